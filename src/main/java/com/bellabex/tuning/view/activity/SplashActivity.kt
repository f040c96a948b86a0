/*
 * Shows the launch screen, then opens MainActivity, refreshing cached server settings on the way.
 * On first launch only the agreement dialog appears. Confirming it saves the flag, initialises the
 * SDK and reruns initView, which goes on either to a splash ad in frameLayout followed by a 500 ms
 * countdown or to a plain 2000 ms countdown. loadConfig sends up to three requests whose results
 * are written to SpUtils, and their failures are ignored. When SplashCountdownTimer finishes, it
 * starts MainActivity and finishes this screen.
 */
package com.bellabex.tuning.view.activity

import android.content.Intent
import android.text.TextUtils
import com.bellabex.tuning.base.BaseActivity
import com.bellabex.tuning.bean.ApiResponse
import com.bellabex.tuning.bean.AppInfo
import com.bellabex.tuning.bean.FreeCountBean
import com.bellabex.tuning.bean.LoginSaveBean
import com.bellabex.tuning.bean.UserBean
import com.bellabex.tuning.databinding.ActivitySplashBinding
import com.bellabex.tuning.net.ApiObserver
import com.bellabex.tuning.utils.DateUtil
import com.bellabex.tuning.utils.LogUtil
import com.bellabex.tuning.utils.SpUtils
import app.ads.AdManager
import app.ads.SdkInitializer
import app.ads.SplashAdManager
import listener.ConfirmListener
import run.CountdownTimer
import repository.PayRepository
import app.dialog.AgreementDialog2

/**
 * 启动页面
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    private var countDownTimer: CountdownTimer? = null

    override fun initView() {
        // Defaults to true, so the dialog shows until accepted; the early return keeps the ad, the
        // countdown and loadConfig from running before that.
        if (SpUtils.getBoolean("spKeyFirstSplash", true)) {
            AgreementDialog2(this)
                .setDialogListener(object : ConfirmListener {
                    override fun onConfirm() {
                        SpUtils.put("spKeyFirstSplash", false)
                        SdkInitializer.INSTANCE.init()
                        // On the second pass the flag is false, so the dialog is skipped and the
                        // ad or countdown starts.
                        initView()
                    }

                    override fun onCancel() {
                        // Declining closes the splash without starting MainActivity or loading
                        // config.
                        finish()
                    }
                })
                .show()
            return
        }

        // 有广告优先展示广告
        if (AdManager.isAdEnabled()) {
            val frameLayout = binding.frameLayout
            SplashAdManager.INSTANCE.start(this, this, frameLayout, object : SplashAdManager.OpenScreenListener {
                override fun onResult(errorMsg: String?, errorCode: Int?) {
                    // 广告加载结果回调
                    LogUtil.INSTANCE.i("OpenScreenTools  errorMsg=$errorMsg")
                    // Whatever the ad result, the short countdown follows, so a failed ad still
                    // leads on to MainActivity.
                    startCountdown(500)
                }
            }, AdManager.getDefaultType())
        } else {
            startCountdown(2000)
        }

        loadConfig();
    }

    private fun startCountdown(time: Long) {
        // Kept in a field so onDestroy can cancel it.
        countDownTimer = SplashCountdownTimer(time, this)
        countDownTimer!!.start()
    }

    override fun updateUi() {
    }

    private fun loadConfig() {
        // 请求免费次数
        PayRepository.getFreeCount().observe(this, object : ApiObserver<FreeCountBean>() {
            override fun onSuccess(data: ApiResponse<FreeCountBean>?) {
                data?.data?.let {
                    // Both timestamps become yyyy-MM-dd strings, so the check below compares
                    // calendar days, not exact times.
                    val currentLong = DateUtil.getDateString(
                        SpUtils.getLong("spKeyFreeCountTime"),
                        "yyyy-MM-dd"
                    )
                    val responseLong = DateUtil.getDateString(
                        it.responseTimestamp,
                        "yyyy-MM-dd"
                    )
                    // 免费次数总是更新，视频免费次数和时间只在不是同一天时更新
                    SpUtils.put("spKeyFreeCount", it.times)
                    // On the same day as the stored response, the locally stored video count and
                    // timestamp are left as they are.
                    if (!currentLong.equals(responseLong)) {
                        SpUtils.put("spKeyFreeCountVideo", it.videoTimes)
                        SpUtils.put("spKeyFreeCountTime", it.responseTimestamp)
                    }
                    LogUtil.INSTANCE.i("免费次数 responseLong=$responseLong currentLong=$currentLong $it ")
                }
            }

            // A failure leaves the previously stored counts unchanged.
            override fun onError(errorCode: Int, message: String?) {
            }
        })

        // 请求广告、评论、分享开关
        PayRepository.getAppInfo().observe(this, object : ApiObserver<AppInfo>() {
            override fun onSuccess(data: ApiResponse<AppInfo>?) {
                val appInfo = data?.data
                if (appInfo != null) {
                    LogUtil.INSTANCE.i("获取广告开关接口onSuccess 评论=${appInfo.aBoolean} 广告=${appInfo.aBooleanAd} ")
                    SpUtils.put("spKeyBooleanAd", appInfo.aBooleanAd)
                    SpUtils.put("spKeyBooleanComment", appInfo.aBoolean)
                    SpUtils.put("spKeyBooleanShare", appInfo.aBooleanShare)
                }
            }

            override fun onError(errorCode: Int, message: String?) {
            }
        })

        // 更新会员信息
        val loginBean: LoginSaveBean ?=
            SpUtils.mmkv?.decodeParcelable("spKeyLoginBean", LoginSaveBean::class.java)
        // Only a saved login with a non-empty memberId triggers the refresh.
        if (loginBean != null && !TextUtils.isEmpty(loginBean.memberId)) {
            PayRepository.getUserInfo(loginBean.memberId)
                .observe(this, object : ApiObserver<UserBean>() {
                    override fun onSuccess(data: ApiResponse<UserBean>?) {
                        val bean = data?.data

                        if (bean != null) {
                            // Only the VIP fields are copied onto the saved bean before it is
                            // written back, so the other saved login fields keep their values.
                            loginBean.isVIP = bean.isVIP
                            loginBean.v_t = bean.v_t
                            SpUtils.put("spKeyLoginBean", loginBean)
                            LogUtil.INSTANCE.i("获取VIP配置接口onSuccess " + bean + " === " + loginBean)
                        }
                    }

                    override fun onError(errorCode: Int, message: String?) {
                    }
                })
        }
    }

    /**
     * Interval and total are both millisInFuture and onTick does nothing, so only onFinish
     * matters.
     */
    private class SplashCountdownTimer(millisInFuture: Long, private val activity: SplashActivity) :
        CountdownTimer(millisInFuture, millisInFuture) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            val intent = Intent(activity, MainActivity::class.java)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    override fun setListeners() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending countdown so it does not run on after this screen is destroyed.
        countDownTimer?.cancel()
    }
}
