package com.bellabex.tuning.bean

/**
 * 支付结果（v_t：会员到期时间，服务器以文本给出）
 */
class PayRulsetBean(var v_t: String? = null)
