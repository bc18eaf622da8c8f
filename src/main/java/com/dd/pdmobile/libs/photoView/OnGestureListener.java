/*
 * Declares package-private callbacks for drag, fling and scale gestures; the second onScale
 * overload also carries dx and dy.
 */
package com.dd.pdmobile.libs.photoView;

interface OnGestureListener {
    
    void onDrag(float dx, float dy);
    
    void onFling(float startX, float startY, float velocityX, float velocityY);
    
    void onScale(float scaleFactor, float focusX, float focusY);

    void onScale(float scaleFactor, float focusX, float focusY, float dx, float dy);
}
