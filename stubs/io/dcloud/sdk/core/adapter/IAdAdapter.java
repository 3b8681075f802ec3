// Stand-in for the host ad SDK's adapter type: the host creates one adapter per ad provider.
package io.dcloud.sdk.core.adapter;

import android.app.Activity;

import io.dcloud.sdk.core.entry.DCloudAdSlot;
import io.dcloud.sdk.core.module.BaseAdLoader;

public interface IAdAdapter {
  BaseAdLoader getAd(Activity activity, DCloudAdSlot dcloudAdSlot);

  String getCurrentSDKVersion();

  String getSDKVersion();

  boolean isSupport();

  void setPersonalAd(boolean personalAd);
}
