package com.renrivan.bluecollar;

/**
 * Holds resource identifiers as compile-time constant ints, so they can be used where Java
 * requires constants, such as annotation arguments and switch case labels. Each value has to match
 * the identifier that the packaged resources assign to the same name. If it doesn't, a lookup
 * resolves to a different resource or fails at runtime instead of failing the build.
 */
public final class R2 {
    /**
     * String resource identifiers, one per name. They are listed in alphabetical order and each
     * value is one more than the one before, from 2131559286 to 2131559459.
     */
    public static final class string {
        /**
         * The StringRes annotation lets lint flag a constant that is passed where an identifier of
         * another resource type is expected.
         */
        @android.support.annotation.StringRes
        public static final int rc_voip_video_numberofobservers = 2131559286;
        @android.support.annotation.StringRes
        public static final int rc_voip_video_observer = 2131559287;
        @android.support.annotation.StringRes
        public static final int rc_voip_whiteboard = 2131559288;
        @android.support.annotation.StringRes
        public static final int rc_waiting = 2131559289;
        @android.support.annotation.StringRes
        public static final int rc_wednesday_format = 2131559290;
        @android.support.annotation.StringRes
        public static final int rc_year_format = 2131559291;
        @android.support.annotation.StringRes
        public static final int rc_yes = 2131559292;
        @android.support.annotation.StringRes
        public static final int rc_yesterday_format = 2131559293;
        @android.support.annotation.StringRes
        public static final int rc_you_are_sharing_location = 2131559294;
        @android.support.annotation.StringRes
        public static final int rc_you_recalled_a_message = 2131559295;
        /**
         * Names in this class are used exactly as they are spelled, typos included, because each
         * name has to match its resource key.
         */
        @android.support.annotation.StringRes
        public static final int receive_the_passthrough = 2131559296;
        @android.support.annotation.StringRes
        public static final int recoding_fail = 2131559297;
        @android.support.annotation.StringRes
        public static final int record_finish_toast = 2131559298;
        @android.support.annotation.StringRes
        public static final int recording_video = 2131559299;
        @android.support.annotation.StringRes
        public static final int refresh_done = 2131559300;
        @android.support.annotation.StringRes
        public static final int refreshing = 2131559301;
        @android.support.annotation.StringRes
        public static final int refreshing_group_list = 2131559302;
        @android.support.annotation.StringRes
        public static final int refuse = 2131559303;
        @android.support.annotation.StringRes
        public static final int refuse_join_group = 2131559304;
        @android.support.annotation.StringRes
        public static final int register = 2131559305;
        @android.support.annotation.StringRes
        public static final int registration_failed_without_permission = 2131559306;
        @android.support.annotation.StringRes
        public static final int relay_call = 2131559307;
        @android.support.annotation.StringRes
        public static final int release_to_cancel = 2131559308;
        @android.support.annotation.StringRes
        public static final int remove_group_of = 2131559309;
        @android.support.annotation.StringRes
        public static final int resend = 2131559310;
        @android.support.annotation.StringRes
        public static final int robot_chat = 2131559311;
        @android.support.annotation.StringRes
        public static final int room_button_four = 2131559312;
        @android.support.annotation.StringRes
        public static final int room_button_one = 2131559313;
        @android.support.annotation.StringRes
        public static final int room_button_three = 2131559314;
        @android.support.annotation.StringRes
        public static final int room_button_two = 2131559315;
        @android.support.annotation.StringRes
        public static final int room_input = 2131559316;
        @android.support.annotation.StringRes
        public static final int room_prepare = 2131559317;
        @android.support.annotation.StringRes
        public static final int room_required = 2131559318;
        @android.support.annotation.StringRes
        public static final int save = 2131559319;
        @android.support.annotation.StringRes
        public static final int save_new_nickname = 2131559320;
        @android.support.annotation.StringRes
        public static final int sd_card_does_not_exist = 2131559321;
        @android.support.annotation.StringRes
        public static final int search = 2131559322;
        @android.support.annotation.StringRes
        public static final int search_contanier = 2131559323;
        @android.support.annotation.StringRes
        public static final int search_header = 2131559324;
        @android.support.annotation.StringRes
        public static final int search_menu_title = 2131559325;
        @android.support.annotation.StringRes
        public static final int search_new = 2131559326;
        @android.support.annotation.StringRes
        public static final int search_pubic_group = 2131559327;
        @android.support.annotation.StringRes
        public static final int searching = 2131559328;
        @android.support.annotation.StringRes
        public static final int select_contacts = 2131559329;
        @android.support.annotation.StringRes
        public static final int send_fail = 2131559330;
        @android.support.annotation.StringRes
        public static final int send_failure_please = 2131559331;
        @android.support.annotation.StringRes
        public static final int send_successful = 2131559332;
        @android.support.annotation.StringRes
        public static final int send_the_request_is = 2131559333;
        @android.support.annotation.StringRes
        public static final int serach_group_message = 2131559334;
        @android.support.annotation.StringRes
        public static final int session = 2131559335;
        @android.support.annotation.StringRes
        public static final int set = 2131559336;
        @android.support.annotation.StringRes
        public static final int setting = 2131559337;
        @android.support.annotation.StringRes
        public static final int setting_about = 2131559338;
        @android.support.annotation.StringRes
        public static final int setting_checkupdate = 2131559339;
        @android.support.annotation.StringRes
        public static final int setting_clear_cache = 2131559340;
        @android.support.annotation.StringRes
        public static final int setting_feedback = 2131559341;
        @android.support.annotation.StringRes
        public static final int setting_loginout = 2131559342;
        @android.support.annotation.StringRes
        public static final int setting_nickname = 2131559343;
        @android.support.annotation.StringRes
        public static final int setting_normal = 2131559344;
        @android.support.annotation.StringRes
        public static final int setting_service = 2131559345;
        @android.support.annotation.StringRes
        public static final int setting_share = 2131559346;
        @android.support.annotation.StringRes
        public static final int shake = 2131559347;
        @android.support.annotation.StringRes
        public static final int share_default_content = 2131559348;
        @android.support.annotation.StringRes
        public static final int share_default_title = 2131559349;
        @android.support.annotation.StringRes
        public static final int status_bar_notification_info_overflow = 2131559350;
        @android.support.annotation.StringRes
        public static final int stop_record = 2131559351;
        @android.support.annotation.StringRes
        public static final int sure_to_empty_this = 2131559352;
        @android.support.annotation.StringRes
        public static final int switch_camera = 2131559353;
        /**
         * Each identifier stays one more than the previous line, so inserting a name here shifts
         * every value below it.
         */
        @android.support.annotation.StringRes
        public static final int tb_munion_tip_download_prefix = 2131559354;
        @android.support.annotation.StringRes
        public static final int temporary_does_not = 2131559355;
        @android.support.annotation.StringRes
        public static final int text_ack_msg = 2131559356;
        @android.support.annotation.StringRes
        public static final int text_delivered_msg = 2131559357;
        @android.support.annotation.StringRes
        public static final int the_current_group = 2131559358;
        @android.support.annotation.StringRes
        public static final int the_current_network = 2131559359;
        @android.support.annotation.StringRes
        public static final int tip_take_photo = 2131559360;
        @android.support.annotation.StringRes
        public static final int title_activity_myinterview = 2131559361;
        @android.support.annotation.StringRes
        public static final int title_activity_resume = 2131559362;
        @android.support.annotation.StringRes
        public static final int title_channel = 2131559363;
        @android.support.annotation.StringRes
        public static final int title_user_profile = 2131559364;
        @android.support.annotation.StringRes
        public static final int toast_nick_not_isnull = 2131559365;
        @android.support.annotation.StringRes
        public static final int toast_no_support = 2131559366;
        @android.support.annotation.StringRes
        public static final int toast_updatenick_fail = 2131559367;
        @android.support.annotation.StringRes
        public static final int toast_updatenick_success = 2131559368;
        @android.support.annotation.StringRes
        public static final int toast_updatephoto_fail = 2131559369;
        @android.support.annotation.StringRes
        public static final int toast_updatephoto_success = 2131559370;
        @android.support.annotation.StringRes
        public static final int umeng_common_action_cancel = 2131559371;
        @android.support.annotation.StringRes
        public static final int umeng_common_action_continue = 2131559372;
        @android.support.annotation.StringRes
        public static final int umeng_common_action_info_exist = 2131559373;
        @android.support.annotation.StringRes
        public static final int umeng_common_action_pause = 2131559374;
        @android.support.annotation.StringRes
        public static final int umeng_common_download_failed = 2131559375;
        @android.support.annotation.StringRes
        public static final int umeng_common_download_finish = 2131559376;
        @android.support.annotation.StringRes
        public static final int umeng_common_download_notification_prefix = 2131559377;
        @android.support.annotation.StringRes
        public static final int umeng_common_icon = 2131559378;
        @android.support.annotation.StringRes
        public static final int umeng_common_info_interrupt = 2131559379;
        @android.support.annotation.StringRes
        public static final int umeng_common_network_break_alert = 2131559380;
        @android.support.annotation.StringRes
        public static final int umeng_common_patch_finish = 2131559381;
        @android.support.annotation.StringRes
        public static final int umeng_common_pause_notification_prefix = 2131559382;
        @android.support.annotation.StringRes
        public static final int umeng_common_silent_download_finish = 2131559383;
        @android.support.annotation.StringRes
        public static final int umeng_common_start_download_notification = 2131559384;
        @android.support.annotation.StringRes
        public static final int umeng_common_start_patch_notification = 2131559385;
        @android.support.annotation.StringRes
        public static final int umeng_example_home_btn_plus = 2131559386;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_back = 2131559387;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_cancel_btn_str = 2131559388;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_comment = 2131559389;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_comment_detail = 2131559390;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_content_hint = 2131559391;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_friends = 2131559392;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_img_des = 2131559393;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_login = 2131559394;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_login_qq = 2131559395;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_msg_hor = 2131559396;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_msg_min = 2131559397;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_msg_sec = 2131559398;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_near_At = 2131559399;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_network_break_alert = 2131559400;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_send = 2131559401;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_send_btn_str = 2131559402;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_share = 2131559403;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_share_content = 2131559404;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_add_custom_platform = 2131559405;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_authorize = 2131559406;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_choose_account = 2131559407;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_comment_hint = 2131559408;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_douban_key = 2131559409;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_friend_list = 2131559410;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_loading_message = 2131559411;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_login_fail = 2131559412;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_qq_key = 2131559413;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_qq_zone_key = 2131559414;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_renren_key = 2131559415;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_sina_key = 2131559416;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_tencent_key = 2131559417;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_tencent_no_connection = 2131559418;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_tencent_no_install = 2131559419;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131559420;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_tencent_version_no_match = 2131559421;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_ucenter = 2131559422;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_unauthorize = 2131559423;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_visitor = 2131559424;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_waitting = 2131559425;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_waitting_message = 2131559426;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_waitting_qq = 2131559427;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_waitting_qzone = 2131559428;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_waitting_redirect = 2131559429;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_waitting_share = 2131559430;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_waitting_weixin = 2131559431;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_waitting_weixin_circle = 2131559432;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_waitting_yixin = 2131559433;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_waitting_yixin_circle = 2131559434;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_weixin_circle_key = 2131559435;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_text_weixin_key = 2131559436;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_tip_blacklist = 2131559437;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_tip_loginfailed = 2131559438;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_ucenter_login_title_guide = 2131559439;
        @android.support.annotation.StringRes
        public static final int umeng_socialize_ucenter_login_title_platform = 2131559440;
        @android.support.annotation.StringRes
        public static final int unable_to_connect = 2131559441;
        @android.support.annotation.StringRes
        public static final int unable_to_get_loaction = 2131559442;
        @android.support.annotation.StringRes
        public static final int update_black_list = 2131559443;
        @android.support.annotation.StringRes
        public static final int update_black_list_failed = 2131559444;
        @android.support.annotation.StringRes
        public static final int update_contact_list = 2131559445;
        @android.support.annotation.StringRes
        public static final int update_contact_list_failed = 2131559446;
        @android.support.annotation.StringRes
        public static final int update_groups = 2131559447;
        @android.support.annotation.StringRes
        public static final int update_groups_failed = 2131559448;
        @android.support.annotation.StringRes
        public static final int user_already_in_contactlist = 2131559449;
        @android.support.annotation.StringRes
        public static final int user_card = 2131559450;
        @android.support.annotation.StringRes
        public static final int user_name = 2131559451;
        @android.support.annotation.StringRes
        public static final int user_removed_from_group = 2131559452;
        @android.support.annotation.StringRes
        public static final int video = 2131559453;
        @android.support.annotation.StringRes
        public static final int video_button = 2131559454;
        @android.support.annotation.StringRes
        public static final int video_enter = 2131559455;
        @android.support.annotation.StringRes
        public static final int voice = 2131559456;
        @android.support.annotation.StringRes
        public static final int voice_call = 2131559457;
        /**
         * Last string constant, at 2131559459. Any new string name that sorts after this one would
         * follow on as 2131559460.
         */
        @android.support.annotation.StringRes
        public static final int yangshengqi = 2131559458;
        @android.support.annotation.StringRes
        public static final int you_are_group = 2131559459;
    }

