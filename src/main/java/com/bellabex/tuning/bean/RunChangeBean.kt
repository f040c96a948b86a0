/*
 * Parcelable plan that holds its stage list. writeToParcel writes duration, level, the stages as a
 * typed list, and isSelected as 1 or 0. CREATOR reads them back in that order, turns a null level
 * into an empty string and a missing list into an empty one, and treats isSelected as true only
 * for 1.
 */
package com.bellabex.tuning.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 变速跑方案：总时长 duration（分钟）、名称 level、分段列表
 */
class RunChangeBean(
    var duration: Long,
    var level: String,
    var changeStageList: ArrayList<RunChangeDetailsBean>,
    var isSelected: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(duration)
        parcel.writeString(level)
        parcel.writeTypedList(changeStageList)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RunChangeBean> {
            override fun createFromParcel(parcel: Parcel) = RunChangeBean(
                parcel.readLong(), parcel.readString() ?: "",
                parcel.createTypedArrayList(RunChangeDetailsBean.CREATOR) ?: arrayListOf(), parcel.readInt() == 1
            )

            override fun newArray(size: Int): Array<RunChangeBean?> = arrayOfNulls(size)
        }
    }
}
