// Stand-in for the ads SDK's interstitial (the SDK is not served here): no network. load answers
// on the main thread after it returns, with an ad for an id of the form ca-app-pub-.../... and a
// failure for any other id; show only logs.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.matches("ca-app-pub-[^/]+/.+")) {
                callback.onAdLoaded(new InterstitialAd());
            } else {
                callback.onAdFailedToLoad(new LoadAdError("Invalid ad unit id: " + adUnitId));
            }
        });
    }

    /**
     * This only writes a log line, unlike the SDK, whose show opens a full-screen ad.
     */
    public void show(Activity activity) {
        Log.i("InterstitialAd", "Interstitial shown over " + activity.getLocalClassName());
    }
}
