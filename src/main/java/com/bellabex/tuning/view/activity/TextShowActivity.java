/*
 * Full-screen WebView screen that shows one of several remote documents, chosen by an int type
 * passed in the launch intent. Companion.start puts the type under EXTRA_DATA, and initData reads
 * it back, picks the title and calls setupWebView, which loads the matching URL and configures the
 * view. The WebViewClient hands two kinds of payment URL to AppUtil instead of loading them
 * normally. A back press first steps back through the WebView's history and closes the screen only
 * when there is no history left.
 */
package com.bellabex.tuning.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;

import com.bellabex.tuning.base.BaseActivity;
import com.bellabex.tuning.databinding.ActivityTextShowBinding;
import com.bellabex.tuning.databinding.TitleLayoutBinding;
import com.bellabex.tuning.utils.AppUtil;

public final class TextShowActivity extends BaseActivity<ActivityTextShowBinding> {
    /**
     * Static holder that exposes the type constants through getters and offers a launch helper.
     */
    public static final Companion Companion = new Companion();
    /**
     * Intent key for the int type; both start and initData rely on it.
     */
    public static final String EXTRA_DATA = "INTENT_DATA";
    /**
     * TYPE_ constants select the title in initData and the URL in setupWebView; the values must
     * match in both places.
     */
    public static final int TYPE_PRIVACY = 1;
    public static final int TYPE_USER_AGREEMENT = 2;
    public static final int TYPE_MEMBER_AGREEMENT = 3;
    public static final int TYPE_PSYCHOLOGY_TEST = 4;

    public static final class Companion {
        private Companion() {
        }

        public final int getTYPE_USER_AGREEMENT() {
            return TYPE_USER_AGREEMENT;
        }

        public final int getTYPE_PSYCHOLOGY_TEST() {
            return TYPE_PSYCHOLOGY_TEST;
        }

        public final int getTYPE_PRIVACY() {
            return TYPE_PRIVACY;
        }

        public final int getTYPE_MEMBER_AGREEMENT() {
            return TYPE_MEMBER_AGREEMENT;
        }

        public final String getEXTRA_DATA() {
            return EXTRA_DATA;
        }

        /**
         * Builds an explicit intent to this activity with the type as an int extra, so initData
         * can read it with getIntExtra.
         */
        public final void start(Context context, int type) {
            Intent intent = new Intent(context, TextShowActivity.class);
            intent.putExtra(EXTRA_DATA, type);
            context.startActivity(intent);
        }
    }

    /**
     * Chrome client for WebView.
     */
    public final WebChromeClient chromeClient = new JsChromeClient();

    @Override
    public void initData() {
        // A missing extra falls back to TYPE_PRIVACY, so a plain launch shows the privacy policy.
        int type = getIntent().getIntExtra(EXTRA_DATA, TYPE_PRIVACY);
        TitleLayoutBinding toobal = getBinding().toobal;
        // Types 1 to 3 get their own titles; any other value, including 4 or an unknown number,
        // gets the psychology test title.
        initTitle(toobal, type == TYPE_PRIVACY ? "隐私政策" : type == TYPE_USER_AGREEMENT ? "用户协议" : type == TYPE_MEMBER_AGREEMENT ? "会员协议" : "心理测试");
        setupWebView(type);
    }

    @Override
    public void setListeners() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Navigates back inside the WebView's history first; for example, after following
                // one link, the first back press returns to the document and the second finishes
                // the activity.
                if (getBinding().webView.canGoBack()) {
                    getBinding().webView.goBack();
                } else {
                    finish();
                }
            }

        });
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    public final void setupWebView(int type) {
        // Same fallback rule as the title: any type other than 1, 2 or 3 loads the psychology test
        // page.
        if (type == TYPE_PRIVACY) {
            getBinding().webView.loadUrl("https://agreements.example/privacy.txt");
        } else if (type == TYPE_USER_AGREEMENT) {
            getBinding().webView.loadUrl("https://agreements.example/user.txt");
        } else if (type == TYPE_MEMBER_AGREEMENT) {
            getBinding().webView.loadUrl("https://terms.example/member.txt");
        } else {
            getBinding().webView.loadUrl("https://activity.ydl.com/fx/?cps_channel_p=YOUR_CPS_CHANNEL_ID");
        }

        getBinding().webView.setWebChromeClient(chromeClient);
        getBinding().webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A URL counts as an Alipay launch when it contains "platformapi/startApp", and
                // the null checks guard the request and its URL.
                boolean isAlipay = request != null && request.getUrl() != null
                        && request.getUrl().toString().contains("platformapi/startApp");
                if (isAlipay) {
                    AppUtil.INSTANCE.webStartAlipay(TextShowActivity.this, request.getUrl().toString());
                } else if (String.valueOf(request != null ? request.getUrl() : null).startsWith("weixin://wap/pay?")) {
                    AppUtil.INSTANCE.webStartWxActivity(TextShowActivity.this, String.valueOf(request != null ? request.getUrl() : null));
                    return true;
                }
                // For other URLs the default WebViewClient returns false, so the WebView loads
                // them in place.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        // Configure WebView settings
        WebSettings settings = getBinding().webView.getSettings();
        settings.setJavaScriptEnabled(true);  // Enable JavaScript
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);  // Do not use the cache
        settings.setDomStorageEnabled(true);  // Enable DOM storage (for HTML5 local storage)
        settings.setGeolocationEnabled(true);  // Enable geolocation
        settings.setSupportZoom(true);  // Enable zooming in and out
        settings.setBuiltInZoomControls(true);  // Use built-in zoom controls
        settings.setDisplayZoomControls(false);  // Hide on-screen zoom controls
    }
}
