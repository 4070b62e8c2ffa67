package com.renrivan.bluecollar;
import android.support.annotation.IdRes;

/**
 * Holds resource IDs as plain static final ints so they are compile-time constants. Callers get
 * the numbers copied in at build time, so any change here takes effect only once every user is
 * recompiled.
 */
public final class R2 {

    /**
     * View IDs for findViewById and layout references. Each value follows the packed Android
     * resource format 0xPPTTEEEE: PP is the package (0x7f for the app), TT is the resource type
     * and EEEE is the entry index within that type.
     */
    public static final class id {

        /**
         * Worked example: 0x7f08057d splits into package 0x7f, type 0x08 (the id type in this
         * table) and entry 0x057d, which is 1405. Every constant below shares the 0x7f08 prefix,
         * so only the low 16 bits tell them apart.
         */
        @IdRes public static final int rl_btn_personal_indentify=0x7f08057d;
        /**
         * Entries go up by exactly one per name in sorted name order. Adding or removing an ID
         * anywhere earlier shifts every later value, so stored or hard-coded numbers must never be
         * relied on across builds.
         */
        @IdRes public static final int rl_btn_personal_info=0x7f08057e;
        @IdRes public static final int rl_btn_skill_describe=0x7f08057f;
        @IdRes public static final int rl_btn_work_intent=0x7f080580;
        @IdRes public static final int rl_btn_work_status=0x7f080581;
        @IdRes public static final int rl_btn_working_experience=0x7f080582;
        @IdRes public static final int rl_btn_your_experts_item=0x7f080583;

        @IdRes public static final int rl_city=0x7f080584;
        @IdRes public static final int rl_clear_cache=0x7f080585;
        @IdRes public static final int rl_daily_recommended_number=0x7f080586;
        @IdRes public static final int rl_edu_enter=0x7f080587;
        @IdRes public static final int rl_edu_graduaction=0x7f080588;
        @IdRes public static final int rl_edu_professional=0x7f080589;

