/*
 * Shows a single list of sort options as a popup panel, or alternatively hosts a view supplied by
 * the caller. The list constructor copies the options, and init() inflates a transparent list
 * backed by MDNavBarSortAdapter. Tapping a row marks it selected in the adapter and reports the
 * popup itself, its tag number and the option to the listener. The view-list constructor skips the
 * list entirely and shows only the first view.
 */
package com.renrivan.bluecollar.widget.filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.widget.filter.adapter.MDNavBarSortAdapter;
import com.renrivan.bluecollar.widget.filter.impl.INavBarPopupView;
import com.renrivan.bluecollar.widget.filter.impl.NavBarPopupSelectListener;

import java.util.ArrayList;
import java.util.List;

public class MDNavBarPopupSortView extends LinearLayout implements INavBarPopupView {

	private List<NavBarSortModel> list = new ArrayList<NavBarSortModel>();
	private MDNavBarSortAdapter adapter;
	private ListView listView;
	private List<View> list1 = new ArrayList<View>();
	private NavBarPopupSelectListener navBarPopupSelectListener;

	private int navBarPopupViewHeight = 210;

	private Context mcontext;

	public MDNavBarPopupSortView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mcontext = context;
		init();
	}

	/**
	 * A null or empty list yields an empty option list rather than failing.
	 */
	public MDNavBarPopupSortView(Context context, List<NavBarSortModel> mList) {
		super(context);
		this.mcontext = context;
		if(mList != null && mList.size()>0)
			list.addAll(mList);
		init();
	}
	
	/**
	 * All views are kept but only the first is added, so an empty list throws
	 * IndexOutOfBoundsException. listView and adapter stay null, and getCount returns 0.
	 */
	public MDNavBarPopupSortView(Context context, ArrayList<View> mViewList){
		super(context);
		this.mcontext = context;
		list1.addAll(mViewList);
		init2(mViewList.get(0));
	}
	
	private void init2(View view) {
		this.addView(view, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));
		// A color value of zero is fully transparent, so whatever sits behind the popup shows
		// through.
		this.setBackgroundColor(0);
	}

	@SuppressLint("NewApi")
	private void init() {
		View view = View.inflate(mcontext, R.layout.mdnavbar_menu_layout, null);
		listView = (ListView) view.findViewById(R.id.navbar_listView1);
		listView.setBackgroundColor(0);
		listView.setCacheColorHint(0);
		listView.setDivider(new ColorDrawable(
				getResources().getColor(R.color.common_line)));
		listView.setDividerHeight(mcontext.getResources().getDimensionPixelSize(R.dimen.line_width));
		listView.setSelector(android.R.color.transparent);
		listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		
		adapter = new MDNavBarSortAdapter(getContext(), list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The adapter's selection updates even when no listener is set; the view reported
				// is this popup, not the tapped row.
				adapter.setSelect(position);
				if (navBarPopupSelectListener != null) {
					NavBarSortModel sort = list.get(position);
					// getTagNum unboxes the tag, so setTagNum must be called before the first tap.
					int tagNum = getTagNum();
					navBarPopupSelectListener.onSelect(MDNavBarPopupSortView.this, tagNum, sort);
				}
			}
		});
		this.addView(view, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));
		this.setBackgroundColor(0);
	}

	@Override
	public void setOnNavBarPopupSelectListener(
			NavBarPopupSelectListener navBarPopupSelectListener) {
		this.navBarPopupSelectListener = navBarPopupSelectListener;

	}

	@Override
	public void setNavBarPopupViewHeight(int navBarPopupViewHeight) {
		this.navBarPopupViewHeight = navBarPopupViewHeight;

	}

	@Override
	public int getNavBarPopupViewHeight() {
		return navBarPopupViewHeight;
	}

	@Override
	public void setTagNum(int num) {
		setTag(num);
	}

	@Override
	public int getTagNum() {
		return (Integer) getTag();
	}

	@Override
	public int getCount() {
		// Number of sort options, which is 0 when the popup was built from views.
		return list.size();
	}
}
