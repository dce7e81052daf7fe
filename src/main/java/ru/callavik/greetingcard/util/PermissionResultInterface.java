/*
 * Callback for a granted permission request, identified by its request code.
 */
package ru.callavik.greetingcard.util;

public interface PermissionResultInterface {
    void onPermissionGranted(int requestCode);
}