        @IdRes public static final int rl_educational_bg_detail=0x7f08058a;
        @IdRes public static final int rl_eighth=0x7f08058b;
        @IdRes public static final int rl_eleventh=0x7f08058c;
        @IdRes public static final int rl_email=0x7f08058d;
        @IdRes public static final int rl_end_time=0x7f08058e;
        @IdRes public static final int rl_enter=0x7f08058f;
        @IdRes public static final int rl_fifth=0x7f080590;
        @IdRes public static final int rl_first=0x7f080591;
        @IdRes public static final int rl_fourth=0x7f080592;
        @IdRes public static final int rl_head_portrait=0x7f080593;
        @IdRes public static final int rl_highest_education=0x7f080594;
        @IdRes public static final int rl_house_hold=0x7f080595;
        @IdRes public static final int rl_industry=0x7f080596;
        @IdRes public static final int rl_isduty=0x7f080597;
        @IdRes public static final int rl_job_intent_detail=0x7f080598;
        @IdRes public static final int rl_my_evaluation=0x7f080599;
        @IdRes public static final int rl_name=0x7f08059a;
        @IdRes public static final int rl_ninth=0x7f08059b;
        @IdRes public static final int rl_person_info_detail=0x7f08059c;
        @IdRes public static final int rl_phone=0x7f08059d;
        @IdRes public static final int rl_phone_number=0x7f08059e;
        @IdRes public static final int rl_popup_dialog_prompt_message=0x7f08059f;
        @IdRes public static final int rl_popup_dialog_title=0x7f0805a0;
        @IdRes public static final int rl_position_name=0x7f0805a1;
        @IdRes public static final int rl_recommend_prize=0x7f0805a2;
        @IdRes public static final int rl_salary=0x7f0805a3;
        @IdRes public static final int rl_school_name=0x7f0805a4;
        @IdRes public static final int rl_search_top=0x7f0805a5;
        @IdRes public static final int rl_second=0x7f0805a6;
        @IdRes public static final int rl_sex=0x7f0805a7;
        @IdRes public static final int rl_show_as_letter=0x7f0805a8;
        @IdRes public static final int rl_sixth=0x7f0805a9;
        @IdRes public static final int rl_start_time=0x7f0805aa;
        @IdRes public static final int rl_tel_captcha=0x7f0805ab;
        @IdRes public static final int rl_tenth=0x7f0805ac;
        @IdRes public static final int rl_third=0x7f0805ad;
        @IdRes public static final int rl_titlebar_root=0x7f0805ae;
        @IdRes public static final int rl_work_address=0x7f0805af;
        @IdRes public static final int rl_work_experience_detail=0x7f0805b0;
        @IdRes public static final int rl_work_time=0x7f0805b1;
        @IdRes public static final int rl_work_type=0x7f0805b2;
        @IdRes public static final int rl_work_year=0x7f0805b3;
        @IdRes public static final int rv_common_dialog=0x7f0805b4;
        @IdRes public static final int rv_company_position=0x7f0805b5;
        @IdRes public static final int rv_homepage_positions=0x7f0805b6;
        @IdRes public static final int rv_homepage_types=0x7f0805b7;
        @IdRes public static final int score_add01=0x7f0805b8;
        @IdRes public static final int score_add02=0x7f0805b9;
        @IdRes public static final int score_add03=0x7f0805ba;
        @IdRes public static final int score_add04=0x7f0805bb;
        @IdRes public static final int score_add05=0x7f0805bc;
        @IdRes public static final int score_add06=0x7f0805bd;
        @IdRes public static final int score_add07=0x7f0805be;
        @IdRes public static final int score_add08=0x7f0805bf;
        @IdRes public static final int score_btn_score_history=0x7f0805c0;
        @IdRes public static final int score_btn_score_mission=0x7f0805c1;
        @IdRes public static final int score_history=0x7f0805c2;
        @IdRes public static final int score_icon_show_01=0x7f0805c3;
        @IdRes public static final int score_icon_show_02=0x7f0805c4;
        @IdRes public static final int score_icon_show_03=0x7f0805c5;
        @IdRes public static final int score_icon_show_04=0x7f0805c6;
        @IdRes public static final int score_icon_show_05=0x7f0805c7;
        @IdRes public static final int score_icon_show_06=0x7f0805c8;
        @IdRes public static final int score_icon_show_07=0x7f0805c9;
        @IdRes public static final int score_icon_show_08=0x7f0805ca;
        /**
         * score_icon_show_3 comes after score_icon_show_08 because the order is by character, not
         * by number: '3' sorts after '0'. That is why it gets the later value 0x7f0805cb.
         */
        @IdRes public static final int score_icon_show_3=0x7f0805cb;
        @IdRes public static final int score_number01=0x7f0805cc;
        @IdRes public static final int score_number02=0x7f0805cd;
        @IdRes public static final int score_number03=0x7f0805ce;
        @IdRes public static final int score_number04=0x7f0805cf;
        @IdRes public static final int score_number05=0x7f0805d0;
        @IdRes public static final int score_number06=0x7f0805d1;
        @IdRes public static final int score_number07=0x7f0805d2;
        @IdRes public static final int score_number08=0x7f0805d3;
        @IdRes public static final int score_sign_title=0x7f0805d4;
        @IdRes public static final int screen=0x7f0805d5;
        @IdRes public static final int scroll=0x7f0805d6;
        /**
         * Ordering is case-sensitive by character code. Uppercase 'I' comes before 'V', so
         * scrollIndicatorDown and scrollIndicatorUp come before scrollView. scrollView in turn
         * comes before scroll_view, because 'V' is lower than '_'.
         */
        @IdRes public static final int scrollIndicatorDown=0x7f0805d7;
        @IdRes public static final int scrollIndicatorUp=0x7f0805d8;
        @IdRes public static final int scrollView=0x7f0805d9;
        @IdRes public static final int scroll_view=0x7f0805da;
        @IdRes public static final int scrollable=0x7f0805db;
        @IdRes public static final int search_badge=0x7f0805dc;
        @IdRes public static final int search_bar=0x7f0805dd;
        @IdRes public static final int search_button=0x7f0805de;
        @IdRes public static final int search_close_btn=0x7f0805df;
        @IdRes public static final int search_edit_frame=0x7f0805e0;
        @IdRes public static final int search_go_btn=0x7f0805e1;
        @IdRes public static final int search_mag_icon=0x7f0805e2;
        @IdRes public static final int search_plate=0x7f0805e3;
        @IdRes public static final int search_src_text=0x7f0805e4;
        @IdRes public static final int search_text=0x7f0805e5;
        @IdRes public static final int search_voice_btn=0x7f0805e6;
        /**
         * The values are contiguous, so the table covers entries 0x057d through 0x06ce with no
         * gaps. That range is 338 IDs from rl_btn_personal_indentify to tv_interview_address.
         */
        @IdRes public static final int section=0x7f0805e7;
        @IdRes public static final int select_check=0x7f0805e8;
        @IdRes public static final int select_dialog_listview=0x7f0805e9;
        @IdRes public static final int selected=0x7f0805ea;
        @IdRes public static final int send=0x7f0805eb;
        @IdRes public static final int send_notice_context=0x7f0805ec;
        @IdRes public static final int server_radio1=0x7f0805ed;
        @IdRes public static final int server_radio2=0x7f0805ee;
        @IdRes public static final int server_radio3=0x7f0805ef;
        @IdRes public static final int server_radio4=0x7f0805f0;
        @IdRes public static final int server_radio5=0x7f0805f1;
        @IdRes public static final int server_radio6=0x7f0805f2;
        @IdRes public static final int server_radio7=0x7f0805f3;
        @IdRes public static final int server_radio8=0x7f0805f4;
        @IdRes public static final int server_radioGroup=0x7f0805f5;
        @IdRes public static final int server_radioGroup2=0x7f0805f6;
        @IdRes public static final int share_button=0x7f0805f7;
        @IdRes public static final int shortcut=0x7f0805f8;
        @IdRes public static final int showCustom=0x7f0805f9;
        @IdRes public static final int showHome=0x7f0805fa;
        @IdRes public static final int showTitle=0x7f0805fb;
        @IdRes public static final int show_age=0x7f0805fc;
        @IdRes public static final int show_end_time=0x7f0805fd;
        @IdRes public static final int show_img=0x7f0805fe;
        @IdRes public static final int show_jiaji=0x7f0805ff;
        @IdRes public static final int show_lacation=0x7f080600;
        @IdRes public static final int show_start_time=0x7f080601;
        @IdRes public static final int show_xingzuo=0x7f080602;
        @IdRes public static final int showbutton=0x7f080603;
        @IdRes public static final int shownumber=0x7f080604;
        @IdRes public static final int showtext0=0x7f080605;
        @IdRes public static final int showtext1=0x7f080606;
        @IdRes public static final int showtext2=0x7f080607;
        @IdRes public static final int showtext3=0x7f080608;
        @IdRes public static final int size=0x7f080609;
        @IdRes public static final int slideBar=0x7f08060a;
        @IdRes public static final int snackbar_action=0x7f08060b;
        @IdRes public static final int snackbar_text=0x7f08060c;
        @IdRes public static final int snap=0x7f08060d;
        @IdRes public static final int spacer=0x7f08060e;
        @IdRes public static final int split_action_bar=0x7f08060f;
        @IdRes public static final int spread=0x7f080610;
        @IdRes public static final int spread_inside=0x7f080611;
        @IdRes public static final int square=0x7f080612;
        @IdRes public static final int src_atop=0x7f080613;
        @IdRes public static final int src_in=0x7f080614;
        @IdRes public static final int src_over=0x7f080615;
        @IdRes public static final int start=0x7f080616;
        @IdRes public static final int start_video=0x7f080617;
        @IdRes public static final int start_video1=0x7f080618;
        @IdRes public static final int stat_bytes=0x7f080619;
        @IdRes public static final int stat_time=0x7f08061a;
        @IdRes public static final int status_bar_latest_event_content=0x7f08061b;
        @IdRes public static final int status_msg=0x7f08061c;
        @IdRes public static final int submenuarrow=0x7f08061d;
        @IdRes public static final int submit_area=0x7f08061e;
        @IdRes public static final int switch1=0x7f08061f;
        @IdRes public static final int switch_button=0x7f080620;
        @IdRes public static final int system_date=0x7f080621;
        @IdRes public static final int system_title=0x7f080622;
        @IdRes public static final int system_webview=0x7f080623;
        @IdRes public static final int tabMode=0x7f080624;
        @IdRes public static final int tab_layout=0x7f080625;
        @IdRes public static final int text=0x7f080626;
        @IdRes public static final int text2=0x7f080627;
        @IdRes public static final int textSpacerNoButtons=0x7f080628;
        /**
         * textView1, textView2 and textView3 sort before textView_1 because digits sort below '_'.
         * text_button follows them because 'V' is also below '_'. The look-alike names are
         * distinct IDs and must not be swapped in layouts.
         */
        @IdRes public static final int textView1=0x7f080629;
        @IdRes public static final int textView2=0x7f08062a;
        @IdRes public static final int textView3=0x7f08062b;
        @IdRes public static final int textView_1=0x7f08062c;
        @IdRes public static final int text_button=0x7f08062d;
        @IdRes public static final int text_choose_address=0x7f08062e;
        @IdRes public static final int text_content=0x7f08062f;
        @IdRes public static final int text_imageicon=0x7f080630;
        @IdRes public static final int text_input_password_toggle=0x7f080631;
        @IdRes public static final int text_name=0x7f080632;
        @IdRes public static final int textshow=0x7f080633;
        @IdRes public static final int textview=0x7f080634;
        @IdRes public static final int textview1=0x7f080635;
        @IdRes public static final int textview_down=0x7f080636;
        @IdRes public static final int textview_on=0x7f080637;
        @IdRes public static final int tianya_boke=0x7f080638;
        /**
         * Generic names such as time, title and text may also be defined by library layouts. When
         * names merge, they share the single ID listed here, so a lookup finds whichever matching
         * view comes first in the searched hierarchy.
         */
        @IdRes public static final int time=0x7f080639;
        @IdRes public static final int timepicker=0x7f08063a;
        @IdRes public static final int title=0x7f08063b;
        @IdRes public static final int title_template=0x7f08063c;
        @IdRes public static final int titlename=0x7f08063d;
        @IdRes public static final int tl_password=0x7f08063e;
        @IdRes public static final int tl_phone_number=0x7f08063f;
        @IdRes public static final int tl_recommendation_code=0x7f080640;
        @IdRes public static final int tl_user_name=0x7f080641;
        @IdRes public static final int tl_verification_code=0x7f080642;
        @IdRes public static final int toolbar_bottom=0x7f080643;
        @IdRes public static final int toolbar_top=0x7f080644;
        @IdRes public static final int top=0x7f080645;
        @IdRes public static final int topPanel=0x7f080646;
        @IdRes public static final int top_actions_container=0x7f080647;
        @IdRes public static final int touch_outside=0x7f080648;
        /**
         * The tr_ numbering is lexicographic: tr_0, tr_1, tr_10 … tr_15, then tr_2 … tr_9. Code
         * that builds an ID by adding an offset to tr_0 would therefore land on the wrong row.
         * Refer to each constant by name instead.
         */
        @IdRes public static final int tr_0=0x7f080649;
        @IdRes public static final int tr_1=0x7f08064a;
        /**
         * tr_10 gets a value directly after tr_1 (0x7f08064a → 0x7f08064b), not after tr_9. This
         * follows from the same character-order rule.
         */
        @IdRes public static final int tr_10=0x7f08064b;
        @IdRes public static final int tr_11=0x7f08064c;
        @IdRes public static final int tr_12=0x7f08064d;
        @IdRes public static final int tr_13=0x7f08064e;
        @IdRes public static final int tr_14=0x7f08064f;
        @IdRes public static final int tr_15=0x7f080650;
        @IdRes public static final int tr_2=0x7f080651;
        @IdRes public static final int tr_3=0x7f080652;
        @IdRes public static final int tr_4=0x7f080653;
        @IdRes public static final int tr_5=0x7f080654;
        @IdRes public static final int tr_6=0x7f080655;
        @IdRes public static final int tr_7=0x7f080656;
        @IdRes public static final int tr_8=0x7f080657;
        @IdRes public static final int tr_9=0x7f080658;
        @IdRes public static final int tr_education=0x7f080659;
        @IdRes public static final int tr_nick_name=0x7f08065a;
        @IdRes public static final int tr_phone_num=0x7f08065b;
        @IdRes public static final int tr_work_ex=0x7f08065c;
        /**
         * tvTitle sorts before tv_1 because uppercase 'T' is below '_'. It is a different ID from
         * any tv_-prefixed name.
         */
        @IdRes public static final int tvTitle=0x7f08065d;
        /**
         * tv_1, tv_2 and tv_3 are consecutive here only because no other name sorts between them.
         * That adjacency is not guaranteed once new IDs are added.
         */
        @IdRes public static final int tv_1=0x7f08065e;
        @IdRes public static final int tv_2=0x7f08065f;
        @IdRes public static final int tv_3=0x7f080660;
        @IdRes public static final int tv_add_date=0x7f080661;
        @IdRes public static final int tv_address=0x7f080662;
        @IdRes public static final int tv_address_city=0x7f080663;
        @IdRes public static final int tv_age=0x7f080664;
        @IdRes public static final int tv_all_comment=0x7f080665;
        @IdRes public static final int tv_all_dynamic=0x7f080666;
        @IdRes public static final int tv_all_say=0x7f080667;
        @IdRes public static final int tv_announcement=0x7f080668;
        @IdRes public static final int tv_apply=0x7f080669;
        @IdRes public static final int tv_apply1=0x7f08066a;
        @IdRes public static final int tv_apply2=0x7f08066b;
        @IdRes public static final int tv_apply_number=0x7f08066c;
        @IdRes public static final int tv_apply_time=0x7f08066d;
        @IdRes public static final int tv_back=0x7f08066e;
        @IdRes public static final int tv_bind_phone_num=0x7f08066f;
        @IdRes public static final int tv_birth_day=0x7f080670;
        @IdRes public static final int tv_birth_day_value=0x7f080671;
        @IdRes public static final int tv_birthday=0x7f080672;
        @IdRes public static final int tv_birthday_left=0x7f080673;
        @IdRes public static final int tv_browse_resume=0x7f080674;
        @IdRes public static final int tv_bulletin_theme=0x7f080675;
        @IdRes public static final int tv_callState=0x7f080676;
        @IdRes public static final int tv_cancel=0x7f080677;
        @IdRes public static final int tv_change_head_album=0x7f080678;
        @IdRes public static final int tv_change_head_cancel=0x7f080679;
        @IdRes public static final int tv_change_head_photo=0x7f08067a;
        @IdRes public static final int tv_chat=0x7f08067b;
        @IdRes public static final int tv_city=0x7f08067c;
        @IdRes public static final int tv_city_left=0x7f08067d;
        @IdRes public static final int tv_city_name=0x7f08067e;
        @IdRes public static final int tv_city_title=0x7f08067f;
        @IdRes public static final int tv_clear_cache=0x7f080680;
        @IdRes public static final int tv_click_rate=0x7f080681;
        @IdRes public static final int tv_comment=0x7f080682;
        @IdRes public static final int tv_comment_count=0x7f080683;
        @IdRes public static final int tv_comments_by=0x7f080684;
        @IdRes public static final int tv_comments_date=0x7f080685;
        @IdRes public static final int tv_comments_detail=0x7f080686;
        @IdRes public static final int tv_commpany_contact=0x7f080687;
        @IdRes public static final int tv_community_name=0x7f080688;
        @IdRes public static final int tv_community_user_count=0x7f080689;
        @IdRes public static final int tv_company12=0x7f08068a;
        @IdRes public static final int tv_company_address=0x7f08068b;
        @IdRes public static final int tv_company_address_left=0x7f08068c;
        @IdRes public static final int tv_company_descript=0x7f08068d;
        @IdRes public static final int tv_company_introduction=0x7f08068e;
        @IdRes public static final int tv_company_loc=0x7f08068f;
        @IdRes public static final int tv_company_money=0x7f080690;
        @IdRes public static final int tv_company_name=0x7f080691;
        @IdRes public static final int tv_company_position=0x7f080692;
        @IdRes public static final int tv_companyaddress=0x7f080693;
        @IdRes public static final int tv_companycode=0x7f080694;
        @IdRes public static final int tv_companycontact=0x7f080695;
        @IdRes public static final int tv_companyemail=0x7f080696;
        @IdRes public static final int tv_companyfax=0x7f080697;
        @IdRes public static final int tv_companyindustry=0x7f080698;
        @IdRes public static final int tv_companyphone=0x7f080699;
        @IdRes public static final int tv_companyprofile=0x7f08069a;
        @IdRes public static final int tv_companyshortname=0x7f08069b;
        @IdRes public static final int tv_companytype=0x7f08069c;
        @IdRes public static final int tv_companyurl=0x7f08069d;
        @IdRes public static final int tv_conf_report_time=0x7f08069e;
        @IdRes public static final int tv_confirm=0x7f08069f;
        @IdRes public static final int tv_contact_phone=0x7f0806a0;
        @IdRes public static final int tv_content=0x7f0806a1;
        @IdRes public static final int tv_context=0x7f0806a2;
        @IdRes public static final int tv_credit=0x7f0806a3;
        @IdRes public static final int tv_custom_nav_option=0x7f0806a4;
        @IdRes public static final int tv_custom_nav_sub_title=0x7f0806a5;
        @IdRes public static final int tv_custom_nav_title=0x7f0806a6;
        @IdRes public static final int tv_daily_recommended_number=0x7f0806a7;
        @IdRes public static final int tv_delivery_time=0x7f0806a8;
        @IdRes public static final int tv_divider_message=0x7f0806a9;
        @IdRes public static final int tv_edu_enter=0x7f0806aa;
        @IdRes public static final int tv_edu_enter_left=0x7f0806ab;
        @IdRes public static final int tv_edu_graduaction=0x7f0806ac;
        @IdRes public static final int tv_edu_graduaction_left=0x7f0806ad;
        @IdRes public static final int tv_edu_professional=0x7f0806ae;
        @IdRes public static final int tv_edu_professional_left=0x7f0806af;
        @IdRes public static final int tv_edu_work=0x7f0806b0;
        @IdRes public static final int tv_education=0x7f0806b1;
        @IdRes public static final int tv_email=0x7f0806b2;
        @IdRes public static final int tv_email_left=0x7f0806b3;
        @IdRes public static final int tv_empty=0x7f0806b4;
        @IdRes public static final int tv_end=0x7f0806b5;
        @IdRes public static final int tv_end_time=0x7f0806b6;
        @IdRes public static final int tv_expected_position=0x7f0806b7;
        @IdRes public static final int tv_expected_position_value=0x7f0806b8;
        @IdRes public static final int tv_fctitlebar_left=0x7f0806b9;
        @IdRes public static final int tv_fctitlebar_right=0x7f0806ba;
        @IdRes public static final int tv_fctitlebar_title=0x7f0806bb;
        @IdRes public static final int tv_good=0x7f0806bc;
        @IdRes public static final int tv_good_count=0x7f0806bd;
        @IdRes public static final int tv_group_name=0x7f0806be;
        @IdRes public static final int tv_guide=0x7f0806bf;
        @IdRes public static final int tv_guide8=0x7f0806c0;
        @IdRes public static final int tv_guide9=0x7f0806c1;
        @IdRes public static final int tv_highest_education=0x7f0806c2;
        @IdRes public static final int tv_highest_education_left=0x7f0806c3;
        @IdRes public static final int tv_highest_education_value=0x7f0806c4;
        @IdRes public static final int tv_hot_position=0x7f0806c5;
        @IdRes public static final int tv_hot_top_detail=0x7f0806c6;
        @IdRes public static final int tv_hot_topic=0x7f0806c7;
        @IdRes public static final int tv_house_hold=0x7f0806c8;
        @IdRes public static final int tv_inauguration=0x7f0806c9;
        @IdRes public static final int tv_industry=0x7f0806ca;
        @IdRes public static final int tv_industry_left=0x7f0806cb;
        @IdRes public static final int tv_intention_city=0x7f0806cc;
        @IdRes public static final int tv_interview=0x7f0806cd;
        @IdRes public static final int tv_interview_address=0x7f0806ce;

    }
}
