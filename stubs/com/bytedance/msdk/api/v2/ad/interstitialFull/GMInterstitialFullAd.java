// Stand-in for the mediation ad SDK's interstitial-full ad: no video plays; showing reports its events.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd extends GMBaseAd {
  private GMInterstitialFullAdListener listener;

  public GMInterstitialFullAd(Context context, String adUnitId) {
    super(context, adUnitId);
  }

  public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) { this.listener = listener; }

  public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
    answerLoad(() -> {
      callback.onInterstitialFullAdLoad();
      ready = true;
      callback.onInterstitialFullCached();
    }, callback::onInterstitialFullLoadFail);
  }

  /**
   * Fires show, complete and close at once; the real SDK fires them as the ad plays.
   */
  public void showAd(Activity activity) {
    ready = false;
    listener.onInterstitialFullShow();
    listener.onVideoComplete();
    listener.onInterstitialFullClosed();
  }
}
