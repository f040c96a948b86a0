/*
 * Starts a WeChat or QQ login once the agreement box is ticked, ticking it through the dialog if
 * needed, and turns the provider's credentials into a server login via PayRepository. WeChat
 * returns its code separately, so initView observes the LoginCode bus and feeds that code into the
 * same login() path that QQ's callback uses. login() observes the server response: it saves the
 * member, reports to the static listener set by start() and closes the screen, whether the login
 * succeeded or failed.
 */
package com.bellabex.tuning.view.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.dialog.AgreementDialog
import com.bellabex.tuning.base.BaseActivity
import com.bellabex.tuning.base.BaseApplication
import com.bellabex.tuning.bean.ApiResponse
import com.bellabex.tuning.bean.LoginSaveBean
import com.bellabex.tuning.databinding.ActivityLoginBinding
import com.bellabex.tuning.net.ApiObserver
import com.bellabex.tuning.utils.LiveDataBus
import com.bellabex.tuning.utils.SpUtils
import com.bellabex.tuning.utils.ToastUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import org.json.JSONObject
import repository.PayRepository

/**
 * 登录：微信或QQ，须先勾选协议；登录结果存为 "spKeyLoginBean"
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * Callers receive true after a saved server login and false after a server-side failure; a QQ
     * cancel, warning or SDK error reports nothing.
     */
    interface LoginListener {
        fun onLoginResult(login: Boolean)
    }

    override fun initView() {
        // WXEntryActivity hands on the code WeChat returns.
        LiveDataBus.with("LoginCode").observerSticky(this, false, Observer {
            // The bus value is cast to String and exchanged with the server through wxLogin; the
            // response goes through login() like a QQ login.
            login(PayRepository.wxLogin(it as String))
        })
    }

    override fun setListeners() {
        binding.tvLoginWx.setOnClickListener { whenAgreed { loginWx() } }
        binding.tvLoginQq.setOnClickListener { whenAgreed { loginQq() } }
    }

    /** Runs next with the box ticked; else the agreement dialog asks, and agreeing ticks it. */
    private fun whenAgreed(next: () -> Unit) {
        if (binding.aggreeView.isChecked) {
            next()
            return
        }
        AgreementDialog(this) {
            binding.aggreeView.isChecked = true
            next()
        }.show()
    }

    private fun loginWx() {
        val api = BaseApplication.getWxApi()
        // With no WeChat API object or no WeChat app installed, the user is only told and no
        // request is sent.
        if (api == null || !api.isWXAppInstalled) {
            ToastUtil.INSTANCE.showToast(this, "未安装微信")
            return
        }
        // This request only hands control to WeChat; no result comes back here, and the login
        // continues when the code arrives on the LoginCode bus.
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "login"
        api.sendReq(req)
    }

    private fun loginQq() {
        // The trailing elvis toast runs whenever the call chain yields null, which includes
        // getTencent() returning null.
        BaseApplication.getTencent()?.login(this, "all", object : IUiListener {
            override fun onComplete(response: Any?) {
                // A response that is not a JSONObject is ignored, leaving the screen open with
                // nothing reported.
                val json = response as? JSONObject ?: return
                login(PayRepository.qqLogin(json.optString("openid"), json.optString("access_token")))
            }

            override fun onError(e: UiError?) {
                ToastUtil.INSTANCE.showToast(this@LoginActivity, "QQ登录失败 ${e?.errorMessage}")
            }

            // A warning or a cancel does nothing, so the user stays on this screen and can try
            // again.
            override fun onWarning(code: Int) {
            }

            override fun onCancel() {
            }
        }) ?: ToastUtil.INSTANCE.showToast(this, "未安装QQ")
    }

    /** The server's member is saved, the listener and the mine tab told; either way this screen closes. */
    private fun login(call: LiveData<ApiResponse<LoginSaveBean>>) {
        call.observe(this, object : ApiObserver<LoginSaveBean>() {
            override fun onSuccess(data: ApiResponse<LoginSaveBean>?) {
                // A success with no member body is sent to onError, so the listener gets false and
                // nothing is saved.
                val bean = data?.data ?: return onError(-1, "no member")
                SpUtils.put("spKeyLoginBean", bean)
                LiveDataBus.with("DATA_STATUS_REFRESH").postStickyData("")
                loginListener?.onLoginResult(true)
                finish()
            }

            override fun onError(code: Int, msg: String?) {
                ToastUtil.INSTANCE.showToast(this@LoginActivity, "登录失败 $msg")
                loginListener?.onLoginResult(false)
                finish()
            }
        })
    }

    companion object {
        /** One listener for all instances; each start replaces it. */
        private var loginListener: LoginListener? = null
        /**
         * Passing null means no result is reported for this login, because it overwrites any
         * listener from an earlier start.
         */
        fun start(context: Context, listener: LoginListener?) {
            loginListener = listener
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }
}
