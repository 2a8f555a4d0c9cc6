package com.theartofdev.edmodo.cropper;

/**
 * Stand-in for the cropper's view: only its guideline modes, which the app names.
 */
public class CropImageView {
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }
}
