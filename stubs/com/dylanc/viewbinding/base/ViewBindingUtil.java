/*
 * Stand-in for ViewBindingKTX (com.dylanc.viewbinding), not served: binds or inflates a
 * ViewBinding class found from a generic type argument, through its static bind/inflate.
 */
package com.dylanc.viewbinding.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ViewBindingUtil {
    private ViewBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB bind(View view, Class<VB> type) {
        try {
            return (VB) type.getMethod("bind", View.class).invoke(null, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot bind " + type.getName(), e);
        }
    }

    /** Inflates the binding named by owner's generic superclass, detached. */
    public static <VB extends ViewBinding> VB inflate(Object owner, LayoutInflater inflater) {
        return inflate(owner, inflater, null);
    }

    /** Inflates the binding named by owner's generic superclass against parent, detached. */
    public static <VB extends ViewBinding> VB inflate(Object owner, ViewGroup parent) {
        return inflate(owner, LayoutInflater.from(parent.getContext()), parent);
    }

    @SuppressWarnings("unchecked")
    private static <VB extends ViewBinding> VB inflate(Object owner, LayoutInflater inflater, ViewGroup parent) {
        Class<VB> type = (Class<VB>) bindingClass(owner.getClass());
        try {
            return (VB) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + type.getName(), e);
        }
    }

    private static Class<?> bindingClass(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            Type generic = c.getGenericSuperclass();
            if (generic instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) generic).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
        }
        throw new IllegalArgumentException("no ViewBinding type argument on " + type.getName());
    }
}
