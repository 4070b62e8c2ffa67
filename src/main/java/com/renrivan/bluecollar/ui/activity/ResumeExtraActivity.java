/*
 * Edits a person's supplementary profile: residence, photo, marital status, ethnicity, ID card
 * number, height, weight and household registration. Starting values come from Intent extras. Each
 * row opens an area picker, a dictionary picker, a text-input dialog or a photo popup, and the
 * result is written both to a view and to a matching Temp field. The title-bar save action sends
 * all Temp values at once through HttpMainModuleMgr. Results return as EventBus events on the main
 * thread: PersonInfoResponse closes the screen on success, and UploadResponse carries the uploaded
 * photo address produced by the pick, crop and upload chain in onActivityResult.
 */
package com.renrivan.bluecollar.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.database.AreaBean;
import com.renrivan.bluecollar.database.DictionaryTypeBean;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse;
import com.renrivan.bluecollar.http.api.bean.UploadResponse;
import com.renrivan.bluecollar.http.api.bean.request.EditPeopleInfoRequest;
import com.renrivan.bluecollar.manager.DictionaryDataManager;
import com.renrivan.bluecollar.utils.PhotoPickHelperUtil;
import com.renrivan.bluecollar.utils.StringUtil;
import com.renrivan.bluecollar.widget.DarkBgPopupWindow;
import com.renrivan.bluecollar.widget.options.AreaOptionsPopupWindow;
import com.renrivan.bluecollar.widget.options.DictionaryOptionsPopupWindow;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * One onClick handles every row of the layout and the three buttons of the photo popup, switching
 * on the view id. The activity must stay registered with EventBus while alive, or the upload and
 * save responses never reach it.
 */
public class ResumeExtraActivity extends BaseActivty implements View.OnClickListener{

    /**
     * One single-column picker is shared by marital status and ethnicity. Each open replaces its
     * data and its select listener, so a choice goes to whichever field opened it last.
     */
    private DictionaryOptionsPopupWindow 	  mNormalPopupWindow;
    private OptionsPickerView positionOptins;                                  //职能和岗位选择器
    /**
     * One three-level area picker is shared by residence and household registration. Each open
     * rebinds its lists and its listener in the same way.
     */
    private AreaOptionsPopupWindow mAreaOptionsPopupWindow;
    private View                     mViewChangeAvatar;
    private DarkBgPopupWindow        mPopupWindow;// 弹出层
    private Button    buttonView;
    /**
     * weightView_new1 shows the ID card number.
     */
    private TextView residenceView, maritalView, heightView, weightView, weightView_new1,houseHoldView,nationnalView;
    private View  lay01,lay02,lay03,lay03_new1,lay04,lay05,lay05_new2,lay03_new2;
    private ImageView avatarView;

    private ArrayList<DictionaryTypeBean> maritalData,nationalData;       //给选择器提供的数据，
    /**
     * These hold the values received through the Intent. heightString, weightString and
     * personIdNum also prefill the input dialogs, and personIdNum is submitted directly as the ID
     * number.
     */
    private String  residenceString = "",avatarString ="", maritalString = "",nationString = "", heightString = "", weightString = "",
            personIdNum = "" ,hourseHoString = "";
    private int maritalInt,nationInt;
    /**
     * The Temp fields are what saveFun submits. They start from the Intent extras and are
     * overwritten by pickers, input dialogs and upload results. residenceTemp and houseHoldTemp
     * hold hyphen-joined area ids, and avatarTemp holds an image address.
     */
    private String residenceTemp = "", avatarTemp = "";
    /**
     * The value 1 is submitted when the Intent carries no id and the user never picks one.
     */
    private int  maritalTemp = 1,nationalTemp = 1 ;               //提交信息
    private String heightTemp = "", weightTemp = "",houseHoldTemp = "";           //提交信息
    private PhotoPickHelperUtil mPhotoPick;

    private Dialog dialog;
    /**
     * Holds the last text confirmed in the input dialog. updateView reads it, so it must be
     * assigned before updateView runs.
     */
    private String   inputString;
    //区域选择器
    private ArrayList<AreaBean> options1Items = new ArrayList<>();
    /**
     * The area lists are reloaded from DictionaryDataManager each time an area picker opens. The
     * select listeners index into these fields, so they must stay the same lists that were handed
     * to the picker.
     */
    private ArrayList<ArrayList<AreaBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaBean>>> options3Items = new ArrayList<>();

