package com.bellabex.tuning.bean

/**
 * 会员价格（amount：分）
 */
class PriceBean(
    var id: Int = 0,
    var amount: Int = 0,
    var name: String = "",
    var discountDesc: String? = null,
    var originalPriceDesc: String? = null,
    var select: Boolean = false
)
