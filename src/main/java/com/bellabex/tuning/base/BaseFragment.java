/*
 * Base fragment that inflates its layout through a FragmentBindingDelegate and then runs three
 * subclass hooks in a fixed order: initView, initData, initListener. All of this happens inside
 * onCreateView before the root is returned. Subclasses reach their views through getBinding, which
 * reads from the same delegate that created them.
 */
package com.bellabex.tuning.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.FragmentBinding;
import com.dylanc.viewbinding.base.FragmentBindingDelegate;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment implements FragmentBinding<VB> {
    /**
     * Holds the binding created in onCreateView; getBinding reads it from here.
     */
    public final FragmentBindingDelegate<VB> bindingDelegate;

    public BaseFragment() {
        super();
        this.bindingDelegate = new FragmentBindingDelegate<>();
    }

    public abstract void initData();

    public abstract void initListener();

    public abstract void initView();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The binding must exist first because the hooks reach views through getBinding. The hooks
        // run before the root is returned, which is also before onViewCreated.
        View root = createViewWithBinding(this, layoutInflater, viewGroup);
        initView();
        initData();
        initListener();
        return root;
    }

    @Override
    public View createViewWithBinding(Fragment fragment, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return this.bindingDelegate.createViewWithBinding(fragment, layoutInflater, viewGroup);
    }

    @Override
    public VB getBinding() {
        return this.bindingDelegate.getBinding();
    }
}
