// Stand-in for the mediation ad SDK's interstitial-full load callback.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialFullAdLoadCallback {
  void onInterstitialFullLoadFail(AdError adError);

  void onInterstitialFullAdLoad();

  void onInterstitialFullCached();
}
