package com.lornetor.teachainworld.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions. Results come back to onRequestPermissionsResult with REQUEST_CODE.
 */
public class PermissionUtils {

    public static final int REQUEST_CODE = 100;

    public static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The permissions of the list that are not granted yet.
     */
    public static String[] checkPermission(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied.toArray(new String[0]);
    }

    /**
     * Requests those of the permissions that are not granted yet.
     */
    public static void checkAndRequestPermissions(Activity activity, String[] permissions) {
        String[] denied = checkPermission(activity, permissions);
        if (denied.length > 0) {
            ActivityCompat.requestPermissions(activity, denied, REQUEST_CODE);
        }
    }
}
