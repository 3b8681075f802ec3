// Stand-in for the host ad SDK's draw ad, whose listener also hears the video's progress.
package io.dcloud.sdk.core.api;

import io.dcloud.sdk.core.module.FeedAdEntry;

public interface DrawAd {
  interface DrawAdListener extends FeedAdEntry.FeedAdInteractionListener {
    void onStart();

    void onPause();

    void onResume();

    void onEnd();
  }
}
