/*
 * A metronome widget: it keeps a tempo between 30 and 400 BPM that the plus and minus buttons, a
 * vertical drag or a timed auto-increase can change, and it shows that tempo on a disabled seek
 * bar and a text view. While it plays, a java.util.Timer sends a message each period to
 * playHandler, which moves the highlighted marker in a horizontal beat list and reports the marker
 * index to the ImpactListener. A rotation animation of the same duration swings the stick. Every
 * tempo change made during play goes through restartAnima, which recreates the timer so the new
 * period applies. Starts by non-VIP users use up a stored counter, and onDetachedFromWindow stops
 * all timers and pending ticks.
 */
package com.bellabex.tuning.view.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellabex.tuning.R;
import com.bellabex.tuning.adapter.PendulumPilotAdapter;
import com.bellabex.tuning.databinding.LayoutPendulemCustomBinding;
import com.bellabex.tuning.utils.SpUtils;
import com.bellabex.tuning.utils.UMengTools;
import com.bellabex.tuning.utils.ViewClickUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import app.ads.AdManager;

import listener.ImpactListener;

import app.dialog.CommentDialog;

@SuppressLint("ClickableViewAccessibility")
public final class PendulumConstraintLayout extends ConstraintLayout {
    /**
     * Used only to show the dialog when no plays remain; cleared on detach so the view holds no
     * reference to the activity.
     */
    private Activity activity;

    private LayoutPendulemCustomBinding binding;

    /*
     * 当前播放速度
     */
    private int currentBpm = 30;
    /**
     * Raises the tempo step by step; any press of the play button cancels it, and so does detach.
     */
    private Timer autoSpeedTimer;

    /**
     * Seek bar progress is always tempo minus minValue, so progress 0..370 maps to 30..400 BPM.
     */
    private int minValue = 30;
    private int maxValue = 400;

    /*
     * 播放拍数 4/4 播放几拍 每拍节奏
     */
    private int maxTone = 4;
    /**
     * A cancelled Timer cannot be scheduled again, so onInitPlayTask replaces this with a new one
     * on every start.
     */
    private Timer playTimer;
    private ImpactListener pendulemImpactListener;
    private float downY; //首次按下的点
    private int downProgress;//首次按下位置的progress
    private boolean isAnimotion; // 是否在动画中
    private Animation rotateAnima;
    /**
     * Set by onResume; the next tick restarts play and animation instead of reporting an impact,
     * then clears it.
     */
    private boolean isAnimaOnRestart;
    /**
     * Marker count; the tick handler wraps the selection back to 0 after index currentTone - 1.
     */
    private int currentTone;
    /**
     * The list given to the adapter; init refills it with one empty string per marker.
     */
    private ArrayList<String> pilotDatas = new ArrayList<>();
    private PendulumPilotAdapter pilotAdapter;
    /**
     * Scroll view told to stop intercepting touches while the tempo is dragged, so a vertical drag
     * is not taken as a scroll.
     */
    private NestedScrollView scrollView;
    /**
     * Handler() binds to the looper of the thread that builds the view, so ticks sent from the
     * timer thread are handled there, and adapter and view updates happen on that thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler playHandler = new Handler() {
        @Override
        public void handleMessage(@NotNull Message msg) {
            assert pilotAdapter != null;
            // Cycles the marker: with currentTone 4 and a start of -1, ticks select 0, 1, 2, 3, 0
            // and so on.
            if (pilotAdapter.getSelectedPosition() < getCurrentTone() - 1) {
                pilotAdapter.setSelectedPosition(pilotAdapter.getSelectedPosition() + 1);
            } else {
                pilotAdapter.setSelectedPosition(0);
            }
            // A tick after onResume is used to restart play; it reports no impact, and the restart
            // resets the marker to -1.
            if (isAnimaOnRestart()) {
                // 界面重启
                setAnimaOnRestart(false);
                restartAnima(isAnimotion());
            } else {
                if (pendulemImpactListener != null) {
                    pendulemImpactListener.onImpact(pilotAdapter.getSelectedPosition());
                }
            }

            if (pilotAdapter != null) {
                pilotAdapter.notifyDataSetChanged();
            }
            super.handleMessage(msg);
        }

    };

    /**
     * Inflates the layout into this view and binds it; binding must exist before the init methods
     * run because each of them uses it.
     */
    public PendulumConstraintLayout(@NotNull Context context) {
        super(context);
        binding = LayoutPendulemCustomBinding.bind(inflate(getContext(), R.layout.layout_pendulem_custom, this));
        // Max 400 - 30 = 370, set once here; a later setMinValue or setMaxValue does not resize
        // the bar.
        binding.seekbarStick.setMax(maxValue - minValue);
        binding.percentView.setBgColor(getContext().getColor(R.color.tran));
        rotateAnima = AnimationUtils.loadAnimation(getContext(), R.anim.mix_middle_loop_to_new2);

        initClick();
        initSeekBar();
        initRecyclerView();
    }

