/*
 * Maps a DCloud ad slot's type to the GM SDK loader that serves it, and passes the personalised-ad
 * switch on to the shared DGMInit instance. Full-screen and interstitial slots share one loader
 * class, while draw and template slots get loaders that return one entry per ad.
 */
package io.dcloud.sdk.poly.adapter.gm;

import android.app.Activity;
import android.os.Build;

import io.dcloud.sdk.core.adapter.IAdAdapter;
import io.dcloud.sdk.core.entry.DCloudAdSlot;
import io.dcloud.sdk.core.module.BaseAdLoader;

public class DGMAdAdapter implements IAdAdapter {
  @Override public BaseAdLoader getAd(Activity activity, DCloudAdSlot dcloudAdSlot) {
    // Any slot type not listed here gets null, so the caller receives no loader for it.
    switch (dcloudAdSlot.getType()){
      case AD_FULLSCREEN:
      case AD_INTERSTITIAL:
        return new DGMFullScreenVideoAd(dcloudAdSlot, activity);
      case AD_REWARD:
        return new DGMRewardAd(dcloudAdSlot, activity);
      case AD_SPLASH:
        return new DGMSplashAd(dcloudAdSlot, activity);
      case AD_DRAW:
        return new DGMDrawAdLoader(dcloudAdSlot, activity);
      case AD_TEMPLATE:
        return new DGMFeedAdLoader(dcloudAdSlot, activity);
      default:
        return null;
    }
  }

  @Override public String getCurrentSDKVersion() {
    return null;
  }

  @Override public String getSDKVersion() {
    return null;
  }

  /**
   * Only an ABI equal to "x86", ignoring case, is turned down; "x86_64" is a different string and
   * passes.
   */
  @Override public boolean isSupport() {
    return !Build.CPU_ABI.equalsIgnoreCase("x86");
  }

  @Override public void setPersonalAd(boolean personalAd) {
    DGMInit.getInstance().setPersonalAd(personalAd);
  }
}
