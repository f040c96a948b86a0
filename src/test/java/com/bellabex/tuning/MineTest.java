package com.bellabex.tuning;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.bellabex.tuning.databinding.ActivityChordBinding;
import com.bellabex.tuning.databinding.ItemChordViewpagerBinding;
import com.bellabex.tuning.view.activity.ChordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each tab shows its seven chords; the arrows page through them, each picture its own. */
    @Test
    public void chordTabsPageThroughEveryChord() {
        ChordActivity activity = Robolectric.buildActivity(ChordActivity.class).setup().get();
        ActivityChordBinding b = activity.getBinding();
        Set<Integer> pictures = new HashSet<>();
        Set<String> names = new HashSet<>();
        String[][] expected = {{"C", "B"}, {"C7", "B7"}, {"Cm", "Bm"}};
        android.widget.TextView[] tabs = {b.tv1, b.tv2, b.tv3};
        for (int t = 0; t < 3; t++) {
            tabs[t].performClick();
            idle();
            assertEquals(true, tabs[t].isSelected());
            assertEquals(false, tabs[(t + 1) % 3].isSelected());
            for (int i = 0; i < 7; i++) {
                assertEquals(i, b.viewPager.getCurrentItem());
                RecyclerView rv = (RecyclerView) b.viewPager.getChildAt(0);
                ItemChordViewpagerBinding page = ItemChordViewpagerBinding.bind(
                        rv.findViewHolderForAdapterPosition(i).itemView);
                names.add(page.tvChord.getText().toString());
                pictures.add(shadowOf(page.imgChord.getDrawable()).getCreatedFromResId());
                if (i == 0) assertEquals(expected[t][0], page.tvChord.getText().toString());
                if (i == 6) assertEquals(expected[t][1], page.tvChord.getText().toString());
                b.toRight.performClick();
                idle();
            }
            assertEquals(6, b.viewPager.getCurrentItem());
            b.toLeft.performClick();
            idle();
            assertEquals(5, b.viewPager.getCurrentItem());
        }
        assertEquals(21, pictures.size());
        assertEquals(21, names.size());
        assertEquals(true, pictures.contains(R.mipmap.small3_am));
    }
}
