// Stand-in for the host ad SDK's loader base: keeps the slot and tells the host a load's outcome.
package io.dcloud.sdk.core.module;

import android.app.Activity;
import android.os.SystemClock;

import io.dcloud.sdk.core.entry.DCloudAdSlot;

import java.util.Collections;
import java.util.List;

public abstract class BaseAdLoader {
  /** How the host hears a load's outcome: the ads loaded, or a code and message. */
  public interface LoadListener {
    void onSuccess(List ads);

    void onFail(int code, String message);
  }

  private final DCloudAdSlot slot;
  private final Activity activity;
  private LoadListener loadListener;
  private long loadStartTime;
  private boolean show, click;

  public BaseAdLoader(DCloudAdSlot slot, Activity activity) {
    this.slot = slot;
    this.activity = activity;
  }

  public Activity getActivity() { return activity; }

  public DCloudAdSlot getSlot() { return slot; }

  public String getSlotId() { return slot.getAdpid(); }

  public void setLoadListener(LoadListener loadListener) { this.loadListener = loadListener; }

  public abstract String getType();

  public abstract void init(Activity activity, String appId, String vendorJson);

  public abstract void load();

  public void startLoadTime() { loadStartTime = SystemClock.elapsedRealtime(); }

  /** The loader itself is the ad that loaded. */
  public void loadSuccess() { loadSuccess(Collections.singletonList(this)); }

  public void loadSuccess(List ads) {
    if (loadListener != null) loadListener.onSuccess(ads);
  }

  public void loadFail(int code, String message) {
    if (loadListener != null) loadListener.onFail(code, message);
  }

  public void setShow() { show = true; }

  public boolean isShow() { return show; }

  public void setClick() { click = true; }
}
