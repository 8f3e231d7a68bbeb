// Stand-in for the Unity Ads SDK (not served by any reachable registry): serves a plain test ad at once.
// Initialising reports the placement "rewardedVideo" ready; every view completes.
package com.unity3d.ads;

import android.app.Activity;

import com.unity3d.ads.misc.Utilities;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    /**
     * Only COMPLETED exists here; Unity Ads also has SKIPPED and ERROR.
     */
    public enum FinishState {
        COMPLETED
    }

    public enum UnityAdsError {
    }

    private static IUnityAdsListener listener;
    private static boolean initialized;
    private static final Set<String> readyPlacements = new HashSet<>();

    public static void setListener(IUnityAdsListener adsListener) {
        listener = adsListener;
    }

    public static void setDebugMode(boolean debugMode) {
    }

    public static void initialize(Activity activity, String gameId, final IUnityAdsListener adsListener, boolean testMode) {
        listener = adsListener;
        initialized = true;
        Utilities.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only "rewardedVideo" is ever made ready, whatever placements the game sets up.
                readyPlacements.add("rewardedVideo");
                listener.onUnityAdsReady("rewardedVideo");
            }
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isReady(String placementId) {
        return readyPlacements.contains(placementId);
    }

    public static void show(Activity activity, final String placementId) {
        Utilities.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onUnityAdsStart(placementId);
                listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        });
    }
}
