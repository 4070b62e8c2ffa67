package com.renrivan.bluecollar;

import android.support.annotation.IdRes;

/**
 * Holds view identifiers as int constants, grouped under the nested class id. The class is final
 * and has only static members, so it is only read through its constant fields.
 */
public final class R2 {
  /**
   * Each field here is a static final int with a literal value, so it is a compile-time constant.
   * The compiler inlines it into every class that reads it. Changing a value here has no effect on
   * other classes until they are recompiled too.
   */
  public static final class id {
    @IdRes
    public static final int rc_cs_resolving = 0x7f080447;

    @IdRes
    public static final int rc_cs_rootView = 0x7f080448;

    @IdRes
    public static final int rc_cs_stars = 0x7f080449;

    @IdRes
    public static final int rc_cs_tv_divide = 0x7f08044a;

    @IdRes
    public static final int rc_cs_tv_group_name = 0x7f08044b;

    @IdRes
    public static final int rc_cs_tv_title = 0x7f08044c;

    @IdRes
    public static final int rc_cs_unresolved = 0x7f08044d;

    @IdRes
    public static final int rc_cs_yes_no = 0x7f08044e;

    @IdRes
    public static final int rc_debounceClick_last_timestamp = 0x7f08044f;

    @IdRes
    public static final int rc_description = 0x7f080450;

    @IdRes
    public static final int rc_dialog_popup_item_name = 0x7f080451;

    @IdRes
    public static final int rc_divider = 0x7f080452;

    @IdRes
    public static final int rc_edit_text = 0x7f080453;

    @IdRes
    public static final int rc_emoticon_tab_add = 0x7f080454;

    @IdRes
    public static final int rc_emoticon_tab_iv = 0x7f080455;

    @IdRes
    public static final int rc_emoticon_tab_setting = 0x7f080456;

    @IdRes
    public static final int rc_emoticon_toggle = 0x7f080457;

    @IdRes
    public static final int rc_emotion_scroll_tab = 0x7f080458;

    @IdRes
    public static final int rc_emotion_tab_bar = 0x7f080459;

    @IdRes
    public static final int rc_empty_tv = 0x7f08045a;

    @IdRes
    public static final int rc_et_search = 0x7f08045b;

    @IdRes
    public static final int rc_evaluate_level = 0x7f08045c;

    @IdRes
    public static final int rc_ext_amap = 0x7f08045d;

    @IdRes
    public static final int rc_ext_emoji_item = 0x7f08045e;

    @IdRes
    public static final int rc_ext_loading = 0x7f08045f;

    @IdRes
    public static final int rc_ext_location_marker = 0x7f080460;

    @IdRes
    public static final int rc_ext_my_location = 0x7f080461;

    @IdRes
    public static final int rc_ext_plugin_icon = 0x7f080462;

    @IdRes
    public static final int rc_ext_plugin_title = 0x7f080463;

    @IdRes
    public static final int rc_extension = 0x7f080464;

    @IdRes
    public static final int rc_filtered_location_list = 0x7f080465;

    @IdRes
    public static final int rc_fm_ll_storage_folder_list_load = 0x7f080466;

    @IdRes
    public static final int rc_fm_lv_storage_folder_list_files = 0x7f080467;

    @IdRes
    public static final int rc_fm_pb_storage_folder_list_load_progress = 0x7f080468;

    @IdRes
    public static final int rc_fm_tv_no_file_message = 0x7f080469;

    @IdRes
    public static final int rc_fm_tv_storage_folder_list_load_message = 0x7f08046a;

    @IdRes
    public static final int rc_fragment = 0x7f08046b;

    @IdRes
    public static final int rc_frame = 0x7f08046c;

    @IdRes
    public static final int rc_icon = 0x7f08046d;

    @IdRes
    public static final int rc_img = 0x7f08046e;

    @IdRes
    public static final int rc_img_header_network = 0x7f08046f;

    @IdRes
    public static final int rc_indicator = 0x7f080470;

    @IdRes
    public static final int rc_input_extension = 0x7f080471;

    @IdRes
    public static final int rc_input_main = 0x7f080472;

    @IdRes
    public static final int rc_input_switch = 0x7f080473;

