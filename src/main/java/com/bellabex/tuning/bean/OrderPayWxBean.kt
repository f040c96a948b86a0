/*
 * An order number plus the nested payment call parameters, all nullable strings. package is
 * backquoted because it is a Kotlin keyword.
 */
package com.bellabex.tuning.bean

/**
 * 微信订单（order_info：调起微信支付的参数）
 */
class OrderPayWxBean(var order_no: String? = null, var order_info: WxOrderInfo? = null) {
    class WxOrderInfo(
        var appid: String? = null,
        var partnerid: String? = null,
        var prepayid: String? = null,
        var noncestr: String? = null,
        var timestamp: String? = null,
        var `package`: String? = null,
        var sign: String? = null
    )
}
