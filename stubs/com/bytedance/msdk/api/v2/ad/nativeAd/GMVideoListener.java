// Stand-in for the mediation ad SDK's video listener.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import com.bytedance.msdk.api.AdError;

public interface GMVideoListener {
  void onVideoStart();

  void onVideoPause();

  void onVideoResume();

  void onVideoCompleted();

  void onVideoError(AdError adError);
}
