/*
 * Shows the text of a Hindi aarti whose font size a seek bar sets, and plays a bundled audio track
 * that a round image toggles between play and pause. onCreate loads a banner ad, starts loading
 * one interstitial ad, creates the player and wires the activity itself as listener for the seek
 * bar and the image. When the seek bar is released below 18 it snaps back to 18. Each tap that
 * starts playback tries to show the interstitial if one has loaded, then drops it so it shows only
 * once. The player is released in onDestroy.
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
 * The activity is its own seek bar and click listener, so the callbacks below work on its fields
 * rather than on separate listener objects.
 */
public class HAActivity extends Activity implements SeekBar.OnSeekBarChangeListener , View.OnClickListener{
    public TextView t1,t2;
   /**
    * Set later by the load callback, so it stays null until an ad arrives, and is cleared again
    * after being shown.
    */
   private InterstitialAd mInterstitialAd;
   CircleImageView imageView;
   SeekBar seekBar;
    /**
     * Last progress the seek bar reported, used both as the text size and as the value checked
     * when the drag ends.
     */
    int p=0;
    Typeface font ;
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.haa);

        // Loading is asynchronous, so an early tap on play finds no ad and only logs.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),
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
                        Log.i(TAG, loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });

        AdView adView=findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        // MediaPlayer.create returns a player that is already prepared, so start can be called on
        // it directly.
        mediaPlayer =MediaPlayer.create(this,R.raw.aarti);

        imageView=findViewById(R.id.imageView);
        imageView.setOnClickListener(this);
        seekBar=findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);


        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

            }
        });

        t1=findViewById(R.id.text1);

       t2=findViewById(R.id.text2);

      t1.setText("श्री गणेश आरती ");
      t2.setText("जय गणेश जय गणेश जय गणेश देवा।\n माता जाकी पार्वती पिता महादेवा\n\n एकदन्त दयावन्त चारभुजाधारी माथे पर तिलक सोहे, \nमूसे की सवारी पान चढ़े फूल चढ़े और चढ़े मेवा\n\n लड्डुअन का भोग लगे सन्त करे सेवा\n जय गणेश जय गणेश जय गणेश देवा।\n\n माता जाकी पार्वती पिता महादेवा\n अँधे को आँख देत कोढ़िन को काया \n\nबाँझन को पुत्र देत निर्धन को माया सूर श्याम शरण आए\n सफल कीजे सेवा माता जाकी पार्वती पिता महादेवा\n\n जय गणेश जय गणेश जय गणेश देवा।\n माता जाकी पार्वती पिता महादेवा जय गणेश जय गणेश जय गणेश देवा।\n\n माता जाकी पार्वती पिता महादेवा माता जाकी\n पार्वती पिता महादेवा माता जाकी पार्वती पिता महादेवा\n\n");

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
          // setTextSize takes sp units, so a progress of 24 gives 24sp text. While dragging, sizes
          // below 18 are shown, down to 0.
          p=progress;
          t2.setTextSize(p);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {


       // Example: releasing at 10 sets p to 18, and setProgress(18) fires onProgressChanged again,
       // which resizes the text to 18sp.
       if(p<18)
        {
            p=18;
            seekBar.setProgress(18);

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Pausing after super.onBackPressed() still works because finishing the activity does not
        // stop the player; it is released only later, in onDestroy.
        mediaPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After release the player must not be used again. Any later call on it throws
        // IllegalStateException.
        mediaPlayer.release();
    }

    @Override
    public void onClick(View v) {
        // The seek bar is not a click source, so only the image reaches this branch.
        if(v==imageView)
        {
            // The request is asynchronous and its result does not gate playback.
            runtimePermission();
            // The icon shows the action the next tap will perform.
            if (mediaPlayer.isPlaying())
            {
                imageView.setImageResource(R.drawable.play);
                mediaPlayer.pause();

            } else {
                imageView.setImageResource(R.drawable.pause);
                mediaPlayer.start();
                mediaPlayer.start();
                // An interstitial is attempted only when playback starts, never on pause.
                displayInterstitialAds();
            }

            // Set again on every tap. When the track ends, the icon returns to play, and the next
            // start replays from the beginning.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    imageView.setImageResource(R.drawable.play);

                }
            });

        }

    }


    public void runtimePermission() {
        Dexter.withContext(this).withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {

                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {


                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                        // Continuing the request lets the system dialog appear without a rationale
                        // being shown first.
                        permissionToken.continuePermissionRequest();
                    }
                }).check();
    }

    public void displayInterstitialAds()
    {
        if(mInterstitialAd != null)
        {
            // if Ad loaded then showing Ad

            mInterstitialAd.show(HAActivity.this);
            // Clearing the reference makes each loaded ad show once. Later starts only log,
            // because no further load is requested.
            mInterstitialAd = null;

        }
        else{

            // Ad is not loaded then logging a message
            Log.d("TAG", "The interstitial ad wasn't ready yet.");

        }

    }

}
