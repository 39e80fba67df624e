/*
 * Plays a bundled audio track with a circular image as the play/pause control, and shows a fixed
 * title and long lyrics whose text size follows a seek bar held at 18 or more, plus a banner ad
 * and one interstitial. onCreate builds the full-screen layout, starts both ad loads, creates the
 * player and registers this activity as the click and seek-bar listener. Taps on the image toggle
 * playback and its icon. The interstitial is offered only on a back press, which also pauses the
 * audio. onDestroy releases the player, so no method may use it after that.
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
 * The activity listens to its own seek bar and image, so all state changes come through
 * onProgressChanged, onStopTrackingTouch and onClick on the main thread.
 */
public class EActivity extends Activity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener
{
    /**
     * Created in onCreate and released in onDestroy; the tap and back handlers call it directly
     * between those points.
     */
    private MediaPlayer mediaPlayer;
    CircleImageView imageView;
    SeekBar seekBar;
    public TextView  t1,t2;
    /**
     * Last seek-bar progress seen by onProgressChanged; onStopTrackingTouch reads it to decide
     * whether to push the bar back up to 18.
     */
    int p=0;
    /**
     * Set by the load callback and read by displayInterstitialAds; it stays null if loading fails
     * or has not finished when the user presses back.
     */
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView or the framework throws; the
        // full-screen flags then hide the status bar for this layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.h);

