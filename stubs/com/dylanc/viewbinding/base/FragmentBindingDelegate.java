/*
 * Stand-in for ViewBindingKTX's FragmentBindingDelegate (not served): inflates the binding named
 * by the fragment's generic type and keeps it.
 */
package com.dylanc.viewbinding.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public final class FragmentBindingDelegate<VB extends ViewBinding> implements FragmentBinding<VB> {
    private VB binding;

    @Override
    public VB getBinding() {
        return binding;
    }

    @Override
    public View createViewWithBinding(Fragment fragment, LayoutInflater inflater, ViewGroup container) {
        binding = ViewBindingUtil.inflate(fragment, inflater);
        return binding.getRoot();
    }
}
