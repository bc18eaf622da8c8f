/*
 * Folds a content view in and out by animating its layout height. The constructor reads the panel
 * attributes once; onFinishInflate, which runs after the children exist, finds the handle and
 * content, wires the handle's click to animateContentTo and applies the collapsed height. Each tap
 * flips the expanded flag and animates from the content's current drawn height either to its
 * measured full height or to collapsedHeight. The animator field is shared across taps, so a new
 * tap cancels a running animation and continues from where it stopped.
 */
package com.dd.pdmobile;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Panel of a dashboard section: a handle (e.g. the "expand..." text) and a content view below it.
 * A tap on the handle unfolds the content, the next tap folds it back to panelCollapsedHeight
 * (default 0: hidden). Handle and content are the views named by panelHandle and panelContent,
 * or else the panel's first and second child. The panel starts collapsed.
 */
public class ExpandablePanel extends LinearLayout {

    private final int handleId;
    private final int contentId;
    private final int collapsedHeight;
    private final int animationDuration;
    private View content;
    private boolean expanded = false;
    private ValueAnimator animator;

    public ExpandablePanel(Context context) {
        this(context, null);
    }

    public ExpandablePanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandablePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Vertical orientation is forced only when the XML gives no android:orientation, so the
        // content sits below the handle unless the layout says otherwise.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
            setOrientation(VERTICAL);
        }
        // Attributes that are not set fall back to no id, 0 px collapsed height and 300 ms
        // duration.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandablePanel, defStyleAttr, 0);
        try {
            handleId = a.getResourceId(R.styleable.ExpandablePanel_panelHandle, View.NO_ID);
            contentId = a.getResourceId(R.styleable.ExpandablePanel_panelContent, View.NO_ID);
            collapsedHeight = a.getDimensionPixelSize(R.styleable.ExpandablePanel_panelCollapsedHeight, 0);
            animationDuration = a.getInt(R.styleable.ExpandablePanel_panelAnimationDuration, 300);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // findViewById searches the panel's whole subtree, so named views may be nested deeper
        // than direct children.
        View handle = handleId != View.NO_ID ? findViewById(handleId) : getChildAt(0);
        content = contentId != View.NO_ID ? findViewById(contentId) : getChildAt(1);
        if (handle == null || content == null) {
            // Nothing to fold: the panel shows its children as they are.
            return;
        }
        handle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                animateContentTo(!expanded);
            }
        });
        // This makes the panel start collapsed, and setContentHeight also makes content of height
        // 0 GONE, while a positive height leaves a visible strip.
        setContentHeight(collapsedHeight);
    }

    private void setContentHeight(int height) {
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        lp.height = height;
        content.setLayoutParams(lp);
        content.setVisibility(height == 0 ? GONE : VISIBLE);
    }

    private void animateContentTo(final boolean expand) {
        if (animator != null) {
            // Cancelling sets the old listener's cancelled flag, so its end handler does not
            // overwrite the height the new animation is driving.
            animator.cancel();
        }
        expanded = expand;
        // A collapsed content of height 0 was made GONE, and it must be VISIBLE for the growing
        // height to show.
        content.setVisibility(VISIBLE);
        // Starting from the drawn height lets a reversal continue smoothly, e.g. collapsing at 120
        // px of 400 animates from 120 to 0.
        int from = content.getHeight();
        int to = collapsedHeight;
        if (expand) {
            // If the content has no width yet (e.g. it started GONE and was never laid out), the
            // panel's inner width is used.
            int width = content.getWidth() > 0 ? content.getWidth() : getWidth() - getPaddingLeft() - getPaddingRight();
            // An exact width with an unspecified height yields the full height the content wants
            // at that width.
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            to = content.getMeasuredHeight();
        }
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams lp = content.getLayoutParams();
                lp.height = (Integer) animation.getAnimatedValue();
                content.setLayoutParams(lp);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    // Expanded, the content follows its own size again (e.g. when its texts change).
                    setContentHeight(expand ? ViewGroup.LayoutParams.WRAP_CONTENT : collapsedHeight);
                }
            }
        });
        animator.start();
    }
}
