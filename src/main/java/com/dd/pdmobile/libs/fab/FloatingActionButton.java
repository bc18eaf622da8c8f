package com.dd.pdmobile.libs.fab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.dd.pdmobile.R;

/**
 * Round floating button: a circle in colorNormal (fab_colorNormal) with its icon (android:src) in
 * the middle. Inside a FloatingActionMenu its label (fab_label, else the content description) is
 * shown beside it.
 */
public class FloatingActionButton extends AppCompatImageButton {

    private static final int SIZE_DP = 56;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int colorNormal;
    private String label;

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedValue accent = new TypedValue();
        int defaultColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT && accent.type <= TypedValue.TYPE_LAST_COLOR_INT
                ? accent.data : Color.DKGRAY;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FloatingActionButtonFab, defStyleAttr, 0);
        try {
            colorNormal = a.getColor(R.styleable.FloatingActionButtonFab_fab_colorNormal, defaultColor);
            label = a.getString(R.styleable.FloatingActionButtonFab_fab_label);
        } finally {
            a.recycle();
        }
        // The circle is drawn in onDraw; the rectangular button background would show around it.
        setBackground(null);
        setScaleType(ImageView.ScaleType.CENTER);
    }

    public void setColorNormal(int color) {
        colorNormal = color;
        invalidate();
    }

    /**
     * The button's background is its circle, so a background colour colours the circle.
     */
    @Override
    public void setBackgroundColor(int color) {
        setColorNormal(color);
    }

    /**
     * fab_label, or else the content description.
     */
    CharSequence getLabel() {
        return label != null ? label : getContentDescription();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = colorNormal;
        if (isPressed()) {
            // Pressed: the same colour, a little darker.
            color = Color.argb(Color.alpha(color), Color.red(color) * 4 / 5, Color.green(color) * 4 / 5, Color.blue(color) * 4 / 5);
        }
        circlePaint.setColor(color);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, circlePaint);
        super.onDraw(canvas);
    }
}
