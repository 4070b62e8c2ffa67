package com.renrivan.bluecollar;

import android.support.annotation.IdRes;

/**
 * Holds compile-time copies of view ID values. Because every field is static final with a literal
 * initializer, the values are constant expressions that can appear in annotation arguments and
 * switch case labels. Each value must equal the ID that the resource packaging step assigns to the
 * same name. If the two drift apart, a lookup by one of these constants either returns null or
 * finds a different view, and nothing fails at compile time. Regenerate this class together with
 * the resources rather than editing values by hand.
 */
public final class R2 {
	/**
	 * The nested class name mirrors the resource type "id", so call sites read R2.id.name, the
	 * same shape as the platform-generated R class. Entries are sorted by name, and their values
	 * rise by one per entry in that order. Keeping that order makes a mismatch with the resource
	 * table easier to spot.
	 */
	public static final class id {
		/**
		 * Values follow the standard Android packed resource ID layout, 0xPPTTEEEE: the top byte
		 * is the package, the next byte is the type, and the low 16 bits are the entry index. For
		 * 0x7f0801bc that gives package 0x7f, type 0x08, and entry 0x01bc. 0x7f is the package
		 * byte used for an app's own resources, and every value in this class shares the type byte
		 * 0x08. Because the entry index is only 16 bits, one type can hold at most 65536 entries.
		 */
		@IdRes public static final int et_position_money=0x7f0801bc;
		@IdRes public static final int et_position_money_delete=0x7f0801bd;
		@IdRes public static final int et_position_type=0x7f0801be;
		@IdRes public static final int et_position_type_delete=0x7f0801bf;
		@IdRes public static final int et_pwd=0x7f0801c0;
		@IdRes public static final int et_search=0x7f0801c1;
		@IdRes public static final int et_weight=0x7f0801c2;
		@IdRes public static final int evaluate_text=0x7f0801c3;
		@IdRes public static final int everyday_sign_btn=0x7f0801c4;
		/**
		 * Some names here, such as exitUntilCollapsed, fill, fixed, left, home and listMode, match
		 * values that layout attributes take. They still need their own ID constants, because the
		 * packaging step assigns one from the same ID range. Removing one may shift the entries
		 * after it when the resources are regenerated.
		 */
		@IdRes public static final int exitUntilCollapsed=0x7f0801c5;
		@IdRes public static final int expand_activities_button=0x7f0801c6;
		@IdRes public static final int expand_collapse=0x7f0801c7;
		@IdRes public static final int expand_text_view=0x7f0801c8;
		@IdRes public static final int expandable_text=0x7f0801c9;
		@IdRes public static final int expanded_menu=0x7f0801ca;
		@IdRes public static final int ext_main_bar=0x7f0801cb;
		@IdRes public static final int fab_comment=0x7f0801cc;
		@IdRes public static final int feedback_et_modify=0x7f0801cd;
		@IdRes public static final int feedback_tv_phone=0x7f0801ce;
		@IdRes public static final int feedback_tv_sub=0x7f0801cf;
		@IdRes public static final int feedback_tv_wordslimit=0x7f0801d0;
		@IdRes public static final int feedbak_item_content=0x7f0801d1;
		@IdRes public static final int feedbak_item_date=0x7f0801d2;
		@IdRes public static final int feedbak_item_thumbnail=0x7f0801d3;
		/**
		 * The value is one greater than feedbak_item_thumbnail's, which shows the contiguous
		 * numbering. Inserting a new ID name alphabetically before this point moves every later
		 * value up by one. That is why all constants in this class must be regenerated together,
		 * and any code that stored a raw number instead of the name goes stale.
		 */
		@IdRes public static final int fill=0x7f0801d4;
		@IdRes public static final int fill_horizontal=0x7f0801d5;
		@IdRes public static final int fill_vertical=0x7f0801d6;
		@IdRes public static final int fixed=0x7f0801d7;
		@IdRes public static final int fl_guide=0x7f0801d8;
		@IdRes public static final int fl_img_erweima=0x7f0801d9;
		@IdRes public static final int fll=0x7f0801da;
		@IdRes public static final int follow=0x7f0801db;
		@IdRes public static final int footer=0x7f0801dc;
		@IdRes public static final int forever=0x7f0801dd;
		@IdRes public static final int fragment=0x7f0801de;
		@IdRes public static final int fragment_content_private_msg=0x7f0801df;
		@IdRes public static final int fragment_guide=0x7f0801e0;
		@IdRes public static final int fragment_my_gif1=0x7f0801e1;
		@IdRes public static final int fragment_my_lay_hp=0x7f0801e2;
		@IdRes public static final int fragment_my_leave_words=0x7f0801e3;
		@IdRes public static final int fragment_my_nick_name=0x7f0801e4;
		@IdRes public static final int fragment_my_order=0x7f0801e5;
		@IdRes public static final int fragment_my_order_num=0x7f0801e6;
		@IdRes public static final int fragment_my_progress_bar=0x7f0801e7;
		@IdRes public static final int fragment_my_score=0x7f0801e8;
		@IdRes public static final int fragment_my_score_count=0x7f0801e9;
		@IdRes public static final int fragment_my_setting=0x7f0801ea;
		@IdRes public static final int fragment_my_sex_icon=0x7f0801eb;
		@IdRes public static final int fragment_my_sign_in=0x7f0801ec;
		@IdRes public static final int fragment_my_topics=0x7f0801ed;
		@IdRes public static final int fragment_my_topics_num=0x7f0801ee;
		@IdRes public static final int fragment_my_user_portrait=0x7f0801ef;
		@IdRes public static final int fragment_my_vip=0x7f0801f0;
		@IdRes public static final int fragment_position_no_data_text=0x7f0801f1;
		@IdRes public static final int fragment_position_refresh=0x7f0801f2;
		@IdRes public static final int fragment_sign_animate_close=0x7f0801f3;
		@IdRes public static final int func=0x7f0801f4;
		@IdRes public static final int go_button_micro_image=0x7f0801f5;
		@IdRes public static final int go_button_micro_text=0x7f0801f6;
		@IdRes public static final int go_button_video_image=0x7f0801f7;
		@IdRes public static final int go_button_video_text=0x7f0801f8;
		@IdRes public static final int go_key_image=0x7f0801f9;
		@IdRes public static final int go_logo=0x7f0801fa;
		@IdRes public static final int go_room_image=0x7f0801fb;
		@IdRes public static final int goback=0x7f0801fc;
		@IdRes public static final int grid=0x7f0801fd;
		@IdRes public static final int grid_view_photo=0x7f0801fe;
		@IdRes public static final int gridlist=0x7f0801ff;
		/**
		 * The entry index carries from 0x01ff to 0x0200 without touching the type byte. The low 16
		 * bits take the full index, so reaching 0x0200 does not overflow into the type field.
		 */
		@IdRes public static final int group_textView=0x7f080200;
		@IdRes public static final int h5pay=0x7f080201;
		@IdRes public static final int head_arrowImageView=0x7f080202;
		@IdRes public static final int head_contentLayout=0x7f080203;
		@IdRes public static final int head_lastUpdatedTextView=0x7f080204;
		@IdRes public static final int head_progressBar=0x7f080205;
		@IdRes public static final int head_tipsTextView=0x7f080206;
		@IdRes public static final int header=0x7f080207;
		@IdRes public static final int header_refresh_time_container=0x7f080208;
		@IdRes public static final int help=0x7f080209;
		@IdRes public static final int help_money=0x7f08020a;
		@IdRes public static final int his_button=0x7f08020b;
		@IdRes public static final int his_list=0x7f08020c;
		@IdRes public static final int his_money1=0x7f08020d;
		@IdRes public static final int his_statue1=0x7f08020e;
		@IdRes public static final int his_text1=0x7f08020f;
		@IdRes public static final int his_time1=0x7f080210;
		@IdRes public static final int histext=0x7f080211;
		@IdRes public static final int history_add_score=0x7f080212;
		@IdRes public static final int history_time_add_score=0x7f080213;
		@IdRes public static final int history_time_score_item=0x7f080214;
		@IdRes public static final int home=0x7f080215;
		@IdRes public static final int homeAsUp=0x7f080216;
		@IdRes public static final int hope_info=0x7f080217;
		@IdRes public static final int hope_info2=0x7f080218;
		@IdRes public static final int hour=0x7f080219;
		@IdRes public static final int ib_fctitlebar_right=0x7f08021a;
		@IdRes public static final int icon=0x7f08021b;
		@IdRes public static final int icon_group=0x7f08021c;
		@IdRes public static final int id_chat_tv=0x7f08021d;
		@IdRes public static final int id_contacts_tv=0x7f08021e;
		@IdRes public static final int id_friend_tv=0x7f08021f;
		@IdRes public static final int id_page_vp=0x7f080220;
		@IdRes public static final int id_switch_tab_ll=0x7f080221;
		@IdRes public static final int id_tab_chat_ll=0x7f080222;
		@IdRes public static final int id_tab_contacts_ll=0x7f080223;
		@IdRes public static final int id_tab_friend_ll=0x7f080224;
		@IdRes public static final int id_tab_line_iv=0x7f080225;
		@IdRes public static final int ifRoom=0x7f080226;
		@IdRes public static final int im_back=0x7f080227;
		@IdRes public static final int image=0x7f080228;
		@IdRes public static final int imageView=0x7f080229;
		@IdRes public static final int imageView1=0x7f08022a;
		@IdRes public static final int imageView2=0x7f08022b;
		@IdRes public static final int imageView_binary=0x7f08022c;
		@IdRes public static final int imageView_position=0x7f08022d;
		@IdRes public static final int image_grid=0x7f08022e;
		@IdRes public static final int image_layout=0x7f08022f;
		@IdRes public static final int imageview=0x7f080230;
		@IdRes public static final int img_back=0x7f080231;
		@IdRes public static final int img_bg=0x7f080232;
		@IdRes public static final int img_close=0x7f080233;
		@IdRes public static final int img_community_photo=0x7f080234;
		@IdRes public static final int img_company_logo=0x7f080235;
		@IdRes public static final int img_delete=0x7f080236;
		@IdRes public static final int img_educational_bg=0x7f080237;
		@IdRes public static final int img_eighth_state=0x7f080238;
		@IdRes public static final int img_end_time=0x7f080239;
		@IdRes public static final int img_fifth_state=0x7f08023a;
		@IdRes public static final int img_fourth_state=0x7f08023b;
		@IdRes public static final int img_good=0x7f08023c;
		@IdRes public static final int img_group=0x7f08023d;
		@IdRes public static final int img_have_submit=0x7f08023e;
		@IdRes public static final int img_head_portrait=0x7f08023f;
		@IdRes public static final int img_job_intent=0x7f080240;
		@IdRes public static final int img_login_qq=0x7f080241;
		@IdRes public static final int img_login_wb=0x7f080242;
		@IdRes public static final int img_login_wx=0x7f080243;
		@IdRes public static final int img_logo=0x7f080244;
		@IdRes public static final int img_master=0x7f080245;
		@IdRes public static final int img_person_info=0x7f080246;
		@IdRes public static final int img_sixth_state=0x7f080247;
		@IdRes public static final int img_start_time=0x7f080248;
		@IdRes public static final int img_start_video=0x7f080249;
		@IdRes public static final int img_tag=0x7f08024a;
		@IdRes public static final int img_tenth_state=0x7f08024b;
		@IdRes public static final int img_title=0x7f08024c;
		@IdRes public static final int img_topic_pic_url=0x7f08024d;
		@IdRes public static final int img_work_experience=0x7f08024e;
		@IdRes public static final int imgbtn_custom_nav_back=0x7f08024f;
		@IdRes public static final int imgbtn_custom_nav_option=0x7f080250;
		@IdRes public static final int index_total=0x7f080251;
		@IdRes public static final int indicator=0x7f080252;
		@IdRes public static final int info=0x7f080253;
		@IdRes public static final int input_room_number=0x7f080254;
		@IdRes public static final int input_vendor_key=0x7f080255;
		@IdRes public static final int interview_but_notice_n=0x7f080256;
		@IdRes public static final int interview_but_notice_y=0x7f080257;
		@IdRes public static final int introduction=0x7f080258;
		@IdRes public static final int italic=0x7f080259;
		@IdRes public static final int item_activity_address_id=0x7f08025a;
		@IdRes public static final int item_discov_apply_center_job_name=0x7f08025b;
		@IdRes public static final int item_discov_apply_center_job_title=0x7f08025c;
		@IdRes public static final int item_discov_apply_center_salary=0x7f08025d;
		@IdRes public static final int item_discov_msg_content=0x7f08025e;
		@IdRes public static final int item_discov_msg_left_people=0x7f08025f;
		@IdRes public static final int item_discov_push_time=0x7f080260;
		@IdRes public static final int item_discover_apply_status=0x7f080261;
		@IdRes public static final int item_discover_apply_time=0x7f080262;
		@IdRes public static final int item_discover_check_detail=0x7f080263;
		@IdRes public static final int item_discover_check_reply_2=0x7f080264;
		@IdRes public static final int item_discover_check_reply_22=0x7f080265;
		@IdRes public static final int item_discover_company_msg=0x7f080266;
		@IdRes public static final int item_discover_msg_company=0x7f080267;
		@IdRes public static final int item_discover_reply_content=0x7f080268;
		@IdRes public static final int item_game_list_entry_btn=0x7f080269;
		@IdRes public static final int item_game_list_game_detail=0x7f08026a;
		@IdRes public static final int item_game_list_game_name=0x7f08026b;
		@IdRes public static final int item_game_list_icon=0x7f08026c;
		@IdRes public static final int item_private_msg_dele=0x7f08026d;
		@IdRes public static final int item_private_msg_nick_name=0x7f08026e;
		@IdRes public static final int item_private_msg_portrait=0x7f08026f;
		@IdRes public static final int item_private_msg_time=0x7f080270;
		/**
		 * This ID is set through View tags, not declared in a layout. It still needs a unique
		 * value from the same range, so that tag keys from different sources do not collide on one
		 * view.
		 */
		@IdRes public static final int item_touch_helper_previous_elevation=0x7f080271;
		@IdRes public static final int item_user_name=0x7f080272;
		@IdRes public static final int item_user_text=0x7f080273;
		@IdRes public static final int iv_arrow=0x7f080274;
		@IdRes public static final int iv_arrow1=0x7f080275;
		@IdRes public static final int iv_arrow2=0x7f080276;
		@IdRes public static final int iv_arrow3=0x7f080277;
		@IdRes public static final int iv_arrow4=0x7f080278;
		@IdRes public static final int iv_arrow5=0x7f080279;
		@IdRes public static final int iv_arrow6=0x7f08027a;
		/**
		 * Values stay contiguous here, one greater than iv_arrow6's. Numbers in names carry no
		 * meaning for the generated values; only the alphabetical position of the whole name
		 * decides the entry index.
		 */
		@IdRes public static final int iv_arrow8=0x7f08027b;
		@IdRes public static final int iv_arrow9=0x7f08027c;
		@IdRes public static final int iv_back=0x7f08027d;
		@IdRes public static final int iv_bottom_line=0x7f08027e;
		@IdRes public static final int iv_bottom_line2=0x7f08027f;
		@IdRes public static final int iv_bottom_line3=0x7f080280;
		@IdRes public static final int iv_bottom_line4=0x7f080281;
		@IdRes public static final int iv_change=0x7f080282;
		@IdRes public static final int iv_clear=0x7f080283;
		@IdRes public static final int iv_complete=0x7f080284;
		@IdRes public static final int iv_erwima=0x7f080285;
		@IdRes public static final int iv_head=0x7f080286;
		@IdRes public static final int iv_homepage_more_position=0x7f080287;
		@IdRes public static final int iv_hot=0x7f080288;
		@IdRes public static final int iv_icoming_backgroud=0x7f080289;
		@IdRes public static final int iv_icon=0x7f08028a;
		@IdRes public static final int iv_img=0x7f08028b;
		@IdRes public static final int iv_job_i=0x7f08028c;
		@IdRes public static final int iv_job_icon=0x7f08028d;
		@IdRes public static final int iv_large_preview=0x7f08028e;
		@IdRes public static final int iv_large_preview_Mask=0x7f08028f;
		@IdRes public static final int iv_large_preview_mutilvideo=0x7f080290;
		@IdRes public static final int iv_left_prompt_icon=0x7f080291;
		@IdRes public static final int iv_message_unread=0x7f080292;
		@IdRes public static final int iv_no=0x7f080293;
		@IdRes public static final int iv_photo_detail=0x7f080294;
		@IdRes public static final int iv_splash=0x7f080295;
		@IdRes public static final int iv_yes=0x7f080296;
		@IdRes public static final int job_01=0x7f080297;
		@IdRes public static final int job_02=0x7f080298;
		@IdRes public static final int job_03=0x7f080299;
		/**
		 * The constant only identifies a view slot in a layout. Whatever widget is bound to it is
		 * found at runtime through findViewById with this value, and the lookup returns null if
		 * the inflated layout does not contain the ID.
		 */
		@IdRes public static final int job_detail_baidu_map=0x7f08029a;
		@IdRes public static final int job_detail_btn_phoneNum=0x7f08029b;
		@IdRes public static final int job_detail_image_phone=0x7f08029c;
		@IdRes public static final int job_detail_text_phoneNum=0x7f08029d;
		@IdRes public static final int job_dialog01=0x7f08029e;
		@IdRes public static final int job_dialog01x=0x7f08029f;
		@IdRes public static final int job_dialog02=0x7f0802a0;
		@IdRes public static final int job_dialog02x=0x7f0802a1;
		@IdRes public static final int job_dialog03=0x7f0802a2;
		@IdRes public static final int joinJob=0x7f0802a3;
		@IdRes public static final int join_video=0x7f0802a4;
		@IdRes public static final int keep_job_list_lv_hp_job=0x7f0802a5;
		@IdRes public static final int keep_job_list_pfl_hp=0x7f0802a6;
		@IdRes public static final int keep_jobs_footerview_info=0x7f0802a7;
		@IdRes public static final int last_refresh_time=0x7f0802a8;
		@IdRes public static final int layout=0x7f0802a9;
		@IdRes public static final int layout_conference_call_select=0x7f0802aa;
		@IdRes public static final int layout_head=0x7f0802ab;
		@IdRes public static final int layout_praise=0x7f0802ac;
		@IdRes public static final int layout_praise_area=0x7f0802ad;
		@IdRes public static final int left=0x7f0802ae;
		@IdRes public static final int letter=0x7f0802af;
		@IdRes public static final int line1=0x7f0802b0;
		@IdRes public static final int line3=0x7f0802b1;
		@IdRes public static final int linearLayout1=0x7f0802b2;
		@IdRes public static final int linear_scrollviewTag=0x7f0802b3;
		@IdRes public static final int link_listView1=0x7f0802b4;
		@IdRes public static final int link_listView2=0x7f0802b5;
		@IdRes public static final int listMode=0x7f0802b6;
		@IdRes public static final int listView=0x7f0802b7;
		@IdRes public static final int list_item=0x7f0802b8;
		@IdRes public static final int list_notice_n=0x7f0802b9;
		@IdRes public static final int list_notice_n_hp=0x7f0802ba;
		@IdRes public static final int list_notice_y=0x7f0802bb;
		@IdRes public static final int list_notice_y_hp=0x7f0802bc;
		@IdRes public static final int listview_foot_more=0x7f0802bd;
		@IdRes public static final int listview_foot_progress=0x7f0802be;
		@IdRes public static final int listview_header_arrow=0x7f0802bf;
		@IdRes public static final int listview_header_content=0x7f0802c0;
		@IdRes public static final int listview_header_progressbar=0x7f0802c1;
		@IdRes public static final int listview_header_text=0x7f0802c2;
		@IdRes public static final int ll_apply_record=0x7f0802c3;
		@IdRes public static final int ll_apply_time=0x7f0802c4;
		@IdRes public static final int ll_back=0x7f0802c5;
		@IdRes public static final int ll_birth_day=0x7f0802c6;
		@IdRes public static final int ll_bottom=0x7f0802c7;
		@IdRes public static final int ll_btns=0x7f0802c8;
		@IdRes public static final int ll_city_choice=0x7f0802c9;
		@IdRes public static final int ll_comment=0x7f0802ca;
		@IdRes public static final int ll_content=0x7f0802cb;
		@IdRes public static final int ll_custom_nav_title=0x7f0802cc;
		@IdRes public static final int ll_detail=0x7f0802cd;
		@IdRes public static final int ll_detail_second=0x7f0802ce;
		@IdRes public static final int ll_educational_bg=0x7f0802cf;
		@IdRes public static final int ll_educational_bg_detail=0x7f0802d0;
		@IdRes public static final int ll_expected_position=0x7f0802d1;
		@IdRes public static final int ll_fctitlebar_left=0x7f0802d2;
		@IdRes public static final int ll_first=0x7f0802d3;
		@IdRes public static final int ll_first_state=0x7f0802d4;
		@IdRes public static final int ll_good=0x7f0802d5;
		@IdRes public static final int ll_highest_education=0x7f0802d6;
		@IdRes public static final int ll_homepage_job=0x7f0802d7;
		@IdRes public static final int ll_inauguration=0x7f0802d8;
		@IdRes public static final int ll_interview_method=0x7f0802d9;
		@IdRes public static final int ll_interview_result=0x7f0802da;
		@IdRes public static final int ll_interview_state=0x7f0802db;
		@IdRes public static final int ll_interview_time=0x7f0802dc;
		@IdRes public static final int ll_job_intent=0x7f0802dd;
		@IdRes public static final int ll_job_intent_detail=0x7f0802de;
		@IdRes public static final int ll_job_tags=0x7f0802df;
		@IdRes public static final int ll_login=0x7f0802e0;
		@IdRes public static final int ll_message_check=0x7f0802e1;
		@IdRes public static final int ll_ninth_first=0x7f0802e2;
		@IdRes public static final int ll_ninth_second=0x7f0802e3;
		@IdRes public static final int ll_ninth_state=0x7f0802e4;
		@IdRes public static final int ll_person_info=0x7f0802e5;
		@IdRes public static final int ll_person_info_detail=0x7f0802e6;
		@IdRes public static final int ll_post_sowing=0x7f0802e7;
		@IdRes public static final int ll_recruit_position=0x7f0802e8;
		@IdRes public static final int ll_root=0x7f0802e9;
		@IdRes public static final int ll_second_state=0x7f0802ea;
		@IdRes public static final int ll_share=0x7f0802eb;
		@IdRes public static final int ll_sixth=0x7f0802ec;
		@IdRes public static final int ll_third_state=0x7f0802ed;
		@IdRes public static final int ll_toot=0x7f0802ee;
		@IdRes public static final int ll_top=0x7f0802ef;
		@IdRes public static final int ll_work_experience=0x7f0802f0;
		@IdRes public static final int ll_work_experience_detail=0x7f0802f1;
		@IdRes public static final int ll_working_life=0x7f0802f2;
		@IdRes public static final int lng_city=0x7f0802f3;
		@IdRes public static final int loPageTurningPoint=0x7f0802f4;
		@IdRes public static final int load_more_load_end_view=0x7f0802f5;
		@IdRes public static final int load_more_load_fail_view=0x7f0802f6;
		@IdRes public static final int load_more_loading_view=0x7f0802f7;
		@IdRes public static final int loading=0x7f0802f8;
		@IdRes public static final int loading_progress=0x7f0802f9;
		@IdRes public static final int loading_text=0x7f0802fa;
		@IdRes public static final int lv_apply_people=0x7f0802fb;
		@IdRes public static final int lv_citys=0x7f0802fc;
		@IdRes public static final int lv_comment=0x7f0802fd;
		@IdRes public static final int lv_hp_filter=0x7f0802fe;
		@IdRes public static final int lv_hp_job=0x7f0802ff;
		@IdRes public static final int lv_job=0x7f080300;
		@IdRes public static final int lv_letters=0x7f080301;
		@IdRes public static final int make_lv_hp_filter=0x7f080302;
		@IdRes public static final int make_radio1=0x7f080303;
		@IdRes public static final int make_radio2=0x7f080304;
		@IdRes public static final int make_radio3=0x7f080305;
		/**
		 * This is the last entry in the block. Its value, 0x7f080306, must stay below the first ID
		 * of the next resource type, which has a different type byte. Values for one type never
		 * cross into another type's byte.
		 */
		@IdRes public static final int make_radio4=0x7f080306;
	}
}
