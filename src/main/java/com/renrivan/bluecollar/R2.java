/*
 * Declares int constants that name Android resources, one nested class per resource type: string,
 * integer, id, drawable, color, bool, attr and array. Each field carries the support-library
 * annotation for its type. Nothing here reads or changes the constants; callers pass them to
 * platform lookups such as Resources.getString, findViewById or obtainStyledAttributes, and the
 * resource is fetched at run time. Every field is public static final with a literal initializer,
 * so each is a compile-time constant: javac copies the number into calling code, and the constant
 * can appear in annotation values and switch case labels. A name can appear in more than one
 * nested class, and the class chosen decides which resource is meant.
 */
package com.renrivan.bluecollar;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * R2 has no fields of its own, so every use takes the form R2.<type>.<name>, for example
 * R2.id.et_pwd. That qualified path is the only thing that tells apart same-named entries such as
 * R2.id.title and R2.attr.title. In the platform's resource-id layout the top byte is the package,
 * the next byte is the type and the low 16 bits are the entry. The type byte here is 0x02 for
 * array, 0x03 for attr, 0x04 for bool, 0x05 for color, 0x07 for drawable, 0x08 for id, 0x09 for
 * integer and 0x0d for string. So an int seen in a log, such as 2131231164 (0x7f0801bc), can be
 * placed in R2.id by its third byte, and Resources.getResourceName turns it back into a name.
 */
public final class R2 {

    /**
     * Ids of string resources. The int is the id, not the text. The text comes from
     * Context.getString or Resources.getString at run time and can change with the device locale
     * while the id stays fixed. The 174 entries in this class rise by exactly one per line, from
     * 2131559286 to 2131559459. In hex that is 0x7f0d0376 to 0x7f0d0423: 2130706432 for
     * 0x7f000000, plus 13 × 65536 for type 0x0d, plus entries 886 to 1059.
     */
    public static final class string {
        /**
         * StringRes is not among the imports, so each constant in this class names the annotation
         * by its full package. It is the same annotation type the short form would name. The first
         * value, 2131559286, is hex 0x7f0d0376, which puts it in the string type with entry 886.
         * Adding one per line gives the next names: rc_voip_video_observer is 2131559287.
         */
        @android.support.annotation.StringRes
        public static final int rc_voip_video_numberofobservers = 2131559286;
        @android.support.annotation.StringRes
        public static final int rc_voip_video_observer = 2131559287;
        /**
         * The same name is declared in R2.drawable with 0x7f070338. The two constants are
         * unrelated ints of different resource types. Passing this string id to a drawable lookup
         * does not give that drawable, because the lookup goes by number, and the name does not
         * count.
         */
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
        /**
         * R2.drawable also has a setting entry, 0x7f070365. This one is 2131559337, a string id,
         * so it belongs with getString or a TextView text setter, not with an image setter.
         */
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
        /**
         * From here to the end of the run of entries sharing this prefix, 70 consecutive ids are
         * used, 2131559371 through 2131559440. Their names repeat the same leading words, so only
         * the trailing part tells two of them apart; picking a neighbour by mistake still
         * compiles.
         */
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
        /**
         * This sub-run with the longer shared prefix spans 2131559387 to 2131559440, 54 ids one
         * apart. Entries such as the ones ending in _key and _waitting_* are plain string ids like
         * any other; nothing in this class ties them to configuration or behaviour.
         */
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
        @android.support.annotation.StringRes
        public static final int yangshengqi = 2131559458;
        /**
         * The highest string id declared here is 2131559459 (0x7f0d0423), entry 1059 of the string
         * type.
         */
        @android.support.annotation.StringRes
        public static final int you_are_group = 2131559459;
    }

    /**
     * Ids of integer resources. The value of an integer resource is read with
     * Resources.getInteger(id). Using one of these constants directly as a duration, count or size
     * uses a number near 2.13 billion instead of the configured value. The 19 ids run from
     * 2131296256 (0x7f090000, type 0x09, entry 0) to 2131296274 (0x7f090012), one apart.
     */
    public static final class integer {
        /**
         * Entry 0 of the integer type: 2131296256 equals 0x7f000000 + 9 × 65536. The neighbouring
         * id, abc_config_activityShortDur, is 2131296257. Nothing about the integers themselves
         * follows from these ids being adjacent.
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
        /**
         * rc_image_quality and rc_image_size are 2131296268 and 2131296269. They differ by one
         * only as ids. The numbers they resolve to through getInteger are set in the resource
         * files and have no arithmetic link to these constants.
         */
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
        /**
         * The last integer id, 2131296274 (0x7f090012). A string in R2.string has a name with the
         * same stem, but it is a different resource of a different type.
         */
        @android.support.annotation.IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131296274;
    }

    /**
     * Ids used for views, menu items and similar keys. findViewById and Menu.findItem take these
     * ints. View.setTag(int, Object) also accepts them as keys, and that method throws
     * IllegalArgumentException for a key that is not a resource id. The class body spans several
     * runs of values written in decimal and in hex, all with type byte 0x08. Within each run the
     * values rise by one per line.
     */
    public static final class id {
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
        /**
         * The four ids with this shared stem are 2131230738 to 2131230741 (0x7f080012 to
         * 0x7f080015). Like every id here they are plain ints, so they can serve as setTag keys or
         * view ids alike. Which use applies is decided by the calling code.
         */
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
        /**
         * action0 (2131230762) and the other action_* ids are view or menu ids. They are separate
         * from the action_* entries in R2.drawable, even where the names match.
         */
        @android.support.annotation.IdRes
        public static final int action0 = 2131230762;
        /**
         * R2.drawable declares action_activity too, as 0x7f070051. This id, 2131230763, identifies
         * a view or menu item, not an image. The drawable constant is the one for setImageResource
         * or getDrawable.
         */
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
        /**
         * The drawable of the same name is 0x7f070054. This one is the id 2131230775, for
         * findViewById or click handling; the spelling of the name is used as it stands.
         */
        @android.support.annotation.IdRes
        public static final int action_canel = 2131230775;
        /**
         * Same name as R2.drawable.action_chat (0x7f070055). The id here is 2131230776. A switch
         * on a clicked view's getId() must use this constant, not the drawable one, or the case
         * never matches.
         */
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
        /**
         * action_finish exists in both R2.id (2131230785) and R2.drawable (0x7f070059). The two
         * are compared or looked up separately, by type.
         */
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
        /**
         * action_more2 to action_more5 are 2131230797 to 2131230800, right after action_more at
         * 2131230796. The digit in the name matches the position here only because single digits
         * sort in numeric order.
         */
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
        /**
         * The id action_position (2131230804) and the drawable action_position (0x7f07005a) share
         * a name but not a value.
         */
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
        /**
         * R2.drawable.action_weigui is 0x7f07005d. This id, 2131230812, is the last of the
         * action_* ids in this run.
         */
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
        /**
         * R2.attr also declares alpha, as 0x7f030030. An attr id indexes styled attributes and
         * cannot be used to find a view. This id, 2131230824, identifies a view or key.
         */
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
         * Last of the ids written in decimal: 2131230836, which is 0x7f080074, entry 116 of the id
         * type. From here on the values are written in hex with the same 0x7f08 prefix.
         */
        @android.support.annotation.IdRes
        public static final int baidu_map_intent_btn = 2131230836;
		/**
		 * Hex and decimal literals give the same int type. 0x7f0801bc equals 2131230720 + 444 =
		 * 2131231164, so this constant compares and switches exactly like the decimal ones above.
		 * This run climbs by one per line from 0x7f0801bc to make_radio4 at 0x7f080306.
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
		/**
		 * R2.drawable.fragment_my_setting is 0x7f0700e3. This id, 0x7f0801ea, names a view in a
		 * layout. Code that sets the image on that view uses the drawable constant as the argument
		 * and this id to find the view.
		 */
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
		/**
		 * R2.attr.icon (0x7f0300d6) shares this name. Only this id, 0x7f08021b, works with
		 * findViewById.
		 */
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
		/**
		 * The attr named indicator is 0x7f0300da. This id, 0x7f080252, identifies a view or key
		 * and is not read through a TypedArray.
		 */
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
		@IdRes public static final int item_touch_helper_previous_elevation=0x7f080271;
		@IdRes public static final int item_user_name=0x7f080272;
		@IdRes public static final int item_user_text=0x7f080273;
		/**
		 * Ids follow sort order, not the digit in the name. iv_arrow1 to iv_arrow6 are 0x7f080275
		 * to 0x7f08027a, and iv_arrow8 is the next value, 0x7f08027b. Building an id by adding a
		 * digit to iv_arrow1 reaches a different name than the digit suggests.
		 */
		@IdRes public static final int iv_arrow=0x7f080274;
		@IdRes public static final int iv_arrow1=0x7f080275;
		@IdRes public static final int iv_arrow2=0x7f080276;
		@IdRes public static final int iv_arrow3=0x7f080277;
		@IdRes public static final int iv_arrow4=0x7f080278;
		@IdRes public static final int iv_arrow5=0x7f080279;
		@IdRes public static final int iv_arrow6=0x7f08027a;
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
		/**
		 * job_01 to job_03 are 0x7f080297 to 0x7f080299. The zero-padded suffixes keep their sort
		 * order the same as their numeric order.
		 */
		@IdRes public static final int job_01=0x7f080297;
		@IdRes public static final int job_02=0x7f080298;
		@IdRes public static final int job_03=0x7f080299;
		@IdRes public static final int job_detail_baidu_map=0x7f08029a;
		@IdRes public static final int job_detail_btn_phoneNum=0x7f08029b;
		@IdRes public static final int job_detail_image_phone=0x7f08029c;
		@IdRes public static final int job_detail_text_phoneNum=0x7f08029d;
		/**
		 * The x-suffixed names sort right after their base: job_dialog01 is 0x7f08029e,
		 * job_dialog01x 0x7f08029f and job_dialog02 0x7f0802a0. A loop over the dialog ids by +1
		 * would visit the x variants too.
		 */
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
		/**
		 * R2.attr.layout (0x7f0300e7) is an attribute id with the same name. This id, 0x7f0802a9,
		 * belongs to a view or key.
		 */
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
		/**
		 * make_radio1 to make_radio4 are consecutive, 0x7f080303 to 0x7f080306. The last of these
		 * closes the hex run that began at 0x7f0801bc.
		 */
		@IdRes public static final int make_radio1=0x7f080303;
		@IdRes public static final int make_radio2=0x7f080304;
		@IdRes public static final int make_radio3=0x7f080305;
		@IdRes public static final int make_radio4=0x7f080306;
    /**
     * These lines are indented less than the ones above, but they are still members of R2.id. The
     * class body that opens for id closes only after the year entry, so the code refers to them as
     * R2.id.rc_cs_resolving and so on. This run goes from 0x7f080447 (2131231815) to rl_birthday
     * at 0x7f08057c, 310 values one apart.
     */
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

