// Stand-in for the mediation ad SDK's entry point, with no network: the config "arrives" on the
// main looper after initialize, and the kept config and privacy config can be read by a test.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class GMMediationAdSdk {
  public static GMAdConfig config;
  public static GMPrivacyConfig privacyConfig;
  private static boolean configLoaded;
  private static final List<GMSettingConfigCallback> callbacks = new ArrayList<>();

  public static void initialize(Context context, GMAdConfig adConfig) {
    config = adConfig;
    configLoaded = false;
    new Handler(Looper.getMainLooper()).post(() -> {
      configLoaded = true;
      // Over a copy: each callback unregisters itself in configLoad.
      for (GMSettingConfigCallback callback : new ArrayList<>(callbacks)) callback.configLoad();
    });
  }

  public static boolean configLoadSuccess() { return configLoaded; }

  public static void registerConfigCallback(GMSettingConfigCallback callback) { callbacks.add(callback); }

  public static void unregisterConfigCallback(GMSettingConfigCallback callback) { callbacks.remove(callback); }

  public static void updatePrivacyConfig(GMPrivacyConfig config) { privacyConfig = config; }
}
