// Stand-in for PictureSelector 2.x (served only for AndroidX): only the members this app calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Entry point of the plain picker: {@code create(..).openCamera(..)} or {@code .openGallery(..)},
 * then {@code forResult(requestCode)} starts the system camera, told to write its photo to a new
 * file in the app's cache (EXTRA_OUTPUT, a content Uri of the app's FileProvider, authority
 * {@code <package>.provider}), or the gallery. {@link #obtainMultipleResult(Intent)} reads
 * what they hand back: the result's Uri (a content Uri is copied to a file in the cache), else the
 * camera's file, as one LocalMedia whose path and compress path are that file.
 */
public final class PictureSelector {

    /** The result reaches the caller's onActivityResult, not this instance, so the last request's state is kept here. */
    private static Context appContext;
    private static File cameraOutput;

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    /** Takes a photo with the camera (ACTION_IMAGE_CAPTURE). */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, true);
    }

    /** Picks one image from the gallery (ACTION_GET_CONTENT, image/*). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, false);
    }

    void start(boolean camera, int requestCode) {
        appContext = (fragment != null ? fragment.getActivity() : activity).getApplicationContext();
        cameraOutput = null;
        Intent intent;
        if (camera) {
            cameraOutput = new File(appContext.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(appContext, appContext.getPackageName() + ".provider", cameraOutput));
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        }
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        Uri uri = data != null ? data.getData() : null;
        File file = uri != null ? toFile(uri) : cameraOutput;
        if (file != null && file.length() > 0) {
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setCompressPath(file.getPath());
            media.setCompressed(true);
            result.add(media);
        }
        return result;
    }

    /** A file Uri's own file, or a content Uri's data copied to a file in the cache; null when it can't be read. */
    private static File toFile(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        if (appContext == null) {
            return null;
        }
        File copy = new File(appContext.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return copy;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
