/*
 * Plays a bundled audio track from a single image button and shows fixed text whose size follows a
 * seek bar, with a banner ad and one interstitial ad. onCreate starts an asynchronous interstitial
 * load into mInterstitialAd, loads the banner, creates the MediaPlayer, registers this activity as
 * the click and seek-bar listener, and fills the two text views. Each tap on the image toggles
 * playback and swaps the icon, and a completion listener turns the icon back to play. Releasing
 * the seek bar below 18 snaps the text size back to 18 and shows the interstitial if one has
 * loaded. The player is released in onDestroy, so it must not be touched after that.
 */
package com.privovik.ganeshchalisa;

import static android.content.ContentValues.TAG;

import android.Manifest;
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

/**
 * The activity implements both listener interfaces itself, so onCreate passes this to the seek bar
 * and the image view.
 */
public class PaActivity extends Activity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {


    CircleImageView imageView;
   /**
    * Created in onCreate from a raw resource and released in onDestroy.
    */
   private MediaPlayer mediaPlayer;
    SeekBar seekBar;
    Typeface font;
    public TextView t1;

    public TextView t2;
    /**
     * Stays null until the load callback succeeds, and goes back to null after a failed load or
     * once the ad has been shown.
     */
    private InterstitialAd mInterstitialAd;


    /**
     * Holds the last seek-bar progress so that onStopTrackingTouch can check it.
     */
    int p = 0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, otherwise the
        // framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.haa);
        // The load is asynchronous, and the ad arrives later through one of the two callbacks
        // below.
        InterstitialAd.load(PaActivity.this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i(TAG, loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });

        // Find Ad View ID
        AdView adView = findViewById(R.id.adView);

        // Load Ad View
        adView.loadAd(new AdRequest.Builder().build());
        // MediaPlayer.create returns an already prepared player, so start can run on the first tap
        // without a separate prepare step.
        mediaPlayer = MediaPlayer.create(this, R.raw.aarti

        );


