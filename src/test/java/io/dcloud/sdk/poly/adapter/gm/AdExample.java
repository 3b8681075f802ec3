/*
 * Runs each slot type through a fresh loader and recorder on one Robolectric activity, stepping
 * the main looper by hand because the SDK's config arrival and load answers are posted tasks.
 * After the load, the ad is shown the way its type needs. The looper is then advanced so that
 * timed events are reported before that type's lines are printed.
 */
package io.dcloud.sdk.poly.adapter.gm;

import static io.dcloud.sdk.core.entry.DCloudAdSlot.Type.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import io.dcloud.sdk.core.api.FullScreenVideoAd;
import io.dcloud.sdk.core.api.InterstitialAd;
import io.dcloud.sdk.core.api.RewardVideoAd;
import io.dcloud.sdk.core.api.SplashAd;
import io.dcloud.sdk.core.entry.DCloudAdSlot;
import io.dcloud.sdk.core.module.BaseAdLoader;
import io.dcloud.sdk.core.module.FeedAdEntry;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (mvn -B test -Dtest=AdExample): does the host's part for every slot type, loading
 * through the adapter and showing what loaded, and prints each load outcome and listener event.
 */
@RunWith(RobolectricTestRunner.class)
public class AdExample {
  @Test public void run() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout content = activity.findViewById(android.R.id.content);
    ShadowLooper looper = shadowOf(Looper.getMainLooper());
    for (DCloudAdSlot.Type type : new DCloudAdSlot.Type[] {
        AD_REWARD, AD_FULLSCREEN, AD_INTERSTITIAL, AD_SPLASH, AD_DRAW, AD_TEMPLATE}) {
      AdEvents host = new AdEvents();
      DCloudAdSlot slot = new DCloudAdSlot(type, "example-" + type).setCount(2);
      if (type == AD_DRAW) slot.setSize(320, 480);
      BaseAdLoader loader = new DGMAdAdapter().getAd(activity, slot);
      loader.setLoadListener(host);
      loader.init(activity, "example-app", null);
      loader.load();
      // One idle runs the posted config arrival and the posted load answer, so host.ads is filled
      // before the branches below read it.
      looper.idle();
      if (type == AD_REWARD) {
        ((RewardVideoAd) loader).setRewardVideoAdInteractionListener(host);
        ((RewardVideoAd) loader).show(activity);
      } else if (type == AD_FULLSCREEN) {
        ((FullScreenVideoAd) loader).setFullScreenVideoAdInteractionListener(host);
        ((FullScreenVideoAd) loader).show(activity);
      } else if (type == AD_INTERSTITIAL) {
        ((InterstitialAd) loader).setInterstitialAdListener(host);
        ((InterstitialAd) loader).show(activity);
      } else if (type == AD_SPLASH) {
        ((SplashAd) loader).setSplashAdInteractionListener(host);
        ((SplashAd) loader).showIn(content);
        // This idle lets the show finish on the main looper. The newest child of content is then
        // taken as the splash view and clicked as a user's tap.
        looper.idle();
        content.getChildAt(content.getChildCount() - 1).performClick();
      } else {
        // This branch covers AD_DRAW and AD_TEMPLATE, whose load hands back a list of FeedAdEntry
        // items. Each is rendered and its view attached, which the stub counts as its show, then
        // clicked.
        for (Object entry : host.ads) {
          FeedAdEntry ad = (FeedAdEntry) entry;
          ad.setListener(host);
          ad.render();
          View view = ad.getExpressAdView(activity);
          content.addView(view);
          view.performClick();
        }
      }
      // Five seconds covers the splash's 3000 ms dismiss and the draw video's 5000 ms end.
      looper.idleFor(Duration.ofSeconds(5));
      for (String event : host.events) System.out.println(type + ": " + event);
    }
  }
}
