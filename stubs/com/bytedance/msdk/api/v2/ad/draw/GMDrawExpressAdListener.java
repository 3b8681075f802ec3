// Stand-in for the mediation ad SDK's draw express ad listener: the same events as a native one.
package com.bytedance.msdk.api.v2.ad.draw;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;

public interface GMDrawExpressAdListener extends GMNativeExpressAdListener {
}
