/*
 * A ListView that manages one footer view and appends QuotesDTO items to an AdapterQuotes. It
 * registers itself as its own scroll listener, but both scroll callbacks have empty bodies.
 * setLoadingView replaces the footer with a freshly inflated one, and setAdapter and addNewData
 * remove it.
 */
package com.tallalio.status.tamtrang.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.List;

public class EndlessListView extends ListView implements AbsListView.OnScrollListener {

	private View footer;
	/**
	 * Only the setAdapter(AdapterQuotes) overload stores this, not
	 * ListView.setAdapter(ListAdapter), so addNewData depends on that overload being called.
	 */
	private AdapterQuotes adapter;
	private EndlessListener listener;

	public EndlessListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setOnScrollListener(this);
	}

	public EndlessListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnScrollListener(this);
	}

	public EndlessListView(Context context) {
		super(context);
		setOnScrollListener(this);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	public void setLoadingView(int resId) {
		removeFooterView(footer);
		footer = ((LayoutInflater) super.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(resId, null);
		addFooterView(footer);
	}
	
	/**
	 * The new footer is inflated and hidden but never added, so after this call no footer is
	 * attached.
	 */
	public void setLoadingViewGone(int resId) {
		removeFooterView(footer);
		footer = ((LayoutInflater) super.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(resId, null);
		footer.setVisibility(View.GONE);
	}

	public void setAdapter(AdapterQuotes adapter) {
		super.setAdapter(adapter);
		this.adapter = adapter;
		removeFooterView(footer);
	}
	

	/**
	 * Any exception is printed. Items added before the failure stay in the adapter, and
	 * notifyDataSetChanged is then skipped.
	 */
	public void addNewData(List<QuotesDTO> data) {
		removeFooterView(footer);
		try {
			for (int i = 0; i < data.size(); i++) {
				adapter.add(data.get(i));
			}
			adapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	public EndlessListener getListener() {
		return listener;
	}

	public interface EndlessListener {
		public void loadData();
	}

}
