// Stand-in for the ads SDK's banner view (the SDK is not served here): no network, loadAd shows a
// plain placeholder banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This only sets the text "Ad", unlike the SDK, whose loadAd fetches an ad over the network.
     */
    public void loadAd(AdRequest request) {
        setText("Ad");
    }
}
