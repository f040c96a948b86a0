/*
 * A membership purchase screen that loads price plans, lets the user pick a plan and Alipay or
 * WeChat, asks PayRepository for an order and hands it to the matching payment SDK. For Alipay,
 * payByAlipay runs PayTask on a worker thread and posts the result to payHandler, which calls
 * queryPayResult on the main thread. For WeChat, the outcome comes either from the sticky
 * "PayResultCode" LiveDataBus event, which calls queryPayResult, or from onResume, which refetches
 * user info while pendingVipRefresh is set. pay() must run first, because it sets memberId and
 * clears orderNo for the later calls. Confirmed payments rewrite the stored login record under
 * "spKeyLoginBean" and notify the static vipListener that start2 sets.
 */
package com.bellabex.tuning.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.alipay.sdk.app.PayTask
import com.chad.library.adapter4.BaseQuickAdapter
import com.bellabex.tuning.adapter.VipAdapter
import com.bellabex.tuning.base.BaseActivity
import com.bellabex.tuning.base.BaseApplication
import com.bellabex.tuning.bean.ApiResponse
import com.bellabex.tuning.bean.LoginSaveBean
import com.bellabex.tuning.bean.OrderPayAliBean
import com.bellabex.tuning.bean.OrderPayWxBean
import com.bellabex.tuning.bean.PayResult
import com.bellabex.tuning.bean.PayRulsetBean
import com.bellabex.tuning.bean.PriceBean
import com.bellabex.tuning.bean.UserBean
import com.bellabex.tuning.databinding.ActivityPayBinding
import com.bellabex.tuning.net.ApiObserver
import com.bellabex.tuning.utils.AppUtil
import com.bellabex.tuning.utils.ConvertUtil
import com.bellabex.tuning.utils.LiveDataBus
import com.bellabex.tuning.utils.SpUtils
import com.bellabex.tuning.utils.ToastUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import app.ads.AdManager
import app.dialog.TipDialog
import listener.ConfirmListener
import repository.PayRepository
import java.util.ArrayList

class PayActivity : BaseActivity<ActivityPayBinding>() {
    /**
     * Set to null at the start of each pay() and filled from the order-creation response;
     * queryPayResult does nothing while it is null.
     */
    private var orderNo: String? = null
    /**
     * Taken from the stored login record in pay(); later calls dereference it with !!, so they
     * depend on pay() having run first.
     */
    private var memberId: String? = null
    private var priceList: ArrayList<PriceBean>? = null
    private var adapter: VipAdapter? = null
    /**
     * Set when a WeChat order is created. The "PayResultCode" observer clears it, and so does
     * onResume; whichever runs first decides whether onResume refetches user info.
     */
    private var pendingVipRefresh = false
    /**
     * Message id that links the Alipay worker's message to payHandler.
     */
    private val payResultCode = 1