    /**
     * Named like a stored value, but the constant is only an id, 0x7f08044f. Any timestamp would
     * be kept by other code, for example under this id as a View tag key, and nothing shown here
     * stores one.
     */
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
     * rc_item0 to rc_item9 take 0x7f080474 to 0x7f08047d in digit order, because single digits
     * sort the same as their numbers. So rc_item0 + n gives rc_item<n> for n from 0 to 9 with
     * these values.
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

    /**
     * R2.bool declares rc_read_receipt as 0x7f04000f. That one is read with Resources.getBoolean.
     * This id, 0x7f0804ae, is used with findViewById.
     */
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

    /**
     * R2.drawable.rc_voip_switch_camera is 0x7f07032f. This id, 0x7f080510, is a different int, so
     * a click check against getId() must compare with this one.
     */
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

    /**
     * rc_whiteboard (0x7f08051b) has a different name from the rc_voip_whiteboard entries in
     * R2.string and R2.drawable, and it is not linked to them by value.
     */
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

    /**
     * report_type_1 to report_type_6 run from 0x7f080549 to 0x7f08054e. report_type_image_1 to
     * report_type_image_6 follow from 0x7f08054f to 0x7f080554. So the image id for the same digit
     * is always 6 higher within this pair of runs: report_type_3 is 0x7f08054b and
     * report_type_image_3 is 0x7f080551.
     */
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
     * Names sort as text, so rl_10, rl_11, rl_12, rl_16 and rl_17 come between rl_1 and rl_2. rl_1
     * is 0x7f08056d, rl_10 is 0x7f08056e and rl_2 is 0x7f080573. The numeric suffix is not an
     * offset from rl_1.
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
     * rl_birthday, 0x7f08057c, ends the run that started at rc_cs_resolving.
     */
    @IdRes
    public static final int rl_birthday = 0x7f08057c;


        /**
         * Still inside R2.id despite the different indentation. These seven rl_btn_* ids continue
         * directly from rl_birthday, 0x7f08057d to 0x7f080583.
         */
        @IdRes public static final int rl_btn_personal_indentify=0x7f08057d;
        @IdRes public static final int rl_btn_personal_info=0x7f08057e;
        @IdRes public static final int rl_btn_skill_describe=0x7f08057f;
        @IdRes public static final int rl_btn_work_intent=0x7f080580;
        @IdRes public static final int rl_btn_work_status=0x7f080581;
        @IdRes public static final int rl_btn_working_experience=0x7f080582;
        @IdRes public static final int rl_btn_your_experts_item=0x7f080583;

        /**
         * rl_city to rl_edu_professional continue the same sequence, 0x7f080584 to 0x7f080589.
         */
        @IdRes public static final int rl_city=0x7f080584;
        @IdRes public static final int rl_clear_cache=0x7f080585;
        @IdRes public static final int rl_daily_recommended_number=0x7f080586;
        @IdRes public static final int rl_edu_enter=0x7f080587;
        @IdRes public static final int rl_edu_graduaction=0x7f080588;
        @IdRes public static final int rl_edu_professional=0x7f080589;

        /**
         * From here to tv_interview_address the ids rise by one, 0x7f08058a to 0x7f0806ce, 325
         * values.
         */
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
        /**
         * score_add01 to score_add08 are zero-padded, so sort order equals numeric order:
         * 0x7f0805b8 to 0x7f0805bf. score_number01 to score_number08 (0x7f0805cc to 0x7f0805d3)
         * keep the same spacing, so the pair for the same two digits is 20 apart.
         */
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
        /**
         * score_icon_show_01 to _08 are 0x7f0805c3 to 0x7f0805ca. The unpadded score_icon_show_3
         * sorts after them at 0x7f0805cb, because "3" follows "0" as text.
         */
        @IdRes public static final int score_icon_show_01=0x7f0805c3;
        @IdRes public static final int score_icon_show_02=0x7f0805c4;
        @IdRes public static final int score_icon_show_03=0x7f0805c5;
        @IdRes public static final int score_icon_show_04=0x7f0805c6;
        @IdRes public static final int score_icon_show_05=0x7f0805c7;
        @IdRes public static final int score_icon_show_06=0x7f0805c8;
        @IdRes public static final int score_icon_show_07=0x7f0805c9;
        @IdRes public static final int score_icon_show_08=0x7f0805ca;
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
        @IdRes public static final int section=0x7f0805e7;
        @IdRes public static final int select_check=0x7f0805e8;
        @IdRes public static final int select_dialog_listview=0x7f0805e9;
        @IdRes public static final int selected=0x7f0805ea;
        @IdRes public static final int send=0x7f0805eb;
        @IdRes public static final int send_notice_context=0x7f0805ec;
        /**
         * server_radio1 to server_radio8 are 0x7f0805ed to 0x7f0805f4. server_radioGroup
         * (0x7f0805f5) and server_radioGroup2 (0x7f0805f6) follow. A RadioGroup reports the
         * checked child's id, so the checked id is one of the server_radio constants, not the
         * group id.
         */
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
        /**
         * R2.drawable.show_jiaji is 0x7f070378. This id, 0x7f0805ff, names the view, not the image
         * shown in it.
         */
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
        /**
         * R2.drawable also has start_video, 0x7f070380. start_video (0x7f080617) and start_video1
         * (0x7f080618) here are view ids.
         */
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
        /**
         * R2.attr.tabMode (0x7f03019b) shares the name. Only this id, 0x7f080624, is a view or key
         * id. The attr is read through a TypedArray.
         */
        @IdRes public static final int tabMode=0x7f080624;
        @IdRes public static final int tab_layout=0x7f080625;
        @IdRes public static final int text=0x7f080626;
        @IdRes public static final int text2=0x7f080627;
        @IdRes public static final int textSpacerNoButtons=0x7f080628;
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
        @IdRes public static final int time=0x7f080639;
        @IdRes public static final int timepicker=0x7f08063a;
        /**
         * R2.attr.title is 0x7f0301ba. This id, 0x7f08063b, is the one to pass to findViewById.
         */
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
         * Text ordering again: tr_0 is 0x7f080649, tr_1 is 0x7f08064a, tr_10 to tr_15 take
         * 0x7f08064b to 0x7f080650, and tr_2 is 0x7f080651. So tr_0 + 2 is tr_10, not tr_2. Only
         * tr_0 and tr_1 match their digits.
         */
        @IdRes public static final int tr_0=0x7f080649;
        @IdRes public static final int tr_1=0x7f08064a;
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
         * tvTitle (0x7f08065d) sorts after the tr_* names and before tv_1, because capital T is
         * lower than underscore in ASCII.
         */
        @IdRes public static final int tvTitle=0x7f08065d;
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
        /**
         * R2.drawable.tv_chat is 0x7f070388. This id, 0x7f08067b, is a view id.
         */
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
        /**
         * tv_interview_address is 0x7f0806ce, the top of the run that began at 0x7f08058a.
         */
        @IdRes public static final int tv_interview_address=0x7f0806ce;

