/* Stand-in for ViewBindingKTX's FragmentBinding (not served): a fragment that owns a binding. */
package com.dylanc.viewbinding.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public interface FragmentBinding<VB extends ViewBinding> {
    VB getBinding();

    View createViewWithBinding(Fragment fragment, LayoutInflater inflater, ViewGroup container);
}
