/*
 * VIP flag and expiry time, both printed by toString.
 */
package com.bellabex.tuning.bean

/**
 * 会员信息（v_t：到期时间，毫秒）
 */
class UserBean(var isVIP: Boolean = false, var v_t: Long = 0L) {
    override fun toString(): String = "UserBean(isVIP=$isVIP, v_t=$v_t)"
}
