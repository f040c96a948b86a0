/*
 * Loads an image from a URL into an ImageView with Glide, cropped to a circle; the request follows
 * the given context's lifecycle.
 */
package com.bellabex.tuning.utils

import android.content.Context
import android.widget.ImageView
import com.bellabex.tuning.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * 图片加载
 */
object GlideUtils {
    /** 圆形图片，加载中与失败时显示默认头像 */
    fun loadCircleBitmap(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform())
            .placeholder(R.mipmap.icon_user).error(R.mipmap.icon_user).into(imageView)
    }
}
