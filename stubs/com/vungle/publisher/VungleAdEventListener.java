// Stand-in for the Vungle publisher SDK (not served by any reachable registry): serves a plain test ad at once.
package com.vungle.publisher;

public interface VungleAdEventListener {
    void onUnableToPlayAd(String placementId, String reason);

    void onAdAvailabilityUpdate(String placementId, boolean isAdAvailable);

    void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked);

    void onAdStart(String placementId);
}
