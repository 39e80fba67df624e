// Replacement for Dexter's PermissionToken (Dexter needs androidx.appcompat, not served here).
package com.karumi.dexter;

public interface PermissionToken {
    void continuePermissionRequest();
}
