// Replacement for Dexter's PermissionGrantedResponse (Dexter needs androidx.appcompat, not served here).
package com.karumi.dexter.listener;

public class PermissionGrantedResponse {
}
