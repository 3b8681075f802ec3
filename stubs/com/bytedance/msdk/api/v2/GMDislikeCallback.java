// Stand-in for the mediation ad SDK's callback for the user's dislike choice.
package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {
  void onSelected(int position, String reason);

  void onCancel();

  void onRefuse();

  void onShow();
}
