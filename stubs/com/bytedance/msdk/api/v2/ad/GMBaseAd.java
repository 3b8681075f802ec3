// Stand-in part shared by the mediation SDK's ad units: a load is answered on the main looper,
// never inside loadAd, and fails when the ad unit id is empty.
package com.bytedance.msdk.api.v2.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;

import java.util.function.Consumer;

public abstract class GMBaseAd {
  public static final int EMPTY_AD_UNIT_ID = 40001;
  protected final Context context;
  protected final String adUnitId;
  protected boolean ready;

  protected GMBaseAd(Context context, String adUnitId) {
    this.context = context;
    this.adUnitId = adUnitId;
  }

  protected void answerLoad(Runnable loaded, Consumer<AdError> failed) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (TextUtils.isEmpty(adUnitId)) failed.accept(new AdError(EMPTY_AD_UNIT_ID, "empty ad unit id", 0));
      else loaded.run();
    });
  }

  public boolean isReady() { return ready; }

  public void destroy() { ready = false; }
}