    @SuppressLint("HandlerLeak")
    private val payHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == payResultCode) {
                // msg.obj is the map returned by PayTask.payV2.
                val payResult = PayResult(msg.obj as Map<String?, String?>)
                val resultStatus = payResult.getResultStatus()
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    queryPayResult()
                }
            }
        }
    }

    override fun setListeners() {
        binding.ivToolbarBack.setOnClickListener { finish() }
        binding.viewPay.setOnClickListener { pay() }
        binding.aliPayView.setOnClickListener { selectAliPay(it) }
        binding.wxPayView.setOnClickListener { selectWxPay(it) }
    }

    /**
     * The two payment views act as a radio pair; pay() reads only aliPayView.isSelected.
     */
    private fun selectAliPay(view: View) {
        binding.aliPayView.isSelected = true
        binding.wxPayView.isSelected = false
    }

    private fun selectWxPay(view: View) {
        binding.wxPayView.isSelected = true
        binding.aliPayView.isSelected = false
    }

    private fun pay() {
        val loginSaveBean = SpUtils.mmkv?.decodeParcelable("spKeyLoginBean", LoginSaveBean::class.java)
        if (loginSaveBean == null) {
            // With no stored login, the login screen opens instead. On success it reports
            // AdManager.isVip() to the listener and closes this screen without paying. On failure
            // it calls pay() again, which reopens login while no record is stored.
            LoginActivity.start(this, object : LoginActivity.LoginListener {
                override fun onLoginResult(login: Boolean) {
                    if (login) {
                        vipListener?.onVipStatusChanged(AdManager.isVip())
                        finish()
                    } else {
                        pay()
                    }
                }
            })
            return
        }
        // Cleared so that an order number from an earlier attempt is never queried for this
        // payment.
        orderNo = null
        memberId = loginSaveBean.memberId

        // Nothing happens while the price list has not loaded.
        priceList?.apply {
            var bean = firstOrNull { it.select }
            // If no plan is flagged as selected, the first entry is bought.
            bean = bean ?: get(0)

            // Alipay is selected by default in initView; any other state pays by
            // WeChat.
            if (binding.aliPayView.isSelected) {
                payByAlipay(bean)
            } else {
                payByWechat(bean)
            }
        }
    }

    private fun payByAlipay(buyPriceBean: PriceBean) {
        PayRepository.createAliPayOrder(this, memberId!!, buyPriceBean.id.toString()
        ).observe(this, object : ApiObserver<OrderPayAliBean?>() {
            override fun onSuccess(t: ApiResponse<OrderPayAliBean?>?) {
                t?.data?.let {
                    orderNo = it.order_no
                    // payV2 runs on a new thread, and its result goes back through payHandler, so
                    // queryPayResult runs on the handler's thread.
                    Thread {
                        val result = PayTask(this@PayActivity).payV2(it.order_info, true)
                        // Results whose status starts with "5000" or "4000" are dropped here
                        // without a message. All others go to the handler, which queries the
                        // server only on "9000".
                        if (!result["resultStatus"]!!.startsWith("5000") && !result["resultStatus"]!!
                                .startsWith("4000")
                        ) {
                            val msg = Message()
                            msg.what = payResultCode
                            msg.obj = result
                            payHandler.sendMessage(msg)
                        }
                    }.start()
                }
            }

            override fun onError(code: Int, msg: String?) {
                ToastUtil.INSTANCE.showToast(this@PayActivity, "获取订单信息失败 $msg")
            }

        })
    }

    private fun payByWechat(buyPriceBean: PriceBean) {
        PayRepository.createWxPayOrder(this, memberId!!, buyPriceBean.id.toString(),
        ).observe(this, object : ApiObserver<OrderPayWxBean?>() {
            override fun onSuccess(t: ApiResponse<OrderPayWxBean?>?) {
                // Only a response flagged isSuccess proceeds; any other shows a toast with its
                // code, or "null" when there is no response.
                if (t != null && t.isSuccess) {
                    // Set before the request is sent, so the next onResume, after returning from
                    // WeChat, refetches user info.
                    pendingVipRefresh = true
                    val info = t.data?.order_info
                    orderNo = t.data?.order_no
                    info?.let {
                        val req = PayReq()
                        req.appId = info.appid // 应用APPID
                        req.partnerId = info.partnerid // 商户号
                        req.prepayId = info.prepayid // 预支付订单号
                        req.nonceStr = info.noncestr // 随机字符串
                        req.timeStamp = info.timestamp // 时间戳
                        // Backticks are needed because package is a Kotlin keyword.
                        req.packageValue = info.`package`
                        req.sign = info.sign // 签名
                        req.extData = "app data"
                        // If the shared API object is null, no request is sent, but
                        // pendingVipRefresh stays true.
                        val wxapi = BaseApplication.getWxApi()
                        wxapi?.sendReq(req)
                    }
                } else {
                    ToastUtil.INSTANCE.showToast(
                        this@PayActivity,
                        "获取订单信息失败 ${t?.code ?: "null"}"
                    )
                }
            }

            override fun onError(code: Int, msg: String?) {
                ToastUtil.INSTANCE.showToast(this@PayActivity, "获取订单信息失败 $msg")
            }

        })
    }

    /**
     * Asks the server to confirm orderNo. When data comes back, it stores v_t as a Long and isVIP
     * = true in the login record, notifies the listener, posts a sticky refresh and shows a dialog
     * whose confirm closes the screen. A response without data changes nothing.
     */
    private fun queryPayResult() {
        orderNo?.let {
            PayRepository.queryPayResult(this, memberId!!, it
            ).observe(this, object : ApiObserver<PayRulsetBean?>() {
                override fun onSuccess(t: ApiResponse<PayRulsetBean?>?) {
                    val data = t?.data
                    val loginBean = SpUtils.mmkv?.decodeParcelable("spKeyLoginBean", LoginSaveBean::class.java)
                    data?.let {
                        loginBean?.v_t = ConvertUtil.convertToLong(it.v_t)
                        loginBean?.isVIP = true
                        SpUtils.put("spKeyLoginBean", loginBean)
                        vipListener?.onVipStatusChanged(true)
                        // Sticky, so observers that register later still receive the refresh.
                        LiveDataBus.with("DATA_STATUS_REFRESH").postStickyData("")
                        showMessageDialog("支付成功", object : ConfirmListener {
                            override fun onCancel() {
                            }

                            override fun onConfirm() {
                                finish()
                            }
                        })
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    showMessageDialog(msg.toString())
                }
            })
        }
    }

    private var dialog: TipDialog? = null
    private fun showMessageDialog(msg: String, callback: ConfirmListener? = null) {
        // A new dialog is built only when none is showing; a message that arrives while one is
        // visible is dropped.
        if (dialog == null || dialog?.isShowing == false) {
            dialog = TipDialog(this).setTitleAndContent("支付提示", msg).setButtonTexts("我知道了", null)
                .setConfirmListener(callback)
            dialog?.show()
        }
    }

    interface VipStatusListener {
        fun onVipStatusChanged(isVip: Boolean)
    }

    /**
     * Loads plans, sorts them by amount from highest to lowest, shows them and preselects index 0,
     * the most expensive plan.
     */
    override fun initData() {
        PayRepository.getPriceList().observe(this, object : ApiObserver<ArrayList<PriceBean>?>() {
            override fun onSuccess(t: ApiResponse<ArrayList<PriceBean>?>?) {
                priceList = t?.data
                // Amounts 600, 1800 and 300 become 1800, 600 and 300.
                priceList?.takeIf { it.size > 1 }?.sortWith { v1, v2 ->
                    v2.amount.compareTo(v1.amount)
                }
                priceList?.apply {
                    adapter?.submitList(this)
                    selectPrice(0)
                }
            }

            override fun onError(code: Int, msg: String?) {
            }
        })
        // Shows the agreement title as a clickable span in readView; a tap opens the member
        // agreement text.
        AppUtil.showTextViewLightRecord(
            this@PayActivity, binding.readView,
            listOf(
                "《会员协议》"
            ), listOf(
                View.OnClickListener {
                    onAgreementClick(it)
                }
            )
        )
    }

    override fun initView() {
        LiveDataBus.with("PayResultCode").observerSticky(this, false, Observer {
            // The event value is cast to Number: 0 leads to a server query, and any other value
            // shows "支付失败".
            val status = (it as Number).toInt()
            // Cleared here so that onResume does not also run its user-info refresh for the same
            // payment.
            pendingVipRefresh = false
            if (status == 0) {
                queryPayResult()
            } else {
                ToastUtil.INSTANCE.showToast(this, "支付失败")
            }
        })
        // Alipay is the default payment channel.
        binding.aliPayView.isSelected = true
        binding.wxPayView.isSelected = false
        adapter = VipAdapter()
        binding.viewRecyclerView.adapter = adapter
        adapter?.setOnItemClickListener { quickAdapter, view, position ->
            onPriceItemClick(quickAdapter, view, position)
        }
    }

    private fun onAgreementClick(view: View) {
        val textShow: TextShowActivity.Companion = TextShowActivity.Companion
        textShow.start(
            this,
            TextShowActivity.TYPE_MEMBER_AGREEMENT
        )
    }

    private fun onPriceItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        selectPrice(position)
    }

    /**
     * Sets the select flag on exactly one plan and updates the buy button text. With amount 1800,
     * Double division gives 18.0, so the text reads "立即抢购￥18.0(name)".
     */
    private fun selectPrice(select: Int) {
        priceList?.apply {
            for (i in indices) {
                this[i].select = select == i
            }
            val buyTitle = this[select]
            val fl = "立即抢购￥" + buyTitle.amount.toDouble() / 100 + "(" + buyTitle.name + ")"
            binding.viewPay.text = fl
            // The flags were changed on the list objects the adapter holds, so every row is
            // redrawn.
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        // 微信支付返回后刷新会员信息
        if (pendingVipRefresh) {
            pendingVipRefresh = false
            PayRepository.getUserInfo(memberId).observe(this, object : ApiObserver<UserBean?>() {
                override fun onSuccess(t: ApiResponse<UserBean?>?) {
                    t?.data?.apply {
                        val loginBean = SpUtils.mmkv?.decodeParcelable("spKeyLoginBean", LoginSaveBean::class.java)
                        // The old v_t is kept so the success dialog appears only when the
                        // refetched value differs from the stored one.
                        val oldV_t = loginBean?.v_t
                        loginBean?.v_t = v_t
                        loginBean?.isVIP = isVIP
                        SpUtils.put("spKeyLoginBean", loginBean)
                        // The listener gets the refetched VIP flag whether or not v_t changed.
                        vipListener?.onVipStatusChanged(isVIP)
                        LiveDataBus.with("DATA_STATUS_REFRESH").postStickyData("")
                        if (oldV_t != v_t) {
                            showMessageDialog("支付成功", object : ConfirmListener {
                                override fun onCancel() {
                                }

                                override fun onConfirm() {
                                    finish()
                                }
                            })
                        }
                    }
                }

                override fun onError(code: Int, msg: String?) {
                }

            })
        }
        super.onResume()
    }

    companion object {
        /**
         * Static, so it outlives any single activity instance; start2 replaces it, and pay,
         * queryPayResult and onResume read it.
         */
        private var vipListener: VipStatusListener? = null
        /**
         * Stores the listener before launching, so the new screen reports its VIP changes to it.
         */
        fun start2(context: Context, listener: VipStatusListener?) {
            vipListener = listener
            context.startActivity(Intent(context, PayActivity::class.java))
        }
    }
}
