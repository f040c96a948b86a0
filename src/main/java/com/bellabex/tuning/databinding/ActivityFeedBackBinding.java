/*
 * Binds the feedback layout to typed fields: two shape edit texts, a shape button and a toolbar
 * include. inflate builds the tree from R.layout.activity_feed_back, and bind finds each view by
 * id in a fixed order. bind throws NullPointerException naming the first id that cannot be found,
 * so a returned binding has no null fields.
 */
package com.bellabex.tuning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.bellabex.tuning.R;

public final class ActivityFeedBackBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeEditText content;

    @NonNull
    public final ShapeEditText phoneNumber;

    @NonNull
    public final ShapeButton submit;

    @NonNull
    public final TitleLayoutBinding toolbar;

    private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeEditText content,
            @NonNull ShapeEditText phoneNumber, @NonNull ShapeButton submit, @NonNull TitleLayoutBinding toolbar) {
        this.rootView = rootView;
        this.content = content;
        this.phoneNumber = phoneNumber;
        this.submit = submit;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without layout params until it is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; the manual addView below does, and a null parent with
        // attachToParent true throws there.
        View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // The lookup works only while R.id.content is the id the layout assigns to the content
            // view.
            id = R.id.content;
            ShapeEditText content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.phoneNumber;
            ShapeEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            id = R.id.submit;
            ShapeButton submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Found as a plain View because it is an include that gets its own binding next.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Any exception from TitleLayoutBinding's own lookups passes straight through this
            // call.
            TitleLayoutBinding binding_toolbar = TitleLayoutBinding.bind(toolbar);

            // The cast requires the layout's root to be a ConstraintLayout.
            return new ActivityFeedBackBinding((ConstraintLayout) rootView, content, phoneNumber, submit,
                    binding_toolbar);
        }
        // Names the id that caused the break, for example a message ending in ":id/submit" when
        // the button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
