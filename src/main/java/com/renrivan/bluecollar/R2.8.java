package com.renrivan.bluecollar;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Each field is a static final int set from a literal, which makes it a compile-time constant.
 * That lets it appear where Java demands a constant expression, such as annotation arguments and
 * switch case labels. javac copies the value into every class that reads it, so a changed value
 * only reaches callers once they are recompiled too.
 */
public final class R2 {
    /**
     * Array resource IDs all share the 0x7f02 prefix, with the low 16 bits counting up by one in
     * name order. For example, rc_apk_file_suffix is 0x7f020000 and rc_word_file_suffix is
     * 0x7f020010, so this group holds 17 entries with indices 0 through 16.
     */
    public static final class array {
        @ArrayRes
        public final static int rc_apk_file_suffix = 0x7f020000;
        @ArrayRes
        public final static int rc_audio_file_suffix = 0x7f020001;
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
         * This ID sits in the same array group and numbering run as the file-suffix lists. It is
         * read the same way, through the array resource type.
         */
        @ArrayRes
        public final static int rc_reconnect_interval = 0x7f02000e;
        @ArrayRes
        public final static int rc_video_file_suffix = 0x7f02000f;
        @ArrayRes
        public final static int rc_word_file_suffix = 0x7f020010;
    }
    /**
     * Attribute IDs share the 0x7f03 prefix and also rise by one per entry in name order. The run
     * starts at 0x7f0300e2 (itemIconTint) and ends at 0x7f0301d6 (windowNoTitle). That is 0x1d6 -
     * 0xe2 + 1 = 245 consecutive entries.
     */
    public static final class attr {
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
         * The ptr_ entries are ordinary attribute IDs in the same sequence. Their prefix carries
         * no separate numbering, and they follow on directly from ptWidth at 0x7f030149.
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
         * The sb_ attributes run from 0x7f03015e to 0x7f03016f, which is 18 consecutive IDs.
         * Inserting or removing one by hand would shift them out of step with the resource table.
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
         * This is the highest ID in the attribute group. Any new attribute placed after it in name
         * order would take 0x7f0301d7.
         */
        @AttrRes
        public final static int windowNoTitle = 0x7f0301d6;
    }
}
