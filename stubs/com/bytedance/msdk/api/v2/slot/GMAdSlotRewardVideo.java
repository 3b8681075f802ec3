// Stand-in for the mediation ad SDK's reward video ad request.
package com.bytedance.msdk.api.v2.slot;

import java.util.Map;

public class GMAdSlotRewardVideo {
  public String userID;
  public Map<String, String> customData;

  public static class Builder {
    private final GMAdSlotRewardVideo slot = new GMAdSlotRewardVideo();

    public Builder setUserID(String userID) {
      slot.userID = userID;
      return this;
    }

    public Builder setCustomData(Map<String, String> customData) {
      slot.customData = customData;
      return this;
    }

    public GMAdSlotRewardVideo build() { return slot; }
  }
}
