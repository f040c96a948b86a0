/*
 * Free use counts plus a server timestamp, all zero by default, with toString printing all three.
 */
package com.bellabex.tuning.bean

/**
 * 免费次数（responseTimestamp：服务器时间，毫秒）
 */
class FreeCountBean(var times: Int = 0, var videoTimes: Int = 0, var responseTimestamp: Long = 0L) {
    override fun toString(): String = "FreeCountBean(times=$times, videoTimes=$videoTimes, responseTimestamp=$responseTimestamp)"
}
