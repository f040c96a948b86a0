/*
 * Builds the user profile screen. initView hides the toolbar back icon and shows the share icon.
 * It also subscribes to the "DATA_STATUS_REFRESH" bus key, so any post to it reruns initData, and
 * it loads a banner when ads are enabled. initData reads the stored login record from MMKV and
 * fills in the name, avatar and VIP text, falling back to a logged-out layout when nothing is
 * stored. initListener wires each row to an activity, dialog, clipboard copy or the settings
 * screen. The avatar tap depends on the loginBean value that initData last loaded.
 */
package com.bellabex.tuning.view.fragment

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import app.ads.AdBanner
import app.ads.AdManager
import app.dialog.ShareDialog
import com.bellabex.tuning.R
import com.bellabex.tuning.base.BaseFragment
import com.bellabex.tuning.bean.LoginSaveBean
import com.bellabex.tuning.databinding.FragmentMainMineBinding
import com.bellabex.tuning.utils.AppUtil
import com.bellabex.tuning.utils.DateUtil
import com.bellabex.tuning.utils.GlideUtils
import com.bellabex.tuning.utils.LiveDataBus
import com.bellabex.tuning.utils.SpUtils
import com.bellabex.tuning.utils.ToastUtil
import com.bellabex.tuning.view.activity.AboutUsActivity
import com.bellabex.tuning.view.activity.ChordActivity
import com.bellabex.tuning.view.activity.LoginActivity
import com.bellabex.tuning.view.activity.PayActivity
import com.bellabex.tuning.view.activity.TextShowActivity

/**
 * 我的
 */
class MainMineFragment : BaseFragment<FragmentMainMineBinding>() {

    companion object Factory {
        fun newInstance() = MainMineFragment()
    }

    /**
     * Null means no stored login. It is reassigned on every initData call, so click handlers see
     * the most recently loaded state.
     */
    private var loginBean: LoginSaveBean? = null
    private var shareDialog: ShareDialog? = null
    override fun initListener() {

        binding.tvPower.visibility = View.GONE
        binding.tvPower.setOnClickListener {
            showPermissionDialog(activity)
        }

        binding.userIcon.setOnClickListener {
            // When a login record exists, the avatar tap does nothing.
            if (loginBean == null) {
                //启动登录页
                LoginActivity.start(requireContext(), null)
            }
        }

        binding.vipEquity.setOnClickListener {
            PayActivity.start2(requireContext(), null)
        }
        binding.toolbar.ivToolbarRight.setOnClickListener {
            showShareDialog()
        }

        binding.tvMeasure.setOnClickListener {
            val textShow: TextShowActivity.Companion = TextShowActivity.Companion
            textShow.start(
                requireContext(),
                TextShowActivity.TYPE_PSYCHOLOGY_TEST
            )
        }

        binding.tvChord.setOnClickListener {
            startActivity(Intent(requireContext(), ChordActivity::class.java))
        }

        binding.llKefu.setOnClickListener {
            val clipboardManager =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The customer-service text comes from a string resource and is copied as plain text.
            // The toast then confirms the copy.
            val clipData = ClipData.newPlainText("text", resources.getString(R.string.qq_customer))
            clipboardManager.setPrimaryClip(clipData)
            ToastUtil.INSTANCE.showToast(requireContext(), resources.getString(R.string.clip_success))
        }

        binding.tvAbout.setOnClickListener {
            startActivity(Intent(requireContext(), AboutUsActivity::class.java))
        }
        binding.tvSetting.setOnClickListener {
            AppUtil.intentSetting(requireContext())

        }

    }

    override fun initData() {
        // The result is null when no record is saved under this key or when SpUtils.mmkv itself is
        // null.
        loginBean = SpUtils.mmkv?.decodeParcelable("spKeyLoginBean", LoginSaveBean::class.java)

        if (loginBean == null) {
            binding.userName.text = "点击头像登录"
            binding.userIcon.setImageResource(R.mipmap.icon_user)
            binding.vipTime.text = ""
            binding.tvVipEquity.text = "升级VIP"
        } else {
            binding.userName.text = loginBean?.nickname
            GlideUtils.loadCircleBitmap(
                requireContext(),
                loginBean?.headimgurl,
                binding.userIcon
            )
            // VIP users see the expiry formatted from v_t as yyyy-MM-dd and the renew label.
            // Non-VIP logged-in users get the same empty expiry and upgrade label as logged-out
            // users.
            if (loginBean != null && loginBean!!.isVIP) {
                binding.vipTime.text = "VIP到期时间:" + loginBean?.let {
                    DateUtil.getDateString(it.v_t, "yyyy-MM-dd")
                }

                binding.tvVipEquity.text = "续费VIP"
            } else {
                binding.tvVipEquity.text = "升级VIP"
                binding.vipTime.text = ""
            }
        }

    }

    override fun initView() {
        binding.toolbar.ivToolbarBack.visibility = View.GONE
        binding.toolbar.ivToolbarRight.visibility = View.VISIBLE


        // The observer is tied to the host activity's lifecycle. Each post to this key reruns
        // initData, so login or VIP changes made on other screens show up here.
        LiveDataBus.with("DATA_STATUS_REFRESH")
            .observerSticky(requireActivity(), false) {
                initData()
            }

        if (AdManager.isAdEnabled()) {
            AdBanner.load(requireContext(), requireActivity(), binding.frameLayout)
        }

    }

    private fun showShareDialog() {
        // A new dialog is created only when none exists or the previous one is no longer showing,
        // so repeated taps never stack dialogs.
        if (shareDialog == null || (!shareDialog!!.isShowing)) {
            shareDialog = ShareDialog(requireActivity())
            shareDialog!!.show()
        }
    }


    /**
     * The positive button opens the settings screen through AppUtil.intentSetting. The negative
     * button only dismisses the dialog. The context parameter is nullable because the caller
     * passes activity.
     */
    fun showPermissionDialog(context: Context?) {
        AlertDialog.Builder(context)
            .setTitle("vivo 手机后台权限设置")
            .setMessage(
                """
        请按以下步骤开启后台权限：
        
        1. 进入「应用信息」
        2. 选择「电量」
        3. 选择「后台耗电管理」
        4. 允许后台高耗电
        """.trimIndent()
            )
            .setPositiveButton("立即设置") { _, _ ->
                AppUtil.intentSetting(
                    requireContext()
                )
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
