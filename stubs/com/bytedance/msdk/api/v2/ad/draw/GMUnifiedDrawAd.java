// Stand-in for the mediation ad SDK's draw ad unit: a load delivers as many ads as asked for.
package com.bytedance.msdk.api.v2.ad.draw;

import android.content.Context;
import android.graphics.Color;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotDraw;

import java.util.ArrayList;
import java.util.List;

public class GMUnifiedDrawAd extends GMBaseAd {
  public GMUnifiedDrawAd(Context context, String adUnitId) {
    super(context, adUnitId);
  }

  public void loadAd(GMAdSlotDraw slot, GMDrawAdLoadCallback callback) {
    answerLoad(() -> {
      List<GMDrawAd> ads = new ArrayList<>();
      for (int i = 0; i < slot.adCount; i++) {
        ads.add(new GMDrawAd(context, slot.width, slot.height, Color.rgb(0xC6, 0x28, 0x28)));
      }
      callback.onAdLoadSuccess(ads);
    }, callback::onAdLoadFail);
  }
}
