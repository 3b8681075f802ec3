// Stand-in for the mediation ad SDK's native (feed) ad request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotNative {
  public int adStyleType, width, height, adCount;

  public static class Builder {
    private final GMAdSlotNative slot = new GMAdSlotNative();

    public Builder setAdStyleType(int adStyleType) {
      slot.adStyleType = adStyleType;
      return this;
    }

    public Builder setImageAdSize(int width, int height) {
      slot.width = width;
      slot.height = height;
      return this;
    }

    public Builder setAdCount(int adCount) {
      slot.adCount = adCount;
      return this;
    }

    public GMAdSlotNative build() { return slot; }
  }
}
