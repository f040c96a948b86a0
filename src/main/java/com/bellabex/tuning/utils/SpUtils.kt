/*
 * Wraps the default MMKV instance for typed reads and writes. Every call does nothing, or returns
 * its default, when defaultMMKV gives null.
 */
package com.bellabex.tuning.utils

import android.os.Parcelable
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 * 本地存储（MMKV）
 */
object SpUtils {
    val mmkv: MMKV?
        get() = MMKV.defaultMMKV()

    fun put(key: String, value: Any?) {
        val kv = mmkv ?: return
        when (value) {
            is Boolean -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            is Float -> kv.encode(key, value)
            is Double -> kv.encode(key, value)
            is String -> kv.encode(key, value)
            is Parcelable -> kv.encode(key, value)
            // Writing null deletes the key, so a later read returns the default. Types not listed
            // are stored as their toString text.
            null -> kv.removeValueForKey(key)
            else -> kv.encode(key, value.toString())
        }
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean = mmkv?.decodeBool(key, default) ?: default

    fun getInt(key: String, default: Int = 0): Int = mmkv?.decodeInt(key, default) ?: default

    fun getLong(key: String, default: Long = 0L): Long = mmkv?.decodeLong(key, default) ?: default

    fun getString(key: String, default: String? = null): String? = mmkv?.decodeString(key, default) ?: default

    /** Stores each item as JSON under key + index and the count under key + "size". */
    fun setArray(list: List<Any?>?, key: String) {
        val kv = mmkv ?: return
        val size = list?.size ?: 0
        // For key "runs" and two items, this writes runssize = 2, runs0 and runs1. The count is
        // written even when list is null, as 0.
        kv.encode(key + "size", size)
        for (i in 0 until size) {
            kv.encode(key + i, Gson().toJson(list!![i]))
        }
    }
}