        /**
         * This run spans 0x7f080808 (2131232776) to year at 0x7f080828, 33 ids one apart. All its
         * members are still in R2.id.
         */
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
        /**
         * year (0x7f080828) is the last member of R2.id. The brace after it closes the id class.
         */
        @IdRes
        public static final int year = 0x7f080828;

    }

    /**
     * Ids of drawable resources, passed to ImageView.setImageResource, View.setBackgroundResource
     * or ContextCompat.getDrawable. The drawable itself can differ by screen density or theme
     * while the id stays the same. Type byte 0x07 gives a base of 0x7f070000 = 2131165184. The
     * values form two runs: 0x7f070000 to 0x7f0700f8, and 0x7f070322 to 0x7f070449.
     */
    public static final class drawable {
        /**
         * Entry 0 of the drawable type, 0x7f070000 = 2131165184. The next 248 names each add one,
         * up to home_game at 0x7f0700f8.
         */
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
        /**
         * action_activity, action_canel, action_chat, action_finish, action_position and
         * action_weigui in this block share names with ids in R2.id. These are the image
         * constants: R2.drawable.action_chat is 0x7f070055 and R2.id.action_chat is 2131230776.
         */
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
        @DrawableRes
        public static final int gril_icon = 0x7f0700e9;
        @DrawableRes
        public static final int gril_img = 0x7f0700ea;
        @DrawableRes
        public static final int grils = 0x7f0700eb;
        @DrawableRes
        public static final int group_item_selector = 0x7f0700ec;
        /**
         * Padded and unpadded names sort apart: guide_01 (0x7f0700ed) and guide_02 (0x7f0700ee)
         * come before guide_1 (0x7f0700ef), guide_2 and guide_3. guide_first, guide_second and
         * guide_third follow at 0x7f0700f2 to 0x7f0700f4.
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
        /**
         * The second drawable run begins at 0x7f070322 and climbs by one to 0x7f070449, 296
         * entries.
         */
        @DrawableRes
        public static final int rc_voip_mute=0x7f070322;
        @DrawableRes
        public static final int rc_voip_mute_hover=0x7f070323;
        @DrawableRes
        public static final int rc_voip_mute_selector=0x7f070324;
        @DrawableRes
        public static final int rc_voip_phone=0x7f070325;
        /**
         * rc_voip_signal_1 to rc_voip_signal_6 are consecutive, 0x7f070326 to 0x7f07032b. So
         * rc_voip_signal_1 + (n − 1) gives rc_voip_signal_n for n from 1 to 6 with these values; 7
         * would give rc_voip_single_audio_answer.
         */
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
        /**
         * R2.id.rc_voip_switch_camera (0x7f080510) shares this name. This drawable id is the
         * image, for setImageResource.
         */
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
        /**
         * Matches the name of R2.string.rc_voip_whiteboard (2131559288). This constant is the
         * drawable, 0x7f070338.
         */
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
        /**
         * R2.string.setting (2131559337) shares this name; this is the drawable id 0x7f070365.
         */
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
        /**
         * shape_round_10 to shape_round_12 (0x7f07036a to 0x7f07036c) sort before shape_round_3
         * (0x7f07036d). The suffixes therefore do not map to offsets from any one constant.
         */
        @DrawableRes
        public static final int shape_round_10=0x7f07036a;
        @DrawableRes
        public static final int shape_round_11=0x7f07036b;
        @DrawableRes
        public static final int shape_round_12=0x7f07036c;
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
        /**
         * R2.color.transparent (0x7f050146) has the same name. This drawable id, 0x7f070387, goes
         * to drawable setters. The color id goes to color lookups such as ContextCompat.getColor.
         */
        @DrawableRes
        public static final int transparent=0x7f070387;
        /**
         * R2.id.tv_chat (0x7f08067b) shares the name; this one is the drawable, 0x7f070388.
         */
        @DrawableRes
        public static final int tv_chat=0x7f070388;
        /**
         * The u-prefixed names from here run from 0x7f070389 to 0x7f07040d, 133 consecutive
         * drawable ids. They are ordered by the text of their names, so the order follows the
         * characters in each name and nothing else.
         */
        @DrawableRes
        public static final int u1f004=0x7f070389;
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
        @DrawableRes
        public static final int ufe0f=0x7f07040d;
        /**
         * The last drawable run, from here to the end of the class, shares one prefix and covers
         * 0x7f07040e to 0x7f070449, 60 ids.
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
        @DrawableRes
        public static final int umeng_socialize_sidebar_selector=0x7f070449;
    }

	/**
	 * Ids of color resources. The int is not a color value. A method taking an ARGB int, such as
	 * TextView.setTextColor(int), would treat the id's bits as a color, so the id must first go
	 * through ContextCompat.getColor or Resources.getColor. The entries run from 0x7f050123 to
	 * 0x7f050158, 54 ids one apart.
	 */
	public static final class color {
		/**
		 * 0x7f050123 is entry 291 of the color type, 2131034403 in decimal. The following names
		 * rise by one to yellow at 0x7f050158.
		 */
		@ColorRes
		public static final int rc_voip_color_primary = 0x7f050123;
		@ColorRes
		public static final int rc_voip_color_right = 0x7f050124;
		@ColorRes
		public static final int rc_voip_reminder_shadow = 0x7f050125;
		@ColorRes
		public static final int rc_voip_transparent = 0x7f050126;
		@ColorRes
		public static final int rc_voip_white = 0x7f050127;
		@ColorRes
		public static final int rc_web_progress_bar = 0x7f050128;
		@ColorRes
		public static final int red = 0x7f050129;
		@ColorRes
		public static final int remote_user_bg = 0x7f05012a;
		@ColorRes
		public static final int ripple_material_dark = 0x7f05012b;
		@ColorRes
		public static final int ripple_material_light = 0x7f05012c;
		@ColorRes
		public static final int secondary_text_default_material_dark = 0x7f05012d;
		@ColorRes
		public static final int secondary_text_default_material_light = 0x7f05012e;
		@ColorRes
		public static final int secondary_text_disabled_material_dark = 0x7f05012f;
		@ColorRes
		public static final int secondary_text_disabled_material_light = 0x7f050130;
		@ColorRes
		public static final int sex_bg_man = 0x7f050131;
		@ColorRes
		public static final int sex_bg_woman = 0x7f050132;
		@ColorRes
		public static final int switch_thumb_disabled_material_dark = 0x7f050133;
		@ColorRes
		public static final int switch_thumb_disabled_material_light = 0x7f050134;
		@ColorRes
		public static final int switch_thumb_material_dark = 0x7f050135;
		@ColorRes
		public static final int switch_thumb_material_light = 0x7f050136;
		@ColorRes
		public static final int switch_thumb_normal_material_dark = 0x7f050137;
		@ColorRes
		public static final int switch_thumb_normal_material_light = 0x7f050138;
		@ColorRes
		public static final int tab_text_color = 0x7f050139;
		@ColorRes
		public static final int tb_munion_item_force = 0x7f05013a;
		@ColorRes
		public static final int text_color_01 = 0x7f05013b;
		@ColorRes
		public static final int text_color_02 = 0x7f05013c;
		@ColorRes
		public static final int text_color_03 = 0x7f05013d;
		@ColorRes
		public static final int text_color_04 = 0x7f05013e;
		@ColorRes
		public static final int text_color_05 = 0x7f05013f;
		@ColorRes
		public static final int text_color_06 = 0x7f050140;
		@ColorRes
		public static final int text_color_07 = 0x7f050141;
		@ColorRes
		public static final int text_color_08 = 0x7f050142;
		@ColorRes
		public static final int title_bg = 0x7f050143;
		@ColorRes
		public static final int title_text_color = 0x7f050144;
		@ColorRes
		public static final int top_bar_normal_bg = 0x7f050145;
		/**
		 * R2.drawable.transparent (0x7f070387) is a different resource with the same name. This is
		 * the color id, for color lookups.
		 */
		@ColorRes
		public static final int transparent = 0x7f050146;
		@ColorRes
		public static final int transparent_blue = 0x7f050147;
		@ColorRes
		public static final int umeng_socialize_color_group = 0x7f050148;
		@ColorRes
		public static final int umeng_socialize_comments_bg = 0x7f050149;
		@ColorRes
		public static final int umeng_socialize_divider = 0x7f05014a;
		@ColorRes
		public static final int umeng_socialize_edit_bg = 0x7f05014b;
		@ColorRes
		public static final int umeng_socialize_grid_divider_line = 0x7f05014c;
		@ColorRes
		public static final int umeng_socialize_list_item_bgcolor = 0x7f05014d;
		@ColorRes
		public static final int umeng_socialize_list_item_textcolor = 0x7f05014e;
		@ColorRes
		public static final int umeng_socialize_text_friends_list = 0x7f05014f;
		@ColorRes
		public static final int umeng_socialize_text_share_content = 0x7f050150;
		@ColorRes
		public static final int umeng_socialize_text_time = 0x7f050151;
		@ColorRes
		public static final int umeng_socialize_text_title = 0x7f050152;
		@ColorRes
		public static final int umeng_socialize_text_ucenter = 0x7f050153;
		@ColorRes
		public static final int umeng_socialize_ucenter_bg = 0x7f050154;
		@ColorRes
		public static final int voip_interface_text_color = 0x7f050155;
		@ColorRes
		public static final int white = 0x7f050156;
		@ColorRes
		public static final int xx1 = 0x7f050157;
		/**
		 * yellow (0x7f050158) is the last color id here.
		 */
		@ColorRes
		public static final int yellow = 0x7f050158;
    }

