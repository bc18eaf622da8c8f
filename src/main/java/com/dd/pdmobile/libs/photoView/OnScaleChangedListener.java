/*
 * Public callback that receives a scale factor with focusX and focusY.
 */
package com.dd.pdmobile.libs.photoView;

public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
