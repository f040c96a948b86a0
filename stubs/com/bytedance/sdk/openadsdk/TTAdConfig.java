// Stand-in for Pangle's com.bytedance.sdk.openadsdk.TTAdConfig (SDK not served).
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
