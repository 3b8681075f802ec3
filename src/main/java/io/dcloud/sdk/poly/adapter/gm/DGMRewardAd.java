/*
 * Adapts a mediation SDK rewarded-video ad to the DCloud RewardVideoAd and loader contract. load
 * builds a GMRewardAd for the slot and registers this object as both its load callback and its
 * play listener. When the SDK config is not yet ready, load defers through configLoad. SDK
 * callbacks feed back into the base loader (loadSuccess, loadFail, setShow, setClick) and are
 * forwarded to the optional interaction listener. show plays the ad only after a load has cached
 * it and before it has been shown.
 */
package io.dcloud.sdk.poly.adapter.gm;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import io.dcloud.sdk.core.api.AdLoader;
import io.dcloud.sdk.core.api.RewardVideoAd;
import io.dcloud.sdk.core.entry.DCloudAdSlot;
import io.dcloud.sdk.core.module.BaseAdLoader;
import io.dcloud.sdk.core.util.AdErrorUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DGMRewardAd extends BaseAdLoader implements RewardVideoAd, GMRewardedAdLoadCallback, GMRewardedAdListener, GMSettingConfigCallback {
    /**
     * Replaced by each load that passes its checks and set to null by destroy; isValid and show
     * treat null as not ready.
     */
    public GMRewardAd rewardAd;
    /**
     * May stay null; every callback and show path checks it, so events are dropped silently when
     * none is set.
     */
    public AdLoader.RewardVideoAdInteractionListener listener;

    public DGMRewardAd(DCloudAdSlot dCloudAdSlot, Activity activity) {
        super(dCloudAdSlot, activity);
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
        // Also false once onRewardedAdShow has set the base show flag, so one loaded ad is shown
        // at most once.
        return rewardAd != null && rewardAd.isReady() && !isShow();
    }

    @Override
    public void load() {
        // The init state lives in DGMInit, which the gm adapters share; without it the load fails
        // at once with code -9999 and an empty message.
        if (!DGMInit.getInstance().isInit()) {
            loadFail(-9999, "");
            return;
        }

        // Defer loading until the mediation config is available
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // The SDK later calls configLoad on this object, which unregisters and reruns load;
            // nothing is reported to the base loader meanwhile.
            GMMediationAdSdk.registerConfigCallback(this);
            return;
        }

        // Reached only after both checks pass, so an early failure or a deferral does not call it.
        startLoadTime();

        rewardAd = new GMRewardAd(getActivity(), getSlotId());
        rewardAd.setRewardAdListener(this);

        GMAdSlotRewardVideo.Builder builder = new GMAdSlotRewardVideo.Builder();

        if (!TextUtils.isEmpty(getSlot().getUserId())) {
            builder.setUserID(getSlot().getUserId());
        }

        // The slot's extra string is sent as custom data under the key gromoreExtra; an empty or
        // null extra sends no custom data at all.
        if (!TextUtils.isEmpty(getSlot().getExtra())) {
            builder.setCustomData(new HashMap<String, String>() {{
                put("gromoreExtra", getSlot().getExtra());
            }});
        }
        // This object receives the result through onRewardVideoCached or onRewardVideoLoadFail.
        rewardAd.loadAd(builder.build(), this);
    }

    @Override
    public void configLoad() {
        // Unregistering first keeps the callback from running load again; if the config were still
        // missing, load would register it anew.
        GMMediationAdSdk.unregisterConfigCallback(this);
        load();
    }

    @Override
    public void destroy() {
        if (this.rewardAd != null) {
            this.rewardAd.destroy();
            this.rewardAd = null;
        }
    }

    @Override
    public void show(Activity activity) {
        // Checked before the activity and validity, so a repeat show reports -5006 rather than the
        // -5008 that isValid would otherwise cause.
        if (isShow()) {
            if (this.listener != null) {
                this.listener.onShowError(-5006, AdErrorUtil.getErrorMsg(-5006));
            }
            return;
        }

        if (activity != null) {
            if (isValid()) {
                rewardAd.showRewardAd(activity);
            } else if (listener != null) {
                listener.onShowError(-5008, AdErrorUtil.getErrorMsg(-5008));
            }
        } else {
            if (listener != null) {
                listener.onShowError(-5014, AdErrorUtil.getErrorMsg(-5014));
            }
        }

    }

    @Override
    public void setRewardVideoAdInteractionListener(AdLoader.RewardVideoAdInteractionListener rewardVideoAdInteractionListener) {
        this.listener = rewardVideoAdInteractionListener;
    }

    /**
     * Left empty: load success is reported only from onRewardVideoCached, once the video is
     * cached.
     */
    @Override
    public void onRewardVideoAdLoad() {

    }

    @Override
    public void onRewardVideoCached() {
        loadSuccess();
    }

    @Override
    public void onRewardVideoLoadFail(AdError adError) {
        // The message joins the SDK message and the third-party code with a semicolon, e.g.
        // message timeout and code 0 give timeout;0.
        loadFail(adError.code, adError.message + ";" + adError.thirdSdkErrorCode);
    }

    @Override
    public void onRewardedAdShow() {
        // Setting the show flag here is what makes isValid false and later show calls answer
        // -5006.
        setShow();
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public void onRewardClick() {
        setClick();
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public void onRewardedAdShowFail(AdError adError) {
        if (listener != null) {
            // The message embeds the adapter type and SDK error, e.g. code 3 and message x give
            // type:gm;code:3;message:x.
            listener.onShowError(-5100, "type:" + getType() + ";code:" + adError.code + ";message:" + adError.message);
        }
    }

    @Override
    public void onRewardVerify(RewardItem rewardItem) {
        if (listener != null) {
            boolean rewardVerify = rewardItem.rewardVerify();
            Map customData = rewardItem.getCustomData();
            // Builds provider gm, isValid from rewardVerify, and transId, which is the empty
            // string when custom data is null or lacks a transId key. A JSONException is ignored
            // and the partly filled object is still passed to onReward.
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("provider", "gm");
                jsonObject.put("isValid", rewardVerify);
                jsonObject.put("transId", customData != null && customData.containsKey("transId") ? customData.get("transId") : "");
            } catch (JSONException e) {

            }
            listener.onReward(jsonObject);
        }

    }

    @Override
    public void onRewardedAdClosed() {
        if (listener != null) {
            listener.onClose();
        }
    }

    @Override
    public void onVideoComplete() {
        if (listener != null) {
            listener.onVideoPlayEnd();
        }
    }

    @Override
    public void onVideoError() {
        if (listener != null) {
            // Unlike onRewardedAdShowFail, this carries only the generic -5100 message from
            // AdErrorUtil, with no SDK detail.
            listener.onShowError(-5100, AdErrorUtil.getErrorMsg(-5100));
        }
    }

    @Override
    public void onSkippedVideo() {
        if (listener != null) {
            listener.onSkip();
        }
    }
}
