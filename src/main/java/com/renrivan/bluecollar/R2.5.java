package com.renrivan.bluecollar;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holds Android resource IDs as static final int literals. They are compile-time constants, so the
 * Java compiler inlines each value into every class that reads it. Any class that uses these
 * fields must be recompiled whenever the values change, or it will keep the old number.
 */
public final class R2 {
    /**
     * View IDs. Each value follows the Android resource ID layout 0xPPTTEEEE: a package byte, a
     * type byte and a 16-bit entry index. For 0x7f080808, the package is 0x7f, the type is 0x08
     * and the entry is 0x0808. Every constant in this class shares type 0x08, and the entries rise
     * by one with no gaps.
     */
    public static final class id {
        @IdRes
        public static final int viewlet_remote_video_user = 0x7f080808;
        @IdRes
        public static final int viewpager = 0x7f080809;
        @IdRes
        public static final int voipItemAdd = 0x7f08080a;
        @IdRes
        public static final int voipItemHandup = 0x7f08080b;
        @IdRes
        public static final int voipItemWhiteboard = 0x7f08080c;
        @IdRes
        public static final int volume_animation = 0x7f08080d;
        @IdRes
        public static final int vp_guide = 0x7f08080e;
        @IdRes
        public static final int vp_pager = 0x7f08080f;
        /**
         * webView, web_view and webview are three separate IDs (0x7f080810, 0x7f080811 and
         * 0x7f080812). A lookup must use the exact name the layout declares, or it will not find
         * the view.
         */
        @IdRes
        public static final int webView = 0x7f080810;
        @IdRes
        public static final int web_view = 0x7f080811;
        @IdRes
        public static final int webview = 0x7f080812;
        @IdRes
        public static final int webview_choujiang = 0x7f080813;
        @IdRes
        public static final int webview_show = 0x7f080814;
        @IdRes
        public static final int welcome_cover_adv_page = 0x7f080815;
        @IdRes
        public static final int whole_layout = 0x7f080816;
        @IdRes
        public static final int withText = 0x7f080817;
        @IdRes
        public static final int work_endTime = 0x7f080818;
        @IdRes
        public static final int work_item_name = 0x7f080819;
        @IdRes
        public static final int work_item_time = 0x7f08081a;
        @IdRes
        public static final int work_list = 0x7f08081b;
        @IdRes
        public static final int work_startTime = 0x7f08081c;
        @IdRes
        public static final int work_thing = 0x7f08081d;
        /**
         * wrap and wrap_content are view IDs like the others in this class. They are not layout
         * size values, so they must not be passed where a width or height is expected.
         */
        @IdRes
        public static final int wrap = 0x7f08081e;
        @IdRes
        public static final int wrap_content = 0x7f08081f;
        @IdRes
        public static final int wrapper_action_camera_enabler = 0x7f080820;
        @IdRes
        public static final int wrapper_action_camera_switcher = 0x7f080821;
        @IdRes
        public static final int wrapper_action_video_calling = 0x7f080822;
        @IdRes
        public static final int wrapper_action_voice_calling = 0x7f080823;
        @IdRes
        public static final int wrapper_session_stats = 0x7f080824;
        @IdRes
        public static final int wv = 0x7f080825;
        @IdRes
        public static final int xinlang_boke = 0x7f080826;
        @IdRes
        public static final int xinlang_weibo = 0x7f080827;
        @IdRes
        public static final int year = 0x7f080828;

    }

