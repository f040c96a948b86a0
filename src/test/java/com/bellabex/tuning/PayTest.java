/*
 * Runs the login and VIP purchase screens on a 360 by 760 dp configuration, with an AppServer
 * started and SdkInitializer run before each test. weChatAnswers acts as the WeChat app: it packs
 * a response into the SDK's message channel and builds the given entry activity from the intent
 * that channel starts. payScreen logs in member 10001 and waits for the three prices to be shown.
 * orderNo reads the pay screen's order field, which shows when the order answer has arrived. The
 * tests then check the stored login record, the server's orders, toasts, dialogs and the mine tab.
 */
package com.bellabex.tuning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.bellabex.tuning.bean.LoginSaveBean;
import com.bellabex.tuning.databinding.DialogTipBinding;
import com.bellabex.tuning.utils.SpUtils;
import com.bellabex.tuning.view.activity.LoginActivity;
import com.bellabex.tuning.view.activity.PayActivity;
import com.bellabex.tuning.wxapi.WXEntryActivity;
import com.bellabex.tuning.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import androidx.fragment.app.FragmentActivity;
import com.bellabex.tuning.utils.DateUtil;
import com.bellabex.tuning.view.fragment.MainMineFragment;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.SdkInitializer;
import app.dialog.AgreementDialog;
import app.dialog.TipDialog;
import server.AppServer;

