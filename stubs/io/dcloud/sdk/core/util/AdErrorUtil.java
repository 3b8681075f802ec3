// Stand-in for the host ad SDK's error texts.
package io.dcloud.sdk.core.util;

public class AdErrorUtil {
  public static String getErrorMsg(int code) {
    switch (code) {
      case -5006: return "the ad has been shown already";
      case -5008: return "the ad is not ready";
      case -5014: return "no activity or container to show the ad in";
      case -5100: return "the ad failed to show";
      default: return "ad error " + code;
    }
  }
}
