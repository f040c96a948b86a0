/*
 * Hosts MainMineFragment in a bare FragmentActivity under Robolectric and checks how its header,
 * rows, share dialog and banner respond, then pages through every chord in ChordActivity. mine
 * builds a new host on each call and keeps its controller in hosts, so closeHosts can pause, stop
 * and destroy every host after the test. The latest activity is kept in host, and next reads
 * started intents from it. Header changes arrive through LiveDataBus posts, so each post is
 * followed by idle before the views are read.
 */
package com.bellabex.tuning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bellabex.tuning.bean.LoginSaveBean;
import com.bellabex.tuning.databinding.ActivityChordBinding;
import com.bellabex.tuning.databinding.FragmentMainMineBinding;
import com.bellabex.tuning.databinding.ItemChordViewpagerBinding;
import com.bellabex.tuning.utils.LiveDataBus;
import com.bellabex.tuning.utils.SpUtils;
import com.bellabex.tuning.view.activity.AboutUsActivity;
import com.bellabex.tuning.view.activity.ChordActivity;
import com.bellabex.tuning.view.activity.LoginActivity;
import com.bellabex.tuning.view.activity.PayActivity;
import com.bellabex.tuning.view.activity.TextShowActivity;
import com.bellabex.tuning.view.fragment.MainMineFragment;
import com.qq.e.ads.banner2.UnifiedBannerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.ads.SdkInitializer;

