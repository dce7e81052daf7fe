/*
 * Callback for a refused permission request, identified by its request code.
 */
package ru.callavik.greetingcard.util;

public interface PermissionDeniedInterface {
    void onPermissionDenied(int requestCode);
}
