package com.bellabex.tuning.bean

/**
 * 支付宝订单（order_info：支付宝订单串）
 */
class OrderPayAliBean(var order_no: String? = null, var order_info: String = "")
