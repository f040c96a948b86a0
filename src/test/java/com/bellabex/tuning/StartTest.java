/*
 * Robolectric tests that start the app's launcher activity and check consent, the splash wait, the
 * config fetched from a local server, and the text pages. A fresh AppServer runs around each test.
 * Tests preset SpUtils keys before launch(); consentGiven() skips the consent dialog. They then
 * either move the main looper's clock forward with idleFor or poll with waitFor while the app's
 * network work finishes. Results are read back from stored keys and from the shadow application's
 * queue of started activities.
 */
package com.bellabex.tuning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.bellabex.tuning.base.BaseApplication;
import com.bellabex.tuning.bean.LoginSaveBean;
import com.bellabex.tuning.utils.SpUtils;
import com.bellabex.tuning.view.activity.TextShowActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.AgreementDialog2;
import server.AppServer;

/** App start (issue 3): consent, splash countdown, config from the server, text pages. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Compared as a class name string with what nextStarted() returns.
     */
    static final String MAIN = "com.bellabex.tuning.view.activity.MainActivity";
    final Application app = RuntimeEnvironment.getApplication();
    AppServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets its own server; serverErrorsLeaveStoredValues stops it before launch to
        // make requests fail.
        server = AppServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The manifest's launcher, started as Android starts it. */
    Activity launch() throws ClassNotFoundException {
        // The launch intent comes from the manifest, so the test starts whichever activity is
        // declared as launcher; setup() then takes it through create, start and resume.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Polls up to 1000 times, 20 ms apart (about 20 s), idling the main looper each round so
     * results posted from background threads get handled; the final assert fails the test instead
     * of letting it wait forever.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Each call takes one intent off the shadow queue, so a second call sees the next start; gives
     * null when nothing was started.
     */
    String nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    void consentGiven() {
        // Stores the same value that agreeing in the consent dialog stores (see the first test),
        // so launch skips the dialog.
        SpUtils.INSTANCE.put("spKeyFirstSplash", false);
    }

    @Test
    public void firstStartAsksConsentAndAgreeingGoesOnToMain() throws Exception {
        Activity splash = launch();
        AgreementDialog2 dialog = (AgreementDialog2) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.getBinding().tvContent.getText().toString().contains("《用户协议》"));
        AgreementDialog2.openUserAgreement(dialog, null);
        // Taking this intent off the queue leaves MAIN as the next one for the check after the
        // countdown.
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(TextShowActivity.TYPE_USER_AGREEMENT, page.getIntExtra(TextShowActivity.EXTRA_DATA, 0));

        dialog.getBinding().dialogConfirm.performClick();
        assertFalse(SpUtils.INSTANCE.getBoolean("spKeyFirstSplash", true));
        assertNotNull(BaseApplication.getWxApi());
        // With no ad flag stored, the splash waits 2000 ms before starting MAIN.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(MAIN, nextStarted());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingConsentClosesTheApp() throws Exception {
        Activity splash = launch();
        ((AgreementDialog2) ShadowDialog.getLatestDialog()).getBinding().dialogCancel.performClick();
        assertTrue(splash.isFinishing());
        assertTrue(SpUtils.INSTANCE.getBoolean("spKeyFirstSplash", true));
    }

    @Test
    public void adsOffWait2000MsBeforeMain() throws Exception {
        consentGiven();
        launch();
        // After 1900 ms nothing has started yet; the further 100 ms reaches the 2000 ms mark, when
        // MAIN starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MAIN, nextStarted());
    }

    @Test
    public void adsOnShowNoAdThenWait500Ms() throws Exception {
        consentGiven();
        SpUtils.INSTANCE.put("spKeyBooleanAd", true);
        launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(MAIN, nextStarted());
    }

    @Test
    public void configFromServerIsStored() throws Exception {
        consentGiven();
        // The stored login starts with a true flag and 5L; the fetched config must change it so
        // isVIP() is false and getV_t() is 0.
        SpUtils.INSTANCE.put("spKeyLoginBean", new LoginSaveBean("10001", "n", "", true, 5L));
        launch();
        // The fetch finishes in the background, so the test polls until all three stored results
        // have appeared together.
        waitFor(() -> SpUtils.INSTANCE.getInt("spKeyFreeCount", 0) == 5
                && SpUtils.INSTANCE.getBoolean("spKeyBooleanShare", false)
                && !SpUtils.INSTANCE.getMmkv().decodeParcelable("spKeyLoginBean", LoginSaveBean.class).isVIP());
        assertEquals(3, SpUtils.INSTANCE.getInt("spKeyFreeCountVideo", 0));
        // The free-count time must have been stamped during this test, so within the last 60 s.
        assertTrue(System.currentTimeMillis() - SpUtils.INSTANCE.getLong("spKeyFreeCountTime", 0) < 60000);
        assertTrue(SpUtils.INSTANCE.getBoolean("spKeyBooleanComment", false));
        assertEquals(0L, SpUtils.INSTANCE.getMmkv().decodeParcelable("spKeyLoginBean", LoginSaveBean.class).getV_t());
    }

    @Test
    public void sameDayKeepsTheVideoCount() throws Exception {
        consentGiven();
        // A stamp from today with a video count of 1: the count stays 1 after the fetch, where a
        // fresh start gets 3 in configFromServerIsStored.
        SpUtils.INSTANCE.put("spKeyFreeCountTime", System.currentTimeMillis());
        SpUtils.INSTANCE.put("spKeyFreeCountVideo", 1);
        launch();
        waitFor(() -> SpUtils.INSTANCE.getInt("spKeyFreeCount", 0) == 5);
        assertEquals(1, SpUtils.INSTANCE.getInt("spKeyFreeCountVideo", 0));
    }

    @Test
    public void serverErrorsLeaveStoredValues() throws Exception {
        consentGiven();
        SpUtils.INSTANCE.put("spKeyFreeCount", 9);
        server.stop();
        // The stopped server's address is set as tuning.server before launch, so requests to it
        // fail.
        System.setProperty("tuning.server", server.url());
        launch();
        // A fixed 300 ms gives the failing request time to finish; the idle then runs whatever it
        // posted.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(9, SpUtils.INSTANCE.getInt("spKeyFreeCount", 0));
    }

    @Test
    public void textPageLoadsItsTypeAndBackWalksTheHistory() {
        // Member-agreement type: the page must show its title and load its terms URL.
        Intent intent = new Intent(app, TextShowActivity.class).putExtra(TextShowActivity.EXTRA_DATA, TextShowActivity.TYPE_MEMBER_AGREEMENT);
        TextShowActivity page = Robolectric.buildActivity(TextShowActivity.class, intent).setup().get();
        WebView web = page.getBinding().webView;
        assertEquals("会员协议", page.getBinding().toobal.tvToolbarTitle.getText().toString());
        assertEquals("https://terms.example/member.txt", shadowOf(web).getLastLoadedUrl());
        // While the WebView can go back, back steps through its history and the activity stays
        // open; once it can't, back finishes the page.
        shadowOf(web).setCanGoBack(true);
        page.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
        shadowOf(web).setCanGoBack(false);
        page.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(page.isFinishing());
    }
}
