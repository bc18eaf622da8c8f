/*
 * Extends ListView so that a separately supplied empty view is shown or hidden from the adapter's
 * item count. setAdapter moves a private observer from the old adapter to the new one. The
 * observer flips the empty view's visibility whenever emptiness changes, and detaching from the
 * window unregisters it again.
 */
package com.dd.pdmobile.models;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListAdapter;
import android.widget.ListView;

public class SwipeToRefreshCompatibleList extends ListView {

	private View    mEmptyView;
	/**
	 * Starts false, so the first change report with zero items makes the empty view visible.
	 */
	private boolean mIsEmpty = false;
	private Adapter mAdapter;

	private DataSetObserver mLocalObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			// A null adapter counts as empty. Visibility is touched only when the result differs
			// from the last recorded state.
			boolean isEmpty = (mAdapter == null || mAdapter.getCount() == 0);
			if (mEmptyView != null && (isEmpty != mIsEmpty))
				mEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
			mIsEmpty = isEmpty;
		}
	};

	public SwipeToRefreshCompatibleList(Context context) {
		super(context);
	}

	public SwipeToRefreshCompatibleList(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SwipeToRefreshCompatibleList(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (mAdapter != null) {
			try {
				mAdapter.unregisterDataSetObserver(mLocalObserver);
			} catch (IllegalStateException e) {
				// Observer was already unregistered when the view was detached.
			}
		}
		mAdapter = adapter;
		if (adapter != null)
			adapter.registerDataSetObserver(mLocalObserver);
		super.setAdapter(adapter);
	}

	@Override
	public void setEmptyView(View emptyView) {
		// Stores the view without calling super, so ListView's own empty-view handling stays
		// unused and only mLocalObserver drives visibility.
		mEmptyView = emptyView;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (mAdapter != null)
			mAdapter.unregisterDataSetObserver(mLocalObserver);
	}

}