    /**
     * rc_item0 through rc_item9 take ten consecutive values, from 0x7f080474 to 0x7f08047d. Even
     * so, read each one by name; do not compute one from another by adding an offset, since
     * nothing in this class promises the spacing stays the same.
     */
    @IdRes
    public static final int rc_item0 = 0x7f080474;

    @IdRes
    public static final int rc_item1 = 0x7f080475;

    @IdRes
    public static final int rc_item2 = 0x7f080476;

    @IdRes
    public static final int rc_item3 = 0x7f080477;

    @IdRes
    public static final int rc_item4 = 0x7f080478;

    @IdRes
    public static final int rc_item5 = 0x7f080479;

    @IdRes
    public static final int rc_item6 = 0x7f08047a;

    @IdRes
    public static final int rc_item7 = 0x7f08047b;

    @IdRes
    public static final int rc_item8 = 0x7f08047c;

    @IdRes
    public static final int rc_item9 = 0x7f08047d;

    @IdRes
    public static final int rc_item_conversation = 0x7f08047e;

    @IdRes
    public static final int rc_iv_press_back = 0x7f08047f;

    @IdRes
    public static final int rc_layout = 0x7f080480;

    @IdRes
    public static final int rc_layout_item_message = 0x7f080481;

    @IdRes
    public static final int rc_layout_msg_list = 0x7f080482;

    @IdRes
    public static final int rc_layout_network = 0x7f080483;

    @IdRes
    public static final int rc_left = 0x7f080484;

    @IdRes
    public static final int rc_list = 0x7f080485;

    @IdRes
    public static final int rc_list_dialog_popup_options = 0x7f080486;

    @IdRes
    public static final int rc_list_nearby = 0x7f080487;

    @IdRes
    public static final int rc_listview_select_member = 0x7f080488;

    @IdRes
    public static final int rc_local_user_view = 0x7f080489;

    @IdRes
    public static final int rc_location_marker_title = 0x7f08048a;

    @IdRes
    public static final int rc_logo = 0x7f08048b;

    @IdRes
    public static final int rc_menu_bar = 0x7f08048c;

    @IdRes
    public static final int rc_menu_icon = 0x7f08048d;

    @IdRes
    public static final int rc_menu_item_text = 0x7f08048e;

    @IdRes
    public static final int rc_menu_line = 0x7f08048f;

    @IdRes
    public static final int rc_menu_title = 0x7f080490;

    @IdRes
    public static final int rc_message = 0x7f080491;

    @IdRes
    public static final int rc_message_send_failed = 0x7f080492;

    @IdRes
    public static final int rc_msg = 0x7f080493;

    @IdRes
    public static final int rc_msg_canceled = 0x7f080494;

    @IdRes
    public static final int rc_msg_iv_file_type_image = 0x7f080495;

    @IdRes
    public static final int rc_msg_pb_file_upload_progress = 0x7f080496;

    @IdRes
    public static final int rc_msg_tv_file_name = 0x7f080497;

    @IdRes
    public static final int rc_msg_tv_file_size = 0x7f080498;

    @IdRes
    public static final int rc_nearby_address = 0x7f080499;

    @IdRes
    public static final int rc_nearby_checked = 0x7f08049a;

    @IdRes
    public static final int rc_nearby_name = 0x7f08049b;

    @IdRes
    public static final int rc_new = 0x7f08049c;

    @IdRes
    public static final int rc_new_message_count = 0x7f08049d;

    @IdRes
    public static final int rc_new_message_number = 0x7f08049e;

    @IdRes
    public static final int rc_notification_container = 0x7f08049f;

    @IdRes
    public static final int rc_observer_hint_message = 0x7f0804a0;

    @IdRes
    public static final int rc_pager = 0x7f0804a1;

    @IdRes
    public static final int rc_pager_fragment = 0x7f0804a2;

    @IdRes
    public static final int rc_participant_portait_container = 0x7f0804a3;

    @IdRes
    public static final int rc_participant_portait_container_1 = 0x7f0804a4;

    @IdRes
    public static final int rc_photoView = 0x7f0804a5;

    @IdRes
    public static final int rc_play_video = 0x7f0804a6;

    @IdRes
    public static final int rc_plugin_layout = 0x7f0804a7;

    @IdRes
    public static final int rc_plugin_toggle = 0x7f0804a8;

