// Replacement for Dexter's PermissionDeniedResponse (Dexter needs androidx.appcompat, not served here).
package com.karumi.dexter.listener;

public class PermissionDeniedResponse {
}
