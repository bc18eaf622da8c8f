package com.dd.pdmobile.libs.floatingtextbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dd.pdmobile.R;
import com.dd.pdmobile.databinding.WidgetFloatingTextButtonBinding;

/**
 * Floating button with a text and an optional icon left and right of it. The inner views come from
 * widget_floating_text_button (WidgetFloatingTextButtonBinding): a CardView holding the images and
 * the text. Clicks are taken by that card, so the listener receives the card, and the tag set with
 * setTagForContainer is what the activities compare in onClick (v.getTag() == "btnAbsenden").
 */
public class FloatingTextButton extends FrameLayout {

    private WidgetFloatingTextButtonBinding binding;

    public FloatingTextButton(Context context) {
        this(context, null);
    }

    public FloatingTextButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = WidgetFloatingTextButtonBinding.inflate(LayoutInflater.from(context), this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FloatingTextButton, defStyleAttr, 0);
        try {
            binding.layoutButtonText.setText(a.getString(R.styleable.FloatingTextButton_floating_title));
            if (a.hasValue(R.styleable.FloatingTextButton_floating_title_color)) {
                binding.layoutButtonText.setTextColor(a.getColor(R.styleable.FloatingTextButton_floating_title_color, 0));
            }
            setIcon(binding.layoutButtonImageLeft, a.getDrawable(R.styleable.FloatingTextButton_floating_left_icon));
            setIcon(binding.layoutButtonImageRight, a.getDrawable(R.styleable.FloatingTextButton_floating_right_icon));
            if (a.hasValue(R.styleable.FloatingTextButton_floating_background_color)) {
                setBackgroundColor(a.getColor(R.styleable.FloatingTextButton_floating_background_color, 0));
            }
        } finally {
            a.recycle();
        }
        binding.layoutButtonContainer.setClickable(true);
    }

    private static void setIcon(ImageView iv, Drawable icon) {
        iv.setImageDrawable(icon);
        iv.setVisibility(icon == null ? View.GONE : View.VISIBLE);
    }

    /**
     * The tag goes on the card, the view that receives the clicks.
     */
    public void setTagForContainer(String tag) {
        binding.layoutButtonContainer.setTag(tag);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        binding.layoutButtonContainer.setOnClickListener(l);
    }

    /**
     * A click on the button itself (e.g. from accessibility) is a click on the card; a disabled
     * button takes none, as with a touch.
     */
    @Override
    public boolean performClick() {
        return isEnabled() && binding.layoutButtonContainer.performClick();
    }

    /**
     * Colours the card, not a rectangle behind it.
     */
    @Override
    public void setBackgroundColor(int color) {
        binding.layoutButtonContainer.setCardBackgroundColor(color);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        binding.layoutButtonContainer.setEnabled(enabled);
        binding.layoutButtonContainer.setAlpha(enabled ? 1f : 0.5f);
    }
}
