// Replacement for Dexter's PermissionRequest (Dexter needs androidx.appcompat, not served here).
package com.karumi.dexter.listener;

public class PermissionRequest {
}
