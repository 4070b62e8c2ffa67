/*
 * Edits an existing event post and resubmits it through a chain of EventBus round trips. The
 * intent extras prefill the title, detail, start and end times, location and image list. The
 * title-bar "修改" button validates the input and uploads the images. The upload result triggers a
 * coordinate lookup for the location text. That lookup's result triggers the update request, and
 * the update result closes the screen and may refresh a near-by list. Each stage is started by the
 * previous stage's onEventMainThread handler, so the order is fixed: upload, then coordinates,
 * then update.
 */
package com.renrivan.bluecollar.ui.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.TimePickerView;
import com.renrivan.bluecollar.constant.IntentConstant;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.AddImageAdapter;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.chatBean.TopicImageBean2;
import com.renrivan.bluecollar.database.AddressBean;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.ActionAddressResponse;
import com.renrivan.bluecollar.http.api.bean.CreateTopicsResponse;
import com.renrivan.bluecollar.http.api.bean.UploadPicsResponse2;
import com.renrivan.bluecollar.utils.MyGridView;
import com.renrivan.bluecollar.utils.PhotoPickHelperUtil;
import com.example.getlocationbygaode.GetLocation;
import com.example.getlocationbygaode.GetLocationListener;
import com.example.getlocationbygaode.ModifyLocationListener;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Form fields double as hand-offs between the event handlers: upFiles is written by the upload
 * handler and read by sendTopic, and selectAddress is rewritten by several paths before it is
 * sent.
 */
