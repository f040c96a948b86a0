package com.bellabex.tuning.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.bellabex.tuning.databinding.TitleLayoutBinding;
import com.dylanc.viewbinding.base.ViewBindingUtil;

/**
 * Activity whose content is the binding named by its generic type; the hooks run once in onCreate
 * in the order initView, initData, setListeners, updateUi.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    private VB binding;

    public VB getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBindingUtil.inflate(this, getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        setListeners();
        updateUi();
    }

    public void initView() {
    }

    public void initData() {
    }

    public void setListeners() {
    }

    public void updateUi() {
    }

    /** Title text; the back arrow closes the screen. */
    public void initTitle(TitleLayoutBinding titleView, String title) {
        titleView.tvToolbarTitle.setText(title);
        titleView.ivToolbarBack.setOnClickListener(v -> finish());
    }
}
