package com.facebook.ads;

import android.content.Context;

/** Stand-in for an ad network's start-up: no ads here. */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
