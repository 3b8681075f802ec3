/*
 * Forwards the render, show, click and dislike events of one native express ad to the entry's
 * listener. getExpressAdView stores the view it hands out. While that view still has a parent,
 * both render and another getExpressAdView refuse and report errors, because an Android View can
 * sit in only one parent.
 */
package io.dcloud.sdk.poly.adapter.gm;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;

import io.dcloud.sdk.core.entry.DCloudAdSlot;
import io.dcloud.sdk.core.module.FeedAdEntry;

/**
 * Wraps one GroMore native express ad; the view handed out is kept in expressView to detect reuse.
 */
public class DGMFeedAd extends FeedAdEntry implements GMDislikeCallback, GMNativeExpressAdListener {
  public GMNativeAd ad;
  public View expressView;

  public DGMFeedAd(DCloudAdSlot dcloudAdSlot, Activity activity) {
    super(dcloudAdSlot, activity);
  }

  public void setAdEntry(GMNativeAd nativeAd) {
    this.ad = nativeAd;
  }

  @Override public String getType() {
    return "gm";
  }

  /**
   * A view still attached from an earlier getExpressAdView makes render report both a render
   * failure and a show error, then stop. Once detached (parent null), it can render again.
   */
  @Override public void render() {
    if (expressView != null && expressView.getParent() != null) {
      if (getListener() != null) getListener().onRenderFail();
      if (getListener() != null) getListener().onShowError();
      return;
    }
    if (ad != null) {
      ad.setNativeAdListener(this);
      ad.render();
    }else {
      if (getListener() != null) getListener().onRenderFail();
    }
  }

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

  @Override public void onSelected(int position, String reason) {
    if (getListener() != null) getListener().onClosed(reason);
  }

  @Override public void onCancel() {

  }

  @Override public void onRefuse() {

  }

  /**
   * Only ad is cleared; expressView stays, so the attached-view check still applies after destroy.
   */
  @Override public void destroy() {
    if (ad != null) {
      ad.destroy();
      ad = null;
    }
  }

  /**
   * The dislike callback is bound to the activity passed in here. The returned view is kept for
   * the attached-view check above. With no ad (never set or destroyed), null is returned and no
   * listener is called.
   */
  @Override public View getExpressAdView(Activity activity) {
    if (expressView != null && expressView.getParent() != null) {
      if (getListener() != null) getListener().onShowError();
      return null;
    }
    if (ad != null) {
      if (ad.hasDislike()) {
        ad.setDislikeCallback(activity, this);
      }
      expressView = ad.getExpressView();
      return expressView;
    }
    return null;
  }
}