    /**
     * Same setup as the one-argument constructor; this is the form used when the view is inflated
     * from XML.
     */
    public PendulumConstraintLayout(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutPendulemCustomBinding.bind(inflate(getContext(), R.layout.layout_pendulem_custom, this));
        binding.seekbarStick.setMax(maxValue - minValue);
        binding.percentView.setBgColor(getContext().getColor(R.color.tran));
        rotateAnima = AnimationUtils.loadAnimation(getContext(), R.anim.mix_middle_loop_to_new2);

        initClick();
        initSeekBar();
        initRecyclerView();
    }


    /**
     * Same setup as the other constructors, with a default style attribute.
     */
    public PendulumConstraintLayout(@NotNull Context context, @NotNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutPendulemCustomBinding.bind(inflate(getContext(), R.layout.layout_pendulem_custom, this));
        binding.seekbarStick.setMax(maxValue - minValue);
        binding.percentView.setBgColor(getContext().getColor(R.color.tran));
        rotateAnima = AnimationUtils.loadAnimation(getContext(), R.anim.mix_middle_loop_to_new2);

        initClick();
        initSeekBar();
        initRecyclerView();
    }

    private void initClick() {
        assert binding != null;
        // Plus button: adds 1 BPM. At 400 it clamps and returns, so no restart happens.
        binding.tvBpmAdd.setOnClickListener(view -> {
            currentBpm++;
            if (currentBpm > maxValue) {
                currentBpm = maxValue;
                return;
            }

            // Setting the progress fires onProgressChanged, which stores the same tempo and
            // updates the text.
            binding.seekbarStick.setProgress(currentBpm - minValue);
            // If playing, restarts with the new period; if not, pausePlay only resets the stick
            // and icon.
            restartAnima(isAnimotion);
        });

        binding.tvBpmReduce.setOnClickListener(view -> {
            currentBpm--;

            if (currentBpm < minValue) {
                currentBpm = minValue;
                return;
            }

            binding.seekbarStick.setProgress(currentBpm - minValue);
            restartAnima(isAnimotion);
        });

        binding.ivPendulumPlay.setOnClickListener(view ->
        {
            ViewClickUtils.onDelayClick(binding.ivPendulumPlay, 500);
            // Any press on play or pause ends the auto-increase.
            if (autoSpeedTimer != null)
                autoSpeedTimer.cancel();
            if (isAnimotion) {
                pausePlay();
            } else {
                // 非会员按剩余次数限制播放
                if (!AdManager.INSTANCE.isVip()) {
                    // Plays left for non-VIP users, 5 by default; each start uses one, and at 0
                    // the dialog shows and play does not start.
                    int count = SpUtils.INSTANCE.getInt("spKeyMakeCount", 5);
                    if (count <= 0) {
                        if (activity != null)
                            new CommentDialog(activity).show();
                        // Returning here skips the onRegularChanged call below, because the play
                        // state has not changed.
                        return;
                    } else {
                        SpUtils.INSTANCE.put("spKeyMakeCount", count - 1);
                    }
                }
                UMengTools.INSTANCE.singleMobClick(getContext(), "jiepai-bofang");
                startPlay();
            }

            // Reports the new state: true after a start, false after a pause.
            if (pendulemImpactListener != null)
                pendulemImpactListener.onRegularChanged(isAnimotion);
        });
    }

    public final void setProgressPercent(int percent) {
        assert binding != null;
        binding.percentView.setPercentage(percent);
    }

    /**
     * 初始化拍点指示列表
     */
    private void initRecyclerView() {
        // The markers are laid out in a row.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        assert binding != null;
        binding.mRecyclerView.setLayoutManager(manager);
        pilotAdapter = new PendulumPilotAdapter();
        binding.mRecyclerView.setAdapter(pilotAdapter);
        assert pilotAdapter != null;
        // The adapter gets pilotDatas, which is empty until init fills it.
        pilotAdapter.submitList(pilotDatas);
    }


