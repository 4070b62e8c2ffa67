/*
 * Builds the screen for publishing an activity post, with a title, text, a start and end time from
 * a wheel picker, images and an address. Publishing runs as an EventBus chain. The title-bar
 * button checks the input and uploads the selected images. The UploadPicsResponse2 handler keeps
 * the returned image entries and asks for coordinates of the address text. The
 * ActionAddressResponse handler then submits the post, and the CreateTopicsResponse handler leaves
 * the screen and requests a fresh list for the chosen type. The shared preferences file
 * "getLocation1" supplies the default address and the saved longitude and latitude.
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
 * Expects the launching Intent to carry a "choose" string extra naming the post type; it is read
 * once in initViews and parsed as a number after a successful publish.
 */
public class ActionAddActivity extends BaseActivty {

    private LinearLayout start_time;
    private TextView show_start_time;

    private LinearLayout end_time;
    private TextView show_end_time;

    private TimePickerView pvTime;
    /**
     * Both hold yyyy/MM/dd HH:mm text from the date picker, stay null until a time is picked, and
     * are passed as they are to CreateActivtity in sendTopic.
     */
    private String starttime;
    private String endtime;
    private MyGridView gv_selected_images;

    private AddImageAdapter selectedImageAdapter;
    private static final int REQUEST_IMAGE = 1;
    private ArrayList<String> imageUrls = new ArrayList<>();//选中图片的path
    private ArrayList<String> imagesList = new ArrayList<>();//转换成屏幕上显示的uri
    /**
     * Holds the image entries returned by a successful upload; the list is replaced as a whole and
     * sent with the post.
     */
    private List<TopicImageBean2> upFiles = new ArrayList<>();

    private LinearLayout button_address;
    private String addressString;
    private EditText inputEditText, action_add_input_title;
    /**
     * Set by the location callback and the address-list result, but sendTopic overwrites it with
     * the position field's text just before sending.
     */
    private String selectAddress;
    private GetLocation gl;
    private String chatText;
    private String actiontitle;
    private String choose_type;
    private int MaxSelected = 12;
    private RelativeLayout addAddress;
    private TextView showAddress, action_input_position;
    private ProgressDialog progressDialog;

