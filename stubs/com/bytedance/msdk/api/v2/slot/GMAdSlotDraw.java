// Stand-in for the mediation ad SDK's draw ad request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotDraw {
  public int width, height, adCount;
  public boolean bidNotify;

  public static class Builder {
    private final GMAdSlotDraw slot = new GMAdSlotDraw();

    public Builder setImageAdSize(int width, int height) {
      slot.width = width;
      slot.height = height;
      return this;
    }

    public Builder setAdCount(int adCount) {
      slot.adCount = adCount;
      return this;
    }

    public Builder setBidNotify(boolean bidNotify) {
      slot.bidNotify = bidNotify;
      return this;
    }

    public GMAdSlotDraw build() { return slot; }
  }
}
