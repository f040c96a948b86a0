/*
 * Binds the about-us layout to typed fields. inflate builds the view tree from
 * R.layout.activity_about_us, and bind looks up the title include and six text views by id under
 * the root. bind either returns a binding with every field filled or throws NullPointerException
 * naming the first id it cannot find. The title include is wrapped in its own TitleLayoutBinding.
 */
package com.bellabex.tuning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.tuning.R;

public final class ActivityAboutUsBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleLayoutBinding titleView;

    @NonNull
    public final TextView tvAggreement;

    @NonNull
    public final TextView tvFeedback;

    @NonNull
    public final TextView tvLogoff;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvUpdate;

    private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull TitleLayoutBinding titleView,
            @NonNull TextView tvAggreement, @NonNull TextView tvFeedback, @NonNull TextView tvLogoff,
            @NonNull TextView tvLogout, @NonNull TextView tvPrivacy, @NonNull TextView tvUpdate) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.tvAggreement = tvAggreement;
        this.tvFeedback = tvFeedback;
        this.tvLogoff = tvLogoff;
        this.tvLogout = tvLogout;
        this.tvPrivacy = tvPrivacy;
        this.tvUpdate = tvUpdate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build layout params from, so the root's
        // layout attributes are not applied until it is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent still lets the inflater build layout params, while attaching is done by hand
        // below. Passing attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        missingId: {
            View titleView;
            id = R.id.title_view;
            titleView = ViewBindings.findChildViewById(rootView, id);
            // A missing titleView falls out of the block with id still set to R.id.title_view,
            // which leads to the throw.
            if (titleView != null) {
                // The include is bound as soon as it is found, before the text views are checked,
                // so a failure inside TitleLayoutBinding.bind comes out of this call.
                TitleLayoutBinding binding_titleView = TitleLayoutBinding.bind(titleView);
                id = R.id.tv_aggreement;
                TextView tvAggreement = ViewBindings.findChildViewById(rootView, id);
                if (tvAggreement == null) {
                    break missingId;
                }

                id = R.id.tv_feedback;
                TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
                if (tvFeedback == null) {
                    break missingId;
                }

                id = R.id.tv_logoff;
                TextView tvLogoff = ViewBindings.findChildViewById(rootView, id);
                if (tvLogoff == null) {
                    break missingId;
                }

                id = R.id.tv_logout;
                TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
                if (tvLogout == null) {
                    break missingId;
                }

                id = R.id.tv_privacy;
                TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
                if (tvPrivacy == null) {
                    break missingId;
                }

                id = R.id.tv_update;
                TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
                if (tvUpdate == null) {
                    break missingId;
                }

                // The cast requires the layout's root to be a ConstraintLayout; any other root
                // type throws ClassCastException.
                return new ActivityAboutUsBinding((ConstraintLayout) rootView, binding_titleView, tvAggreement,
                        tvFeedback, tvLogoff, tvLogout, tvPrivacy, tvUpdate);
            }
        }
        // Turns the numeric id into its "package:id/name" form; for example, a layout without
        // tv_logout produces a message ending in ":id/tv_logout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
