/*
 * WebView chrome client that shows a page's JavaScript alert() as a native dialog that cannot be
 * cancelled and has one positive button; progress updates are ignored and titles go to the default
 * handling.
 */
package com.bellabex.tuning.view.activity;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class JsChromeClient extends WebChromeClient {
    @Override
    public void onProgressChanged(WebView view, int newProgress) {

    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

    @Override
    public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
        builder.setMessage(message).setPositiveButton("确定", null);
        builder.setCancelable(false);
        builder.create().show();
        // The result is confirmed at once, so the page's script resumes without waiting for the
        // user to close the dialog.
        result.confirm();
        return true;
    }

}
