/*
 * Shows six guitar string buttons that each play a sample, report a frequency and swap the
 * picture. onFinishInflate gathers tv_tone1 to tv_tone6 in order, gives each index its own
 * SoundPool and sound id, fills the frequency table and then wires the clicks. A click on button i
 * goes through changeToneView, which ignores clicks within 500 ms of the last accepted one.
 * Otherwise it highlights button i, hands frequencies[i] to the listener, then plays the sample
 * for i and shows its picture. initView clears the highlight and shows the plain picture.
 * Detaching from the window releases all six pools.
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

public class GuitarView extends RelativeLayout{
	
	public ArrayList<TextView> buttons = new ArrayList<TextView>();
	public TextView selectedView;
	public ImageView imageView;
	public HashMap<Integer, SoundPool> soundMap = new HashMap<Integer, SoundPool>();
	public HashMap<Integer, Integer> soundIDMap = new HashMap<Integer, Integer>();
	public HashMap<Integer, Double>  frequencies = new HashMap<Integer, Double> ();
	public OnToneSelectedListener clickListener;
	/**
	 * Time in ms of the last accepted click; rejected clicks leave it as is, so clicks at 0, 300
	 * and 600 ms give tones at 0 and 600 only.
	 */
	public long time = 0;
	
	public GuitarView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public GuitarView(Context context) {
		super(context);
	}
	
	private void changeToneView(int index){
		// The gate runs first, so a rejected click changes neither the highlight, the listener nor
		// the sound.
		if(System.currentTimeMillis() - time < 500){
			return;
		}
		time = System.currentTimeMillis();
		if(selectedView != null)
			selectedView.setSelected(false);
		buttons.get(index).setSelected(true);
		selectedView = buttons.get(index);
		// Taken from the table filled by initFrequencies, under the same index as the clicked
		// button.
		double frequency = frequencies.get(index);
		if(clickListener != null)
			clickListener.onToneSelected(frequency);

		playTone(index);
	}
	
	private void initFrequencies(){
		// Key 0 goes with tv_tone1 (D) and key 5 with tv_tone6 (high e), by position only; the
		// sound and image of each key are of the same string.
		frequencies.put(0, 293.66);
		frequencies.put(1, 220.00);
		frequencies.put(2, 164.81);
		frequencies.put(3, 196.00);
		frequencies.put(4, 246.94);
		frequencies.put(5, 329.63);
	}
	
	private void initSound()
	{
		SoundPool sp;
		int sid;
        // One pool per string, each allowing up to 10 streams; the id from load is stored under
        // the same key, so playTone finds pool and id together.
        sp = new SoundPool(10, AudioManager.STREAM_MUSIC,5);
        sid = loadSoundResource(sp, R.raw.g4d5);
        soundMap.put(0, sp);
        soundIDMap.put(0, sid);

        sp = new SoundPool(10, AudioManager.STREAM_MUSIC,5);
        sid = loadSoundResource(sp, R.raw.g5a5);
        soundMap.put(1, sp);
        soundIDMap.put(1, sid);

        sp = new SoundPool(10, AudioManager.STREAM_MUSIC,5);
        sid = loadSoundResource(sp, R.raw.g6e5);
        soundMap.put(2, sp);
        soundIDMap.put(2, sid);

        sp = new SoundPool(10, AudioManager.STREAM_MUSIC,5);
        sid = loadSoundResource(sp, R.raw.g3g5);
        soundMap.put(3, sp);
        soundIDMap.put(3, sid);

        sp = new SoundPool(10, AudioManager.STREAM_MUSIC,5);
        sid = loadSoundResource(sp, R.raw.g2b5);
        soundMap.put(4, sp);
        soundIDMap.put(4, sid);

        sp = new SoundPool(10, AudioManager.STREAM_MUSIC,5);
        sid = loadSoundResource(sp, R.raw.g1e5);
        soundMap.put(5, sp);
        soundIDMap.put(5, sid);
	}
	
	private int loadSoundResource(SoundPool sp,int resId) {

		// load returns the sound id at once while decoding goes on in the background.
		return sp.load(getContext(), resId, 0);
	}
	
	private void playTone(int index)
	{
        SoundPool sp = soundMap.get(index);
        int sid = soundIDMap.get(index);
        // Full volume on both channels, priority 0, no loop and normal rate 1.0.
        sp.play(sid, 1.0f, 1.0f, 0, 0, 1.0f);
        // The picture is picked by the same key as the sample, so the sound played and the image
        // shown always belong to one button.
        switch(index){
        case 0:imageView.setImageResource(R.mipmap.icon_guitar_d);break;
        case 1:imageView.setImageResource(R.mipmap.icon_guitar_a);break;
        case 2:imageView.setImageResource(R.mipmap.icon_guitar_e);break;
        case 3:imageView.setImageResource(R.mipmap.icon_guitar_g);break;
        case 4:imageView.setImageResource(R.mipmap.icon_guitar_b);break;
        case 5:imageView.setImageResource(R.mipmap.icon_guitar_c);break;
        }
	}
	
	public void initView(){
		if(selectedView != null)
			selectedView.setSelected(false);
		// selectedView keeps its button; the next accepted click clears that highlight again
		// before setting its own.
		imageView.setImageResource(R.mipmap.icon_guitar);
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

	public void setClickListener(OnToneSelectedListener clickListener){
		this.clickListener = clickListener;
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		buttons.add(findViewById(R.id.tv_tone1));
		buttons.add(findViewById(R.id.tv_tone2));
		buttons.add(findViewById(R.id.tv_tone3));
		buttons.add(findViewById(R.id.tv_tone4));
		buttons.add(findViewById(R.id.tv_tone5));
		buttons.add(findViewById(R.id.tv_tone6));
		
		imageView = findViewById(R.id.imageView);
		initSound();
		initFrequencies();
		// Must come after the six buttons are added, since listeners go only to buttons already in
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