    // 点击之后处理显示地址
    Handler handler = new Handler() {
        // Message 1 copies the current selectAddress into showAddress, and other codes are
        // ignored; onActivityResult sends message 1 after an address is chosen.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Log.i("返回的选中地址：", "123___" + selectAddress);
                    showAddress.setText(selectAddress);
                    break;
            }
        }

        ;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.action_add);
        // initViews must run first because updataView uses the grid and adapter that it creates.
        initViews();
        updataView();
        setListenner();
    }

    /**
     * Rebinds the grid to imagesList; it is called again after each pick because onActivityResult
     * replaces the list object instead of filling the old one.
     */
    private void updataView() {
        // 显示选中的图片
        selectedImageAdapter.setData(imagesList);
        gv_selected_images.setAdapter(selectedImageAdapter);
        selectedImageAdapter.notifyDataSetChanged();
    }

    private void initViews() {
        // Subscribes mContext so the onEventMainThread handlers below receive responses; the
        // isRegistered check avoids a second registration.
        if (!EventBus.getDefault().isRegistered(mContext)) {
            EventBus.getDefault().register(mContext);
        }
        choose_type = this.getIntent().getExtras().getString("choose");
        action_add_input_title = (EditText) this.findViewById(R.id.action_add_input_title);
        show_start_time = (TextView) this.findViewById(R.id.show_start_time);
        show_end_time = (TextView) this.findViewById(R.id.show_end_time);

        start_time = (LinearLayout) this.findViewById(R.id.action_start_time);
        end_time = (LinearLayout) this.findViewById(R.id.action_end_time);
        inputEditText = (EditText) this.findViewById(R.id.chat_add_input_text);

        this.action_input_position = (TextView) this.findViewById(R.id.action_input_position);
        // This is read before the saved address is set below, so it holds the layout's initial
        // text.
        selectAddress = action_input_position.getText().toString();

        // Fills the position field with the last saved detailed address, or with an empty string
        // when none is stored.
        SharedPreferences sp = mContext.getSharedPreferences("getLocation1", Context.MODE_PRIVATE);
        addressString = sp.getString("detailAddress", "");
        action_input_position.setText(addressString);

        gv_selected_images = (MyGridView) findViewById(R.id.chat_add_images);
        selectedImageAdapter = new AddImageAdapter(imagesList, mContext);

        showAddress = (TextView) this.findViewById(R.id.chat_add_address_show);
        button_address = (LinearLayout) findViewById(R.id.button_address);
        button_address.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, AddressActivity.class);
                startActivity(intent);
            }
        });
        setTitle("发表动态");

        // The publish button goes into the title bar through addViewToTitleRight below, with white
        // text on a transparent background.
        Button button = new Button(mContext);
        button.setText("发布");
        button.setTextColor(Color.parseColor("#ffffff"));
        button.setTextSize(14);
        button.setBackgroundColor(Color.parseColor("#00000000"));
        // Builds the progress dialog now because sendAChat and the publish handler call show() on
        // it.
        startProgressBar();

        start_time.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDatePicker(0);
            }
        });

        end_time.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDatePicker(1);
            }
        });

        addViewToTitleRight(button, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getContent();
                // Uses the same pattern as showDatePicker, so picked times parse; if a text fails
                // to parse, the date stays null and the time check is skipped.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                Date d1 = null;
                Date d2 = null;
                try {
                    d1 = sdf.parse(show_start_time.getText().toString());
                    d2 = sdf.parse(show_end_time.getText().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The checks run in order and the first match wins. For example, 5 characters with
                // 2 images gives the length hint. 5 characters with no image go on to the time
                // check and then sendAChat, which only shows the add-an-image toast. Long enough
                // text with images but a start after the end gives the time hint.
                if (chatText.isEmpty() && imageUrls.size() <= 0) {
                    showHintDialog("您输入的内容为空，请从新输入...");
                } else if (chatText.isEmpty() && imageUrls.size() > 0) {
                    Log.i("发送的内容为：", chatText + "__" + imageUrls.toString() + "__" + imageUrls.size());
                    sendAChat();
                    progressDialog.show();

                } else if (!chatText.isEmpty() && chatText.length() < 8 && imageUrls.size() > 0) {
                    showHintDialog("请至少输入8个字符字符以上的说说哦！");
                } else if (d1 != null && d2 != null && d1.getTime() - d2.getTime() > 0) {
                    showHintDialog("开始时间不能大于结束时间!");
                } else {
                    Log.i("发送的内容为：", chatText + "__" + imageUrls.toString() + "__" + imageUrls.size());
                    sendAChat();
                }
            }
        });

        addAddress = (RelativeLayout) this.findViewById(R.id.chat_add_address);
        addAddress.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starts a location lookup; modifyUI runs when it reports and reads the saved
                // detailed address back into both address views and selectAddress.
                gl = new GetLocation(new GetLocationListener(getApplicationContext(), new ModifyLocationListener() {
                    @Override
                    public void modifyUI() throws Exception {
                        // 获取位置信息
                        Log.e("getlocation", gl.getLocation());
                        SharedPreferences sp = mContext.getSharedPreferences("getLocation1",
                                Context.MODE_PRIVATE);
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
     * matches() needs the whole string to be digits: "407" gives true and "4a" gives false.
     * Because * allows zero digits, an empty string gives true.
     */
    public boolean isNumeric(String value) {
        Pattern pattern = Pattern.compile("[0-9]*"); // 正则表达式
        Matcher isNum = pattern.matcher(value);
        return isNum.matches();
    }

    private void toListPage(String addressString) {
        Intent intent = new Intent(mContext, AddressListActivity.class);
        intent.putExtra("AddressString", addressString);
        // IntentConstant.ADDRESSREQUEST_int is handled in onActivityResult, which reads the "AddressOne" extra.
        startActivityForResult(intent, IntentConstant.ADDRESSREQUEST_int);
    }

    private void getContent() {
        // Both values are trimmed, so input made only of spaces counts as empty in the publish
        // checks.
        chatText = inputEditText.getText().toString().trim();
        actiontitle = action_add_input_title.getText().toString().trim();
    }

    private void setListenner() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == RESULT_OK) {
                // The new pick replaces both lists instead of adding to the earlier selection.
                imageUrls = PhotoPickHelperUtil.pickedFiles(this, data);
                imagesList = getUriStringList(imageUrls);
                updataView();
                Log.i("选中的图片为：", "123__" + imageUrls.toString());
                selectedImageAdapter.notifyDataSetInvalidated();
            }
        } else if (requestCode == IntentConstant.ADDRESSREQUEST_int) {
            if (resultCode == RESULT_OK) {
                // The chosen address is shown through the handler's message 1, which writes it
                // into showAddress.
                selectAddress = data.getStringExtra("AddressOne");
                Log.i("返回的选中地址2：", "123__" + selectAddress);
                handler.sendEmptyMessage(1);
            }
        }
    }

    private ArrayList<String> getUriStringList(ArrayList<String> imageUrls2) {
        ArrayList<String> data = new ArrayList<>();
        for (int i = 0; i < imageUrls2.size(); i++) {
            String pathString = imageUrls2.get(i);
            File file = new File(pathString);
            Uri uri = Uri.fromFile(file);
            String uriString = uri.toString();
            data.add(uriString);
            Log.i("转换后的路径为：", "123__" + data.get(i));
        }
        return data;
    }

    /**
     * 上传选中的图片
     */
     private void sendAChat() {
        // At least one image is required; with none, only a toast appears and nothing is sent. The
        // upload is the first step, and its reply arrives as UploadPicsResponse2.
        int fs = imageUrls.size();
        if (fs > 0) {
            File[] imageFiles = new File[fs];
            for (int i = 0; i < imageUrls.size(); i++) {
                imageFiles[i] = new File(imageUrls.get(i));
            }
            Log.i("待上传的图片文件", imageFiles.toString());
            HttpMainModuleMgr.getInstance().UploadAcPic(mContext, imageFiles);
            progressDialog.show();
        } else {
            Toast.makeText(mContext, "请添加至少一张图片", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * 提交动态信息
     */
    private void sendTopic(String actionln, String actionlat) {
        // Two coordinate pairs are sent: actionln/actionlat from the address lookup, and ln/la
        // from the saved preferences, which are empty strings when not stored.
        if (chatText.isEmpty() && upFiles.size() <= 0) {
            Toast.makeText(mContext, "请输入内容...", Toast.LENGTH_SHORT).show();
        } else {
            String ln;
            String la;
            SharedPreferences sp = mContext.getSharedPreferences("getLocation1", Context.MODE_PRIVATE);
            ln = sp.getString("longitude", "");
            la = sp.getString("latitude", "");
            // The address sent is whatever the position field shows now, which can differ from the
            // text in showAddress.
            selectAddress = action_input_position.getText().toString();
            HttpMainModuleMgr.getInstance().CreateActivtity(mContext, actiontitle, chatText, starttime, endtime,
                    selectAddress, upFiles, choose_type, actionln, actionlat, ln, la);
        }
    }

    /**
     * Shows a cancelable dialog with one dismiss button; every failed check ends here without
     * sending anything.
     */
    private void showHintDialog(String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(text);
        builder.setCancelable(true);
        builder.setTitle("输入提示");
        builder.setNegativeButton("确定", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * An AddressBean event updates only the position field, not showAddress or selectAddress.
     */
    public void onEventMainThread(AddressBean response) {
        action_input_position.setText(response.getMsg());
    }

    /**
     * 接收发布动态响应结果
     *
     * @param response 发布结果
     */
    public void onEventMainThread(CreateTopicsResponse response) {
        // The spinner is dismissed for both success and failure.
        progressDialog.dismiss();
        if (response.isSucceed()) {
            // Leaves the screen first, then uses the saved coordinates to request the list for the
            // same type with the arguments 1 and 3.
            onBackPressed();
            String ln;
            String la;
            SharedPreferences sp = mContext.getSharedPreferences("getLocation1", Context.MODE_PRIVATE);
            ln = sp.getString("longitude", "");
            la = sp.getString("latitude", "");
            // choose_type is parsed again in each branch. Type 1 reports 100 points used and types
            // 2 to 4 report 50. Any other value gets no request and no toast.
            if (Integer.parseInt(choose_type) == 1) {
                HttpMainModuleMgr.getInstance().GetActivityInfo(1, 3, "List", "1", ln, la);
                Toast.makeText(mContext, "消耗100积分！", Toast.LENGTH_SHORT).show();
            } else if (Integer.parseInt(choose_type) == 2) {
                HttpMainModuleMgr.getInstance().GetActivityInfo(1, 3, "List", "2", ln, la);
                Toast.makeText(mContext, "消耗50积分！", Toast.LENGTH_SHORT).show();
            } else if (Integer.parseInt(choose_type) == 3) {
                HttpMainModuleMgr.getInstance().GetActivityInfo(1, 3, "List", "3", ln, la);
                Toast.makeText(mContext, "消耗50积分！", Toast.LENGTH_SHORT).show();
            } else if (Integer.parseInt(choose_type) == 4) {
                HttpMainModuleMgr.getInstance().GetActivityInfo(1, 3, "List", "4", ln, la);
                Toast.makeText(mContext, "消耗50积分！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mContext, "说说添加失败:" + response.msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 接收上传图片响应结果
     *
     * @param cResponse 上传结果
     */
    public void onEventMainThread(UploadPicsResponse2 cResponse) {
        if (cResponse.isSucceed()) {
            // The upload result is kept for sendTopic, and the position text is sent for lookup;
            // the ActionAddressResponse reply continues the chain.
            upFiles = cResponse.paths;
            Log.i("获取网络后台接口数据的函数", "123___" + upFiles.toString());
            HttpMainModuleMgr.getInstance().getlaln(action_input_position.getText().toString());
        } else {
            Toast.makeText(mContext, "说说图片添加失败:" + cResponse.msg, Toast.LENGTH_SHORT).show();
            Log.i("获取网络后台接口数据的函数", "123___" + cResponse.msg);
        }
    }

    public void onEventMainThread(ActionAddressResponse info) {
        // This is the last step before posting: the longitude and latitude found for the address
        // go into the post.
        sendTopic(info.lng, info.lat);
    }

    // 发布进度条
    public void startProgressBar() {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("提示");
        progressDialog.setMessage("正在提交动态，请稍后...");
        progressDialog.setIndeterminate(false);
    }

    private void showDatePicker(final int type) {
        // This is the same pattern that the publish handler parses with, so the shown text
        // round-trips into a Date.
        DateFormat birthdayFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA);
        pvTime = new TimePickerView(mContext, TimePickerView.Type.MONTH_DAY_HOUR_MIN);
        // 控制时间范围
        Calendar calendar = Calendar.getInstance();
        // Both ends of the year range are the current year, so only dates in the current year can
        // be picked.
        pvTime.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR));
        pvTime.setTime(new Date());
        // 控制循环滚动
        pvTime.setCyclic(false);

        pvTime.setCancelable(false);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Type 0 fills the start time and any other value fills the end time; the visible
                // text and the field sent with the post are both set.
                if (type == 0) {
                    show_start_time.setText(birthdayFormat.format(date));
                    starttime = birthdayFormat.format(date);
                } else {
                    show_end_time.setText(birthdayFormat.format(date));
                    endtime = birthdayFormat.format(date);
                }
            }
        });
        pvTime.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes when the screen is destroyed so that later events no longer reach it.
        EventBus.getDefault().unregister(this);
    }

}