/** The "mine" tab hosted in a FragmentActivity, and the chord screen. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Runs the tasks queued on the main looper, so posted values and page changes are applied
     * before the views are read.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private FragmentActivity host;
    /**
     * Holds every controller that mine creates, including the second one built in
     * kefuRowsAndBanner, so each can be torn down.
     */
    private final List<ActivityController<FragmentActivity>> hosts = new ArrayList<>();

    @After
    public void closeHosts() {
        for (ActivityController<FragmentActivity> c : hosts) c.pause().stop().destroy();
    }

    private FragmentMainMineBinding mine() {
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class);
        hosts.add(c);
        host = c.get();
        // The theme is set on the activity before setup creates it, so the fragment is inflated
        // with the app theme.
        host.setTheme(R.style.Theme_BellabexTuning);
        c.setup();
        MainMineFragment fragment = MainMineFragment.Factory.newInstance();
        // commitNow attaches the fragment synchronously, so its binding exists by the time it is
        // returned.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getBinding();
    }

    /**
     * Sees only the intents that host started. Screens started from the application context are
     * read through the application's shadow instead, as for the settings row and the share.
     */
    private Intent next() {
        return shadowOf(host).getNextStartedActivity();
    }

    /** Logged out, logged in, VIP: the header follows each DATA_STATUS_REFRESH. */
    @Test
    public void headerStates() {
        FragmentMainMineBinding b = mine();
        // With no record stored, the header shows its logged-out texts, and the avatar click leads
        // to LoginActivity.
        assertEquals("点击头像登录", b.userName.getText().toString());
        assertEquals("升级VIP", b.tvVipEquity.getText().toString());
        b.userIcon.performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());

        LoginSaveBean bean = new LoginSaveBean("m1", "小明", "", false, 0L);
        SpUtils.INSTANCE.put("spKeyLoginBean", bean);
        LiveDataBus.INSTANCE.with("DATA_STATUS_REFRESH").postStickyData("");
        idle();
        assertEquals("小明", b.userName.getText().toString());
        assertEquals("", b.vipTime.getText().toString());
        assertEquals("升级VIP", b.tvVipEquity.getText().toString());
        // Once logged in, tapping the avatar starts nothing, so next returns null.
        b.userIcon.performClick();
        assertEquals(null, next());

        // V_t holds the VIP expiry in epoch milliseconds, and the header shows it as a yyyy-MM-dd
        // date. GregorianCalendar months are zero-based, so month 0 gives the 01 in the expected
        // text.
        bean.setVIP(true);
        bean.setV_t(new java.util.GregorianCalendar(2030, 0, 2, 12, 0).getTimeInMillis());
        SpUtils.INSTANCE.put("spKeyLoginBean", bean);
        LiveDataBus.INSTANCE.with("DATA_STATUS_REFRESH").postStickyData("");
        idle();
        assertEquals("VIP到期时间:2030-01-02", b.vipTime.getText().toString());
        assertEquals("续费VIP", b.tvVipEquity.getText().toString());
        b.vipEquity.performClick();
        assertEquals(PayActivity.class.getName(), next().getComponent().getClassName());
    }

    /** The contact goes to the clipboard; the rows open their screens; a banner only with ads on. */
    @Test
    public void kefuRowsAndBanner() {
        FragmentMainMineBinding b = mine();
        // With ads off, the banner container has no children.
        assertEquals(0, b.frameLayout.getChildCount());
        b.llKefu.performClick();
        ClipboardManager cm = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(host.getString(R.string.qq_customer), cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(host.getString(R.string.clip_success), ShadowToast.getTextOfLatestToast());
        b.tvMeasure.performClick();
        Intent i = next();
        assertEquals(TextShowActivity.class.getName(), i.getComponent().getClassName());
        // The measure row passes 4 as EXTRA_DATA; the default of 0 keeps a missing extra from
        // matching.
        assertEquals(4, i.getIntExtra(TextShowActivity.EXTRA_DATA, 0));
        b.tvChord.performClick();
        assertEquals(ChordActivity.class.getName(), next().getComponent().getClassName());
        b.tvAbout.performClick();
        assertEquals(AboutUsActivity.class.getName(), next().getComponent().getClassName());
        b.tvSetting.performClick();
        // The settings row starts the app-details settings screen from the application context, so
        // the intent is read from the application's shadow rather than from host.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        // A fresh host and fragment are built after the ad flag is set, and that container's first
        // child must be a UnifiedBannerView.
        SpUtils.INSTANCE.put("spKeyBooleanAd", true);
        assertTrue(mine().frameLayout.getChildAt(0) instanceof UnifiedBannerView);
    }

    /** The share icon's dialog sends a WeChat web-page request to an installed WeChat. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareToWeChat() {
        // Registering a package under WeChat's name makes the app find WeChat installed.
        // SdkInitializer.init runs before the fragment is built.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        SdkInitializer.INSTANCE.init();
        FragmentMainMineBinding b = mine();
        b.toolbar.ivToolbarRight.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ll_share_wx).performClick();
        // The share request leaves as an intent started from the application and addressed to that
        // package, with the title and web-page URL carried as extras.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        assertEquals("精准稳定的电子节拍器", sent.getStringExtra("_wxobject_title"));
        assertTrue(sent.getStringExtra("_wxwebpageobject_webpageUrl").startsWith("https://a.app.qq.com/"));
        // Choosing the share target also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    /** Each tab shows its seven chords; the arrows page through them, each picture its own. */
    @Test
    public void chordTabsPageThroughEveryChord() {
        ChordActivity activity = Robolectric.buildActivity(ChordActivity.class).setup().get();
        ActivityChordBinding b = activity.getBinding();
        // Collects the drawable resource ids and chord names seen on every tab, so distinctness
        // can be checked over 3 tabs times 7 chords, which is 21.
        Set<Integer> pictures = new HashSet<>();
        Set<String> names = new HashSet<>();
        // For each tab, the expected chord on page 0 and on page 6.
        String[][] expected = {{"C", "B"}, {"C7", "B7"}, {"Cm", "Bm"}};
        TextView[] tabs = {b.tv1, b.tv2, b.tv3};
        for (int t = 0; t < 3; t++) {
            tabs[t].performClick();
            idle();
            assertEquals(true, tabs[t].isSelected());
            // (t + 1) % 3 picks another tab; for t = 2 it wraps to tab 0, which was selected
            // earlier, proving that the selection moved.
            assertEquals(false, tabs[(t + 1) % 3].isSelected());
            for (int i = 0; i < 7; i++) {
                // Each tab starts on page 0, checked when i is 0, and each right-arrow click
                // advances exactly one page.
                assertEquals(i, b.viewPager.getCurrentItem());
                // The pager's first child is the RecyclerView that holds its pages, and the view
                // holder for position i gives that page's views.
                RecyclerView rv = (RecyclerView) b.viewPager.getChildAt(0);
                ItemChordViewpagerBinding page = ItemChordViewpagerBinding.bind(
                        rv.findViewHolderForAdapterPosition(i).itemView);
                names.add(page.tvChord.getText().toString());
                pictures.add(shadowOf(page.imgChord.getDrawable()).getCreatedFromResId());
                if (i == 0) assertEquals(expected[t][0], page.tvChord.getText().toString());
                if (i == 6) assertEquals(expected[t][1], page.tvChord.getText().toString());
                // On page 6 the right arrow leaves the pager on page 6, as asserted after the
                // loop, so the last page does not wrap.
                b.toRight.performClick();
                idle();
            }
            assertEquals(6, b.viewPager.getCurrentItem());
            // The left arrow steps back one page, from 6 to 5.
            b.toLeft.performClick();
            idle();
            assertEquals(5, b.viewPager.getCurrentItem());
        }
        // 21 distinct ids and 21 distinct names mean no chord repeats a picture or a name across
        // the three tabs.
        assertEquals(21, pictures.size());
        assertEquals(21, names.size());
        assertEquals(true, pictures.contains(R.mipmap.small3_am));
    }
}