    private void initSeekBar() {
        assert binding != null;

        // Disabled, so the bar only shows the tempo; the touch view on top of it is how the user
        // drags the tempo.
        binding.seekbarStick.setEnabled(false);


        // Returns true for every event so this view keeps getting the MOVE and UP events of the
        // gesture.
        binding.touchProgressView.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (scrollView != null)
                        scrollView.requestDisallowInterceptTouchEvent(true);
                    downY = motionEvent.getY();
                    // Stored as a tempo, not as progress: progress 90 gives 120 BPM.
                    downProgress = binding.seekbarStick.getProgress() + minValue;
                    // The stick stops while the finger is down, but the timer keeps ticking until
                    // UP restarts it.
                    if (isAnimotion) {
                        binding.stickView.clearAnimation();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float y = downY - motionEvent.getY();
                    // Each 2 px changes the tempo by 1, and dragging down raises it: from 120 BPM,
                    // a drag 40 px upward gives y = 40 and 120 - 20 = 100 BPM, which is progress
                    // 70. SeekBar clamps the result to 0..370.
                    binding.seekbarStick.setProgress((int) (downProgress - (y / 2)) - minValue);
                    break;
                case MotionEvent.ACTION_UP:
                    if (scrollView != null)
                        scrollView.requestDisallowInterceptTouchEvent(false);
                    // Restarts play at the dragged tempo if it was playing.
                    restartAnima(isAnimotion);
                    break;
                default:
                    break;
            }

            return true;
        });


        binding.seekbarStick.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every progress change ends here, so currentBpm and the text always follow the
                // bar.
                setCurrentBpm(progress + minValue);
                assert binding != null;
                binding.tvBpm.setText(String.valueOf(getCurrentBpm()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * currentTone is the number of beat markers; maxTone is the divisor in the period formula.
     * Play is paused first, so the new values take effect on the next start.
     */
    public final void init(@NotNull Activity activity, int bpm, int currentTone, int maxTone) {
        // Pauses before the new values are stored; the caller must start play again.
        pausePlay();
        this.activity = activity;
        this.currentTone = currentTone;
        this.maxTone = maxTone;
        // The tempo is stored as given and not clamped here, and it must be nonzero for the period
        // to be computed.
        downProgress = bpm;
        setCurrentBpm(bpm);
        assert binding != null;
        binding.seekbarStick.setProgress(downProgress - minValue);
        // Set here as well, because setProgress fires no callback when the progress is unchanged.
        binding.tvBpm.setText(String.valueOf(downProgress));
        // Rebuilds the markers in place, so the adapter's list stays the same object.
        pilotDatas.clear();
        for (int i = 0; i < currentTone; i++) {
            pilotDatas.add("");
        }

        if (pilotAdapter != null) {
            pilotAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Both timers are cancelled so neither one keeps running after the view leaves the window.
        if (autoSpeedTimer != null) autoSpeedTimer.cancel();
        if (playTimer != null) playTimer.cancel();
        // Removes ticks the timer has already queued, so none of them touches the adapter after
        // detach.
        playHandler.removeCallbacksAndMessages(null);
        playTimer = null;
        activity = null;
        if (binding != null) {
            if (binding.stickView != null)
            binding.stickView.clearAnimation();
        }
    }

    public final void onInitPlayTask() {
        if (playTimer != null)
            playTimer.cancel();
        // The old timer is cancelled before a new one is made, so only one timer ticks at a time.
        playTimer = new Timer();
        // the first tick begins the bar on its accented first beat
        pilotAdapter.setSelectedPosition(-1);
        long period = getPeriod();
        assert playTimer != null;
        // A delay of 0 means the first tick comes at once, which selects marker 0.
        playTimer.schedule(new PlayTimerTask(playHandler), 0, period);
    }

    public final void pausePlay() {
        if (playTimer != null)
            playTimer.cancel();
        // Also the state that the pause path in restartAnima leaves behind.
        isAnimotion = false;
        assert binding != null;
        binding.stickView.clearAnimation();
        binding.ivPendulumPlay.setBackgroundResource(R.drawable.ic_play_stop);
    }

    /**
     * The argument is normally isAnimotion, so the current state is kept: play restarts at the
     * current tempo, and a paused view stays paused.
     */
    public final void restartAnima(boolean restart) {
        if (restart) {
            startPlay();
        } else {
            pausePlay();
        }
    }

    /**
     * The first step comes after waitTime ms and each step after that every waitTime ms; play
     * starts at once at startSpeed.
     */
    public final void startAutoSpeed(long waitTime, int increase, int startSpeed, int maxSpeed) {
        if (autoSpeedTimer != null)
            autoSpeedTimer.cancel();
        autoSpeedTimer = new Timer();
        // Set directly, without clamping to the 30..400 range.
        currentBpm = startSpeed;
        assert binding != null;
        binding.tvBpm.setText(String.valueOf(currentBpm));
        binding.seekbarStick.setProgress(currentBpm - minValue);
        startPlay();
        autoSpeedTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the timer thread, so the step, view updates and the
                // restart are posted to the UI thread, where the tempo buttons change it too.
                post(() -> {
                    currentBpm = currentBpm + increase;
                    // The tempo stops at maxValue even when maxSpeed is higher.
                    if (currentBpm > maxValue) {
                        currentBpm = maxValue;
                    }
                    assert binding != null;
                    binding.tvBpm.setText(String.valueOf(currentBpm));
                    binding.seekbarStick.setProgress(currentBpm - minValue);

                    startPlay();
                    // Example: start 60, increase 10, max 100 and 5000 ms give 70, 80, 90, 100 at
                    // 5, 10, 15 and 20 s, and the timer is cancelled at 100.
                    if (currentBpm >= maxSpeed) {
                        if (autoSpeedTimer != null)
                            autoSpeedTimer.cancel();
                    }
                });
            }
        }, waitTime, waitTime);
    }

    /**
     * 开始播放节拍
     */
    public final void startPlay() {
        // The timer is recreated first, so a restart at a new tempo never leaves the old period
        // running.
        onInitPlayTask();
        if (rotateAnima != null) {
            isAnimotion = true;
            // Equals getPeriod, so one swing takes one tick.
            rotateAnima.setDuration((60000 / currentBpm / maxTone) * 4);
            assert binding != null;
            binding.stickView.startAnimation(rotateAnima);
            binding.ivPendulumPlay.setBackgroundResource(R.drawable.ic_play_start);
        }
    }

    public final long getPeriod() {
        // Integer division: at 120 BPM with maxTone 4, 60000 / 120 = 500, 500 / 4 = 125, and 125 *
        // 4 = 500 ms; with maxTone 8, 500 / 8 = 62, and 62 * 4 = 248 ms.
        return (60000 / currentBpm / maxTone) * 4;
    }

    public final Activity getActivity() {
        return activity;
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    public final LayoutPendulemCustomBinding getBinding() {
        return binding;
    }

    public final void setBinding(LayoutPendulemCustomBinding binding) {
        this.binding = binding;
    }

    public final int getCurrentBpm() {
        return currentBpm;
    }

    public final void setCurrentBpm(int currentBpm) {
        this.currentBpm = currentBpm;
    }

    public final Timer getAutoSpeedTimer() {
        return autoSpeedTimer;
    }

    public final void setAutoSpeedTimer(Timer autoSpeedTimer) {
        this.autoSpeedTimer = autoSpeedTimer;
    }

    public final int getMinValue() {
        return minValue;
    }

    public final void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public final int getMaxValue() {
        return maxValue;
    }

    public final void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public final int getMaxTone() {
        return maxTone;
    }

    public final void setMaxTone(int maxTone) {
        this.maxTone = maxTone;
    }

    public final Timer getPlayTimer() {
        return playTimer;
    }

    public final void setPlayTimer(Timer playTimer) {
        this.playTimer = playTimer;
    }

    /**
     * The host calls this on resume; the flag is acted on at the next tick.
     */
    public final void onResume() {
        isAnimaOnRestart = true;
    }

    public final boolean isAnimaOnRestart() {
        return isAnimaOnRestart;
    }

    public final void setAnimaOnRestart(boolean isAnimaOnRestart) {
        this.isAnimaOnRestart = isAnimaOnRestart;
    }

    public final int getCurrentTone() {
        return currentTone;
    }

    public final void setCurrentTone(int currentTone) {
        this.currentTone = currentTone;
    }

    public final ArrayList<String> getPilotDatas() {
        return pilotDatas;
    }

    public final void setPilotDatas(@NotNull ArrayList<String> pilotDatas) {
        this.pilotDatas = pilotDatas;
    }

    public final void setImpactListener(@NotNull ImpactListener impactListener) {
        pendulemImpactListener = impactListener;
    }

    public final int getDownProgress() {
        return downProgress;
    }

    public final void setDownProgress(int downProgress) {
        this.downProgress = downProgress;
    }

    public final float getDownY() {
        return downY;
    }

    public final void setDownY(float downY) {
        this.downY = downY;
    }

    public final boolean isAnimotion() {
        return isAnimotion;
    }

    public final void setAnimotion(boolean isAnimotion) {
        this.isAnimotion = isAnimotion;
    }

    public final Animation getRotateAnima() {
        return rotateAnima;
    }

    public final void setRotateAnima(Animation rotateAnima) {
        this.rotateAnima = rotateAnima;
    }

    /**
     * Stores the scroll view whose touch interception the drag turns off.
     */
    public final void addClashView(@NotNull NestedScrollView clashView) {
        scrollView = clashView;
    }

    /**
     * Static, so it holds no implicit reference to the outer view, only the handler.
     */
    public static final class PlayTimerTask extends TimerTask {
        @NotNull
        private Handler handler;

        /**
         * Runs on the timer thread and only sends a message, so all the work happens on the
         * handler's thread.
         */
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }

        public PlayTimerTask(@NotNull Handler handler) {
            super();
            this.handler = handler;
        }

        @NotNull
        public final Handler getHandler() {
            return handler;
        }

        public final void setHandler(@NotNull Handler handler) {
            this.handler = handler;
        }
    }
}