        imageView = findViewById(R.id.imageView);
        imageView.setOnClickListener(this);


        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);


        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
            }
        });

        t1 = findViewById(R.id.text1);

        t2 = findViewById(R.id.text2);

        // Both texts come from escaped Unicode literals, and only t2 is later resized by the seek
        // bar.
        t1.setText("\u0a36\u0a4d\u0a30\u0a40 \u0a17\u0a23\u0a47\u0a36 \u0a06\u0a30\u0a24\u0a40 ");
        t2. setText("\u0a1c\u0a48 \u0a17\u0a23\u0a47\u0a36  \u0a1c\u0a48  \u0a17\u0a23\u0a47\u0a36  \u0a1c\u0a48  \u0a17\u0a23\u0a47\u0a36  \u0a26\u0a47\u0a35\u0a3e \n" +
                "  \u0a2e\u0a3e\u0a24\u0a3e  \u0a1c\u0a48 \u0a2a\u0a3e\u0a30\u0a35\u0a24\u0a40 , \u0a2a\u0a3f\u0a24\u0a3e  \u0a2e\u0a39\u0a3e\u0a26\u0a47\u0a35  \n\n" +
                "\u0a10\u0a15\u0a26\u0a70\u0a24\u0a3e   \u0a21\u0a3e\u0a2f\u0a35\u0a70\u0a24\u0a3e , \u0a1a\u0a3e\u0a30  \u0a2d\u0a41\u0a1c\u0a27\u0a3e\u0a30\u0a40  \n" +
                "\u0a2e\u0a71\u0a25\u0a47  \u0a2a\u0a3e\u0a30  \u0a24\u0a3f\u0a32\u0a15  \u0a38\u0a4b\u0a39\u0a47 , \u0a2e\u0a42\u0a38\u0a47  \u0a15\u0a3f  \u0a38\u0a35\u0a3e\u0a30\u0a40  \u0a2a\u0a48\u0a23   \u0a1a\u0a5c\u0a4d\u0a39\u0a47 , \u0a2b\u0a42 l\n\n" +
                " \u0a1a\u0a5c\u0a4d\u0a39\u0a47  \u0a14\u0a30  \u0a1a\u0a5c\u0a4d\u0a39\u0a47  \u0a2e\u0a47\u0a35\u0a3e  \u0a32\u0a71\u0a21\u0a42\u0a06\u0a02  \u0a15\u0a3e  \u0a2d\u0a4b\u0a17  \u0a32\u0a17\u0a47 ,\n" +
                " \u0a38\u0a70\u0a24  \u0a15\u0a30\u0a48\u0a02  \u0a38\u0a47\u0a35\u0a3e  \u0a1c\u0a48  \u0a17\u0a23\u0a47\u0a36  \u0a1c\u0a48  \u0a17\u0a23\u0a47\u0a36  \u0a1c\u0a48  \u0a17\u0a23\u0a47\u0a36  \u0a26\u0a47\u0a35\u0a3e \n\n" +
                " \u0a2e\u0a3e\u0a24\u0a3e  \u0a1c\u0a3e\u0a15\u0a40   \u0a2a\u0a3e\u0a30\u0a35\u0a24\u0a40 , \u0a2a\u0a3f\u0a24\u0a3e  \u0a2e\u0a39\u0a3e\u0a26\u0a47\u0a35  \u0a05\u0a70\u0a27\u0a47  \u0a15\u0a4b  \u0a05\u0a23\u0a16  \u0a26\u0a3f\u0a24\u0a3e \n" +
                ", \u0a15\u0a4b\u0a30\u0a39\u0a3f\u0a28\u0a3e  \u0a15\u0a4b  \u0a15\u0a3e\u0a2f\u0a3e  \u0a2c\u0a3e\u0a02\u0a1d\u0a23\u0a3e    \u0a15\u0a4b  \u0a2a\u0a41\u0a24\u0a4d\u0a30  \u0a26\u0a3f\u0a24\u0a3e ,\n\n" +
                " \u0a28\u0a3f\u0a30\u0a27\u0a28  \u0a15\u0a4b   \u0a2e\u0a3e\u0a07\u0a06  \u0a38\u0a42\u0a30\u0a3e  \u0a36\u0a2f\u0a3e\u0a2e  \u0a36\u0a30\u0a28  \u0a06\u0a0f ,\n" +
                " \u0a38\u0a2b\u0a32  \u0a15\u0a40\u0a1c\u0a48  \u0a38\u0a47\u0a35\u0a3e  \u0a2e\u0a3e\u0a24\u0a3e  \u0a1c\u0a3e\u0a15\u0a40  \u0a2a\u0a3e\u0a30\u0a35\u0a24\u0a40 ,\n\n" +
                " \u0a2a\u0a3f\u0a24\u0a3e  \u0a2e\u0a39\u0a3e\u0a26\u0a47\u0a35  \u0a2e\u0a3e\u0a24\u0a3e  \u0a1c\u0a3e\u0a15\u0a40  \u0a2a\u0a3e\u0a30\u0a35\u0a24\u0a40 ,\n" +
                " \u0a2a\u0a3f\u0a24\u0a3e  \u0a2e\u0a39\u0a3e\u0a26\u0a47\u0a35  \u0a2e\u0a3e\u0a24\u0a3e  \u0a1c\u0a3e\u0a15\u0a40  \u0a2a\u0a4d\u0a30\u0a35\u0a3e\u0a24 \u0a08 , \u0a2a\u0a3f\u0a24\u0a3e  \u0a2e\u0a39\u0a3e\u0a26\u0a47\u0a35.  \n\n\n \n"



        );







    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The progress value is used directly as the text size in scaled pixels, so dragging to 0
        // makes t2 shrink to nothing until release corrects it.
        p = progress;
        t2.setTextSize(p);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // This sets a floor of 18. Releasing at 10 sets p to 18, and setProgress(18) fires
        // onProgressChanged again, which restores size 18 before the ad is shown. Releasing at 25
        // keeps size 25 and shows no ad.
        if (p < 18){
            p = 18;
            seekBar.setProgress(18);
            displayInterstitialAds();

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed has started finishing the activity; the player is paused
        // here and released in onDestroy.
        mediaPlayer.pause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources, and nothing in this class uses it afterwards.
        mediaPlayer.release();
    }

    @Override
    public void onClick(View v) {
        // Only taps on the image are handled, and any other view that reaches this listener is
        // ignored.
        if (v == imageView) {
            // The permission check runs on each tap without waiting for the answer, and its
            // callbacks take no action, so playback goes ahead whatever the outcome.
            runtimePermission();

            // Playback is toggled from the player's current state, with the icon showing the
            // action the next tap will take.
            if (mediaPlayer.isPlaying()) {
                imageView.setImageResource(R.drawable.play);
                mediaPlayer.pause();
            } else {
                imageView.setImageResource(R.drawable.pause);
                mediaPlayer.start();
                mediaPlayer.start();
            }
            // A new listener is set on every tap; it turns the icon back to play when the track
            // ends.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    imageView.setImageResource(R.drawable.play);


                }
            });
        }


    }

    /**
     * Asks for READ_EXTERNAL_STORAGE through Dexter, and when a rationale would be shown it
     * continues the request instead of explaining.
     */
    public void runtimePermission() {

        Dexter.withContext(this).withPermission(Manifest.permission.READ_EXTERNAL_STORAGE).
                withListener(new PermissionListener() {

                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {

                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {

                        permissionToken.continuePermissionRequest();
                    }
                }).check();

    }

    /**
     * The ad is shown at most once, and the reference is then cleared so the same object is not
     * shown again. Since the class loads an ad only in onCreate, later calls just log.
     */
    public void displayInterstitialAds() {

        if(mInterstitialAd != null) {
            mInterstitialAd.show(this);
            mInterstitialAd = null;
        }else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
}
