/*
 * TabLayout subclass whose three constructors pass their arguments unchanged to the matching super
 * constructors, so it behaves as a plain TabLayout.
 */
package com.dd.pdmobile.models;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context,
                           AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context,
                           AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only delegates to super with the same specs. The super call must stay, because Android
     * requires onMeasure to set a measured size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec,
                             int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
