// Stand-in for the host ad SDK's splash ad, shown in a container the host gives.
package io.dcloud.sdk.core.api;

import android.view.ViewGroup;

public interface SplashAd {
  boolean isValid();

  void showIn(ViewGroup container);

  void setSplashAdInteractionListener(AdLoader.SplashAdInteractionListener listener);
}
