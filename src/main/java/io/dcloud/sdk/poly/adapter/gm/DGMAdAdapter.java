package io.dcloud.sdk.poly.adapter.gm;

import android.app.Activity;
import android.os.Build;

import io.dcloud.sdk.core.adapter.IAdAdapter;
import io.dcloud.sdk.core.entry.DCloudAdSlot;
import io.dcloud.sdk.core.module.BaseAdLoader;

/**
 * Maps each DCloud slot type to a loader backed by the GroMore mediation SDK; fullscreen and
 * interstitial share one class.
 */
public class DGMAdAdapter implements IAdAdapter {
  @Override public BaseAdLoader getAd(Activity activity, DCloudAdSlot dcloudAdSlot) {
    switch (dcloudAdSlot.getType()){
      case AD_FULLSCREEN:
      case AD_INTERSTITIAL:
        DGMFullScreenVideoAd dgmFullScreenVideoAd =
            new DGMFullScreenVideoAd(dcloudAdSlot, activity);
        return dgmFullScreenVideoAd;
      case AD_REWARD:
        DGMRewardAd dgmRewardAd = new DGMRewardAd(dcloudAdSlot, activity);
        return dgmRewardAd;
      case AD_SPLASH:
        DGMSplashAd dgmSplashAd = new DGMSplashAd(dcloudAdSlot, activity);
        return dgmSplashAd;
      case AD_DRAW:
        DGMDrawAdLoader dgmDrawAdLoader = new DGMDrawAdLoader(dcloudAdSlot, activity);
        return dgmDrawAdLoader;
      case AD_TEMPLATE:
        DGMFeedAdLoader DGMFeedAdLoader = new DGMFeedAdLoader(dcloudAdSlot, activity);
        return DGMFeedAdLoader;
      // Unhandled slot types yield null, so callers must check before using the loader.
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
   * Reports the adapter as unusable on devices whose primary ABI is x86.
   */
  @Override public boolean isSupport() {
    return !Build.CPU_ABI.equalsIgnoreCase("x86");
  }

  @Override public void setPersonalAd(boolean b) {
    DGMInit.getInstance().setPersonalAd(b);
  }
}
