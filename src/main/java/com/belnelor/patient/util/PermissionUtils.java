/*
 * Checks whether a runtime permission is granted and asks a fragment to request permissions with
 * request code 200, so the fragment's onRequestPermissionsResult can recognize the reply by that
 * code.
 */
package com.belnelor.patient.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class PermissionUtils {
    public static int requestCode = 200;

    public static boolean hasPermission(String permissionToUse, Context context) {
        return ContextCompat.checkSelfPermission(context, permissionToUse) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermissions(String[] permissionsToRequest, Fragment fragment) {
        fragment.requestPermissions(permissionsToRequest, requestCode);
    }
}
