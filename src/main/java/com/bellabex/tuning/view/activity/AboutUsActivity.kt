/*
 * Screen with links to the privacy and agreement texts and to feedback, plus logout, account
 * deletion and an update check. Login state is the LoginSaveBean stored as a Parcelable under
 * spKeyLoginBean, and no entry means logged out. Logout and a successful deletion both go through
 * clearLogin, which removes that entry, posts a sticky refresh event and closes the screen. Server
 * calls are observed with ApiObserver, tied to this activity's lifecycle.
 */
package com.bellabex.tuning.view.activity

import android.content.Intent
import app.dialog.TipDialog
import com.bellabex.tuning.base.BaseActivity
import com.bellabex.tuning.bean.ApiResponse
import com.bellabex.tuning.bean.AppVersionBean
import com.bellabex.tuning.bean.LoginSaveBean
import com.bellabex.tuning.databinding.ActivityAboutUsBinding
import com.bellabex.tuning.net.ApiObserver
import com.bellabex.tuning.utils.LiveDataBus
import com.bellabex.tuning.utils.SpUtils
import com.bellabex.tuning.utils.ToastUtil
import listener.ConfirmListener
import repository.PayRepository

/**
 * 关于我们：协议、反馈、退出登录、注销账号、检查更新
 */
class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>() {
    override fun initView() {
        initTitle(binding.titleView, "关于我们")
    }

    override fun setListeners() {
        val textShow: TextShowActivity.Companion = TextShowActivity.Companion
        binding.tvPrivacy.setOnClickListener { textShow.start(this, TextShowActivity.TYPE_PRIVACY) }
        binding.tvAggreement.setOnClickListener { textShow.start(this, TextShowActivity.TYPE_USER_AGREEMENT) }
        binding.tvFeedback.setOnClickListener {
            startActivity(Intent(this, FeedBackActivity::class.java))
        }
        binding.tvLogout.setOnClickListener {
            if (loginBean() == null) toast("您还未登录") else clearLogin("已退出登录")
        }
        binding.tvLogoff.setOnClickListener {
            // When no login is stored, the toast is shown and the handler returns without opening
            // the dialog.
            val bean = loginBean() ?: return@setOnClickListener toast("您还未登录")
            TipDialog(this).setTitleAndContent("注销账号", "注销后账号信息将被清除且无法恢复，是否确定注销？")
                .setButtonTexts("注销", "取消").setConfirmListener(object : ConfirmListener {
                    // The memberId comes from the login read at click time, before the dialog
                    // shows.
                    override fun onConfirm() = deleteAccount(bean.memberId)
                    override fun onCancel() {}
                }).show()
        }
        binding.tvUpdate.setOnClickListener { checkUpdate() }
    }

    private fun loginBean() = SpUtils.mmkv?.decodeParcelable("spKeyLoginBean", LoginSaveBean::class.java)

    private fun toast(msg: String) = ToastUtil.INSTANCE.showToast(this, msg)

    private fun clearLogin(msg: String) {
        SpUtils.put("spKeyLoginBean", null)
        // The event is sticky, so a screen that subscribes to this key later can still see that
        // the login state changed.
        LiveDataBus.with("DATA_STATUS_REFRESH").postStickyData("")
        toast(msg)
        finish()
    }

    private fun deleteAccount(memberId: String?) {
        PayRepository.deleteAccount(memberId).observe(this, object : ApiObserver<Any?>() {
            override fun onSuccess(t: ApiResponse<Any?>?) = clearLogin("账号已注销")
            override fun onError(code: Int, msg: String?) = toast(msg ?: "注销失败")
        })
    }

    private fun checkUpdate() {
        // Versions are compared by integer code. Current 12 and latest 13 shows the new version
        // name; 13 and 13 reports that the app is up to date.
        val current = packageManager.getPackageInfo(packageName, 0).versionCode
        PayRepository.checkUpdate().observe(this, object : ApiObserver<AppVersionBean?>() {
            override fun onSuccess(t: ApiResponse<AppVersionBean?>?) {
                // A success without data shows nothing.
                val latest = t?.data ?: return
                toast(if (latest.versionCode > current) "发现新版本 " + latest.versionName else "已是最新版本")
            }

            override fun onError(code: Int, msg: String?) = toast(msg ?: "检查更新失败")
        })
    }
}