    @IdRes
    public static final int rc_popup_bg = 0x7f0804a9;

    @IdRes
    public static final int rc_portrait = 0x7f0804aa;

    @IdRes
    public static final int rc_portrait_right = 0x7f0804ab;

    @IdRes
    public static final int rc_progress = 0x7f0804ac;

    @IdRes
    public static final int rc_rating_bar = 0x7f0804ad;

    @IdRes
    public static final int rc_read_receipt = 0x7f0804ae;

    @IdRes
    public static final int rc_read_receipt_request = 0x7f0804af;

    @IdRes
    public static final int rc_read_receipt_status = 0x7f0804b0;

    @IdRes
    public static final int rc_remote_user_container = 0x7f0804b1;

    @IdRes
    public static final int rc_remote_user_container_1 = 0x7f0804b2;

    @IdRes
    public static final int rc_remote_user_container_2 = 0x7f0804b3;

    @IdRes
    public static final int rc_remoteuser_horizontalScrollView = 0x7f0804b4;

    @IdRes
    public static final int rc_resolve_progress = 0x7f0804b5;

    @IdRes
    public static final int rc_right = 0x7f0804b6;

    @IdRes
    public static final int rc_scroll = 0x7f0804b7;

    @IdRes
    public static final int rc_scroll_item = 0x7f0804b8;

    @IdRes
    public static final int rc_search = 0x7f0804b9;

    @IdRes
    public static final int rc_search_address = 0x7f0804ba;

    @IdRes
    public static final int rc_search_btn = 0x7f0804bb;

    @IdRes
    public static final int rc_search_ed = 0x7f0804bc;

    @IdRes
    public static final int rc_search_list = 0x7f0804bd;

    @IdRes
    public static final int rc_search_name = 0x7f0804be;

    @IdRes
    public static final int rc_send = 0x7f0804bf;

    @IdRes
    public static final int rc_send_toggle = 0x7f0804c0;

    @IdRes
    public static final int rc_sent_status = 0x7f0804c1;

    @IdRes
    public static final int rc_setting_item = 0x7f0804c2;

    @IdRes
    public static final int rc_sidebar = 0x7f0804c3;

    @IdRes
    public static final int rc_sight_duration = 0x7f0804c4;

    @IdRes
    public static final int rc_sight_operation = 0x7f0804c5;

    @IdRes
    public static final int rc_sight_operation_icon = 0x7f0804c6;

    @IdRes
    public static final int rc_sight_progress = 0x7f0804c7;

    @IdRes
    public static final int rc_sight_tag = 0x7f0804c8;

    @IdRes
    public static final int rc_sight_thumb = 0x7f0804c9;

    @IdRes
    public static final int rc_status_bar = 0x7f0804ca;

    @IdRes
    public static final int rc_status_bar_image = 0x7f0804cb;

    @IdRes
    public static final int rc_status_bar_text = 0x7f0804cc;

    @IdRes
    public static final int rc_sub_menu_divider_line = 0x7f0804cd;

    @IdRes
    public static final int rc_sub_menu_title = 0x7f0804ce;

    @IdRes
    public static final int rc_submit_button = 0x7f0804cf;

    @IdRes
    public static final int rc_submit_message = 0x7f0804d0;

    @IdRes
    public static final int rc_switch_divider = 0x7f0804d1;

    @IdRes
    public static final int rc_switch_layout = 0x7f0804d2;

    @IdRes
    public static final int rc_switch_to_keyboard = 0x7f0804d3;

    @IdRes
    public static final int rc_switch_to_menu = 0x7f0804d4;

    @IdRes
    public static final int rc_text_header_network = 0x7f0804d5;

    @IdRes
    public static final int rc_time = 0x7f0804d6;

    @IdRes
    public static final int rc_title = 0x7f0804d7;

    @IdRes
    public static final int rc_title_layout = 0x7f0804d8;

    @IdRes
    public static final int rc_toolbar = 0x7f0804d9;

    @IdRes
    public static final int rc_toolbar_close = 0x7f0804da;

    @IdRes
    public static final int rc_toolbar_hide = 0x7f0804db;

    @IdRes
    public static final int rc_top_container = 0x7f0804dc;

    @IdRes
    public static final int rc_tv_search_no_results = 0x7f0804dd;

