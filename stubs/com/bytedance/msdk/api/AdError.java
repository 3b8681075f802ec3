// Stand-in for the mediation ad SDK's error: its code, message and the ad network's own code.
package com.bytedance.msdk.api;

public class AdError {
  public final int code;
  public final String message;
  public final int thirdSdkErrorCode;

  public AdError(int code, String message, int thirdSdkErrorCode) {
    this.code = code;
    this.message = message;
    this.thirdSdkErrorCode = thirdSdkErrorCode;
  }

  @Override public String toString() {
    return "AdError{code=" + code + ", message=" + message + ", thirdSdkErrorCode=" + thirdSdkErrorCode + "}";
  }
}
