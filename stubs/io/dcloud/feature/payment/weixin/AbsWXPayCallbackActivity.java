// Stand-in for the host's WeChat pay callback (billing is not rebuilt): it takes the intent it is
// opened with and closes, answering unpaid.
package io.dcloud.feature.payment.weixin;

import android.content.Intent;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {
  @Override protected void onNewIntent(Intent intent) {
    setResult(RESULT_CANCELED);
    super.onNewIntent(intent);
  }
}
