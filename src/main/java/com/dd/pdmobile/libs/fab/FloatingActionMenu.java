package com.dd.pdmobile.libs.fab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dd.pdmobile.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Floating action menu: a round menu button (bottom end) that opens and closes the
 * FloatingActionButtons declared inside the menu. Each of them is shown in a row above the menu
 * button, with its label (fab_label, else its content description) beside it. While closed the menu takes no touches, so the views
 * below it stay usable; while open a tap on its free area is a click on the menu.
 */
public class FloatingActionMenu extends LinearLayout {

    private static final int ANIMATION_DURATION = 200;

    public interface OnMenuToggleListener {
        void onMenuToggle(boolean opened);
    }

    private final FloatingActionButton menuButton;
    private final List<View> rows = new ArrayList<>();
    private boolean opened = false;
    private OnMenuToggleListener toggleListener;

    public FloatingActionMenu(Context context) {
        this(context, null);
    }

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingActionMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM | Gravity.END);

        menuButton = new FloatingActionButton(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FloatingActionMenu, defStyleAttr, 0);
        try {
            if (a.hasValue(R.styleable.FloatingActionMenu_menu_colorNormal)) {
                menuButton.setColorNormal(a.getColor(R.styleable.FloatingActionMenu_menu_colorNormal, 0));
            }
            Drawable icon = a.getDrawable(R.styleable.FloatingActionMenu_menu_icon);
            menuButton.setImageDrawable(icon != null ? icon : context.getDrawable(android.R.drawable.ic_input_add));
        } finally {
            a.recycle();
        }
        menuButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(true);
            }
        });
    }

    /**
     * Puts every button from the layout into a row with its label, hidden while the menu is closed,
     * and the menu button below them.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        List<View> buttons = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            buttons.add(getChildAt(i));
        }
        removeAllViews();
        int margin = dp(8);
        for (View button : buttons) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
            row.addView(createLabel(button));
            row.addView(button);
            row.setVisibility(GONE);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.END;
            lp.setMargins(margin, margin, margin, 0);
            addView(row, lp);
            rows.add(row);
        }
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.END;
        lp.setMargins(margin, margin, margin, margin);
        addView(menuButton, lp);
    }

    private TextView createLabel(final View button) {
        TextView tv = new TextView(getContext());
        tv.setTextColor(Color.WHITE);
        tv.setPadding(dp(8), dp(4), dp(8), dp(4));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC333333);
        bg.setCornerRadius(dp(3));
        tv.setBackground(bg);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMarginEnd(dp(8));
        tv.setLayoutParams(lp);
        // A tap on the label is a tap on its button.
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                button.performClick();
            }
        });
        return tv;
    }

    /**
     * The label shows the button's label and only while the button itself is shown.
     */
    private static void updateLabel(View row) {
        TextView label = (TextView) ((ViewGroup) row).getChildAt(0);
        View button = ((ViewGroup) row).getChildAt(1);
        CharSequence text = button instanceof FloatingActionButton ? ((FloatingActionButton) button).getLabel() : null;
        label.setText(text);
        label.setVisibility(text != null && text.length() > 0 && button.getVisibility() == VISIBLE ? VISIBLE : GONE);
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    public boolean isOpened() {
        return opened;
    }

    public void toggle(boolean animate) {
        if (opened) {
            close(animate);
        } else {
            open(animate);
        }
    }

    public void open(boolean animate) {
        if (opened) {
            return;
        }
        opened = true;
        // The listener comes first: it may show or hide single buttons, which their labels follow.
        if (toggleListener != null) {
            toggleListener.onMenuToggle(true);
        }
        for (View row : rows) {
            updateLabel(row);
            row.animate().cancel();
            row.setVisibility(VISIBLE);
            if (animate) {
                row.setAlpha(0f);
                row.setTranslationY(dp(16));
                row.animate().alpha(1f).translationY(0f).setDuration(ANIMATION_DURATION);
            } else {
                row.setAlpha(1f);
                row.setTranslationY(0f);
            }
        }
        rotateMenuIcon(45f, animate);
    }

    public void close(boolean animate) {
        if (!opened) {
            return;
        }
        opened = false;
        for (final View row : rows) {
            row.animate().cancel();
            if (animate) {
                row.animate().alpha(0f).translationY(dp(16)).setDuration(ANIMATION_DURATION).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        row.setVisibility(GONE);
                    }
                });
            } else {
                row.setVisibility(GONE);
            }
        }
        rotateMenuIcon(0f, animate);
        if (toggleListener != null) {
            toggleListener.onMenuToggle(false);
        }
    }

    private void rotateMenuIcon(float degrees, boolean animate) {
        menuButton.animate().cancel();
        if (animate) {
            menuButton.animate().rotation(degrees).setDuration(ANIMATION_DURATION);
        } else {
            menuButton.setRotation(degrees);
        }
    }

    public void setOnMenuToggleListener(OnMenuToggleListener listener) {
        toggleListener = listener;
    }

    public void setMenuButtonColorNormal(int color) {
        menuButton.setColorNormal(color);
    }

    /**
     * Closed, the menu lets touches on its free area through to the views below.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return opened && super.onTouchEvent(event);
    }
}
