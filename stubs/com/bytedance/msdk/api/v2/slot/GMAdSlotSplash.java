// Stand-in for the mediation ad SDK's splash ad request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {
  public int width, height;

  public static class Builder {
    private final GMAdSlotSplash slot = new GMAdSlotSplash();

    public Builder setImageAdSize(int width, int height) {
      slot.width = width;
      slot.height = height;
      return this;
    }

    public GMAdSlotSplash build() { return slot; }
  }
}
