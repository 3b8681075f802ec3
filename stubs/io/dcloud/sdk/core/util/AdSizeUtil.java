// Stand-in for the host ad SDK's size conversion for ad slots.
package io.dcloud.sdk.core.util;

import android.content.Context;

public class AdSizeUtil {
  /** A size of 0 means the screen width when zeroIsScreenWidth is set; toDp turns px into dp. */
  public static float convertSize(int size, Context context, boolean toDp, boolean zeroIsScreenWidth) {
    float px = size == 0 && zeroIsScreenWidth ? ScreenUtil.dw(context) : size;
    return toDp ? px / context.getResources().getDisplayMetrics().density : px;
  }
}
