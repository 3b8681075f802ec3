// Stand-in for the host ad SDK's reward video ad.
package io.dcloud.sdk.core.api;

import android.app.Activity;

public interface RewardVideoAd {
  boolean isValid();

  void destroy();

  void show(Activity activity);

  void setRewardVideoAdInteractionListener(AdLoader.RewardVideoAdInteractionListener listener);
}
