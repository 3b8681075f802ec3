/*
 * Tests the adapter against the SDK stubs: the loader chosen for each slot type, a single SDK
 * init, and the exact ordered events that reach the host listener for each ad kind. Each test
 * starts from a cleared DGMInit singleton and a fresh activity. Load answers arrive only once the
 * main looper is idled, so tests either idle inside load or step the looper themselves to check
 * the order.
 */
package io.dcloud.sdk.poly.adapter.gm;

import static io.dcloud.sdk.core.entry.DCloudAdSlot.Type.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import io.dcloud.sdk.core.entry.DCloudAdSlot;
import io.dcloud.sdk.core.module.BaseAdLoader;
import io.dcloud.sdk.core.util.AdUtil;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DGMAdAdapterTest {
  private Activity activity;
  private FrameLayout content;
  /**
   * JUnit builds a new test-class instance for each test, so recorded events never carry over
   * between tests.
   */
  private final AdEvents host = new AdEvents();

  @Before public void setUp() {
    // Clearing the singleton makes each test initialise the SDK again instead of inheriting an
    // earlier test's init.
    DGMInit.instance = null;
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    content = activity.findViewById(android.R.id.content);
  }

  /** Does the host's part: gets the loader for the slot, inits it and loads, as far as told. */
  private BaseAdLoader load(DCloudAdSlot slot, String appId, boolean idle) {
    BaseAdLoader loader = new DGMAdAdapter().getAd(activity, slot);
    loader.setLoadListener(host);
    loader.init(activity, appId, null);
    loader.load();
    // With idle false the caller can first check that nothing has arrived yet.
    if (idle) idle();
    return loader;
  }

  private BaseAdLoader load(DCloudAdSlot slot) { return load(slot, "app-1", true); }

  private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

  @Test public void eachSlotTypeGetsItsLoader() {
    DGMAdAdapter adapter = new DGMAdAdapter();
    assertTrue(adapter.getAd(activity, new DCloudAdSlot(AD_FULLSCREEN, "s")) instanceof DGMFullScreenVideoAd);
    // Interstitial slots share the full-screen video loader.
    assertTrue(adapter.getAd(activity, new DCloudAdSlot(AD_INTERSTITIAL, "s")) instanceof DGMFullScreenVideoAd);
    assertTrue(adapter.getAd(activity, new DCloudAdSlot(AD_REWARD, "s")) instanceof DGMRewardAd);
    assertTrue(adapter.getAd(activity, new DCloudAdSlot(AD_SPLASH, "s")) instanceof DGMSplashAd);
    assertTrue(adapter.getAd(activity, new DCloudAdSlot(AD_DRAW, "s")) instanceof DGMDrawAdLoader);
    assertTrue(adapter.getAd(activity, new DCloudAdSlot(AD_TEMPLATE, "s")) instanceof DGMFeedAdLoader);
  }

  @Test public void initInitialisesTheSdkOnceWithTheAppsNameAndPrivacy() {
    // Personal ads are switched off in the shared prefs before init, so init is expected to pass a
    // privacy config that limits them.
    activity.getSharedPreferences(AdUtil.PREFS, 0).edit().putBoolean(AdUtil.PERSONAL_AD, false).commit();
    BaseAdLoader loader = new DGMAdAdapter().getAd(activity, new DCloudAdSlot(AD_DRAW, "draw-1"));
    loader.init(activity, "app-1", "{}");
    // A second init with another app id must not initialise again: config still holds app-1.
    loader.init(activity, "app-2", "{}");
    assertEquals("app-1", GMMediationAdSdk.config.appId);
    // The app name comes from the app's string resource, not from the app id.
    assertEquals(activity.getString(uni.dcloud.io.uniplugin_stepcounter.R.string.app_name),
        GMMediationAdSdk.config.appName);
    assertTrue(GMMediationAdSdk.privacyConfig.isLimitPersonalAds());
    // setPersonalAd on any adapter instance updates the SDK privacy config, lifting the limit.
    new DGMAdAdapter().setPersonalAd(true);
    assertFalse(GMMediationAdSdk.privacyConfig.isLimitPersonalAds());
  }

  @Test public void loadWithoutAnAppIdFails() {
    load(new DCloudAdSlot(AD_REWARD, "reward-1"), "", true);
    assertFalse(DGMInit.getInstance().isInit());
    // With an empty app id the SDK is left uninitialised and the load fails with -9999 and an
    // empty message, hence the trailing space.
    assertEquals(asList("load failed -9999 "), host.events);
  }

  @Test public void rewardLoadsAfterTheConfigAndShowsOnce() throws Exception {
    DGMRewardAd ad = (DGMRewardAd) load(new DCloudAdSlot(AD_REWARD, "reward-1").setUserId("u1"), "app-1", false);
    // Nothing arrives before idle, because the stub posts both its config arrival and its load
    // answer.
    assertTrue(host.events.isEmpty());
    idle();
    assertEquals(asList("loaded 1"), host.events);
    ad.setRewardVideoAdInteractionListener(host);
    ad.show(activity);
    // The stub clears ready on show, so this second show finds the ad used and reports -5006
    // instead of replaying.
    ad.show(activity);
    // The reward JSON carries provider gm, isValid from the stub's verified flag and transId from
    // its custom data.
    assertEquals("gm", host.reward.getString("provider"));
    assertTrue(host.reward.getBoolean("isValid"));
    assertFalse(host.reward.getString("transId").isEmpty());
    assertEquals(asList("loaded 1", "show", "video end", "reward " + host.reward, "close", "show error -5006"),
        host.events);
  }

  @Test public void rewardShowAndLoadErrors() {
    // An empty ad unit id makes the stub fail with 40001 and "empty ad unit id". The network code
    // 0 is appended after a semicolon, giving "empty ad unit id;0".
    DGMRewardAd ad = (DGMRewardAd) load(new DCloudAdSlot(AD_REWARD, ""));
    ad.setRewardVideoAdInteractionListener(host);
    // Showing the ad that never loaded reports -5008; showing with a null activity reports -5014.
    ad.show(activity);
    ad.show(null);
    assertEquals(asList("load failed 40001 empty ad unit id;0", "show error -5008", "show error -5014"),
        host.events);
  }

  @Test public void fullScreenShowsOnTheMainHandlerToTheLastListener() {
    DGMFullScreenVideoAd ad = (DGMFullScreenVideoAd) load(new DCloudAdSlot(AD_INTERSTITIAL, "full-1"));
    AdEvents first = new AdEvents();
    // Both setters fill the same listener slot, so the interstitial listener set next replaces
    // this one, and first records nothing.
    ad.setFullScreenVideoAdInteractionListener(first);
    ad.setInterstitialAdListener(host);
    ad.show(activity);
    // show posts its work to the main handler, so nothing past the load is recorded until the
    // idle.
    assertEquals(asList("loaded 1"), host.events);
    idle();
    assertEquals(asList("loaded 1", "show", "video end", "close"), host.events);
    assertTrue(first.events.isEmpty());
  }

  @Test public void fullScreenShowBeforeLoadingFails() {
    DGMFullScreenVideoAd ad = (DGMFullScreenVideoAd) new DGMAdAdapter().getAd(activity, new DCloudAdSlot(AD_FULLSCREEN, "full-1"));
    ad.setFullScreenVideoAdInteractionListener(host);
    // Without init or load, show reports -5008 at once.
    ad.show(activity);
    assertEquals(asList("show error -5008"), host.events);
  }

  @Test public void splashFillsTheScreenAndShowsInTheContainer() {
    DGMSplashAd ad = (DGMSplashAd) load(new DCloudAdSlot(AD_SPLASH, "splash-1"));
    // With no size on the slot, the splash request is sized to the full display in pixels.
    assertEquals(activity.getResources().getDisplayMetrics().widthPixels, ad.splashAd.slot.width);
    assertEquals(activity.getResources().getDisplayMetrics().heightPixels, ad.splashAd.slot.height);
    ad.setSplashAdInteractionListener(host);
    // A null container reports -5014 and shows nothing.
    ad.showIn(null);
    ad.showIn(content);
    idle();
    content.getChildAt(0).performClick();
    // Three seconds reaches the stub's SHOW_MILLIS, so the dismiss fires and is reported as close.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    // A timeout arriving after the show is still passed on as a load failure, -10010 "time out".
    ad.onAdLoadTimeout();
    assertEquals(asList("loaded 1", "show error -5014", "show", "click", "close", "load failed -10010 time out"),
        host.events);
  }

  @Test public void drawAdsRenderPlayAndClose() {
    DGMDrawAdLoader loader = (DGMDrawAdLoader) load(new DCloudAdSlot(AD_DRAW, "draw-1").setSize(300, 400).setCount(2));
    assertEquals(2, host.ads.size());
    DGMDrawAd ad = (DGMDrawAd) host.ads.get(1);
    ad.setListener(host);
    ad.render();
    content.addView(ad.getExpressAdView(activity));
    // Attaching the view starts the stub video; five seconds reach its VIDEO_MILLIS end.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    // Invoking the stored dislike callback reports the ad closed with the chosen reason.
    ad.ad.dislikeCallback.onSelected(0, "not interested");
    ad.destroy();
    // After destroy, no view is handed out.
    assertNull(ad.getExpressAdView(activity));
    // A success callback with an empty list is reported as load failure -40052 "no ad".
    loader.onAdLoadSuccess(new ArrayList<>());
    assertEquals(asList("loaded 2", "render success", "show", "video start", "video end", "closed not interested",
        "load failed -40052 no ad"), host.events);
  }

  @Test public void feedAdViewIsHandedOutOnceWhileItHasAParent() {
    load(new DCloudAdSlot(AD_TEMPLATE, "feed-1").setCount(2));
    assertEquals(2, host.ads.size());
    DGMFeedAd ad = (DGMFeedAd) host.ads.get(0);
    ad.setListener(host);
    ad.render();
    View view = ad.getExpressAdView(activity);
    content.addView(view);
    view.performClick();
    // While the view is attached to content, a second request returns null and reports a show
    // error.
    assertNull(ad.getExpressAdView(activity));
    // Rendering again after that reports render fail, then another show error.
    ad.render();
    assertEquals(asList("loaded 2", "render success", "show", "click", "show error", "render fail", "show error"),
        host.events);
  }
}
