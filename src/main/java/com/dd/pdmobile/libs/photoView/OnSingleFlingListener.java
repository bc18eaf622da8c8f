/*
 * Callback given two MotionEvents and x and y velocities, returning a boolean.
 */
package com.dd.pdmobile.libs.photoView;

import android.view.MotionEvent;

public interface OnSingleFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
