// Stand-in for the mediation ad SDK's express (template) ad listener.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

public interface GMNativeExpressAdListener {
  void onAdClick();

  void onAdShow();

  void onRenderSuccess(float width, float height);

  void onRenderFail(View view, String message, int code);
}