    /**
     * The isRegistered check keeps EventBus from throwing on a second registration. initViews must
     * run before initIntentData, because initIntentData writes into the views that initViews looks
     * up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityType(65539);
        setContentView(R.layout.activity_resume_extra);

        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        //标题
        setTitle("附加身份信息");
        //保存 按钮
        TextView btnRight = new TextView(mContext);
        btnRight.setText("保存");
        btnRight.setTextColor(getResources().getColor(R.color.white));
        // Tapping the title-bar text saves immediately, with no confirmation step.
        addViewToTitleRight(btnRight, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveFun();
            }
        });

        setTitleBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnBackClick();
            }
        });

        //初始化
        initViews();
        //初始化传入的数据
        initIntentData();
        //初始化数据
        initData();
    }

    //初始化传入的数据
    private void initIntentData(){
        // Each extra is applied only when present, so a missing one leaves the empty-string or
        // default field. Paired extras need both keys: an id without its display text, or the
        // reverse, is ignored.
        Intent intent = getIntent();
        if (intent != null){
            if(intent.hasExtra("avatar")){
                avatarString = intent.getStringExtra("avatar");
                avatarTemp =  avatarString;
                ImageLoader.getInstance().displayImage( avatarString, avatarView);
                Log.i("跳转传入数据：","123___"+avatarString+"    "+ avatarTemp);
            }

            if(intent.hasExtra("maritalId")&&intent.hasExtra("maritalString")){
                maritalString = intent.getStringExtra("maritalString");
                // A missing or non-numeric maritalId falls back to 0; for example "abc" throws
                // NumberFormatException. That 0 is then submitted unless the user picks again.
                try{
                    maritalInt = Integer.parseInt(intent.getStringExtra("maritalId"));
                }catch(Exception e){
                    maritalInt = 0;
                }
                maritalTemp =  maritalInt;
                maritalView.setText(maritalString);
                Log.i("跳转传入数据：","123___"+maritalString+"    "+ maritalInt);
            }

            if(intent.hasExtra("heightString")){
                heightString = intent.getStringExtra("heightString");
                heightTemp =  heightString;
                // The unit is added only for display; the stored value stays the bare text. For
                // example, "175" shows as "175cm" but is submitted as "175".
                heightView.setText(heightTemp+"cm");
                Log.i("跳转传入数据：","123___"+heightString+"    "+ heightTemp);
            }

            if(intent.hasExtra("weightString")){
                weightString = intent.getStringExtra("weightString");
                weightTemp =  weightString;
                weightView.setText(weightTemp+"kg");
                Log.i("跳转传入数据：","123___"+weightString+"    "+ heightTemp);
            }

            if(intent.hasExtra("persionCardId")){
                personIdNum = intent.getStringExtra("persionCardId");
                weightView_new1.setText(personIdNum);
            }

            if(intent.hasExtra("residenceId") && intent.hasExtra("residenceString")){
                residenceString = intent.getStringExtra("residenceString");
                // The residence id string is kept exactly as received and is submitted unchanged
                // unless a new area is picked.
                residenceTemp =  intent.getStringExtra("residenceId");
                residenceView.setText(residenceString);
                Log.i("获得的数据为","123————"+residenceString+"   "+ residenceTemp);
            }

            if( intent.hasExtra("houseHoldId") && intent.hasExtra("houseHoldString")){
                hourseHoString =   intent.getStringExtra("houseHoldString");
                houseHoldTemp = intent.getStringExtra("houseHoldId");;
                houseHoldView.setText(hourseHoString);
                Log.i("获得的数据为","123————"+hourseHoString+"   "+ houseHoldTemp);
            }

            if(intent.hasExtra("nationalId")&&intent.hasExtra("nationalString")){
                nationString = intent.getStringExtra("nationalString");
                // Same fallback as marital status: an unparsable nationalId becomes 0 and is
                // submitted as nationalTemp.
                try{
                    nationInt = Integer.parseInt( intent.getStringExtra("nationalId"));
                }catch(Exception e){
                    nationInt = 0;
                }
                nationalTemp = nationInt;
                nationnalView.setText(nationString);
            }


        }
    }

    /**
     * Every row is bound to this activity as its listener, so each id looked up here needs a
     * matching case in onClick.
     */
    private void initViews(){
        //现居住地点
        lay01 = findViewById(R.id.resumeextra_lay01);
        lay01.setOnClickListener(this);
        residenceView = (TextView) findViewById(R.id.person_extra_residence);

        //个人头像
        lay02 = findViewById(R.id.resumeextra_lay02);
        lay02.setOnClickListener(this);
        avatarView = (ImageView) findViewById(R.id.person_extra_avatar);
        //婚姻状况
        lay03 = findViewById(R.id.resumeextra_lay03);
        lay03.setOnClickListener(this);
        maritalView = (TextView) findViewById(R.id.person_extra_marital);
        //民族
        lay03_new2 = findViewById(R.id.resumeidenti_lay03);
        lay03_new2.setOnClickListener(this);
        nationnalView= (TextView) findViewById(R.id.person_identi_national);
        //身份证号码
        lay03_new1 = findViewById(R.id.resumeextra_lay03_new1);
        lay03_new1.setOnClickListener(this);
        weightView_new1= (TextView) findViewById(R.id.person_extra_marital_new1);
        //身高
        lay04 = findViewById(R.id.resumeextra_lay04);
        lay04.setOnClickListener(this);
        heightView = (TextView) findViewById(R.id.person_extra_height);
        //体重
        lay05 = findViewById(R.id.resumeextra_lay05);
        lay05.setOnClickListener(this);
        weightView = (TextView) findViewById(R.id.person_extra_weight);

        //常住户口
        lay05 = findViewById(R.id.resumeidenti_lay05);
        lay05.setOnClickListener(this);
        houseHoldView= (TextView) findViewById(R.id.person_identi_houseHold);

        //保存按钮
        buttonView = (Button) findViewById(R.id.btn_search);

        //各种弹窗或选择器
        //弹出层
        mNormalPopupWindow = new DictionaryOptionsPopupWindow(this);
        positionOptins = new OptionsPickerView(this);
        mAreaOptionsPopupWindow	= new AreaOptionsPopupWindow(this);

        // PhotoPickHelperUtil gets this activity's context. The album, camera and crop steps it
        // starts report back through onActivityResult.
        mPhotoPick =  new PhotoPickHelperUtil(this.mContext);
        //（选择头像时）显示弹窗
        initmPopupWindow();
    }