	/**
	 * Ids of bool resources. The flag is read with Resources.getBoolean(id). Resource values can
	 * differ per configuration, so the result can vary by device while the id is fixed. Testing
	 * the constant itself in a condition gives no flag. The 19 ids run from 0x7f040000
	 * (2130968576) to 0x7f040012.
	 */
	public static final class bool {
		/**
		 * Entry 0 of the bool type, 0x7f040000. The rest follow at one per line up to
		 * rc_wipe_out_notification_message at 0x7f040012.
		 */
		@BoolRes
		public static final int abc_action_bar_embed_tabs = 0x7f040000;
		@BoolRes
		public static final int abc_allow_stacked_button_bar = 0x7f040001;
		@BoolRes
		public static final int abc_config_actionMenuItemAllCaps = 0x7f040002;
		@BoolRes
		public static final int abc_config_closeDialogWhenTouchOutside = 0x7f040003;
		@BoolRes
		public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f040004;
		@BoolRes
		public static final int pickerview_customTextSize = 0x7f040005;
		@BoolRes
		public static final int rc_enable_mentioned_message = 0x7f040006;
		@BoolRes
		public static final int rc_enable_message_recall = 0x7f040007;
		@BoolRes
		public static final int rc_enable_sync_read_status = 0x7f040008;
		@BoolRes
		public static final int rc_extension_history = 0x7f040009;
		@BoolRes
		public static final int rc_is_show_warning_notification = 0x7f04000a;
		@BoolRes
		public static final int rc_location_2D = 0x7f04000b;
		@BoolRes
		public static final int rc_media_selector_contain_video = 0x7f04000c;
		@BoolRes
		public static final int rc_open_https_certificate = 0x7f04000d;
		@BoolRes
		public static final int rc_play_audio_continuous = 0x7f04000e;
		/**
		 * R2.id.rc_read_receipt (0x7f0804ae) has the same name. This bool id, 0x7f04000f, only
		 * means something to getBoolean.
		 */
		@BoolRes
		public static final int rc_read_receipt = 0x7f04000f;
		@BoolRes
		public static final int rc_stop_custom_service_when_quit = 0x7f040010;
		@BoolRes
		public static final int rc_typing_status = 0x7f040011;
		@BoolRes
		public static final int rc_wipe_out_notification_message = 0x7f040012;
    }

