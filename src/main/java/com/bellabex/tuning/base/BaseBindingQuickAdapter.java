/*
 * Base for BaseQuickAdapter lists whose rows come from a ViewBinding. onCreateViewHolder inflates
 * a binding through ViewBindingUtil from this adapter and the parent, then wraps it in a
 * BaseBindingHolder whose item view is the binding's root.
 */
package com.bellabex.tuning.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.ViewBindingUtil;

import com.chad.library.adapter4.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingQuickAdapter<T, VB extends ViewBinding> extends BaseQuickAdapter<T, BaseBindingQuickAdapter.BaseBindingHolder> {
    public static final class BaseBindingHolder extends RecyclerView.ViewHolder {
        /**
         * Typed as ViewBinding, so subclasses cast it to their VB type to reach views.
         */
        public final ViewBinding binding;

        public BaseBindingHolder(ViewBinding viewBinding) {
            // Java requires super first, so a null binding fails inside getRoot before the null
            // check can report it.
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "binding");
            this.binding = viewBinding;
        }
    }

    @Override
    public BaseBindingHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new BaseBindingHolder(ViewBindingUtil.inflate(this, parent));
    }
}
