// Stand-in for the AdMob SDK (not served by any reachable registry): serves a plain test ad at once.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
