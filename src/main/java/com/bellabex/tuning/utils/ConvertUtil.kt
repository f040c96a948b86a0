package com.bellabex.tuning.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 类型与小数转换
 */
object ConvertUtil {
    /** the leading whole number of text (e.g. "120" or "4/4"), 0 when it has none */
    fun convertToInt(text: String?): Int = text?.trim()?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0

    fun convertToLong(value: Any?): Long = value?.toString()?.trim()?.toDoubleOrNull()?.toLong() ?: 0L

    fun oneDecimal(value: Double): Double = BigDecimal(value).setScale(1, RoundingMode.HALF_UP).toDouble()

    fun TwoDecimal(value: Double): Double = BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toDouble()

    /** two decimals as text */
    fun keepDecimals(value: Double): String = BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString()
}
