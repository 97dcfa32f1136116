package com.lornetor.teachainworld.utils;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Starts taking or picking one image. The result reaches the caller's onActivityResult with the
 * given requestCode and is read with PictureSelector.obtainMultipleResult. crop is asked for
 * avatars; the plain picker has no crop step.
 */
public class BCSelectPhoto {

    //拍照
    public static void getComPhoto(Activity activity, int requestCode, boolean crop) {
        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage()).forResult(requestCode);
    }

    public static void getComPhoto(Fragment fragment, int requestCode, boolean crop) {
        PictureSelector.create(fragment).openCamera(PictureMimeType.ofImage()).forResult(requestCode);
    }

    //相册单选
    public static void getSinglePhoto(Activity activity, int requestCode, boolean crop) {
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).forResult(requestCode);
    }

    public static void getSinglePhoto(Fragment fragment, int requestCode, boolean crop) {
        PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage()).forResult(requestCode);
    }
}
