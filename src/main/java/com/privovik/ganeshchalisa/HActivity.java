/*
 * Shows a full-screen page with the Hindi chalisa text, plays a bundled audio track that a tap on
 * the round image starts and pauses, and lets a seek bar set the text size. Ads are requested in
 * onCreate: a banner shows directly, and an interstitial loads in the background into a field.
 * That interstitial is shown only when the seek bar is released below 18, and the field is cleared
 * after showing, so each loaded ad shows at most once. The media player is created in onCreate and
 * released in onDestroy. The field p carries the seek bar progress from onProgressChanged to
 * onStopTrackingTouch.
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
 * The activity is its own seek bar listener and click listener, so onCreate registers this for
 * both the seek bar and the image.
 */
public class HActivity extends Activity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    Typeface font;
    /**
     * Holds the last seek bar progress, which is also used directly as the text size in scaled
     * pixels, so progress 24 gives 24sp text.
     */
    int p = 0;
    CircleImageView imageView;
    SeekBar seekBar;
    public TextView t1, t2;
    private MediaPlayer mediaPlayer;
    /**
     * Stays null until the load callback succeeds, and is null again after a failed load or after
     * the ad has been shown.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or Android throws at
        // runtime.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.h);


        // The load is asynchronous, so the field is filled only later by the callback. A seek bar
        // release that comes too early finds it still null and only logs.
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        // Clearing the field here means displayInterstitialAds falls into its
                        // not-ready branch instead of showing anything.
                        mInterstitialAd = null;
                    }
                });

        // The banner loads on its own and does not depend on the interstitial field.
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());


        // MediaPlayer.create returns a player that is already prepared, so start can be called on
        // it directly from onClick.
        mediaPlayer = MediaPlayer.create(this, R.raw.gchalisa);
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
        t1.setText("श्री गणेश चालीसा ");

        t2.setText("जय गणपति सद्गुण सदन कविवर बदन कृपाल।\n" +
                "विघ्न हरण मंगल करण जय जय गिरिजालाल॥\n" +
                "जय जय जय गणपति राजू। मंगल भरण करण शुभ काजू॥\n" +
                "जय गजबदन सदन सुखदाता। विश्व विनायक बुद्धि विधाता॥\n" +
                "वक्र तुण्ड शुचि शुण्ड सुहावन। तिलक त्रिपुण्ड भाल मन भावन॥\n" +
                "राजित मणि मुक्तन उर माला। स्वर्ण मुकुट शिर नयन विशाला॥\n" +
                "पुस्तक पाणि कुठार त्रिशूलं। मोदक भोग सुगन्धित फूलं॥\n" +
                "सुन्दर पीताम्बर तन साजित। चरण पादुका मुनि मन राजित॥\n" +
                "धनि शिवसुवन षडानन भ्राता। गौरी ललन विश्व-विधाता॥\n" +
                "ऋद्धि सिद्धि तव चँवर डुलावे। मूषक वाहन सोहत द्वारे॥\n" +
                "कहौ जन्म शुभ कथा तुम्हारी। अति शुचि पावन मंगल कारी॥\n" +
                "एक समय गिरिराज कुमारी। पुत्र हेतु तप कीन्हा भारी॥\n" +
                "भयो यज्ञ जब पूर्ण अनूपा। तब पहुंच्यो तुम धरि द्विज रूपा।\n" +
                "अतिथि जानि कै गौरी सुखारी। बहु विधि सेवा करी तुम्हारी॥\n" +
                "अति प्रसन्न ह्वै तुम वर दीन्हा। मातु पुत्र हित जो तप कीन्हा॥\n" +
                "मिलहि पुत्र तुहि बुद्धि विशाला। बिना गर्भ धारण यहि काला॥\n" +
                "गणनायक गुण ज्ञान निधाना। पूजित प्रथम रूप भगवाना॥\n" +
                "अस कहि अन्तर्धान रूप ह्वै। पलना पर बालक स्वरूप ह्वै॥\n" +
                "बनि शिशु रुदन जबहि तुम ठाना। लखि मुख सुख नहिं गौरि समाना॥\n" +
                "सकल मगन सुख मंगल गावहिं। नभ ते सुरन सुमन वर्षावहिं॥\n" +
                "शम्भु उमा बहुदान लुटावहिं। सुर मुनि जन सुत देखन आवहिं॥\n" +
                "लखि अति आनन्द मंगल साजा। देखन भी आए शनि राजा॥\n" +
                "निज अवगुण गुनि शनि मन माहीं। बालक देखन चाहत नाहीं॥\n" +
                "गिरजा कछु मन भेद बढ़ायो। उत्सव मोर न शनि तुहि भायो॥\n" +
                "कहन लगे शनि मन सकुचाई। का करिहौ शिशु मोहि दिखाई॥\n" +
                "नहिं विश्वास उमा कर भयऊ। शनि सों बालक देखन कह्यऊ॥\n" +
                "पड़तहिं शनि दृग कोण प्रकाशा। बालक शिर उड़ि गयो आकाशा॥\n" +
                "गिरजा गिरीं विकल ह्वै धरणी। सो दुख दशा गयो नहिं वरणी॥\n" +
                "हाहाकार मच्यो कैलाशा। शनि कीन्ह्यों लखि सुत को नाशा॥\n" +
                "तुरत गरुड़ चढ़ि विष्णु सिधाए। काटि चक्र सो गज शिर लाए॥\n" +
                "बालक के धड़ ऊपर धारयो। प्राण मन्त्र पढ़ शंकर डारयो॥\n" +
                "नाम गणेश शम्भु तब कीन्हे। प्रथम पूज्य बुद्धि निधि वर दीन्हे॥\n" +
                "बुद्धि परीक्षा जब शिव कीन्हा। पृथ्वी की प्रदक्षिणा लीन्हा॥\n" +
                "चले षडानन भरमि भुलाई। रची बैठ तुम बुद्धि उपाई॥\n" +
                "चरण मातु-पितु के धर लीन्हें। तिनके सात प्रदक्षिण कीन्हें॥\n" +
                "धनि गणेश कहि शिव हिय हरषे। नभ ते सुरन सुमन बहु बरसे॥\n" +
                "तुम्हरी महिमा बुद्धि बड़ाई। शेष सहस मुख सकै न गाई॥\n" +
                "मैं मति हीन मलीन दुखारी। करहुँ कौन बिधि विनय तुम्हारी॥\n" +
                "भजत रामसुन्दर प्रभुदासा। लख प्रयाग ककरा दुर्वासा॥\n" +
                "अब प्रभु दया दीन पर कीजै। अपनी शक्ति भक्ति कुछ दीजै॥\n" +
                "दोहा\n" +
                "श्री गणेश यह चालीसा पाठ करें धर ध्यान।\n" +
                "नित नव मंगल गृह बसै लहे जगत सन्मान॥\n" +
                "सम्वत् अपन सहस्र दश ऋषि पंचमी दिनेश।\n" +
                "पूरण चालीसा भयो मंगल मूर्ति गणेश॥\n");


    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Progress 0 shrinks the text to size 0 while the thumb is being dragged. The floor of 18
        // is applied only when the finger is lifted.
        p = progress;         // store the progress status to use it in onStopTrackingTouch
        t2.setTextSize(p);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {  // required override method
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // keep the text size at 18 or more
        if (p<18){
            // For example, releasing at 10 sets p to 18. setProgress(18) then fires
            // onProgressChanged again, which resizes the text to 18. After that, an interstitial
            // is shown if one is ready.
            p=18;
            seekBar.setProgress(18);
            displayInterstitialAds();

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes the activity, and pausing stops the audio right away. The
        // player itself is freed later in onDestroy.
        mediaPlayer.pause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After release, the player must not be used again. This pairs with the create call in
        // onCreate.
        mediaPlayer.release();
    }
    @Override
    public void onClick(View v) {
        if (v == imageView) {
            runtimePermission();
            // The image shows the action the next tap will perform: the pause icon while audio
            // plays, the play icon while it is paused.
            if (!mediaPlayer.isPlaying()) {
                imageView.setImageResource(R.drawable.pause);
                mediaPlayer.start();
                mediaPlayer.start();
            }
            else {
                imageView.setImageResource(R.drawable.play);
                mediaPlayer.pause();

            }
            // The completion listener is set again on every tap. When the track ends, the icon
            // goes back to play, and the next start begins the track from the beginning.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    imageView.setImageResource(R.drawable.play);
                }
            });

        }
    }




    /**
     * The storage read permission is requested through Dexter. Both the grant and the deny
     * callbacks leave playback unaffected.
     */
    public void runtimePermission(){
        Dexter.withContext(this).withPermission(Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {

            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                // Continuing the request shows the system permission dialog again without any
                // custom explanation to the user.
                permissionToken.continuePermissionRequest();

            }
        }).check();
    }
    /**
     * Interstitials are loaded only in onCreate. Once one has been shown here, every later
     * low-size release just logs until the activity is created again.
     */
    public void displayInterstitialAds(){
        if (mInterstitialAd != null) {
            mInterstitialAd.show(HActivity.this);
            mInterstitialAd = null;
        } else {
            // This message is logged under the literal tag "TAG" rather than the imported TAG
            // constant used in the load callback.
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
}