/** Login and VIP purchase (issue 11), against the server stand-in, on a phone-sized screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class PayTest {
    final Application app = RuntimeEnvironment.getApplication();
    AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        SdkInitializer.INSTANCE.init();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    LoginSaveBean saved() {
        return SpUtils.INSTANCE.getMmkv().decodeParcelable("spKeyLoginBean", LoginSaveBean.class);
    }

    /** The WeChat app's part: its answer sent to the entry activity through the SDK's channel. */
    void weChatAnswers(Class<? extends Activity> entry, BaseResp resp) {
        Bundle bundle = new Bundle();
        // The response is written into a Bundle, which the channel carries along with the target
        // package and class that pick the entry activity.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // Cleared so that the next started activity read below is the one that send starts, not an
        // earlier one.
        shadowOf(app).clearNextStartedActivities();
        MMessageActV2.send(app, args);
        // The entry activity is built from the intent that send started, with the wx_token_key
        // extra added to it.
        Intent intent = shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        Robolectric.buildActivity(entry, intent).setup();
    }

    /** the order the pay screen holds once the server's answer has reached it */
    static Object orderNo(PayActivity pay) {
        try {
            // The field is read by reflection; a missing or unreadable field becomes an
            // AssertionError, so the test fails instead of throwing a checked exception.
            java.lang.reflect.Field field = PayActivity.class.getDeclaredField("orderNo");
            field.setAccessible(true);
            return field.get(pay);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** the pay screen once the server's three prices have come and the first rows are drawn */
    PayActivity payScreen() throws Exception {
        SpUtils.INSTANCE.put("spKeyLoginBean", new LoginSaveBean("10001", "n", "", false, 0L));
        PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        RecyclerView rows = pay.getBinding().viewRecyclerView;
        // Waits until the adapter holds three prices and more than one row is laid out, so that
        // getChildAt(1) can be clicked.
        StartTest.waitFor(() -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() > 1);
        return pay;
    }

    /**
     * A mine tab in its own activity lets the tests see the header change after login or payment.
     */
    MainMineFragment mineTab() {
        FragmentActivity tabs = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tabs.setTheme(R.style.Theme_BellabexTuning);
        MainMineFragment mine = MainMineFragment.Factory.newInstance();
        tabs.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        return mine;
    }

    @Test
    public void loginNeedsTheBoxAndTheAgreementDialogTicksIt() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.getBinding().tvLoginWx.performClick();
        // With the box unticked, the login click opens the AgreementDialog instead, and the box
        // stays unchecked.
        assertFalse(login.getBinding().aggreeView.isChecked());
        ((AgreementDialog) ShadowDialog.getLatestDialog()).getBinding().tvAgrrment.performClick();
        assertTrue(login.getBinding().aggreeView.isChecked());
        // Ticking the box through the dialog continues the login, which stops at the not-installed
        // toast because no WeChat package is installed in this test; the screen stays open.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void payWithoutLoginLogsInThroughWeChatFirst() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
        MainMineFragment mine = mineTab();
        // With no login record stored, the pay button starts LoginActivity first, and that intent
        // is built into a real LoginActivity.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        pay.getBinding().viewPay.performClick();
        Intent next = shadowOf(pay).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        login.getBinding().aggreeView.setChecked(true);
        login.getBinding().tvLoginWx.performClick();

        // An authorization reply with a code completes the login through the server. The record
        // then holds member 10001 and the server's nickname, both screens finish, and the mine tab
        // shows the name.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code";
        weChatAnswers(WXEntryActivity.class, resp);
        StartTest.waitFor(() -> login.isFinishing());
        assertEquals("10001", saved().getMemberId());
        assertEquals("测试用户", saved().getNickname());
        assertTrue(pay.isFinishing());
        assertEquals("测试用户", mine.getBinding().userName.getText().toString());
    }

    @Test
    public void priceListShownHighestFirst() throws Exception {
        PayActivity pay = payScreen();
        // The button shows the first row's price: the highest, 68.0, for the yearly membership.
        assertEquals("立即抢购￥68.0(年度会员)", pay.getBinding().viewPay.getText().toString());
    }

    @Test
    public void alipayUnpaidLeavesTheUserNotVip() throws Exception {
        PayActivity pay = payScreen();
        pay.getBinding().viewPay.performClick();
        // Without a WeChat choice, the order still reaches the server. The sleep and the idle let
        // any reply be handled, yet the user stays non-VIP and no dialog appears.
        StartTest.waitFor(() -> server.orders().size() == 1);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(saved().isVIP());
        assertTrue(ShadowDialog.getLatestDialog() == null);
    }

    @Test
    public void weChatPaidOrderMakesTheUserVip() throws Exception {
        MainMineFragment mine = mineTab();
        PayActivity pay = payScreen();
        // Row 1 holds the monthly price of 18.0, and selecting it updates the button text.
        pay.getBinding().viewRecyclerView.getChildAt(1).performClick();
        assertEquals("立即抢购￥18.0(月度会员)", pay.getBinding().viewPay.getText().toString());
        pay.getBinding().wxPayView.performClick();
        pay.getBinding().viewPay.performClick();
        // Once the order number is set, the server has answered; only then is the order marked
        // paid, so the app's later check finds it paid.
        StartTest.waitFor(() -> orderNo(pay) != null);
        server.markPaid(server.orders().get(0));
        PayResp resp = new PayResp();
        resp.errCode = 0;
        weChatAnswers(WXPayEntryActivity.class, resp);
        StartTest.waitFor(() -> saved().isVIP());
        // Expected expiry is now plus 31 days: 31 × 24 × 3600 × 1000 = 2,678,400,000 ms. The
        // 60,000 ms tolerance absorbs the time the test takes.
        long month = 31L * 24 * 3600 * 1000;
        assertTrue(Math.abs(saved().getV_t() - System.currentTimeMillis() - month) < 60000);
        // The success tip dialog and the mine tab's expiry line must both reflect the new expiry.
        DialogTipBinding tip = ((TipDialog) ShadowDialog.getLatestDialog()).getBinding();
        assertEquals("支付成功", tip.dialogContent.getText().toString());
        assertEquals("VIP到期时间:" + DateUtil.INSTANCE.getDateString(saved().getV_t(), "yyyy-MM-dd"),
                mine.getBinding().vipTime.getText().toString());
    }

    @Test
    public void weChatFailureShowsPayFailed() throws Exception {
        PayActivity pay = payScreen();
        pay.getBinding().wxPayView.performClick();
        pay.getBinding().viewPay.performClick();
        StartTest.waitFor(() -> server.orders().size() == 1);
        PayResp resp = new PayResp();
        // -2 is the SDK's user-cancel code; the app shows its failure toast and VIP stays off.
        resp.errCode = -2;
        weChatAnswers(WXPayEntryActivity.class, resp);
        StartTest.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(saved().isVIP());
    }
}