    @IdRes
    public static final int rc_txt = 0x7f0804de;

    @IdRes
    public static final int rc_unread_message = 0x7f0804df;

    @IdRes
    public static final int rc_unread_message_count = 0x7f0804e0;

    @IdRes
    public static final int rc_unread_message_icon = 0x7f0804e1;

    @IdRes
    public static final int rc_unread_message_icon_right = 0x7f0804e2;

    @IdRes
    public static final int rc_unread_message_layout = 0x7f0804e3;

    @IdRes
    public static final int rc_unread_message_right = 0x7f0804e4;

    @IdRes
    public static final int rc_unread_view_left = 0x7f0804e5;

    @IdRes
    public static final int rc_unread_view_right = 0x7f0804e6;

    @IdRes
    public static final int rc_user_icons = 0x7f0804e7;

    @IdRes
    public static final int rc_user_name = 0x7f0804e8;

    @IdRes
    public static final int rc_user_portrait = 0x7f0804e9;

    @IdRes
    public static final int rc_user_portrait_layout = 0x7f0804ea;

    @IdRes
    public static final int rc_user_text = 0x7f0804eb;

    @IdRes
    public static final int rc_view_pager = 0x7f0804ec;

    @IdRes
    public static final int rc_voice_toggle = 0x7f0804ed;

    @IdRes
    public static final int rc_voice_unread = 0x7f0804ee;

    @IdRes
    public static final int rc_voip_add_btn = 0x7f0804ef;

    @IdRes
    public static final int rc_voip_audio_chat = 0x7f0804f0;

    @IdRes
    public static final int rc_voip_audio_chat_btn = 0x7f0804f1;

    @IdRes
    public static final int rc_voip_btn = 0x7f0804f2;

    @IdRes
    public static final int rc_voip_call_answer_btn = 0x7f0804f3;

    @IdRes
    public static final int rc_voip_call_hang_up = 0x7f0804f4;

    @IdRes
    public static final int rc_voip_call_info_layout = 0x7f0804f5;

    @IdRes
    public static final int rc_voip_call_information = 0x7f0804f6;

    @IdRes
    public static final int rc_voip_call_large_preview = 0x7f0804f7;

    @IdRes
    public static final int rc_voip_call_minimize = 0x7f0804f8;

    @IdRes
    public static final int rc_voip_call_more = 0x7f0804f9;

    @IdRes
    public static final int rc_voip_call_mute = 0x7f0804fa;

    @IdRes
    public static final int rc_voip_call_mute_btn = 0x7f0804fb;

    @IdRes
    public static final int rc_voip_call_remind_info = 0x7f0804fc;

    @IdRes
    public static final int rc_voip_call_small_preview = 0x7f0804fd;

    @IdRes
    public static final int rc_voip_camera = 0x7f0804fe;

    @IdRes
    public static final int rc_voip_camera_btn = 0x7f0804ff;

    @IdRes
    public static final int rc_voip_container = 0x7f080500;

    @IdRes
    public static final int rc_voip_control_layout = 0x7f080501;

    @IdRes
    public static final int rc_voip_disable_camera = 0x7f080502;

    @IdRes
    public static final int rc_voip_disable_camera_btn = 0x7f080503;

    @IdRes
    public static final int rc_voip_disable_camera_text = 0x7f080504;

    @IdRes
    public static final int rc_voip_handfree = 0x7f080505;

    @IdRes
    public static final int rc_voip_handfree_btn = 0x7f080506;

    @IdRes
    public static final int rc_voip_media_type = 0x7f080507;

    @IdRes
    public static final int rc_voip_member_state = 0x7f080508;

    @IdRes
    public static final int rc_voip_members_container = 0x7f080509;

    @IdRes
    public static final int rc_voip_members_container_gridView = 0x7f08050a;

    @IdRes
    public static final int rc_voip_minimize = 0x7f08050b;

    @IdRes
    public static final int rc_voip_minimize_outgoing = 0x7f08050c;

    @IdRes
    public static final int rc_voip_multiVideoCall_minimize = 0x7f08050d;

    @IdRes
    public static final int rc_voip_remind = 0x7f08050e;

    @IdRes
    public static final int rc_voip_signal = 0x7f08050f;

    @IdRes
    public static final int rc_voip_switch_camera = 0x7f080510;

