/*
 * Drives the on-screen 3-2-1-GO countdown for a run and then opens RunSlowActivity. It is built
 * with a count and the owning MainRunFragment, and passes a 4000 ms total and a 1000 ms interval
 * to its base timer. Each tick writes the current count, or GO at zero, into the fragment's
 * countdown text and scales it up. On finish it launches the run screen and hides the overlay.
 */
package com.bellabex.tuning.view.fragment;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.bellabex.tuning.view.activity.RunSlowActivity;



public final class CountdownTimer extends run.CountdownTimer {
    private int remaining;
    private final MainRunFragment fragment;

    public CountdownTimer(int remaining, MainRunFragment fragment) {
        super(4000L, 1000L);
        this.remaining = remaining;
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Shows the count and then decrements it; starting from 3, successive ticks display 3, 2,
        // 1, GO.
        if (remaining == 0)
            fragment.getBinding().tvDownView.setText("GO");
        else
            fragment.getBinding().tvDownView.setText(String.valueOf(remaining));
        // Grows the text from 1x to 3x about its own centre, over 500 ms, and fill-after holds it
        // at 3x until the next tick sets a fresh animation.
        Animation scaleAnimation = new ScaleAnimation(
                1.0f,
                3.0f,
                1.0f,
                3.0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        );
        scaleAnimation.setDuration(500L);
        scaleAnimation.setFillAfter(true);
        fragment.getBinding().tvDownView.setAnimation(scaleAnimation);
        remaining -= 1;
    }

    @Override
    public void onFinish() {
        // The activity starts before the overlay is hidden; both calls need the fragment still
        // attached.
        fragment.startActivity(new Intent(fragment.requireContext(), RunSlowActivity.class));
        fragment.getBinding().downView.setVisibility(View.GONE);
    }
}
