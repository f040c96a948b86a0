/*
 * Makes four violin string buttons select a tone, report its frequency and play a sample. After
 * inflation, the buttons, picture, per-string pools and frequency table are in place and the click
 * handlers are wired. A tap passes a 500 ms gate in changeToneView, moves the highlight from
 * selectedView to the tapped button, passes the frequency to the listener and plays the matching
 * sample with its string picture. initView clears the highlight and the picture, and detaching
 * releases the pools.
 */
package com.bellabex.tuning.view.widget.tuner;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellabex.tuning.R;

import java.util.ArrayList;
import java.util.HashMap;

import listener.OnToneSelectedListener;

/**
 * Four-string tone picker. Index 0 to 3 ties each button (tv_tone1 to tv_tone4, in the order they are
 * added) to the same key in soundMap, soundIDMap and frequencies and to a case in playTone, so all
 * of these must change together.
 */
public class ViolinView extends RelativeLayout {
    /**
     * Null until the first accepted tap; initView unhighlights this view without clearing the
     * field.
     */
    public TextView selectedView;
    public ImageView imageView;
    /**
     * One pool per index; the ID stored at the same key in soundIDMap only works in that pool.
     */
    public HashMap<Integer, SoundPool> soundMap = new HashMap<>();
    public HashMap<Integer, Integer> soundIDMap = new HashMap<>();
    public HashMap<Integer, Double> frequencies = new HashMap<>();
    public ArrayList<TextView> buttons = new ArrayList<>();

    public OnToneSelectedListener clickListener;

    /**
     * Time of the last accepted tap in ms; its start value of 0 guarantees that the first tap
     * passes the gate.
     */
    public long time = 0;


    public ViolinView(Context context) {
        super(context);
    }

    public ViolinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void playTone(int index) {
        // Volume 1 on both channels, priority 0, loop 0 (play once), rate 1; the stream ID it
        // returns is dropped.
        soundMap.get(index).play(soundIDMap.get(index), 1, 1, 0, 0, 1);
        // An index other than 0 to 3 matches no case and leaves imageView unchanged.
        switch (index) {
            case 0:
                imageView.setImageResource(R.mipmap.icon_violin_d);
                break;
            case 1:
                imageView.setImageResource(R.mipmap.icon_violin_g);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.icon_violin_a);
                break;
            case 3:
                imageView.setImageResource(R.mipmap.icon_violin_e);
                break;
        }
    }

    private void setClickEvent() {
        for (int i = 0; i < buttons.size(); i++) {
            // A per-iteration final copy is needed because the anonymous class cannot capture the
            // changing loop variable i.
            final int index = i;
            buttons.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeToneView(index);
                }
            });
        }
    }

    private void changeToneView(int index) {
        // Ignore taps that come within 500 ms of the previous one
        if (System.currentTimeMillis() - time < 500) {
            return;
        }
        // Set only when a tap is accepted: with taps at 2000, 2400 and 2600 ms, the second is
        // ignored (400 < 500) and the third is accepted (600).
        time = System.currentTimeMillis();
        // Unhighlighting first keeps exactly one button selected, even when the same button is
        // tapped again.
        if (selectedView != null) {
            selectedView.setSelected(false);
        }
        buttons.get(index).setSelected(true);
        selectedView = buttons.get(index);
        // Auto-unboxing needs a frequency entry at this index.
        double frequency = frequencies.get(index);
        // Skipped when no listener is set; the sample plays either way.
        if (clickListener != null) {
            clickListener.onToneSelected(frequency);
        }
        playTone(index);
    }

    /**
     * Relies on imageView from onFinishInflate, and leaves time untouched, so the tap gate still
     * applies.
     */
    public void initView() {
        if (selectedView != null) {
            selectedView.setSelected(false);
        }
        imageView.setImageResource(R.mipmap.icon_violin);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The add order fixes index 0 to 3 for each button across every map and the switch.
        buttons.add(findViewById(R.id.tv_tone1));
        buttons.add(findViewById(R.id.tv_tone2));
        buttons.add(findViewById(R.id.tv_tone3));
        buttons.add(findViewById(R.id.tv_tone4));
        imageView = findViewById(R.id.imageView);
        // Sounds and frequencies are set up before handlers exist, so a tap always finds its
        // entries.
        initSound();
        initFrequencies();
        setClickEvent();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The panel leaves with its screen; the pools made at inflation go with it.
        for (SoundPool sp : soundMap.values())
            sp.release();
    }

    private int loadSoundResource(SoundPool soundPool, int resId) {
        // Priority 0; returns the ID that initSound puts in soundIDMap.
        return soundPool.load(getContext(), resId, 0);
    }

    private void initSound() {
        // A separate pool per string, each with room for 10 simultaneous streams on the music
        // stream.
        SoundPool soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);
        int soundID = loadSoundResource(soundPool, R.raw.violin_d4);
        soundMap.put(0, soundPool);
        soundIDMap.put(0, soundID);

        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);
        soundID = loadSoundResource(soundPool, R.raw.violin_g3);
        soundMap.put(1, soundPool);
        soundIDMap.put(1, soundID);

        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);
        soundID = loadSoundResource(soundPool, R.raw.violin_a4);
        soundMap.put(2, soundPool);
        soundIDMap.put(2, soundID);

        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);
        soundID = loadSoundResource(soundPool, R.raw.violin_e5);
        soundMap.put(3, soundPool);
        soundIDMap.put(3, soundID);
    }

    private void initFrequencies() {
        // The values are not in ascending order; tapping tv_tone2 reports 196.
        frequencies.put(0, 293.66d);
        frequencies.put(1, 196d);
        frequencies.put(2, 440d);
        frequencies.put(3, 659.26d);
    }

    /**
     * Overwrites the previous listener; null turns off reporting because changeToneView checks for
     * it.
     */
    public void setClickListener(OnToneSelectedListener clickListener) {
        this.clickListener = clickListener;
    }
}
