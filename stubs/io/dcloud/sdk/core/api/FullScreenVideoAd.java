// Stand-in for the host ad SDK's fullscreen video ad.
package io.dcloud.sdk.core.api;

import android.app.Activity;

public interface FullScreenVideoAd {
  boolean isValid();

  void show(Activity activity);

  void setFullScreenVideoAdInteractionListener(AdLoader.FullScreenVideoAdInteractionListener listener);
}
