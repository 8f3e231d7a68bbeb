package com.dravatec.paypay.tasks.offer;

import android.app.Activity;

import com.dravatec.paypay.tasks.BaseOffer;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.log.DeviceLog;
import com.unity3d.ads.misc.Utilities;

public class UnityAdController extends BaseOffer {

    private final String defaultGameId = "YOUR_UNITY_GAME_ID";
    private String incentivizedPlacementId;
    private String interstitialPlacementId;

    @Override
    public void init(Activity activity) {
        UnityAdsListener listener = new UnityAdsListener();
        UnityAds.setListener(listener);

        // Set unity-debug mode: true/false
        UnityAds.setDebugMode(true);

        // Init unity-sdk: activity, gameId, IUnityAdsListener, enableTestMode
        UnityAds.initialize(activity, defaultGameId, listener, true);
    }

    @Override
    public boolean show(Activity activity) {
        boolean result = false;
        // Returns false without showing when the SDK is not initialized or the rewarded zone is not
        // ready; callers must handle that.
        // incentivizedPlacementId stays null until a rewarded zone is reported ready.
        if (UnityAds.isInitialized() && incentivizedPlacementId != null && UnityAds.isReady(incentivizedPlacementId)) {
            UnityAds.show(activity, incentivizedPlacementId);
            result = true;
        }
        return result;
    }

    @Override
    public void onResume(Activity activity) {
    }

    private class UnityAdsListener implements IUnityAdsListener {
        /*
         * This method is called by UnityAds when the Ad is ready to be displayed
         */
        @Override
        public void onUnityAdsReady(final String zoneId) {
            // The placement fields are written on the UI thread, not on the SDK's callback thread.
            Utilities.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // "Video" zones ->interstitialPlacementId
                    // "RewardedVideo" zones ->incentivizedPlacementId
                    switch (zoneId) {
                        // Zone ids not listed leave both fields unchanged; a later ready zone of
                        // the same kind overwrites the earlier id.
                        case "video":
                        case "defaultZone":
                        case "defaultVideoAndPictureZone":
                            interstitialPlacementId = zoneId;
                            break;
                        case "incentivizedZone":
                        case "rewardedVideoZone":
                        case "rewardedVideo":
                            incentivizedPlacementId = zoneId;
                            break;
                    }
                }
            });
        }

        @Override
        public void onUnityAdsStart(String zoneId) {
            DeviceLog.debug("onUnityAdsStart: " + zoneId);
        }

        @Override
        public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
            DeviceLog.debug("onUnityAdsFinish: " + zoneId + " - " + result);
            // Pays 100 only for a completed view; skipped or errored views pay nothing, and zoneId
            // is not checked, so interstitial zones also pay.
            if (result.equals(UnityAds.FinishState.COMPLETED)) {
                listener.onReward(100, UnityAdController.this);
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            DeviceLog.debug("onUnityAdsError: " + error + " - " + message);
        }
    }
}
