/*
 * Makes a GridView measure about two density-independent pixels wider than normal. onMeasure first
 * measures as usual, then adds the rounded pixel shift to the measured width (the height shift is
 * zero). It then measures again with the enlarged sizes and the original spec modes, so the
 * parent's constraint type is kept.
 */
package com.dd.pdmobile.adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class CustomGridView extends GridView {
    public CustomGridView(Context context) {
        super(context);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Converts dp to whole pixels by adding 0.5 and truncating: at density 3.0, 2*3+0.5 = 6.5
        // gives 6 px, while shiftBottom is always (int)0.5 = 0.
        int shiftRigth = (int) (2.0f * getResources().getDisplayMetrics().density + 0.5f);
        int shiftBottom = (int) (0.0f * getResources().getDisplayMetrics().density + 0.5f);

        int width = getMeasuredWidth() + shiftRigth;
        int height = getMeasuredHeight() + shiftBottom;

        super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthMeasureSpec)),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(heightMeasureSpec))
        );
    }
}
