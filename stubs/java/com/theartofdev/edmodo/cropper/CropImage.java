package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

/**
 * Stand-in for Android Image Cropper (not served by any registry). It does not crop: starting it
 * hands on to the system's image picker, and the result carries the picked image's Uri.
 */
public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    private CropImage() {
    }

    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    public static ActivityResult getActivityResult(Intent data) {
        return new ActivityResult(data == null ? null : data.getData());
    }

    public static final class ActivityBuilder {
        private ActivityBuilder() {
        }

        /**
         * Each setter here ignores its argument, while Android Image Cropper applies them to its
         * crop screen; the picker opened by start shows no guidelines, titles or size limit.
         */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public ActivityBuilder setActivityTitle(CharSequence title) {
            return this;
        }

        public ActivityBuilder setCropMenuCropButtonTitle(CharSequence title) {
            return this;
        }

        public ActivityBuilder setRequestedSize(int width, int height) {
            return this;
        }

        public void start(Context context, Fragment fragment) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            fragment.startActivityForResult(pick, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;

        private ActivityResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return uri == null ? new Exception("No image was picked") : null;
        }
    }
}