    /**
     * Drawable IDs. They share package byte 0x7f with the view IDs but use type byte 0x07, so no
     * drawable ID can equal a view ID. Entries start at 0x0000 with a_temp_change and rise by one
     * in name order. For example, abc_vector_test is 0x7f070050, which is entry 80.
     */
    public static final class drawable {
        @DrawableRes
        public static final int a_temp_change = 0x7f070000;
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070001;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 0x7f070002;
        @DrawableRes
        public static final int abc_btn_borderless_material = 0x7f070003;
        @DrawableRes
        public static final int abc_btn_check_material = 0x7f070004;
        /**
         * The _000 and _015 suffixes are part of the resource names and mark two separate
         * drawables, 0x7f070005 and 0x7f070006. Referring to one does not load the other.
         */
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f070005;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070006;
        @DrawableRes
        public static final int abc_btn_colored_material = 0x7f070007;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 0x7f070008;
        @DrawableRes
        public static final int abc_btn_radio_material = 0x7f070009;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000a;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f07000b;
        /**
         * Each drawable in this numbered series has its own ID, so the series as a whole cannot be
         * addressed by a single constant.
         */
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f07000c;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f07000d;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 0x7f07000e;
        @DrawableRes
        public static final int abc_cab_background_top_material = 0x7f07000f;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f070010;
        @DrawableRes
        public static final int abc_control_background_material = 0x7f070011;
        @DrawableRes
        public static final int abc_dialog_material_background = 0x7f070012;
        @DrawableRes
        public static final int abc_edit_text_material = 0x7f070013;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 0x7f070014;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070015;
        @DrawableRes
        public static final int abc_ic_clear_material = 0x7f070016;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070017;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 0x7f070018;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070019;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07001a;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 0x7f07001b;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f07001c;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f07001d;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f07001e;
        @DrawableRes
        public static final int abc_ic_search_api_material = 0x7f07001f;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 0x7f070020;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 0x7f070021;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 0x7f070022;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 0x7f070023;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 0x7f070024;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 0x7f070025;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 0x7f070026;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 0x7f070027;
        @DrawableRes
        public static final int abc_item_background_holo_light = 0x7f070028;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 0x7f070029;
        @DrawableRes
        public static final int abc_list_focused_holo = 0x7f07002a;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 0x7f07002b;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 0x7f07002c;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 0x7f07002d;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f07002e;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 0x7f07002f;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 0x7f070030;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 0x7f070031;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 0x7f070032;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 0x7f070033;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070034;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 0x7f070035;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 0x7f070036;
        @DrawableRes
        public static final int abc_ratingbar_material = 0x7f070037;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 0x7f070038;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070039;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003a;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003b;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003c;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003d;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 0x7f07003e;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 0x7f07003f;
        @DrawableRes
        public static final int abc_seekbar_track_material = 0x7f070040;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 0x7f070041;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 0x7f070042;
        @DrawableRes
        public static final int abc_switch_thumb_material = 0x7f070043;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 0x7f070044;
        @DrawableRes
        public static final int abc_tab_indicator_material = 0x7f070045;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f070046;
        @DrawableRes
        public static final int abc_text_cursor_material = 0x7f070047;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_alpha = 0x7f070048;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_alpha = 0x7f070049;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_alpha = 0x7f07004a;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004b;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 0x7f07004c;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f07004d;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f07004e;
        @DrawableRes
        public static final int abc_textfield_search_material = 0x7f07004f;
        @DrawableRes
        public static final int abc_vector_test = 0x7f070050;
        @DrawableRes
        public static final int action_activity = 0x7f070051;
        @DrawableRes
        public static final int action_bianji = 0x7f070052;
        @DrawableRes
        public static final int action_btn = 0x7f070053;
        @DrawableRes
        public static final int action_canel = 0x7f070054;
        @DrawableRes
        public static final int action_chat = 0x7f070055;
        @DrawableRes
        public static final int action_commit = 0x7f070056;
        @DrawableRes
        public static final int action_del = 0x7f070057;
        @DrawableRes
        public static final int action_del2 = 0x7f070058;
        @DrawableRes
        public static final int action_finish = 0x7f070059;
        @DrawableRes
        public static final int action_position = 0x7f07005a;
        @DrawableRes
        public static final int action_start = 0x7f07005b;
        @DrawableRes
        public static final int action_time = 0x7f07005c;
        @DrawableRes
        public static final int action_weigui = 0x7f07005d;
        @DrawableRes
        public static final int add_text = 0x7f07005e;
        @DrawableRes
        public static final int app_icon_96 = 0x7f07005f;
        @DrawableRes
        public static final int arow_right = 0x7f070060;
        @DrawableRes
        public static final int arrow_filter_down_rest = 0x7f070061;
        @DrawableRes
        public static final int arrow_filter_down_rest_blue = 0x7f070062;
        @DrawableRes
        public static final int arrow_filter_up_rest = 0x7f070063;
        @DrawableRes
        public static final int asv = 0x7f070064;
        @DrawableRes
        public static final int asy = 0x7f070065;
        @DrawableRes
        public static final int aty_job_manage_btn_bg = 0x7f070066;
        @DrawableRes
        public static final int aty_resume_age = 0x7f070067;
        @DrawableRes
        public static final int aty_resume_head_bg = 0x7f070068;
        @DrawableRes
        public static final int aty_resume_introduce = 0x7f070069;
        @DrawableRes
        public static final int baidu_map_position = 0x7f07006a;
        @DrawableRes
        public static final int bg_above_timepicker = 0x7f07006b;
        @DrawableRes
        public static final int bg_btn_enable_normal = 0x7f07006c;
        @DrawableRes
        public static final int bg_btn_noenable_normal_color = 0x7f07006d;
        @DrawableRes
        public static final int bg_btn_normal_color = 0x7f07006e;
        @DrawableRes
        public static final int bg_dialog_common = 0x7f07006f;
        @DrawableRes
        public static final int bg_job_tag = 0x7f070070;
        @DrawableRes
        public static final int bg_line_timepicker = 0x7f070071;
        @DrawableRes
        public static final int bg_score = 0x7f070072;
        @DrawableRes
        public static final int bg_search = 0x7f070073;
        @DrawableRes
        public static final int bg_welcome_jump = 0x7f070074;
        @DrawableRes
        public static final int boy_icon = 0x7f070075;
        @DrawableRes
        public static final int boy_img = 0x7f070076;
        @DrawableRes
        public static final int boys = 0x7f070077;
        @DrawableRes
        public static final int btn_back = 0x7f070078;
        @DrawableRes
        public static final int btn_blue_corners_sel = 0x7f070079;
        @DrawableRes
        public static final int btn_selected = 0x7f07007a;
        @DrawableRes
        public static final int btn_unselected = 0x7f07007b;
        @DrawableRes
        public static final int button_selector_hung_up = 0x7f07007c;
        @DrawableRes
        public static final int callkit_ic_nav_back_x = 0x7f07007d;
        @DrawableRes
        public static final int callkit_ic_search = 0x7f07007e;
        @DrawableRes
        public static final int callkit_ic_search_delete_x = 0x7f07007f;
        @DrawableRes
        public static final int callkit_ic_search_focused_x = 0x7f070080;
        @DrawableRes
        public static final int callkit_ic_search_x = 0x7f070081;
        @DrawableRes
        public static final int callkit_mult_video_user_clo_camera = 0x7f070082;
        @DrawableRes
        public static final int callkit_mult_video_user_mute = 0x7f070083;
        @DrawableRes
        public static final int callkit_mult_video_user_status = 0x7f070084;
        @DrawableRes
        public static final int callkit_multiaudiouesrinfocontners = 0x7f070085;
        @DrawableRes
        public static final int callkit_mute_unavailable = 0x7f070086;
        @DrawableRes
        public static final int callkit_select_ic_nav_back_x = 0x7f070087;
        @DrawableRes
        public static final int callkit_selector_icon_search = 0x7f070088;
        @DrawableRes
        public static final int callkit_voip_iphone = 0x7f070089;
        @DrawableRes
        public static final int cb_cheaked = 0x7f07008a;
        @DrawableRes
        public static final int cb_nor = 0x7f07008b;
        @DrawableRes
        public static final int chat88 = 0x7f07008c;
        @DrawableRes
        public static final int chat_add = 0x7f07008d;
        @DrawableRes
        public static final int chat_add_pics_add = 0x7f07008e;
        @DrawableRes
        public static final int chat_comment_gray = 0x7f07008f;
        @DrawableRes
        public static final int chat_comment_green = 0x7f070090;
        @DrawableRes
        public static final int chat_dele = 0x7f070091;
        @DrawableRes
        public static final int chat_footer_bg = 0x7f070092;
        @DrawableRes
        public static final int chat_me = 0x7f070093;
        @DrawableRes
        public static final int chat_other = 0x7f070094;
        @DrawableRes
        public static final int chat_praise_gray = 0x7f070095;
        @DrawableRes
        public static final int chat_praise_green = 0x7f070096;
        @DrawableRes
        public static final int chat_report = 0x7f070097;
        @DrawableRes
        public static final int chat_report_beselected = 0x7f070098;
        @DrawableRes
        public static final int chat_send_btn_selector = 0x7f070099;
        @DrawableRes
        public static final int chat_share_gray = 0x7f07009a;
        @DrawableRes
        public static final int chat_share_green = 0x7f07009b;
        @DrawableRes
        public static final int chat_share_write = 0x7f07009c;
        @DrawableRes
        public static final int check_flow_switch_btn = 0x7f07009d;
        @DrawableRes
        public static final int check_flow_switch_price = 0x7f07009e;
        @DrawableRes
        public static final int check_flow_switch_type = 0x7f07009f;
        @DrawableRes
        public static final int check_off = 0x7f0700a0;
        @DrawableRes
        public static final int check_on = 0x7f0700a1;
        @DrawableRes
        public static final int child_item_selector = 0x7f0700a2;
        @DrawableRes
        public static final int choose_all = 0x7f0700a3;
        @DrawableRes
        public static final int choose_allx = 0x7f0700a4;
        @DrawableRes
        public static final int choose_comnor = 0x7f0700a5;
        @DrawableRes
        public static final int choose_comsep = 0x7f0700a6;
        @DrawableRes
        public static final int choose_flags = 0x7f0700a7;
        @DrawableRes
        public static final int choose_make = 0x7f0700a8;
        @DrawableRes
        public static final int choose_makex = 0x7f0700a9;
        @DrawableRes
        public static final int choose_more = 0x7f0700aa;
        @DrawableRes
        public static final int choose_nor = 0x7f0700ab;
        @DrawableRes
        public static final int choose_sep = 0x7f0700ac;
        @DrawableRes
        public static final int choose_service = 0x7f0700ad;
        @DrawableRes
        public static final int choose_servicex = 0x7f0700ae;
        @DrawableRes
        public static final int circle_bg = 0x7f0700af;
        @DrawableRes
        public static final int circle_bg_with_border = 0x7f0700b0;
        @DrawableRes
        public static final int circle_bg_with_border_tags = 0x7f0700b1;
        @DrawableRes
        public static final int circle_frame = 0x7f0700b2;
        @DrawableRes
        public static final int close_icon = 0x7f0700b3;
        @DrawableRes
        public static final int common_bg_title = 0x7f0700b4;
        @DrawableRes
        public static final int common_bg_white_lines_b = 0x7f0700b5;
        @DrawableRes
        public static final int common_bg_white_lines_b_r = 0x7f0700b6;
        @DrawableRes
        public static final int common_bg_white_lines_l = 0x7f0700b7;
        @DrawableRes
        public static final int common_bg_white_lines_l_b = 0x7f0700b8;
        @DrawableRes
        public static final int common_bg_white_lines_l_b_r = 0x7f0700b9;
        @DrawableRes
        public static final int common_bg_white_lines_l_t_b = 0x7f0700ba;
        @DrawableRes
        public static final int common_bg_white_lines_l_t_b_r = 0x7f0700bb;
        @DrawableRes
        public static final int common_bg_white_lines_l_t_r = 0x7f0700bc;
        @DrawableRes
        public static final int common_bg_white_lines_r = 0x7f0700bd;
        @DrawableRes
        public static final int common_bg_white_lines_t = 0x7f0700be;
        @DrawableRes
        public static final int common_bg_white_lines_t_b = 0x7f0700bf;
        @DrawableRes
        public static final int common_bg_white_lines_t_b_r = 0x7f0700c0;
        @DrawableRes
        public static final int common_bg_white_lines_t_r = 0x7f0700c1;
        @DrawableRes
        public static final int common_corners_10_bg = 0x7f0700c2;
        @DrawableRes
        public static final int common_cross = 0x7f0700c3;
        @DrawableRes
        public static final int common_grey_sel = 0x7f0700c4;
        @DrawableRes
        public static final int common_rect_round_white = 0x7f0700c5;
        @DrawableRes
        public static final int common_rect_round_white_black_lb = 0x7f0700c6;
        @DrawableRes
        public static final int common_rect_round_white_black_rb = 0x7f0700c7;
        @DrawableRes
        public static final int default_avatar = 0x7f0700c8;
        @DrawableRes
        public static final int default_check = 0x7f0700c9;
        @DrawableRes
        public static final int default_check_s = 0x7f0700ca;
        @DrawableRes
        public static final int default_error = 0x7f0700cb;
        @DrawableRes
        public static final int default_resume = 0x7f0700cc;
        @DrawableRes
        public static final int design_fab_background = 0x7f0700cd;
        @DrawableRes
        public static final int design_ic_visibility = 0x7f0700ce;
        @DrawableRes
        public static final int design_snackbar_background = 0x7f0700cf;
        @DrawableRes
        public static final int dialog_job01 = 0x7f0700d0;
        @DrawableRes
        public static final int dialog_job02 = 0x7f0700d1;
        @DrawableRes
        public static final int discovery_recomond_game = 0x7f0700d2;
        @DrawableRes
        public static final int ease_default_avatar = 0x7f0700d3;
        @DrawableRes
        public static final int edittext_bg_grey_lines_b = 0x7f0700d4;
        @DrawableRes
        public static final int em_call_answer_bg = 0x7f0700d5;
        @DrawableRes
        public static final int em_call_hangup_bg = 0x7f0700d6;
        @DrawableRes
        public static final int em_default_avatar = 0x7f0700d7;
        @DrawableRes
        public static final int em_icon_mute_normal = 0x7f0700d8;
        @DrawableRes
        public static final int em_icon_mute_on = 0x7f0700d9;
        @DrawableRes
        public static final int em_icon_speaker_normal = 0x7f0700da;
        @DrawableRes
        public static final int em_icon_speaker_on = 0x7f0700db;
        @DrawableRes
        public static final int empty_img = 0x7f0700dc;
        @DrawableRes
        public static final int erweima = 0x7f0700dd;
        @DrawableRes
        public static final int filter_menu_bg = 0x7f0700de;
        @DrawableRes
        public static final int filter_menu_item_bg = 0x7f0700df;
        @DrawableRes
        public static final int fragment_my_login_bg = 0x7f0700e0;
        @DrawableRes
        public static final int fragment_my_notice = 0x7f0700e1;
        @DrawableRes
        public static final int fragment_my_resume = 0x7f0700e2;
        @DrawableRes
        public static final int fragment_my_setting = 0x7f0700e3;
        @DrawableRes
        public static final int fragment_my_usercenter = 0x7f0700e4;
        @DrawableRes
        public static final int game_icon = 0x7f0700e5;
        @DrawableRes
        public static final int go_micro_button_background = 0x7f0700e6;
        @DrawableRes
        public static final int go_video_button_background = 0x7f0700e7;
        @DrawableRes
        public static final int grey_rect_round_bg = 0x7f0700e8;
        /**
         * gril_icon, gril_img and grils are used exactly as spelled here. A reference written any
         * other way will not compile against this class.
         */
        @DrawableRes
        public static final int gril_icon = 0x7f0700e9;
        @DrawableRes
        public static final int gril_img = 0x7f0700ea;
        @DrawableRes
        public static final int grils = 0x7f0700eb;
        @DrawableRes
        public static final int group_item_selector = 0x7f0700ec;
        /**
         * guide_01, guide_1 and guide_first are distinct drawables with consecutive IDs:
         * 0x7f0700ed for guide_01, 0x7f0700ef for guide_1 and 0x7f0700f2 for guide_first. Choosing
         * one does not select the others.
         */
        @DrawableRes
        public static final int guide_01 = 0x7f0700ed;
        @DrawableRes
        public static final int guide_02 = 0x7f0700ee;
        @DrawableRes
        public static final int guide_1 = 0x7f0700ef;
        @DrawableRes
        public static final int guide_2 = 0x7f0700f0;
        @DrawableRes
        public static final int guide_3 = 0x7f0700f1;
        @DrawableRes
        public static final int guide_first = 0x7f0700f2;
        @DrawableRes
        public static final int guide_second = 0x7f0700f3;
        @DrawableRes
        public static final int guide_third = 0x7f0700f4;
        @DrawableRes
        public static final int head_default = 0x7f0700f5;
        @DrawableRes
        public static final int home_book = 0x7f0700f6;
        @DrawableRes
        public static final int home_friends = 0x7f0700f7;
        @DrawableRes
        public static final int home_game = 0x7f0700f8;
    }
}
