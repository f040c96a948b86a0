/*
 * Initializes the platform SDKs at startup. It creates the WeChat API and the QQ instance and
 * stores them on BaseApplication's companion, then pre-initializes UMengTools. The two ad SDKs
 * start only if the stored ad-consent flag is true.
 */
package app.ads;

import com.bellabex.tuning.base.BaseApplication;
import com.bellabex.tuning.utils.SpUtils;
import com.bellabex.tuning.utils.UMengTools;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class SdkInitializer {
    public static final SdkInitializer INSTANCE = new SdkInitializer();

    public final void init() {
        BaseApplication.Companion companion = BaseApplication.Companion;
        BaseApplication application = companion.getInstance();
        // The API is created and then registered under the same app id. ShareHelper later reads it
        // back from the companion.
        companion.setWxApi(WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID", false));
        IWXAPI wxApi = companion.getWxApi();
        if (wxApi != null) {
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
        }
        companion.setTencent(Tencent.createInstance("YOUR_QQ_APP_ID", application));
        Tencent.setIsPermissionGranted(true);
        UMengTools.INSTANCE.preInit(application);
        // A missing preference reads as false, so the ad SDKs stay uninitialized until consent has
        // been stored.
        boolean adAgree = SpUtils.INSTANCE.getBoolean("spKeyBooleanAd", false);
        if (adAgree) {
            TtAdSdk.INSTANCE.init(application);
            // Every entry is set to false, and the map is applied before the GDT SDK is
            // initialized.
            Map<String, Boolean> userPrivacyInfo = new HashMap<>();
            userPrivacyInfo.put("mac_address", false);
            userPrivacyInfo.put("mipaddr", false);
            userPrivacyInfo.put("wipaddr", false);
            GlobalSetting.setAgreeReadPrivacyInfo(userPrivacyInfo);
            // initWithoutStart is followed by start, so start runs only after the privacy settings
            // are in place.
            GDTAdSdk.initWithoutStart(application, "YOUR_GDT_APP_ID");
            GDTAdSdk.start(new SdkStartListener());
        }
    }

    /**
     * Both callbacks are empty, so a failed start produces no signal.
     */
    public static final class SdkStartListener implements GDTAdSdk.OnStartListener {

        @Override
        public void onStartSuccess() {
        }

        @Override
        public void onStartFailed(@Nullable Exception e) {
        }
    }
}
