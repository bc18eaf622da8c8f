package com.dd.pdmobile.models;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.dd.pdmobile.R;

/**
 * Every constructor ends in the three-argument one, which fixes the default style.
 */
public class CustomEditText extends EditText {

    /**
     * Constructs a new CustomEditText. Defaults to the {@link R.attr#customEditTextStyle} theme attribute
     * as its default style. This constructor should be used when instantiating
     * views programmatically.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public CustomEditText(Context context) {
        // Chains with null attrs, so the programmatic path gets the same style as inflation.
        this(context, null);
    }

    public CustomEditText(Context context,
                          AttributeSet attrs) {
        this(context, attrs, R.attr.customEditTextStyle);
    }

    public CustomEditText(Context context,
                          AttributeSet attrs,
                          int defStyleAttr) {
        // The defStyleAttr argument is not forwarded. R.attr.customEditTextStyle is used on every
        // construction path, whatever the caller passes.
        super(context, attrs, R.attr.customEditTextStyle);
    }
}
