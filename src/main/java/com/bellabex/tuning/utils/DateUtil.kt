package com.bellabex.tuning.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 时间工具：时长均以毫秒计
 */
object DateUtil {
    /** minutes to milliseconds */
    fun getDuration(minutes: Int): Long = minutes * 60L * 1000L

    /** milliseconds to whole minutes */
    fun getDurationInt(duration: Long): Int = (duration / 60000L).toInt()

    /** milliseconds as "HH : mm" */
    fun getDurationHM(duration: Long): String {
        val minutes = duration / 60000L
        return String.format(Locale.getDefault(), "%02d : %02d", minutes / 60, minutes % 60)
    }

    /** milliseconds as "HH:mm:ss" */
    fun getStringFromLong(duration: Long): String {
        val seconds = duration / 1000L
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    /** milliseconds as "mm:ss" */
    fun getRecordFromLong(duration: Long): String {
        val seconds = duration / 1000L
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)
    }

    /** milliseconds as "X分Y秒" (or "Y秒" under a minute) */
    fun getFormatTime(duration: Long): String {
        val seconds = duration / 1000L
        return if (seconds >= 60) "${seconds / 60}分${seconds % 60}秒" else "${seconds}秒"
    }

    fun getTimeFromLong(minute: Int, second: Int): Long = (minute * 60L + second) * 1000L

    fun getCurrentMinute(duration: Long): Int = (duration / 60000L).toInt()

    /** the seconds part of a duration */
    fun getCurrentSeconds(duration: Long): Int = (duration / 1000L % 60).toInt()

    fun getDateString(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    fun getCurrentDateString(pattern: String): String = getDateString(System.currentTimeMillis(), pattern)

    /** today formatted by pattern, read back as a time: e.g. today's midnight for "yyyy-MM-dd" */
    fun getCurrentDateLong(pattern: String): Long {
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        return format.parse(format.format(Date()))!!.time
    }
}
