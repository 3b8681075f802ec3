/*
 * Robolectric tests for two callback activities under the app's package: each must be declared to
 * the package manager, and must already be finishing once started. The pay callback must also
 * leave a canceled result.
 */
package com.pelnora.app.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
  /**
   * The package manager must know the activity under the app's package name before it is built, so
   * an activity that is not declared fails at this assert. setup() then drives it through create,
   * start and resume.
   */
  private Activity open(Class<? extends Activity> type) throws Exception {
    Intent intent = new Intent().setComponent(new ComponentName("com.pelnora.app", type.getName()));
    assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0));
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  @Test public void loginCallbackOpensAndCloses() throws Exception {
    assertTrue(open(WXEntryActivity.class).isFinishing());
  }

  @Test public void payCallbackAnswersUnpaid() throws Exception {
    Activity activity = open(WXPayEntryActivity.class);
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
  }
}
