package com.dd.pdmobile.libs.photoView;

/**
 * Callback when the user drags the view.
 */
public interface OnViewDragListener {

    /**
     * Callback when the user drags the view.<br>
     *
     * @param dx The change of the coordinate on the x-axis
     * @param dy The change of the coordinate on the y-axis
     */
    void onDrag(float dx, float dy);
}
