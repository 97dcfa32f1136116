// Stand-in for PictureSelector 2.x (served only for AndroidX): only the members this app calls.
package com.luck.picture.lib;

public class PictureSelectionModel {

    private final PictureSelector selector;
    private final boolean camera;

    PictureSelectionModel(PictureSelector selector, boolean camera) {
        this.selector = selector;
        this.camera = camera;
    }

    /** Starts the camera or gallery; the result reaches the caller's onActivityResult with requestCode. */
    public void forResult(int requestCode) {
        selector.start(camera, requestCode);
    }
}
