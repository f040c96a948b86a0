/*
 * Drives the feedback and about screens under Robolectric while an AppServer runs, then checks
 * toasts, the stored login record and what the server received. setUp starts a server before each
 * test and tearDown stops it afterwards. The login record is written through SpUtils under the key
 * spKeyLoginBean. saved decodes it back as a LoginSaveBean, so the tests can see whether logout or
 * logoff removed it.
 */
package com.bellabex.tuning;

import static com.bellabex.tuning.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bellabex.tuning.bean.LoginSaveBean;
import com.bellabex.tuning.databinding.ActivityAboutUsBinding;
import com.bellabex.tuning.databinding.ActivityFeedBackBinding;
import com.bellabex.tuning.utils.SpUtils;
import com.bellabex.tuning.view.activity.AboutUsActivity;
import com.bellabex.tuning.view.activity.FeedBackActivity;
import com.bellabex.tuning.view.activity.TextShowActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.TipDialog;
import server.AppServer;

/** The about page's and the feedback page's server calls, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineServerTest {
    AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns null once no record is stored under the key, which the logout and logoff assertions
     * rely on.
     */
    static LoginSaveBean saved() {
        return SpUtils.INSTANCE.getMmkv().decodeParcelable("spKeyLoginBean", LoginSaveBean.class);
    }

    @Test
    public void feedbackRefusedWhenEmptyThenSent() throws Exception {
        FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ActivityFeedBackBinding b = a.getBinding();
        // The first click, with empty content, must be refused with a toast. The second click
        // reaches the server only after both fields are filled.
        b.submit.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        b.content.setText("节拍器声音太小");
        b.phoneNumber.setText("13800000000");
        b.submit.performClick();
        // The screen finishes itself after a successful submit, so finishing is the point at which
        // the feedback has been sent and the success toast shown.
        waitFor(a::isFinishing);
        // feedbacks() lists what the server received; index 0 is this test's only submission, with
        // its fields under the content and phone names.
        assertEquals("节拍器声音太小", server.feedbacks().get(0).get("content"));
        assertEquals("13800000000", server.feedbacks().get(0).get("phone"));
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Stores a login record for the given member id before the screen is built, so the about page
     * starts logged in as that member.
     */
    private ActivityAboutUsBinding about(String memberId) {
        SpUtils.INSTANCE.put("spKeyLoginBean", new LoginSaveBean(memberId, "测试用户", "", false, 0L));
        return Robolectric.buildActivity(AboutUsActivity.class).setup().get().getBinding();
    }

    /**
     * Logging off asks first: the click opens a TipDialog, and the request is sent only when its
     * confirm button is clicked.
     */
    private void confirmLogoff(ActivityAboutUsBinding b) {
        b.tvLogoff.performClick();
        ((TipDialog) ShadowDialog.getLatestDialog()).getBinding().dialogConfirm.performClick();
    }

    @Test
    public void logoutAndDeleteAccount() throws Exception {
        ActivityAboutUsBinding b = about("10001");
        b.tvPrivacy.performClick();
        // The privacy row starts TextShowActivity with the privacy type in EXTRA_DATA; the default
        // of 0 makes a missing extra fail the check.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TextShowActivity.TYPE_PRIVACY, page.getIntExtra(TextShowActivity.EXTRA_DATA, 0));
        // Logout removes the stored record, so the second click finds no login and only shows the
        // not-logged-in toast.
        b.tvLogout.performClick();
        assertNull(saved());
        b.tvLogout.performClick();
        assertEquals("您还未登录", ShadowToast.getTextOfLatestToast());

        // Member 99999 makes the server answer with its error toast, and the stored record must
        // keep that member id.
        b = about("99999");
        confirmLogoff(b);
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("99999", saved().getMemberId());

        // Member 10001 is accepted, so the record is removed and the account-closed toast follows.
        b = about("10001");
        confirmLogoff(b);
        waitFor(() -> saved() == null);
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateAnswer() throws Exception {
        ActivityAboutUsBinding b = Robolectric.buildActivity(AboutUsActivity.class).setup().get().getBinding();
        // The server's default version answer makes the app report that it is current.
        b.tvUpdate.performClick();
        waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // Replacing the app/version route makes later calls answer versionCode 2 and versionName
        // 1.1.0, and the app's toast then names 1.1.0 as the new version.
        server.routes.put("app/version", p -> {
            JsonObject v = new JsonObject();
            v.addProperty("versionCode", 2);
            v.addProperty("versionName", "1.1.0");
            return v;
        });
        b.tvUpdate.performClick();
        waitFor(() -> "发现新版本 1.1.0".equals(ShadowToast.getTextOfLatestToast()));
    }
}
