/*
 * Drives HActivity through two paths: an onClick call for a view that is not the image, and an
 * image tap with no storage permission granted. Setup reuses ScreensTest's track registration and
 * captures the MediaPlayer the activity creates, so the tests can read its state.
 */
package com.privovik.ganeshchalisa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ImageView;

import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The branches under a screen's tap, once each on HActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenBranchesTest {
    private MediaPlayer player;
    private HActivity activity;

    @Before
    public void start() {
        ScreensTest.knowTracks();
        // The listener is registered before the activity is built, so a player created at any
        // point, during setup or on a tap, is captured.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player = created);
        activity = Robolectric.buildActivity(HActivity.class).setup().get();
    }

    @Test
    public void clickFromAnotherViewChangesNothing() {
        // This call must leave everything as it was: the player not playing, the image still on
        // the play drawable, and no activity started on the application.
        activity.onClick(activity.t1);
        assertFalse(player.isPlaying());
        ImageView image = activity.findViewById(R.id.imageView);
        assertEquals(R.drawable.play, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
    }

    @Test
    public void tapWithoutThePermissionRequestsIt() {
        activity.findViewById(R.id.imageView).performClick();
        // Dexter asks from its own activity; Robolectric starts none by itself, so do the system's part.
        Intent asked = shadowOf(activity.getApplication()).getNextStartedActivity();
        // The permission request appears as a started intent for DexterActivity, and building that
        // activity from the same intent makes it issue the runtime request that the shadow
        // records.
        assertEquals(DexterActivity.class.getName(), asked.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, asked).setup().get();
        // Exactly one permission, storage read, must be requested.
        assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(dexter).getLastRequestedPermission().requestedPermissions);
    }
}