    /**
     * The popup fills the screen and is focusable so it takes key and touch focus. The transparent
     * background drawable lets the content view supply its own look.
     */
    private void initmPopupWindow(){
        mPopupWindow = new DarkBgPopupWindow(mContext);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.AnimBottom);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void initData() {
        showProgressDialog();
        dismissProgressDialog();
    }

    /**
     * The three tv_change_head ids belong to the popup view inflated in avatarFun, not to the
     * activity layout.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.resumeextra_lay01:          //现居地
                residenceFun();
                break;
            case R.id.resumeextra_lay02:          //上传头像
                avatarFun(v);
                break;
            case R.id.resumeextra_lay03:         //婚姻状况
                maritalFun();
                break;
            case R.id.resumeextra_lay03_new1:         //修改身份证号
                personIDNumFun();
                break;
            case R.id.resumeextra_lay04:         //身高
                heightFun();
                break;
            case R.id.resumeextra_lay05:         //体重
                weightFun();
                break;
            case R.id.resumeidenti_lay03:         //民族
                nationalFun();
                break;
            case R.id.resumeidenti_lay05:         //常住户口
                houseHoldFun();
                break;
            case R.id.tv_change_head_cancel:
                if (mPopupWindow.isShowing())
                    mPopupWindow.dismiss();
                break;
            case R.id.tv_change_head_album:
                if (mPopupWindow.isShowing())
                    mPopupWindow.dismiss();
                // Album and camera both need external storage to be mounted; otherwise only a
                // toast appears and nothing is launched. The popup is dismissed first in every
                // branch.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
                {
                    mPhotoPick.getPicFromContent();
                }
                else
                {
                    Toast.makeText(mContext, "未检测到SD卡，无法读取照片！！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_change_head_photo:
                if (mPopupWindow.isShowing())
                    mPopupWindow.dismiss();

                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
                {
                    mPhotoPick.getPicFromCapture();
                }
                else
                {
                    Toast.makeText(mContext, "未检测到SD卡，无法进行拍照！！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
    //现居住地
    private void residenceFun()
    {
        // The picker is preselected by matching the current residence text against concatenated
        // area names, one level at a time.
        options1Items = DictionaryDataManager.getInstance().getArea1();
        options2Items = DictionaryDataManager.getInstance().getArea2();
        options3Items = DictionaryDataManager.getInstance().getArea3();
        mAreaOptionsPopupWindow.setPicker(options1Items, options2Items, options3Items, true);
        // The defaults of 0 mean that unmatched text, such as an empty view, opens the picker at
        // the first entry of each level.
        int 	tempItem1 = 0, tempItem2 = 0, tempItem3 = 0;
        try{
            for(int i=0; i< options1Items.size(); i++){
                // For example, with level-one names P1 and P2 and the text "P2C5D7", i=1 matches,
                // so tempItem1=1. The second loop then tests "P2" plus each city name, and the
                // third tests "P2" plus city plus district. Each loop stops at the first prefix
                // match.
                if( residenceView.getText().toString().startsWith( options1Items.get(i).getName())){
                    tempItem1 = i;
                    break;
                }
            }
            for(int i=0; i< options2Items.get(tempItem1).size(); i++){
                if(  residenceView.getText().toString().startsWith( options1Items.get(tempItem1).getName()+ options2Items.get(tempItem1).get(i).getName())){
                    tempItem2 = i;
                    break;
                }
            }
            for(int i=0; i< options3Items.get(tempItem1).get(tempItem2).size(); i++){
                if(  residenceView.getText().toString().startsWith( options1Items.get(tempItem1).getName()+ options2Items.get(tempItem1).get(tempItem2).getName()+ options3Items.get(tempItem1).get(tempItem2).get(i).getName())){
                    tempItem3 = i;
                    break;
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        Log.i("对比后的数据为：","数据为："+tempItem1+"   "+tempItem2+"   "+tempItem3);
        try{
            mAreaOptionsPopupWindow.setSelectOptions(tempItem1, tempItem2, tempItem3);
        }catch(Exception e){
            e.printStackTrace();
        }
        mAreaOptionsPopupWindow.setCyclic(false);
        mAreaOptionsPopupWindow.show();
        // The listener is set after show and replaces any listener left by the household picker on
        // the same window.
        mAreaOptionsPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener()
        {
            public void onOptionsSelect(int options1, int option2, int options3)
            {
                // The display text concatenates the three names, and the id joins the three ids
                // with hyphens; for example, ids 11, 1101 and 110101 give "11-1101-110101". If the
                // third lookup throws, tempItem3 stays null, which gives "11-1101-" and only two
                // names.
                residenceTemp = "";
                AreaBean tempItem1 = null, tempItem2 = null, tempItem3 = null ;
                try
                {
                    tempItem1 = options1Items.get(options1);
                    tempItem2 = options2Items.get(options1).get(option2);
                    tempItem3 = options3Items.get(options1).get(option2).get(options3);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                String tx = (tempItem1 == null ? "" : tempItem1.getName()) +
                        (tempItem2 == null ? "" : tempItem2.getName()) +
                        (tempItem3 == null ? "" : tempItem3.getName());
                residenceTemp = (tempItem1 == null ? "" : (tempItem1.getId()+"-")) +
                        (tempItem2 == null ? "" : (tempItem2.getId()+"-")) +
                        (tempItem3 == null ? "" : tempItem3.getId());
                residenceView.setText(tx);
            }
        });
    }

    /**
     * The popup view is inflated on the first call and reused afterwards. Its buttons route back
     * to this activity's onClick, and it is shown at the bottom, anchored on the photo row.
     */
    private void avatarFun(View v){
        //弹出层看看
        if (mViewChangeAvatar == null)
        {
            mViewChangeAvatar = LayoutInflater.from(mContext).inflate(R.layout.view_usercenter_change_head, null);
            mViewChangeAvatar.findViewById(R.id.tv_change_head_cancel).setOnClickListener(this);
            mViewChangeAvatar.findViewById(R.id.tv_change_head_album).setOnClickListener(this);
            mViewChangeAvatar.findViewById(R.id.tv_change_head_photo).setOnClickListener(this);
        }

        mPopupWindow.setContentView(mViewChangeAvatar);
        mPopupWindow.showAtLocation((View) ((Activity) mContext).findViewById(R.id.resumeextra_lay02)
                , Gravity.BOTTOM, 0, 0);
    }


