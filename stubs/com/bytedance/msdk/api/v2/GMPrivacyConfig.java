// Stand-in for the mediation ad SDK's privacy config.
package com.bytedance.msdk.api.v2;

public interface GMPrivacyConfig {
  boolean isLimitPersonalAds();
}
