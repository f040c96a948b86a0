package com.bellabex.tuning.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bindingutil.ViewBindingInflater;

import com.chad.library.adapter.base.BaseQuickAdapter;

import runtime.ParamChecksKt;

/**
 * Adapter whose row holders each carry a ViewBinding inflated against the RecyclerView parent.
 */
public abstract class BaseBindingQuickAdapter<T, VB extends ViewBinding> extends BaseQuickAdapter<T, BaseBindingQuickAdapter.BaseBindingHolder> {
    public static final class BaseBindingHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public BaseBindingHolder(ViewBinding viewBinding) {
            // super must run first, so getRoot is called before the named-parameter check below.
            super(viewBinding.getRoot());
            ParamChecksKt.checkNotNullParameter(viewBinding, "binding");
            this.binding = viewBinding;
        }
    }

    @Override
    public BaseBindingHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        ParamChecksKt.checkNotNullParameter(context, "context");
        ParamChecksKt.checkNotNullParameter(parent, "parent");
        // viewType is not consulted, so every row is inflated from the same binding type.
        return new BaseBindingHolder(ViewBindingInflater.inflate(this, parent));
    }
}
