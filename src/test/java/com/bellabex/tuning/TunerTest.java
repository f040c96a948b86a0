/*
 * Robolectric tests for TunerFragment hosted in a bare FragmentActivity: picking an instrument
 * from the popup, tapping a string, and measuring a heard tone against the tapped string. host()
 * themes the activity, sets it up and adds the fragment synchronously, so its binding is ready on
 * return. The pitch test replaces ShadowAudioRecord's input with a synthetic sine wave. It
 * switches the wave's frequency through toneHz and polls the views until the meter reacts. The
 * host is paused after each test.
 */
package com.bellabex.tuning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.bellabex.tuning.databinding.FragmentMainTunerBinding;
import com.bellabex.tuning.databinding.LayoutTunerGuitarBinding;
import com.bellabex.tuning.view.fragment.TunerFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
public class TunerTest {
    /**
     * Volatile because the audio source reads it on the recording thread while the test thread
     * changes it.
     */
    private static volatile double toneHz;
    private ActivityController<FragmentActivity> controller;
    private TunerFragment fragment;

    /** The tab as MainActivity pages it, hosted in a plain activity. */
    private FragmentMainTunerBinding host() {
        controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup() so the views created during setup use it.
        controller.get().setTheme(R.style.Theme_BellabexTuning);
        controller.setup();
        fragment = TunerFragment.newInstance();
        // commitNow makes the fragment's view and binding exist before getBinding() is called.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        return fragment.getBinding();
    }

    @After
    public void leaveTab() {
        controller.pause();
    }

    @Test
    public void choosingAnInstrumentShowsItsStringsAndName() {
        FragmentMainTunerBinding b = host();
        assertEquals(View.VISIBLE, b.layoutGuitar.getRoot().getVisibility());
        assertEquals(View.VISIBLE, b.applyView.getVisibility());
        b.tvInstrument.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_violin).performClick();
        assertFalse(popup.isShowing());
        assertEquals(View.VISIBLE, b.layoutViolin.getRoot().getVisibility());
        assertEquals(View.GONE, b.layoutGuitar.getRoot().getVisibility());
        assertEquals("小提琴", b.tvInstrument.getText().toString());
    }

    @Test
    public void tappingAStringPlaysItsClipAndReportsItsFrequency() {
        LayoutTunerGuitarBinding g = host().layoutGuitar;
        g.tvTone2.performClick();
        // The second string maps to index 1 of soundMap: target 220.0 Hz, clip g5a5 and the A
        // icon.
        assertEquals(220.0, fragment.getTarget(), 0);
        assertTrue(g.tvTone2.isSelected());
        assertTrue(shadowOf(g.guitarView.soundMap.get(1)).wasResourcePlayed(R.raw.g5a5));
        assertEquals(R.mipmap.icon_guitar_a, shadowOf(g.imageView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void heardToneIsMeasuredAgainstTheTappedString() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Each read fills size samples of a sine with amplitude 8000 at 44100 samples per second.
        // t keeps counting across reads, so the wave has no phase jump between buffers. The 5 ms
        // sleep paces the reads; an interrupt ends the stream with 0.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            long t;

            @Override
            public int readInShortArray(short[] a, int offset, int size, boolean blocking) {
                double hz = toneHz; // one tone a read, so no buffer mixes the two
                for (int i = 0; i < size; i++, t++) {
                    a[offset + i] = (short) (8000 * Math.sin(2 * Math.PI * hz * t / 44100));
                }
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    return 0;
                }
                return size;
            }
        });
        toneHz = 110;
        FragmentMainTunerBinding b = host();
        // The target is set to 110 Hz while the fed tone is also 110 Hz, so the in-tune marker
        // must appear.
        fragment.onToneSelected(110);
        awaitShown(b.rlTick);
        // 105 Hz against 110 Hz is 1200·log2(105/110) ≈ −80.5 cents, so the low marker shows and
        // the meter must read below −49.
        toneHz = 105;
        awaitShown(b.rlLow);
        assertEquals(View.INVISIBLE, b.rlTick.getVisibility());
        assertTrue(b.meterView.getCents() < -50 + 1);
    }

    private static void awaitShown(View v) throws InterruptedException {
        // Up to 300 polls 10 ms apart (about 3 s), idling the main looper so UI updates from the
        // audio thread run.
        for (int i = 0; i < 300 && v.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, v.getVisibility());
    }
}
