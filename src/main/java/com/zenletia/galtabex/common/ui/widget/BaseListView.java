/*
 * A ListView base that remembers the first visible row and its pixel offset while the user
 * scrolls, and restores them when a new adapter is set. The two-argument constructor makes the
 * view its own scroll listener, so each scroll callback overwrites the saved pair. setAdapter
 * applies the pair and then clears it to zero. Only the first adapter set after a scroll gets the
 * old position back.
 */
package com.zenletia.galtabex.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

public abstract class BaseListView extends ListView implements AbsListView.OnScrollListener {
	protected Context mContext;
	protected LayoutInflater mLayoutInflater;

	public BaseListView(Context context) {
		super(context);
	}

	public abstract FooterLoadMoreView createFooterView();

	protected void init() {
		this.setOnScrollListener(this);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		saveListViewPosition();
	}

	protected int mListPosition;
	protected int mListYOffset = 0;

	public void resetListViewPosition() {
		mListPosition = 0;
		mListYOffset = 0;
	}

	protected void saveListViewPosition() {
		// With no children laid out, the position saved earlier is kept instead of being
		// overwritten.
		mListPosition = getChildAt(0) == null ? mListPosition : getFirstVisiblePosition();

		View v = getChildAt(0);
		mListYOffset = (v == null) ? mListYOffset : v.getTop();
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		// The restore must come before the reset. Without the reset, a later adapter change with
		// no scroll in between would jump back to the same stale row.
		setSelectionFromTop(mListPosition, mListYOffset);
		//在ListView被滑动的地方调用了saveListViewPosition方法用来保存当前的列表位置
		resetListViewPosition();
	}

	public BaseListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		mLayoutInflater = LayoutInflater.from(context);
		init();
	}
}
