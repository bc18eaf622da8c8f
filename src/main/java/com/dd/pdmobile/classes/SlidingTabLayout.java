/*
 * Draws a row of tab labels and keeps it in step with a ViewPager. When it is attached to a
 * window, it looks up the pager, listens for page scrolls and adapter swaps, and registers an
 * observer on the current adapter, so the tabs are rebuilt whenever the pages change. Each scroll
 * event stores the page and offset, which the tab strip reads while drawing to place the indicator
 * bar. The same event scrolls the strip so that the tab stays in view.
 */
package com.dd.pdmobile.classes;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Tab strip for a ViewPager: one tab per page with the adapter's page title, a bar under the
 * current tab that follows the swipe, and a tap on a tab shows its page. It works with the
 * ViewPager of its screen (the first one in the view tree), whose adapter may be set before or
 * after the strip is attached.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * tabStrip is the scroll view's only child. It holds one TextView per page and paints the
     * indicator after drawing them.
     */
    private final LinearLayout tabStrip;
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private ViewPager viewPager;
    private PagerAdapter adapter;
    /**
     * Page index and fraction (0 to below 1) towards the next page, written by the page listener
     * and read by drawIndicator.
     */
    private int selectedPosition;
    private float selectionOffset;

    /**
     * Called when the registered adapter reports a data change, such as notifyDataSetChanged.
     */
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateTabs();
        }
    };

    /**
     * A new adapter set on the pager moves the observer over and rebuilds the tabs.
     */
    private final ViewPager.OnAdapterChangeListener adapterChangeListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(@NonNull ViewPager pager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
            setAdapter(newAdapter);
        }
    };

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Called repeatedly during a swipe; each call repaints the bar at the new offset.
            selectedPosition = position;
            selectionOffset = positionOffset;
            tabStrip.invalidate();
            scrollToTab(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            selectedPosition = position;
            selectionOffset = 0f;
            tabStrip.invalidate();
            scrollToTab(position, 0f);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        // The strip stretches to the full width, so the weighted tabs share all of it even when
        // their text is short.
        setFillViewport(true);
        float density = getResources().getDisplayMetrics().density;
        // The bar is 3 dp high; at density 2.0 that is 6 px.
        indicatorHeight = Math.round(3 * density);
        TypedValue accent = new TypedValue();
        // The theme accent is used only when it resolves to a plain color int. A reference to some
        // other type falls back to the fixed color.
        indicatorPaint.setColor(context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT && accent.type <= TypedValue.TYPE_LAST_COLOR_INT
                ? accent.data : 0xFF33B5E5);
        // dispatchDraw is overridden so the bar is painted after the tab views and stays on top of
        // them.
        tabStrip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                drawIndicator(canvas);
            }
        };
        addView(tabStrip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The search starts at the root view, so it finds the first ViewPager of the whole screen,
        // depth-first in child order.
        ViewPager pager = findViewPager(getRootView());
        // When it is reattached to the same pager, the listeners are already in place and are not
        // added a second time.
        if (pager != viewPager) {
            if (viewPager != null) {
                viewPager.removeOnPageChangeListener(pageChangeListener);
                viewPager.removeOnAdapterChangeListener(adapterChangeListener);
            }
            viewPager = pager;
            if (pager != null) {
                pager.addOnPageChangeListener(pageChangeListener);
                pager.addOnAdapterChangeListener(adapterChangeListener);
                // The position is taken before the tabs are built, so the bar starts under the
                // pager's current page.
                selectedPosition = pager.getCurrentItem();
                setAdapter(pager.getAdapter());
            }
        }
    }

    private static ViewPager findViewPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager pager = findViewPager(group.getChildAt(i));
                if (pager != null) {
                    return pager;
                }
            }
        }
        return null;
    }

    /**
     * The old adapter's observer is removed before the new one registers, so a replaced adapter no
     * longer triggers rebuilds. A null adapter just clears the tabs.
     */
    private void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(adapterObserver);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(adapterObserver);
        }
        populateTabs();
    }

    /**
     * One tab per page, the tabs sharing the width evenly.
     */
    private void populateTabs() {
        tabStrip.removeAllViews();
        if (adapter == null) {
            return;
        }
        // 12 dp of padding on every side of each tab.
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTypeface(Typeface.DEFAULT_BOLD);
            tab.setAllCaps(true);
            tab.setPadding(padding, padding, padding, padding);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the viewPager field at tap time, so a tap goes to the pager found at
                    // the last attach.
                    viewPager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 gives each tab an equal share: for example, 3 tabs in a 900 px
            // strip are 300 px each.
            tabStrip.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
    }

    private void drawIndicator(Canvas canvas) {
        // The position can exceed the tab count, for example before the adapter's tabs are built.
        if (selectedPosition >= tabStrip.getChildCount()) {
            return;
        }
        View tab = tabStrip.getChildAt(selectedPosition);
        float left = tab.getLeft();
        float right = tab.getRight();
        if (selectionOffset > 0f && selectedPosition + 1 < tabStrip.getChildCount()) {
            View next = tabStrip.getChildAt(selectedPosition + 1);
            // The edges move linearly towards the next tab. Example: tab 0 spans 0 to 300 and tab
            // 1 spans 300 to 600, so an offset of 0.5 gives left 150 and right 450.
            left += selectionOffset * (next.getLeft() - left);
            right += selectionOffset * (next.getRight() - right);
        }
        canvas.drawRect(left, tabStrip.getHeight() - indicatorHeight, right, tabStrip.getHeight(), indicatorPaint);
    }

    private void scrollToTab(int position, float offset) {
        if (position >= tabStrip.getChildCount()) {
            return;
        }
        View tab = tabStrip.getChildAt(position);
        // Example: a tab with left 300 and width 300 at offset 0.5 scrolls to 450.
        // HorizontalScrollView clamps the value to its scroll range.
        scrollTo(tab.getLeft() + Math.round(offset * tab.getWidth()), 0);
    }
}
