package com.dd.pdmobile.libs.photoView;

import android.widget.ImageView;

/**
 * A callback to be invoked when the ImageView is tapped outside of the photo.
 */
public interface OnOutsidePhotoTapListener {

    /**
     * Only the view is passed; unlike onPhotoTap, no tap coordinates are given.
     */
    void onOutsidePhotoTap(ImageView imageView);
}
