// Stand-in for the host ad SDK's handler on the main thread.
package io.dcloud.sdk.core.util;

import android.os.Handler;
import android.os.Looper;

public class MainHandlerUtil {
  private static Handler mainHandler;

  public static synchronized Handler getMainHandler() {
    if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
    return mainHandler;
  }
}
