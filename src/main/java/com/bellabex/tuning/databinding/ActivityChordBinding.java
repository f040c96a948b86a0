/*
 * Binds the chord screen layout to typed fields: a frame layout, a shape linear layout, a title
 * include, two relative layouts, three text views and a ViewPager2. inflate builds the tree from
 * R.layout.activity_chord, and bind looks each view up by id under the root in declaration order.
 * The first view that cannot be found makes bind throw NullPointerException with that view's
 * resource name, so a returned binding never holds a null field.
 */
package com.bellabex.tuning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.bellabex.tuning.R;

public final class ActivityChordBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ShapeLinearLayout titleChordView;

    @NonNull
    public final TitleLayoutBinding titleView;

    @NonNull
    public final RelativeLayout toLeft;

    @NonNull
    public final RelativeLayout toRight;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityChordBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout,
            @NonNull ShapeLinearLayout titleChordView, @NonNull TitleLayoutBinding titleView,
            @NonNull RelativeLayout toLeft, @NonNull RelativeLayout toRight, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tv3, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.titleChordView = titleChordView;
        this.titleView = titleView;
        this.toLeft = toLeft;
        this.toRight = toRight;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes have no layout params to go into until it
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to build layout params; the attach happens by hand below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_chord, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChordBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // Looked up first, so a layout lacking both frame_layout and view_pager reports
            // frame_layout.
            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.title_chord_view;
            ShapeLinearLayout titleChordView = ViewBindings.findChildViewById(rootView, id);
            if (titleChordView == null) {
                break missingId;
            }

            id = R.id.title_view;
            // Found as a plain View because it is an include whose children are bound separately
            // below.
            View titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            // Any exception from the include's own lookups passes straight through this call.
            TitleLayoutBinding binding_titleView = TitleLayoutBinding.bind(titleView);

            id = R.id.to_left;
            RelativeLayout toLeft = ViewBindings.findChildViewById(rootView, id);
            if (toLeft == null) {
                break missingId;
            }

            id = R.id.to_right;
            RelativeLayout toRight = ViewBindings.findChildViewById(rootView, id);
            if (toRight == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            // Checked last; every earlier view must already be present for this lookup to run.
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; another root type
            // throws ClassCastException.
            return new ActivityChordBinding((ConstraintLayout) rootView, frameLayout, titleChordView,
                    binding_titleView, toLeft, toRight, tv1, tv2, tv3, viewPager);
        }
        // Produces the "package:id/name" form of the id that caused the break, for example ending
        // in ":id/to_right" when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
