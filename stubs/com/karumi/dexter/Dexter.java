// Replacement for Dexter (it needs androidx.appcompat, not served here), on the framework's own
// permission calls: a permission already held is reported granted; otherwise, where a rationale is
// due, the listener gets a token that asks the system; else the system is asked at once.
package com.karumi.dexter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public class Dexter {
    private final Context context;
    private String permission;
    private PermissionListener listener;

    private Dexter(Context context) {
        this.context = context;
    }

    public static Dexter withContext(Context context) {
        return new Dexter(context);
    }

    public Dexter withPermission(String permission) {
        this.permission = permission;
        return this;
    }

    public Dexter withListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public void check() {
        if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionGranted(new PermissionGrantedResponse());
            return;
        }
        Activity activity = (Activity) context;
        PermissionToken token = () -> activity.requestPermissions(new String[] {permission}, 0);
        if (activity.shouldShowRequestPermissionRationale(permission)) {
            listener.onPermissionRationaleShouldBeShown(new PermissionRequest(), token);
        } else {
            token.continuePermissionRequest();
        }
    }
}
