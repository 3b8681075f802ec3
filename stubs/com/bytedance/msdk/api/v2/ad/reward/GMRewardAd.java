// Stand-in for the mediation ad SDK's reward video ad: no video plays; showing reports its events.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.Collections;
import java.util.UUID;

public class GMRewardAd extends GMBaseAd {
  private GMRewardedAdListener listener;

  public GMRewardAd(Context context, String adUnitId) {
    super(context, adUnitId);
  }

  public void setRewardAdListener(GMRewardedAdListener listener) { this.listener = listener; }

  public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
    answerLoad(() -> {
      callback.onRewardVideoAdLoad();
      ready = true;
      callback.onRewardVideoCached();
    }, callback::onRewardVideoLoadFail);
  }

  /**
   * Fires show, completion, a verified reward and close at once; the real SDK fires them as the ad
   * plays.
   */
  public void showRewardAd(Activity activity) {
    ready = false;
    listener.onRewardedAdShow();
    listener.onVideoComplete();
    listener.onRewardVerify(new RewardItem(true,
        Collections.singletonMap("transId", UUID.randomUUID().toString())));
    listener.onRewardedAdClosed();
  }
}
