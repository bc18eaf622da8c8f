/*
 * Zooms and pans a picture by composing two matrices: baseMatrix fits the drawable at 1x for the
 * chosen scale type, and suppMatrix holds the user's zoom and pan on top of it. Touch events feed
 * a ScaleGestureDetector and a GestureDetector, which pass drags, flings, pinches and double taps
 * to gestureListener, zoomTo or startFling. All of these change suppMatrix and then call
 * checkAndDisplayMatrix, which clamps the picture to the view and sets the combined matrix on the
 * ImageView. The ImageView constructor calls the overridden setters before this class's fields
 * exist, so those overrides check baseMatrix for null.
 */
package com.dd.pdmobile.libs.photoView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;
import android.widget.OverScroller;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that zooms: pinch to scale (1x to 3x), double tap to switch between 1x and 1.75x,
 * drag and fling to move a zoomed image. The scale type set (FIT_CENTER by default) gives the
 * picture at 1x; internally the view draws with a matrix. A single tap is a click, so an
 * OnClickListener works as on any ImageView. While the image is not zoomed, or is dragged against
 * its edge, a surrounding pager or list may take the swipe.
 */
public class PhotoView extends AppCompatImageView {

    /**
     * Scales are those of suppMatrix, relative to the 1x picture the scale type gives.
     */
    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 1.75f;
    private static final float MAX_SCALE = 3f;
    private static final int ZOOM_DURATION = 200;

    /**
     * Has no initializer, so a value stored by setScaleType during the ImageView constructor is
     * not overwritten when this class's fields are initialized.
     */
    private ScaleType scaleType;
    /**
     * Stays null until the constructor body runs; the overrides use that to skip matrix work while
     * the superclass is still constructing.
     */
    private Matrix baseMatrix;
    /**
     * Only uniform scales and translations are posted to it, so MSCALE_X is the zoom factor.
     */
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    /**
     * Scratch array reused by getScale to avoid an allocation on each call.
     */
    private final float[] matrixValues = new float[9];
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private OverScroller scroller;
    /**
     * The fling in progress; replacing it or setting it to null makes an older runnable stop at
     * its next frame.
     */
    private Runnable flingRunnable;

