package app.ads

import com.bellabex.tuning.bean.LoginSaveBean
import com.bellabex.tuning.utils.SpUtils

/**
 * 广告开关与会员状态
 */
object AdManager {
    /** 0 优量汇(GDT), 1 穿山甲(CSJ) */
    fun getDefaultType(): Int = 0

    /** the server's ad switch, stored by the splash */
    fun isAdEnabled(): Boolean = SpUtils.getBoolean("spKeyBooleanAd", false)

    /** the saved login's VIP flag */
    fun isVip(): Boolean =
        SpUtils.mmkv?.decodeParcelable("spKeyLoginBean", LoginSaveBean::class.java)?.isVIP == true
}
