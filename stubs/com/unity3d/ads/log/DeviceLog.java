// Stand-in for the Unity Ads SDK (not served by any reachable registry): serves a plain test ad at once.
package com.unity3d.ads.log;

import android.util.Log;

public class DeviceLog {
    public static void debug(String message) {
        Log.d("UnityAds", message);
    }
}
