// Stand-in for the host ad SDK's slot: what the host asks a loader for, set with its chained setters.
package io.dcloud.sdk.core.entry;

public class DCloudAdSlot {
  public enum Type { AD_FULLSCREEN, AD_INTERSTITIAL, AD_REWARD, AD_SPLASH, AD_DRAW, AD_TEMPLATE }

  private final Type type;
  private final String adpid;
  private int width, height, count = 1;
  private String userId, extra;

  public DCloudAdSlot(Type type, String adpid) {
    this.type = type;
    this.adpid = adpid;
  }

  public Type getType() { return type; }

  public String getAdpid() { return adpid; }

  public int getWidth() { return width; }

  public int getHeight() { return height; }

  public int getCount() { return count; }

  public String getUserId() { return userId; }

  public String getExtra() { return extra; }

  public DCloudAdSlot setSize(int width, int height) {
    this.width = width;
    this.height = height;
    return this;
  }

  public DCloudAdSlot setCount(int count) {
    this.count = count;
    return this;
  }

  public DCloudAdSlot setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  public DCloudAdSlot setExtra(String extra) {
    this.extra = extra;
    return this;
  }
}