        // The interstitial is requested as soon as the screen opens, so it can load during the
        // whole listening session before a back press asks for it.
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
                        // Clearing the field on failure sends displayInterstitialAds to its log
                        // branch instead of showing anything.
                        mInterstitialAd = null;
                    }
                });
        AdView mAdView = findViewById(R.id.adView);
        // The banner has its own request and loads independently of the interstitial.
        mAdView.loadAd(new AdRequest.Builder().build());
        // MediaPlayer.create returns a player that is already prepared, so the tap handler can
        // call start with no separate prepare step.
        mediaPlayer = MediaPlayer.create(this, R.raw.gchalisa); //select music file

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
        t1.setText("Ganesh Chalisa");
        // The lyrics are one string; its line breaks and blank lines split the verses, and the
        // seek bar scales the whole block at once.
        t2.setText("Jai Ganapati Sadguna Sadan,\n" +
                "Kavivar Badan Kripaal,\n" +
                "Vighna Haran Mangal Karan,\n" +
                "Jai Jai Girijaalaal\n" +
                "\n" +
                "Jai Jai Jai Ganapati Ganaraaju,\n" +
                "Mangal Bharana Karana Shubha Kaajuu,\n" +
                "Jai Gajbadan Sadan Sukhdaata,\n" +
                "Vishva Vinaayaka Buddhi Vidhaataa\n" +
                "\n" +
                "VakraTunda Shuchi Shunda Suhaavana,\n" +
                "Tilaka Tripunda bhaal Man Bhaavan,\n" +
                "Raajata Mani Muktana ura maala,\n" +
                "Swarna Mukuta Shira Nayana Vishaalaa\n" +
                "\n" +
                "Pustak Paani Kuthaar Trishuulam,\n" +
                "Modaka Bhoga Sugandhit Phuulam,\n" +
                "Sundara Piitaambar Tana Saajit,\n" +
                "Charana Paadukaa Muni Man Raajit\n" +
                "\n" +
                "Dhani Shiva Suvan Shadaanana Bhraataa,\n" +
                "Gaurii Lalan Vishva-Vikhyaata,\n" +
                "Riddhi Siddhi Tav Chanvar Sudhaare,\n" +
                "Mooshaka Vaahan Sohat Dvaare\n" +
                "\n" +
                "Kahaun Janma Shubh Kathaa Tumhari,\n" +
                "Ati Shuchi Paavan Mangalkaarii,\n" +
                "Ek Samay Giriraaj Kumaarii,\n" +
                "Putra Hetu Tapa Kiinhaa Bhaarii\n" +
                "\n" +
                "Bhayo Yagya Jaba Poorana Anupaa,\n" +
                "Taba Pahunchyo Tuma Dhari Dvija Rupaa,\n" +
                "Atithi Jaani Kay Gaurii Sukhaarii,\n" +
                "Bahu Vidhi Sevaa Karii Tumhaarii\n" +
                "\n" +
                "Ati Prasanna Hvai Tum Vara Diinhaa,\n" +
                "Maatu Putra Hit Jo Tap Kiinhaa,\n" +
                "Milhii Putra Tuhi, Buddhi Vishaala,\n" +
                "Binaa Garbha Dhaarana Yahi Kaalaa\n" +
                "\n" +
                "Gananaayaka Guna Gyaan Nidhaanaa,\n" +
                "Puujita Pratham Roop Bhagavaanaa,\n" +
                "Asa Kehi Antardhyaana Roop Hvai,\n" +
                "Palanaa Par Baalak Svaroop Hvai\n" +
                "\n" +
                "BaniShishuRudanJabahiTum Thaanaa,\n" +
                "Lakhi Mukh Sukh Nahin Gauri Samaanaa,\n" +
                "Sakal Magan Sukha Mangal Gaavahin,\n" +
                "Nabha Te Suran Suman Varshaavahin\n" +
                "\n" +
                "Shambhu Umaa Bahudaan Lutaavahin,\n" +
                "Sura Munijana Suta Dekhan Aavahin,\n" +
                "Lakhi Ati Aanand Mangal Saajaa,\n" +
                "Dekhan Bhii Aaye Shani Raajaa\n" +
                "\n" +
                "Nija Avaguna Gani Shani Man Maahiin,\n" +
                "Baalak Dekhan Chaahat Naahiin,\n" +
                "Girijaa Kachhu Man Bheda Badhaayo,\n" +
                "Utsava Mora Na Shani Tuhi Bhaayo\n" +
                "\n" +
                "Kahana Lage Shani Man Sakuchaai,\n" +
                "Kaa Karihau Shishu Mohi Dikhayii,\n" +
                "Nahin Vishvaasa Umaa Ura Bhayauu,\n" +
                "Shani Son Baalak Dekhan Kahyau\n" +
                "\n" +
                "Padatahin Shani Drigakona Prakaashaa,\n" +
                "Baalak Sira Udi Gayo Aakaashaa,\n" +
                "Girajaa Girii Vikala Hvai Dharanii,\n" +
                "So Dukha Dashaa Gayo Nahin Varanii\n" +
                "\n" +
                "Haahaakaara Machyo Kailaashaa,\n" +
                "Shani Kiinhon Lakhi Suta Ko Naashaa,\n" +
                "Turat Garuda Chadhi Vishnu Sidhaaye,\n" +
                "Kaati Chakra So GajaShira Laaye\n" +
                "\n" +
                "Baalak Ke Dhada Uupar Dhaarayo,\n" +
                "Praana Mantra Padhi Shankar Daarayo,\n" +
                "Naama\u2019Ganesha\u2019ShambhuTabaKiinhe,\n" +
                "Pratham Poojya Buddhi Nidhi Vara Diinhe\n" +
                "\n" +
                "Buddhi Pariikshaa Jab Shiva Kiinhaa,\n" +
                "Prithvii Kar Pradakshinaa Liinhaa,\n" +
                "Chale Shadaanana Bharami Bhulaai,\n" +
                "Rache Baithii Tum Buddhi Upaai\n" +
                "\n" +
                "Charana Maatu-Pitu Ke Dhara Liinhen,\n" +
                "Tinake Saat Pradakshina Kiinhen\n" +
                "Dhani Ganesha Kahi Shiva Hiye Harashyo,\n" +
                "Nabha Te Suran Suman Bahu Barse\n" +
                "\n" +
                "Tumharii Mahima Buddhi Badaai,\n" +
                "Shesha Sahasa Mukha Sake Na Gaai,\n" +
                "Main Mati Heen Maliina Dukhaarii,\n" +
                "Karahun Kaun Vidhi Vinaya Tumhaarii\n" +
                "\n" +
                "Bhajata \u2018Raamsundara\u2019 Prabhudaasaa,\n" +
                "Jaga Prayaaga Kakraa Durvaasaa,\n" +
                "Ab Prabhu Dayaa Deena Par Keejai,\n" +
                "Apnii Bhakti Shakti Kuchha Deejai\n" +
                "\n" +
                "ll Dohaa ll\n" +
                "\n" +
                "Shrii Ganesha Yeh Chaalisaa, Paatha Karre Dhara Dhyaan l\n" +
                "Nita Nav Mangala Graha Base, Lahe Jagat Sanmaana ll\n" +
                "\n");
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b)
    {
        p=i;
        // setTextSize with a bare number uses scaled pixels, so dragging to 30 shows the lyrics at
        // 30sp; during a drag the size can briefly go below 18.
        t2.setTextSize(i);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
        // Example: letting go at 12 sets progress to 18, which fires onProgressChanged again with
        // 18 and resizes the lyrics to 18sp; letting go at 25 leaves both alone.
        if(p<18)
        {
            p=18;
            seekBar.setProgress(18);
        }
    }
    public void onBackPressed()
    {

        // The interstitial is shown, if one has loaded, after the activity has been told to
        // finish, and the pause then stops the audio until onDestroy releases the player.
        super.onBackPressed();
        displayInterstitialAds();
        mediaPlayer.pause();
    }
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Frees the player's native resources; any call on mediaPlayer after this point would
        // fail.
        mediaPlayer.release();
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v)
    {
        if (v == imageView)
        {
            runtimePermission(); //Check at runtime, if user has allowed the required permission
            // The permission request above is only started and not waited on, so this toggle runs
            // at once; the icon always shows the next action, play while paused and pause while
            // playing.
            if(mediaPlayer.isPlaying())
            {
                imageView.setImageResource(R.drawable.play);
                mediaPlayer.pause();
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
        // Dexter checks READ_EXTERNAL_STORAGE and asks for it only if it is not granted yet; check
        // returns at once and the answer arrives later in this listener.
        Dexter.withContext(this).withPermission(READ_EXTERNAL_STORAGE).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {

            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

            }


            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                // Goes straight on to the system prompt without showing the user any explanation
                // first.
                permissionToken.continuePermissionRequest();
            }
        }).check();
    }
    public void displayInterstitialAds() {
        // Only the back handler calls this method, so this check decides whether leaving the
        // screen shows an ad or just logs.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);

        } else {
            // Reached both when loading failed and when it has not finished yet.
            Log.d("TAG", "The interstitial ad wasn't ready yet.");

        }

    }
}
