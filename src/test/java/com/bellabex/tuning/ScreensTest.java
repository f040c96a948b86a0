/*
 * Draws screens with native graphics at 360x760 dp and checks that their controls can be tapped:
 * tappable requires each view to be shown, at least 24 pixels by getWidth and getHeight, within
 * its root view's bounds and, for text views, on one line. Each dialog is shown and the looper
 * idled so that layout has run before sizes are read. The feedback test also renders the submit
 * button into a bitmap and compares its text color with a sampled background pixel by contrast
 * ratio.
 */
package com.bellabex.tuning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bellabex.tuning.databinding.DialogAdjustTimbreBinding;
import com.bellabex.tuning.databinding.DialogCommentBinding;
import com.bellabex.tuning.databinding.DialogTipBinding;
import com.bellabex.tuning.utils.SpUtils;
import com.bellabex.tuning.view.activity.FeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.dialog.AdjustTimbreDialog;
import app.dialog.CommentDialog;
import app.dialog.TipDialog;

/** Screens drawn on a phone (360x760 dp): every control their code sets shows and can be tapped. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class ScreensTest {
    /**
     * JUnit makes a new test object for each test method, so each test gets its own host activity.
     */
    final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    static <T extends Dialog> T shown(T dialog) {
        dialog.show();
        // Idling runs the layout passes that follow show(), so widths, heights and positions are
        // set.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** shown, at least 24 dp each way, its label on one line, and wholly inside its window */
    static void tappable(View... views) {
        for (View v : views) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            View window = v.getRootView();
            // getResourceEntryName throws Resources.NotFoundException for a view without an id
            // resource, so every view checked needs one.
            String name = v.getResources().getResourceEntryName(v.getId());
            assertTrue(name, v.isShown() && v.getWidth() >= 24 && v.getHeight() >= 24);
            // The view's right and bottom edges, from its position in the window, must not pass
            // the root view's size.
            assertTrue(name, at[0] + v.getWidth() <= window.getWidth() && at[1] + v.getHeight() <= window.getHeight());
            if (v instanceof TextView) assertEquals(name, 1, ((TextView) v).getLineCount());
        }
    }

    @Test
    public void commentDialogShowsItsFourWays() {
        // All three flags and a free count of 3 are set before the dialog is built, so that all
        // four options are shown.
        for (String flag : new String[]{"spKeyBooleanComment", "spKeyBooleanAd", "spKeyBooleanShare"}) {
            SpUtils.INSTANCE.put(flag, true);
        }
        SpUtils.INSTANCE.put("spKeyFreeCountVideo", 3);
        DialogCommentBinding b = shown(new CommentDialog(host)).getBinding();
        tappable(b.goodCommnet, b.llShare, b.lookViode, b.buyVip);
    }

    @Test
    public void volumeDialogShowsBothBarsWithTheirButtons() {
        DialogAdjustTimbreBinding b = shown(new AdjustTimbreDialog(host, 0.5f, false)).getBinding();
        tappable(b.dialogClose, b.volumeReduce, b.sbVolume1, b.volumeAdd,
                b.volumeSumReduce, b.sbVolumeSys, b.volumeSumAdd, b.dialogPlay, b.saveView);
    }

    @Test
    public void tipDialogButtonsStandInTheirRow() {
        DialogTipBinding b = shown(new TipDialog(host).setTitleAndContent("提示", "内容").setButtonTexts("确定", "取消")).getBinding();
        tappable(b.dialogCancel, b.dialogConfirm);
        // Both buttons must be direct children of buttonView, which is the row the test name
        // refers to.
        assertSame(b.buttonView, b.dialogCancel.getParent());
        assertSame(b.buttonView, b.dialogConfirm.getParent());
    }

    /** contrast of the submit button's text against its drawn background, beside the text */
    @Test
    public void feedbackSubmitIsReadable() {
        View submit = Robolectric.buildActivity(FeedBackActivity.class).setup().get().getBinding().submit;
        tappable(submit);
        Bitmap drawn = Bitmap.createBitmap(submit.getWidth(), submit.getHeight(), Bitmap.Config.ARGB_8888);
        submit.draw(new Canvas(drawn));
        double text = luminance(((TextView) submit).getCurrentTextColor());
        // The background is sampled at x = 4, half-way down, beside the text rather than under it.
        double back = luminance(drawn.getPixel(4, submit.getHeight() / 2));
        // Contrast ratio (lighter + 0.05) / (darker + 0.05) must reach 4.5; for example, white
        // text on black gives 1.05 / 0.05 = 21.
        assertTrue((Math.max(text, back) + 0.05) / (Math.min(text, back) + 0.05) >= 4.5);
    }

    /**
     * Relative luminance in sRGB: each channel is scaled to 0..1, linearized as c / 12.92 up to
     * 0.03928 and ((c + 0.055) / 1.055)^2.4 above it, then weighted 0.2126, 0.7152 and 0.0722.
     * White gives 1.0 and black 0.0.
     */
    static double luminance(int color) {
        double l = 0;
        int[] channels = {Color.red(color), Color.green(color), Color.blue(color)};
        double[] weights = {0.2126, 0.7152, 0.0722};
        for (int i = 0; i < 3; i++) {
            double c = channels[i] / 255.0;
            l += weights[i] * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
        return l;
    }
}
