/*
 * Loads draw ads from the GM SDK for one DCloud slot and hands them back as DGMDrawAd entries.
 * load needs DGMInit to be initialised and the SDK config to be ready. If the config is not ready,
 * the loader registers itself and configLoad retries once the SDK calls back. Each ad returned by
 * the SDK is wrapped in its own entry.
 */
package io.dcloud.sdk.poly.adapter.gm;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd;
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.draw.GMUnifiedDrawAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotDraw;

import io.dcloud.sdk.core.entry.DCloudAdSlot;
import io.dcloud.sdk.core.module.BaseAdLoader;
import io.dcloud.sdk.core.util.AdSizeUtil;

import java.util.ArrayList;
import java.util.List;

public class DGMDrawAdLoader extends BaseAdLoader implements GMDrawAdLoadCallback ,GMSettingConfigCallback{
  public DGMDrawAdLoader(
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
    // This returns without reporting a failure; the load resumes only through configLoad.
    if (GMMediationAdSdk.configLoadSuccess() == false) {
      GMMediationAdSdk.registerConfigCallback(this);
      return;
    }
    startLoadTime();
    GMUnifiedDrawAd unifiedDrawAd = new GMUnifiedDrawAd(getActivity(), getSlotId());
    int width =
        (int) AdSizeUtil.convertSize(getSlot().getWidth(), getActivity(), true, false);
    int height =
        (int) AdSizeUtil.convertSize(getSlot().getHeight(), getActivity(), true, false);
    GMAdSlotDraw slot = new GMAdSlotDraw.Builder().setImageAdSize(width, height)
        .setAdCount(getSlot().getCount())
        .setBidNotify(true).build();
    unifiedDrawAd.loadAd(slot, this);
  }

  /**
   * The callback is unregistered before load runs again, so it is not left registered; the second
   * pass then clears the config check.
   */
  @Override public void configLoad() {
    GMMediationAdSdk.unregisterConfigCallback(this);
    load();
  }

  /**
   * A null or empty list fails with -40052 and "no ad". Otherwise the base loader gets one wrapper
   * per SDK ad, in list order.
   */
  @Override public void onAdLoadSuccess(List<GMDrawAd> list) {
    if (list != null && list.isEmpty() == false) {
      List ads = new ArrayList();
      for (GMDrawAd drawAd : list) {
        DGMDrawAd dgmDrawAd = new DGMDrawAd(getSlot(), getActivity());
        dgmDrawAd.setAdEntry(drawAd);
        ads.add(dgmDrawAd);
      }
      loadSuccess(ads);
    }else {
      loadFail(-40052, "no ad");
    }
  }

  /**
   * The message joins the SDK message and the third-party code with ';', for example
   * "timeout;1001".
   */
  @Override public void onAdLoadFail(AdError adError) {
    loadFail(adError.code, adError.message + ";" + adError.thirdSdkErrorCode);
  }
}
