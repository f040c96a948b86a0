// Stand-in for the GDT ad SDK's com.qq.e.comm.managers.setting.GlobalSetting (SDK not served).
package com.qq.e.comm.managers.setting;

import java.util.Map;

public class GlobalSetting {
    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info) {
    }
}