public class ActionUpdateActivity extends BaseActivty {
    private LinearLayout start_time,end_time,button_address;
    private RelativeLayout addAddress;
    /**
     * Plain file paths (initially the "icon" extras) used to build the upload File array; kept
     * separate from imagesList, which holds what the grid displays.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private EditText inputEditText;
    private EditText action_add_input_title;
	private TextView show_start_time,show_end_time,action_input_position;
    private MyGridView gv_selected_images;
    private TextView showAddress;
    private static final int REQUEST_IMAGE = 1;
    private String chatText, selectAddress,actiontitle,choose_type,addressString,ActivityId,title,detail,position;
    private AddImageAdapter selectedImageAdapter;
    private ProgressDialog progressDialog;
    private ArrayList<String> imagesList = new ArrayList<>();
    /**
     * Server-side image descriptors from the last successful upload; they are sent with the update
     * request in place of local paths.
     */
    private List<TopicImageBean2> upFiles = new ArrayList<>();
    private TimePickerView pvTime;
	/**
	 * Set only by the date picker callback, in the "yyyy/MM/dd HH:mm" format; sendTopic sends
	 * these fields, not the text shown in show_start_time/show_end_time.
	 */
	private String starttime,endtime;
    private GetLocation gl;
    private int MaxSelected=12;
    private ArrayList<String> imglist = new ArrayList<>();
    private String start,end;
    /**
     * Message 1 copies selectAddress into showAddress; onActivityResult posts it after an address
     * is picked.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    Log.i("返回的选中地址：","123___"+selectAddress);
                    showAddress.setText(selectAddress);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle arg0) {
    	super.onCreate(arg0);
        setContentView(R.layout.action_add);
        initViews();
        updataView();
        setListenner();
    }
    /**
     * Rebinds the grid to whatever imagesList currently references, so it must run again after
     * imagesList is replaced (see onActivityResult).
     */
    private void updataView() {
        selectedImageAdapter.setData(imagesList);
        gv_selected_images.setAdapter(selectedImageAdapter);
        selectedImageAdapter.notifyDataSetChanged();
        selectedImageAdapter.notifyDataSetInvalidated();
    }
    /**
     * Hides the soft keyboard opened for the detail input when the screen loses focus.
     */
    protected void onPause() {
    	super.onPause();
    	InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);  
    	imm.hideSoftInputFromWindow(inputEditText.getWindowToken(),0); 
    }
    private void initViews() {
        if (!EventBus.getDefault().isRegistered(mContext)) {
            EventBus.getDefault().register(mContext);
        }
        // Extras are read without a null check, so the launching intent must carry a bundle; note
        // the position key is spelled "psotion".
        Bundle bundle =getIntent().getExtras();
        ActivityId=bundle.getString("ActivityId");
        title=bundle.getString("title");
        detail=bundle.getString("detail");
        imagesList=bundle.getStringArrayList("icon");
        start=bundle.getString("start");
        end=bundle.getString("end");
        position=bundle.getString("psotion");
        // imageUrls is read from the same "icon" key as imagesList, so the prefilled images serve
        // both for display and as upload sources.
        imageUrls=bundle.getStringArrayList("icon");

        action_add_input_title=(EditText) findViewById(R.id.action_add_input_title);
        show_start_time= (TextView) findViewById(R.id.show_start_time);
        show_end_time= (TextView) findViewById(R.id.show_end_time);
        start_time= (LinearLayout) findViewById(R.id.action_start_time);
        end_time= (LinearLayout) findViewById(R.id.action_end_time);
        inputEditText = (EditText) findViewById(R.id.chat_add_input_text);
        action_input_position= (TextView) findViewById(R.id.action_input_position);
        selectAddress=action_input_position.getText().toString();

        action_add_input_title.setText(title);
        show_start_time.setText(start);
        show_end_time.setText(end);
        inputEditText.setText(detail);
        // The prefilled position overrides the layout text read just above, so the submitted
        // address starts as the "psotion" extra.
        selectAddress=position;
        action_input_position.setText(position);

        gv_selected_images = (MyGridView) findViewById(R.id.chat_add_images);
        selectedImageAdapter = new AddImageAdapter(imagesList, mContext);
        showAddress = (TextView) findViewById(R.id.chat_add_address_show);
        setTitle("修改动态");
        Button button = new Button(mContext);
        button.setText("修改");
        button.setTextColor(Color.parseColor("#ffffff"));
        button.setTextSize(14);
        button.setBackgroundColor(Color.parseColor("#00000000"));
    	// Builds the progress dialog once; the submit handler shows it and the
    	// CreateTopicsResponse handler dismisses it.
    	startProgressBar();
		button_address= (LinearLayout) findViewById(R.id.button_address);
		button_address.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext,AddressActivity2.class);
				startActivity(intent);
			}
		});
        start_time.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View arg0) {
            	 showDatePicker(0);
             }
         });
        end_time.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View arg0) {
            	 showDatePicker(1);
             }
         });
        // Validation runs in a fixed order, and the first matching branch wins; for example, empty
        // text with 3 images submits at once without the date check, and "hello" (5 chars) with 2
        // images is rejected as too short.
        addViewToTitleRight(button, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getContent();
                // 测试时间
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
				Date d1 = null;
				Date d2 = null;
				// A text that fails to parse leaves its date null, and the start/end comparison
				// below is then skipped instead of blocking submission.
				try {
					d1 = sdf.parse(show_start_time.getText().toString());
					d2 = sdf.parse(show_end_time.getText().toString());
				} catch (ParseException e) {
					e.printStackTrace();
				}
                if (chatText.isEmpty() && imageUrls.size() <= 0) {
                    showHintDialog("您输入的内容为空，请从新输入...");
                } else if(chatText.isEmpty() && imageUrls.size() > 0){
                    Log.i("发送的内容为：", chatText + "__" + imageUrls.toString() + "__" +imageUrls.size());
                    sendAChat();
                    progressDialog.show();
                }else if(!chatText.isEmpty() && chatText.length()<8  && imageUrls.size() > 0){
                    showHintDialog("请至少输入8个字符字符以上的说说哦！");
                    return;
                }else if (d1 != null && d2 != null && d1.getTime()-d2.getTime()>0) {
					showHintDialog("开始时间不能大于结束时间!");
				} else{
                    Log.i("发送的内容为：", chatText + "__" + imageUrls.toString() + "__" +imageUrls.size());
                    sendAChat();
                    if (imageUrls.size() > 0) {
                        progressDialog.show();
                    }
                }
            }
        });
        addAddress = (RelativeLayout) findViewById(R.id.chat_add_address);
        addAddress.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Keeps the GetLocation in gl so the callback can log it; when the location
                // callback fires, the detail address cached in the "getLocation1" preferences (""
                // if absent) fills both address views and selectAddress.
                gl = new GetLocation(new GetLocationListener(getApplicationContext(), new ModifyLocationListener() {
                    @Override
                    public void modifyUI() throws Exception {
                        Log.e("getlocation", gl.getLocation());
                        SharedPreferences sp = mContext.getSharedPreferences("getLocation1", Context.MODE_PRIVATE);
                        addressString = sp.getString("detailAddress", "");
                        action_input_position.setText(addressString);
                        showAddress.setText(addressString);
                        selectAddress = addressString;
                    }
                }), getApplicationContext());
            }
        });

    }
    
    /**
     * Matches only whole strings of ASCII digits; because of "*", an empty string also returns
     * true, e.g. "123" gives true and "12a" gives false.
     */
    public boolean isNumeric(String str){ 
        Pattern pattern = Pattern.compile("[0-9]*"); 
        Matcher isNum = pattern.matcher(str);
        if( !isNum.matches() ){
            return false; 
        } 
        return true; 
     }

     /**跳转到地址列表**/
     private void toListPage(String addressString){
        // Passes the current address text so the list screen can use it.
        Intent intent = new Intent(mContext, AddressListActivity.class);
            intent.putExtra("AddressString", addressString);
        // IntentConstant.ADDRESSREQUEST_int is handled in onActivityResult, which reads the "AddressOne" extra.
        startActivityForResult(intent, IntentConstant.ADDRESSREQUEST_int);
     }

    

    /**
     * Both values are trimmed, so input made only of spaces counts as empty in the checks that
     * follow.
     */
    private void getContent() {
        chatText = inputEditText.getText().toString().trim();
        actiontitle= action_add_input_title.getText().toString().trim();
    }

    private void setListenner() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Picked images replace the whole previous selection, including the prefilled ones, rather
        // than being appended.
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == RESULT_OK) {
                // imageUrls keeps raw paths for upload, and imagesList gets their URI form for the
                // adapter; updataView then rebinds the grid to the new list.
                imageUrls = PhotoPickHelperUtil.pickedFiles(this, data);
                    imagesList = getUriStringList(imageUrls);
                    updataView();
                Log.i("选中的图片为：", "123__" + imageUrls.toString());
                selectedImageAdapter.notifyDataSetInvalidated();
            }
        }else if (requestCode==IntentConstant.ADDRESSREQUEST_int){
            if (resultCode==RESULT_OK){
                selectAddress=data.getStringExtra("AddressOne");
                Log.i("返回的选中地址2：", "123__" + selectAddress);
                handler.sendEmptyMessage(1);
            }
        }
    }

    private ArrayList<String> getUriStringList(ArrayList<String> imageUrls) {
        ArrayList<String> data = new ArrayList<>();
        for (int i = 0; i < imageUrls.size(); i++) {
            String pathString = imageUrls.get(i);
            File file = new File(pathString);
            Uri uri = Uri.fromFile(file);
            String uriString = uri.toString();
            data.add(uriString);
            Log.i("转换后的路径为：", "123__" + data.get(i));
        }
        return data;
    }

    /**
     * 先上传图片，上传结果再触发提交
     */

    private void sendAChat() {
        // Nothing reaches the server unless at least one image exists, because the update request
        // is started only from the upload handler.
        int fs=imageUrls.size();
        if (fs>0){
            File[] imageFiles=new File[fs];
            for (int i=0;i<imageUrls.size();i++){
                imageFiles[i]=new File(imageUrls.get(i));
            }
            Log.i("待上传的图片文件",imageFiles.toString());
            HttpMainModuleMgr.getInstance().UploadAcPic(mContext, imageFiles);
        }else {
            Toast.makeText(mContext,"请添加图片",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Receives the coordinates resolved for the position text and sends them together with the
     * form fields and the uploaded image descriptors.
     */
    private void sendTopic(String actionln,String actionla) {
        if (chatText.isEmpty() && upFiles.size() <= 0) {
            Toast.makeText(mContext, "请输入内容...", Toast.LENGTH_SHORT).show();
        } else {
            // Re-reads the visible position text so the most recent writer (the extra, the
            // location callback or AddressBean) decides what is submitted.
            selectAddress=action_input_position.getText().toString();

            HttpMainModuleMgr.getInstance().UpdateActivity(mContext,ActivityId,actiontitle,chatText,starttime,endtime,selectAddress,upFiles,"1",actionln,actionla);

        }
    }

    private void showHintDialog(String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(text);
        builder.setCancelable(true);
        builder.setTitle("输入提示");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * Final stage: the progress dialog is dismissed and, on success, the screen is left before a
     * list refresh is requested.
     */
    public void onEventMainThread(CreateTopicsResponse response) {
        progressDialog.dismiss();
        if (response.isSucceed()) {
            onBackPressed();
                // Uses the cached coordinates, or "" when none were stored, for the list query.
                SharedPreferences sp = mContext.getSharedPreferences("getLocation1", Context.MODE_PRIVATE);
                String ln = sp.getString("longitude", "");
                String la = sp.getString("latitude", "");
                if (choose_type == null) {
                    // no list type to refresh
                } else if (Integer.parseInt(choose_type) == 1) {
                    // choose_type is translated to a list type code: 1→"4", 2→"3", 3→"1" and
                    // 4→"2"; a null value means no refresh, and a non-numeric value would make
                    // parseInt throw.
                    HttpMainModuleMgr.getInstance().getnearInfo(1, 5, "ACTION_LIST", "4", ln, la);
                } else if (Integer.parseInt(choose_type) == 2) {
                    HttpMainModuleMgr.getInstance().getnearInfo(1, 5, "ACTION_LIST", "3", ln, la);
                } else if (Integer.parseInt(choose_type) == 3) {
                    HttpMainModuleMgr.getInstance().getnearInfo(1, 5, "ACTION_LIST", "1", ln, la);
                } else if (Integer.parseInt(choose_type) == 4) {
                    HttpMainModuleMgr.getInstance().getnearInfo(1, 5, "ACTION_LIST", "2", ln, la);
                }
            } else {
                Toast.makeText(mContext, "说说添加失败:"+response.msg, Toast.LENGTH_SHORT).show();
            }
        }
    /**
     * 获取上传后tpoicImage数据
     *
     * @param cResponse
     */
    public void onEventMainThread(UploadPicsResponse2 cResponse) {
        // On success the descriptors are kept and the coordinate lookup for the current position
        // text starts the next stage; on failure the chain stops here.
        if (cResponse.isSucceed()) {
            upFiles = cResponse.paths;
            Log.i("获取网络后台接口数据的函数", "123___" + upFiles.toString());
            HttpMainModuleMgr.getInstance().getlaln(action_input_position.getText().toString());
        } else {
            Toast.makeText(mContext, "说说图片添加失败:"+cResponse.msg, Toast.LENGTH_SHORT).show();
            Log.i("获取网络后台接口数据的函数", "123___" + cResponse.msg);
        }
    }

    /**
     * Second stage: the resolved longitude and latitude are passed straight to the update request.
     */
    public void onEventMainThread(ActionAddressResponse info){
        sendTopic(info.lng,info.lat);
    }
     /**
      * Replaces the position text, which is what both the coordinate lookup and sendTopic read.
      */
     public void onEventMainThread(AddressBean info){
         action_input_position.setText(info.getMsg());
     }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Spinner style with a fixed message; it is only configured here and shown later.
     */
    public void startProgressBar() {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置风格为圆形进度条

        progressDialog.setTitle("提示");
        progressDialog.setMessage("正在提交动态，请稍后...");
        progressDialog.setIndeterminate(false);// 设置进度条是否为不明确
    }
    /**
     * type 0 sets the start time and any other value sets the end time; a new picker is built on
     * each call.
     */
    private void showDatePicker(final int type) {
		final DateFormat birthdayFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA);
        pvTime = new TimePickerView(mContext, TimePickerView.Type.MONTH_DAY_HOUR_MIN);
        Calendar calendar = Calendar.getInstance();
        // Limits the year to the current one, and the picker opens at the present moment.
        pvTime.setRange(calendar.get(Calendar.YEAR),calendar.get(Calendar.YEAR));
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(false);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

			@Override
			public void onTimeSelect(Date date) {
				// The same pattern as the submit parser is used, so a picked value parses back for
				// the start/end check.
				if (type==0) {
				    show_start_time.setText(birthdayFormat.format(date));
                    starttime=birthdayFormat.format(date);
				}else {
					show_end_time.setText(birthdayFormat.format(date));
                    endtime=birthdayFormat.format(date);
				}
			}
		});
        pvTime.show();
    }
}
