/*
 * Lets the user build an address from a three-level region picker plus a typed detail line, and
 * returns it by posting an AddressBean on EventBus before closing. A background thread loads
 * dictionary data and fills the three nested region lists, then asks HttpMainModuleMgr for the
 * person's info from the UI thread; onEventMainThread keeps the returned customer in mPersoninfo.
 * When the picker opens, that customer's residence string is matched against the region names to
 * preselect each level, and a pick writes the joined names into text_choose_address.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.database.AddressBean;
import com.renrivan.bluecollar.database.AreaBean;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.PersonInfoModel;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse;
import com.renrivan.bluecollar.manager.DictionaryDataManager;
import com.renrivan.bluecollar.widget.options.AreaOptionsPopupWindow;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class AddressActivity2 extends BaseActivty {
	private RelativeLayout button_choose_address;
	private EditText edit_address;
	private TextView text_choose_address;
	private Context mContext;
	private PersonInfoModel mPersoninfo;// 个人详细信息
	private AreaOptionsPopupWindow mAreaOptionsPopupWindow = null;

	// 地址数据
	private ArrayList<AreaBean> options1Items = new ArrayList<>();
	/**
	 * The three lists are nested by index: options2Items.get(p) holds the entries under top-level
	 * item p, and options3Items.get(p).get(c) those under item c of p; the picker, the
	 * preselection and the selection listener all depend on this alignment.
	 */
	private ArrayList<ArrayList<AreaBean>> options2Items = new ArrayList<>();
	private ArrayList<ArrayList<ArrayList<AreaBean>>> options3Items = new ArrayList<>();

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		mContext = this;
		// The isRegistered check stops a second register call from throwing if this instance is
		// already subscribed.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		setContentView(R.layout.action_choose_address);
		setTitle("活动地址");
		inview();
	}

	private void inview() {
		// Dictionary loading runs off the UI thread, and the three region fields are replaced as
		// whole lists, so the picker uses whichever lists the fields hold when the button is
		// tapped.
		new Thread(new Runnable() {
			public void run() {
				DictionaryDataManager.getInstance().getDictionaryDateByType(5);
				DictionaryDataManager.getInstance().getDictionaryDateByType(3);
				DictionaryDataManager.getInstance().getDictionaryDateByType(9);
				DictionaryDataManager.getInstance().getDictionaryDateByType(2);
				DictionaryDataManager.getInstance().getDictionaryDateByType(6);
				DictionaryDataManager.getInstance().getDictionaryDateByType(7);
				DictionaryDataManager.getInstance().getDictionaryDateByType(8);
				options1Items = DictionaryDataManager.getInstance().getArea1();
				options2Items = DictionaryDataManager.getInstance().getArea2();
				options3Items = DictionaryDataManager.getInstance().getArea3();
				// The person-info request starts only after the region lists have been assigned,
				// and it is issued on the UI thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						HttpMainModuleMgr.getInstance().getPeopleInfo2(mContext, null);
					}
				});
			}
		}).start();
		TextView textView = new TextView(mContext);
		textView.setText("保存");
		textView.setTextColor(getResources().getColor(R.color.white));
		addViewToTitleRight(textView, new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The saved address is the picker text followed directly by the typed detail, with
				// no separator; region text AB and detail 12 give AB12.
				EventBus.getDefault().post(new AddressBean(text_choose_address.getText().toString() + edit_address.getText().toString()));
				finish();
			}
		});
		mAreaOptionsPopupWindow = new AreaOptionsPopupWindow(this);
		edit_address = (EditText) findViewById(R.id.edit_address);
		text_choose_address = (TextView) findViewById(R.id.text_choose_address);
		button_choose_address = (RelativeLayout) findViewById(R.id.button_choose_address);
		button_choose_address.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The lists are handed to the picker on every tap, so it picks up the data the
				// background thread assigned after the screen opened.
				mAreaOptionsPopupWindow.setPicker(options1Items, options2Items, options3Items, true);
				int i = 0;
				int i0 = 0;
				int i1 = 0;
				int i2 = 0;
				// Preselection narrows by prefix: first the top-level name that starts the
				// residence, then the top+second name that does, then all three joined. With
				// residence PCD, P at index 1 and C at index 2 under it, the result is i0=1, i1=2.
				// A level with no match keeps index 0.
				try {
					// 设置默认选中的三级项目
					for (i = 0; i < options1Items.size(); i++) {
						if (mPersoninfo.residence.startsWith(options1Items.get(i).getName())) {
							i0 = i;
							break;
						}
					}
					for (i = 0; i < options2Items.get(i0).size(); i++) {
						if (mPersoninfo.residence.startsWith(options1Items.get(i0).getName() + options2Items.get(i0).get(i).getName())) {
							i1 = i;
							break;
						}
					}
					for (i = 0; i < options3Items.get(i0).get(i1).size(); i++) {
						if (mPersoninfo.residence.startsWith(options1Items.get(i0).getName() + options2Items.get(i0).get(i1).getName()
								+ options3Items.get(i0).get(i1).get(i).getName())) {
							i2 = i;
							break;
						}
					}
					Log.i("设置初始停留值", "_" + i0 + "_" + i1 + "_" + i2);
					mAreaOptionsPopupWindow.setSelectOptions(i0, i1, i2);
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					// 设置默认选中的三级项目
					mAreaOptionsPopupWindow.setSelectOptions(i0, i1, i2);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// 选项不循环滚动
				mAreaOptionsPopupWindow.setCyclic(false);
				mAreaOptionsPopupWindow.show();
				mAreaOptionsPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
					@Override
					public void onOptionsSelect(int options1, int option2, int options3) {
						AreaBean areaBeanTemp1 = null;
						AreaBean areaBeanTemp2 = null;
						AreaBean areaBeanTemp3 = null;
						// Each lookup depends on the one before it. If an index is out of range,
						// the later beans stay null and add empty text to the joined name.
						try {
							areaBeanTemp1 = options1Items.get(options1);
							areaBeanTemp2 = options2Items.get(options1).get(option2);
							areaBeanTemp3 = options3Items.get(options1).get(option2).get(options3);
							Log.i("省", options1Items.toString() + "__123");
							Log.i("市", options2Items.toString() + "__123");
							Log.i("区", options3Items.toString() + "__123");
						} catch (Exception e) {
							e.printStackTrace();
						}
						String s = (areaBeanTemp1 == null ? "" : areaBeanTemp1.getName()) + (areaBeanTemp2 == null ? "" : areaBeanTemp2.getName()) + (areaBeanTemp3 == null ? "" : areaBeanTemp3.getName());
						// The label keeps its previous text when no name could be resolved.
						if (!TextUtils.isEmpty(s)) {
							text_choose_address.setText(s);
						}
					}
				});
			}
		});
	}

	/**
	 * Only a succeeded response with non-null data replaces mPersoninfo; otherwise the earlier
	 * value stays.
	 */
	public void onEventMainThread(PersonInfoResponse infoResponse) {
		if (infoResponse == null ? false : infoResponse.isSucceed() && infoResponse.data != null)
			mPersoninfo = infoResponse.data.customer;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate.
		EventBus.getDefault().unregister(this);
	}
}
