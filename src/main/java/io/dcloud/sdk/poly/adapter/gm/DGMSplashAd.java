/*
 * Adapts a mediation SDK splash ad to the DCloud SplashAd and loader contract. load checks DGMInit
 * and the SDK config, deferring through configLoad. It then requests an ad sized from the slot or
 * the screen, with this object as both load callback and listener. Load results go to loadSuccess
 * or loadFail, and a timeout counts as a failure. Display happens through showIn, which posts the
 * show onto the main thread; later events reach the optional interaction listener.
 */
package io.dcloud.sdk.poly.adapter.gm;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import io.dcloud.sdk.core.api.AdLoader;
import io.dcloud.sdk.core.api.SplashAd;
import io.dcloud.sdk.core.entry.DCloudAdSlot;
import io.dcloud.sdk.core.module.BaseAdLoader;
import io.dcloud.sdk.core.util.AdErrorUtil;
import io.dcloud.sdk.core.util.MainHandlerUtil;
import io.dcloud.sdk.core.util.ScreenUtil;

public class DGMSplashAd extends BaseAdLoader implements SplashAd, GMSplashAdLoadCallback, GMSplashAdListener, GMSettingConfigCallback {
    /**
     * Recreated on each load that passes its checks; isValid treats null as not ready.
     */
    public GMSplashAd splashAd;
    public AdLoader.SplashAdInteractionListener listener;

    public DGMSplashAd(DCloudAdSlot adSlot, Activity activity) {
        super(adSlot, activity);
    }

    @Override
    public String getType() {
        return "gm";
    }

    @Override
    public void init(Activity activity, String appId, String appKey) {
        DGMInit.getInstance().init(activity, appId);
    }

    @Override
    public boolean isValid() {
        // False once onAdShow has set the base show flag, so a loaded splash is shown at most
        // once.
        return splashAd != null && splashAd.isReady() && !isShow();
    }

    @Override
    public void load() {
        if (!DGMInit.getInstance().isInit()) {
            // Fails at once with -9999 and an empty message when DGMInit reports no init.
            loadFail(-9999, "");
            return;
        }

        // Defer loading until the mediation config is available
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // configLoad later unregisters this callback and reruns load.
            GMMediationAdSdk.registerConfigCallback(this);
            return;
        }

        startLoadTime();

        splashAd = new GMSplashAd(getActivity(), getSlotId());

        int width = getSlot().getWidth();

        // A zero slot width or height falls back to ScreenUtil.dw or dh of the activity, e.g. a 0
        // by 800 slot requests the dw value by 800.
        if (width == 0) {
            width = ScreenUtil.dw(getActivity());
        }

        int height = getSlot().getHeight();

        if (height == 0) {
            height = ScreenUtil.dh(getActivity());
        }
        GMAdSlotSplash.Builder builder = new GMAdSlotSplash.Builder();

        builder.setImageAdSize(width, height);

        // This object is both the splash listener and, below, the load callback.
        splashAd.setAdSplashListener(this);

        splashAd.loadAd(builder.build(), this);
    }

    @Override
    public void configLoad() {
        GMMediationAdSdk.unregisterConfigCallback(this);
        load();
    }

    @Override
    public void showIn(ViewGroup viewGroup) {
        // Validity is checked first, so an unready ad reports -5008 even when viewGroup is also
        // null; -5014 means ready but no container.
        if (isValid()) {
            if (viewGroup != null) {
                // showAd runs later on the main handler's thread via showSplash, not within this
                // call.
                MainHandlerUtil.getMainHandler().post(() -> showSplash(viewGroup));
            } else if (this.listener != null) {
                this.listener.onShowError(-5014, AdErrorUtil.getErrorMsg(-5014));
            }
        } else if (this.listener != null) {
            listener.onShowError(-5008, AdErrorUtil.getErrorMsg(-5008));
        }
    }

    private void showSplash(ViewGroup viewGroup) {
        splashAd.showAd(viewGroup);
    }

    @Override
    public void setSplashAdInteractionListener(AdLoader.SplashAdInteractionListener splashAdInteractionListener) {
        this.listener = splashAdInteractionListener;
    }

    @Override
    public void onSplashAdLoadSuccess() {
        // Load success is reported here directly, with no separate cache step.
        loadSuccess();
    }

    @Override
    public void onSplashAdLoadFail(AdError adError) {
        // The message joins the SDK message and the third-party code, e.g. timeout and 0 give
        // timeout;0.
        loadFail(adError.code, adError.message + ";" + adError.thirdSdkErrorCode);
    }

    @Override
    public void onAdClicked() {
        setClick();
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public void onAdShow() {
        // Sets the flag that makes isValid false for later showIn calls.
        setShow();
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public void onAdShowFail(AdError adError) {
        if (listener != null) {
            listener.onShowError(-5100, "type:" + getType() + ";code:" + adError.code + ";message:" + adError.message);
        }
    }

    @Override
    public void onAdSkip() {
        if (listener != null) {
            listener.onSkip();
        }
    }

    @Override
    public void onAdDismiss() {
        if (listener != null) {
            listener.onClose();
        }
    }

    @Override
    public void onAdLoadTimeout() {
        // A timeout ends the load as a failure with code -10010 and the message time out.
        loadFail(-10010, "time out");
    }

}