    /**
     * Integer resource identifiers, numbered consecutively from 2131296256 to 2131296274. Each
     * constant is only the identifier; the integer it names has to be read through the resources
     * at runtime.
     */
    public static final class integer {
        /**
         * The IntegerRes annotation keeps these constants from being passed where a string or view
         * identifier is expected.
         */
        @android.support.annotation.IntegerRes
        public static final int abc_config_activityDefaultDur = 2131296256;
        @android.support.annotation.IntegerRes
        public static final int abc_config_activityShortDur = 2131296257;
        @android.support.annotation.IntegerRes
        public static final int animation_default_duration = 2131296258;
        @android.support.annotation.IntegerRes
        public static final int app_bar_elevation_anim_duration = 2131296259;
        @android.support.annotation.IntegerRes
        public static final int bottom_sheet_slide_duration = 2131296260;
        @android.support.annotation.IntegerRes
        public static final int cancel_button_image_alpha = 2131296261;
        @android.support.annotation.IntegerRes
        public static final int design_snackbar_text_max_lines = 2131296262;
        @android.support.annotation.IntegerRes
        public static final int rc_audio_encoding_bit_rate = 2131296263;
        @android.support.annotation.IntegerRes
        public static final int rc_chatroom_first_pull_message_count = 2131296264;
        @android.support.annotation.IntegerRes
        public static final int rc_custom_service_evaluation_interval = 2131296265;
        @android.support.annotation.IntegerRes
        public static final int rc_extension_emoji_count_per_page = 2131296266;
        @android.support.annotation.IntegerRes
        public static final int rc_extension_plugin_count_per_page = 2131296267;
        @android.support.annotation.IntegerRes
        public static final int rc_image_quality = 2131296268;
        @android.support.annotation.IntegerRes
        public static final int rc_image_size = 2131296269;
        @android.support.annotation.IntegerRes
        public static final int rc_max_original_image_size = 2131296270;
        @android.support.annotation.IntegerRes
        public static final int rc_message_recall_interval = 2131296271;
        @android.support.annotation.IntegerRes
        public static final int rc_read_receipt_request_interval = 2131296272;
        @android.support.annotation.IntegerRes
        public static final int rc_resume_file_transfer_size_each_slice = 2131296273;
        @android.support.annotation.IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131296274;
    }

