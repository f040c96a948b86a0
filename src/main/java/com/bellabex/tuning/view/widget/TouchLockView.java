/*
 * Turns a held press into a timed unlock. A press starts a chain of posted steps; each step raises
 * a percentage by one every 20 ms and reports it to the listener. The unlock callback fires when
 * the count passes 100, or when the finger lifts while it is exactly 100. Releasing or cancelling
 * stops the chain, drops the pending step and reports 0. isTouchDown is shared by the touch
 * handler and the posted steps, so clearing it makes the next step end the chain.
 */
package com.bellabex.tuning.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TouchLockView extends ConstraintLayout {
    private onOpenLockInterface openLockInterface;
    private boolean isTouchDown;
    private int progressPercent;
    /**
     * Milliseconds between steps; from 0 the count reaches 101 after 101 steps, so a full hold
     * takes about 2020 ms.
     */
    private final long lockDuration = 20;
    /** the step waiting to run, dropped on release so a new press starts one chain only */
    private Runnable pendingStep;

    public TouchLockView(Context context) {
        super(context);
    }

    public TouchLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TouchLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attributeSet){


    }

    //setter
    public final void setOnOpenLockInterface(onOpenLockInterface lockInterface){
        this.openLockInterface = lockInterface;
    }

    //进度条
    private final void setPercentage(int percent){
        progressPercent = percent;
        if(openLockInterface != null){
            openLockInterface.onTouchProgress(percent);
        }
    }

    //开启解锁倒计时
    private final void startOpenLock(){
        // Only a step that has just pushed the count to 101 gets here; the listener last heard
        // 100, and this branch resets the count without reporting 0.
        if(progressPercent > 100){
            isTouchDown = false;
            if(openLockInterface != null){
                openLockInterface.onOpenLock();
            }
            progressPercent = 0;
        }else{
            // Each tick re-posts itself. A release clears isTouchDown and drops the pending tick.
            postDelayed(pendingStep = () -> {
                if(!isTouchDown) {
                    return;
                }
                progressPercent++;
                startOpenLock();
            },lockDuration);
            // Reported after posting, so the first report on a press is 0 and each later step
            // reports its new count.
            setPercentage(progressPercent);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event){
        switch(event.getActionMasked()){
            case MotionEvent.ACTION_DOWN:{
                this.isTouchDown = true;
                startOpenLock();
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:{
                this.isTouchDown = false;
                removeCallbacks(pendingStep);
                // A release after the step that reported 100 but before the one that would reach
                // 101 still unlocks; at any other count a release only resets.
                if(progressPercent == 100){
                    if(openLockInterface != null){
                        openLockInterface.onOpenLock();
                    }
                }
                progressPercent = 0;
                setPercentage(0);
                break;
            }
        }
        // Consuming every event, the down included, keeps the up and cancel events of the same
        // gesture coming to this view.
        return true;
    }

    public interface onOpenLockInterface{
        //进度条
        void onTouchProgress(int progressPercent);
        //解锁
        void onOpenLock();
    }

    public final long getLockDuration() {
        return lockDuration;
    }

    public final onOpenLockInterface getOpenLockInterface() {
        return openLockInterface;
    }

    public final void setOpenLockInterface(onOpenLockInterface openLockInterface) {
        this.openLockInterface = openLockInterface;
    }

    public final boolean isTouchDown() {
        return isTouchDown;
    }

    /**
     * Setting false ends a running chain at its next step; setting true starts nothing.
     */
    public final void setTouchDown(boolean isTouchDown) {
        this.isTouchDown = isTouchDown;
    }

}
