// Stand-in for the mediation ad SDK's draw ad load callback.
package com.bytedance.msdk.api.v2.ad.draw;

import com.bytedance.msdk.api.AdError;

import java.util.List;

public interface GMDrawAdLoadCallback {
  void onAdLoadSuccess(List<GMDrawAd> ads);

  void onAdLoadFail(AdError adError);
}
