/*
 * Shares a fixed title, summary and download link to WeChat chat, WeChat Moments, QQ and Qzone.
 * The WeChat methods build a web-page message with a 200x200 PNG thumbnail of the app icon. They
 * send it through the IWXAPI stored on BaseApplication's companion. The QQ methods fill a Bundle
 * and pass it to the stored Tencent instance, with a listener that only logs the outcome. A
 * missing IWXAPI makes a WeChat share do nothing, while a missing Tencent instance throws.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.bellabex.tuning.R;
import com.bellabex.tuning.base.BaseApplication;
import com.bellabex.tuning.utils.AppUtil;
import com.bellabex.tuning.utils.LogUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ShareHelper {
    public static final ShareHelper INSTANCE = new ShareHelper();
    public static final String SHARE_TITLE = "精准稳定的电子节拍器";
    public static final String SHARE_SUMMARY = "专为练习乐器，玩转音乐节奏准备的专业音乐节拍器!";
    /**
     * Shared by both QQ shares. Every outcome is only logged, and nothing is returned to the
     * caller.
     */
    public static final IUiListener shareListener = new IUiListener() {

        @Override
        public void onComplete(@NotNull Object response) {
            Intrinsics.checkNotNullParameter(response, "response");
            LogUtil.INSTANCE.i("IUiListener  onComplete  分享成功  ");
        }

        @Override
        public void onError(@NotNull UiError e) {
            Intrinsics.checkNotNullParameter(e, "e");
            LogUtil logUtil = LogUtil.INSTANCE;
            StringBuilder builder = new StringBuilder();
            builder.append("IUiListener  onError  -----").append(e.errorDetail).append("-----").append(e.errorCode).append(e.errorMessage);
            logUtil.i(builder.toString());
        }

        @Override
        public void onWarning(int code) {
            LogUtil.INSTANCE.i("IUiListener  onWarning  " + code);
        }

        @Override
        public void onCancel() {
            LogUtil.INSTANCE.i("IUiListener  onCancel");
        }
    };

    /**
     * Writes the bitmap as PNG into memory and returns the bytes. Recycling happens after
     * compress, so the bytes are already written; callers that pass true must not use bmp
     * afterwards.
     */
    public final byte[] bitmapToPngBytes(Bitmap bmp, boolean shouldRecycle) {
        Intrinsics.checkNotNullParameter(bmp, "bmp");
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (shouldRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        Intrinsics.checkNotNullExpressionValue(result, "output.toByteArray()");

        try {
            // Closing a ByteArrayOutputStream has no effect, so the catch only logs.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public final void shareToWeChat(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // 1. 创建URL对象 - 分享的链接URL
        WXWebpageObject webpage = new WXWebpageObject();
        // 使用应用的官方网站或下载页面URL
        webpage.webpageUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.metronome";

        // 创建应用图标Bitmap
        Resources res = context.getResources();
        // decodeResource returns null if the icon cannot be decoded, and in that case the method
        // throws IllegalStateException instead of sending.
        Bitmap originalBitmap = BitmapFactory.decodeResource(res, R.mipmap.app_icon);
        // Scaled to exactly 200x200 whatever the icon's aspect ratio is.
        Bitmap bitmap = originalBitmap != null ? Bitmap.createScaledBitmap(originalBitmap, 200, 200, true) : null;
        if (bitmap == null) {
            throw new IllegalStateException("Failed to create scaled bitmap");
        } else {
            // 2. 创建Message对象 - 包装URL对象
            WXMediaMessage message = new WXMediaMessage(webpage);
            message.title = SHARE_TITLE;
            message.description = SHARE_SUMMARY;

            // 3. 设置缩略图
            message.thumbData = this.bitmapToPngBytes(bitmap, true);

            // 4. 创建发送请求对象
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds makes each request's transaction id distinct.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = message;
            req.scene = SendMessageToWX.Req.WXSceneSession; // 分享到聊天界面

            // 5. 发送分享请求
            IWXAPI wxApi = BaseApplication.Companion.getWxApi();
            // If the companion holds no API, the share is skipped without any error.
            if (wxApi != null) {
                wxApi.sendReq(req);
            }
        }
    }

    /**
     * Identical to shareToWeChat except for the scene, which targets Moments instead of a chat.
     */
    public final void shareToWeChatMoments(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // 1. 创建URL对象 - 分享的链接URL
        WXWebpageObject webpage = new WXWebpageObject();
        // 使用应用的官方网站或下载页面URL
        webpage.webpageUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.metronome";

        // 创建应用图标Bitmap
        Resources res = context.getResources();
        Bitmap originalBitmap = BitmapFactory.decodeResource(res, R.mipmap.app_icon);
        Bitmap bitmap = originalBitmap != null ? Bitmap.createScaledBitmap(originalBitmap, 200, 200, true) : null;
        if (bitmap == null) {
            throw new IllegalStateException("Failed to create scaled bitmap");
        } else {
            // 2. 创建Message对象 - 包装URL对象
            WXMediaMessage message = new WXMediaMessage(webpage);
            message.title = SHARE_TITLE;
            message.description = SHARE_SUMMARY;

            // 3. 设置缩略图
            message.thumbData = this.bitmapToPngBytes(bitmap, true);

            // 4. 创建发送请求对象
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Millisecond timestamp, so two taps in the same millisecond would share an id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = message;
            req.scene = SendMessageToWX.Req.WXSceneTimeline; // 分享到朋友圈

            // 5. 发送分享请求
            IWXAPI wxApi = BaseApplication.Companion.getWxApi();
            // No API on the companion means nothing is sent and nothing is reported.
            if (wxApi != null) {
                wxApi.sendReq(req);
            }
        }
    }

    /**
     * Builds the share from the same constants and link as the WeChat methods, plus the app name
     * read from context.
     */
    public final void shareToQq(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", SHARE_TITLE);
        params.putString("summary", SHARE_SUMMARY);
        params.putString("targetUrl", "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.metronome");
        params.putString("appName", AppUtil.INSTANCE.getAppName(context));
        Tencent tencent = BaseApplication.Companion.getTencent();
        // Throws if SdkInitializer.init has not stored a Tencent instance.
        Intrinsics.checkNotNull(tencent);
        // The cast requires context to be an Activity; any other Context throws
        // ClassCastException.
        tencent.shareToQQ((Activity) context, params, shareListener);
    }

    /**
     * Uses the same bundle as shareToQq but sends it to Qzone.
     */
    public final void shareToQzone(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", SHARE_TITLE);
        params.putString("summary", SHARE_SUMMARY);
        params.putString("targetUrl", "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.metronome");
        params.putString("appName", AppUtil.INSTANCE.getAppName(context));
        Tencent tencent = BaseApplication.Companion.getTencent();
        Intrinsics.checkNotNull(tencent);
        tencent.shareToQzone((Activity) context, params, shareListener);
    }
}
