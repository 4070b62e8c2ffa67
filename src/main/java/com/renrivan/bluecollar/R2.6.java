package com.renrivan.bluecollar;
import android.support.annotation.DrawableRes;

/**
 * Every member is a static final int with a literal value, so each one is a compile-time constant.
 * Constants like these can be used in annotation arguments and switch cases. javac copies their
 * values into every class that reads them, so a changed value only reaches callers once those
 * callers are recompiled.
 */
public final class R2 {
    
    
    /**
     * Drawable ids sit in one nested class. The values run upward one step at a time, from
     * 0x7f070322 to 0x7f070449. That is 0x449 - 0x322 + 1 = 296 entries with no gaps and no
     * repeats, listed in name order. Adding, removing or reordering an entry by hand breaks that
     * correspondence.
     */
    public static final class drawable {
        @DrawableRes
        public static final int rc_voip_mute=0x7f070322;
        @DrawableRes
        public static final int rc_voip_mute_hover=0x7f070323;
        @DrawableRes
        public static final int rc_voip_mute_selector=0x7f070324;
        @DrawableRes
        public static final int rc_voip_phone=0x7f070325;
        @DrawableRes
        public static final int rc_voip_signal_1=0x7f070326;
        @DrawableRes
        public static final int rc_voip_signal_2=0x7f070327;
        @DrawableRes
        public static final int rc_voip_signal_3=0x7f070328;
        @DrawableRes
        public static final int rc_voip_signal_4=0x7f070329;
        @DrawableRes
        public static final int rc_voip_signal_5=0x7f07032a;
        @DrawableRes
        public static final int rc_voip_signal_6=0x7f07032b;
        @DrawableRes
        public static final int rc_voip_single_audio_answer=0x7f07032c;
        @DrawableRes
        public static final int rc_voip_single_audio_answer_hover=0x7f07032d;
        @DrawableRes
        public static final int rc_voip_speaker_selector=0x7f07032e;
        @DrawableRes
        public static final int rc_voip_switch_camera=0x7f07032f;
        @DrawableRes
        public static final int rc_voip_vedio_answer_selector=0x7f070330;
        @DrawableRes
        public static final int rc_voip_vedio_answer_selector_new=0x7f070331;
        @DrawableRes
        public static final int rc_voip_video_answer=0x7f070332;
        @DrawableRes
        public static final int rc_voip_video_answer_hover=0x7f070333;
        @DrawableRes
        public static final int rc_voip_video_answer_hover_new=0x7f070334;
        @DrawableRes
        public static final int rc_voip_video_answer_new=0x7f070335;
        @DrawableRes
        public static final int rc_voip_video_left=0x7f070336;
        @DrawableRes
        public static final int rc_voip_video_right=0x7f070337;
        @DrawableRes
        public static final int rc_voip_whiteboard=0x7f070338;
        @DrawableRes
        public static final int rc_white_bg_shape=0x7f070339;
        @DrawableRes
        public static final int rce_staff_unvisible_background=0x7f07033a;
        @DrawableRes
        public static final int rect_blueround_sel=0x7f07033b;
        @DrawableRes
        public static final int red_0=0x7f07033c;
        @DrawableRes
        public static final int refresh=0x7f07033d;
        @DrawableRes
        public static final int refresh_anim=0x7f07033e;
        @DrawableRes
        public static final int register_boy_sel=0x7f07033f;
        @DrawableRes
        public static final int register_boy_unsel=0x7f070340;
        @DrawableRes
        public static final int register_circle_icon=0x7f070341;
        @DrawableRes
        public static final int register_circle_icon_sel=0x7f070342;
        @DrawableRes
        public static final int register_contract_icon_sel=0x7f070343;
        @DrawableRes
        public static final int register_contract_icon_unsel=0x7f070344;
        @DrawableRes
        public static final int register_girl_sel=0x7f070345;
        @DrawableRes
        public static final int register_girl_unsel=0x7f070346;
        @DrawableRes
        public static final int register_icon_sel=0x7f070347;
        @DrawableRes
        public static final int register_icon_unsel=0x7f070348;
        @DrawableRes
        public static final int register_input_frame=0x7f070349;
        @DrawableRes
        public static final int register_input_frame_sel=0x7f07034a;
        @DrawableRes
        public static final int register_input_frame_unsel=0x7f07034b;
        @DrawableRes
        public static final int register_set_btn_bg=0x7f07034c;
        @DrawableRes
        public static final int reply_left_bg=0x7f07034d;
        @DrawableRes
        public static final int reply_right_bg=0x7f07034e;
        @DrawableRes
        public static final int room_leave_button_background=0x7f07034f;
        @DrawableRes
        public static final int round_corner_bg=0x7f070350;
        @DrawableRes
        public static final int sample_footer_loading=0x7f070351;
        @DrawableRes
        public static final int sample_footer_loading_progress=0x7f070352;
        @DrawableRes
        public static final int score_mission=0x7f070353;
        @DrawableRes
        public static final int score_mission_gray=0x7f070354;
        @DrawableRes
        public static final int score_mrrw=0x7f070355;
        @DrawableRes
        public static final int score_xsrw=0x7f070356;
        @DrawableRes
        public static final int selector_checkbox=0x7f070357;
        @DrawableRes
        public static final int selector_home_tab_crowd=0x7f070358;
        @DrawableRes
        public static final int selector_home_tab_find=0x7f070359;
        @DrawableRes
        public static final int selector_home_tab_flow=0x7f07035a;
        @DrawableRes
        public static final int selector_home_tab_home=0x7f07035b;
        @DrawableRes
        public static final int selector_home_tab_textview=0x7f07035c;
        @DrawableRes
        public static final int selector_indicator=0x7f07035d;
        @DrawableRes
        public static final int selector_notice_y_n_checkbox=0x7f07035e;
        @DrawableRes
        public static final int selector_pickerview_btn=0x7f07035f;
        @DrawableRes
        public static final int selector_position=0x7f070360;
        @DrawableRes
        public static final int selector_register_tab_textview=0x7f070361;
        @DrawableRes
        public static final int selector_register_toptab=0x7f070362;
        @DrawableRes
        public static final int selector_top_tab_bg=0x7f070363;
        @DrawableRes
        public static final int selector_user_type_checkbox=0x7f070364;
        @DrawableRes
        public static final int setting=0x7f070365;
        @DrawableRes
        public static final int sex_icon_boy=0x7f070366;
        @DrawableRes
        public static final int sex_icon_girl=0x7f070367;
        @DrawableRes
        public static final int shape_loading=0x7f070368;
        @DrawableRes
        public static final int shape_my=0x7f070369;
        @DrawableRes
        public static final int shape_round_10=0x7f07036a;
        @DrawableRes
        public static final int shape_round_11=0x7f07036b;
        @DrawableRes
        public static final int shape_round_12=0x7f07036c;
        /**
         * shape_round_3 comes after shape_round_12 because names are ordered as strings, where "1"
         * sorts before "3", not by the number inside them. For example, _10, _11 and _12 take
         * 0x7f07036a to 0x7f07036c, and _3 takes 0x7f07036d. The sort rule has to stay the same
         * for the values to keep lining up with their names.
         */
        @DrawableRes
        public static final int shape_round_3=0x7f07036d;
        @DrawableRes
        public static final int shape_round_4=0x7f07036e;
        @DrawableRes
        public static final int shape_round_5=0x7f07036f;
        @DrawableRes
        public static final int shape_round_6=0x7f070370;
        @DrawableRes
        public static final int shape_round_7=0x7f070371;
        @DrawableRes
        public static final int shape_round_8=0x7f070372;
        @DrawableRes
        public static final int shape_round_9=0x7f070373;
        @DrawableRes
        public static final int shape_send=0x7f070374;
        @DrawableRes
        public static final int shape_theme=0x7f070375;
        @DrawableRes
        public static final int shape_transparent=0x7f070376;
        @DrawableRes
        public static final int shape_user_login=0x7f070377;
        @DrawableRes
        public static final int show_jiaji=0x7f070378;
        @DrawableRes
        public static final int show_video=0x7f070379;
        @DrawableRes
        public static final int sign=0x7f07037a;
        @DrawableRes
        public static final int sign_in=0x7f07037b;
        @DrawableRes
        public static final int slide_toggle=0x7f07037c;
        @DrawableRes
        public static final int slide_toggle_off=0x7f07037d;
        @DrawableRes
        public static final int slide_toggle_on=0x7f07037e;
        @DrawableRes
        public static final int sp_paiming=0x7f07037f;
        @DrawableRes
        public static final int start_video=0x7f070380;
        @DrawableRes
        public static final int stat_sys_third_app_notify=0x7f070381;
        @DrawableRes
        public static final int successpass_bg=0x7f070382;
        @DrawableRes
        public static final int tb_munion_icon=0x7f070383;
        @DrawableRes
        public static final int tb_munion_item_selector=0x7f070384;
        @DrawableRes
        public static final int text_indicator=0x7f070385;
        @DrawableRes
        public static final int textfield_bg=0x7f070386;
        @DrawableRes
        public static final int transparent=0x7f070387;
        @DrawableRes
        public static final int tv_chat=0x7f070388;
        /**
         * The names starting with u are used exactly as written. Any lookup by string, such as
         * Resources.getIdentifier, has to match the exact name, including case, because these
         * fields are bound to names and not to meaning.
         */
        @DrawableRes
        public static final int u1f004=0x7f070389;
        /**
         * u1f12 sits between u1f004 and u1f30f because the order is character by character. "u1f1"
         * sorts after "u1f0" and before "u1f3", and the name's length has no effect. So
         * 0x7f070389, 0x7f07038a and 0x7f07038b follow each other in that order.
         */
        @DrawableRes
        public static final int u1f12=0x7f07038a;
        @DrawableRes
        public static final int u1f30f=0x7f07038b;
        @DrawableRes
        public static final int u1f319=0x7f07038c;
        @DrawableRes
        public static final int u1f332=0x7f07038d;
        @DrawableRes
        public static final int u1f339=0x7f07038e;
        @DrawableRes
        public static final int u1f33b=0x7f07038f;
        @DrawableRes
        public static final int u1f349=0x7f070390;
        @DrawableRes
        public static final int u1f356=0x7f070391;
        @DrawableRes
        public static final int u1f35a=0x7f070392;
        @DrawableRes
        public static final int u1f366=0x7f070393;
        @DrawableRes
        public static final int u1f36b=0x7f070394;
        @DrawableRes
        public static final int u1f377=0x7f070395;
        @DrawableRes
        public static final int u1f37b=0x7f070396;
        @DrawableRes
        public static final int u1f381=0x7f070397;
        @DrawableRes
        public static final int u1f382=0x7f070398;
        @DrawableRes
        public static final int u1f384=0x7f070399;
        @DrawableRes
        public static final int u1f389=0x7f07039a;
        @DrawableRes
        public static final int u1f393=0x7f07039b;
        @DrawableRes
        public static final int u1f3a4=0x7f07039c;
        @DrawableRes
        public static final int u1f3b2=0x7f07039d;
        @DrawableRes
        public static final int u1f3b5=0x7f07039e;
        @DrawableRes
        public static final int u1f3c0=0x7f07039f;
        @DrawableRes
        public static final int u1f3c2=0x7f0703a0;
        @DrawableRes
        public static final int u1f3e1=0x7f0703a1;
        @DrawableRes
        public static final int u1f434=0x7f0703a2;
        @DrawableRes
        public static final int u1f436=0x7f0703a3;
        @DrawableRes
        public static final int u1f437=0x7f0703a4;
        @DrawableRes
        public static final int u1f44a=0x7f0703a5;
        @DrawableRes
        public static final int u1f44c=0x7f0703a6;
        @DrawableRes
        public static final int u1f44d=0x7f0703a7;
        @DrawableRes
        public static final int u1f44e=0x7f0703a8;
        @DrawableRes
        public static final int u1f44f=0x7f0703a9;
        @DrawableRes
        public static final int u1f451=0x7f0703aa;
        @DrawableRes
        public static final int u1f46a=0x7f0703ab;
        @DrawableRes
        public static final int u1f46b=0x7f0703ac;
        @DrawableRes
        public static final int u1f47b=0x7f0703ad;
        @DrawableRes
        public static final int u1f47c=0x7f0703ae;
        @DrawableRes
        public static final int u1f47d=0x7f0703af;
        @DrawableRes
        public static final int u1f47f=0x7f0703b0;
        @DrawableRes
        public static final int u1f484=0x7f0703b1;
        @DrawableRes
        public static final int u1f48a=0x7f0703b2;
        @DrawableRes
        public static final int u1f48b=0x7f0703b3;
        @DrawableRes
        public static final int u1f48d=0x7f0703b4;
        @DrawableRes
        public static final int u1f494=0x7f0703b5;
        @DrawableRes
        public static final int u1f4a1=0x7f0703b6;
        @DrawableRes
        public static final int u1f4a2=0x7f0703b7;
        @DrawableRes
        public static final int u1f4a3=0x7f0703b8;
        @DrawableRes
        public static final int u1f4a4=0x7f0703b9;
        @DrawableRes
        public static final int u1f4a9=0x7f0703ba;
        @DrawableRes
        public static final int u1f4aa=0x7f0703bb;
        @DrawableRes
        public static final int u1f4b0=0x7f0703bc;
        @DrawableRes
        public static final int u1f4da=0x7f0703bd;
        @DrawableRes
        public static final int u1f4de=0x7f0703be;
        @DrawableRes
        public static final int u1f4e2=0x7f0703bf;
        @DrawableRes
        public static final int u1f525=0x7f0703c0;
        @DrawableRes
        public static final int u1f52b=0x7f0703c1;
        @DrawableRes
        public static final int u1f556=0x7f0703c2;
        @DrawableRes
        public static final int u1f600=0x7f0703c3;
        @DrawableRes
        public static final int u1f601=0x7f0703c4;
        @DrawableRes
        public static final int u1f602=0x7f0703c5;
        @DrawableRes
        public static final int u1f603=0x7f0703c6;
        @DrawableRes
        public static final int u1f605=0x7f0703c7;
        @DrawableRes
        public static final int u1f606=0x7f0703c8;
        @DrawableRes
        public static final int u1f607=0x7f0703c9;
        @DrawableRes
        public static final int u1f608=0x7f0703ca;
        @DrawableRes
        public static final int u1f609=0x7f0703cb;
        @DrawableRes
        public static final int u1f60a=0x7f0703cc;
        @DrawableRes
        public static final int u1f60b=0x7f0703cd;
        @DrawableRes
        public static final int u1f60c=0x7f0703ce;
        @DrawableRes
        public static final int u1f60d=0x7f0703cf;
        @DrawableRes
        public static final int u1f60e=0x7f0703d0;
        @DrawableRes
        public static final int u1f60f=0x7f0703d1;
        @DrawableRes
        public static final int u1f611=0x7f0703d2;
        @DrawableRes
        public static final int u1f612=0x7f0703d3;
        @DrawableRes
        public static final int u1f613=0x7f0703d4;
        @DrawableRes
        public static final int u1f614=0x7f0703d5;
        @DrawableRes
        public static final int u1f615=0x7f0703d6;
        @DrawableRes
        public static final int u1f616=0x7f0703d7;
        @DrawableRes
        public static final int u1f618=0x7f0703d8;
        @DrawableRes
        public static final int u1f61a=0x7f0703d9;
        @DrawableRes
        public static final int u1f61c=0x7f0703da;
        @DrawableRes
        public static final int u1f61d=0x7f0703db;
        @DrawableRes
        public static final int u1f61e=0x7f0703dc;
        @DrawableRes
        public static final int u1f61f=0x7f0703dd;
        @DrawableRes
        public static final int u1f621=0x7f0703de;
        @DrawableRes
        public static final int u1f622=0x7f0703df;
        @DrawableRes
        public static final int u1f623=0x7f0703e0;
        @DrawableRes
        public static final int u1f624=0x7f0703e1;
        @DrawableRes
        public static final int u1f628=0x7f0703e2;
        @DrawableRes
        public static final int u1f629=0x7f0703e3;
        @DrawableRes
        public static final int u1f62a=0x7f0703e4;
        @DrawableRes
        public static final int u1f62b=0x7f0703e5;
        @DrawableRes
        public static final int u1f62c=0x7f0703e6;
        @DrawableRes
        public static final int u1f62d=0x7f0703e7;
        @DrawableRes
        public static final int u1f62e=0x7f0703e8;
        @DrawableRes
        public static final int u1f62f=0x7f0703e9;
        @DrawableRes
        public static final int u1f630=0x7f0703ea;
        @DrawableRes
        public static final int u1f631=0x7f0703eb;
        @DrawableRes
        public static final int u1f632=0x7f0703ec;
        @DrawableRes
        public static final int u1f633=0x7f0703ed;
        @DrawableRes
        public static final int u1f634=0x7f0703ee;
        @DrawableRes
        public static final int u1f635=0x7f0703ef;
        @DrawableRes
        public static final int u1f636=0x7f0703f0;
        @DrawableRes
        public static final int u1f637=0x7f0703f1;
        @DrawableRes
        public static final int u1f648=0x7f0703f2;
        @DrawableRes
        public static final int u1f649=0x7f0703f3;
        @DrawableRes
        public static final int u1f64a=0x7f0703f4;
        @DrawableRes
        public static final int u1f64f=0x7f0703f5;
        @DrawableRes
        public static final int u1f680=0x7f0703f6;
        @DrawableRes
        public static final int u1f6ab=0x7f0703f7;
        @DrawableRes
        public static final int u1f6b2=0x7f0703f8;
        @DrawableRes
        public static final int u1f6bf=0x7f0703f9;
        @DrawableRes
        public static final int u1f91d=0x7f0703fa;
        /**
         * Names starting with u2 follow every name starting with u1, whatever their length. u23f0,
         * which has fewer characters than u1f91d, still gets the next value, 0x7f0703fb, after
         * 0x7f0703fa.
         */
        @DrawableRes
        public static final int u23f0=0x7f0703fb;
        @DrawableRes
        public static final int u23f3=0x7f0703fc;
        @DrawableRes
        public static final int u2600=0x7f0703fd;
        @DrawableRes
        public static final int u2601=0x7f0703fe;
        @DrawableRes
        public static final int u2614=0x7f0703ff;
        @DrawableRes
        public static final int u2615=0x7f070400;
        @DrawableRes
        public static final int u261d=0x7f070401;
        @DrawableRes
        public static final int u263a=0x7f070402;
        @DrawableRes
        public static final int u26a1=0x7f070403;
        @DrawableRes
        public static final int u26bd=0x7f070404;
        @DrawableRes
        public static final int u26c4=0x7f070405;
        @DrawableRes
        public static final int u26c5=0x7f070406;
        @DrawableRes
        public static final int u270a=0x7f070407;
        @DrawableRes
        public static final int u270b=0x7f070408;
        @DrawableRes
        public static final int u270c=0x7f070409;
        @DrawableRes
        public static final int u270f=0x7f07040a;
        @DrawableRes
        public static final int u2744=0x7f07040b;
        @DrawableRes
        public static final int u2b50=0x7f07040c;
        /**
         * ufe0f comes after u2b50 because 'f' sorts after '2'. It also comes before every umeng_
         * name because 'f' sorts before 'm', and that is why it takes 0x7f07040d.
         */
        @DrawableRes
        public static final int ufe0f=0x7f07040d;
        /**
         * The umeng_ names continue the same sequence as the rest, starting at 0x7f07040e. They
         * share the drawable id space with everything above, so no value here may repeat one that
         * is already used.
         */
        @DrawableRes
        public static final int umeng_common_gradient_green=0x7f07040e;
        @DrawableRes
        public static final int umeng_common_gradient_orange=0x7f07040f;
        @DrawableRes
        public static final int umeng_common_gradient_red=0x7f070410;
        @DrawableRes
        public static final int umeng_socialize_action_back=0x7f070411;
        @DrawableRes
        public static final int umeng_socialize_action_back_normal=0x7f070412;
        @DrawableRes
        public static final int umeng_socialize_action_back_selected=0x7f070413;
        @DrawableRes
        public static final int umeng_socialize_at_button=0x7f070414;
        @DrawableRes
        public static final int umeng_socialize_at_normal=0x7f070415;
        @DrawableRes
        public static final int umeng_socialize_at_selected=0x7f070416;
        @DrawableRes
        public static final int umeng_socialize_bind_bg=0x7f070417;
        @DrawableRes
        public static final int umeng_socialize_button_blue=0x7f070418;
        @DrawableRes
        public static final int umeng_socialize_button_grey=0x7f070419;
        @DrawableRes
        public static final int umeng_socialize_button_grey_blue=0x7f07041a;
        @DrawableRes
        public static final int umeng_socialize_button_login=0x7f07041b;
        @DrawableRes
        public static final int umeng_socialize_button_login_normal=0x7f07041c;
        @DrawableRes
        public static final int umeng_socialize_button_login_pressed=0x7f07041d;
        @DrawableRes
        public static final int umeng_socialize_button_red=0x7f07041e;
        @DrawableRes
        public static final int umeng_socialize_button_red_blue=0x7f07041f;
        @DrawableRes
        public static final int umeng_socialize_button_white=0x7f070420;
        @DrawableRes
        public static final int umeng_socialize_button_white_blue=0x7f070421;
        @DrawableRes
        public static final int umeng_socialize_default_avatar=0x7f070422;
        @DrawableRes
        public static final int umeng_socialize_douban_off=0x7f070423;
        @DrawableRes
        public static final int umeng_socialize_douban_on=0x7f070424;
        @DrawableRes
        public static final int umeng_socialize_facebook=0x7f070425;
        @DrawableRes
        public static final int umeng_socialize_fetch_image=0x7f070426;
        @DrawableRes
        public static final int umeng_socialize_follow_check=0x7f070427;
        @DrawableRes
        public static final int umeng_socialize_follow_off=0x7f070428;
        @DrawableRes
        public static final int umeng_socialize_follow_on=0x7f070429;
        @DrawableRes
        public static final int umeng_socialize_gmail_off=0x7f07042a;
        @DrawableRes
        public static final int umeng_socialize_gmail_on=0x7f07042b;
        @DrawableRes
        public static final int umeng_socialize_google=0x7f07042c;
        @DrawableRes
        public static final int umeng_socialize_light_bar_bg=0x7f07042d;
        @DrawableRes
        public static final int umeng_socialize_light_bar_bg_pad=0x7f07042e;
        @DrawableRes
        public static final int umeng_socialize_location_ic=0x7f07042f;
        @DrawableRes
        public static final int umeng_socialize_location_off=0x7f070430;
        @DrawableRes
        public static final int umeng_socialize_location_on=0x7f070431;
        @DrawableRes
        public static final int umeng_socialize_nav_bar_bg=0x7f070432;
        @DrawableRes
        public static final int umeng_socialize_nav_bar_bg_pad=0x7f070433;
        @DrawableRes
        public static final int umeng_socialize_oauth_check=0x7f070434;
        @DrawableRes
        public static final int umeng_socialize_oauth_check_off=0x7f070435;
        @DrawableRes
        public static final int umeng_socialize_oauth_check_on=0x7f070436;
        @DrawableRes
        public static final int umeng_socialize_qq_off=0x7f070437;
        @DrawableRes
        public static final int umeng_socialize_qq_on=0x7f070438;
        @DrawableRes
        public static final int umeng_socialize_qzone_off=0x7f070439;
        @DrawableRes
        public static final int umeng_socialize_qzone_on=0x7f07043a;
        @DrawableRes
        public static final int umeng_socialize_refersh=0x7f07043b;
        @DrawableRes
        public static final int umeng_socialize_renren_off=0x7f07043c;
        @DrawableRes
        public static final int umeng_socialize_renren_on=0x7f07043d;
        @DrawableRes
        public static final int umeng_socialize_search_icon=0x7f07043e;
        @DrawableRes
        public static final int umeng_socialize_shape_solid_black=0x7f07043f;
        @DrawableRes
        public static final int umeng_socialize_shape_solid_grey=0x7f070440;
        @DrawableRes
        public static final int umeng_socialize_share_music=0x7f070441;
        @DrawableRes
        public static final int umeng_socialize_share_pic=0x7f070442;
        @DrawableRes
        public static final int umeng_socialize_share_to_button=0x7f070443;
        @DrawableRes
        public static final int umeng_socialize_share_transparent_corner=0x7f070444;
        @DrawableRes
        public static final int umeng_socialize_share_video=0x7f070445;
        @DrawableRes
        public static final int umeng_socialize_shareboard_item_background=0x7f070446;
        @DrawableRes
        public static final int umeng_socialize_sidebar_normal=0x7f070447;
        @DrawableRes
        public static final int umeng_socialize_sidebar_selected=0x7f070448;
        /**
         * This is the highest id in the class, 0x7f070449. A new drawable that sorts after this
         * name would take 0x7f07044a. A new drawable that sorts earlier would shift every value
         * that follows it.
         */
        @DrawableRes
        public static final int umeng_socialize_sidebar_selector=0x7f070449;
    }
    
}
