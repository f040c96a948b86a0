/*
 * Shows four tone buttons; a click plays a bass sample, reports a frequency and swaps the picture.
 * onFinishInflate gathers the buttons in layout order, builds one SoundPool per key, fills the
 * frequency table and wires the clicks. After that, index i names the same button, pool, sound id,
 * frequency and image in every map. A click goes through changeToneView, which drops clicks too
 * soon after the last accepted one, moves the highlight, notifies the listener and then plays the
 * tone. The pools are released when the view leaves the window.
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

public class BassView extends RelativeLayout {

  public ArrayList<TextView> buttons = new ArrayList<TextView>();
  public TextView selectedView;
  public HashMap<Integer, SoundPool> soundMap = new HashMap<Integer, SoundPool>();
  public HashMap<Integer, Integer> soundIDMap = new HashMap<Integer, Integer>();
  public HashMap<Integer, Double> frequencies = new HashMap<Integer, Double>();
  public ImageView imageView;
  public OnToneSelectedListener clickListener;
  /**
   * Time in ms of the last accepted click; dropped clicks don't move it, so clicks at 0, 300 and
   * 600 ms play two tones, at 0 and 600.
   */
  public long time = 0;

  public BassView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BassView(Context context) {
    super(context);
  }

  private void changeToneView(int index) {

    if (System.currentTimeMillis() - time < 500) {
      return;
    }
    time = System.currentTimeMillis();
    if (selectedView != null) {
      selectedView.setSelected(false);
    }
    buttons.get(index).setSelected(true);
    selectedView = buttons.get(index);
    // Reads the value initFrequencies stored under the same index as the button.
    double frequency = frequencies.get(index);
    if (clickListener != null)
      clickListener.onToneSelected(frequency);
    playTone(index);
  }

  private void initFrequencies() {
    frequencies.put(0, 392.00);
    frequencies.put(1, 293.66);
    frequencies.put(2, 220.00);
    frequencies.put(3, 164.81);
  }

  private void initSound() {

    SoundPool sp;
    int sid;
    // Each key has its own pool allowing up to 10 streams, so the four samples never share a pool.
    sp = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);
    sid = loadSoundResource(sp, R.raw.bass_g);
    soundMap.put(0, sp);
    soundIDMap.put(0, sid);

    sp = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);
    sid = loadSoundResource(sp, R.raw.bass_d);
    soundMap.put(1, sp);
    soundIDMap.put(1, sid);

    sp = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);
    sid = loadSoundResource(sp, R.raw.bass_a);
    soundMap.put(2, sp);
    soundIDMap.put(2, sid);

    sp = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);
    sid = loadSoundResource(sp, R.raw.bass_e);
    soundMap.put(3, sp);
    soundIDMap.put(3, sid);

  }

  private int loadSoundResource(SoundPool sp, int resId) {

    // load hands back the sound id at once while the sample is decoded in the background; playTone
    // later passes that id to play.
    return sp.load(getContext(), resId, 0);
  }

  private void playTone(int index) {
    SoundPool sp = soundMap.get(index);
    int sid = soundIDMap.get(index);
    // Full volume on both channels, priority 0, no loop and normal rate 1.0.
    sp.play(sid, 1.0f, 1.0f, 0, 0, 1.0f);
    switch (index) {
      case 0:
        imageView.setImageResource(R.mipmap.icon_bass_g);
        break;
      case 1:
        imageView.setImageResource(R.mipmap.icon_bass_d);
        break;
      case 2:
        imageView.setImageResource(R.mipmap.icon_bass_a);
        break;
      case 3:
        imageView.setImageResource(R.mipmap.icon_bass_e);
        break;
    }
  }

  public void initView() {
    if (selectedView != null) {
      // selectedView still points at this button afterwards, so the next click clears it again
      // before highlighting its own.
      selectedView.setSelected(false);
    }
    imageView.setImageResource(R.mipmap.icon_bass);
  }

  private void setClickEvent() {

    for (int i = 0; i < buttons.size(); i++) {
      final int index = i;
      buttons.get(index).setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          changeToneView(index);
        }
      });

    }
  }

  public void setClickListener(OnToneSelectedListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    buttons.add(findViewById(R.id.tv_tone1));
    buttons.add(findViewById(R.id.tv_tone2));
    buttons.add(findViewById(R.id.tv_tone3));
    buttons.add(findViewById(R.id.tv_tone4));

    imageView = findViewById(R.id.imageView);
    initSound();
    initFrequencies();
    // Must follow the four findViewById calls, since listeners are set only on buttons already in
    // the list.
    setClickEvent();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // The panel leaves with its screen; the pools made at inflation go with it.
    for (SoundPool sp : soundMap.values())
      sp.release();
  }

}
