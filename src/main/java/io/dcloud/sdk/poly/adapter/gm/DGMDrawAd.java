/*
 * Wraps one draw ad returned by the GM SDK as a DCloud feed entry and relays its render, show,
 * click, video and dislike callbacks to the entry's listener. The loader supplies the SDK object
 * through setAdEntry, and render attaches this object to it before rendering. After destroy,
 * render reports a render failure and getExpressAdView returns null.
 */
package io.dcloud.sdk.poly.adapter.gm;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd;
import com.bytedance.msdk.api.v2.ad.draw.GMDrawExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;

import io.dcloud.sdk.core.api.DrawAd;
import io.dcloud.sdk.core.entry.DCloudAdSlot;
import io.dcloud.sdk.core.module.FeedAdEntry;

public class DGMDrawAd extends FeedAdEntry
    implements DrawAd, GMDrawExpressAdListener, GMVideoListener, GMDislikeCallback {
  public GMDrawAd ad;

  public DGMDrawAd(DCloudAdSlot dcloudAdSlot, Activity activity) {
    super(dcloudAdSlot, activity);
  }

  public void setAdEntry(GMDrawAd drawAd) {
    this.ad = drawAd;
  }

  @Override public String getType() {
    return "gm";
  }

  /**
   * The listeners are attached before ad.render(), so callbacks raised during rendering already
   * reach this object. A null ad, never set or already destroyed, gets an immediate render failure
   * instead.
   */
  @Override public void render() {
    if (ad != null) {
      ad.setDrawAdListener(this);
      ad.setVideoListener(this);
      if (ad.hasDislike()) {
        ad.setDislikeCallback(getActivity(), this);
      }
      ad.render();
    }else {
      if (getListener() != null) getListener().onRenderFail();
    }
  }

  /**
   * setClick and setShow record the event in the base entry before the listener hears of it.
   */
  @Override public void onAdClick() {
    setClick();
    if (getListener() != null) getListener().onClicked();
  }

  @Override public void onAdShow() {
    setShow();
    if (getListener() != null) getListener().onShow();
  }

  @Override public void onShow() {

  }

  @Override public void onRenderSuccess(float width, float height) {
    if (getListener() != null) getListener().onRenderSuccess();
  }

  @Override public void onRenderFail(View view, String message, int code) {
    if (getListener() != null) getListener().onRenderFail();
  }

  /**
   * Video events are dropped when the listener is not a DrawAdListener; a null listener also fails
   * instanceof, so no null check is needed.
   */
  @Override public void onVideoStart() {
    if (getListener() instanceof DrawAdListener) ((DrawAdListener)getListener()).onStart();
  }

  @Override public void onVideoPause() {
    if (getListener() instanceof DrawAdListener) ((DrawAdListener)getListener()).onPause();
  }

  @Override public void onVideoResume() {
    if (getListener() instanceof DrawAdListener) ((DrawAdListener)getListener()).onResume();
  }

  @Override public void onVideoCompleted() {
    if (getListener() instanceof DrawAdListener) ((DrawAdListener)getListener()).onEnd();
  }

  @Override public void onVideoError(AdError adError) {
    if (getListener() instanceof DrawAdListener) ((DrawAdListener)getListener()).onShowError();
  }

  /**
   * Picking a dislike reason closes the ad; the SDK's reason text is passed on and the position is
   * unused.
   */
  @Override public void onSelected(int position, String reason) {
    if (getListener() != null) getListener().onClosed(reason);
  }

  @Override public void onCancel() {

  }

  @Override public void onRefuse() {

  }

  @Override public void destroy() {
    if (ad != null) {
      ad.destroy();
      ad = null;
    }
  }

  @Override public View getExpressAdView(Activity activity) {
    if (ad == null) return null;
    return ad.getExpressView();
  }
}