    @IdRes
    public static final int rc_voip_time = 0x7f080511;

    @IdRes
    public static final int rc_voip_title = 0x7f080512;

    @IdRes
    public static final int rc_voip_two_btn = 0x7f080513;

    @IdRes
    public static final int rc_voip_user_info = 0x7f080514;

    @IdRes
    public static final int rc_voip_user_name = 0x7f080515;

    @IdRes
    public static final int rc_voip_user_portrait = 0x7f080516;

    @IdRes
    public static final int rc_waiting_container = 0x7f080517;

    @IdRes
    public static final int rc_warning = 0x7f080518;

    @IdRes
    public static final int rc_web_progressbar = 0x7f080519;

    @IdRes
    public static final int rc_webview = 0x7f08051a;

    @IdRes
    public static final int rc_whiteboard = 0x7f08051b;

    @IdRes
    public static final int rc_wi_ad_iv_file_check_state = 0x7f08051c;

    @IdRes
    public static final int rc_wi_ad_iv_file_icon = 0x7f08051d;

    @IdRes
    public static final int rc_wi_ad_tv_file_details = 0x7f08051e;

    @IdRes
    public static final int rc_wi_ad_tv_file_name = 0x7f08051f;

    @IdRes
    public static final int real_time_location_bar = 0x7f080520;

    @IdRes
    public static final int real_time_location_text = 0x7f080521;

    @IdRes
    public static final int realtabcontent = 0x7f080522;

    @IdRes
    public static final int recycler_view = 0x7f080523;

    @IdRes
    public static final int recycler_view_first = 0x7f080524;

    @IdRes
    public static final int recycler_view_second = 0x7f080525;

    @IdRes
    public static final int recycler_view_vip = 0x7f080526;

    @IdRes
    public static final int refresh_homepage = 0x7f080527;

    @IdRes
    public static final int refresh_loading_indicator = 0x7f080528;

    @IdRes
    public static final int refresh_status_textview = 0x7f080529;

    @IdRes
    public static final int refresh_videos = 0x7f08052a;

    @IdRes
    public static final int register_birthday = 0x7f08052b;

    @IdRes
    public static final int register_contract_agreed_icon = 0x7f08052c;

    @IdRes
    public static final int register_contract_lay = 0x7f08052d;

    @IdRes
    public static final int register_contract_text = 0x7f08052e;

    @IdRes
    public static final int register_fragment_content = 0x7f08052f;

    @IdRes
    public static final int register_image_boy = 0x7f080530;

    @IdRes
    public static final int register_image_girl = 0x7f080531;

    @IdRes
    public static final int register_next_btn = 0x7f080532;

    @IdRes
    public static final int register_nickname = 0x7f080533;

    @IdRes
    public static final int register_phone = 0x7f080534;

    @IdRes
    public static final int register_phone_text_line = 0x7f080535;

    @IdRes
    public static final int register_psw_id = 0x7f080536;

    @IdRes
    public static final int register_recommond_code = 0x7f080537;

    @IdRes
    public static final int register_repsw_id = 0x7f080538;

    @IdRes
    public static final int register_step1 = 0x7f080539;

    @IdRes
    public static final int register_step2 = 0x7f08053a;

    @IdRes
    public static final int register_step_icon_1 = 0x7f08053b;

    @IdRes
    public static final int register_step_icon_2 = 0x7f08053c;

    @IdRes
    public static final int register_step_icon_3 = 0x7f08053d;

    @IdRes
    public static final int register_step_icon_lay = 0x7f08053e;

    @IdRes
    public static final int register_tag_1 = 0x7f08053f;

    @IdRes
    public static final int register_tag_2 = 0x7f080540;

    @IdRes
    public static final int register_vCode = 0x7f080541;

    @IdRes
    public static final int register_verify_code = 0x7f080542;

    @IdRes
    public static final int rel_group_intro = 0x7f080543;

    @IdRes
    public static final int reltive_voip_outgoing_audio_title = 0x7f080544;

    @IdRes
    public static final int remote_user_name = 0x7f080545;

    @IdRes
    public static final int remote_user_voice_container = 0x7f080546;

    @IdRes
    public static final int remote_user_voice_icon = 0x7f080547;

    @IdRes
    public static final int report_submit = 0x7f080548;

