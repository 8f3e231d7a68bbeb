// Stand-in for the Vungle publisher SDK (not served by any reachable registry): serves a plain test ad at once.
// init makes its placements playable; a placement plays once and then until init runs again;
// every view is successful. addEventListeners keeps the listeners of its latest call.
package com.vungle.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VunglePub {
    private static final VunglePub instance = new VunglePub();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<String> playable = new HashSet<>();
    private List<VungleAdEventListener> eventListeners = Arrays.asList();

    public static VunglePub getInstance() {
        return instance;
    }

    /**
     * Ignores context and appId and always succeeds; the real SDK validates them online and can
     * report onFailure.
     */
    public void init(Context context, String appId, final String[] placements, final VungleInitListener initListener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                playable.addAll(Arrays.asList(placements));
                initListener.onSuccess();
                for (String placement : placements) {
                    for (VungleAdEventListener listener : eventListeners) {
                        listener.onAdAvailabilityUpdate(placement, true);
                    }
                }
            }
        });
    }

    public void addEventListeners(VungleAdEventListener... listeners) {
        eventListeners = Arrays.asList(listeners);
    }

    public boolean isAdPlayable(String placementId) {
        return playable.contains(placementId);
    }

    public AdConfig getGlobalAdConfig() {
        return new AdConfig();
    }

    /**
     * Ignores config and shows nothing, unlike the real SDK, which displays the ad before onAdEnd.
     */
    public void playAd(final String placementId, AdConfig config) {
        playable.remove(placementId);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (VungleAdEventListener listener : eventListeners) {
                    listener.onAdStart(placementId);
                    listener.onAdEnd(placementId, true, false);
                }
            }
        });
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
