// Stand-in for the host ad SDK's listener types, through which a shown ad reports to the host.
package io.dcloud.sdk.core.api;

import org.json.JSONObject;

public interface AdLoader {
  interface AdInteractionListener {
    void onShow();

    void onShowError(int code, String message);

    void onClick();

    void onSkip();

    void onClose();
  }

  interface SplashAdInteractionListener extends AdInteractionListener {
  }

  interface VideoAdInteractionListener extends AdInteractionListener {
    void onVideoPlayEnd();
  }

  interface FullScreenVideoAdInteractionListener extends VideoAdInteractionListener {
  }

  interface InterstitialAdListener extends VideoAdInteractionListener {
  }

  interface RewardVideoAdInteractionListener extends VideoAdInteractionListener {
    void onReward(JSONObject reward);
  }
}