    @IdRes
    public static final int report_type_1 = 0x7f080549;

    @IdRes
    public static final int report_type_2 = 0x7f08054a;

    @IdRes
    public static final int report_type_3 = 0x7f08054b;

    @IdRes
    public static final int report_type_4 = 0x7f08054c;

    @IdRes
    public static final int report_type_5 = 0x7f08054d;

    @IdRes
    public static final int report_type_6 = 0x7f08054e;

    @IdRes
    public static final int report_type_image_1 = 0x7f08054f;

    @IdRes
    public static final int report_type_image_2 = 0x7f080550;

    @IdRes
    public static final int report_type_image_3 = 0x7f080551;

    @IdRes
    public static final int report_type_image_4 = 0x7f080552;

    @IdRes
    public static final int report_type_image_5 = 0x7f080553;

    @IdRes
    public static final int report_type_image_6 = 0x7f080554;

    @IdRes
    public static final int resume_position_lay = 0x7f080555;

    @IdRes
    public static final int resume_position_right = 0x7f080556;

    @IdRes
    public static final int resumeextra_lay01 = 0x7f080557;

    @IdRes
    public static final int resumeextra_lay02 = 0x7f080558;

    @IdRes
    public static final int resumeextra_lay03 = 0x7f080559;

    @IdRes
    public static final int resumeextra_lay03_new1 = 0x7f08055a;

    @IdRes
    public static final int resumeextra_lay04 = 0x7f08055b;

    @IdRes
    public static final int resumeextra_lay05 = 0x7f08055c;

    @IdRes
    public static final int resumeidenti_lay01 = 0x7f08055d;

    @IdRes
    public static final int resumeidenti_lay02 = 0x7f08055e;

    @IdRes
    public static final int resumeidenti_lay03 = 0x7f08055f;

    @IdRes
    public static final int resumeidenti_lay04 = 0x7f080560;

    @IdRes
    public static final int resumeidenti_lay05 = 0x7f080561;

    @IdRes
    public static final int resumeidenti_lay05_new1 = 0x7f080562;

    @IdRes
    public static final int resumepro_lay01 = 0x7f080563;

    @IdRes
    public static final int resumepro_lay02 = 0x7f080564;

    @IdRes
    public static final int resumepro_lay03 = 0x7f080565;

    @IdRes
    public static final int resumepro_lay04 = 0x7f080566;

    @IdRes
    public static final int resumeview = 0x7f080567;

    @IdRes
    public static final int rfl_tags = 0x7f080568;

    @IdRes
    public static final int rg_city_show_type = 0x7f080569;

    @IdRes
    public static final int right = 0x7f08056a;

    @IdRes
    public static final int right_icon = 0x7f08056b;

    @IdRes
    public static final int right_side = 0x7f08056c;

    /**
     * The rl_ fields follow the order of their names as strings, not as numbers. So rl_10, rl_11,
     * rl_12, rl_16 and rl_17 come before rl_2 here. The number in a name says nothing about where
     * its value falls.
     */
    @IdRes
    public static final int rl_1 = 0x7f08056d;

    @IdRes
    public static final int rl_10 = 0x7f08056e;

    @IdRes
    public static final int rl_11 = 0x7f08056f;

    @IdRes
    public static final int rl_12 = 0x7f080570;

    @IdRes
    public static final int rl_16 = 0x7f080571;

    @IdRes
    public static final int rl_17 = 0x7f080572;

    @IdRes
    public static final int rl_2 = 0x7f080573;

    @IdRes
    public static final int rl_3 = 0x7f080574;

    @IdRes
    public static final int rl_4 = 0x7f080575;

    @IdRes
    public static final int rl_5 = 0x7f080576;

    @IdRes
    public static final int rl_6 = 0x7f080577;

    @IdRes
    public static final int rl_8 = 0x7f080578;

    @IdRes
    public static final int rl_9 = 0x7f080579;

    @IdRes
    public static final int rl_actionbar = 0x7f08057a;

    @IdRes
    public static final int rl_apply = 0x7f08057b;

    /**
     * This is the last and highest value in the block, 0x7f08057c. A new field added after it
     * would need a value that no earlier field already uses.
     */
    @IdRes
    public static final int rl_birthday = 0x7f08057c;

  }
}
