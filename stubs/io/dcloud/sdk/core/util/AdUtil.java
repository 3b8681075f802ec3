// Stand-in for the host ad SDK's stored personalised-ads setting, on unless the host turned it off.
package io.dcloud.sdk.core.util;

import android.content.Context;

public class AdUtil {
  public static final String PREFS = "dcloud_ad", PERSONAL_AD = "personal_ad";

  public static boolean getPersonalAd(Context context) {
    return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(PERSONAL_AD, true);
  }
}