	/**
	 * Ids of attributes. They index into a TypedArray from Context.obtainStyledAttributes, or are
	 * passed to Theme.resolveAttribute. An attr id carries no value; the value comes from the
	 * layout, style or theme being resolved. All 471 entries run without a break from 0x7f030000
	 * to 0x7f0301d6.
	 */
	public static final class attr {
		/**
		 * Entry 0 of the attr type, 0x7f030000 = 2130903040. Capitalised names like this one come
		 * before the lowercase names that start at actionBarDivider (0x7f030009).
		 */
		@AttrRes
		public static final int CallGridViewChildrenPerLine = 0x7f030000;
		@AttrRes
		public static final int CallGridViewOrientation = 0x7f030001;
		@AttrRes
		public static final int RCCornerRadius = 0x7f030002;
		@AttrRes
		public static final int RCDefDrawable = 0x7f030003;
		@AttrRes
		public static final int RCMask = 0x7f030004;
		@AttrRes
		public static final int RCMaxWidth = 0x7f030005;
		@AttrRes
		public static final int RCMinShortSideSize = 0x7f030006;
		@AttrRes
		public static final int RCShape = 0x7f030007;
		@AttrRes
		public static final int RCStyle = 0x7f030008;
		@AttrRes
		public static final int actionBarDivider = 0x7f030009;
		@AttrRes
		public static final int actionBarItemBackground = 0x7f03000a;
		@AttrRes
		public static final int actionBarPopupTheme = 0x7f03000b;
		@AttrRes
		public static final int actionBarSize = 0x7f03000c;
		@AttrRes
		public static final int actionBarSplitStyle = 0x7f03000d;
		@AttrRes
		public static final int actionBarStyle = 0x7f03000e;
		@AttrRes
		public static final int actionBarTabBarStyle = 0x7f03000f;
		@AttrRes
		public static final int actionBarTabStyle = 0x7f030010;
		@AttrRes
		public static final int actionBarTabTextStyle = 0x7f030011;
		@AttrRes
		public static final int actionBarTheme = 0x7f030012;
		@AttrRes
		public static final int actionBarWidgetTheme = 0x7f030013;
		@AttrRes
		public static final int actionButtonStyle = 0x7f030014;
		@AttrRes
		public static final int actionDropDownStyle = 0x7f030015;
		@AttrRes
		public static final int actionLayout = 0x7f030016;
		@AttrRes
		public static final int actionMenuTextAppearance = 0x7f030017;
		@AttrRes
		public static final int actionMenuTextColor = 0x7f030018;
		@AttrRes
		public static final int actionModeBackground = 0x7f030019;
		@AttrRes
		public static final int actionModeCloseButtonStyle = 0x7f03001a;
		@AttrRes
		public static final int actionModeCloseDrawable = 0x7f03001b;
		@AttrRes
		public static final int actionModeCopyDrawable = 0x7f03001c;
		@AttrRes
		public static final int actionModeCutDrawable = 0x7f03001d;
		@AttrRes
		public static final int actionModeFindDrawable = 0x7f03001e;
		@AttrRes
		public static final int actionModePasteDrawable = 0x7f03001f;
		@AttrRes
		public static final int actionModePopupWindowStyle = 0x7f030020;
		@AttrRes
		public static final int actionModeSelectAllDrawable = 0x7f030021;
		@AttrRes
		public static final int actionModeShareDrawable = 0x7f030022;
		@AttrRes
		public static final int actionModeSplitBackground = 0x7f030023;
		@AttrRes
		public static final int actionModeStyle = 0x7f030024;
		@AttrRes
		public static final int actionModeWebSearchDrawable = 0x7f030025;
		@AttrRes
		public static final int actionOverflowButtonStyle = 0x7f030026;
		@AttrRes
		public static final int actionOverflowMenuStyle = 0x7f030027;
		@AttrRes
		public static final int actionProviderClass = 0x7f030028;
		@AttrRes
		public static final int actionViewClass = 0x7f030029;
		@AttrRes
		public static final int activityChooserViewStyle = 0x7f03002a;
		@AttrRes
		public static final int alertDialogButtonGroupStyle = 0x7f03002b;
		@AttrRes
		public static final int alertDialogCenterButtons = 0x7f03002c;
		@AttrRes
		public static final int alertDialogStyle = 0x7f03002d;
		@AttrRes
		public static final int alertDialogTheme = 0x7f03002e;
		@AttrRes
		public static final int allowStacking = 0x7f03002f;
		/**
		 * R2.id.alpha (2131230824) shares the name. This attr id, 0x7f030030, goes with
		 * styled-attribute lookups.
		 */
		@AttrRes
		public static final int alpha = 0x7f030030;
		@AttrRes
		public static final int animAlphaStart = 0x7f030031;
		@AttrRes
		public static final int animDuration = 0x7f030032;
		@AttrRes
		public static final int arcProgressStyle = 0x7f030033;
		@AttrRes
		public static final int arc_angle = 0x7f030034;
		@AttrRes
		public static final int arc_bottom_text = 0x7f030035;
		@AttrRes
		public static final int arc_bottom_text_size = 0x7f030036;
		@AttrRes
		public static final int arc_finished_color = 0x7f030037;
		@AttrRes
		public static final int arc_max = 0x7f030038;
		@AttrRes
		public static final int arc_progress = 0x7f030039;
		@AttrRes
		public static final int arc_stroke_width = 0x7f03003a;
		@AttrRes
		public static final int arc_suffix_text = 0x7f03003b;
		@AttrRes
		public static final int arc_suffix_text_padding = 0x7f03003c;
		@AttrRes
		public static final int arc_suffix_text_size = 0x7f03003d;
		@AttrRes
		public static final int arc_text_color = 0x7f03003e;
		@AttrRes
		public static final int arc_text_size = 0x7f03003f;
		@AttrRes
		public static final int arc_unfinished_color = 0x7f030040;
		@AttrRes
		public static final int arrowHeadLength = 0x7f030041;
		@AttrRes
		public static final int arrowShaftLength = 0x7f030042;
		@AttrRes
		public static final int autoCompleteTextViewStyle = 0x7f030043;
		@AttrRes
		public static final int auto_select_effect = 0x7f030044;
		@AttrRes
		public static final int background = 0x7f030045;
		@AttrRes
		public static final int backgroundSplit = 0x7f030046;
		@AttrRes
		public static final int backgroundStacked = 0x7f030047;
		@AttrRes
		public static final int backgroundTint = 0x7f030048;
		@AttrRes
		public static final int backgroundTintMode = 0x7f030049;
		@AttrRes
		public static final int background_color = 0x7f03004a;
		@AttrRes
		public static final int barLength = 0x7f03004b;
		@AttrRes
		public static final int behavior_autoHide = 0x7f03004c;
		@AttrRes
		public static final int behavior_hideable = 0x7f03004d;
		@AttrRes
		public static final int behavior_overlapTop = 0x7f03004e;
		@AttrRes
		public static final int behavior_peekHeight = 0x7f03004f;
		@AttrRes
		public static final int behavior_skipCollapsed = 0x7f030050;
		@AttrRes
		public static final int borderWidth = 0x7f030051;
		@AttrRes
		public static final int border_color = 0x7f030052;
		@AttrRes
		public static final int border_width = 0x7f030053;
		@AttrRes
		public static final int borderlessButtonStyle = 0x7f030054;
		@AttrRes
		public static final int bottomSheetDialogTheme = 0x7f030055;
		@AttrRes
		public static final int bottomSheetStyle = 0x7f030056;
		@AttrRes
		public static final int buttonBarButtonStyle = 0x7f030057;
		@AttrRes
		public static final int buttonBarNegativeButtonStyle = 0x7f030058;
		@AttrRes
		public static final int buttonBarNeutralButtonStyle = 0x7f030059;
		@AttrRes
		public static final int buttonBarPositiveButtonStyle = 0x7f03005a;
		@AttrRes
		public static final int buttonBarStyle = 0x7f03005b;
		@AttrRes
		public static final int buttonGravity = 0x7f03005c;
		@AttrRes
		public static final int buttonPanelSideLayout = 0x7f03005d;
		@AttrRes
		public static final int buttonStyle = 0x7f03005e;
		@AttrRes
		public static final int buttonStyleSmall = 0x7f03005f;
		@AttrRes
		public static final int buttonTint = 0x7f030060;
		@AttrRes
		public static final int buttonTintMode = 0x7f030061;
		@AttrRes
		public static final int canLoop = 0x7f030062;
		@AttrRes
		public static final int checkboxStyle = 0x7f030063;
		@AttrRes
		public static final int checkedTextViewStyle = 0x7f030064;
		@AttrRes
		public static final int circleProgressStyle = 0x7f030065;
		@AttrRes
		public static final int circle_finished_color = 0x7f030066;
		@AttrRes
		public static final int circle_max = 0x7f030067;
		@AttrRes
		public static final int circle_prefix_text = 0x7f030068;
		@AttrRes
		public static final int circle_progress = 0x7f030069;
		@AttrRes
		public static final int circle_suffix_text = 0x7f03006a;
		@AttrRes
		public static final int circle_text_color = 0x7f03006b;
		@AttrRes
		public static final int circle_text_size = 0x7f03006c;
		@AttrRes
		public static final int circle_unfinished_color = 0x7f03006d;
		@AttrRes
		public static final int closeIcon = 0x7f03006e;
		@AttrRes
		public static final int closeItemLayout = 0x7f03006f;
		@AttrRes
		public static final int collapseContentDescription = 0x7f030070;
		@AttrRes
		public static final int collapseDrawable = 0x7f030071;
		@AttrRes
		public static final int collapseIcon = 0x7f030072;
		@AttrRes
		public static final int collapsedTitleGravity = 0x7f030073;
		@AttrRes
		public static final int collapsedTitleTextAppearance = 0x7f030074;
		/**
		 * A field named color inside the attr class. It is R2.attr.color (0x7f030075) and is
		 * unrelated to the nested class R2.color, which holds color resource ids.
		 */
		@AttrRes
		public static final int color = 0x7f030075;
		@AttrRes
		public static final int colorAccent = 0x7f030076;
		@AttrRes
		public static final int colorBackgroundFloating = 0x7f030077;
		@AttrRes
		public static final int colorButtonNormal = 0x7f030078;
		@AttrRes
		public static final int colorControlActivated = 0x7f030079;
		@AttrRes
		public static final int colorControlHighlight = 0x7f03007a;
		@AttrRes
		public static final int colorControlNormal = 0x7f03007b;
		@AttrRes
		public static final int colorPrimary = 0x7f03007c;
		@AttrRes
		public static final int colorPrimaryDark = 0x7f03007d;
		@AttrRes
		public static final int colorSwitchThumbNormal = 0x7f03007e;
		@AttrRes
		public static final int commitIcon = 0x7f03007f;
		@AttrRes
		public static final int constraintSet = 0x7f030080;
		@AttrRes
		public static final int contentInsetEnd = 0x7f030081;
		@AttrRes
		public static final int contentInsetEndWithActions = 0x7f030082;
		@AttrRes
		public static final int contentInsetLeft = 0x7f030083;
		@AttrRes
		public static final int contentInsetRight = 0x7f030084;
		@AttrRes
		public static final int contentInsetStart = 0x7f030085;
		@AttrRes
		public static final int contentInsetStartWithNavigation = 0x7f030086;
		@AttrRes
		public static final int contentScrim = 0x7f030087;
		@AttrRes
		public static final int controlBackground = 0x7f030088;
		@AttrRes
		public static final int corner_radius = 0x7f030089;
		@AttrRes
		public static final int counterEnabled = 0x7f03008a;
		@AttrRes
		public static final int counterMaxLength = 0x7f03008b;
		@AttrRes
		public static final int counterOverflowTextAppearance = 0x7f03008c;
		@AttrRes
		public static final int counterTextAppearance = 0x7f03008d;
		@AttrRes
		public static final int customNavigationLayout = 0x7f03008e;
		@AttrRes
		public static final int defaultQueryHint = 0x7f03008f;
		@AttrRes
		public static final int dialogPreferredPadding = 0x7f030090;
		@AttrRes
		public static final int dialogTheme = 0x7f030091;
		@AttrRes
		public static final int displayOptions = 0x7f030092;
		@AttrRes
		public static final int divider = 0x7f030093;
		@AttrRes
		public static final int dividerColor = 0x7f030094;
		@AttrRes
		public static final int dividerHorizontal = 0x7f030095;
		@AttrRes
		public static final int dividerPadding = 0x7f030096;
		@AttrRes
		public static final int dividerVertical = 0x7f030097;
		@AttrRes
		public static final int donutProgressStyle = 0x7f030098;
		@AttrRes
		public static final int donut_background_color = 0x7f030099;
		@AttrRes
		public static final int donut_circle_starting_degree = 0x7f03009a;
		@AttrRes
		public static final int donut_finished_color = 0x7f03009b;
		@AttrRes
		public static final int donut_finished_stroke_width = 0x7f03009c;
		@AttrRes
		public static final int donut_inner_bottom_text = 0x7f03009d;
		@AttrRes
		public static final int donut_inner_bottom_text_color = 0x7f03009e;
		@AttrRes
		public static final int donut_inner_bottom_text_size = 0x7f03009f;
		@AttrRes
		public static final int donut_inner_drawable = 0x7f0300a0;
		@AttrRes
		public static final int donut_max = 0x7f0300a1;
		@AttrRes
		public static final int donut_prefix_text = 0x7f0300a2;
		@AttrRes
		public static final int donut_progress = 0x7f0300a3;
		@AttrRes
		public static final int donut_show_text = 0x7f0300a4;
		@AttrRes
		public static final int donut_suffix_text = 0x7f0300a5;
		@AttrRes
		public static final int donut_text = 0x7f0300a6;
		@AttrRes
		public static final int donut_text_color = 0x7f0300a7;
		@AttrRes
		public static final int donut_text_size = 0x7f0300a8;
		@AttrRes
		public static final int donut_unfinished_color = 0x7f0300a9;
		@AttrRes
		public static final int donut_unfinished_stroke_width = 0x7f0300aa;
		@AttrRes
		public static final int drawableSize = 0x7f0300ab;
		@AttrRes
		public static final int drawerArrowStyle = 0x7f0300ac;
		@AttrRes
		public static final int dropDownListViewStyle = 0x7f0300ad;
		@AttrRes
		public static final int dropdownListPreferredItemHeight = 0x7f0300ae;
		@AttrRes
		public static final int editTextBackground = 0x7f0300af;
		@AttrRes
		public static final int editTextColor = 0x7f0300b0;
		@AttrRes
		public static final int editTextStyle = 0x7f0300b1;
		@AttrRes
		public static final int elevation = 0x7f0300b2;
		@AttrRes
		public static final int errorEnabled = 0x7f0300b3;
		@AttrRes
		public static final int errorTextAppearance = 0x7f0300b4;
		@AttrRes
		public static final int expandActivityOverflowButtonDrawable = 0x7f0300b5;
		@AttrRes
		public static final int expandDrawable = 0x7f0300b6;
		@AttrRes
		public static final int expanded = 0x7f0300b7;
		@AttrRes
		public static final int expandedTitleGravity = 0x7f0300b8;
		@AttrRes
		public static final int expandedTitleMargin = 0x7f0300b9;
		@AttrRes
		public static final int expandedTitleMarginBottom = 0x7f0300ba;
		@AttrRes
		public static final int expandedTitleMarginEnd = 0x7f0300bb;
		@AttrRes
		public static final int expandedTitleMarginStart = 0x7f0300bc;
		@AttrRes
		public static final int expandedTitleMarginTop = 0x7f0300bd;
		@AttrRes
		public static final int expandedTitleTextAppearance = 0x7f0300be;
		@AttrRes
		public static final int fabSize = 0x7f0300bf;
		@AttrRes
		public static final int font = 0x7f0300c0;
		@AttrRes
		public static final int fontProviderAuthority = 0x7f0300c1;
		@AttrRes
		public static final int fontProviderCerts = 0x7f0300c2;
		@AttrRes
		public static final int fontProviderFetchStrategy = 0x7f0300c3;
		@AttrRes
		public static final int fontProviderFetchTimeout = 0x7f0300c4;
		@AttrRes
		public static final int fontProviderPackage = 0x7f0300c5;
		@AttrRes
		public static final int fontProviderQuery = 0x7f0300c6;
		@AttrRes
		public static final int fontStyle = 0x7f0300c7;
		@AttrRes
		public static final int fontWeight = 0x7f0300c8;
		@AttrRes
		public static final int foregroundInsidePadding = 0x7f0300c9;
		@AttrRes
		public static final int gapBetweenBars = 0x7f0300ca;
		@AttrRes
		public static final int goIcon = 0x7f0300cb;
		@AttrRes
		public static final int gravity = 0x7f0300cc;
		@AttrRes
		public static final int gravity_2 = 0x7f0300cd;
		@AttrRes
		public static final int headerLayout = 0x7f0300ce;
		@AttrRes
		public static final int height = 0x7f0300cf;
		@AttrRes
		public static final int hideOnContentScroll = 0x7f0300d0;
		@AttrRes
		public static final int hintAnimationEnabled = 0x7f0300d1;
		@AttrRes
		public static final int hintEnabled = 0x7f0300d2;
		@AttrRes
		public static final int hintTextAppearance = 0x7f0300d3;
		@AttrRes
		public static final int homeAsUpIndicator = 0x7f0300d4;
		@AttrRes
		public static final int homeLayout = 0x7f0300d5;
		/**
		 * R2.id.icon (0x7f08021b) is the view id of the same name. This attr id is 0x7f0300d6.
		 */
		@AttrRes
		public static final int icon = 0x7f0300d6;
		@AttrRes
		public static final int iconifiedByDefault = 0x7f0300d7;
		@AttrRes
		public static final int imageButtonStyle = 0x7f0300d8;
		@AttrRes
		public static final int indeterminateProgressStyle = 0x7f0300d9;
		/**
		 * R2.id.indicator (0x7f080252) shares the name. This attr id is 0x7f0300da.
		 */
		@AttrRes
		public static final int indicator = 0x7f0300da;
		@AttrRes
		public static final int indicator_color = 0x7f0300db;
		@AttrRes
		public static final int initialActivityCount = 0x7f0300dc;
		@AttrRes
		public static final int insetForeground = 0x7f0300dd;
		@AttrRes
		public static final int ios = 0x7f0300de;
		@AttrRes
		public static final int isLightTheme = 0x7f0300df;
		@AttrRes
		public static final int is_oval = 0x7f0300e0;
		@AttrRes
		public static final int itemBackground = 0x7f0300e1;
        /**
         * The modifiers switch from "public static final" to "public final static" here. Java
         * gives both orders the same meaning, so these fields are compile-time constants like
         * those above. The run continues directly from itemBackground: 0x7f0300e1, then
         * 0x7f0300e2.
         */
        @AttrRes
        public final static int itemIconTint = 0x7f0300e2;
        @AttrRes
        public final static int itemPadding = 0x7f0300e3;
        @AttrRes
        public final static int itemTextAppearance = 0x7f0300e4;
        @AttrRes
        public final static int itemTextColor = 0x7f0300e5;
        @AttrRes
        public final static int keylines = 0x7f0300e6;
        /**
         * R2.id.layout (0x7f0802a9) is the view id of the same name. This attr id is 0x7f0300e7.
         */
        @AttrRes
        public final static int layout = 0x7f0300e7;
        @AttrRes
        public final static int layoutManager = 0x7f0300e8;
        @AttrRes
        public final static int layout_anchor = 0x7f0300e9;
        @AttrRes
        public final static int layout_anchorGravity = 0x7f0300ea;
        @AttrRes
        public final static int layout_behavior = 0x7f0300eb;
        @AttrRes
        public final static int layout_collapseMode = 0x7f0300ec;
        @AttrRes
        public final static int layout_collapseParallaxMultiplier = 0x7f0300ed;
        /**
         * The layout_constraint* attributes run as one block from 0x7f0300ee to 0x7f03010f,
         * ordered by name. A constant from this block is read through a TypedArray like any other
         * attr.
         */
        @AttrRes
        public final static int layout_constraintBaseline_creator = 0x7f0300ee;
        @AttrRes
        public final static int layout_constraintBaseline_toBaselineOf = 0x7f0300ef;
        @AttrRes
        public final static int layout_constraintBottom_creator = 0x7f0300f0;
        @AttrRes
        public final static int layout_constraintBottom_toBottomOf = 0x7f0300f1;
        @AttrRes
        public final static int layout_constraintBottom_toTopOf = 0x7f0300f2;
        @AttrRes
        public final static int layout_constraintDimensionRatio = 0x7f0300f3;
        @AttrRes
        public final static int layout_constraintEnd_toEndOf = 0x7f0300f4;
        @AttrRes
        public final static int layout_constraintEnd_toStartOf = 0x7f0300f5;
        @AttrRes
        public final static int layout_constraintGuide_begin = 0x7f0300f6;
        @AttrRes
        public final static int layout_constraintGuide_end = 0x7f0300f7;
        @AttrRes
        public final static int layout_constraintGuide_percent = 0x7f0300f8;
        @AttrRes
        public final static int layout_constraintHeight_default = 0x7f0300f9;
        @AttrRes
        public final static int layout_constraintHeight_max = 0x7f0300fa;
        @AttrRes
        public final static int layout_constraintHeight_min = 0x7f0300fb;
        @AttrRes
        public final static int layout_constraintHorizontal_bias = 0x7f0300fc;
        @AttrRes
        public final static int layout_constraintHorizontal_chainStyle = 0x7f0300fd;
        @AttrRes
        public final static int layout_constraintHorizontal_weight = 0x7f0300fe;
        @AttrRes
        public final static int layout_constraintLeft_creator = 0x7f0300ff;
        @AttrRes
        public final static int layout_constraintLeft_toLeftOf = 0x7f030100;
        @AttrRes
        public final static int layout_constraintLeft_toRightOf = 0x7f030101;
        @AttrRes
        public final static int layout_constraintRight_creator = 0x7f030102;
        @AttrRes
        public final static int layout_constraintRight_toLeftOf = 0x7f030103;
        @AttrRes
        public final static int layout_constraintRight_toRightOf = 0x7f030104;
        @AttrRes
        public final static int layout_constraintStart_toEndOf = 0x7f030105;
        @AttrRes
        public final static int layout_constraintStart_toStartOf = 0x7f030106;
        @AttrRes
        public final static int layout_constraintTop_creator = 0x7f030107;
        @AttrRes
        public final static int layout_constraintTop_toBottomOf = 0x7f030108;
        @AttrRes
        public final static int layout_constraintTop_toTopOf = 0x7f030109;
        @AttrRes
        public final static int layout_constraintVertical_bias = 0x7f03010a;
        @AttrRes
        public final static int layout_constraintVertical_chainStyle = 0x7f03010b;
        @AttrRes
        public final static int layout_constraintVertical_weight = 0x7f03010c;
        @AttrRes
        public final static int layout_constraintWidth_default = 0x7f03010d;
        @AttrRes
        public final static int layout_constraintWidth_max = 0x7f03010e;
        @AttrRes
        public final static int layout_constraintWidth_min = 0x7f03010f;
        @AttrRes
        public final static int layout_dodgeInsetEdges = 0x7f030110;
        @AttrRes
        public final static int layout_editor_absoluteX = 0x7f030111;
        @AttrRes
        public final static int layout_editor_absoluteY = 0x7f030112;
        @AttrRes
        public final static int layout_goneMarginBottom = 0x7f030113;
        @AttrRes
        public final static int layout_goneMarginEnd = 0x7f030114;
        @AttrRes
        public final static int layout_goneMarginLeft = 0x7f030115;
        @AttrRes
        public final static int layout_goneMarginRight = 0x7f030116;
        @AttrRes
        public final static int layout_goneMarginStart = 0x7f030117;
        @AttrRes
        public final static int layout_goneMarginTop = 0x7f030118;
        @AttrRes
        public final static int layout_insetEdge = 0x7f030119;
        @AttrRes
        public final static int layout_keyline = 0x7f03011a;
        @AttrRes
        public final static int layout_optimizationLevel = 0x7f03011b;
        @AttrRes
        public final static int layout_scrollFlags = 0x7f03011c;
        @AttrRes
        public final static int layout_scrollInterpolator = 0x7f03011d;
        @AttrRes
        public final static int leftSwipe = 0x7f03011e;
        @AttrRes
        public final static int listChoiceBackgroundIndicator = 0x7f03011f;
        @AttrRes
        public final static int listDividerAlertDialog = 0x7f030120;
        @AttrRes
        public final static int listItemLayout = 0x7f030121;
        @AttrRes
        public final static int listLayout = 0x7f030122;
        @AttrRes
        public final static int listMenuViewStyle = 0x7f030123;
        @AttrRes
        public final static int listPopupWindowStyle = 0x7f030124;
        @AttrRes
        public final static int listPreferredItemHeight = 0x7f030125;
        @AttrRes
        public final static int listPreferredItemHeightLarge = 0x7f030126;
        @AttrRes
        public final static int listPreferredItemHeightSmall = 0x7f030127;
        @AttrRes
        public final static int listPreferredItemPaddingLeft = 0x7f030128;
        @AttrRes
        public final static int listPreferredItemPaddingRight = 0x7f030129;
        @AttrRes
        public final static int logo = 0x7f03012a;
        @AttrRes
        public final static int logoDescription = 0x7f03012b;
        @AttrRes
        public final static int maxActionInlineWidth = 0x7f03012c;
        @AttrRes
        public final static int maxButtonHeight = 0x7f03012d;
        @AttrRes
        public final static int maxCollapsedLines = 0x7f03012e;
        @AttrRes
        public final static int max_select = 0x7f03012f;
        @AttrRes
        public final static int measureWithLargestChild = 0x7f030130;
        @AttrRes
        public final static int menu = 0x7f030131;
        @AttrRes
        public final static int multiChoiceItemLayout = 0x7f030132;
        @AttrRes
        public final static int navigationContentDescription = 0x7f030133;
        @AttrRes
        public final static int navigationIcon = 0x7f030134;
        @AttrRes
        public final static int navigationMode = 0x7f030135;
        @AttrRes
        public final static int overlapAnchor = 0x7f030136;
        @AttrRes
        public final static int paddingEnd = 0x7f030137;
        @AttrRes
        public final static int paddingStart = 0x7f030138;
        @AttrRes
        public final static int panelBackground = 0x7f030139;
        @AttrRes
        public final static int panelMenuListTheme = 0x7f03013a;
        @AttrRes
        public final static int panelMenuListWidth = 0x7f03013b;
        @AttrRes
        public final static int passwordToggleContentDescription = 0x7f03013c;
        @AttrRes
        public final static int passwordToggleDrawable = 0x7f03013d;
        @AttrRes
        public final static int passwordToggleEnabled = 0x7f03013e;
        @AttrRes
        public final static int passwordToggleTint = 0x7f03013f;
        @AttrRes
        public final static int passwordToggleTintMode = 0x7f030140;
        @AttrRes
        public final static int popupMenuStyle = 0x7f030141;
        @AttrRes
        public final static int popupTheme = 0x7f030142;
        @AttrRes
        public final static int popupWindowStyle = 0x7f030143;
        @AttrRes
        public final static int preserveIconSpacing = 0x7f030144;
        @AttrRes
        public final static int pressedTranslationZ = 0x7f030145;
        @AttrRes
        public final static int progressBarPadding = 0x7f030146;
        @AttrRes
        public final static int progressBarStyle = 0x7f030147;
        @AttrRes
        public final static int ptHeight = 0x7f030148;
        @AttrRes
        public final static int ptWidth = 0x7f030149;
        /**
         * The ptr_* attributes span 0x7f03014a to 0x7f030152. They are ids only; their values come
         * from the layout or style that sets them.
         */
        @AttrRes
        public final static int ptr_content = 0x7f03014a;
        @AttrRes
        public final static int ptr_duration_to_close = 0x7f03014b;
        @AttrRes
        public final static int ptr_duration_to_close_header = 0x7f03014c;
        @AttrRes
        public final static int ptr_header = 0x7f03014d;
        @AttrRes
        public final static int ptr_keep_header_when_refresh = 0x7f03014e;
        @AttrRes
        public final static int ptr_pull_to_fresh = 0x7f03014f;
        @AttrRes
        public final static int ptr_ratio_of_header_height_to_refresh = 0x7f030150;
        @AttrRes
        public final static int ptr_resistance = 0x7f030151;
        @AttrRes
        public final static int ptr_rotate_ani_time = 0x7f030152;
        @AttrRes
        public final static int queryBackground = 0x7f030153;
        @AttrRes
        public final static int queryHint = 0x7f030154;
        @AttrRes
        public final static int radioButtonStyle = 0x7f030155;
        @AttrRes
        public final static int ratingBarStyle = 0x7f030156;
        @AttrRes
        public final static int ratingBarStyleIndicator = 0x7f030157;
        @AttrRes
        public final static int ratingBarStyleSmall = 0x7f030158;
        @AttrRes
        public final static int reverseLayout = 0x7f030159;
        @AttrRes
        public final static int rippleColor = 0x7f03015a;
        @AttrRes
        public final static int round_background = 0x7f03015b;
        @AttrRes
        public final static int round_border_color = 0x7f03015c;
        @AttrRes
        public final static int round_border_width = 0x7f03015d;
        /**
         * The sb_* attributes take 0x7f03015e to 0x7f030171, 20 consecutive ids ordered by name.
         */
        @AttrRes
        public final static int sb_background = 0x7f03015e;
        @AttrRes
        public final static int sb_border_width = 0x7f03015f;
        @AttrRes
        public final static int sb_button_color = 0x7f030160;
        @AttrRes
        public final static int sb_checked = 0x7f030161;
        @AttrRes
        public final static int sb_checked_color = 0x7f030162;
        @AttrRes
        public final static int sb_checkline_color = 0x7f030163;
        @AttrRes
        public final static int sb_checkline_width = 0x7f030164;
        @AttrRes
        public final static int sb_effect_duration = 0x7f030165;
        @AttrRes
        public final static int sb_enable_effect = 0x7f030166;
        @AttrRes
        public final static int sb_shadow_color = 0x7f030167;
        @AttrRes
        public final static int sb_shadow_effect = 0x7f030168;
        @AttrRes
        public final static int sb_shadow_offset = 0x7f030169;
        @AttrRes
        public final static int sb_shadow_radius = 0x7f03016a;
        @AttrRes
        public final static int sb_show_indicator = 0x7f03016b;
        @AttrRes
        public final static int sb_uncheck_color = 0x7f03016c;
        @AttrRes
        public final static int sb_uncheckcircle_color = 0x7f03016d;
        @AttrRes
        public final static int sb_uncheckcircle_radius = 0x7f03016e;
        @AttrRes
        public final static int sb_uncheckcircle_width = 0x7f03016f;
        @AttrRes
        public final static int scrimAnimationDuration = 0x7f030170;
        @AttrRes
        public final static int scrimVisibleHeightTrigger = 0x7f030171;
        @AttrRes
        public final static int searchHintIcon = 0x7f030172;
        @AttrRes
        public final static int searchIcon = 0x7f030173;
        @AttrRes
        public final static int searchViewStyle = 0x7f030174;
        @AttrRes
        public final static int seekBarStyle = 0x7f030175;
        @AttrRes
        public final static int selectableItemBackground = 0x7f030176;
        @AttrRes
        public final static int selectableItemBackgroundBorderless = 0x7f030177;
        @AttrRes
        public final static int showAsAction = 0x7f030178;
        @AttrRes
        public final static int showDividers = 0x7f030179;
        @AttrRes
        public final static int showText = 0x7f03017a;
        @AttrRes
        public final static int singleChoiceItemLayout = 0x7f03017b;
        @AttrRes
        public final static int spanCount = 0x7f03017c;
        @AttrRes
        public final static int spinBars = 0x7f03017d;
        @AttrRes
        public final static int spinnerDropDownItemStyle = 0x7f03017e;
        @AttrRes
        public final static int spinnerStyle = 0x7f03017f;
        @AttrRes
        public final static int splitTrack = 0x7f030180;
        @AttrRes
        public final static int srcCompat = 0x7f030181;
        @AttrRes
        public final static int stackFromEnd = 0x7f030182;
        @AttrRes
        public final static int state_above_anchor = 0x7f030183;
        @AttrRes
        public final static int state_collapsed = 0x7f030184;
        @AttrRes
        public final static int state_collapsible = 0x7f030185;
        @AttrRes
        public final static int statusBarBackground = 0x7f030186;
        @AttrRes
        public final static int statusBarScrim = 0x7f030187;
        @AttrRes
        public final static int subMenuArrow = 0x7f030188;
        @AttrRes
        public final static int submitBackground = 0x7f030189;
        @AttrRes
        public final static int subtitle = 0x7f03018a;
        @AttrRes
        public final static int subtitleTextAppearance = 0x7f03018b;
        @AttrRes
        public final static int subtitleTextColor = 0x7f03018c;
        @AttrRes
        public final static int subtitleTextStyle = 0x7f03018d;
        @AttrRes
        public final static int suggestionRowLayout = 0x7f03018e;
        @AttrRes
        public final static int swipeEnable = 0x7f03018f;
        @AttrRes
        public final static int switchMinWidth = 0x7f030190;
        @AttrRes
        public final static int switchPadding = 0x7f030191;
        @AttrRes
        public final static int switchStyle = 0x7f030192;
        @AttrRes
        public final static int switchTextAppearance = 0x7f030193;
        @AttrRes
        public final static int tabBackground = 0x7f030194;
        @AttrRes
        public final static int tabContentStart = 0x7f030195;
        @AttrRes
        public final static int tabGravity = 0x7f030196;
        @AttrRes
        public final static int tabIndicatorColor = 0x7f030197;
        @AttrRes
        public final static int tabIndicatorHeight = 0x7f030198;
        @AttrRes
        public final static int tabMaxWidth = 0x7f030199;
        @AttrRes
        public final static int tabMinWidth = 0x7f03019a;
        /**
         * R2.id.tabMode (0x7f080624) shares the name. This is the attr, 0x7f03019b.
         */
        @AttrRes
        public final static int tabMode = 0x7f03019b;
        @AttrRes
        public final static int tabPadding = 0x7f03019c;
        @AttrRes
        public final static int tabPaddingBottom = 0x7f03019d;
        @AttrRes
        public final static int tabPaddingEnd = 0x7f03019e;
        @AttrRes
        public final static int tabPaddingStart = 0x7f03019f;
        @AttrRes
        public final static int tabPaddingTop = 0x7f0301a0;
        @AttrRes
        public final static int tabSelectedTextColor = 0x7f0301a1;
        @AttrRes
        public final static int tabTextAppearance = 0x7f0301a2;
        @AttrRes
        public final static int tabTextColor = 0x7f0301a3;
        @AttrRes
        public final static int textAllCaps = 0x7f0301a4;
        @AttrRes
        public final static int textAppearanceLargePopupMenu = 0x7f0301a5;
        @AttrRes
        public final static int textAppearanceListItem = 0x7f0301a6;
        @AttrRes
        public final static int textAppearanceListItemSmall = 0x7f0301a7;
        @AttrRes
        public final static int textAppearancePopupMenuHeader = 0x7f0301a8;
        @AttrRes
        public final static int textAppearanceSearchResultSubtitle = 0x7f0301a9;
        @AttrRes
        public final static int textAppearanceSearchResultTitle = 0x7f0301aa;
        @AttrRes
        public final static int textAppearanceSmallPopupMenu = 0x7f0301ab;
        @AttrRes
        public final static int textColorAlertDialogListItem = 0x7f0301ac;
        @AttrRes
        public final static int textColorCenter = 0x7f0301ad;
        @AttrRes
        public final static int textColorError = 0x7f0301ae;
        @AttrRes
        public final static int textColorOut = 0x7f0301af;
        @AttrRes
        public final static int textColorSearchUrl = 0x7f0301b0;
        @AttrRes
        public final static int textSize = 0x7f0301b1;
        @AttrRes
        public final static int theme = 0x7f0301b2;
        @AttrRes
        public final static int thickness = 0x7f0301b3;
        @AttrRes
        public final static int thumbTextPadding = 0x7f0301b4;
        @AttrRes
        public final static int thumbTint = 0x7f0301b5;
        @AttrRes
        public final static int thumbTintMode = 0x7f0301b6;
        @AttrRes
        public final static int tickMark = 0x7f0301b7;
        @AttrRes
        public final static int tickMarkTint = 0x7f0301b8;
        @AttrRes
        public final static int tickMarkTintMode = 0x7f0301b9;
        /**
         * R2.id.title (0x7f08063b) is the view id; this attr id is 0x7f0301ba.
         */
        @AttrRes
        public final static int title = 0x7f0301ba;
        @AttrRes
        public final static int titleEnabled = 0x7f0301bb;
        @AttrRes
        public final static int titleMargin = 0x7f0301bc;
        @AttrRes
        public final static int titleMarginBottom = 0x7f0301bd;
        @AttrRes
        public final static int titleMarginEnd = 0x7f0301be;
        @AttrRes
        public final static int titleMarginStart = 0x7f0301bf;
        @AttrRes
        public final static int titleMarginTop = 0x7f0301c0;
        @AttrRes
        public final static int titleMargins = 0x7f0301c1;
        @AttrRes
        public final static int titleTextAppearance = 0x7f0301c2;
        @AttrRes
        public final static int titleTextColor = 0x7f0301c3;
        @AttrRes
        public final static int titleTextStyle = 0x7f0301c4;
        @AttrRes
        public final static int toolbarId = 0x7f0301c5;
        @AttrRes
        public final static int toolbarNavigationButtonStyle = 0x7f0301c6;
        @AttrRes
        public final static int toolbarStyle = 0x7f0301c7;
        @AttrRes
        public final static int track = 0x7f0301c8;
        @AttrRes
        public final static int trackTint = 0x7f0301c9;
        @AttrRes
        public final static int trackTintMode = 0x7f0301ca;
        @AttrRes
        public final static int useCompatPadding = 0x7f0301cb;
        @AttrRes
        public final static int voiceIcon = 0x7f0301cc;
        @AttrRes
        public final static int windowActionBar = 0x7f0301cd;
        @AttrRes
        public final static int windowActionBarOverlay = 0x7f0301ce;
        @AttrRes
        public final static int windowActionModeOverlay = 0x7f0301cf;
        @AttrRes
        public final static int windowFixedHeightMajor = 0x7f0301d0;
        @AttrRes
        public final static int windowFixedHeightMinor = 0x7f0301d1;
        @AttrRes
        public final static int windowFixedWidthMajor = 0x7f0301d2;
        @AttrRes
        public final static int windowFixedWidthMinor = 0x7f0301d3;
        @AttrRes
        public final static int windowMinWidthMajor = 0x7f0301d4;
        @AttrRes
        public final static int windowMinWidthMinor = 0x7f0301d5;
        /**
         * windowNoTitle (0x7f0301d6) is the last attr id: entry 470, making 471 entries counting
         * from 0.
         */
        @AttrRes
        public final static int windowNoTitle = 0x7f0301d6;
    }

