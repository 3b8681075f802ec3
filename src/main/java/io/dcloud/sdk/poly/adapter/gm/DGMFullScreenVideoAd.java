/*
 * Loads and shows one GM SDK interstitial-full ad, serving both DCloud full-screen video and
 * interstitial slots. load uses the same DGMInit and config-ready gate as the other loaders and
 * creates a fresh SDK ad each time. Success is reported only once the SDK reports the ad as
 * cached. show checks the shown state and validity, then posts the SDK showAd call to the main
 * thread. Playback, click and close events then go to whichever listener was set last.
 */
package io.dcloud.sdk.poly.adapter.gm;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import io.dcloud.sdk.core.api.AdLoader;
import io.dcloud.sdk.core.api.FullScreenVideoAd;
import io.dcloud.sdk.core.api.InterstitialAd;
import io.dcloud.sdk.core.entry.DCloudAdSlot;
import io.dcloud.sdk.core.module.BaseAdLoader;
import io.dcloud.sdk.core.util.AdErrorUtil;
import io.dcloud.sdk.core.util.MainHandlerUtil;

public class DGMFullScreenVideoAd extends BaseAdLoader
    implements FullScreenVideoAd, InterstitialAd, GMSettingConfigCallback,
    GMInterstitialFullAdLoadCallback, GMInterstitialFullAdListener {
  /**
   * Both setters write this one field, so a later setFullScreenVideoAdInteractionListener or
   * setInterstitialAdListener call replaces the earlier listener.
   */
  public AdLoader.VideoAdInteractionListener interactionListener;
  public GMInterstitialFullAd interstitialAd;

  public DGMFullScreenVideoAd(
      DCloudAdSlot dcloudAdSlot, Activity activity) {
    super(dcloudAdSlot, activity);
  }

  /**
   * Valid means loaded, reported ready by the SDK and not yet shown. After onInterstitialFullShow
   * has called setShow this stays false, so show refuses.
   */
  @Override public boolean isValid() {
    return interstitialAd != null && interstitialAd.isReady()
        && isShow() == false;
  }

  @Override public String getType() {
    return "gm";
  }

  @Override public void init(Activity activity, String appId, String vendorJson) {
    DGMInit.getInstance().init(activity, appId);
  }

  @Override public void load() {
    if (!DGMInit.getInstance().isInit()){
      loadFail(-9999, "");
      return;
    }
    if (GMMediationAdSdk.configLoadSuccess() == false) {
      GMMediationAdSdk.registerConfigCallback(this);
      return;
    }
    startLoadTime();
    // The interaction listener is attached before loadAd so that show, click and close events are
    // caught. Each call to load replaces interstitialAd with a new SDK object.
    interstitialAd = new GMInterstitialFullAd(getActivity(), getSlotId());
    interstitialAd.setAdInterstitialFullListener(this);
    interstitialAd.loadAd(new GMAdSlotInterstitialFull.Builder().build(), this);
  }

  @Override public void configLoad() {
    GMMediationAdSdk.unregisterConfigCallback(this);
    load();
  }

  @Override public void onInterstitialFullLoadFail(AdError adError) {
    loadFail(adError.code, adError.toString());
  }

  /**
   * Nothing is reported here; the base loader learns of success only from
   * onInterstitialFullCached.
   */
  @Override public void onInterstitialFullAdLoad() {

  }

  @Override public void onInterstitialFullCached() {
    loadSuccess();
  }

  @Override public void onAdOpened() {

  }

  @Override public void onInterstitialFullClick() {
    setClick();
    if (interactionListener != null) interactionListener.onClick();
  }

  @Override public void onInterstitialFullShow() {
    setShow();
    if (interactionListener != null) interactionListener.onShow();
  }

  /**
   * The SDK error becomes -5100 with text built from the type, code and message, for example
   * "type:gm;code:3;message:...".
   */
  @Override public void onInterstitialFullShowFail(AdError adError) {
    if (interactionListener != null)
      interactionListener.onShowError(-5100,
          "type:" + getType() + ";code:" + adError.code + ";message:" + adError.message);
  }

  @Override public void onInterstitialFullClosed() {
    if (interactionListener != null) interactionListener.onClose();
  }

  @Override public void onAdLeftApplication() {

  }

  @Override public void onRewardVerify(RewardItem rewardItem) {

  }

  @Override public void onSkippedVideo() {
    if (interactionListener != null) interactionListener.onSkip();
  }

  @Override public void onVideoComplete() {
    if (interactionListener != null) interactionListener.onVideoPlayEnd();
  }

  /**
   * Unlike a show failure, a video error uses the standard -5100 text from AdErrorUtil, because
   * the SDK supplies no error details here.
   */
  @Override public void onVideoError() {
    if (interactionListener != null)
      interactionListener.onShowError(-5100,
          AdErrorUtil.getErrorMsg(-5100));
  }

  /**
   * There are three outcomes. If the ad was already shown, the listener gets -5006. If the ad is
   * missing or not valid, both branches give -5008. Otherwise the show is posted to the main
   * handler.
   */
  @Override public void show(Activity activity) {
    if (isShow()) {
      if (interactionListener != null)
        interactionListener.onShowError(-5006,
            AdErrorUtil.getErrorMsg(-5006));
      return;
    }
    if (interstitialAd != null) {
      if (isValid()) {
        // The SDK call is queued on the main handler, so show returns before showAd runs.
        MainHandlerUtil.getMainHandler().post(() -> showAd(activity));
      }else{
        if (interactionListener != null)
          interactionListener.onShowError(-5008,
              AdErrorUtil.getErrorMsg(-5008));
      }
    }else {
      if (interactionListener != null)
        interactionListener.onShowError(-5008,
            AdErrorUtil.getErrorMsg(-5008));
    }
  }

  private void showAd(Activity activity) {
    interstitialAd.showAd(activity);
  }

  @Override public void setFullScreenVideoAdInteractionListener(AdLoader.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener) {
    interactionListener = fullScreenVideoAdInteractionListener;
  }

  @Override
  public void setInterstitialAdListener(AdLoader.InterstitialAdListener interstitialAdListener) {
    interactionListener = interstitialAdListener;
  }
}
