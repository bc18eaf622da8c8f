/*
 * A ListView that declines to take over a touch gesture once its accumulated horizontal travel
 * exceeds its vertical travel, leaving such drags to the child views.
 */
package com.dd.pdmobile.adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class CustomListView extends ListView {

    /**
     * Total absolute travel on each axis since the last ACTION_DOWN, plus the previous pointer
     * position that each move step is measured from.
     */
    private float xDistance, yDistance, lastX, lastY;

    public CustomListView(Context context) {
        super(context);
    }
    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public CustomListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Mostly horizontal drags are not intercepted, so child views can handle them.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                yDistance = xDistance = 0f;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();
                xDistance += Math.abs(curX - lastX);
                yDistance += Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;
                // Compares running totals, not the latest step: moves of (10,3) then (2,8) total
                // 12 against 11, so the gesture is still not intercepted. Ties and every other
                // action go to the ListView's own logic.
                if (xDistance > yDistance) {
                    return false;
                }
        }

        return super.onInterceptTouchEvent(ev);
    }
}
