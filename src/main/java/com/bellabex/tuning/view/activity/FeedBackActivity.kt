/*
 * Sends the trimmed feedback text and contact number through PayRepository.feedback and watches
 * the result for as long as this activity lives. Empty text is refused with a toast before any
 * request is made. On success the user is thanked and the screen closes. On failure it shows the
 * server's message, or a fallback, and stays open so the text can be sent again.
 */
package com.bellabex.tuning.view.activity

import com.bellabex.tuning.base.BaseActivity
import com.bellabex.tuning.bean.ApiResponse
import com.bellabex.tuning.bean.LoginSaveBean
import com.bellabex.tuning.databinding.ActivityFeedBackBinding
import com.bellabex.tuning.net.ApiObserver
import com.bellabex.tuning.utils.SpUtils
import com.bellabex.tuning.utils.ToastUtil
import repository.PayRepository

/**
 * 意见反馈：内容与联系方式提交到服务器
 */
class FeedBackActivity : BaseActivity<ActivityFeedBackBinding>() {
    override fun initView() {
        initTitle(binding.toolbar, "意见反馈")
    }

    override fun setListeners() {
        binding.submit.setOnClickListener {
            val content = binding.content.text.toString().trim()
            if (content.isEmpty()) {
                ToastUtil.INSTANCE.showToast(this, "请输入反馈内容")
                return@setOnClickListener
            }
            // The member id is read from the login bean stored under spKeyLoginBean; with no
            // stored login, or no storage, it is null and is passed on as null.
            val memberId = SpUtils.mmkv?.decodeParcelable("spKeyLoginBean", LoginSaveBean::class.java)?.memberId
            PayRepository.feedback(memberId, content, binding.phoneNumber.text.toString().trim())
                .observe(this, object : ApiObserver<Any?>() {
                    override fun onSuccess(t: ApiResponse<Any?>?) {
                        ToastUtil.INSTANCE.showToast(this@FeedBackActivity, "提交成功，感谢您的反馈")
                        finish()
                    }

                    override fun onError(code: Int, msg: String?) =
                        ToastUtil.INSTANCE.showToast(this@FeedBackActivity, msg ?: "提交失败")
                })
        }
    }
}
