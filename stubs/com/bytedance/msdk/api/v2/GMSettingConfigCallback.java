// Stand-in for the mediation ad SDK's callback for the arrival of its config.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
  void configLoad();
}
