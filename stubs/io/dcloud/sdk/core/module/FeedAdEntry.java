// Stand-in for the host ad SDK's feed ad: one loaded ad whose view the host places and listens to.
package io.dcloud.sdk.core.module;

import android.app.Activity;
import android.view.View;

import io.dcloud.sdk.core.entry.DCloudAdSlot;

public abstract class FeedAdEntry {
  public interface FeedAdInteractionListener {
    void onRenderSuccess();

    void onRenderFail();

    void onShow();

    void onShowError();

    void onClicked();

    void onClosed(String reason);
  }

  private final Activity activity;
  private FeedAdInteractionListener listener;
  private boolean show, click;

  public FeedAdEntry(DCloudAdSlot slot, Activity activity) {
    this.activity = activity;
  }

  public Activity getActivity() { return activity; }

  public FeedAdInteractionListener getListener() { return listener; }

  public void setListener(FeedAdInteractionListener listener) { this.listener = listener; }

  public void setShow() { show = true; }

  public void setClick() { click = true; }

  public abstract String getType();

  public abstract void render();

  public abstract void destroy();

  public abstract View getExpressAdView(Activity activity);
}
