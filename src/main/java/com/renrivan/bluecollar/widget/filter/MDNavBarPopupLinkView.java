/*
 * Shows a two-pane linked picker: a left list of group models and a right list holding the
 * children of the chosen group. The constructor copies the group data before init() builds both
 * lists, and the second group (index 1) starts selected with its children already shown. Tapping a
 * group swaps the right pane to that group's children. A childless group whose isAll and isGroup
 * both return true is instead reported straight to the listener. Tapping a child reports that
 * child, and each report carries the number stored by setTagNum.
 */
package com.renrivan.bluecollar.widget.filter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.widget.filter.impl.INavBarPopupView;
import com.renrivan.bluecollar.widget.filter.impl.NavBarPopupSelectListener;

import java.util.ArrayList;
import java.util.List;

public class MDNavBarPopupLinkView extends LinearLayout implements
		INavBarPopupView {
	private Context mcontext;
	private View mview;

	/**
	 * Only stored and returned through the interface; nothing in this class applies it to the
	 * layout.
	 */
	private int navBarPopupViewHeight = 210;

	private NavBarPopupSelectListener navBarPopupSelectListener;
	private ListView listView1;
	private GroupAdapter groupAdapter;
	private ChildAdapter childAdapter;
	private ListView listView2;
	private List<NavBarLinkModel> groupDatas = new ArrayList<NavBarLinkModel>();
	/**
	 * Holds the child list last handed to childAdapter, so a child click at position n reads the
	 * same model the adapter shows in row n.
	 */
	private List<NavBarLinkModel> childDatas = new ArrayList<NavBarLinkModel>();

	public MDNavBarPopupLinkView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mcontext = context;
		init();
	}

	/**
	 * Groups are copied. With at least two groups, the children of the second one (index 1) are
	 * preloaded, so groups [A, B, C] start with B's children in the right pane. A null or empty
	 * list leaves both panes empty.
	 */
	public MDNavBarPopupLinkView(Context context,
			List<NavBarLinkModel> mGroupDatas){
		super(context);
		if(mGroupDatas != null && mGroupDatas.size()>0){
			groupDatas.addAll(mGroupDatas);
			if(groupDatas.size()>1 && mGroupDatas.get(1).getChildList() != null &&
					mGroupDatas.get(1).getChildList().size()>0){
				childDatas.addAll(mGroupDatas.get(1).getChildList());
			}
		}
		this.mcontext = context;
		// init() runs after the lists are filled because it hands them to the adapters when it
		// builds them.
		init();
	}

	private void init() {
		mview = View.inflate(mcontext, R.layout.listview_2_link_layout, null);
		listView1 = (ListView) mview.findViewById(R.id.link_listView1);
		groupAdapter = new GroupAdapter();
		groupAdapter.setDatas(groupDatas);
		// Selection is set after setDatas, which resets it to -1, and matches index 1, whose
		// children the constructor preloaded.
		if(groupDatas.size()>1){
			groupAdapter.setSelectedPosition(1);
			groupAdapter.notifyDataSetChanged();
		}
		listView1.setAdapter(groupAdapter);
		listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The field is replaced by the group's own child list, which may be null;
				// childAdapter copies it and treats null as empty.
				childDatas = groupDatas.get(position).getChildList();
				// A childless group flagged as both all and group is a final choice: it is
				// reported and highlighted, and the child pane is cleared. With no listener set,
				// nothing changes, not even the highlight.
				if (childDatas == null
						&& groupDatas.get(position).isAll()
						&& groupDatas.get(position).isGroup()) {
					if (navBarPopupSelectListener != null) {
						NavBarLinkModel group = groupDatas.get(position);
						navBarPopupSelectListener.onSelect(view,
								getTagNum(), group);
						groupAdapter.setSelectedPosition(position);
						groupAdapter.notifyDataSetChanged();
						childAdapter.setDatas(childDatas);
					}
				} else {
					groupAdapter.setSelectedPosition(position);
					groupAdapter.notifyDataSetChanged();
					childAdapter.setDatas(childDatas);
				}
			}
		});

		listView2 = (ListView) mview.findViewById(R.id.link_listView2);
		childAdapter = new ChildAdapter();
		childAdapter.setDatas(childDatas);
		listView2.setAdapter(childAdapter);
		listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (navBarPopupSelectListener != null) {
					// Reports the child model together with the tapped row view; the highlight
					// only moves when a listener is set.
					NavBarLinkModel group = childDatas.get(position);
					navBarPopupSelectListener
							.onSelect(view, getTagNum(), group);
					childAdapter.setSelectedPosition(position);
					childAdapter.notifyDataSetChanged();
				}

			}
		});

		this.addView(mview);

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
	public void setOnNavBarPopupSelectListener(
			NavBarPopupSelectListener navBarPopupSelectListener) {
		this.navBarPopupSelectListener = navBarPopupSelectListener;

	}

	@Override
	public void setTagNum(int num) {
		setTag(num);
	}

	@Override
	public int getTagNum() {
		// Unboxes the tag, so setTagNum must be called before any item is tapped; an unset tag
		// makes this throw NullPointerException.
		return (Integer) getTag();
	}

	@Override
	public int getCount() {
		return 7;
	}

	/**
	 * Right-pane adapter over its own copy of the child models; mPosition is the highlighted row,
	 * or -1 for none.
	 */
	class ChildAdapter extends BaseAdapter {
		private List<NavBarLinkModel> datas = new ArrayList<NavBarLinkModel>();
		int mPosition = -1;

		/**
		 * Replacing the data always clears the highlight, so callers must set the selection
		 * afterwards.
		 */
		public void setDatas(List<NavBarLinkModel> mDatas) {
			mPosition = -1;
			datas.clear();
			if (mDatas != null)
				datas.addAll(mDatas);
			notifyDataSetChanged();
		}

		class ViewHolder {
			TextView childText;
		}

		@Override
		public int getCount() {
			return datas.size();
		}

		@Override
		public Object getItem(int position) {
			return datas.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Holder reuse: a row is inflated and tagged with its holder only when no recycled
			// view is passed in.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(mcontext).inflate(
						R.layout.child_item_layout, null);
				holder.childText = (TextView) convertView
						.findViewById(R.id.child_textView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			NavBarLinkModel data = datas.get(position);

			holder.childText.setText(data.getTitle());

			// Both branches set the colors, because a recycled row would otherwise keep the
			// previous row's colors.
			if (mPosition == position) {
				holder.childText.setBackgroundColor(Color.parseColor("#dcdcdc"));
				holder.childText.setTextColor(mcontext.getResources().getColor(
						R.color.title_bg));
			} else {
				holder.childText.setBackgroundColor(Color.parseColor("#f5f6f6f6"));
				holder.childText.setTextColor(mcontext.getResources().getColor(
						R.color.text_color_03));
			}
			return convertView;
		}

		public void setSelectedPosition(int position) {
			mPosition = position;
		}
	}

	/**
	 * Left-pane counterpart of ChildAdapter with a different row layout and colors; its setDatas
	 * likewise resets mPosition to -1.
	 */
	class GroupAdapter extends BaseAdapter {
		private List<NavBarLinkModel> datas = new ArrayList<NavBarLinkModel>();
		int mPosition = -1;

		public void setDatas(List<NavBarLinkModel> mDatas) {
			mPosition = -1;
			datas.clear();
			if (mDatas != null)
				datas.addAll(mDatas);
			notifyDataSetChanged();
		}

		class ViewHolder {
			TextView groupName;
		}

		@Override
		public int getCount() {
			return datas.size();
		}

		@Override
		public Object getItem(int position) {
			return datas.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(mcontext).inflate(
						R.layout.group_item_layout, null);
				holder.groupName = (TextView) convertView
						.findViewById(R.id.group_textView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			NavBarLinkModel data = datas.get(position);

			holder.groupName.setText(data.getTitle());

			if (mPosition == position) {
				holder.groupName.setBackgroundColor(mcontext.getResources()
						.getColor(R.color.title_bg));
				holder.groupName.setTextColor(mcontext.getResources().getColor(
						R.color.common_tv_dark));
			} else {
				holder.groupName.setBackgroundColor(mcontext.getResources()
						.getColor(R.color.white));
				holder.groupName.setTextColor(mcontext.getResources().getColor(
						R.color.common_tv_light));
			}
			return convertView;
		}

		public void setSelectedPosition(int position) {
			mPosition = position;
		}
	}
}
