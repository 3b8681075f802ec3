// Stand-in for the mediation ad SDK's init config.
package com.bytedance.msdk.api.v2;

public class GMAdConfig {
  public String appId, appName;
  public boolean debug;

  public static class Builder {
    private final GMAdConfig config = new GMAdConfig();

    public Builder setAppId(String appId) {
      config.appId = appId;
      return this;
    }

    public Builder setDebug(boolean debug) {
      config.debug = debug;
      return this;
    }

    public Builder setAppName(String appName) {
      config.appName = appName;
      return this;
    }

    public GMAdConfig build() { return config; }
  }
}
