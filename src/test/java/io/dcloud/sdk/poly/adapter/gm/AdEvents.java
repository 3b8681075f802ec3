/*
 * Turns each load outcome and each callback of every ad kind's interaction listener into one text
 * line in events, in arrival order, so a test can compare a whole sequence with a single list.
 * Some lines are shared by several interfaces: onClick and onClicked both give "click", and
 * onVideoPlayEnd and onEnd both give "video end". A line alone therefore does not tell which
 * interface fired. The list from the latest successful load and the latest reward are also kept
 * for later steps.
 */
package io.dcloud.sdk.poly.adapter.gm;

import io.dcloud.sdk.core.api.AdLoader;
import io.dcloud.sdk.core.api.DrawAd;
import io.dcloud.sdk.core.module.BaseAdLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** The host's listener, for the tests and the example: one line for each load outcome and event. */
public class AdEvents implements BaseAdLoader.LoadListener, AdLoader.RewardVideoAdInteractionListener,
    AdLoader.SplashAdInteractionListener, AdLoader.FullScreenVideoAdInteractionListener,
    AdLoader.InterstitialAdListener, DrawAd.DrawAdListener {
  public final List<String> events = new ArrayList<>();
  /**
   * Raw list from the latest onSuccess; it is null until a load succeeds.
   */
  public List ads;
  public JSONObject reward;

  @Override public void onSuccess(List ads) {
    this.ads = ads;
    events.add("loaded " + ads.size());
  }

  @Override public void onFail(int code, String message) { events.add("load failed " + code + " " + message); }

  @Override public void onShow() { events.add("show"); }

  /**
   * Only the code is recorded, so an expected line reads like "show error -5008" whatever the
   * message was.
   */
  @Override public void onShowError(int code, String message) { events.add("show error " + code); }

  @Override public void onClick() { events.add("click"); }

  @Override public void onSkip() { events.add("skip"); }

  @Override public void onClose() { events.add("close"); }

  @Override public void onVideoPlayEnd() { events.add("video end"); }

  @Override public void onReward(JSONObject reward) {
    this.reward = reward;
    events.add("reward " + reward);
  }

  @Override public void onRenderSuccess() { events.add("render success"); }

  @Override public void onRenderFail() { events.add("render fail"); }

  @Override public void onShowError() { events.add("show error"); }

  @Override public void onClicked() { events.add("click"); }

  @Override public void onClosed(String reason) { events.add("closed " + reason); }

  @Override public void onStart() { events.add("video start"); }

  @Override public void onPause() { events.add("video pause"); }

  @Override public void onResume() { events.add("video resume"); }

  @Override public void onEnd() { events.add("video end"); }
}
