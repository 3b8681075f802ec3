// Stand-in for the mediation ad SDK's interstitial-full listener.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

public interface GMInterstitialFullAdListener {
  void onAdOpened();

  void onInterstitialFullClick();

  void onInterstitialFullShow();

  void onInterstitialFullShowFail(AdError adError);

  void onInterstitialFullClosed();

  void onAdLeftApplication();

  void onRewardVerify(RewardItem rewardItem);

  void onSkippedVideo();

  void onVideoComplete();

  void onVideoError();
}