    /**
     * Ids of array resources, read with the Resources array getter that matches the stored
     * elements, such as getStringArray, getIntArray or obtainTypedArray. The 17 ids run from
     * 0x7f020000 (2130837504) to 0x7f020010.
     */
    public static final class array {
        /**
         * Entry 0 of the array type. Most names here end in _file_suffix; each is a separate array
         * resource with its own id one above the previous.
         */
        @ArrayRes
        public final static int rc_apk_file_suffix = 0x7f020000;
        @ArrayRes
        public final static int rc_audio_file_suffix = 0x7f020001;
        /**
         * rc_emoji_code, rc_emoji_description and rc_emoji_res are adjacent ids, 0x7f020002 to
         * 0x7f020004. The ids carry no length, so any pairing of elements by index across the
         * three arrays depends on the arrays themselves and nothing declared here.
         */
        @ArrayRes
        public final static int rc_emoji_code = 0x7f020002;
        @ArrayRes
        public final static int rc_emoji_description = 0x7f020003;
        @ArrayRes
        public final static int rc_emoji_res = 0x7f020004;
        @ArrayRes
        public final static int rc_excel_file_suffix = 0x7f020005;
        @ArrayRes
        public final static int rc_file_file_suffix = 0x7f020006;
        @ArrayRes
        public final static int rc_image_file_suffix = 0x7f020007;
        @ArrayRes
        public final static int rc_key_file_suffix = 0x7f020008;
        @ArrayRes
        public final static int rc_numbers_file_suffix = 0x7f020009;
        @ArrayRes
        public final static int rc_other_file_suffix = 0x7f02000a;
        @ArrayRes
        public final static int rc_pages_file_suffix = 0x7f02000b;
        @ArrayRes
        public final static int rc_pdf_file_suffix = 0x7f02000c;
        @ArrayRes
        public final static int rc_ppt_file_suffix = 0x7f02000d;
        /**
         * rc_reconnect_interval (0x7f02000e) sits among the _file_suffix arrays only because of
         * name order. The getter to use depends on what the array holds.
         */
        @ArrayRes
        public final static int rc_reconnect_interval = 0x7f02000e;
        @ArrayRes
        public final static int rc_video_file_suffix = 0x7f02000f;
        /**
         * rc_word_file_suffix (0x7f020010) is the last array id and the last member of R2.
         */
        @ArrayRes
        public final static int rc_word_file_suffix = 0x7f020010;
    }
}
