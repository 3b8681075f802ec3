/*
 * Holds the GM SDK start-up state for the process: one lazily created instance, a flag that
 * loaders check before loading, and a way to push the personalised-ad choice into the SDK privacy
 * config.
 */
package io.dcloud.sdk.poly.adapter.gm;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import io.dcloud.sdk.core.util.AdUtil;
import io.dcloud.sdk.core.util.LoadAppUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class DGMInit {
  /**
   * The field is volatile so the double-checked locking in getInstance publishes a fully built
   * instance.
   */
  static public volatile DGMInit instance = null;
  public final AtomicBoolean initialized = new AtomicBoolean(false);
  static public DGMInit getInstance() {
    if (instance == null) {
      synchronized (DGMInit.class) {
        if (instance == null) {
          instance = new DGMInit();
        }
      }
    }
    return instance;
  }

  /**
   * A null context or empty appId returns without setting the flag, so a later valid call can
   * still initialise. The flag is set before initialize, so later calls stop at the first check.
   */
  public void init(Context appContext, String appId) {
    if (initialized.get()) return;
    if (appContext == null) return;
    if (TextUtils.isEmpty(appId)) return;
    initialized.set(true);
    //可以用一行代码进行初始化
    GMMediationAdSdk.initialize(appContext, new GMAdConfig
        .Builder()
        .setAppId(appId)
        .setDebug(false)
        .setAppName(LoadAppUtils.getAppName(appContext))
        .build());
    // The stored personalised-ad preference is applied right after initialize.
    setPersonalAd(AdUtil.getPersonalAd(appContext));
  }

  public boolean isInit() {
    return initialized.get();
  }

  /**
   * Each call installs a new privacy config whose isLimitPersonalAds is the inverse of the
   * argument: true gives false, which means personal ads are not limited.
   */
  public void setPersonalAd(boolean personalAd) {
    GMMediationAdSdk.updatePrivacyConfig(new GMPrivacyConfig() {

    @Override
    public boolean isLimitPersonalAds() {
      return !personalAd;
    }

    });
  }
}
