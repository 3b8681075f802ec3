// Stand-in for the mediation ad SDK's draw (full-screen video feed) ad: a native placeholder whose
// "video" starts when it is attached to a window and ends a few seconds later.
package com.bytedance.msdk.api.v2.ad.draw;

import android.content.Context;
import android.view.View;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;

public class GMDrawAd extends GMNativeAd {
  public static final long VIDEO_MILLIS = 5000;
  private GMVideoListener videoListener;

  public GMDrawAd(Context context, int width, int height, int color) {
    super(context, width, height, color);
  }

  public void setDrawAdListener(GMDrawExpressAdListener listener) { setNativeAdListener(listener); }

  public void setVideoListener(GMVideoListener videoListener) { this.videoListener = videoListener; }

  @Override protected void onAttached(View view) {
    super.onAttached(view);
    if (videoListener != null) {
      videoListener.onVideoStart();
      view.postDelayed(() -> {
        if (videoListener != null) videoListener.onVideoCompleted();
      }, VIDEO_MILLIS);
    }
  }

  @Override public void destroy() {
    super.destroy();
    videoListener = null;
  }
}
