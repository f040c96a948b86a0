/*
 * One stage, parcelled as rate, then duration, then the nullable isSelected through writeValue,
 * which keeps a null through the round trip. CREATOR reads them in the same order. @JvmOverloads
 * gives Java a two-argument constructor in which isSelected defaults to false.
 */
package com.bellabex.tuning.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 变速跑的一个分段：步频 rate（-1 为"添加"占位）、时长 rateDuraton（分钟）
 */
class RunChangeDetailsBean @JvmOverloads constructor(
    var rate: Int,
    var rateDuraton: Long,
    var isSelected: Boolean? = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rate)
        parcel.writeLong(rateDuraton)
        parcel.writeValue(isSelected)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RunChangeDetailsBean> {
            override fun createFromParcel(parcel: Parcel) = RunChangeDetailsBean(
                parcel.readInt(), parcel.readLong(), parcel.readValue(Boolean::class.java.classLoader) as Boolean?
            )

            override fun newArray(size: Int): Array<RunChangeDetailsBean?> = arrayOfNulls(size)
        }
    }
}
