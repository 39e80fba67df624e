/*
 * Plays a bundled audio track behind a circular play/pause image and shows a fixed title and
 * lyrics, whose text size follows a seek bar, with a banner ad and one interstitial ad. onCreate
 * builds the full-screen layout, starts both ad loads, creates the player and makes this activity
 * the listener for the image and the seek bar. onClick toggles playback and swaps the icon, and
 * each pause made through the image also tries to show the interstitial. The player is paused on
 * back and released in onDestroy, so no method may use it after that.
 */
package com.privovik.ganeshchalisa;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.content.ContentValues.TAG;

import android.annotation.SuppressLint;
import android.app.Activity;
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
 * The activity is its own listener for both the seek bar and the image, so onProgressChanged,
 * onStopTrackingTouch and onClick all run on the main thread against the same fields.
 */
public class EAActivity extends Activity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener
{
    /**
     * Created in onCreate and released in onDestroy; every other method calls it directly between
     * those two points.
     */
    private MediaPlayer mediaPlayer;
    CircleImageView imageView;
    SeekBar seekBar;
    public TextView  t1,t2;
    /**
     * Last progress reported by onProgressChanged, read when the drag ends to enforce the minimum
     * of 18.
     */
    int p=0;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView or the framework throws; the
        // full-screen flags then hide the status bar for this layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.eaa);

        // The interstitial is loaded once per onCreate; once shown it is dropped and not reloaded
        // here, so later pauses only log.
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
        // MediaPlayer.create returns a player that is already prepared, which is why onClick can
        // call start without a prepare step.
        mediaPlayer = MediaPlayer.create(this, R.raw.aarti); //select music file

        imageView = findViewById(R.id.imageView);
        imageView.setOnClickListener(this);

        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);


        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
        {
            @Override
            public void onPrepared(MediaPlayer mp)
            {

            }
        });

        t1 = findViewById(R.id.text1);
        t2 = findViewById(R.id.text2);
        t1.setText("Ganesh Aarti");
        t2.setText("Jai ganesh jai ganesh jai ganesh deva mata jaki parvati\n pita mahadeva ekadanta dayavantach \n\nbhujadhaari mathe par tilak sohe,\n muse ki savari paan charhe phool\n\n charhe aur charhe meva ladduan ka bhog lage\n, sant karein seva Jai ganesh jai ganesh jai\n\n ganesh deva mata jaki parvati,\n pita mahadeva andhe ko aankh deta,\n\n korhina ko kaya baanjhana ko putra deta,\n nirdhana ko maya soora shyama sharana aaye,\n\n saphal kije seva mata jaki parvati,\n pita mahadeva maata jaki parvati,\n\n pitaa mahadeva mataa jaki parvati, pita mahadeva.\n" );
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b)
    {
        p=i;
        // setTextSize with a bare number uses scaled pixels, so a progress of 24 gives 24sp
        // lyrics; during a drag the size can briefly drop below 18.
        t2.setTextSize(i);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
        // Example: releasing the thumb at 10 sets progress to 18, which fires onProgressChanged
        // again and sets the lyrics to 18sp; releasing at 30 changes nothing.
        if(p<18)
        {
            p=18;
            seekBar.setProgress(18);
        }
    }
    public void onBackPressed()
    {

        super.onBackPressed();
        // Only paused here; the release happens in onDestroy once the activity is torn down.
        mediaPlayer.pause();
    }
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        mediaPlayer.release();
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v)
    {
        if (v == imageView)
        {
            runtimePermission(); //Check at runtime, if user has allowed the required permission
            // The permission request is only started above and its answer is not waited for, so
            // the toggle below runs at once whatever the user chooses.
            if(mediaPlayer.isPlaying())
            {
                imageView.setImageResource(R.drawable.play);
                mediaPlayer.pause();
                // The interstitial is offered only when the user pauses, never when playback
                // starts.
                displayInterstitialAds();
            }
            else
            {
                imageView.setImageResource(R.drawable.pause);
                mediaPlayer.start();
                mediaPlayer.start();
            }

            // Set again on every tap; reaching the end of the track turns the icon back to play.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    imageView.setImageResource(R.drawable.play);
                }
            });
        }

    }
    public void runtimePermission()
    {
        Dexter.withContext(this).withPermission(READ_EXTERNAL_STORAGE).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {

            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

            }


            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                // Goes straight on to the system prompt without showing the user an explanation
                // first.
                permissionToken.continuePermissionRequest();
            }
        }).check();
    }
    public void displayInterstitialAds() {
        // The field is non-null only between a successful load and the first show, so a pause with
        // no loaded ad just logs.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
            mInterstitialAd = null;

        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");

        }

    }
}
