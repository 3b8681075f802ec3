// Stand-in for the mediation ad SDK's interstitial-full ad request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitialFull {
  public static class Builder {
    public GMAdSlotInterstitialFull build() { return new GMAdSlotInterstitialFull(); }
  }
}
