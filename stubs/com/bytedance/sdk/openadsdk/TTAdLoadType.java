// Stand-in for Pangle's com.bytedance.sdk.openadsdk.TTAdLoadType (SDK not served).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType { LOAD }
