// Stand-in for the mediation ad SDK's native ad unit: a load delivers as many ads as asked for.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.graphics.Color;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

public class GMUnifiedNativeAd extends GMBaseAd {
  public GMUnifiedNativeAd(Context context, String adUnitId) {
    super(context, adUnitId);
  }

  public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
    answerLoad(() -> {
      List<GMNativeAd> ads = new ArrayList<>();
      for (int i = 0; i < slot.adCount; i++) {
        ads.add(new GMNativeAd(context, slot.width, slot.height, Color.rgb(0x15, 0x65, 0xC0)));
      }
      callback.onAdLoaded(ads);
    }, callback::onAdLoadedFail);
  }
}
