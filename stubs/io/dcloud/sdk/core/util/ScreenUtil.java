// Stand-in for the host ad SDK's display size, in px.
package io.dcloud.sdk.core.util;

import android.content.Context;

public class ScreenUtil {
  public static int dw(Context context) {
    return context.getResources().getDisplayMetrics().widthPixels;
  }

  public static int dh(Context context) {
    return context.getResources().getDisplayMetrics().heightPixels;
  }
}
