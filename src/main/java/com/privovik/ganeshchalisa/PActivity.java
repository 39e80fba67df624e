/*
 * Plays one bundled audio track from a play/pause image and shows fixed text whose size a seek bar
 * sets, with a banner and an interstitial ad around it. onCreate builds the full-screen layout,
 * starts an asynchronous interstitial load, loads the banner, creates the MediaPlayer and wires
 * the image and seek bar to this activity as their listener. Each tap on the image checks the real
 * player state to choose pause or start, and a pause hands off to displayInterstitialAds. The
 * player lives from onCreate until onDestroy releases it. The ad load callbacks fill
 * mInterstitialAd, and displayInterstitialAds clears it after one show.
 */
package com.privovik.ganeshchalisa;

import static android.content.ContentValues.TAG;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class PActivity extends Activity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    /**
     * Last progress reported by the seek bar, used directly as the text size of t2. Because
     * TextView.setTextSize(float) takes scaled pixels, progress 24 means 24sp.
     */
    int p = 0;
    SeekBar seekBar;
    CircleImageView imageView;
    /**
     * Created once in onCreate from a raw resource and released in onDestroy. onClick,
     * onBackPressed and the completion listener all work on this same instance.
     */
    private MediaPlayer mediaPlayer;
    public TextView t1, t2;
    Typeface font;
    /**
     * Holds a loaded ad only between onAdLoaded and the first show. onCreate is the only place
     * that requests one, so each activity instance shows at most one interstitial.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN hides the status bar for this window only. Other activities keep their
        // own window settings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.p);

        // The load runs in the background, and its result arrives later through the callback.
        // Until onAdLoaded fires, mInterstitialAd stays null, so a pause made soon after launch
        // shows no ad.
        InterstitialAd.load(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Kept for displayInterstitialAds, which shows it the next time the user
                        // pauses playback.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        // Setting the field to null keeps displayInterstitialAds on its logging
                        // branch, so a failed load never leads to a show call.
                        mInterstitialAd = null;
                    }
                });

        // The banner loads on its own, with a fresh request that does not depend on the
        // interstitial.
        @SuppressLint("WrongViewCast") AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        // MediaPlayer.create returns a player that is already prepared. onClick can therefore call
        // start() straight away, without prepare().
        mediaPlayer = MediaPlayer.create(this, R.raw.gchalisa);

        imageView = findViewById(R.id.imageView);
        // The activity handles clicks itself, and onClick tells the image apart by comparing view
        // references.
        imageView.setOnClickListener(this);


        seekBar = findViewById(R.id.seekBar);
        // Each progress change, by the user or by setProgress, reaches onProgressChanged and
        // resizes t2.
        seekBar.setOnSeekBarChangeListener(this);

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
            }
        });
        // t1 holds the heading and t2 holds the body. Only t2 is resized by the seek bar.
        t1 = findViewById(R.id.text1);
        t2 = findViewById(R.id.text2);


        // The heading is a literal written as Unicode escapes and set directly, with no string
        // resource, so any change to it is made here.
        t1.setText("\u0a36\u0a4d\u0a30\u0a40 \u0a17\u0a23\u0a47\u0a36 \u0a1a\u0a3e\u0a32\u0a40\u0a38\u0a3e ");
        // The body is one concatenated literal. Each "\n" ends a line, and each "\n\n" leaves a
        // blank line between stanzas. Because t2 is sized from the seek bar, this whole block
        // changes size together.
        t2.setText("\u0a1c\u0a48  \u0a17\u0a28\u0a2a\u0a24\u0a40  \u0a38\u0a26\u0a17\u0a41\u0a23\u0a3e\u0a02  \u0a38\u0a3e\u0a21\u0a40\u0a06\u0a02 ,\n" +
                "\u0a15\u0a3e\u0a35\u0a3f\u0a35\u0a30  \u0a2c\u0a3e\u0a26\u0a70  \u0a15\u0a4d\u0a30\u0a3f\u0a2a\u0a3e\u0a32 , \n" +
                "\u0a35\u0a3f\u0a18\u0a28  \u0a39\u0a48\u0a30\u0a3e\u0a28   \u0a2e\u0a70\u0a17\u0a32   \u0a15\u0a30\u0a28 ,\n" +
                "\u0a1c\u0a48  \u0a1c\u0a48  \u0a17\u0a3f\u0a30\u0a3f\u0a1c\u0a3e\u0a32\u0a3e\u0a32 \n\n" +
                "\u0a1c\u0a48  \u0a1c\u0a48   \u0a1c\u0a48  \u0a17\u0a28\u0a2a\u0a24\u0a40  \u0a17\u0a3e\u0a28\u0a3e\u0a30\u0a3e\u0a1c\u0a41 ,\n" +
                "\u0a2e\u0a70\u0a17\u0a32  \u0a2d\u0a30\u0a28\u0a3e  \u0a15\u0a30\u0a28\u0a3e  \u0a36\u0a41\u0a2d  \u0a15\u0a3e\u0a1c\u0a42 ,\n" +
                "\u0a1c\u0a48  \u0a17\u0a3e\u0a1c\u0a2c\u0a26\u0a3e\u0a02  \u0a38\u0a3e\u0a21\u0a40\u0a06\u0a02  \u0a38\u0a41\u0a16\u0a26\u0a3e\u0a24\u0a3e ,\n" +
                "\u0a35\u0a3f\u0a36\u0a35  \u0a35\u0a3f\u0a28\u0a3e\u0a07\u0a15  \u0a2c\u0a41\u0a71\u0a27\u0a40   \u0a35\u0a3f\u0a27\u0a3e\u0a24\u0a3e \n\n" +
                "\u0a35\u0a3e\u0a15\u0a30  \u0a1f\u0a41\u0a70\u0a21\u0a3e  \u0a38\u0a41\u0a71\u0a1a i \u0a38\u0a41\u0a23\u0a26\u0a3e  \u0a38\u0a41\u0a39\u0a3e\u0a35\u0a23\u0a3e , \n" +
                "\u0a24\u0a3f\u0a32\u0a15  \u0a24\u0a4d\u0a30\u0a3f\u0a2a\u0a09\u0a02\u0a26\u0a3e  \u0a2d\u0a3e\u0a32  \u0a2e\u0a28  \u0a2d\u0a3e\u0a35\u0a3e\u0a02 , \n" +
                "\u0a30\u0a3e\u0a1c\u0a24  \u0a2e\u0a28\u0a40   \u0a2e\u0a41\u0a15\u0a24\u0a3e\u0a28\u0a3e  \u0a09\u0a30\u0a3e  \u0a2e\u0a3e\u0a32\u0a3e ,  \n" +
                "\u0a38\u0a35\u0a3e\u0a30\u0a28\u0a3e  \u0a2e\u0a41\u0a15\u0a41\u0a1f  \u0a36\u0a40\u0a30\u0a3e  \u0a28\u0a3e\u0a2f\u0a28\u0a3e  \u0a35\u0a3f\u0a36\u0a3e\u0a32 \n\n" +
                "\u0a2a\u0a41\u0a38\u0a24\u0a15  \u0a2a\u0a3e\u0a23\u0a40  \u0a15\u0a41\u0a20\u0a3e r  \u0a24\u0a4d\u0a30\u0a3f\u0a36\u0a42\u0a32\u0a70 ,\n" +
                "\u0a2e\u0a4b\u0a21\u0a3e\u0a15  \u0a2d\u0a4b\u0a17  \u0a38\u0a41\u0a17\u0a70\u0a27\u0a3f\u0a24  \u0a2b\u0a42\u0a32\u0a70 ,\n" +
                "\u0a38\u0a41\u0a70\u0a26\u0a30  \u0a2a\u0a40\u0a1f\u0a48\u0a2c r  \u0a24\u0a3e\u0a23\u0a3e  \u0a38\u0a3e\u0a1c\u0a40\u0a24 , \n" +
                "\u0a1a\u0a30\u0a28\u0a3e\u0a02  \u0a2a\u0a5c\u0a41\u0a15\u0a3e  \u0a2e\u0a41\u0a28 i \u0a2e\u0a28  \u0a30\u0a3e\u0a1c\u0a40 t\n\n" +
                "\u0a27\u0a28\u0a40  \u0a36\u0a3f\u0a35  \u0a38\u0a41\u0a35\u0a3e\u0a02  \u0a36\u0a3e\u0a26\u0a3e\u0a28\u0a3e\u0a28   \u0a2d\u0a4d\u0a30\u0a3e\u0a24\u0a3e ,\n" +
                "\u0a17\u0a4c\u0a30\u0a40  \u0a32\u0a3e\u0a32\u0a3e\u0a02   \u0a35\u0a3f\u0a36\u0a35 -\u0a35\u0a3f\u0a16\u0a4d\u0a2f\u0a3e\u0a24\u0a3e ,\n" +
                "\u0a30\u0a40\u0a22\u0a3c i Siddhi \u0a24\u0a35  \u0a1a\u0a3e\u0a02\u0a35\u0a30  \u0a38\u0a41\u0a27\u0a3e\u0a30\u0a47 ,\n" +
                "\u0a2e\u0a41\u0a36\u0a15  \u0a35\u0a3e\u0a39\u0a28  \u0a38\u0a4b\u0a39\u0a24   \u0a26\u0a4d\u0a35\u0a3e\u0a30\u0a47 \n\n" +
                "\u0a15\u0a39\u0a3e\u0a09\u0a23  \u0a1c\u0a28\u0a2e  \u0a36\u0a41\u0a2d  \u0a15\u0a25\u0a3e  \u0a24\u0a41\u0a2e\u0a4d\u0a39\u0a3e\u0a30\u0a40 , \n" +
                "\u0a05\u0a24 i \u0a36\u0a41\u0a1a\u0a40  \u0a2a\u0a3e\u0a35\u0a3e\u0a02  \u0a2e\u0a70\u0a17\u0a32\u0a15\u0a3e\u0a30\u0a40 , \n" +
                "\u0a07\u0a15  \u0a38\u0a2e\u0a47\u0a02  \u0a17\u0a3f\u0a30\u0a40\u0a30\u0a3e\u0a1c   \u0a15\u0a41\u0a2e\u0a3e\u0a30\u0a40 , \n" +
                "\u0a2a\u0a41\u0a24\u0a4d\u0a30  \u0a39\u0a47\u0a24\u0a41  \u0a24\u0a2a\u0a3e   \u0a15\u0a40\u0a28\u0a4d\u0a39\u0a4d\u0a39\u0a3e  \u0a2d\u0a3e\u0a30\u0a40 \n\n" +
                "\u0a2d\u0a2f\u0a4b  \u0a2f\u0a3e\u0a17\u0a4d\u0a2f   \u0a1c\u0a2c   \u0a2a\u0a42\u0a30\u0a28   \u0a09\u0a2a\u0a3e\u0a05 ,  \n" +
                "\u0a24\u0a2c  \u0a2a\u0a39\u0a41\u0a70\u0a1a\u0a2f\u0a4b  \u0a24\u0a41\u0a2e    \u0a27\u0a3e\u0a30\u0a40  \u0a26\u0a35\u0a40\u0a1c\u0a48  \u0a30\u0a41\u0a2a\u0a0f ,\n" +
                "\u0a05\u0a24\u0a3f\u0a25 i \u0a1c\u0a3e\u0a23\u0a40  \u0a15\u0a08  \u0a17\u0a4c\u0a30\u0a40  \u0a38\u0a41\u0a16\u0a3e\u0a30\u0a40 ,\n" +
                "\u0a2c\u0a39\u0a41  \u0a35\u0a3f\u0a27\u0a40  \u0a38\u0a47\u0a35\u0a3e   \u0a15\u0a30\u0a3f i \u0a24\u0a41\u0a2e\u0a4d\u0a39\u0a3e\u0a30\u0a40 \n\n" +
                "\u0a05\u0a24 i  \u0a2a\u0a4d\u0a30\u0a38\u0a70\u0a28  \u0a39\u0a35\u0a3e\u0a08   \u0a24\u0a41\u0a2e  \u0a35\u0a3e\u0a5c\u0a3e  \u0a26\u0a40\u0a28\u0a4d\u0a39\u0a4d\u0a39\u0a3e ,\n" +
                "\u0a2e\u0a71\u0a1f\u0a42  \u0a2a\u0a41\u0a24\u0a4d\u0a30   \u0a39\u0a3f\u0a71\u0a1f  \u0a1c\u0a4b  \u0a24\u0a3e\u0a2a  \u0a15\u0a40\u0a28\u0a4d\u0a39\u0a4d\u0a39\u0a3e ,\n" +
                "\u0a2e\u0a3f\u0a32\u0a39\u0a3f  \u0a2a\u0a41\u0a24\u0a4d\u0a30  \u0a24\u0a41\u0a39\u0a3f i, \u0a2c\u0a41\u0a71\u0a27\u0a40  \u0a35\u0a3f\u0a36\u0a3e\u0a32 ,\n" +
                "\u0a2c\u0a3f\u0a28\u0a3e\u0a02  \u0a17\u0a30\u0a2d \u0a06  \u0a27\u0a3e\u0a30\u0a28\u0a3e  \u0a07\u0a39\u0a40  \u0a15\u0a3e\u0a32\u0a3e \n\n" +
                "\u0a17\u0a70\u0a28\u0a3e\u0a2f\u0a15  \u0a17\u0a41\u0a28\u0a3e  \u0a17\u0a08\u0a06\u0a02  \u0a28\u0a3f\u0a27\u0a3e\u0a28\u0a3e ,\n" +
                "\u0a2a\u0a42\u0a1c\u0a40\u0a24  \u0a2a\u0a4d\u0a30\u0a25\u0a2e  \u0a30\u0a42\u0a2a  \u0a2d\u0a17\u0a35\u0a3e\u0a28 ,\n" +
                "\u0a10\u0a38\u0a3e  \u0a15\u0a39\u0a3f i  \u0a05\u0a70\u0a24\u0a30\u0a27\u0a2f\u0a3e\u0a28  \u0a30\u0a42\u0a2a  \u0a39\u0a35\u0a3e\u0a08 ,\n" +
                "\u0a2a\u0a3e\u0a32\u0a23\u0a3e  \u0a2a\u0a3e\u0a30  \u0a2c\u0a3e\u0a32\u0a15  \u0a38\u0a35\u0a30\u0a42\u0a2a  \u0a39\u0a35\u0a3e i\n\n" +
                "\u0a2c\u0a3e\u0a28\u0a40\u0a36\u0a3f\u0a36\u0a41\u0a30\u0a42\u0a26\u0a3e\u0a02 \u0a1c\u0a3e\u0a2c\u0a39\u0a3f\u0a24\u0a41\u0a2e  \u0a25\u0a3e\u0a23\u0a3e ,\n" +
                "\u0a32\u0a71\u0a16 \u0a08  \u0a2e\u0a41\u0a16  \u0a38\u0a41\u0a16  \u0a28\u0a39\u0a40\u0a02  \u0a17\u0a09\u0a5c\u0a40  \u0a38\u0a2e\u0a3e\u0a23\u0a3e ,\n" +
                "\u0a38\u0a15\u0a32  \u0a2e\u0a70\u0a17\u0a3e\u0a02  \u0a38\u0a41\u0a71\u0a16\u0a3e  \u0a2e\u0a70\u0a17\u0a32  \u0a17\u0a3e\u0a35\u0a39\u0a3f \u0a28 , \n" +
                "\u0a28\u0a3e\u0a2d\u0a3e  \u0a24\u0a47  \u0a38\u0a41\u0a30\u0a3e\u0a02  \u0a38\u0a41\u0a2e\u0a28  \u0a35\u0a30\u0a36\u0a3e\u0a35\u0a39\u0a3f\u0a02 \n\n" +
                "\u0a36\u0a70\u0a2d\u0a42  \u0a09\u0a2e\u0a3e  \u0a2c\u0a39\u0a41\u0a26\u0a3e\u0a70  \u0a32\u0a41\u0a1f\u0a3e\u0a35\u0a39\u0a3f\u0a02 ,\n" +
                "\u0a38\u0a41\u0a30  \u0a2e\u0a41\u0a28\u0a3f\u0a1c\u0a3e\u0a23\u0a3e  \u0a38\u0a41\u0a24\u0a3e   \u0a26\u0a47\u0a16\u0a23  \u0a06\u0a35\u0a39\u0a3f\u0a02 ,\n" +
                "\u0a32\u0a3e\u0a16\u0a40  \u0a05\u0a24\u0a3f   \u0a06\u0a28\u0a70\u0a26  \u0a2e\u0a70\u0a17\u0a32  \u0a38\u0a3e\u0a1c\u0a3e ,\n" +
                "\u0a26\u0a47\u0a16\u0a23  \u0a2d\u0a40  \u0a06\u0a0f  \u0a36\u0a3e\u0a28\u0a40  \u0a30\u0a3e\u0a1c\u0a3e \n\n" +
                "\u0a28\u0a3f\u0a1c  \u0a05\u0a35\u0a17\u0a41\u0a23  \u0a17\u0a3e\u0a28\u0a40  \u0a36\u0a3e\u0a28\u0a40   \u0a2e\u0a28  \u0a2e\u0a3e\u0a39\u0a40\u0a23 , \n" +
                "\u0a2c\u0a3e\u0a32\u0a15  \u0a26\u0a47\u0a16\u0a23  \u0a1a\u0a3e\u0a39 t  \u0a28\u0a3e\u0a39\u0a40\u0a23 ,\n" +
                "\u0a17\u0a3f\u0a30\u0a3f\u0a1c\u0a3e   \u0a15\u0a1b\u0a41  \u0a2e\u0a28   \u0a2d\u0a47\u0a26  \u0a2c\u0a22\u0a3e\u0a2f\u0a4b ,\n" +
                "\u0a09\u0a24\u0a38\u0a35  \u0a2e\u0a4b\u0a5c\u0a3e  \u0a28\u0a3e  \u0a36\u0a3e\u0a28\u0a40  \u0a24\u0a41\u0a39\u0a40  \u0a2d\u0a3e\u0a2f\u0a4b \n\n" +
                "\u0a15\u0a39\u0a3f\u0a23\u0a3e  \u0a32\u0a17\u0a47  \u0a36\u0a3e\u0a28\u0a40  \u0a2e\u0a28  \u0a38\u0a15\u0a41\u0a1a\u0a48 ,\n" +
                "\u0a15\u0a3e  \u0a15\u0a30\u0a3f\u0a39\u0a4c  \u0a36\u0a3f\u0a36\u0a42  \u0a2e\u0a4b\u0a39 i \u0a26\u0a3f\u0a16\u0a3e\u0a07\u0a07 ,\n" +
                "\u0a28\u0a39\u0a40\u0a02  \u0a35\u0a3f\u0a36\u0a35\u0a3e\u0a38  \u0a09\u0a2e\u0a3e  \u0a09\u0a30\u0a3e   \u0a2d\u0a2f\u0a42 ,\n" +
                "\u0a36\u0a3e\u0a28\u0a40  \u0a38\u0a4b\u0a02  \u0a2c\u0a3e\u0a32\u0a15  \u0a26\u0a47\u0a16\u0a23  \u0a15\u0a39\u0a3e\u0a2f\u0a09 \n\n" +
                "\u0a2a\u0a26\u0a3e\u0a24\u0a3e\u0a39\u0a40\u0a02  \u0a36\u0a3e\u0a28 i \u0a26\u0a4d\u0a30\u0a3f\u0a17\u0a15\u0a4b\u0a28\u0a3e  \u0a2a\u0a4d\u0a30\u0a15\u0a3e\u0a36 ,\n" +
                "\u0a2c\u0a3e\u0a32\u0a3e \u0a15  \u0a38\u0a3f\u0a30  \u0a09\u0a26\u0a40  \u0a17\u0a2f\u0a4b  \u0a06\u0a15\u0a3e\u0a36 ,\n" +
                "\u0a17\u0a3f\u0a30\u0a1c\u0a3e  \u0a17\u0a3f\u0a30\u0a40  \u0a35\u0a3f\u0a15\u0a32\u0a3e  \u0a39\u0a35\u0a3e i \u0a27\u0a3e\u0a30\u0a28\u0a40 ,\n" +
                "\u0a38\u0a4b  \u0a26\u0a41\u0a16  \u0a26\u0a36\u0a3e  \u0a17\u0a2f\u0a4b   \u0a28\u0a39\u0a40\u0a02  \u0a35\u0a30\u0a28\u0a40 \n\n" +
                "\u0a39\u0a3e\u0a39\u0a3e\u0a15\u0a3e\u0a30  \u0a2e\u0a1a\u0a2f\u0a4b  \u0a15\u0a48\u0a32\u0a3e\u0a36 , \n" +
                "\u0a36\u0a3e\u0a28\u0a40  \u0a15\u0a40\u0a02\u0a39\u0a4b\u0a02  \u0a32\u0a3e\u0a16\u0a40  \u0a38\u0a41\u0a24\u0a3e  \u0a15\u0a4b  \u0a28\u0a36\u0a3e ,\n" +
                "\u0a24\u0a41\u0a30\u0a24  \u0a17\u0a30\u0a41\u0a5c\u0a3e   \u0a1a\u0a5c\u0a4d\u0a39\u0a40  \u0a35\u0a3f\u0a36\u0a28\u0a42\u0a70  \u0a38\u0a3f\u0a27\u0a3e\u0a08 \u0a0f ,  \n" +
                "\u0a15\u0a71\u0a1f i \u0a1a\u0a15\u0a4d\u0a30  \u0a38\u0a4b  \u0a17\u0a71\u0a1c\u0a3e\u0a36\u0a40\u0a30\u0a3e  \u0a32\u0a3e\u0a0f \n\n" +
                "\u0a2c\u0a3e\u0a32\u0a15  \u0a15\u0a47  \u0a27\u0a5c\u0a3e  \u0a0a\u0a2a\u0a30  \u0a27\u0a3e\u0a30\u0a2f\u0a4b ,\n" +
                "\u0a2a\u0a4d\u0a30\u0a23\u0a3e  \u0a2e\u0a70\u0a24\u0a4d\u0a30   \u0a2a\u0a5c\u0a4d\u0a39\u0a40  \u0a36\u0a70\u0a15\u0a30  \u0a21\u0a3e\u0a30\u0a2f\u0a4b ,\n" +
                "\u0a28\u0a3e\u0a2e \u2019\u0a17\u0a23\u0a47\u0a36 \u2019\u0a36\u0a70\u0a2d\u0a42 \u0a24\u0a3e\u0a2c\u0a15\u0a40\u0a28\u0a4d\u0a39\u0a47 ,\n" +
                "\u0a2a\u0a4d\u0a30\u0a25\u0a2e  \u0a2a\u0a42\u0a1c\u0a2f  \u0a2c\u0a41\u0a71\u0a27 i \u0a28\u0a3f\u0a27\u0a3f  \u0a35\u0a3e\u0a5c\u0a3e  \u0a26\u0a40\u0a28\u0a4d\u0a39\u0a47 \n\n" +
                "\u0a2c\u0a41\u0a71\u0a27 i \u0a2a\u0a30\u0a40\u0a15\u0a36\u0a3e  \u0a1c\u0a3e \u0a2c  \u0a36\u0a3f\u0a35  \u0a15\u0a40\u0a28\u0a4d\u0a39\u0a4d\u0a39\u0a3e ,\n" +
                "\u0a2a\u0a4d\u0a30\u0a3f\u0a25\u0a35\u0a40  \u0a15\u0a3e r \u0a2a\u0a4d\u0a30\u0a26\u0a15\u0a4d\u0a36\u0a3f\u0a23\u0a3e  \u0a32\u0a40\u0a02\u0a39\u0a3e\u0a02 , \n" +
                "\u0a1a\u0a32\u0a47  \u0a36\u0a3e\u0a26\u0a3e\u0a28\u0a3e\u0a28  \u0a2d\u0a4d\u0a30\u0a2e\u0a3f  \u0a2d\u0a41\u0a32\u0a3e\u0a08 ,\n" +
                "\u0a30\u0a1a\u0a47  \u0a2c\u0a48\u0a20\u0a40  \u0a24\u0a41\u0a2e  \u0a2c\u0a41\u0a71\u0a27 i \u0a09\u0a2a\u0a3e\u0a07 \n\n" +
                "\u0a1a\u0a30\u0a28\u0a3e\u0a02  \u0a2e\u0a71\u0a1f\u0a42 -\u0a2a\u0a3f\u0a24\u0a41  \u0a15\u0a47  \u0a27\u0a3e\u0a30 \u0a06  \u0a32\u0a40\u0a28\u0a39\u0a47\u0a02 ,\n" +
                "\u0a24\u0a3f\u0a28\u0a15\u0a47  \u0a38\u0a71\u0a24  \u0a2a\u0a4d\u0a30\u0a26\u0a15\u0a4d\u0a36\u0a3f\u0a23\u0a3e  \u0a15\u0a40\u0a28\u0a39\u0a47\u0a02 \n" +
                "\u0a27\u0a28 i \u0a17\u0a23\u0a47\u0a36  \u0a15\u0a39\u0a3f i  \u0a36\u0a3f\u0a35  \u0a39\u0a40\u0a0f  \u0a39\u0a3e\u0a30\u0a3e\u0a36\u0a2f\u0a4b ,\n" +
                "\u0a28\u0a3e\u0a2d\u0a3e  \u0a24\u0a47  \u0a38\u0a41\u0a30\u0a3e\u0a02   \u0a38\u0a41\u0a2e\u0a28  \u0a2c\u0a39\u0a41  \u0a2c\u0a30\u0a38\u0a47 \n\n" +
                "\u0a24\u0a41\u0a2e\u0a4d\u0a39\u0a3e\u0a30\u0a40   \u0a2e\u0a39\u0a3f\u0a2e\u0a3e   \u0a2c\u0a41\u0a71\u0a27\u0a40  \u0a2c\u0a21\u0a3e\u0a08 , \n" +
                "\u0a36\u0a47\u0a36  \u0a38\u0a39\u0a38\u0a3e  \u0a2e\u0a41\u0a16  \u0a38\u0a15\u0a47  \u0a28\u0a3e  \u0a17\u0a08 ,\n" +
                "\u0a2e\u0a48\u0a02  \u0a2e\u0a3e\u0a1f\u0a40  \u0a39\u0a40\u0a02  Maliina   \u0a26\u0a41\u0a16\u0a3f\u0a06\u0a30\u0a40 , \n" +
                "\u0a15\u0a30\u0a3e\u0a39\u0a41\u0a70  \u0a15\u0a4c\u0a23  \u0a35\u0a3f\u0a27\u0a40  \u0a35\u0a3f\u0a28\u0a3e\u0a2f\u0a3e  \u0a24\u0a41\u0a2e\u0a4d\u0a39\u0a3e\u0a30\u0a40 i\n\n" +
                "\u0a2d\u0a3e\u0a1c\u0a24  \u2018\u0a30\u0a3e\u0a2e\u0a38\u0a41\u0a70\u0a26\u0a30\u0a3e \u2019 \u0a2a\u0a4d\u0a30\u0a2d\u0a41\u0a26\u0a3e\u0a38\u0a3e ,\n" +
                "\u0a1c\u0a17\u0a3e  \u0a2a\u0a4d\u0a30\u0a2f\u0a3e\u0a17   \u0a15\u0a3e\u0a15\u0a30\u0a3e  \u0a26\u0a41\u0a30\u0a35\u0a3e\u0a38\u0a3e ,\n" +
                "\u0a05\u0a2c  \u0a2a\u0a4d\u0a30\u0a2d\u0a42  \u0a26\u0a2f\u0a3e  \u0a26\u0a40\u0a28\u0a3e  \u0a2a\u0a3e r  \u0a15\u0a40\u0a1c\u0a48 ,\n" +
                "\u0a06\u0a2a\u0a23\u0a40  \u0a2d\u0a15\u0a24 \u0a08     \u0a36\u0a15\u0a24\u0a40  \u0a15\u0a41\u0a1b  \u0a26\u0a40\u0a1c\u0a48 \n\n" +
                "ll \u0a26\u0a4b\u0a39\u0a3e\u0a02  ll\n\n" +
                "\u0a36\u0a4d\u0a30\u0a40 i  \u0a17\u0a23\u0a47\u0a36  \u0a07\u0a39  \u0a1a\u0a3e\u0a32\u0a40\u0a38\u0a3e , \u0a2a\u0a3e\u0a20  \u0a15\u0a30\u0a3e\u0a30 \u0a0f  \u0a27\u0a3e\u0a30\u0a3e  \u0a27\u0a2f\u0a3e\u0a28  l\n" +
                "\u0a28\u0a40\u0a24\u0a3e  \u0a28\u0a3e\u0a35  \u0a2e\u0a70\u0a17\u0a32\u0a3e  \u0a17\u0a4d\u0a30\u0a39\u0a3f \u0a06   \u0a2c\u0a38\u0a47 , \u0a32\u0a3e\u0a39\u0a47  \u0a1c\u0a17\u0a24  \u0a38\u0a28\u0a2e\u0a3e\u0a28  ll\n\n\n");
    }

    /**
     * Runs while dragging and also when onStopTrackingTouch calls setProgress. fromUser is
     * ignored, so both paths resize the text.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Stored so onStopTrackingTouch can see the value where the drag ended.
        p = progress;
        // Sizes below 18 show up during a drag and are corrected only on release. For example,
        // dragging to 10 shows 10sp text until the finger lifts.
        t2.setTextSize(p);

    }

    /**
     * Nothing needs to happen when a drag starts. The floor is applied only when it ends.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // 18 is the smallest size kept once a drag ends. A release at 10 moves the bar back to 18.
        if (p < 18) {
            p = 18;
            // setProgress(18) fires onProgressChanged again, which sets t2 to 18sp. Without this
            // call the text would stay at the smaller size.
            seekBar.setProgress(18);

        }

    }

    /**
     * Back press pauses the audio so it does not go on while the activity closes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed() normally finishes the activity, but onDestroy runs later, so the
        // player has not yet been released here.
        mediaPlayer.pause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources. It must come last in this activity's use of the
        // player, because no method of a released player may be called.
        mediaPlayer.release();
    }

    @Override
    public void onClick(View v) {
        // Only the image registered this activity as its click listener, so this check picks out
        // that view.
        if (v == imageView) {
            // Dexter's check is asynchronous, and its listener leaves playback alone, so the
            // toggle below goes ahead whatever the permission result.
            runtimePermission();
            // The branch follows the player's real state, not a stored flag. After the track
            // completes, isPlaying() is false, so the next tap takes the start branch, and start()
            // from the completed state plays from the beginning.
            if (mediaPlayer.isPlaying()) {
                // The icon shows the action the next tap will take. Once paused, the image offers
                // play.
                imageView.setImageResource(R.drawable.play);
                mediaPlayer.pause();
                // Called after pause() so any ad appears while the audio is stopped. Starting
                // playback never shows an ad.
                displayInterstitialAds();
            } else {
                // While playing, the image offers pause.
                imageView.setImageResource(R.drawable.pause);
                // Playback resumes from the paused position, or from the start on the first tap.
                mediaPlayer.start();
                mediaPlayer.start();


            }
            // Registered again on every tap, replacing the previous listener, so only one is ever
            // active.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Resets the icon when the track ends on its own, keeping the image in line
                    // with isPlaying() for the next tap.
                    imageView.setImageResource(R.drawable.play);

                }


            });

        }

    }


    /**
     * Asks for READ_EXTERNAL_STORAGE through Dexter, which shows the system dialog only when the
     * permission is not already granted. The granted and denied callbacks are empty, so the
     * outcome changes nothing in this activity.
     */
    public void runtimePermission() {
        // withContext(this) ties the request to this activity, which the system permission dialog
        // needs.
        Dexter.withContext(this).withPermission(Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {

            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {


                // This lets Dexter go on to the system dialog instead of waiting for a rationale
                // screen. If neither continue nor cancel is called on the token, the request is
                // left pending.
                permissionToken.continuePermissionRequest();

            }
        }).check();
    }

    /**
     * Shows the stored interstitial if one has loaded, and otherwise only logs. No new load is
     * started from here.
     */
    public void displayInterstitialAds() {
        // The field is null before onAdLoaded, after onAdFailedToLoad and after a show.
        if (mInterstitialAd != null) {
            // show(this) needs the current activity to present the full-screen ad over it.
            mInterstitialAd.show(this);
            // A shown InterstitialAd cannot be shown again. Clearing the field sends the next
            // pause to the else branch.
            mInterstitialAd = null;
        } else {
            // No ad is loaded, so nothing is shown and the pause already done in onClick stands
            // alone.
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }

    }
}
