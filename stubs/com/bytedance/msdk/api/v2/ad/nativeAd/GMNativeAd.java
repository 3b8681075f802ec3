// Stand-in for the mediation ad SDK's native express ad: its view is a solid placeholder of the
// requested size (dp); a click on it is the ad's click, attaching it to a window its show.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMDislikeCallback;

public class GMNativeAd {
  protected final Context context;
  protected final int width, height, color;
  protected GMNativeExpressAdListener listener;
  /** The dislike callback kept for the user's choice. */
  public GMDislikeCallback dislikeCallback;
  private View view;

  public GMNativeAd(Context context, int width, int height, int color) {
    this.context = context;
    this.width = width;
    // A height of 0 leaves it to the template, which keeps 16:9.
    this.height = height > 0 ? height : width * 9 / 16;
    this.color = color;
  }

  public void setNativeAdListener(GMNativeExpressAdListener listener) { this.listener = listener; }

  public boolean hasDislike() { return true; }

  public void setDislikeCallback(Activity activity, GMDislikeCallback dislikeCallback) {
    this.dislikeCallback = dislikeCallback;
  }

  public void render() {
    if (listener != null) listener.onRenderSuccess(width, height);
  }

  public View getExpressView() {
    if (view == null) {
      float density = context.getResources().getDisplayMetrics().density;
      view = new View(context);
      view.setBackgroundColor(color);
      view.setLayoutParams(new ViewGroup.LayoutParams((int) (width * density), (int) (height * density)));
      view.setOnClickListener(v -> {
        if (listener != null) listener.onAdClick();
      });
      view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
        @Override public void onViewAttachedToWindow(View v) {
          onAttached(v);
        }

        @Override public void onViewDetachedFromWindow(View v) {
        }
      });
    }
    return view;
  }

  protected void onAttached(View view) {
    if (listener != null) listener.onAdShow();
  }

  public void destroy() {
    listener = null;
    dislikeCallback = null;
    view = null;
  }
}
