/*
 * Lets the user draw freehand strokes and reports whether enough has been drawn to count as a
 * signature. Touch events build a single Path that onDraw paints on screen, and each finished
 * stroke is also drawn into an offscreen bitmap sized in onSizeChanged. Movement along each axis
 * is summed while drawing, and isSignatured compares those sums with fixed thresholds. clear
 * resets the path and the sums. getBitmap captures the view through its drawing cache, which holds
 * what onDraw paints.
 */
package com.dd.pdmobile.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class PaintView extends View {

    /**
     * Moves smaller than 4 px on both axes are ignored. This smooths the curve and keeps jitter
     * out of the length sums.
     */
    private static final float TOUCH_TOLERANCE = 4;
    /**
     * isSignatured returns true once the summed horizontal movement reaches 600 or the summed
     * vertical movement reaches 400; either one is enough.
     */
    private static final float IS_SIGNATURED_TOLERANCE_X = 600;
    private static final float IS_SIGNATURED_TOLERANCE_Y = 400;
    private boolean isSignatured = false;

    private float pathLengthX = 0;
    private float pathLengthY = 0;
    private float mX, mY;
    /**
     * Holds every stroke since the last clear. Each ACTION_DOWN starts a new contour with moveTo
     * rather than resetting the path.
     */
    private Path path;
    private Paint paint;
    private Paint bitmapPaint;
    private Canvas canvas;
    private Bitmap bitmap;

    public PaintView(Context c, AttributeSet as) {
        super(c, as);
        path = new Path();
        bitmapPaint = new Paint(Paint.DITHER_FLAG);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        try {
            // The offscreen bitmap and its canvas are recreated on every size change, so earlier
            // content in them is not kept. touchUp draws into this canvas, so onSizeChanged must
            // have run before the first stroke ends.
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    private void touchStart(float x, float y) {
        path.moveTo(x, y);
        mX = x;
        mY = y;
    }
    private void touchMove(float x, float y) {

        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);

        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            // Draws a quadratic curve using the last point as control point and the midpoint to
            // the new point as end point. For example, last point (10,10) and touch (16,10) give
            // dx 6, end point (13,10), and add 6 to pathLengthX.
            path.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;

            // Accumulated stroke distance, used to decide whether a signature was drawn
            pathLengthX = pathLengthX + dx;
            pathLengthY = pathLengthY + dy;
        }

    }
    private void touchUp() {
        // Finishes the stroke at the last accepted point and copies the whole path, including
        // earlier strokes, into the offscreen bitmap.
        path.lineTo(mX, mY);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStart(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                touchMove(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                touchUp();
                invalidate();
                break;
        }

        // Returning true for every event keeps the later MOVE and UP events of the gesture coming
        // to this view.
        return true;
    }

    public Bitmap getBitmap() {
        setDrawingCacheEnabled(true);
        buildDrawingCache();
        // createBitmap copies the cache, so the returned bitmap stays usable after the drawing
        // cache is disabled on the next line.
        Bitmap bmp = Bitmap.createBitmap(getDrawingCache());
        setDrawingCacheEnabled(false);
        return bmp;
    }

    public void clear(){
        path.reset();
        invalidate();

        pathLengthX = 0;
        pathLengthY = 0;
        isSignatured = false;
    }

    public boolean isSignatured(){
        Log.d("pathLength", "pathLengthX: " + pathLengthX);
        Log.d("pathLength", "pathLengthY: " + pathLengthY);

        // The flag is recomputed from the current sums on each call rather than latched, so after
        // clear it reads false until enough new movement accumulates.
        if (pathLengthX >= IS_SIGNATURED_TOLERANCE_X || pathLengthY >= IS_SIGNATURED_TOLERANCE_Y){
            isSignatured = true;
        }else{
            isSignatured = false;
        }

        return isSignatured;
    }

    public void setPathColor(int color){
        paint.setColor(color);
    }

}
