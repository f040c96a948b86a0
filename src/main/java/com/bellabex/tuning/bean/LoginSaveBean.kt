/*
 * Saved login data, made Parcelable so it can be written to and rebuilt from a Parcel.
 * writeToParcel writes the five fields in constructor order, with the VIP flag as 1 or 0. CREATOR
 * reads them back in that same order, so a new field must go into both at the same position.
 * toString leaves out headimgurl.
 */
package com.bellabex.tuning.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 保存的登录信息（MMKV "spKeyLoginBean"）
 */
class LoginSaveBean(
    var memberId: String? = null,
    var nickname: String? = null,
    var headimgurl: String? = null,
    var isVIP: Boolean = false,
    var v_t: Long = 0L
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(memberId)
        parcel.writeString(nickname)
        parcel.writeString(headimgurl)
        parcel.writeInt(if (isVIP) 1 else 0)
        parcel.writeLong(v_t)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "LoginSaveBean(memberId=$memberId, nickname=$nickname, isVIP=$isVIP, v_t=$v_t)"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoginSaveBean> {
            override fun createFromParcel(parcel: Parcel) = LoginSaveBean(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 1, parcel.readLong()
            )

            override fun newArray(size: Int): Array<LoginSaveBean?> = arrayOfNulls(size)
        }
    }
}
