// Stand-in for the host ad SDK's app facts.
package io.dcloud.sdk.core.util;

import android.content.Context;

public class LoadAppUtils {
  public static String getAppName(Context context) {
    return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
  }
}
