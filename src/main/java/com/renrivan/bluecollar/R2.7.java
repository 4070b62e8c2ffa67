package com.renrivan.bluecollar;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Every field here is a compile-time constant, so Java copies its value into each class that reads
 * it. Changing a value without recompiling those callers leaves them holding the old number.
 */
public final class R2 {

	/**
	 * Color IDs follow the Android resource ID layout 0xPPTTEEEE. For example, 0x7f050129 has
	 * package 0x7f, type 0x05 and entry 0x0129.
	 */
	public static final class color {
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
		/**
		 * A color resource ID is not a color value. The actual ARGB int must be fetched through
		 * Resources or ContextCompat.getColor using this ID.
		 */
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
		/**
		 * The numbered text colors keep their order only by name. Their entries are consecutive,
		 * but nothing in this class says which color each index holds.
		 */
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
		 * Both transparent and rc_voip_transparent exist as separate entries with separate IDs.
		 * Code that compares IDs treats them as different resources, even if they resolve to the
		 * same color.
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
		/**
		 * Within each type, the entry indices rise by one per name in sorted order, so
		 * neighbouring IDs differ by exactly one.
		 */
		@ColorRes
		public static final int xx1 = 0x7f050157;
		@ColorRes
		public static final int yellow = 0x7f050158;
	}

	/**
	 * Bool IDs use type 0x04 and start at entry 0x0000. For example, abc_action_bar_embed_tabs is
	 * 0x7f040000.
	 */
	public static final class bool {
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
		/**
		 * This field is only the ID of a bool resource. The setting it controls is whatever value
		 * the resource table holds, and callers must read that value at runtime.
		 */
		@BoolRes
		public static final int rc_open_https_certificate = 0x7f04000d;
		@BoolRes
		public static final int rc_play_audio_continuous = 0x7f04000e;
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
	 * Attribute IDs use type 0x03, the lowest type in this class. They name theme or style
	 * attributes, not values.
	 */
	public static final class attr {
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
		 * The attribute named alpha and the method name View.setAlpha are unrelated. This field is
		 * an attribute ID, so passing it as an alpha float or int compiles but gives a meaningless
		 * value.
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
		 * This attribute field shares the name color with the nested class R2.color. Java keeps
		 * field and type names in separate namespaces, so R2.attr.color and R2.color.white both
		 * resolve without clashing.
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
		/**
		 * gravity and gravity_2 are two distinct attribute entries with IDs 0x7f0300cc and
		 * 0x7f0300cd. Code must pick the one declared by the style it reads.
		 */
		@AttrRes
		public static final int gravity_2 = 0x7f0300cd;
		@AttrRes
		public static final int headerLayout = 0x7f0300ce;
		/**
		 * The attribute ID height is unrelated to any view's measured height. It must be resolved
		 * through a theme or styled attribute array like every other entry here.
		 */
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
		@AttrRes
		public static final int icon = 0x7f0300d6;
		@AttrRes
		public static final int iconifiedByDefault = 0x7f0300d7;
		@AttrRes
		public static final int imageButtonStyle = 0x7f0300d8;
		@AttrRes
		public static final int indeterminateProgressStyle = 0x7f0300d9;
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
		/**
		 * The attr entries are sorted with uppercase names first, for example
		 * CallGridViewChildrenPerLine at entry 0x0000, followed by lowercase names. This matches
		 * the ordinal string order the indices follow.
		 */
		@AttrRes
		public static final int itemBackground = 0x7f0300e1;
	}

}
