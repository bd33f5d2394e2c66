// Stand-in for Meta Audience Network's AudienceNetworkAds (ad services are not rebuilt): the app
// never runs in an ads process, and there is nothing to initialise.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static boolean isInAdsProcess(Context context) {
        return false;
    }

    public static void initialize(Context context) {}
}