    //婚姻状况状态
    private void maritalFun()
    {
        // The list is re-fetched on every open. The row whose name equals the displayed text
        // exactly is preselected; if none matches, setSelectOptions is not called.
        maritalData = DictionaryDataManager.getInstance().getDictionaryDateByType(3);
        mNormalPopupWindow.setPicker(maritalData);
        try{
            for(int i= 0; i<  maritalData.size(); i++){
                if( maritalView.getText().toString().equals(maritalData.get(i).getName())){
                    mNormalPopupWindow.setSelectOptions(i);
                    break;
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        mNormalPopupWindow.setCyclic(false);
        mNormalPopupWindow.show();
        mNormalPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener()
        {
            public void onOptionsSelect(int options1, int option2, int options3)
            {
                // The dictionary id is submitted as an int, while only the name is displayed.
                maritalTemp = maritalData.get(options1).getId().intValue();
                maritalView.setText( maritalData.get(options1).getName());
            }
        });
    }
    //身高
    private void heightFun(){
        // Height, ID number and weight all use getDialogInputString. The type codes 3, 5 and 4 are
        // the cases updateView switches on to choose the target field.
        String textString = "修改身高";
        getDialogInputString(heightString,textString,3);
    }

    //身份证号
    private void personIDNumFun(){
        String textString = "修改身份证号";
        getDialogInputString(personIdNum,textString,5);
    }

    //体重
    private void weightFun(){
        String textString = "修改体重";
        getDialogInputString(weightString,textString,4);
    }
    //常住户口
    private void houseHoldFun()
    {
        // Works the same way as residenceFun, but reads houseHoldView and writes houseHoldTemp.
        options1Items = DictionaryDataManager.getInstance().getArea1();
        options2Items = DictionaryDataManager.getInstance().getArea2();
        options3Items = DictionaryDataManager.getInstance().getArea3();
        mAreaOptionsPopupWindow.setPicker(options1Items, options2Items, options3Items, true);
        int 	tempItem1 = 0, tempItem2 = 0, tempItem3 = 0;
        try{
            for(int i=0; i< options1Items.size(); i++){
                if( houseHoldView.getText().toString().startsWith( options1Items.get(i).getName())){
                    tempItem1 = i;
                    break;
                }
            }
            for(int i=0; i< options2Items.get(tempItem1).size(); i++){
                if(  houseHoldView.getText().toString().startsWith( options1Items.get(tempItem1).getName()+ options2Items.get(tempItem1).get(i).getName())){
                    tempItem2 = i;
                    break;
                }
            }
            for(int i=0; i< options3Items.get(tempItem1).get(tempItem2).size(); i++){
                if(  houseHoldView.getText().toString().startsWith( options1Items.get(tempItem1).getName()+ options2Items.get(tempItem1).get(tempItem2).getName()+ options3Items.get(tempItem1).get(tempItem2).get(i).getName())){
                    tempItem3 = i;
                    break;
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        Log.i("对比后的数据为：","数据为："+tempItem1+"   "+tempItem2+"   "+tempItem3);
        try{
            mAreaOptionsPopupWindow.setSelectOptions(tempItem1, tempItem2, tempItem3);
        }catch(Exception e){
            e.printStackTrace();
        }
        mAreaOptionsPopupWindow.setCyclic(false);
        mAreaOptionsPopupWindow.show();
        mAreaOptionsPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener()
        {
            public void onOptionsSelect(int options1, int option2, int options3)
            {
                // Produces the same name text and hyphen-joined id format as the residence
                // listener, for example "11-1101-110101".
                houseHoldTemp = "";
                AreaBean tempItem1 = null, tempItem2 = null, tempItem3 = null ;
                try
                {
                    tempItem1 = options1Items.get(options1);
                    tempItem2 = options2Items.get(options1).get(option2);
                    tempItem3 = options3Items.get(options1).get(option2).get(options3);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                String tx = (tempItem1 == null ? "" : tempItem1.getName()) +
                        (tempItem2 == null ? "" : tempItem2.getName()) +
                        (tempItem3 == null ? "" : tempItem3.getName());
                houseHoldTemp = (tempItem1 == null ? "" : (tempItem1.getId()+"-")) +
                        (tempItem2 == null ? "" : (tempItem2.getId()+"-")) +
                        (tempItem3 == null ? "" : tempItem3.getId());
                houseHoldView.setText(tx);
            }
        });
    }

    //民族
    private void nationalFun(){
        // Works the same way as maritalFun, but with dictionary type 2, nationnalView and
        // nationalTemp.
        nationalData = DictionaryDataManager.getInstance().getDictionaryDateByType(2);
        mNormalPopupWindow.setPicker(nationalData);
        try{
            for(int i= 0; i<  nationalData.size(); i++){
                if( nationnalView.getText().toString().equals( nationalData.get(i).getName())){
                    mNormalPopupWindow.setSelectOptions(i);
                    break;
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        mNormalPopupWindow.setCyclic(false);
        mNormalPopupWindow.show();
        mNormalPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener()
        {
            public void onOptionsSelect(int options1, int option2, int options3)
            {
                nationalTemp = nationalData.get(options1).getId().intValue();
                nationnalView.setText( nationalData.get(options1).getName());
            }
        });
    }

    /**
     * Every field is sent on each save, so untouched fields carry their Intent values or defaults.
     * The progress dialog shown here is closed by onEventMainThread(PersonInfoResponse).
     */
    private void saveFun(){
        EditPeopleInfoRequest mEditPeopleInfoRequest = new EditPeopleInfoRequest();
        mEditPeopleInfoRequest.Height = heightTemp;
        mEditPeopleInfoRequest.Weight = weightTemp;
        mEditPeopleInfoRequest.maritalStatus =  maritalTemp;
        mEditPeopleInfoRequest.ProfilePhoto =  avatarTemp;
        mEditPeopleInfoRequest.residence = residenceTemp;
        mEditPeopleInfoRequest.cardID =  personIdNum;
        mEditPeopleInfoRequest.nation =  nationalTemp;
        mEditPeopleInfoRequest.household =  houseHoldTemp;

        Log.i("保存的数据为：","houseHoldTemp："+houseHoldTemp);
        Log.i("保存的数据为：","houseHoldTemp："+residenceTemp);
        showProgressDialog();
        HttpMainModuleMgr.getInstance().editPeopleInfo(mEditPeopleInfoRequest, false);
    }

    /**
     * Finishes without saving, so selections not yet submitted are discarded.
     */
    public void btnBackClick()
    {
        finish();
    }


    /**
     * The hardware back key takes the same exit path as the title back button.
     */
    @Override
    public void onBackPressed()
    {
        btnBackClick();
    }


    /**
     * A success code shows the server message (or a default text) and closes the screen. Any other
     * code keeps the screen open so the user can retry.
     */
    public void onEventMainThread(PersonInfoResponse infoResponse)
    {
        dismissProgressDialog();
        if (BaseApi.SUCCESS_CODE.equals(infoResponse.code)){
            Toast.makeText(this,TextUtils.isEmpty(infoResponse.msg)?"修改成功":infoResponse.msg, Toast.LENGTH_SHORT).show();
            finish();
        }else{
            Toast.makeText(this, TextUtils.isEmpty(infoResponse.msg) ? "修改失败" : infoResponse.msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(UploadResponse ur)
    {
        dismissProgressDialog();
        // The progress dialog is dismissed for every UploadResponse, but only type 2 is handled.
        // That is the tag passed to uploadPicture in onActivityResult.
        if (ur.type == 2) {
            if (BaseApi.SUCCESS_CODE.equals(ur.code)) {
                Toast.makeText(mContext, TextUtils.isEmpty(ur.msg) ? "证件照上传成功" : ur.msg, Toast.LENGTH_SHORT).show();
                // The returned address replaces avatarTemp, so the next save submits the uploaded
                // image instead of the one from the Intent.
                avatarTemp = ur.data;
                Log.i("上传图片成功222sfsf", "返回的地址为：___" +  ur.data + "  " + ur.type);
                ImageLoader.getInstance().displayImage(avatarTemp, avatarView);
            } else {
                Toast.makeText(this, TextUtils.isEmpty(ur.msg) ? "证件照上传失败" : ur.msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Unregistering pairs with the registration in onCreate and stops events from reaching a
     * destroyed activity.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    //照片选择回馈
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only RESULT_OK results are processed, so a cancelled pick or crop leaves the photo
        // unchanged.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK)
        {
            switch (requestCode)
            {
                // The 1012 result carries the picked image Uri. It is wrapped in a crop intent
                // that is started again with request code 1011, and any failure shows a toast.
                case 1012:
                    Uri uri = data.getData();
                    try
                    {
                        Intent intent = mPhotoPick.getCropImageIntent(uri);
                        ((Activity) mContext).startActivityForResult(intent, 1011);
                    }
                    catch (Exception e)
                    {
                        Toast.makeText(mContext, "失败", Toast.LENGTH_LONG).show();
                    }
                    break;
                case 1011:
                    if (mPhotoPick.getCropFIle() != null && mPhotoPick.getCropFIle().exists())
                    {
                        showProgressDialog("正在上传头像,请稍等...");
                        ImageLoader.getInstance().loadImage(mPhotoPick.getCropFIle().getPath().startsWith("file://") ? mPhotoPick.getCropFIle().getPath() :
                                "file://" + mPhotoPick.getCropFIle().getPath(), new SimpleImageLoadingListener(){
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
                            {
                                super.onLoadingComplete(imageUri, view, loadedImage);

                                avatarView.setImageBitmap(loadedImage);
                                HttpMainModuleMgr.getInstance().uploadPicture(loadedImage, 2);
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason)
                            {
                                super.onLoadingFailed(imageUri, view, failReason);
                                dismissProgressDialog();
                            }
                        });
                    }
                    break;
                // The 1010 case hands over to doCropPhoto.
                case 1010:
                    mPhotoPick.doCropPhoto();
                    break;
            }
        }
    }

    //自定义的输入模块，input 初始显示内容，title 标题，type 用以区分数据类型和传入的数据的位置。
    private String getDialogInputString(String input, String title, final int type){
        //生成一个Dialog对象
        dialog = new Dialog(mContext);
        //设置从xml文件加载Dialog的布局
        dialog.setContentView(R.layout.dialog_input);
        //得到界面上的控件的引用,后面设置控件的属性，响应等
        final EditText inputEdit = (EditText) dialog.findViewById(R.id.dialog_input_editText);
        // A new Dialog is built on each call and prefilled with input. Because it is not
        // cancelable, only its two buttons close it. Dialog.show does not block, so confirmed text
        // reaches the fields through inputString and updateView inside the confirm listener.
        Button cancle = (Button) dialog.findViewById(R.id.dialog_cancle_btn);
        Button confirm = (Button) dialog.findViewById(R.id.dialog_comfirm_btn);
        inputEdit.setText(input);
        dialog.setTitle(title);
        dialog.setCancelable(false);

        cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //点击取消，关闭弹窗
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Types 3 and 4 accept any text, including empty text. For type 5, a valid number
                // is stored, the dialog closes and updateView runs. An invalid one, such as
                // "12345", also closes the dialog but leaves personIdNum unchanged.
                if (type != 5 || personIdValidation(inputEdit.getText().toString().trim())) {
                    //保存输入内容并更新显示
                    inputString =  inputEdit.getText().toString().trim();
                    dialog.dismiss();
                    updateView(type);
                } else {
                    inputString =  inputEdit.getText().toString().trim();
                    dialog.dismiss();
                }

                // This second type-5 check supplies the format-error toast for invalid input. For
                // valid input it calls dismiss again on a dialog that is already dismissed.
                if(type == 5){
                    inputString = inputEdit.getText().toString().trim();
                    if(personIdValidation(inputString)) {
                        dialog.dismiss();
                    } else {
                        Toast.makeText(mContext,"身份证格式有误！", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
        dialog.show();

        return  inputString;
    }

    /**
     * 根据身份证号码规则对传入的身份证号码进行格式判断
     */
    public  boolean personIdValidation (String certificateNo){

        // String.matches must match the whole string. Accepted forms are 15 digits, 18 digits, or
        // 17 digits followed by a lowercase x. An uppercase X fails, and the caller has already
        // trimmed surrounding spaces.
        String code18 = "[0-9]{17}x";	//末位为x的18位身份证号
        String code15 = "[0-9]{15}";		//15位身份证号
        String code17 = "[0-9]{18}";		//18位身份证号

        if( certificateNo.matches(code18)||certificateNo.matches(code15)||certificateNo.matches(code17)){
            return true;
        }else{
            return false;
        }
    }

    //根据类型更新对应的数据和显示
    protected void updateView(int type){
        // Copies inputString into the field chosen by type and refreshes its view, adding a unit
        // for height and weight. Unknown types change nothing. Height and weight are not
        // validated, so "abc" would display as "abccm".
        switch(type){
            case 3:
                heightTemp = inputString;
                heightView.setText(heightTemp+"cm");
                break;
            case 4:
                weightTemp = inputString;
                weightView.setText(weightTemp+"kg");
                break;
            case 5:
                personIdNum = inputString;
                weightView_new1.setText(personIdNum);
                break;
            default:
                break;
        }
    }



}
