/*
 * Loads native express feed ads from the GM SDK and returns each one as a DGMFeedAd. load has the
 * same gate as the draw loader: DGMInit must be initialised, and if the SDK config is not yet
 * loaded, the loader registers for the config callback and configLoad repeats load. Only the slot
 * width is converted for the request.
 */
package io.dcloud.sdk.poly.adapter.gm;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import io.dcloud.sdk.core.entry.DCloudAdSlot;
import io.dcloud.sdk.core.module.BaseAdLoader;
import io.dcloud.sdk.core.util.AdSizeUtil;

import java.util.ArrayList;
import java.util.List;

public class DGMFeedAdLoader extends BaseAdLoader implements GMNativeAdLoadCallback ,GMSettingConfigCallback{
  public DGMFeedAdLoader(
      DCloudAdSlot dcloudAdSlot, Activity activity) {
    super(dcloudAdSlot, activity);
  }

  @Override public String getType() {
    return "gm";
  }

  @Override public void init(Activity activity, String appId, String vendorJson) {
    DGMInit.getInstance().init(activity, appId);
  }

  @Override public void load() {
    // Without an earlier DGMInit.init the load fails at once with -9999 and an empty message.
    if (!DGMInit.getInstance().isInit()){
      loadFail(-9999, "");
      return;
    }
    if (GMMediationAdSdk.configLoadSuccess() == false) {
      GMMediationAdSdk.registerConfigCallback(this);
      return;
    }
    startLoadTime();
    GMUnifiedNativeAd unifiedNativeAd = new GMUnifiedNativeAd(getActivity(), getSlotId());
    GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder();
    // The last convertSize flag is true here, while the draw loader passes false for both of its
    // sizes.
    int expressWidth =
        (int) AdSizeUtil.convertSize(getSlot().getWidth(), getActivity(), true, true);
    // express (template-rendered) ad style
    builder.setAdStyleType(1);
    // Height is passed as 0; only the converted width is fixed in the request.
    builder.setImageAdSize(expressWidth, 0);
    builder.setAdCount(getSlot().getCount());
    unifiedNativeAd.loadAd(builder.build(), this);
  }

  @Override public void configLoad() {
    GMMediationAdSdk.unregisterConfigCallback(this);
    load();
  }

  /**
   * A null or empty list fails with -40052 and "no ad"; otherwise each SDK ad gets its own
   * DGMFeedAd, in list order.
   */
  @Override public void onAdLoaded(List<GMNativeAd> list) {
    if (list != null && list.isEmpty() == false) {
      List ads = new ArrayList();
      for (GMNativeAd nativeAd : list) {
        DGMFeedAd dgmFeedAd = new DGMFeedAd(getSlot(), getActivity());
        dgmFeedAd.setAdEntry(nativeAd);
        ads.add(dgmFeedAd);
      }
      loadSuccess(ads);
    }else {
      loadFail(-40052, "no ad");
    }
  }

  /**
   * The failure message is the SDK message and the third-party code joined by ';'.
   */
  @Override public void onAdLoadedFail(AdError adError) {
    loadFail(adError.code, adError.message + ";" + adError.thirdSdkErrorCode);
  }

}
