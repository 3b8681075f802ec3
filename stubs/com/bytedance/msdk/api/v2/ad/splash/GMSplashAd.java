// Stand-in for the mediation ad SDK's splash ad: a placeholder view that dismisses itself.
package com.bytedance.msdk.api.v2.ad.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd extends GMBaseAd {
  public static final long SHOW_MILLIS = 3000;
  /** The request, kept so that the size asked for can be read. */
  public GMAdSlotSplash slot;
  private GMSplashAdListener listener;

  public GMSplashAd(Context context, String adUnitId) {
    super(context, adUnitId);
  }

  public void setAdSplashListener(GMSplashAdListener listener) { this.listener = listener; }

  public void loadAd(GMAdSlotSplash slot, GMSplashAdLoadCallback callback) {
    this.slot = slot;
    answerLoad(() -> {
      ready = true;
      callback.onSplashAdLoadSuccess();
    }, callback::onSplashAdLoadFail);
  }

  /**
   * Shows a plain colored view and dismisses after a fixed three seconds; the real SDK shows the
   * ad's own content and timing.
   */
  public void showAd(ViewGroup container) {
    ready = false;
    View view = new View(container.getContext());
    view.setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
    view.setOnClickListener(v -> listener.onAdClicked());
    container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    listener.onAdShow();
    new Handler(Looper.getMainLooper()).postDelayed(listener::onAdDismiss, SHOW_MILLIS);
  }
}