    /** The moves the gesture detectors produce, applied to the image. */
    private final OnGestureListener gestureListener = new OnGestureListener() {
        @Override
        public void onDrag(float dx, float dy) {
            suppMatrix.postTranslate(dx, dy);
            checkAndDisplayMatrix();
            // At the horizontal edge the swipe goes to the parent (e.g. to the next page).
            RectF rect = getDisplayRect();
            // dx > 0 moves the picture right. If its left edge is already at 0, the clamp has
            // undone the move, so the parent may take the swipe. For example, with a width of 1000
            // and a rect from 0 to 2000, a drag right leaves the left edge at 0.
            if (rect != null && ((dx > 0 && rect.left >= 0) || (dx < 0 && rect.right <= getContentWidth()))) {
                disallowParentIntercept(false);
            }
        }

        @Override
        public void onFling(float startX, float startY, float velocityX, float velocityY) {
            startFling(velocityX, velocityY);
        }

        @Override
        public void onScale(float scaleFactor, float focusX, float focusY) {
            onScale(scaleFactor, focusX, focusY, 0f, 0f);
        }

        @Override
        public void onScale(float scaleFactor, float focusX, float focusY, float dx, float dy) {
            float scale = getScale();
            // Posting the ratio target / scale makes the new scale exactly target, about the focus
            // point. For example, scale 2.8 and factor 1.2 give 3.36, clamped to 3, so the post is
            // 3 / 2.8.
            float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * scaleFactor));
            suppMatrix.postScale(target / scale, target / scale, focusX, focusY);
            suppMatrix.postTranslate(dx, dy);
            checkAndDisplayMatrix();
        }
    };

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The ImageView constructor may already have called setScaleType from android:scaleType.
        if (scaleType == null) {
            scaleType = ScaleType.FIT_CENTER;
        }
        baseMatrix = new Matrix();
        // ImageView applies setImageMatrix only in MATRIX mode; calling super bypasses the
        // override, which would not store MATRIX anyway.
        super.setScaleType(ScaleType.MATRIX);
        scroller = new OverScroller(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                gestureListener.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        // Double tap zooms in steps (onDoubleTap); the detector's double-tap-drag zoom would mix in.
        scaleDetector.setQuickScaleEnabled(false);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // While a pinch is in progress, scroll and fling events are ignored so the picture
                // is not moved twice.
                if (!scaleDetector.isInProgress()) {
                    gestureListener.onDrag(-distanceX, -distanceY);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (!scaleDetector.isInProgress()) {
                    gestureListener.onFling(e2.getX(), e2.getY(), velocityX, velocityY);
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only after the double-tap timeout, so a double tap does not also click.
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Below 1.75x it zooms to 1.75x, otherwise back to 1x: scale 1 or 1.5 goes to
                // 1.75, and scale 2.5 goes to 1.
                zoomTo(getScale() < MID_SCALE ? MID_SCALE : MIN_SCALE, e.getX(), e.getY());
                return true;
            }
        });
        // A drawable set during the superclass constructor found baseMatrix null, so the fit for
        // it is computed here.
        updateBaseMatrix();
    }

    /**
     * The scale type decides how the picture sits at 1x; zooming works for every type. MATRIX is
     * what the view itself draws with, so it leaves the scale type as it is.
     */
    @Override
    public void setScaleType(ScaleType type) {
        if (type != ScaleType.MATRIX) {
            scaleType = type;
        }
        if (baseMatrix != null) {
            // The user's zoom is dropped so the new type shows its plain 1x picture.
            suppMatrix.reset();
            updateBaseMatrix();
        }
    }

    @Override
    public ScaleType getScaleType() {
        return scaleType;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (baseMatrix != null) {
            suppMatrix.reset();
            updateBaseMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // suppMatrix is kept; checkAndDisplayMatrix, reached from updateBaseMatrix, clamps it
        // against the new size.
        updateBaseMatrix();
    }

    private int getContentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getContentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * The matrix that shows the picture at 1x for the scale type.
     */
    private void updateBaseMatrix() {
        Drawable d = getDrawable();
        float vw = getContentWidth();
        float vh = getContentHeight();
        baseMatrix.reset();
        // Without a drawable or a size the base stays identity, but the matrix is still pushed to
        // the view.
        if (d == null || vw <= 0 || vh <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            checkAndDisplayMatrix();
            return;
        }
        float dw = d.getIntrinsicWidth();
        float dh = d.getIntrinsicHeight();
        // For example, a view of 1000x500 and a drawable of 2000x2000 give 0.5 and 0.25;
        // FIT_CENTER picks 0.25, so the picture is 500x500 and centred at x 250.
        float widthScale = vw / dw;
        float heightScale = vh / dh;
        if (scaleType == ScaleType.CENTER) {
            baseMatrix.postTranslate((vw - dw) / 2f, (vh - dh) / 2f);
        } else if (scaleType == ScaleType.CENTER_CROP || scaleType == ScaleType.CENTER_INSIDE) {
            // CENTER_INSIDE never enlarges: a 200x100 drawable in a 1000x500 view gives scales of
            // 5 and 5, so s is 1.
            float s = scaleType == ScaleType.CENTER_CROP ? Math.max(widthScale, heightScale) : Math.min(1f, Math.min(widthScale, heightScale));
            baseMatrix.postScale(s, s);
            baseMatrix.postTranslate((vw - dw * s) / 2f, (vh - dh * s) / 2f);
        } else {
            // Any other type, including FIT_CENTER, maps to ScaleToFit.CENTER.
            Matrix.ScaleToFit fit = scaleType == ScaleType.FIT_START ? Matrix.ScaleToFit.START
                    : scaleType == ScaleType.FIT_END ? Matrix.ScaleToFit.END
                    : scaleType == ScaleType.FIT_XY ? Matrix.ScaleToFit.FILL : Matrix.ScaleToFit.CENTER;
            baseMatrix.setRectToRect(new RectF(0, 0, dw, dh), new RectF(0, 0, vw, vh), fit);
        }
        checkAndDisplayMatrix();
    }

    /** Zoom of the user on top of the 1x picture. */
    private float getScale() {
        suppMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    private Matrix getDrawMatrix() {
        drawMatrix.set(baseMatrix);
        // The base is applied first and the supp after it, so zoom and pan act in view
        // coordinates.
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    private RectF getDisplayRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        // The drawable's bounds, mapped through the full matrix, give where the picture lies
        // within the content area.
        displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getDrawMatrix().mapRect(displayRect);
        return displayRect;
    }

    /**
     * Keeps the picture on screen: smaller than the view it sits as at 1x, larger it covers the
     * view edge to edge.
     */
    private void checkAndDisplayMatrix() {
        RectF rect = getDisplayRect();
        if (rect != null) {
            float dx = boundsDelta(rect.left, rect.right, getContentWidth(),
                    scaleType == ScaleType.FIT_START, scaleType == ScaleType.FIT_END);
            float dy = boundsDelta(rect.top, rect.bottom, getContentHeight(),
                    scaleType == ScaleType.FIT_START, scaleType == ScaleType.FIT_END);
            // The correction goes into suppMatrix, so it persists and later gestures start from
            // the clamped state.
            suppMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(getDrawMatrix());
    }

    /**
     * For example, start 100, end 500 and size 1000 with neither alignment give (1000 - 400) / 2 -
     * 100 = 200, which centres the picture. Start -1500, end 500 and size 1000 give 500, which
     * brings the right edge to the view edge.
     */
    private static float boundsDelta(float start, float end, float size, boolean alignStart, boolean alignEnd) {
        float length = end - start;
        if (length <= size) {
            if (alignStart) {
                return -start;
            }
            return alignEnd ? size - end : (size - length) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0f;
    }

    private void zoomTo(float targetScale, final float focusX, final float focusY) {
        ValueAnimator animator = ValueAnimator.ofFloat(getScale(), targetScale);
        animator.setDuration(ZOOM_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scale = (Float) animation.getAnimatedValue();
                // Each frame scales by the ratio to the current scale, and onScale clamps, so the
                // animation ends at targetScale.
                gestureListener.onScale(scale / getScale(), focusX, focusY);
            }
        });
        animator.start();
    }

    private void startFling(float velocityX, float velocityY) {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        // The scroll position is how far the picture's left and top edges lie past the view's. For
        // example, a left edge of -300, a width of 2000 and a content width of 1000 give start 300
        // and max 1000.
        final int startX = Math.round(-rect.left);
        final int startY = Math.round(-rect.top);
        int maxX = Math.max(0, Math.round(rect.width() - getContentWidth()));
        int maxY = Math.max(0, Math.round(rect.height() - getContentHeight()));
        if (maxX == 0 && maxY == 0) {
            return;
        }
        // Velocities are negated because the scroll position moves opposite to the picture.
        scroller.fling(startX, startY, Math.round(-velocityX), Math.round(-velocityY), 0, maxX, 0, maxY);
        flingRunnable = new Runnable() {
            private int currentX = startX;
            private int currentY = startY;

            @Override
            public void run() {
                // Stops once a newer fling or a touch-down has replaced this runnable, or when the
                // scroller has finished.
                if (flingRunnable != this || !scroller.computeScrollOffset()) {
                    return;
                }
                int x = scroller.getCurrX();
                int y = scroller.getCurrY();
                // Moves the picture by the change since the last frame, opposite in sign to the
                // scroll change.
                suppMatrix.postTranslate(currentX - x, currentY - y);
                checkAndDisplayMatrix();
                currentX = x;
                currentY = y;
                postOnAnimation(this);
            }
        };
        postOnAnimation(flingRunnable);
    }

    private void disallowParentIntercept(boolean disallow) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a drawable there is nothing to zoom, so ordinary ImageView handling applies.
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            flingRunnable = null;
            scroller.forceFinished(true);
            // Not zoomed, a swipe may belong to the parent; zoomed, it moves the picture.
            disallowParentIntercept(getScale() > MIN_SCALE);
        } else if (action == MotionEvent.ACTION_POINTER_DOWN) {
            // A second finger starts a pinch, which belongs to this view.
            disallowParentIntercept(true);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Returning true keeps the rest of the gesture's events coming to the detectors.
        return true;
    }
}
