/*
 * Collects app-level helpers: reading the app's label, turning phrases inside a TextView into
 * clickable colored links, and opening a URL, the app's settings page or its market page through
 * intents. Each intent carries FLAG_ACTIVITY_NEW_TASK, so a non-Activity context can start it.
 */
package com.bellabex.tuning.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * 应用相关工具
 */
object AppUtil {
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    /** Makes each of texts inside the view's text a link that runs the listener at its position. */
    fun showTextViewLightRecord(context: Context, textView: TextView, texts: List<String>, listeners: List<View.OnClickListener>) {
        val builder = SpannableStringBuilder(textView.text)
        // Each entry in texts is paired with the entry of listeners at the same index, so
        // listeners must be at least as long as texts by the time a link is clicked.
        texts.forEachIndexed { index, text ->
            var start = builder.indexOf(text)
            while (start >= 0) {
                builder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = listeners[index].onClick(widget)
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = 0xFF2F7CF6.toInt()
                        ds.isUnderlineText = false
                    }
                }, start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Searching resumes after the end of the last match, so overlapping matches are
                // skipped. For example, "aa" in "aaa" gets one link, over the first two
                // characters.
                start = builder.indexOf(text, start + text.length)
            }
        }
        textView.text = builder
        // Without LinkMovementMethod, the ClickableSpans would not receive touches.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun webStartAlipay(activity: Activity, url: String) = startView(activity, url)

    fun webStartWxActivity(activity: Activity, url: String) = startView(activity, url)

    /** 应用的系统设置页 */
    fun intentSetting(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** 应用市场评分页 */
    fun ReviewApp(context: Context) = startView(context, "market://details?id=" + context.packageName)

    private fun startView(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // A URL that no installed app can open shows a toast instead of crashing.
            ToastUtil.INSTANCE.showToast(context, "未安装相应的应用")
        }
    }
}
