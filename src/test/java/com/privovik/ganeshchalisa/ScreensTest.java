/*
 * Runs the same five checks against each of six screens, one parameter row per screen. Each row
 * gives the screen, its expected title, the start of its body text, the raw track it should play,
 * the action after which an interstitial is offered, and the log text that action must leave.
 * Before each test the tracks are registered, the created MediaPlayer is captured, and the
 * activity is built with the main looper drained. knowTracks, trackSource and logged are
 * package-visible so ScreenBranchesTest can use them.
 */
package com.privovik.ganeshchalisa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;
import java.util.Collection;

/**
 * The six screens' jobs, each run on every screen: read, listen, text size, leave and ads.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {
    /**
     * SHOWN is a substring of the message InterstitialAd.show logs.
     */
    static final String SHOWN = "Interstitial shown";
    /**
     * Only the PaActivity row expects this text, and for that row the final ad assertion also
     * requires that no show was logged.
     */
    static final String NOT_READY = "The interstitial ad wasn't ready yet.";

    @Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // Titles are compared in full, trailing spaces included. An ad moment other than pause,
        // play or back falls to the seek branch of the ad test.
        return Arrays.asList(new Object[][] {
                {HActivity.class, "श्री गणेश चालीसा ", "जय गणपति सद्गुण", R.raw.gchalisa, "seek", SHOWN},
                {HAActivity.class, "श्री गणेश आरती ", "जय गणेश जय गणेश", R.raw.aarti, "play", SHOWN},
                {EActivity.class, "Ganesh Chalisa", "Jai Ganapati Sadguna", R.raw.gchalisa, "back", SHOWN},
                {EAActivity.class, "Ganesh Aarti", "Jai ganesh jai ganesh", R.raw.aarti, "pause", SHOWN},
                {PActivity.class, "\u0a36\u0a4d\u0a30\u0a40 \u0a17\u0a23\u0a47\u0a36 \u0a1a\u0a3e\u0a32\u0a40\u0a38\u0a3e ",
                        "\u0a1c\u0a48  \u0a17\u0a28\u0a2a\u0a24\u0a40", R.raw.gchalisa, "pause", SHOWN},
                {PaActivity.class, "\u0a36\u0a4d\u0a30\u0a40 \u0a17\u0a23\u0a47\u0a36 \u0a06\u0a30\u0a24\u0a40 ",
                        "\u0a1c\u0a48 \u0a17\u0a23\u0a47\u0a36", R.raw.aarti, "seek", NOT_READY},
        });
    }

    private final Class<? extends Activity> screen;
    private final String title;
    private final String textStart;
    private final int track;
    private final String adMoment;
    private final String adLog;
    /**
     * Assigned by the create listener, not the constructor.
     */
    private MediaPlayer player;
    private ActivityController<? extends Activity> controller;
    private Activity activity;
    private ImageView image;
    private SeekBar seekBar;
    private TextView text2;

    public ScreensTest(Class<? extends Activity> screen, String title, String textStart, int track,
                       String adMoment, String adLog) {
        this.screen = screen;
        this.title = title;
        this.textStart = textStart;
        this.track = track;
        this.adMoment = adMoment;
        this.adLog = adLog;
    }

    /** Lets the host know both tracks, as a device would; MediaPlayer.create returns null otherwise. */
    static void knowTracks() {
        for (int raw : new int[] {R.raw.gchalisa, R.raw.aarti}) {
            // Each track gets a duration of 60 000 ms and no preparation delay, so preparing
            // completes at once.
            ShadowMediaPlayer.addMediaInfo(trackSource(raw), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        }
    }

    static DataSource trackSource(int raw) {
        // Both the registration and the data-source assertion build their key here, so they always
        // agree; a player whose source differs from this key has no media info.
        return DataSource.toDataSource("android.resource://com.privovik.ganeshchalisa/" + raw);
    }

    @Before
    public void start() {
        knowTracks();
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player = created);
        controller = Robolectric.buildActivity(screen).setup();
        activity = controller.get();
        // Draining the main looper runs work posted during setup, such as an interstitial load
        // answer, before a test acts.
        shadowOf(Looper.getMainLooper()).idle();
        image = activity.findViewById(R.id.imageView);
        seekBar = activity.findViewById(R.id.seekBar);
        text2 = activity.findViewById(R.id.text2);
    }

    @Test
    public void showsItsTitleAndText() {
        assertEquals(title, ((TextView) activity.findViewById(R.id.text1)).getText().toString());
        // Only the start of text2 is checked; the rest of the body may differ.
        assertTrue(text2.getText().toString().startsWith(textStart));
    }

    @Test
    public void tapPlaysItsTrackThenPauses() {
        assertEquals(R.drawable.play, icon());
        image.performClick();
        // The player's data source shows which raw track the tap bound.
        assertEquals(trackSource(track), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.pause, icon());
        image.performClick();
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.play, icon());
    }

    @Test
    public void seekBarSizesTheTextWithAFloorOf18OnRelease() {
        // Progress 30 is already at or above the floor, so release keeps it.
        seekBar.setProgress(30);
        release();
        assertEquals(30, seekBar.getProgress());
        // The 0.01 tolerance absorbs float rounding in the sp conversion.
        assertEquals(sp(30), text2.getTextSize(), 0.01f);
        // Setting progress alone already resizes the text, to 5 sp here; only the release clamps,
        // raising 5 to 18 and resizing the text to 18 sp.
        seekBar.setProgress(5);
        assertEquals(sp(5), text2.getTextSize(), 0.01f);
        release();
        assertEquals(18, seekBar.getProgress());
        assertEquals(sp(18), text2.getTextSize(), 0.01f);
    }

    @Test
    public void backFinishesPausesAndThenReleasesTheTrack() {
        // Back must finish and pause at once, while the player reaches END only after the
        // controller runs pause, stop and destroy.
        image.performClick();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertFalse(player.isPlaying());
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void loadsTheBannerAndOffersTheInterstitialAtItsMoment() {
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
        ShadowLog.reset();
        // On pause, the first tap plays and must not yet log, and the second tap pauses. On play,
        // one tap. On back, the back press. On seek, a release at 20 must not log, and a release
        // at 5 (clamped to 18) must.
        switch (adMoment) {
            case "pause":
                image.performClick();
                assertFalse(logged(adLog));
                image.performClick();
                break;
            case "play":
                image.performClick();
                break;
            case "back":
                activity.onBackPressed();
                break;
            default:
                seekBar.setProgress(20);
                release();
                assertFalse(logged(adLog));
                seekBar.setProgress(5);
                release();
        }
        assertTrue(logged(adLog));
        // SHOWN must appear exactly when the row expects it, so a NOT_READY row fails if any show
        // was logged.
        assertEquals(SHOWN.equals(adLog), logged(SHOWN));
    }

    /**
     * Calls the activity's listener directly as the end of a drag would; the cast fails unless the
     * screen itself implements OnSeekBarChangeListener.
     */
    private void release() {
        ((SeekBar.OnSeekBarChangeListener) activity).onStopTrackingTouch(seekBar);
    }

    private int icon() {
        // The resource id Robolectric records for the drawable tells play from pause.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private float sp(int size) {
        // Expected pixel size of the given sp value under this activity's display metrics.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                activity.getResources().getDisplayMetrics());
    }

    static boolean logged(String text) {
        // Matches a substring of any message logged since the last ShadowLog.reset, under any tag.
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains(text));
    }
}