    /**
     * View and tag identifiers, numbered consecutively from 2131230720. Single-letter and numbered
     * names such as C, SC and action0 are kept as they stand, because each one has to match the
     * identifier defined under that name.
     */
    public static final class id {
        /**
         * Identifiers in this class share one numbering, so every name needs its own distinct
         * value, even when two names differ only in case.
         */
        @android.support.annotation.IdRes
        public static final int BallBeat = 2131230720;
        @android.support.annotation.IdRes
        public static final int BallClipRotate = 2131230721;
        @android.support.annotation.IdRes
        public static final int BallClipRotateMultiple = 2131230722;
        @android.support.annotation.IdRes
        public static final int BallClipRotatePulse = 2131230723;
        @android.support.annotation.IdRes
        public static final int BallGridBeat = 2131230724;
        @android.support.annotation.IdRes
        public static final int BallGridPulse = 2131230725;
        @android.support.annotation.IdRes
        public static final int BallPulse = 2131230726;
        @android.support.annotation.IdRes
        public static final int BallPulseRise = 2131230727;
        @android.support.annotation.IdRes
        public static final int BallPulseSync = 2131230728;
        @android.support.annotation.IdRes
        public static final int BallRotate = 2131230729;
        @android.support.annotation.IdRes
        public static final int BallScale = 2131230730;
        @android.support.annotation.IdRes
        public static final int BallScaleMultiple = 2131230731;
        @android.support.annotation.IdRes
        public static final int BallScaleRipple = 2131230732;
        @android.support.annotation.IdRes
        public static final int BallScaleRippleMultiple = 2131230733;
        @android.support.annotation.IdRes
        public static final int BallSpinFadeLoader = 2131230734;
        @android.support.annotation.IdRes
        public static final int BallTrianglePath = 2131230735;
        @android.support.annotation.IdRes
        public static final int BallZigZag = 2131230736;
        @android.support.annotation.IdRes
        public static final int BallZigZagDeflect = 2131230737;
        @android.support.annotation.IdRes
        public static final int BaseQuickAdapter_databinding_support = 2131230738;
        @android.support.annotation.IdRes
        public static final int BaseQuickAdapter_dragging_support = 2131230739;
        @android.support.annotation.IdRes
        public static final int BaseQuickAdapter_swiping_support = 2131230740;
        @android.support.annotation.IdRes
        public static final int BaseQuickAdapter_viewholder_support = 2131230741;
        @android.support.annotation.IdRes
        public static final int C = 2131230742;
        @android.support.annotation.IdRes
        public static final int CE = 2131230743;
        @android.support.annotation.IdRes
        public static final int CubeTransition = 2131230744;
        @android.support.annotation.IdRes
        public static final int EC = 2131230745;
        @android.support.annotation.IdRes
        public static final int Fragment_my_lay = 2131230746;
        @android.support.annotation.IdRes
        public static final int LineScale = 2131230747;
        @android.support.annotation.IdRes
        public static final int LineScaleParty = 2131230748;
        @android.support.annotation.IdRes
        public static final int LineScalePulseOut = 2131230749;
        @android.support.annotation.IdRes
        public static final int LineScalePulseOutRapid = 2131230750;
        @android.support.annotation.IdRes
        public static final int LineSpinFadeLoader = 2131230751;
        @android.support.annotation.IdRes
        public static final int Pacman = 2131230752;
        @android.support.annotation.IdRes
        public static final int SC = 2131230753;
        @android.support.annotation.IdRes
        public static final int SCE = 2131230754;
        @android.support.annotation.IdRes
        public static final int SemiCircleSpin = 2131230755;
        @android.support.annotation.IdRes
        public static final int SquareSpin = 2131230756;
        @android.support.annotation.IdRes
        public static final int TriangleSkewSpin = 2131230757;
        @android.support.annotation.IdRes
        public static final int ac_iv_search_loading = 2131230758;
        @android.support.annotation.IdRes
        public static final int ac_ll_filter_view = 2131230759;
        @android.support.annotation.IdRes
        public static final int account = 2131230760;
        @android.support.annotation.IdRes
        public static final int acitonbar_title = 2131230761;
        @android.support.annotation.IdRes
        public static final int action0 = 2131230762;
        @android.support.annotation.IdRes
        public static final int action_activity = 2131230763;
        @android.support.annotation.IdRes
        public static final int action_add_input_title = 2131230764;
        @android.support.annotation.IdRes
        public static final int action_back = 2131230765;
        @android.support.annotation.IdRes
        public static final int action_bar = 2131230766;
        @android.support.annotation.IdRes
        public static final int action_bar_activity_content = 2131230767;
        @android.support.annotation.IdRes
        public static final int action_bar_container = 2131230768;
        @android.support.annotation.IdRes
        public static final int action_bar_root = 2131230769;
        @android.support.annotation.IdRes
        public static final int action_bar_spinner = 2131230770;
        @android.support.annotation.IdRes
        public static final int action_bar_subtitle = 2131230771;
        @android.support.annotation.IdRes
        public static final int action_bar_title = 2131230772;
        @android.support.annotation.IdRes
        public static final int action_camera_enabler = 2131230773;
        @android.support.annotation.IdRes
        public static final int action_camera_switcher = 2131230774;
        @android.support.annotation.IdRes
        public static final int action_canel = 2131230775;
        @android.support.annotation.IdRes
        public static final int action_chat = 2131230776;
        @android.support.annotation.IdRes
        public static final int action_container = 2131230777;
        @android.support.annotation.IdRes
        public static final int action_context_bar = 2131230778;
        @android.support.annotation.IdRes
        public static final int action_divider = 2131230779;
        @android.support.annotation.IdRes
        public static final int action_edit = 2131230780;
        @android.support.annotation.IdRes
        public static final int action_enable_video_call = 2131230781;
        @android.support.annotation.IdRes
        public static final int action_enable_voice_call = 2131230782;
        @android.support.annotation.IdRes
        public static final int action_end_time = 2131230783;
        @android.support.annotation.IdRes
        public static final int action_find = 2131230784;
        @android.support.annotation.IdRes
        public static final int action_finish = 2131230785;
        @android.support.annotation.IdRes
        public static final int action_hung_up = 2131230786;
        @android.support.annotation.IdRes
        public static final int action_image = 2131230787;
        @android.support.annotation.IdRes
        public static final int action_input_position = 2131230788;
        @android.support.annotation.IdRes
        public static final int action_join = 2131230789;
        @android.support.annotation.IdRes
        public static final int action_list = 2131230790;
        @android.support.annotation.IdRes
        public static final int action_menu_divider = 2131230791;
        @android.support.annotation.IdRes
        public static final int action_menu_presenter = 2131230792;
        @android.support.annotation.IdRes
        public static final int action_mode_bar = 2131230793;
        @android.support.annotation.IdRes
        public static final int action_mode_bar_stub = 2131230794;
        @android.support.annotation.IdRes
        public static final int action_mode_close_button = 2131230795;
        @android.support.annotation.IdRes
        public static final int action_more = 2131230796;
        @android.support.annotation.IdRes
        public static final int action_more2 = 2131230797;
        @android.support.annotation.IdRes
        public static final int action_more3 = 2131230798;
        @android.support.annotation.IdRes
        public static final int action_more4 = 2131230799;
        @android.support.annotation.IdRes
        public static final int action_more5 = 2131230800;
        @android.support.annotation.IdRes
        public static final int action_muter = 2131230801;
        @android.support.annotation.IdRes
        public static final int action_name = 2131230802;
        @android.support.annotation.IdRes
        public static final int action_peoples = 2131230803;
        @android.support.annotation.IdRes
        public static final int action_position = 2131230804;
        @android.support.annotation.IdRes
        public static final int action_speaker = 2131230805;
        @android.support.annotation.IdRes
        public static final int action_square = 2131230806;
        @android.support.annotation.IdRes
        public static final int action_start_time = 2131230807;
        @android.support.annotation.IdRes
        public static final int action_text = 2131230808;
        @android.support.annotation.IdRes
        public static final int action_times = 2131230809;
        @android.support.annotation.IdRes
        public static final int action_video_calling = 2131230810;
        @android.support.annotation.IdRes
        public static final int action_voice_calling = 2131230811;
        @android.support.annotation.IdRes
        public static final int action_weigui = 2131230812;
        @android.support.annotation.IdRes
        public static final int actionlist = 2131230813;
        @android.support.annotation.IdRes
        public static final int actions = 2131230814;
        @android.support.annotation.IdRes
        public static final int activity_address_list_view = 2131230815;
        @android.support.annotation.IdRes
        public static final int activity_chooser_view_content = 2131230816;
        @android.support.annotation.IdRes
        public static final int activity_conversation = 2131230817;
        /**
         * Although it sits among the view identifiers, this name is declared with the same IdRes
         * annotation as the rest, so any code can use it wherever a view identifier is accepted.
         */
        @android.support.annotation.IdRes
        public static final int activity_main_fragment_tag = 2131230818;
        @android.support.annotation.IdRes
        public static final int ad_image = 2131230819;
        @android.support.annotation.IdRes
        public static final int add = 2131230820;
        @android.support.annotation.IdRes
        public static final int add_video = 2131230821;
        @android.support.annotation.IdRes
        public static final int alertTitle = 2131230822;
        @android.support.annotation.IdRes
        public static final int all = 2131230823;
        @android.support.annotation.IdRes
        public static final int alpha = 2131230824;
        @android.support.annotation.IdRes
        public static final int always = 2131230825;
        @android.support.annotation.IdRes
        public static final int app_bar_layout = 2131230826;
        @android.support.annotation.IdRes
        public static final int app_notification = 2131230827;
        @android.support.annotation.IdRes
        public static final int asv_company_icon = 2131230828;
        @android.support.annotation.IdRes
        public static final int async = 2131230829;
        @android.support.annotation.IdRes
        public static final int auto = 2131230830;
        @android.support.annotation.IdRes
        public static final int avp_ad_details = 2131230831;
        @android.support.annotation.IdRes
        public static final int avp_job_details = 2131230832;
        @android.support.annotation.IdRes
        public static final int back = 2131230833;
        @android.support.annotation.IdRes
        public static final int back_button = 2131230834;
        @android.support.annotation.IdRes
        public static final int backtext = 2131230835;
        /**
         * Last identifier in this class, at 2131230836.
         */
        @android.support.annotation.IdRes
        public static final int baidu_map_intent_btn = 2131230836;
    }
}
