// Stand-in for the host ad SDK's interstitial ad.
package io.dcloud.sdk.core.api;

import android.app.Activity;

public interface InterstitialAd {
  boolean isValid();

  void show(Activity activity);

  void setInterstitialAdListener(AdLoader.InterstitialAdListener listener);
}
