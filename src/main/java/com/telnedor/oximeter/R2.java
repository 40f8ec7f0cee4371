/*
 * Assigns a fixed int to each of 2493 names, grouped in twelve nested classes named after Android
 * resource categories such as anim, attr, color, drawable, id, layout, string, style and
 * styleable. Nothing here executes: there are no methods, no instance fields and no mutable state,
 * so callers only read R2.<group>.<name> and no call order applies. The groups take consecutive,
 * non-overlapping number ranges in the order they are declared, from 1 in anim up to 2493 in
 * styleable. Every field is a static final int set to a literal, so Java treats it as a
 * compile-time constant and copies the number into each class that reads it, and a changed value
 * reaches those classes only when they are recompiled.
 */
package com.telnedor.oximeter;

/**
 * Serves only as an outer namespace, because R2 itself declares no fields; every value is reached
 * through one of the twelve nested groups, for example R2.drawable.app_logo. The groups hold 24,
 * 356, 3, 132, 153, 215, 457, 5, 74, 130, 353 and 591 fields, which add up to 2493, the highest
 * value. In each group the field count equals the width of its range (for id, 1340 − 884 + 1 =
 * 457), so a number repeated inside a group would have to leave some other number in that range
 * unused.
 */
public final class R2 {
    /**
     * Opens the numbering at 1 and ends at 24, and every later group starts above the one before
     * it, so no value in R2 is 0 or negative and a caller's 0 matches none of these names. Here,
     * as in most groups, the numbers rise in the order the names are listed, and that order is by
     * character code: digits first, then uppercase letters, then the underscore, then lowercase
     * letters.
     */
    public static final class anim {
        /**
         * Being a compile-time constant, this value can label a case in a switch. Because the
         * twelve ranges do not overlap, one switch may mix labels from different groups, such as
         * an anim name and an id name; it would fail to compile only if two labels carried the
         * same number, which is how a reused value shows up first.
         */
        public static final int abc_fade_in=1;
        public static final int abc_fade_out=2;
        public static final int abc_grow_fade_in_from_bottom=3;
        public static final int abc_popup_enter=4;
        public static final int abc_popup_exit=5;
        public static final int abc_shrink_fade_out_from_bottom=6;
        public static final int abc_slide_in_bottom=7;
        /**
         * The twelve btn_ names split into a checkbox run, 13 to 18, and a radio run, 19 to 24,
         * each half for one direction of change. Character order puts the radio to_off entries (19
         * to 21) ahead of the to_on entries (22 to 24), the reverse of the checkbox run, where
         * to_checked (13 to 15) comes before to_unchecked (16 to 18); no rule gives the on state
         * the lower number.
         */
        public static final int abc_slide_in_top=8;
        public static final int abc_slide_out_bottom=9;
        public static final int abc_slide_out_top=10;
        public static final int abc_tooltip_enter=11;
        public static final int abc_tooltip_exit=12;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation=13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation=14;
        public static final int btn_checkbox_to_checked_icon_null_animation=15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation=17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation=18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation=19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation=20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation=22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation=23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=24;
    }
    /**
     * Holds 356 names, 25 to 380, mostly single camelCase words with no prefix. Many reappear in
     * styleable as Group_word, never with the same number: colorAccent is 115 here and
     * AppCompatTheme_colorAccent is 2046. The two families are separate sets of ints, so a value
     * from one cannot be used where the other is expected, even though both compile in the same
     * place.
     */
    public static final class attr {
        public static final int actionBarDivider=25;
        public static final int actionBarItemBackground=26;
        public static final int actionBarPopupTheme=27;
        public static final int actionBarSize=28;
        public static final int actionBarSplitStyle=29;
        public static final int actionBarStyle=30;
        public static final int actionBarTabBarStyle=31;
        public static final int actionBarTabStyle=32;
        public static final int actionBarTabTextStyle=33;
        public static final int actionBarTheme=34;
        public static final int actionBarWidgetTheme=35;
        public static final int actionButtonStyle=36;
        public static final int actionDropDownStyle=37;
        public static final int actionLayout=38;
        public static final int actionMenuTextAppearance=39;
        public static final int actionMenuTextColor=40;
        public static final int actionModeBackground=41;
        public static final int actionModeCloseButtonStyle=42;
        public static final int actionModeCloseDrawable=43;
        public static final int actionModeCopyDrawable=44;
        public static final int actionModeCutDrawable=45;
        public static final int actionModeFindDrawable=46;
        public static final int actionModePasteDrawable=47;
        public static final int actionModePopupWindowStyle=48;
        public static final int actionModeSelectAllDrawable=49;
        public static final int actionModeShareDrawable=50;
        public static final int actionModeSplitBackground=51;
        public static final int actionModeStyle=52;
        public static final int actionModeWebSearchDrawable=53;
        public static final int actionOverflowButtonStyle=54;
        public static final int actionOverflowMenuStyle=55;
        public static final int actionProviderClass=56;
        public static final int actionViewClass=57;
        public static final int activityChooserViewStyle=58;
        public static final int alertDialogButtonGroupStyle=59;
        public static final int alertDialogCenterButtons=60;
        public static final int alertDialogStyle=61;
        public static final int alertDialogTheme=62;
        public static final int allowStacking=63;
        /**
         * alpha, at 64, has two look-alikes in styleable, ColorStateListItem_alpha at 2128 and
         * ColorStateListItem_android_alpha at 2127. They are three distinct numbers, and picking
         * the wrong one still compiles, because every field in R2 is a bare int with no type of
         * its own; only the name chosen by the caller decides which number is passed.
         */
        public static final int alpha=64;
        public static final int alphabeticModifiers=65;
        public static final int arrowHeadLength=66;
        public static final int arrowShaftLength=67;
        public static final int autoCompleteTextViewStyle=68;
        public static final int autoSizeMaxTextSize=69;
        public static final int autoSizeMinTextSize=70;
        public static final int autoSizePresetSizes=71;
        public static final int autoSizeStepGranularity=72;
        public static final int autoSizeTextType=73;
        /**
         * The nine awv_ names, 74 to 82, come back in the same order as androidWheelView_awv_ at
         * 2485 to 2493, so today each styleable partner equals its attr value plus 2411; for
         * example awv_textsize 82 plus 2411 gives 2493. That offset is a property of the current
         * counts only: one extra field in any group between attr and the end of styleable would
         * change it, so partners should be named, not computed.
         */
        public static final int awv_centerTextColor=74;
        public static final int awv_dividerTextColor=75;
        public static final int awv_initialPosition=76;
        public static final int awv_isLoop=77;
        public static final int awv_itemsVisibleCount=78;
        public static final int awv_lineSpace=79;
        public static final int awv_outerTextColor=80;
        public static final int awv_scaleX=81;
        public static final int awv_textsize=82;
        public static final int background=83;
        public static final int backgroundSplit=84;
        public static final int backgroundStacked=85;
        public static final int backgroundTint=86;
        public static final int backgroundTintMode=87;
        public static final int barLength=88;
        public static final int barrierAllowsGoneWidgets=89;
        public static final int barrierDirection=90;
        /**
         * border_color 91 and border_width 92 pair with CircleImageView_border_color 2124 and
         * CircleImageView_border_width 2125, in the same relative order but with a gap of 2033
         * rather than the 2411 seen for the awv names. The two gaps differ because each depends on
         * how many names sort between the partners in their own groups.
         */
        public static final int border_color=91;
        public static final int border_width=92;
        public static final int borderlessButtonStyle=93;
        public static final int buttonBarButtonStyle=94;
        public static final int buttonBarNegativeButtonStyle=95;
        public static final int buttonBarNeutralButtonStyle=96;
        public static final int buttonBarPositiveButtonStyle=97;
        public static final int buttonBarStyle=98;
        public static final int buttonCompat=99;
        public static final int buttonGravity=100;
        public static final int buttonIconDimen=101;
        public static final int buttonPanelSideLayout=102;
        public static final int buttonStyle=103;
        public static final int buttonStyleSmall=104;
        public static final int buttonTint=105;
        public static final int buttonTintMode=106;
        public static final int chainUseRtl=107;
        public static final int checkboxStyle=108;
        public static final int checkedTextViewStyle=109;
        public static final int closeIcon=110;
        public static final int closeItemLayout=111;
        public static final int collapseContentDescription=112;
        public static final int collapseIcon=113;
        /**
         * A field named color lives in this group while R2 also has a nested class named color.
         * Java prefers a variable over a type when a simple name could be either, so any code
         * placed inside attr that writes color.white would try to read a field of this int and
         * fail to compile; from inside attr the class must be written R2.color, while elsewhere in
         * R2 the bare word names the class.
         */
        public static final int color=114;
        /**
         * colorAccent 115, colorPrimary 122 and colorPrimaryDark 123 share their simple names with
         * R2.color fields 428, 429 and 430. A class that static-imports both R2.attr.* and
         * R2.color.* on demand compiles until it uses one of these bare names, at which point Java
         * reports the name as ambiguous, so these fields have to be written with their group.
         */
        public static final int colorAccent=115;
        public static final int colorBackgroundFloating=116;
        public static final int colorButtonNormal=117;
        public static final int colorControlActivated=118;
        public static final int colorControlHighlight=119;
        public static final int colorControlNormal=120;
        public static final int colorError=121;
        public static final int colorPrimary=122;
        public static final int colorPrimaryDark=123;
        public static final int colorSwitchThumbNormal=124;
        public static final int commitIcon=125;
        public static final int constraintSet=126;
        public static final int constraint_referenced_ids=127;
        /**
         * The word content is used for this field at 128, for R2.id.content at 987, and as the
         * tail of ConstraintLayout_placeholder_content at 2193. Only the group qualifier separates
         * the first two, and since all are plain ints nothing in the types stops R2.attr.content
         * from being passed where R2.id.content was wanted; the mistake would surface only as a
         * lookup of the wrong number.
         */
        public static final int content=128;
        public static final int contentDescription=129;
        public static final int contentInsetEnd=130;
        public static final int contentInsetEndWithActions=131;
        public static final int contentInsetLeft=132;
        public static final int contentInsetRight=133;
        public static final int contentInsetStart=134;
        public static final int contentInsetStartWithNavigation=135;
        public static final int controlBackground=136;
        public static final int customNavigationLayout=137;
        public static final int defaultQueryHint=138;
        public static final int dialogCornerRadius=139;
        public static final int dialogPreferredPadding=140;
        public static final int dialogTheme=141;
        public static final int displayOptions=142;
        public static final int divider=143;
        public static final int dividerHorizontal=144;
        public static final int dividerPadding=145;
        public static final int dividerVertical=146;
        public static final int drawableBottomCompat=147;
        public static final int drawableEndCompat=148;
        public static final int drawableLeftCompat=149;
        public static final int drawableRightCompat=150;
        public static final int drawableSize=151;
        public static final int drawableStartCompat=152;
        public static final int drawableTint=153;
        public static final int drawableTintMode=154;
        public static final int drawableTopCompat=155;
        public static final int drawerArrowStyle=156;
        public static final int dropDownListViewStyle=157;
        public static final int dropdownListPreferredItemHeight=158;
        public static final int editTextBackground=159;
        public static final int editTextColor=160;
        public static final int editTextStyle=161;
        public static final int elevation=162;
        public static final int emptyVisibility=163;
        public static final int expandActivityOverflowButtonDrawable=164;
        public static final int fastScrollEnabled=165;
        public static final int fastScrollHorizontalThumbDrawable=166;
        public static final int fastScrollHorizontalTrackDrawable=167;
        public static final int fastScrollVerticalThumbDrawable=168;
        public static final int fastScrollVerticalTrackDrawable=169;
        public static final int firstBaselineToTopHeight=170;
        /**
         * font 171, fontStyle 179, fontVariationSettings 180, fontWeight 181 and ttcIndex 368 pair
         * with FontFamilyFont_font 2294, fontStyle 2295, fontVariationSettings 2296, fontWeight
         * 2297 and ttcIndex 2298. The offsets are not constant: 2294 − 171 is 2123 while 2295 −
         * 179 is 2116, because the attr names are spread across the whole alphabet while their
         * partners sit next to each other.
         */
        public static final int font=171;
        public static final int fontFamily=172;
        public static final int fontProviderAuthority=173;
        public static final int fontProviderCerts=174;
        public static final int fontProviderFetchStrategy=175;
        public static final int fontProviderFetchTimeout=176;
        public static final int fontProviderPackage=177;
        public static final int fontProviderQuery=178;
        public static final int fontStyle=179;
        public static final int fontVariationSettings=180;
        public static final int fontWeight=181;
        public static final int gapBetweenBars=182;
        public static final int goIcon=183;
        public static final int height=184;
        public static final int hideOnContentScroll=185;
        public static final int homeAsUpIndicator=186;
        public static final int homeLayout=187;
        /**
         * icon at 188 shares its name with R2.id.icon at 1092, and the same word ends
         * ActionBar_icon 1920 and MenuItem_android_icon 2335. Four different numbers thus carry
         * the word icon; a reference must name the group, and for styleable the full prefixed
         * name, to get a particular one.
         */
        public static final int icon=188;
        public static final int iconTint=189;
        public static final int iconTintMode=190;
        public static final int iconifiedByDefault=191;
        public static final int imageButtonStyle=192;
        public static final int indeterminateProgressStyle=193;
        public static final int initialActivityCount=194;
        public static final int isLightTheme=195;
        public static final int itemPadding=196;
        public static final int lastBaselineToBottomHeight=197;
        /**
         * As with color, this field gives the word layout a second meaning: inside attr the bare
         * name now refers to the int 198, so code placed inside attr can reach the nested layout
         * class only as R2.layout. Outside attr the field is not in scope by its simple name, and
         * the bare word layout in R2 names the class.
         */
        public static final int layout=198;
        public static final int layoutManager=199;
        /**
         * The 50 layout_ names here, 200 to 249, appear again with the prefix
         * ConstraintLayout_Layout_ at 2143 to 2192, in the same order and at a steady offset of
         * 1943, and with the prefix ConstraintSet_ from 2226, where the offset is 2026. One family
         * still cannot be derived from another by arithmetic in general, because the offsets
         * differ between copies and would move if any group grew.
         */
        public static final int layout_constrainedHeight=200;
        public static final int layout_constrainedWidth=201;
        public static final int layout_constraintBaseline_creator=202;
        public static final int layout_constraintBaseline_toBaselineOf=203;
        public static final int layout_constraintBottom_creator=204;
        public static final int layout_constraintBottom_toBottomOf=205;
        public static final int layout_constraintBottom_toTopOf=206;
        public static final int layout_constraintCircle=207;
        public static final int layout_constraintCircleAngle=208;
        public static final int layout_constraintCircleRadius=209;
        public static final int layout_constraintDimensionRatio=210;
        public static final int layout_constraintEnd_toEndOf=211;
        public static final int layout_constraintEnd_toStartOf=212;
        public static final int layout_constraintGuide_begin=213;
        public static final int layout_constraintGuide_end=214;
        public static final int layout_constraintGuide_percent=215;
        public static final int layout_constraintHeight_default=216;
        public static final int layout_constraintHeight_max=217;
        public static final int layout_constraintHeight_min=218;
        public static final int layout_constraintHeight_percent=219;
        public static final int layout_constraintHorizontal_bias=220;
        public static final int layout_constraintHorizontal_chainStyle=221;
        public static final int layout_constraintHorizontal_weight=222;
        public static final int layout_constraintLeft_creator=223;
        public static final int layout_constraintLeft_toLeftOf=224;
        public static final int layout_constraintLeft_toRightOf=225;
        public static final int layout_constraintRight_creator=226;
        public static final int layout_constraintRight_toLeftOf=227;
        public static final int layout_constraintRight_toRightOf=228;
        public static final int layout_constraintStart_toEndOf=229;
        public static final int layout_constraintStart_toStartOf=230;
        public static final int layout_constraintTop_creator=231;
        public static final int layout_constraintTop_toBottomOf=232;
        public static final int layout_constraintTop_toTopOf=233;
        public static final int layout_constraintVertical_bias=234;
        public static final int layout_constraintVertical_chainStyle=235;
        public static final int layout_constraintVertical_weight=236;
        public static final int layout_constraintWidth_default=237;
        public static final int layout_constraintWidth_max=238;
        public static final int layout_constraintWidth_min=239;
        public static final int layout_constraintWidth_percent=240;
        public static final int layout_editor_absoluteX=241;
        public static final int layout_editor_absoluteY=242;
        public static final int layout_goneMarginBottom=243;
        public static final int layout_goneMarginEnd=244;
        public static final int layout_goneMarginLeft=245;
        public static final int layout_goneMarginRight=246;
        public static final int layout_goneMarginStart=247;
        public static final int layout_goneMarginTop=248;
        /**
         * Last of the 50 layout_ names. ConstraintLayout_Layout_layout_optimizationLevel at 2192
         * repeats it, but the ConstraintSet_layout_ run stops at layout_goneMarginTop, 2274, with
         * 49 names, so the two styleable copies are not the same length and walking them side by
         * side pairs correctly only up to layout_goneMarginTop.
         */
        public static final int layout_optimizationLevel=249;
        public static final int lineHeight=250;
        public static final int listChoiceBackgroundIndicator=251;
        public static final int listChoiceIndicatorMultipleAnimated=252;
        public static final int listChoiceIndicatorSingleAnimated=253;
        public static final int listDividerAlertDialog=254;
        public static final int listItemLayout=255;
        public static final int listLayout=256;
        public static final int listMenuViewStyle=257;
        public static final int listPopupWindowStyle=258;
        public static final int listPreferredItemHeight=259;
        public static final int listPreferredItemHeightLarge=260;
        public static final int listPreferredItemHeightSmall=261;
        public static final int listPreferredItemPaddingEnd=262;
        public static final int listPreferredItemPaddingLeft=263;
        public static final int listPreferredItemPaddingRight=264;
        public static final int listPreferredItemPaddingStart=265;
        public static final int logo=266;
        public static final int logoDescription=267;
        public static final int maxButtonHeight=268;
        public static final int measureWithLargestChild=269;
        public static final int menu=270;
        public static final int multiChoiceItemLayout=271;
        public static final int navigationContentDescription=272;
        public static final int navigationIcon=273;
        public static final int navigationMode=274;
        public static final int numericModifiers=275;
        public static final int overlapAnchor=276;
        public static final int paddingBottomNoButtons=277;
        public static final int paddingEnd=278;
        public static final int paddingStart=279;
        public static final int paddingTopNoTitle=280;
        public static final int panelBackground=281;
        public static final int panelMenuListTheme=282;
        public static final int panelMenuListWidth=283;
        public static final int popupMenuStyle=284;
        public static final int popupTheme=285;
        public static final int popupWindowStyle=286;
        public static final int preserveIconSpacing=287;
        public static final int progressBarPadding=288;
        public static final int progressBarStyle=289;
        public static final int queryBackground=290;
        public static final int queryHint=291;
        public static final int radioButtonStyle=292;
        public static final int ratingBarStyle=293;
        public static final int ratingBarStyleIndicator=294;
        public static final int ratingBarStyleSmall=295;
        public static final int recyclerViewStyle=296;
        public static final int reverseLayout=297;
        public static final int searchHintIcon=298;
        public static final int searchIcon=299;
        public static final int searchViewStyle=300;
        public static final int seekBarStyle=301;
        public static final int selectableItemBackground=302;
        public static final int selectableItemBackgroundBorderless=303;
        public static final int showAsAction=304;
        public static final int showDividers=305;
        public static final int showText=306;
        public static final int showTitle=307;
        public static final int singleChoiceItemLayout=308;
        public static final int spanCount=309;
        public static final int spinBars=310;
        public static final int spinnerDropDownItemStyle=311;
        public static final int spinnerStyle=312;
        public static final int splitTrack=313;
        public static final int srcCompat=314;
        public static final int stackFromEnd=315;
        /**
         * The only attr name starting with state_. Its partner
         * PopupWindowBackgroundState_state_above_anchor, at 2370, is the sole member of its
         * styleable group, so a group of one still takes its own number in the shared sequence
         * instead of reusing 316.
         */
        public static final int state_above_anchor=316;
        public static final int subMenuArrow=317;
        public static final int submitBackground=318;
        public static final int subtitle=319;
        public static final int subtitleTextAppearance=320;
        public static final int subtitleTextColor=321;
        public static final int subtitleTextStyle=322;
        public static final int suggestionRowLayout=323;
        public static final int switchMinWidth=324;
        public static final int switchPadding=325;
        public static final int switchStyle=326;
        public static final int switchTextAppearance=327;
        public static final int textAllCaps=328;
        public static final int textAppearanceLargePopupMenu=329;
        public static final int textAppearanceListItem=330;
        public static final int textAppearanceListItemSecondary=331;
        public static final int textAppearanceListItemSmall=332;
        public static final int textAppearancePopupMenuHeader=333;
        public static final int textAppearanceSearchResultSubtitle=334;
        public static final int textAppearanceSearchResultTitle=335;
        public static final int textAppearanceSmallPopupMenu=336;
        public static final int textColorAlertDialogListItem=337;
        public static final int textColorSearchUrl=338;
        public static final int textLocale=339;
        /**
         * theme at 340 is matched in styleable by two View entries, View_theme at 2478 and
         * View_android_theme at 2474, four apart with View_android_focusable, View_paddingEnd and
         * View_paddingStart between them. Which of the two a caller wants depends on the android_
         * prefix, not on the word theme.
         */
        public static final int theme=340;
        public static final int thickness=341;
        public static final int thumbTextPadding=342;
        public static final int thumbTint=343;
        public static final int thumbTintMode=344;
        public static final int tickMark=345;
        public static final int tickMarkTint=346;
        public static final int tickMarkTintMode=347;
        public static final int tint=348;
        public static final int tintMode=349;
        public static final int title=350;
        public static final int titleMargin=351;
        public static final int titleMarginBottom=352;
        public static final int titleMarginEnd=353;
        public static final int titleMarginStart=354;
        public static final int titleMarginTop=355;
        /**
         * The titleMargin names show how case decides order: titleMargin 351, titleMarginBottom
         * 352, titleMarginEnd 353, titleMarginStart 354, titleMarginTop 355, then titleMargins
         * 356. The plural comes last because the lowercase s sorts after every uppercase letter,
         * even though it is the shortest variant after titleMargin itself.
         */
        public static final int titleMargins=356;
        public static final int titleTextAppearance=357;
        public static final int titleTextColor=358;
        public static final int titleTextStyle=359;
        public static final int toolbarNavigationButtonStyle=360;
        public static final int toolbarStyle=361;
        public static final int tooltipForegroundColor=362;
        public static final int tooltipFrameBackground=363;
        public static final int tooltipText=364;
        public static final int track=365;
        public static final int trackTint=366;
        public static final int trackTintMode=367;
        public static final int ttcIndex=368;
        public static final int viewInflaterClass=369;
        public static final int voiceIcon=370;
        public static final int windowActionBar=371;
        public static final int windowActionBarOverlay=372;
        public static final int windowActionModeOverlay=373;
        public static final int windowFixedHeightMajor=374;
        public static final int windowFixedHeightMinor=375;
        public static final int windowFixedWidthMajor=376;
        public static final int windowFixedWidthMinor=377;
        public static final int windowMinWidthMajor=378;
        public static final int windowMinWidthMinor=379;
        /**
         * Closes attr at 380, and bool begins at 381, so there is no spare number between groups.
         * A new name in any group needs either a value above 2493 or a shift of every later group,
         * and a shift changes numbers that other classes have already copied in as constants when
         * they were built.
         */
        public static final int windowNoTitle=380;
    }
    /**
     * Holds three names, 381 to 383, all beginning abc_, none of which has a namesake in another
     * R2 group. A static import of R2.bool.* therefore adds no name that clashes with a field
     * imported from another R2 group.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs=381;
        public static final int abc_allow_stacked_button_bar=382;
        public static final int abc_config_actionMenuItemAllCaps=383;
    }
    /**
     * Holds 132 names, 384 to 515. colorAccent 428, colorPrimary 429 and colorPrimaryDark 430
     * mirror attr fields 115, 122 and 123, and color_99 at 431 follows them because the uppercase
     * A and P sort before the underscore. Passing R2.attr.colorAccent where R2.color.colorAccent
     * was meant compiles and silently supplies 115 instead of 428.
     */
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark=384;
        public static final int abc_background_cache_hint_selector_material_light=385;
        public static final int abc_btn_colored_borderless_text_material=386;
        public static final int abc_btn_colored_text_material=387;
        public static final int abc_color_highlight_material=388;
        public static final int abc_hint_foreground_material_dark=389;
        public static final int abc_hint_foreground_material_light=390;
        public static final int abc_input_method_navigation_guard=391;
        public static final int abc_primary_text_disable_only_material_dark=392;
        public static final int abc_primary_text_disable_only_material_light=393;
        public static final int abc_primary_text_material_dark=394;
        public static final int abc_primary_text_material_light=395;
        public static final int abc_search_url_text=396;
        public static final int abc_search_url_text_normal=397;
        public static final int abc_search_url_text_pressed=398;
        public static final int abc_search_url_text_selected=399;
        public static final int abc_secondary_text_material_dark=400;
        public static final int abc_secondary_text_material_light=401;
        public static final int abc_tint_btn_checkable=402;
        public static final int abc_tint_default=403;
        public static final int abc_tint_edittext=404;
        public static final int abc_tint_seek_thumb=405;
        public static final int abc_tint_spinner=406;
        public static final int abc_tint_switch_track=407;
        public static final int about_content=408;
        public static final int accent_material_dark=409;
        public static final int accent_material_light=410;
        public static final int app_background=411;
        public static final int background_floating_material_dark=412;
        public static final int background_floating_material_light=413;
        public static final int background_material_dark=414;
        public static final int background_material_light=415;
        public static final int black=416;
        public static final int black_666666=417;
        public static final int bright_foreground_disabled_material_dark=418;
        public static final int bright_foreground_disabled_material_light=419;
        public static final int bright_foreground_inverse_material_dark=420;
        public static final int bright_foreground_inverse_material_light=421;
        public static final int bright_foreground_material_dark=422;
        public static final int bright_foreground_material_light=423;
        public static final int button_material_dark=424;
        public static final int button_material_light=425;
        public static final int calendar_ovulation_black=426;
        public static final int calendar_ovulation_mensebg=427;
        public static final int colorAccent=428;
        public static final int colorPrimary=429;
        public static final int colorPrimaryDark=430;
        public static final int color_99=431;
        public static final int dash_board_format=432;
        public static final int dash_board_title=433;
        public static final int dim_foreground_disabled_material_dark=434;
        public static final int dim_foreground_disabled_material_light=435;
        public static final int dim_foreground_material_dark=436;
        public static final int dim_foreground_material_light=437;
        public static final int ecg_line=438;
        public static final int ecg_line_bg_bold=439;
        public static final int ecg_line_bg_normal=440;
        public static final int error_color_material_dark=441;
        public static final int error_color_material_light=442;
        public static final int foreground_material_dark=443;
        public static final int foreground_material_light=444;
        public static final int highlighted_text_material_dark=445;
        public static final int highlighted_text_material_light=446;
        public static final int his_calendar_dot=447;
        public static final int his_calendar_red=448;
        public static final int line_color=449;
        public static final int main_tab_bg=450;
        public static final int main_tab_tv_check=451;
        public static final int main_tab_tv_uncheck=452;
        public static final int material_blue_grey_800=453;
        public static final int material_blue_grey_900=454;
        public static final int material_blue_grey_950=455;
        public static final int material_deep_teal_200=456;
        public static final int material_deep_teal_500=457;
        public static final int material_grey_100=458;
        public static final int material_grey_300=459;
        public static final int material_grey_50=460;
        public static final int material_grey_600=461;
        public static final int material_grey_800=462;
        public static final int material_grey_850=463;
        public static final int material_grey_900=464;
        public static final int new_account_line_color=465;
        public static final int notification_action_color_filter=466;
        public static final int notification_icon_bg_color=467;
        public static final int pop_line=468;
        public static final int pop_text_color=469;
        public static final int pop_un_select=470;
        public static final int primary_dark_material_dark=471;
        public static final int primary_dark_material_light=472;
        public static final int primary_material_dark=473;
        public static final int primary_material_light=474;
        public static final int primary_text_default_material_dark=475;
        public static final int primary_text_default_material_light=476;
        public static final int primary_text_disabled_material_dark=477;
        public static final int primary_text_disabled_material_light=478;
        public static final int ripple_material_dark=479;
        public static final int ripple_material_light=480;
        public static final int ruler_block_bg=481;
        public static final int ruler_line_bg=482;
        public static final int secondary_text_default_material_dark=483;
        public static final int secondary_text_default_material_light=484;
        public static final int secondary_text_disabled_material_dark=485;
        public static final int secondary_text_disabled_material_light=486;
        public static final int setting_tv=487;
        public static final int switch_thumb_disabled_material_dark=488;
        public static final int switch_thumb_disabled_material_light=489;
        public static final int switch_thumb_material_dark=490;
        public static final int switch_thumb_material_light=491;
        public static final int switch_thumb_normal_material_dark=492;
        public static final int switch_thumb_normal_material_light=493;
        /**
         * The test_line_ names pair a plain entry with a _bg entry for blood, heart, hrv and
         * spo2h: 494 and 495, 496 and 497, 498 and 499, 501 and 502. test_line_real_curve, at 500,
         * falls between the hrv and spo2h pairs by spelling, so the metrics are not evenly spaced:
         * heart is blood plus 2, but spo2h is hrv plus 3.
         */
        public static final int test_line_blood=494;
        public static final int test_line_blood_bg=495;
        public static final int test_line_heart=496;
        public static final int test_line_heart_bg=497;
        public static final int test_line_hrv=498;
        public static final int test_line_hrv_bg=499;
        public static final int test_line_real_curve=500;
        public static final int test_line_spo2h=501;
        public static final int test_line_spo2h_bg=502;
        public static final int test_pop_bg=503;
        public static final int test_quart_bg=504;
        public static final int text_four=505;
        public static final int text_one=506;
        public static final int text_second=507;
        public static final int threshold_line_color=508;
        public static final int threshold_tv=509;
        public static final int title_color=510;
        public static final int tooltip_background_dark=511;
        public static final int tooltip_background_light=512;
        public static final int tranlate=513;
        public static final int white=514;
        public static final int white_50=515;
    }
    /**
     * Holds 153 names, 516 to 668. Each value is only this field's number and carries no size:
     * abc_floating_window_z is 563 whatever measure it names, and nothing in this class records
     * that measure, so arithmetic on these ints, such as adding two of them, produces another
     * number with no meaning here.
     */
    public static final class dimen {
        public static final int abc_action_bar_content_inset_material=516;
        public static final int abc_action_bar_content_inset_with_nav=517;
        public static final int abc_action_bar_default_height_material=518;
        public static final int abc_action_bar_default_padding_end_material=519;
        public static final int abc_action_bar_default_padding_start_material=520;
        public static final int abc_action_bar_elevation_material=521;
        public static final int abc_action_bar_icon_vertical_padding_material=522;
        public static final int abc_action_bar_overflow_padding_end_material=523;
        public static final int abc_action_bar_overflow_padding_start_material=524;
        public static final int abc_action_bar_stacked_max_height=525;
        public static final int abc_action_bar_stacked_tab_max_width=526;
        public static final int abc_action_bar_subtitle_bottom_margin_material=527;
        public static final int abc_action_bar_subtitle_top_margin_material=528;
        public static final int abc_action_button_min_height_material=529;
        public static final int abc_action_button_min_width_material=530;
        public static final int abc_action_button_min_width_overflow_material=531;
        public static final int abc_alert_dialog_button_bar_height=532;
        public static final int abc_alert_dialog_button_dimen=533;
        public static final int abc_button_inset_horizontal_material=534;
        public static final int abc_button_inset_vertical_material=535;
        public static final int abc_button_padding_horizontal_material=536;
        public static final int abc_button_padding_vertical_material=537;
        public static final int abc_cascading_menus_min_smallest_width=538;
        public static final int abc_config_prefDialogWidth=539;
        public static final int abc_control_corner_material=540;
        public static final int abc_control_inset_material=541;
        public static final int abc_control_padding_material=542;
        public static final int abc_dialog_corner_radius_material=543;
        public static final int abc_dialog_fixed_height_major=544;
        public static final int abc_dialog_fixed_height_minor=545;
        public static final int abc_dialog_fixed_width_major=546;
        public static final int abc_dialog_fixed_width_minor=547;
        public static final int abc_dialog_list_padding_bottom_no_buttons=548;
        public static final int abc_dialog_list_padding_top_no_title=549;
        public static final int abc_dialog_min_width_major=550;
        public static final int abc_dialog_min_width_minor=551;
        public static final int abc_dialog_padding_material=552;
        public static final int abc_dialog_padding_top_material=553;
        public static final int abc_dialog_title_divider_material=554;
        public static final int abc_disabled_alpha_material_dark=555;
        public static final int abc_disabled_alpha_material_light=556;
        public static final int abc_dropdownitem_icon_width=557;
        public static final int abc_dropdownitem_text_padding_left=558;
        public static final int abc_dropdownitem_text_padding_right=559;
        public static final int abc_edit_text_inset_bottom_material=560;
        public static final int abc_edit_text_inset_horizontal_material=561;
        public static final int abc_edit_text_inset_top_material=562;
        public static final int abc_floating_window_z=563;
        public static final int abc_list_item_height_large_material=564;
        public static final int abc_list_item_height_material=565;
        public static final int abc_list_item_height_small_material=566;
        public static final int abc_list_item_padding_horizontal_material=567;
        public static final int abc_panel_menu_list_width=568;
        public static final int abc_progress_bar_height_material=569;
        public static final int abc_search_view_preferred_height=570;
        public static final int abc_search_view_preferred_width=571;
        public static final int abc_seekbar_track_background_height_material=572;
        public static final int abc_seekbar_track_progress_height_material=573;
        public static final int abc_select_dialog_padding_start_material=574;
        public static final int abc_switch_padding=575;
        public static final int abc_text_size_body_1_material=576;
        public static final int abc_text_size_body_2_material=577;
        public static final int abc_text_size_button_material=578;
        public static final int abc_text_size_caption_material=579;
        public static final int abc_text_size_display_1_material=580;
        public static final int abc_text_size_display_2_material=581;
        public static final int abc_text_size_display_3_material=582;
        public static final int abc_text_size_display_4_material=583;
        public static final int abc_text_size_headline_material=584;
        public static final int abc_text_size_large_material=585;
        public static final int abc_text_size_medium_material=586;
        public static final int abc_text_size_menu_header_material=587;
        public static final int abc_text_size_menu_material=588;
        public static final int abc_text_size_small_material=589;
        public static final int abc_text_size_subhead_material=590;
        public static final int abc_text_size_subtitle_material_toolbar=591;
        public static final int abc_text_size_title_material=592;
        public static final int abc_text_size_title_material_toolbar=593;
        /**
         * First dimen name outside the abc_ and compat_ prefixes. It also shows case-sensitive
         * ordering: about_layout_marginLeft 594 comes before about_layout_margintop 595 and
         * about_layout_margintop_title 596, because the uppercase L sorts before the lowercase t
         * even though l and t in lowercase would sort the same way.
         */
        public static final int about_layout_marginLeft=594;
        public static final int about_layout_margintop=595;
        public static final int about_layout_margintop_title=596;
        public static final int about_line_spacingextra=597;
        public static final int account_img_size=598;
        public static final int acty_about_width=599;
        public static final int acty_threshold_height=600;
        public static final int acty_threshold_width=601;
        public static final int compat_button_inset_horizontal_material=602;
        public static final int compat_button_inset_vertical_material=603;
        public static final int compat_button_padding_horizontal_material=604;
        public static final int compat_button_padding_vertical_material=605;
        public static final int compat_control_corner_material=606;
        public static final int compat_notification_large_icon_max_height=607;
        public static final int compat_notification_large_icon_max_width=608;
        public static final int disabled_alpha_material_dark=609;
        public static final int disabled_alpha_material_light=610;
        public static final int dot_size=611;
        public static final int fastscroll_default_thickness=612;
        public static final int fastscroll_margin=613;
        public static final int fastscroll_minimum_range=614;
        public static final int highlight_alpha_material_colored=615;
        public static final int highlight_alpha_material_dark=616;
        public static final int highlight_alpha_material_light=617;
        public static final int hint_alpha_material_dark=618;
        public static final int hint_alpha_material_light=619;
        public static final int hint_pressed_alpha_material_dark=620;
        public static final int hint_pressed_alpha_material_light=621;
        public static final int history_detail_arrow=622;
        public static final int history_detail_block=623;
        public static final int history_detail_custom_block=624;
        public static final int history_detail_img=625;
        public static final int item_history_img=626;
        public static final int item_history_item_img=627;
        public static final int item_history_maintop=628;
        public static final int item_scan_img_product=629;
        public static final int item_scan_img_sign=630;
        public static final int item_touch_helper_max_drag_scroll_per_frame=631;
        public static final int item_touch_helper_swipe_escape_max_velocity=632;
        public static final int item_touch_helper_swipe_escape_velocity=633;
        public static final int list_item_height_seting=634;
        public static final int list_item_setting_img=635;
        public static final int list_item_setting_img_arrow=636;
        public static final int list_item_setting_tv_content=637;
        public static final int notification_action_icon_size=638;
        public static final int notification_action_text_size=639;
        public static final int notification_big_circle_margin=640;
        public static final int notification_content_margin_start=641;
        public static final int notification_large_icon_height=642;
        public static final int notification_large_icon_width=643;
        public static final int notification_main_column_padding_top=644;
        public static final int notification_media_narrow_margin=645;
        public static final int notification_right_icon_size=646;
        public static final int notification_right_side_padding_top=647;
        public static final int notification_small_icon_background_padding=648;
        public static final int notification_small_icon_size_as_large=649;
        public static final int notification_subtext_size=650;
        public static final int notification_top_pad=651;
        public static final int notification_top_pad_large_text=652;
        public static final int pop_spo2h_list_height=653;
        public static final int profile_height=654;
        public static final int test_quart_height=655;
        public static final int test_quart_height_2=656;
        public static final int test_quart_height_magin=657;
        public static final int test_quart_height_title=658;
        public static final int test_quart_img=659;
        public static final int threshold_setting_block=660;
        public static final int tooltip_corner_radius=661;
        public static final int tooltip_horizontal_padding=662;
        public static final int tooltip_margin=663;
        public static final int tooltip_precise_anchor_extra_offset=664;
        public static final int tooltip_precise_anchor_threshold=665;
        public static final int tooltip_vertical_padding=666;
        public static final int tooltip_y_offset_non_touch=667;
        public static final int tooltip_y_offset_touch=668;
    }
    /**
     * Holds 215 names, 669 to 883. Several families spell a state or level as a suffix and,
     * through character order, sit on consecutive numbers; the spans given below hold only while
     * no new name sorts into the middle of a family, so any code that steps from one member to the
     * next by adding 1 depends on that.
     */
    public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha=669;
        public static final int abc_action_bar_item_background_material=670;
        public static final int abc_btn_borderless_material=671;
        public static final int abc_btn_check_material=672;
        public static final int abc_btn_check_material_anim=673;
        public static final int abc_btn_check_to_on_mtrl_000=674;
        public static final int abc_btn_check_to_on_mtrl_015=675;
        public static final int abc_btn_colored_material=676;
        public static final int abc_btn_default_mtrl_shape=677;
        public static final int abc_btn_radio_material=678;
        public static final int abc_btn_radio_material_anim=679;
        public static final int abc_btn_radio_to_on_mtrl_000=680;
        public static final int abc_btn_radio_to_on_mtrl_015=681;
        public static final int abc_btn_switch_to_on_mtrl_00001=682;
        public static final int abc_btn_switch_to_on_mtrl_00012=683;
        public static final int abc_cab_background_internal_bg=684;
        public static final int abc_cab_background_top_material=685;
        public static final int abc_cab_background_top_mtrl_alpha=686;
        public static final int abc_control_background_material=687;
        public static final int abc_dialog_material_background=688;
        public static final int abc_edit_text_material=689;
        public static final int abc_ic_ab_back_material=690;
        public static final int abc_ic_arrow_drop_right_black_24dp=691;
        public static final int abc_ic_clear_material=692;
        public static final int abc_ic_commit_search_api_mtrl_alpha=693;
        public static final int abc_ic_go_search_api_material=694;
        public static final int abc_ic_menu_copy_mtrl_am_alpha=695;
        public static final int abc_ic_menu_cut_mtrl_alpha=696;
        public static final int abc_ic_menu_overflow_material=697;
        public static final int abc_ic_menu_paste_mtrl_am_alpha=698;
        public static final int abc_ic_menu_selectall_mtrl_alpha=699;
        public static final int abc_ic_menu_share_mtrl_alpha=700;
        public static final int abc_ic_search_api_material=701;
        public static final int abc_ic_star_black_16dp=702;
        public static final int abc_ic_star_black_36dp=703;
        public static final int abc_ic_star_black_48dp=704;
        public static final int abc_ic_star_half_black_16dp=705;
        public static final int abc_ic_star_half_black_36dp=706;
        public static final int abc_ic_star_half_black_48dp=707;
        public static final int abc_ic_voice_search_api_material=708;
        public static final int abc_item_background_holo_dark=709;
        public static final int abc_item_background_holo_light=710;
        public static final int abc_list_divider_material=711;
        public static final int abc_list_divider_mtrl_alpha=712;
        public static final int abc_list_focused_holo=713;
        public static final int abc_list_longpressed_holo=714;
        public static final int abc_list_pressed_holo_dark=715;
        public static final int abc_list_pressed_holo_light=716;
        public static final int abc_list_selector_background_transition_holo_dark=717;
        public static final int abc_list_selector_background_transition_holo_light=718;
        public static final int abc_list_selector_disabled_holo_dark=719;
        public static final int abc_list_selector_disabled_holo_light=720;
        public static final int abc_list_selector_holo_dark=721;
        public static final int abc_list_selector_holo_light=722;
        public static final int abc_menu_hardkey_panel_mtrl_mult=723;
        public static final int abc_popup_background_mtrl_mult=724;
        public static final int abc_ratingbar_indicator_material=725;
        public static final int abc_ratingbar_material=726;
        public static final int abc_ratingbar_small_material=727;
        public static final int abc_scrubber_control_off_mtrl_alpha=728;
        public static final int abc_scrubber_control_to_pressed_mtrl_000=729;
        public static final int abc_scrubber_control_to_pressed_mtrl_005=730;
        public static final int abc_scrubber_primary_mtrl_alpha=731;
        public static final int abc_scrubber_track_mtrl_alpha=732;
        public static final int abc_seekbar_thumb_material=733;
        public static final int abc_seekbar_tick_mark_material=734;
        public static final int abc_seekbar_track_material=735;
        public static final int abc_spinner_mtrl_am_alpha=736;
        public static final int abc_spinner_textfield_background_material=737;
        public static final int abc_switch_thumb_material=738;
        public static final int abc_switch_track_mtrl_alpha=739;
        public static final int abc_tab_indicator_material=740;
        public static final int abc_tab_indicator_mtrl_alpha=741;
        public static final int abc_text_cursor_material=742;
        public static final int abc_text_select_handle_left_mtrl_dark=743;
        public static final int abc_text_select_handle_left_mtrl_light=744;
        public static final int abc_text_select_handle_middle_mtrl_dark=745;
        public static final int abc_text_select_handle_middle_mtrl_light=746;
        public static final int abc_text_select_handle_right_mtrl_dark=747;
        public static final int abc_text_select_handle_right_mtrl_light=748;
        public static final int abc_textfield_activated_mtrl_alpha=749;
        public static final int abc_textfield_default_mtrl_alpha=750;
        public static final int abc_textfield_search_activated_mtrl_alpha=751;
        public static final int abc_textfield_search_default_mtrl_alpha=752;
        public static final int abc_textfield_search_material=753;
        public static final int abc_vector_test=754;
        public static final int account_icon_gender_man=755;
        public static final int account_icon_gender_woman=756;
        public static final int analysis_round_bg=757;
        public static final int analysis_round_sleeppop=758;
        public static final int app_logo=759;
        public static final int app_share=760;
        public static final int btn_checkbox_checked_mtrl=761;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=762;
        public static final int btn_checkbox_unchecked_mtrl=763;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=764;
        public static final int btn_radio_off_mtrl=765;
        public static final int btn_radio_off_to_on_mtrl_animation=766;
        public static final int btn_radio_on_mtrl=767;
        public static final int btn_radio_on_to_off_mtrl_animation=768;
        public static final int calendarview_today=769;
        public static final int delete_bg=770;
        public static final int device_icon_add=771;
        public static final int device_icon_scan_signal=772;
        public static final int fit_dialog_bg=773;
        public static final int fit_dialog_edit_bg=774;
        public static final int history_data_share=775;
        public static final int history_day_next=776;
        public static final int history_icon_calendar_back=777;
        public static final int history_icon_calendar_next=778;
        public static final int history_icon_date_calendar=779;
        public static final int history_icon_date_next1=780;
        public static final int history_icon_date_next2=781;
        public static final int history_icon_date_pre1=782;
        public static final int history_icon_date_pre2=783;
        public static final int history_icon_daydetail_time=784;
        public static final int history_icon_norecord=785;
        public static final int home_share=786;
        public static final int ic_launcher_background=787;
        public static final int item_togglebut=788;
        public static final int launch=789;
        public static final int main_tab_history=790;
        public static final int main_tab_setting=791;
        public static final int main_tab_test=792;
        public static final int measure_bg_head=793;
        /**
         * The battery names run battery_0 794, battery_1 795, battery_2 796, battery_3 797,
         * battery_4 798, then battery_low 799, since digits sort before letters. For a level k
         * from 0 to 4 the current value is 794 + k, so level 3 gives 797; level 5 would give 799,
         * battery_low, not an error, which is why picking by name or from a table of these fields
         * is the one choice that keeps each level on its own entry.
         */
        public static final int measure_icon_dev_battery_0=794;
        public static final int measure_icon_dev_battery_1=795;
        public static final int measure_icon_dev_battery_2=796;
        public static final int measure_icon_dev_battery_3=797;
        public static final int measure_icon_dev_battery_4=798;
        public static final int measure_icon_dev_battery_low=799;
        public static final int measure_icon_dev_bg=800;
        public static final int measure_icon_dev_forward=801;
        public static final int measure_icon_dev_left2=802;
        /**
         * link_0 at 803 and link_1 at 804 sit between measure_icon_dev_left2 802 and
         * measure_icon_info 805. A two-state choice between them is clearest as a conditional on
         * the two names; 803 plus the state also gives 804 today, but only because no other name
         * sorts between them.
         */
        public static final int measure_icon_dev_link_0=803;
        public static final int measure_icon_dev_link_1=804;
        public static final int measure_icon_info=805;
        public static final int measure_icon_trend_hrv=806;
        public static final int measure_icon_trend_pi=807;
        public static final int measure_icon_trend_pr=808;
        public static final int measure_icon_trend_spo2=809;
        public static final int measure_icon_view_module=810;
        public static final int measure_icon_view_trend=811;
        public static final int nav_icon_user_change1=812;
        public static final int nav_icon_user_change2=813;
        public static final int notification_action_background=814;
        public static final int notification_bg=815;
        public static final int notification_bg_low=816;
        public static final int notification_bg_low_normal=817;
        public static final int notification_bg_low_pressed=818;
        public static final int notification_bg_normal=819;
        public static final int notification_bg_normal_pressed=820;
        public static final int notification_icon_background=821;
        public static final int notification_template_icon_bg=822;
        public static final int notification_template_icon_low_bg=823;
        public static final int notification_tile_bg=824;
        public static final int notify_panel_notification_icon_bg=825;
        /**
         * progress_scale at 826 and the style ProgressBar_Scale at 1723 differ only in case and
         * group. Java names are case-sensitive, so the two are separate fields with unrelated
         * numbers, and neither can be reached by spelling the other.
         */
        public static final int progress_scale=826;
        public static final int setting_icon_about_logo=827;
        public static final int setting_icon_dev_upgrade=828;
        public static final int setting_icon_devfirm_detail=829;
        public static final int setting_icon_devfirm_up=830;
        public static final int setting_icon_forward=831;
        public static final int setting_icon_list_about=832;
        public static final int setting_icon_list_accounts=833;
        public static final int setting_icon_list_device=834;
        public static final int setting_icon_list_syn=835;
        public static final int setting_icon_list_threshold=836;
        public static final int shape_history_calendar=837;
        public static final int shape_round=838;
        public static final int shape_round_bottom=839;
        public static final int shape_round_top=840;
        public static final int shape_test_scan=841;
        public static final int shape_test_tip=842;
        public static final int shape_threshold_block=843;
        public static final int shape_tvbg_dfu=844;
        public static final int start_icon=845;
        public static final int start_img_device=846;
        public static final int start_img_device_default=847;
        public static final int startpage_btn_bg=848;
        public static final int startpage_btn_bg_gray=849;
        public static final int startpage_btn_device_rescan=850;
        public static final int startpage_btn_next=851;
        public static final int startpage_btn_next_gray=852;
        public static final int startpage_icon_back=853;
        public static final int startpage_icon_close=854;
        public static final int startpage_icon_device1=855;
        /**
         * Gender icons come as normal and selected pairs: female_normal 856 and female_selected
         * 857, male_normal 858 and male_selected 859, so within each pair selected is normal plus
         * 1. The separate account_icon_gender_man 755 and account_icon_gender_woman 756 follow a
         * different naming pattern and lie far away in the same group.
         */
        public static final int startpage_icon_gender_female_normal=856;
        public static final int startpage_icon_gender_female_selected=857;
        public static final int startpage_icon_gender_male_normal=858;
        public static final int startpage_icon_gender_male_selected=859;
        public static final int startpage_icon_nodevice=860;
        /**
         * signal1 to signal4 take 861 to 864 and signal_default follows at 865, because the digits
         * sort before the underscore. A strength from 1 to 4 maps to 860 plus the strength today,
         * for example 3 to 863; a strength of 5 would land on signal_default, and 0 on
         * startpage_icon_nodevice at 860.
         */
        public static final int startpage_icon_signal1=861;
        public static final int startpage_icon_signal2=862;
        public static final int startpage_icon_signal3=863;
        public static final int startpage_icon_signal4=864;
        public static final int startpage_icon_signal_default=865;
        public static final int startpage_icon_userpic_default=866;
        public static final int startpage_icon_userpic_user=867;
        /**
         * The tab icons form three pairs, history 868 and 869, setting 870 and 871, test 872 and
         * 873, with normal one below selected in each. The pairs follow the alphabetical order of
         * history, setting and test, not any order of tabs on screen, which this class does not
         * describe.
         */
        public static final int tab_icon_history_normal=868;
        public static final int tab_icon_history_selected=869;
        public static final int tab_icon_setting_normal=870;
        public static final int tab_icon_setting_selected=871;
        public static final int tab_icon_test_normal=872;
        public static final int tab_icon_test_selected=873;
        public static final int test_connect_bg=874;
        /**
         * switch_off at 875 and switch_on at 876 are adjacent because f sorts before n; off has
         * the lower number here, unlike the radio animations in anim, where to_off also comes
         * first but the checkbox run puts the checked state first.
         */
        public static final int threshold_icon_switch_off=875;
        public static final int threshold_icon_switch_on=876;
        public static final int tooltip_frame_dark=877;
        public static final int tooltip_frame_light=878;
        public static final int user_icon_selected=879;
        public static final int womendeatil_calendarview_arrowleft=880;
        public static final int womendeatil_calendarview_arrowright=881;
        public static final int womendetail_circle_bg_mense=882;
        public static final int xueyang_logo=883;
    }
    /**
     * Holds 457 names, 884 to 1340, the most of any group except styleable. Names here are mostly
     * lowercase with underscores, and several repeat names used in the string and layout groups
     * with different numbers, so an id number is always specific to this group.
     */
    public static final class id {
        /**
         * ALT, CTRL, FUNCTION, META, SHIFT and SYM take 884 to 889, ahead of every lowercase name,
         * because uppercase letters sort before lowercase ones. They keep alphabetical order among
         * themselves, so SHIFT at 888 comes before SYM at 889.
         */
        public static final int ALT=884;
        public static final int CTRL=885;
        public static final int FUNCTION=886;
        public static final int META=887;
        public static final int SHIFT=888;
        public static final int SYM=889;
        public static final int about_tip_spo2h=890;
        public static final int about_title_blood=891;
        public static final int about_title_heart=892;
        public static final int about_title_hrv=893;
        public static final int about_title_spo2h=894;
        public static final int about_title_spo2h_add=895;
        public static final int acccount_manager_add=896;
        public static final int acccount_manager_recycler=897;
        public static final int acccount_new_add=898;
        public static final int acccount_new_delete=899;
        public static final int accessibility_action_clickable_span=900;
        /**
         * The 32 custom-action ids, 901 to 932, are numbered in character order, not numeric
         * order: _0 is 901, _1 is 902, then _10 through _19 take 903 to 912, so _2 is 913, _3 is
         * 924 and _9 is 932. Code that maps action n to 901 + n would be right only for 0 and 1; a
         * table of these 32 fields in index order is needed instead.
         */
        public static final int accessibility_custom_action_0=901;
        public static final int accessibility_custom_action_1=902;
        public static final int accessibility_custom_action_10=903;
        public static final int accessibility_custom_action_11=904;
        public static final int accessibility_custom_action_12=905;
        public static final int accessibility_custom_action_13=906;
        public static final int accessibility_custom_action_14=907;
        public static final int accessibility_custom_action_15=908;
        public static final int accessibility_custom_action_16=909;
        public static final int accessibility_custom_action_17=910;
        public static final int accessibility_custom_action_18=911;
        public static final int accessibility_custom_action_19=912;
        public static final int accessibility_custom_action_2=913;
        public static final int accessibility_custom_action_20=914;
        public static final int accessibility_custom_action_21=915;
        public static final int accessibility_custom_action_22=916;
        public static final int accessibility_custom_action_23=917;
        public static final int accessibility_custom_action_24=918;
        public static final int accessibility_custom_action_25=919;
        public static final int accessibility_custom_action_26=920;
        public static final int accessibility_custom_action_27=921;
        public static final int accessibility_custom_action_28=922;
        public static final int accessibility_custom_action_29=923;
        public static final int accessibility_custom_action_3=924;
        public static final int accessibility_custom_action_30=925;
        public static final int accessibility_custom_action_31=926;
        public static final int accessibility_custom_action_4=927;
        public static final int accessibility_custom_action_5=928;
        public static final int accessibility_custom_action_6=929;
        public static final int accessibility_custom_action_7=930;
        public static final int accessibility_custom_action_8=931;
        public static final int accessibility_custom_action_9=932;
        public static final int account_baseinfo=933;
        /**
         * account_birthday 934 and account_name 938 here share names with string fields 1447 and
         * 1448. A static import of both R2.id.* and R2.string.* makes the bare names ambiguous at
         * their point of use, and swapping the two by mistake still compiles because both are
         * ints.
         */
        public static final int account_birthday=934;
        public static final int account_head_camera=935;
        public static final int account_head_img=936;
        public static final int account_man=937;
        public static final int account_name=938;
        public static final int account_next=939;
        public static final int account_scan_1=940;
        public static final int account_woman=941;
        public static final int action_bar=942;
        public static final int action_bar_activity_content=943;
        public static final int action_bar_container=944;
        public static final int action_bar_root=945;
        public static final int action_bar_spinner=946;
        public static final int action_bar_subtitle=947;
        public static final int action_bar_title=948;
        public static final int action_container=949;
        public static final int action_context_bar=950;
        public static final int action_divider=951;
        public static final int action_image=952;
        public static final int action_menu_divider=953;
        /**
         * blood_left_tv 971, blood_right_tv 972, blood_rulerview 973 and blood_toggle 974 start a
         * pattern repeated for heart at 1045 to 1048 and hrv at 1088 to 1091, where toggle is
         * left_tv plus 3. The spo2h copy breaks it, since spo2h_title sorts between
         * spo2h_rulerview and spo2h_toggle.
         */
        public static final int action_menu_presenter=954;
        public static final int action_mode_bar=955;
        public static final int action_mode_bar_stub=956;
        public static final int action_mode_close_button=957;
        public static final int action_text=958;
        public static final int actions=959;
        public static final int activity_chooser_view_content=960;
        public static final int add=961;
        public static final int alertTitle=962;
        public static final int always=963;
        public static final int app_version=964;
        public static final int async=965;
        public static final int barrier=966;
        public static final int beginning=967;
        public static final int ble_scan_swipere_list=968;
        public static final int ble_scan_swiperefresh=969;
        public static final int blocking=970;
        public static final int blood_left_tv=971;
        public static final int blood_right_tv=972;
        public static final int blood_rulerview=973;
        public static final int blood_toggle=974;
        public static final int bottom=975;
        public static final int buttonPanel=976;
        public static final int center_vertical=977;
        public static final int chains=978;
        public static final int checkbox=979;
        public static final int checked=980;
        public static final int chronometer=981;
        public static final int collapseActionView=982;
        public static final int conect_dialog_edit=983;
        public static final int connect_dialog_no=984;
        public static final int connect_dialog_txt=985;
        public static final int connect_dialog_yes=986;
        public static final int content=987;
        public static final int contentPanel=988;
        public static final int custom=989;
        public static final int customPanel=990;
        public static final int decor_content_parent=991;
        public static final int default_activity_button=992;
        public static final int delete_user_cancel=993;
        public static final int delete_user_sure=994;
        public static final int device_address=995;
        public static final int device_bettry=996;
        public static final int device_disconnect=997;
        public static final int device_img=998;
        public static final int device_info=999;
        public static final int device_name=1000;
        public static final int device_name_line=1001;
        public static final int device_version=1002;
        public static final int dfu_current_version=1003;
        public static final int dfu_img=1004;
        public static final int dfu_layout=1005;
        public static final int dfu_network_version=1006;
        public static final int dfu_progree=1007;
        public static final int dfu_progree_tv=1008;
        public static final int dfu_update_content=1009;
        public static final int dfu_update_this_time=1010;
        public static final int dialog_button=1011;
        public static final int dimensions=1012;
        public static final int direct=1013;
        public static final int disableHome=1014;
        public static final int edit_query=1015;
        public static final int end=1016;
        public static final int expand_activities_button=1017;
        public static final int expanded_menu=1018;
        public static final int forever=1019;
        public static final int gone=1020;
        public static final int group_divider=1021;
        public static final int groups=1022;
        public static final int head_down_user_arrow=1023;
        public static final int head_img_backlayout=1024;
        public static final int head_img_left=1025;
        public static final int head_img_right=1026;
        public static final int head_img_right_tv=1027;
        /**
         * head_layout at 1028 heads fourteen names, 1028 to 1041, that all begin head_layout; they
         * are contiguous because head_img_* sorts before and head_right_layout after them. Their
         * order is by the suffix (about, account, backdoor, datasync and so on), not by any screen
         * order.
         */
        public static final int head_layout=1028;
        public static final int head_layout_about=1029;
        public static final int head_layout_account=1030;
        public static final int head_layout_backdoor=1031;
        public static final int head_layout_datasync=1032;
        public static final int head_layout_detail=1033;
        public static final int head_layout_device=1034;
        public static final int head_layout_dfu=1035;
        public static final int head_layout_history=1036;
        public static final int head_layout_launch=1037;
        public static final int head_layout_new_account=1038;
        public static final int head_layout_scan=1039;
        public static final int head_layout_scan_explain=1040;
        public static final int head_layout_threshold=1041;
        public static final int head_right_layout=1042;
        public static final int head_tv_center=1043;
        public static final int head_user_share=1044;
        public static final int heart_left_tv=1045;
        public static final int heart_right_tv=1046;
        public static final int heart_rulerview=1047;
        public static final int heart_toggle=1048;
        public static final int history_canlendar=1049;
        public static final int history_date=1050;
        public static final int history_detail_date=1051;
        public static final int history_detail_date_next=1052;
        public static final int history_detail_date_pre=1053;
        public static final int history_detail_hmstr=1054;
        public static final int history_detail_hrv=1055;
        public static final int history_detail_pi=1056;
        public static final int history_detail_pr=1057;
        public static final int history_detail_spo2h=1058;
        public static final int history_detail_time=1059;
        public static final int history_head=1060;
        public static final int history_head_arrow=1061;
        public static final int history_list=1062;
        public static final int history_next=1063;
        public static final int history_norecoder=1064;
        public static final int history_pre=1065;
        public static final int history_scrool_view=1066;
        public static final int history_title_spo2h=1067;
        public static final int history_value_bp=1068;
        public static final int history_value_heart=1069;
        public static final int history_value_hrv=1070;
        /**
         * Each of hrv, pi, pr and spo2h has _ave, _max and _min in that spelling order, for
         * example history_value_pr_ave 1077, _max 1078, _min 1079. A loop that expects minimum,
         * average, maximum would read them in the wrong order; the plain history_value_hrv 1070
         * and history_value_spo2h 1080 sit just before their own triples.
         */
        public static final int history_value_hrv_ave=1071;
        public static final int history_value_hrv_max=1072;
        public static final int history_value_hrv_min=1073;
        public static final int history_value_pi_ave=1074;
        public static final int history_value_pi_max=1075;
        public static final int history_value_pi_min=1076;
        public static final int history_value_pr_ave=1077;
        public static final int history_value_pr_max=1078;
        public static final int history_value_pr_min=1079;
        public static final int history_value_spo2h=1080;
        public static final int history_value_spo2h_ave=1081;
        public static final int history_value_spo2h_max=1082;
        public static final int history_value_spo2h_min=1083;
        public static final int history_value_time=1084;
        public static final int home=1085;
        public static final int homeAsUp=1086;
        public static final int home_tabhost=1087;
        public static final int hrv_left_tv=1088;
        public static final int hrv_right_tv=1089;
        public static final int hrv_rulerview=1090;
        public static final int hrv_toggle=1091;
        public static final int icon=1092;
        public static final int icon_group=1093;
        public static final int ifRoom=1094;
        public static final int image=1095;
        public static final int imageview=1096;
        public static final int img_by_ablum=1097;
        public static final int img_cancel=1098;
        public static final int img_change_view=1099;
        public static final int img_take_photo=1100;
        public static final int info=1101;
        public static final int invisible=1102;
        public static final int italic=1103;
        public static final int item_gridview_bg_click=1104;
        public static final int item_gridview_day=1105;
        public static final int item_gridview_dot=1106;
        public static final int item_scan_address=1107;
        public static final int item_scan_img=1108;
        public static final int item_scan_name=1109;
        public static final int item_scan_rssi=1110;
        public static final int item_touch_helper_previous_elevation=1111;
        /**
         * The layout_ metric groups are not the same size: blood has five names, 1112 to 1116;
         * heart six, 1118 to 1123, adding _tip_format; hrv six, 1132 to 1137; spo2h five, 1138 to
         * 1142. layout_dfuing 1117 and the layout_history_calendar names also fall between
         * metrics, so the offset from one metric's group to the next is not fixed.
         */
        public static final int layout_blood=1112;
        public static final int layout_blood_img=1113;
        public static final int layout_blood_tag=1114;
        public static final int layout_blood_tip=1115;
        public static final int layout_blood_value=1116;
        public static final int layout_dfuing=1117;
        public static final int layout_heart=1118;
        public static final int layout_heart_img=1119;
        public static final int layout_heart_tag=1120;
        public static final int layout_heart_tip=1121;
        public static final int layout_heart_tip_format=1122;
        public static final int layout_heart_value=1123;
        /**
         * layout_history_calendar here is 1124, while R2.layout.layout_history_calendar is 1405.
         * The same simple name therefore means two numbers depending on the group, and only the
         * qualifier chosen by the caller decides which one a lookup receives.
         */
        public static final int layout_history_calendar=1124;
        public static final int layout_history_calendar_arrowleft=1125;
        public static final int layout_history_calendar_arrowright=1126;
        public static final int layout_history_calendar_cancle=1127;
        public static final int layout_history_calendar_day=1128;
        public static final int layout_history_calendar_ok=1129;
        public static final int layout_history_calendar_today=1130;
        public static final int layout_history_calendar_top=1131;
        public static final int layout_hrv=1132;
        public static final int layout_hrv_img=1133;
        public static final int layout_hrv_tag=1134;
        public static final int layout_hrv_tip=1135;
        public static final int layout_hrv_tip_format=1136;
        public static final int layout_hrv_value=1137;
        public static final int layout_spo2h=1138;
        public static final int layout_spo2h_img=1139;
        public static final int layout_spo2h_tag=1140;
        public static final int layout_spo2h_tip=1141;
        public static final int layout_spo2h_value=1142;
        public static final int layout_undfu=1143;
        public static final int left=1144;
        public static final int line=1145;
        public static final int line1=1146;
        public static final int line3=1147;
        public static final int listMode=1148;
        public static final int list_item=1149;
        public static final int measure_icon_dev=1150;
        public static final int message=1151;
        public static final int middle=1152;
        public static final int multiply=1153;
        public static final int never=1154;
        public static final int none=1155;
        public static final int normal=1156;
        public static final int notification_background=1157;
        public static final int notification_main_column=1158;
        public static final int notification_main_column_container=1159;
        public static final int oad_device_img_left=1160;
        public static final int oad_device_img_right=1161;
        public static final int off=1162;
        public static final int on=1163;
        public static final int packed=1164;
        public static final int parent=1165;
        public static final int parentPanel=1166;
        public static final int percent=1167;
        public static final int permission_but=1168;
        public static final int permission_tip=1169;
        public static final int pop_img=1170;
        public static final int pop_just_for_spo2h=1171;
        public static final int pop_layout=1172;
        public static final int pop_layout_select=1173;
        public static final int pop_tip=1174;
        public static final int pop_title=1175;
        /**
         * pop_use_list here is 1176 and R2.layout.pop_use_list is 1414; as with the other shared
         * names, the group prefix is what keeps the two apart, since Java sees two unrelated int
         * fields.
         */
        public static final int pop_use_list=1176;
        public static final int pop_user_arrow=1177;
        public static final int pop_user_head=1178;
        public static final int pop_user_name=1179;
        /**
         * pophead2_cancel at 1180 follows pop_user_name at 1179 because the underscore in pop_
         * sorts before the lowercase h in poph, so all pop_ names (1170 to 1179) come before the
         * pophead2 and poptime2 names.
         */
        public static final int pophead2_cancel=1180;
        public static final int pophead2_ok=1181;
        public static final int pophead2_title=1182;
        public static final int poptime2_pick1=1183;
        public static final int poptime2_pick2=1184;
        public static final int profile_birthday=1185;
        public static final int profile_content_birthday=1186;
        public static final int profile_content_head=1187;
        public static final int profile_content_name=1188;
        public static final int profile_content_sex=1189;
        public static final int profile_head=1190;
        /**
         * profile_item_arrow1 to profile_item_arrow4 take 1191 to 1194, so today arrow k is 1190 +
         * k for k from 1 to 4. They sit between profile_head 1190 and profile_name 1195, and any
         * new profile_item name would push profile_name and every later id up by one if
         * renumbered.
         */
        public static final int profile_item_arrow1=1191;
        public static final int profile_item_arrow2=1192;
        public static final int profile_item_arrow3=1193;
        public static final int profile_item_arrow4=1194;
        public static final int profile_name=1195;
        public static final int profile_sex=1196;
        public static final int progress_circular=1197;
        public static final int progress_horizontal=1198;
        public static final int radio=1199;
        public static final int read_battery_info=1200;
        public static final int read_device_info=1201;
        public static final int read_ui_orientation=1202;
        public static final int realtabcontent=1203;
        public static final int right=1204;
        public static final int right_icon=1205;
        public static final int right_side=1206;
        public static final int savedata_cancel=1207;
        public static final int savedata_sure=1208;
        public static final int scan_framelayout=1209;
        public static final int scan_linearlayout=1210;
        public static final int scan_pop_content=1211;
        public static final int screen=1212;
        public static final int scrollIndicatorDown=1213;
        public static final int scrollIndicatorUp=1214;
        public static final int scrollView=1215;
        public static final int search_badge=1216;
        public static final int search_bar=1217;
        public static final int search_button=1218;
        public static final int search_close_btn=1219;
        public static final int search_edit_frame=1220;
        public static final int search_go_btn=1221;
        public static final int search_mag_icon=1222;
        public static final int search_plate=1223;
        public static final int search_src_text=1224;
        public static final int search_voice_btn=1225;
        public static final int select_dialog_listview=1226;
        public static final int select_man=1227;
        public static final int select_ok=1228;
        public static final int select_woman=1229;
        public static final int setting_aboutus=1230;
        public static final int setting_account=1231;
        public static final int setting_ble_head_tip=1232;
        public static final int setting_ble_scan_bottom_img=1233;
        public static final int setting_ble_scan_bottom_tv=1234;
        public static final int setting_ble_scan_centen=1235;
        public static final int setting_ble_scan_centen_tv=1236;
        /**
         * setting_data_sync 1237 and setting_device 1238 here share names with string fields 1521
         * and 1522. The id and string values differ by 284 in both cases, a coincidence of the
         * current counts, not a rule that lets one be found from the other.
         */
        public static final int setting_data_sync=1237;
        public static final int setting_device=1238;
        public static final int setting_head=1239;
        public static final int setting_head_arrow=1240;
        public static final int setting_list_content=1241;
        /**
         * The setting_list names show digit-before-underscore order: setting_list_content 1241,
         * setting_list_content1_arrow 1242, its _1 to _4 at 1243 to 1246, then
         * setting_list_content_1 to _4 at 1247 to 1250, and setting_list_img 1251 with _1 to _4 at
         * 1252 to 1255. Item k's content, arrow and image are thus 1246 + k, 1242 + k and 1251 + k
         * today.
         */
        public static final int setting_list_content1_arrow=1242;
        public static final int setting_list_content1_arrow_1=1243;
        public static final int setting_list_content1_arrow_2=1244;
        public static final int setting_list_content1_arrow_3=1245;
        public static final int setting_list_content1_arrow_4=1246;
        public static final int setting_list_content_1=1247;
        public static final int setting_list_content_2=1248;
        public static final int setting_list_content_3=1249;
        public static final int setting_list_content_4=1250;
        public static final int setting_list_img=1251;
        public static final int setting_list_img_1=1252;
        public static final int setting_list_img_2=1253;
        public static final int setting_list_img_3=1254;
        public static final int setting_list_img_4=1255;
        public static final int setting_threshold=1256;
        public static final int setting_ui_orientation=1257;
        public static final int shortcut=1258;
        public static final int showCustom=1259;
        public static final int showHome=1260;
        public static final int showTitle=1261;
        public static final int spacer=1262;
        public static final int split_action_bar=1263;
        /**
         * In the spo2h copy of the metric pattern, spo2h_title 1267 sorts before spo2h_toggle
         * 1268, so the toggle is left_tv plus 4, where for blood, heart and hrv it is left_tv plus
         * 3. Code that finds a toggle from a left_tv id by a fixed step would reach spo2h_title
         * instead.
         */
        public static final int spo2h_left_tv=1264;
        public static final int spo2h_right_tv=1265;
        public static final int spo2h_rulerview=1266;
        public static final int spo2h_title=1267;
        public static final int spo2h_toggle=1268;
        public static final int spread=1269;
        public static final int spread_inside=1270;
        public static final int src_atop=1271;
        public static final int src_in=1272;
        public static final int src_over=1273;
        public static final int standard=1274;
        public static final int start=1275;
        public static final int start_listen_data=1276;
        public static final int start_oad=1277;
        public static final int stop_listen_data=1278;
        public static final int submenuarrow=1279;
        public static final int submit_area=1280;
        public static final int tabMode=1281;
        public static final int tag_accessibility_actions=1282;
        public static final int tag_accessibility_clickable_spans=1283;
        public static final int tag_accessibility_heading=1284;
        public static final int tag_accessibility_pane_title=1285;
        public static final int tag_screen_reader_focusable=1286;
        public static final int tag_transition_group=1287;
        public static final int tag_unhandled_key_event_manager=1288;
        public static final int tag_unhandled_key_listeners=1289;
        public static final int test_connect_arrow=1290;
        public static final int test_connect_battery=1291;
        public static final int test_connect_status=1292;
        /**
         * test_custom_ takes 1293 to 1296 and test_dashboard_ 1297 to 1300, each in blood, heart,
         * hrv, spo2h order, so the dashboard id for a metric is its custom id plus 4 today; both
         * runs are unbroken only because no other test_custom or test_dashboard name sorts among
         * them.
         */
        public static final int test_custom_blood=1293;
        public static final int test_custom_heart=1294;
        public static final int test_custom_hrv=1295;
        public static final int test_custom_spo2h=1296;
        public static final int test_dashboard_blood=1297;
        public static final int test_dashboard_heart=1298;
        public static final int test_dashboard_hrv=1299;
        public static final int test_dashboard_spo2h=1300;
        public static final int test_device_name=1301;
        public static final int test_layout_blood=1302;
        public static final int test_layout_dahsboard=1303;
        public static final int test_layout_heart=1304;
        public static final int test_layout_hrv=1305;
        public static final int test_layout_line=1306;
        public static final int test_layout_realcurve=1307;
        public static final int test_layout_spo2h=1308;
        public static final int test_scrool_view=1309;
        public static final int test_title=1310;
        public static final int test_to_acty_device=1311;
        public static final int test_to_acty_headimg=1312;
        public static final int text=1313;
        public static final int text2=1314;
        public static final int textSpacerNoButtons=1315;
        public static final int textSpacerNoTitle=1316;
        public static final int textview=1317;
        /**
         * threshlod_blood to threshlod_spo2h take 1318 to 1321 in the same blood, heart, hrv,
         * spo2h order as the other four-metric id groups; the spelling is the declared field name
         * and has to be matched exactly wherever it is referenced.
         */
        public static final int threshlod_blood=1318;
        public static final int threshlod_heart=1319;
        public static final int threshlod_hrv=1320;
        public static final int threshlod_spo2h=1321;
        public static final int time=1322;
        public static final int title=1323;
        public static final int titleDividerNoCustom=1324;
        public static final int title_template=1325;
        public static final int top=1326;
        public static final int topPanel=1327;
        public static final int unchecked=1328;
        public static final int uniform=1329;
        public static final int up=1330;
        public static final int useLogo=1331;
        public static final int user_arrow=1332;
        public static final int user_birthday=1333;
        public static final int user_head=1334;
        public static final int user_name=1335;
        public static final int user_sex=1336;
        public static final int user_striaght=1337;
        public static final int withText=1338;
        public static final int wrap=1339;
        /**
         * Last id, 1340; the integer group starts at 1341, so, as at every group boundary here,
         * there is no unused number to give a new id without moving later values.
         */
        public static final int wrap_content=1340;
    }
    /**
     * Holds five names, 1341 to 1345, the smallest group after bool. As elsewhere, these ints are
     * the names' own numbers, and nothing in this class records whatever value each name stands
     * for.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur=1341;
        public static final int abc_config_activityShortDur=1342;
        public static final int cancel_button_image_alpha=1343;
        public static final int config_tooltipAnimTime=1344;
        public static final int status_bar_notification_info_maxnum=1345;
    }
    /**
     * Holds 74 names, 1346 to 1419. Several of them reuse names from id, such as
     * layout_history_calendar and pop_use_list, with different numbers, so a layout value and an
     * id value with the same spelling are never interchangeable.
     */
    public static final class layout {
        public static final int abc_action_bar_title_item=1346;
        public static final int abc_action_bar_up_container=1347;
        public static final int abc_action_menu_item_layout=1348;
        public static final int abc_action_menu_layout=1349;
        public static final int abc_action_mode_bar=1350;
        public static final int abc_action_mode_close_item_material=1351;
        public static final int abc_activity_chooser_view=1352;
        public static final int abc_activity_chooser_view_list_item=1353;
        public static final int abc_alert_dialog_button_bar_material=1354;
        public static final int abc_alert_dialog_material=1355;
        public static final int abc_alert_dialog_title_material=1356;
        public static final int abc_cascading_menu_item_layout=1357;
        public static final int abc_dialog_title_material=1358;
        public static final int abc_expanded_menu_layout=1359;
        public static final int abc_list_menu_item_checkbox=1360;
        public static final int abc_list_menu_item_icon=1361;
        public static final int abc_list_menu_item_layout=1362;
        public static final int abc_list_menu_item_radio=1363;
        public static final int abc_popup_menu_header_item_layout=1364;
        public static final int abc_popup_menu_item_layout=1365;
        public static final int abc_screen_content_include=1366;
        public static final int abc_screen_simple=1367;
        public static final int abc_screen_simple_overlay_action_mode=1368;
        public static final int abc_screen_toolbar=1369;
        public static final int abc_search_dropdown_item_icons_2line=1370;
        public static final int abc_search_view=1371;
        public static final int abc_select_dialog_material=1372;
        public static final int abc_tooltip=1373;
        /**
         * The fifteen acty_ names take 1374 to 1388 in alphabetical order of their suffixes, from
         * acty_about to acty_threshold; the order says nothing about how the screens relate, only
         * how their names are spelled.
         */
        public static final int acty_about=1374;
        public static final int acty_account=1375;
        public static final int acty_account_detail=1376;
        public static final int acty_account_manager=1377;
        public static final int acty_backdoor=1378;
        public static final int acty_ble_scan=1379;
        public static final int acty_datasync=1380;
        public static final int acty_device=1381;
        public static final int acty_dfu=1382;
        public static final int acty_head=1383;
        public static final int acty_history=1384;
        public static final int acty_laun=1385;
        public static final int acty_main=1386;
        public static final int acty_scan_explain=1387;
        public static final int acty_threshold=1388;
        public static final int custom_dialog=1389;
        public static final int dialog_layout_pic=1390;
        public static final int dialog_layout_sex=1391;
        public static final int dialog_permission_setting=1392;
        public static final int dialog_pop_deleteuser=1393;
        public static final int dialog_pop_editname=1394;
        public static final int dialog_pop_savedata=1395;
        /**
         * fragment_history 1396, fragment_setting 1397 and fragment_test 1398 follow the dialog_
         * names and precede item_calendargridview 1399; as for the tab icons, the order is
         * alphabetical, so a tab index maps to these only through an explicit table.
         */
        public static final int fragment_history=1396;
        public static final int fragment_setting=1397;
        public static final int fragment_test=1398;
        public static final int item_calendargridview=1399;
        public static final int item_history=1400;
        public static final int item_pop_use=1401;
        public static final int item_scan=1402;
        public static final int item_table_view=1403;
        public static final int item_use=1404;
        /**
         * In this group the simple name layout_history_calendar means 1405;
         * R2.id.layout_history_calendar is 1124. Inside the layout class the bare name resolves to
         * this field, while from anywhere else the group must be written out.
         */
        public static final int layout_history_calendar=1405;
        public static final int notification_action=1406;
        public static final int notification_action_tombstone=1407;
        public static final int notification_template_custom_big=1408;
        public static final int notification_template_icon_group=1409;
        public static final int notification_template_part_chronometer=1410;
        public static final int notification_template_part_time=1411;
        public static final int pop_ble_scan=1412;
        public static final int pop_time2=1413;
        public static final int pop_use_list=1414;
        public static final int select_dialog_item_material=1415;
        public static final int select_dialog_multichoice_material=1416;
        public static final int select_dialog_singlechoice_material=1417;
        public static final int support_simple_spinner_dropdown_item=1418;
        public static final int test_pop=1419;
    }
    /**
     * Holds 130 names, 1420 to 1549. Each value is this field's number, not text: nothing in this
     * class holds the words a name refers to, so comparing two string constants compares the
     * numbers, never their contents.
     */
    public static final class string {
        public static final int abc_action_bar_home_description=1420;
        public static final int abc_action_bar_up_description=1421;
        public static final int abc_action_menu_overflow_description=1422;
        public static final int abc_action_mode_done=1423;
        public static final int abc_activity_chooser_view_see_all=1424;
        public static final int abc_activitychooserview_choose_application=1425;
        public static final int abc_capital_off=1426;
        public static final int abc_capital_on=1427;
        public static final int abc_menu_alt_shortcut_label=1428;
        public static final int abc_menu_ctrl_shortcut_label=1429;
        public static final int abc_menu_delete_shortcut_label=1430;
        public static final int abc_menu_enter_shortcut_label=1431;
        public static final int abc_menu_function_shortcut_label=1432;
        public static final int abc_menu_meta_shortcut_label=1433;
        public static final int abc_menu_shift_shortcut_label=1434;
        public static final int abc_menu_space_shortcut_label=1435;
        public static final int abc_menu_sym_shortcut_label=1436;
        public static final int abc_prepend_shortcut_label=1437;
        public static final int abc_search_hint=1438;
        public static final int abc_searchview_description_clear=1439;
        public static final int abc_searchview_description_query=1440;
        public static final int abc_searchview_description_search=1441;
        public static final int abc_searchview_description_submit=1442;
        public static final int abc_searchview_description_voice=1443;
        public static final int abc_shareactionprovider_share_with=1444;
        public static final int abc_shareactionprovider_share_with_application=1445;
        public static final int abc_toolbar_collapse_description=1446;
        public static final int account_birthday=1447;
        public static final int account_name=1448;
        public static final int account_name_null=1449;
        public static final int acty_about_curent_version=1450;
        public static final int acty_about_test_content_blood=1451;
        public static final int acty_about_test_content_heart=1452;
        public static final int acty_about_test_content_hrv=1453;
        public static final int acty_about_test_content_spo2h=1454;
        public static final int acty_about_test_content_tag=1455;
        public static final int acty_about_test_type=1456;
        public static final int acty_threshold_hrv_format=1457;
        public static final int acty_threshold_rate_format=1458;
        public static final int acty_threshold_tip=1459;
        public static final int add=1460;
        public static final int add_account=1461;
        public static final int add_account_delete=1462;
        public static final int add_account_delete_tip=1463;
        public static final int add_account_finish=1464;
        public static final int add_account_input=1465;
        public static final int add_account_save=1466;
        public static final int add_account_select=1467;
        public static final int app_name=1468;
        public static final int app_package_name_provider=1469;
        public static final int ave_value=1470;
        /**
         * The week names are numbered by spelling, not by calendar: friday 1471, monday 1472,
         * saturday 1473, sunday 1474, thursday 1475, tuesday 1476, then the last weekday name at
         * 1477. Starting from sunday and adding 1 reaches thursday, so building a week row needs
         * an explicit list of these seven fields in the wanted order.
         */
        public static final int calendar_week_friday=1471;
        public static final int calendar_week_monday=1472;
        public static final int calendar_week_saturday=1473;
        public static final int calendar_week_sunday=1474;
        public static final int calendar_week_thursday=1475;
        public static final int calendar_week_tuesday=1476;
        public static final int calendar_week_wendesday=1477;
        public static final int camera_no_permission=1478;
        public static final int connecting=1479;
        public static final int cuurent_version_isnew=1480;
        public static final int dat_error=1481;
        public static final int detail=1482;
        public static final int developing=1483;
        public static final int device_can_dfu=1484;
        public static final int device_unconnect=1485;
        public static final int dfu_fail=1486;
        public static final int dfu_success=1487;
        public static final int dfu_update=1488;
        public static final int dfu_version=1489;
        public static final int dfuing=1490;
        public static final int disconnect=1491;
        public static final int edit=1492;
        public static final int exit_app=1493;
        public static final int img_head=1494;
        public static final int is_save_data=1495;
        public static final int location_no_permission=1496;
        public static final int main_home_history=1497;
        public static final int main_home_realtest=1498;
        public static final int main_home_setting=1499;
        public static final int main_home_test=1500;
        public static final int make_sure_battery_full=1501;
        /**
         * man at 1502 and woman at 1549 are 47 apart because unrelated names sort between them.
         * Compare R2.id.select_man 1227 and select_woman 1229 with select_ok 1228 between, and
         * R2.drawable.account_icon_gender_man 755 and account_icon_gender_woman 756 side by side:
         * each group's spacing comes only from its own spelling order.
         */
        public static final int man=1502;
        public static final int max_value=1503;
        public static final int min_value=1504;
        public static final int new_account=1505;
        public static final int new_account_ablum=1506;
        public static final int new_account_cancel=1507;
        public static final int new_account_take_photo=1508;
        public static final int no_network=1509;
        public static final int no_recoder=1510;
        public static final int please_select_account=1511;
        public static final int scan_device=1512;
        public static final int scaning=1513;
        public static final int search_menu_title=1514;
        public static final int setting_about=1515;
        public static final int setting_account_manager=1516;
        public static final int setting_ble_scan=1517;
        public static final int setting_ble_tip=1518;
        public static final int setting_ble_tip_scan=1519;
        public static final int setting_ble_unhave_device=1520;
        public static final int setting_data_sync=1521;
        public static final int setting_device=1522;
        public static final int setting_quart_value=1523;
        public static final int sex=1524;
        public static final int share_fail=1525;
        public static final int share_wait=1526;
        public static final int skip=1527;
        /**
         * spo2h_high 1528, spo2h_little 1529, spo2h_normal 1530 and spo2h_unenough 1531 are in
         * alphabetical order; nothing in the numbers reflects any ranking of the four, so code
         * choosing among them by comparing or offsetting the ints would get an order decided by
         * spelling.
         */
        public static final int spo2h_high=1528;
        public static final int spo2h_little=1529;
        public static final int spo2h_normal=1530;
        public static final int spo2h_unenough=1531;
        public static final int status_bar_notification_info_overflow=1532;
        public static final int storage_no_permission=1533;
        public static final int str_dot=1534;
        public static final int sure=1535;
        /**
         * test_blood to test_spo2h, 1536 to 1539, repeat the four-metric order. Each equals the
         * matching R2.id.test_custom_ value plus 243 today, for example 1293 + 243 = 1536, but
         * that offset is a coincidence of counts and would change with any new id, integer, layout
         * or string name.
         */
        public static final int test_blood=1536;
        public static final int test_heart=1537;
        public static final int test_hrv=1538;
        public static final int test_spo2h=1539;
        public static final int time_save_normal=1540;
        public static final int time_save_short=1541;
        public static final int title_threshold=1542;
        public static final int unconnect=1543;
        public static final int update_immed=1544;
        public static final int update_this_time=1545;
        public static final int updating=1546;
        public static final int use_staight=1547;
        public static final int version_havenew=1548;
        public static final int woman=1549;
    }
    /**
     * Holds 353 names, 1550 to 1902. Unlike earlier groups, the listing order and the numeric
     * order disagree in a few places, shown below, so the next number to use is found from the
     * highest value in the group, 1902, not from the last name above it in a sorted listing.
     */
    public static final class style {
        public static final int AlertDialog_AppCompat=1550;
        public static final int AlertDialog_AppCompat_Light=1551;
        public static final int Animation_AppCompat_Dialog=1552;
        public static final int Animation_AppCompat_DropDownUp=1553;
        public static final int Animation_AppCompat_Tooltip=1554;
        /**
         * AppTheme at 1555 sits between Animation_AppCompat_Tooltip 1554 and
         * Base_AlertDialog_AppCompat 1556: Animation comes first because n sorts before p, and
         * AppTheme before Base because A sorts before B.
         */
        public static final int AppTheme=1555;
        public static final int Base_AlertDialog_AppCompat=1556;
        public static final int Base_AlertDialog_AppCompat_Light=1557;
        public static final int Base_Animation_AppCompat_Dialog=1558;
        public static final int Base_Animation_AppCompat_DropDownUp=1559;
        public static final int Base_Animation_AppCompat_Tooltip=1560;
        public static final int Base_DialogWindowTitle_AppCompat=1561;
        public static final int Base_DialogWindowTitleBackground_AppCompat=1562;
        public static final int Base_TextAppearance_AppCompat=1563;
        public static final int Base_TextAppearance_AppCompat_Body1=1564;
        public static final int Base_TextAppearance_AppCompat_Body2=1565;
        public static final int Base_TextAppearance_AppCompat_Button=1566;
        public static final int Base_TextAppearance_AppCompat_Caption=1567;
        public static final int Base_TextAppearance_AppCompat_Display1=1568;
        public static final int Base_TextAppearance_AppCompat_Display2=1569;
        public static final int Base_TextAppearance_AppCompat_Display3=1570;
        public static final int Base_TextAppearance_AppCompat_Display4=1571;
        public static final int Base_TextAppearance_AppCompat_Headline=1572;
        public static final int Base_TextAppearance_AppCompat_Inverse=1573;
        public static final int Base_TextAppearance_AppCompat_Large=1574;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse=1575;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=1576;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=1577;
        public static final int Base_TextAppearance_AppCompat_Medium=1578;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse=1579;
        public static final int Base_TextAppearance_AppCompat_Menu=1580;
        public static final int Base_TextAppearance_AppCompat_SearchResult=1581;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=1582;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title=1583;
        public static final int Base_TextAppearance_AppCompat_Small=1584;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse=1585;
        public static final int Base_TextAppearance_AppCompat_Subhead=1586;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=1587;
        public static final int Base_TextAppearance_AppCompat_Title=1588;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse=1589;
        public static final int Base_TextAppearance_AppCompat_Tooltip=1590;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=1591;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=1592;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=1593;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=1594;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=1595;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=1596;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=1597;
        public static final int Base_TextAppearance_AppCompat_Widget_Button=1598;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=1599;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=1600;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=1601;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=1602;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=1603;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=1604;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=1605;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch=1606;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=1607;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=1608;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=1609;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=1610;
        public static final int Base_Theme_AppCompat=1611;
        public static final int Base_Theme_AppCompat_CompactMenu=1612;
        public static final int Base_Theme_AppCompat_Dialog=1613;
        /**
         * Listed before Base_Theme_AppCompat_Dialog_Alert 1614 but numbered 1617. The listing
         * sorts W before the underscore, while the numbers follow Dialog 1613, Dialog_Alert 1614,
         * Dialog_FixedSize 1615, Dialog_MinWidth 1616, then DialogWhenLarge 1617, so in this
         * stretch listing position and value disagree.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge=1617;
        public static final int Base_Theme_AppCompat_Dialog_Alert=1614;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize=1615;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth=1616;
        public static final int Base_Theme_AppCompat_Light=1618;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar=1619;
        public static final int Base_Theme_AppCompat_Light_Dialog=1620;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=1624;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert=1621;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=1622;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=1623;
        public static final int Base_ThemeOverlay_AppCompat=1625;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar=1626;
        public static final int Base_ThemeOverlay_AppCompat_Dark=1627;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=1628;
        public static final int Base_ThemeOverlay_AppCompat_Dialog=1629;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=1630;
        public static final int Base_ThemeOverlay_AppCompat_Light=1631;
        public static final int Base_V21_Theme_AppCompat=1632;
        public static final int Base_V21_Theme_AppCompat_Dialog=1633;
        public static final int Base_V21_Theme_AppCompat_Light=1634;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog=1635;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=1636;
        public static final int Base_V22_Theme_AppCompat=1637;
        public static final int Base_V22_Theme_AppCompat_Light=1638;
        public static final int Base_V23_Theme_AppCompat=1639;
        public static final int Base_V23_Theme_AppCompat_Light=1640;
        public static final int Base_V26_Theme_AppCompat=1641;
        public static final int Base_V26_Theme_AppCompat_Light=1642;
        public static final int Base_V26_Widget_AppCompat_Toolbar=1643;
        public static final int Base_V28_Theme_AppCompat=1644;
        public static final int Base_V28_Theme_AppCompat_Light=1645;
        public static final int Base_V7_Theme_AppCompat=1646;
        public static final int Base_V7_Theme_AppCompat_Dialog=1647;
        public static final int Base_V7_Theme_AppCompat_Light=1648;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog=1649;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=1650;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=1651;
        public static final int Base_V7_Widget_AppCompat_EditText=1652;
        public static final int Base_V7_Widget_AppCompat_Toolbar=1653;
        public static final int Base_Widget_AppCompat_ActionBar=1654;
        public static final int Base_Widget_AppCompat_ActionBar_Solid=1655;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar=1656;
        public static final int Base_Widget_AppCompat_ActionBar_TabText=1657;
        public static final int Base_Widget_AppCompat_ActionBar_TabView=1658;
        public static final int Base_Widget_AppCompat_ActionButton=1659;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode=1660;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow=1661;
        public static final int Base_Widget_AppCompat_ActionMode=1662;
        public static final int Base_Widget_AppCompat_ActivityChooserView=1663;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView=1664;
        public static final int Base_Widget_AppCompat_Button=1665;
        /**
         * Base_Widget_AppCompat_ButtonBar is 1671 and ButtonBar_AlertDialog 1672, listed before
         * the Button_ entries 1666 to 1670; the numbers run Button 1665, the five Button_ names,
         * then ButtonBar. Widget_AppCompat_ButtonBar at 1844 and its AlertDialog variant at 1845
         * repeat the same shape after Widget_AppCompat_Button 1838 to 1843.
         */
        public static final int Base_Widget_AppCompat_ButtonBar=1671;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=1672;
        public static final int Base_Widget_AppCompat_Button_Borderless=1666;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored=1667;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=1668;
        public static final int Base_Widget_AppCompat_Button_Colored=1669;
        public static final int Base_Widget_AppCompat_Button_Small=1670;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=1673;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=1674;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch=1675;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle=1676;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=1677;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner=1678;
        public static final int Base_Widget_AppCompat_EditText=1679;
        public static final int Base_Widget_AppCompat_ImageButton=1680;
        public static final int Base_Widget_AppCompat_Light_ActionBar=1681;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=1682;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=1683;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=1684;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=1685;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=1686;
        public static final int Base_Widget_AppCompat_Light_PopupMenu=1687;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=1688;
        public static final int Base_Widget_AppCompat_ListMenuView=1689;
        public static final int Base_Widget_AppCompat_ListPopupWindow=1690;
        public static final int Base_Widget_AppCompat_ListView=1691;
        public static final int Base_Widget_AppCompat_ListView_DropDown=1692;
        public static final int Base_Widget_AppCompat_ListView_Menu=1693;
        public static final int Base_Widget_AppCompat_PopupMenu=1694;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow=1695;
        public static final int Base_Widget_AppCompat_PopupWindow=1696;
        public static final int Base_Widget_AppCompat_ProgressBar=1697;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=1698;
        public static final int Base_Widget_AppCompat_RatingBar=1699;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator=1700;
        public static final int Base_Widget_AppCompat_RatingBar_Small=1701;
        public static final int Base_Widget_AppCompat_SearchView=1702;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar=1703;
        public static final int Base_Widget_AppCompat_SeekBar=1704;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete=1705;
        public static final int Base_Widget_AppCompat_Spinner=1706;
        public static final int Base_Widget_AppCompat_Spinner_Underlined=1707;
        public static final int Base_Widget_AppCompat_TextView=1708;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem=1709;
        public static final int Base_Widget_AppCompat_Toolbar=1710;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=1711;
        public static final int Platform_AppCompat=1712;
        public static final int Platform_AppCompat_Light=1713;
        public static final int Platform_ThemeOverlay_AppCompat=1714;
        public static final int Platform_ThemeOverlay_AppCompat_Dark=1715;
        public static final int Platform_ThemeOverlay_AppCompat_Light=1716;
        public static final int Platform_V21_AppCompat=1717;
        public static final int Platform_V21_AppCompat_Light=1718;
        public static final int Platform_V25_AppCompat=1719;
        public static final int Platform_V25_AppCompat_Light=1720;
        public static final int Platform_Widget_AppCompat_Spinner=1721;
        public static final int PopupAnimation=1722;
        public static final int ProgressBar_Scale=1723;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat=1724;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=1725;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=1726;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=1727;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=1728;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=1729;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=1730;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=1731;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=1732;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=1733;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=1734;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=1735;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=1736;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=1737;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=1738;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton=1739;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=1740;
        public static final int TextAppearance_AppCompat=1741;
        public static final int TextAppearance_AppCompat_Body1=1742;
        public static final int TextAppearance_AppCompat_Body2=1743;
        public static final int TextAppearance_AppCompat_Button=1744;
        public static final int TextAppearance_AppCompat_Caption=1745;
        public static final int TextAppearance_AppCompat_Display1=1746;
        public static final int TextAppearance_AppCompat_Display2=1747;
        public static final int TextAppearance_AppCompat_Display3=1748;
        public static final int TextAppearance_AppCompat_Display4=1749;
        public static final int TextAppearance_AppCompat_Headline=1750;
        public static final int TextAppearance_AppCompat_Inverse=1751;
        public static final int TextAppearance_AppCompat_Large=1752;
        public static final int TextAppearance_AppCompat_Large_Inverse=1753;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=1754;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title=1755;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=1756;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=1757;
        public static final int TextAppearance_AppCompat_Medium=1758;
        public static final int TextAppearance_AppCompat_Medium_Inverse=1759;
        public static final int TextAppearance_AppCompat_Menu=1760;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=1761;
        public static final int TextAppearance_AppCompat_SearchResult_Title=1762;
        public static final int TextAppearance_AppCompat_Small=1763;
        public static final int TextAppearance_AppCompat_Small_Inverse=1764;
        public static final int TextAppearance_AppCompat_Subhead=1765;
        public static final int TextAppearance_AppCompat_Subhead_Inverse=1766;
        public static final int TextAppearance_AppCompat_Title=1767;
        public static final int TextAppearance_AppCompat_Title_Inverse=1768;
        public static final int TextAppearance_AppCompat_Tooltip=1769;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=1770;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=1771;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=1772;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=1773;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=1774;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=1775;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=1776;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=1777;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=1778;
        public static final int TextAppearance_AppCompat_Widget_Button=1779;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=1780;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored=1781;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=1782;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem=1783;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=1784;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=1785;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=1786;
        public static final int TextAppearance_AppCompat_Widget_Switch=1787;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=1788;
        public static final int TextAppearance_Compat_Notification=1789;
        public static final int TextAppearance_Compat_Notification_Info=1790;
        public static final int TextAppearance_Compat_Notification_Line2=1791;
        public static final int TextAppearance_Compat_Notification_Time=1792;
        public static final int TextAppearance_Compat_Notification_Title=1793;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=1794;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=1795;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=1796;
        public static final int Theme_AppCompat=1797;
        public static final int Theme_AppCompat_CompactMenu=1798;
        public static final int Theme_AppCompat_DayNight=1799;
        public static final int Theme_AppCompat_DayNight_DarkActionBar=1800;
        public static final int Theme_AppCompat_DayNight_Dialog=1801;
        /**
         * Same shape as the Base theme case: Theme_AppCompat_DayNight_DialogWhenLarge is 1804,
         * listed ahead of Dialog_Alert 1802 and Dialog_MinWidth 1803, and
         * Theme_AppCompat_DialogWhenLarge 1809 and Theme_AppCompat_Light_DialogWhenLarge 1815
         * follow the same rule of coming after their Dialog_ siblings in value.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=1804;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=1802;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=1803;
        public static final int Theme_AppCompat_DayNight_NoActionBar=1805;
        public static final int Theme_AppCompat_Dialog=1806;
        public static final int Theme_AppCompat_DialogWhenLarge=1809;
        public static final int Theme_AppCompat_Dialog_Alert=1807;
        public static final int Theme_AppCompat_Dialog_MinWidth=1808;
        public static final int Theme_AppCompat_Light=1810;
        public static final int Theme_AppCompat_Light_DarkActionBar=1811;
        public static final int Theme_AppCompat_Light_Dialog=1812;
        public static final int Theme_AppCompat_Light_DialogWhenLarge=1815;
        public static final int Theme_AppCompat_Light_Dialog_Alert=1813;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth=1814;
        public static final int Theme_AppCompat_Light_NoActionBar=1816;
        public static final int Theme_AppCompat_NoActionBar=1817;
        public static final int ThemeOverlay_AppCompat=1818;
        public static final int ThemeOverlay_AppCompat_ActionBar=1819;
        public static final int ThemeOverlay_AppCompat_Dark=1820;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=1821;
        public static final int ThemeOverlay_AppCompat_DayNight=1822;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=1823;
        public static final int ThemeOverlay_AppCompat_Dialog=1824;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert=1825;
        public static final int ThemeOverlay_AppCompat_Light=1826;
        public static final int Widget_AppCompat_ActionBar=1827;
        public static final int Widget_AppCompat_ActionBar_Solid=1828;
        public static final int Widget_AppCompat_ActionBar_TabBar=1829;
        public static final int Widget_AppCompat_ActionBar_TabText=1830;
        public static final int Widget_AppCompat_ActionBar_TabView=1831;
        public static final int Widget_AppCompat_ActionButton=1832;
        public static final int Widget_AppCompat_ActionButton_CloseMode=1833;
        public static final int Widget_AppCompat_ActionButton_Overflow=1834;
        public static final int Widget_AppCompat_ActionMode=1835;
        public static final int Widget_AppCompat_ActivityChooserView=1836;
        public static final int Widget_AppCompat_AutoCompleteTextView=1837;
        public static final int Widget_AppCompat_Button=1838;
        public static final int Widget_AppCompat_ButtonBar=1844;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog=1845;
        public static final int Widget_AppCompat_Button_Borderless=1839;
        public static final int Widget_AppCompat_Button_Borderless_Colored=1840;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=1841;
        public static final int Widget_AppCompat_Button_Colored=1842;
        public static final int Widget_AppCompat_Button_Small=1843;
        public static final int Widget_AppCompat_CompoundButton_CheckBox=1846;
        public static final int Widget_AppCompat_CompoundButton_RadioButton=1847;
        public static final int Widget_AppCompat_CompoundButton_Switch=1848;
        public static final int Widget_AppCompat_DrawerArrowToggle=1849;
        public static final int Widget_AppCompat_DropDownItem_Spinner=1850;
        public static final int Widget_AppCompat_EditText=1851;
        public static final int Widget_AppCompat_ImageButton=1852;
        public static final int Widget_AppCompat_Light_ActionBar=1853;
        public static final int Widget_AppCompat_Light_ActionBar_Solid=1854;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=1855;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar=1856;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=1857;
        public static final int Widget_AppCompat_Light_ActionBar_TabText=1858;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=1859;
        public static final int Widget_AppCompat_Light_ActionBar_TabView=1860;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=1861;
        public static final int Widget_AppCompat_Light_ActionButton=1862;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode=1863;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow=1864;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse=1865;
        public static final int Widget_AppCompat_Light_ActivityChooserView=1866;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView=1867;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner=1868;
        public static final int Widget_AppCompat_Light_ListPopupWindow=1869;
        public static final int Widget_AppCompat_Light_ListView_DropDown=1870;
        public static final int Widget_AppCompat_Light_PopupMenu=1871;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow=1872;
        public static final int Widget_AppCompat_Light_SearchView=1873;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=1874;
        public static final int Widget_AppCompat_ListMenuView=1875;
        public static final int Widget_AppCompat_ListPopupWindow=1876;
        public static final int Widget_AppCompat_ListView=1877;
        public static final int Widget_AppCompat_ListView_DropDown=1878;
        public static final int Widget_AppCompat_ListView_Menu=1879;
        public static final int Widget_AppCompat_PopupMenu=1880;
        public static final int Widget_AppCompat_PopupMenu_Overflow=1881;
        public static final int Widget_AppCompat_PopupWindow=1882;
        public static final int Widget_AppCompat_ProgressBar=1883;
        public static final int Widget_AppCompat_ProgressBar_Horizontal=1884;
        public static final int Widget_AppCompat_RatingBar=1885;
        public static final int Widget_AppCompat_RatingBar_Indicator=1886;
        public static final int Widget_AppCompat_RatingBar_Small=1887;
        public static final int Widget_AppCompat_SearchView=1888;
        public static final int Widget_AppCompat_SearchView_ActionBar=1889;
        public static final int Widget_AppCompat_SeekBar=1890;
        public static final int Widget_AppCompat_SeekBar_Discrete=1891;
        public static final int Widget_AppCompat_Spinner=1892;
        public static final int Widget_AppCompat_Spinner_DropDown=1893;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=1894;
        public static final int Widget_AppCompat_Spinner_Underlined=1895;
        public static final int Widget_AppCompat_TextView=1896;
        public static final int Widget_AppCompat_TextView_SpinnerItem=1897;
        public static final int Widget_AppCompat_Toolbar=1898;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation=1899;
        public static final int Widget_Compat_NotificationActionContainer=1900;
        public static final int Widget_Compat_NotificationActionText=1901;
        /**
         * The only lowercase style name, so it sorts after every uppercase one and closes the
         * group at 1902; styleable begins at 1903 with no gap.
         */
        public static final int loading_dialog=1902;
    }
    /**
     * Holds 591 names, 1903 to 2493, each a single int. Values are assigned group by group in
     * order of the group name, a shorter name such as ActionBar ahead of a longer one that starts
     * with it, while the fields are listed in full-name order; the two orders differ wherever an
     * underscore meets a longer group name.
     */
    public static final class styleable {
        /**
         * Listed first but numbered 1932: the field name sorts before ActionBar_background because
         * L sorts before the underscore, while the ActionBar group itself takes 1903 to 1931
         * first. FontFamily and FontFamilyFont, GradientColor and GradientColorItem, and View and
         * ViewBackgroundHelper follow the same rule.
         */
        public static final int ActionBarLayout_android_layout_gravity=1932;
        public static final int ActionBar_background=1903;
        public static final int ActionBar_backgroundSplit=1904;
        public static final int ActionBar_backgroundStacked=1905;
        public static final int ActionBar_contentInsetEnd=1906;
        public static final int ActionBar_contentInsetEndWithActions=1907;
        public static final int ActionBar_contentInsetLeft=1908;
        public static final int ActionBar_contentInsetRight=1909;
        public static final int ActionBar_contentInsetStart=1910;
        public static final int ActionBar_contentInsetStartWithNavigation=1911;
        public static final int ActionBar_customNavigationLayout=1912;
        public static final int ActionBar_displayOptions=1913;
        public static final int ActionBar_divider=1914;
        public static final int ActionBar_elevation=1915;
        public static final int ActionBar_height=1916;
        public static final int ActionBar_hideOnContentScroll=1917;
        public static final int ActionBar_homeAsUpIndicator=1918;
        public static final int ActionBar_homeLayout=1919;
        public static final int ActionBar_icon=1920;
        public static final int ActionBar_indeterminateProgressStyle=1921;
        public static final int ActionBar_itemPadding=1922;
        public static final int ActionBar_logo=1923;
        public static final int ActionBar_navigationMode=1924;
        public static final int ActionBar_popupTheme=1925;
        public static final int ActionBar_progressBarPadding=1926;
        public static final int ActionBar_progressBarStyle=1927;
        public static final int ActionBar_subtitle=1928;
        public static final int ActionBar_subtitleTextStyle=1929;
        public static final int ActionBar_title=1930;
        public static final int ActionBar_titleTextStyle=1931;
        public static final int ActionMenuItemView_android_minWidth=1933;
        public static final int ActionMode_background=1934;
        public static final int ActionMode_backgroundSplit=1935;
        public static final int ActionMode_closeItemLayout=1936;
        public static final int ActionMode_height=1937;
        public static final int ActionMode_subtitleTextStyle=1938;
        public static final int ActionMode_titleTextStyle=1939;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable=1940;
        public static final int ActivityChooserView_initialActivityCount=1941;
        public static final int AlertDialog_android_layout=1942;
        public static final int AlertDialog_buttonIconDimen=1943;
        public static final int AlertDialog_buttonPanelSideLayout=1944;
        public static final int AlertDialog_listItemLayout=1945;
        public static final int AlertDialog_listLayout=1946;
        public static final int AlertDialog_multiChoiceItemLayout=1947;
        public static final int AlertDialog_showTitle=1948;
        public static final int AlertDialog_singleChoiceItemLayout=1949;
        /**
         * Within a group the numbers need not follow the field names: here dither is 1950, visible
         * 1951, variablePadding 1952, constantSize 1953, enterFadeDuration 1954 and
         * exitFadeDuration 1955. StateListDrawable at 2407 to 2412 uses the same order, so each of
         * its entries is this group's plus 457 today.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize=1953;
        public static final int AnimatedStateListDrawableCompat_android_dither=1950;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration=1954;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration=1955;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding=1952;
        public static final int AnimatedStateListDrawableCompat_android_visible=1951;
        public static final int AnimatedStateListDrawableItem_android_drawable=1957;
        public static final int AnimatedStateListDrawableItem_android_id=1956;
        public static final int AnimatedStateListDrawableTransition_android_drawable=1958;
        /**
         * In the transition group fromId is 2 Bigger than toId: drawable 1958, toId 1959, fromId
         * 1960, reversible 1961, even though fromId is listed first. The item group before it
         * numbers id 1956 ahead of drawable 1957, again against the listing.
         */
        public static final int AnimatedStateListDrawableTransition_android_fromId=1960;
        public static final int AnimatedStateListDrawableTransition_android_reversible=1961;
        public static final int AnimatedStateListDrawableTransition_android_toId=1959;
        public static final int AppCompatImageView_android_src=1962;
        public static final int AppCompatImageView_srcCompat=1963;
        public static final int AppCompatImageView_tint=1964;
        public static final int AppCompatImageView_tintMode=1965;
        public static final int AppCompatSeekBar_android_thumb=1966;
        public static final int AppCompatSeekBar_tickMark=1967;
        public static final int AppCompatSeekBar_tickMarkTint=1968;
        public static final int AppCompatSeekBar_tickMarkTintMode=1969;
        public static final int AppCompatTextHelper_android_drawableBottom=1972;
        public static final int AppCompatTextHelper_android_drawableEnd=1976;
        public static final int AppCompatTextHelper_android_drawableLeft=1973;
        public static final int AppCompatTextHelper_android_drawableRight=1974;
        public static final int AppCompatTextHelper_android_drawableStart=1975;
        public static final int AppCompatTextHelper_android_drawableTop=1971;
        /**
         * textAppearance is the lowest of this group at 1970, followed by drawableTop 1971,
         * drawableBottom 1972, drawableLeft 1973, drawableRight 1974, drawableStart 1975 and
         * drawableEnd 1976, an order unrelated to the alphabetical listing above.
         */
        public static final int AppCompatTextHelper_android_textAppearance=1970;
        public static final int AppCompatTextView_android_textAppearance=1977;
        public static final int AppCompatTextView_autoSizeMaxTextSize=1978;
        public static final int AppCompatTextView_autoSizeMinTextSize=1979;
        public static final int AppCompatTextView_autoSizePresetSizes=1980;
        public static final int AppCompatTextView_autoSizeStepGranularity=1981;
        public static final int AppCompatTextView_autoSizeTextType=1982;
        public static final int AppCompatTextView_drawableBottomCompat=1983;
        public static final int AppCompatTextView_drawableEndCompat=1984;
        public static final int AppCompatTextView_drawableLeftCompat=1985;
        public static final int AppCompatTextView_drawableRightCompat=1986;
        public static final int AppCompatTextView_drawableStartCompat=1987;
        public static final int AppCompatTextView_drawableTint=1988;
        public static final int AppCompatTextView_drawableTintMode=1989;
        public static final int AppCompatTextView_drawableTopCompat=1990;
        public static final int AppCompatTextView_firstBaselineToTopHeight=1991;
        public static final int AppCompatTextView_fontFamily=1992;
        public static final int AppCompatTextView_fontVariationSettings=1993;
        public static final int AppCompatTextView_lastBaselineToBottomHeight=1994;
        public static final int AppCompatTextView_lineHeight=1995;
        public static final int AppCompatTextView_textAllCaps=1996;
        public static final int AppCompatTextView_textLocale=1997;
        /**
         * The AppCompatTheme group spans 1998 to 2122, 125 names, the largest styleable group. Its
         * two android_ entries hold the lowest numbers, 1998 and 1999, although they are listed in
         * the middle, and the remaining 123 run in listing order from actionBarDivider 2000 to
         * windowNoTitle 2122.
         */
        public static final int AppCompatTheme_actionBarDivider=2000;
        public static final int AppCompatTheme_actionBarItemBackground=2001;
        public static final int AppCompatTheme_actionBarPopupTheme=2002;
        public static final int AppCompatTheme_actionBarSize=2003;
        public static final int AppCompatTheme_actionBarSplitStyle=2004;
        public static final int AppCompatTheme_actionBarStyle=2005;
        public static final int AppCompatTheme_actionBarTabBarStyle=2006;
        public static final int AppCompatTheme_actionBarTabStyle=2007;
        public static final int AppCompatTheme_actionBarTabTextStyle=2008;
        public static final int AppCompatTheme_actionBarTheme=2009;
        public static final int AppCompatTheme_actionBarWidgetTheme=2010;
        public static final int AppCompatTheme_actionButtonStyle=2011;
        public static final int AppCompatTheme_actionDropDownStyle=2012;
        public static final int AppCompatTheme_actionMenuTextAppearance=2013;
        public static final int AppCompatTheme_actionMenuTextColor=2014;
        public static final int AppCompatTheme_actionModeBackground=2015;
        public static final int AppCompatTheme_actionModeCloseButtonStyle=2016;
        public static final int AppCompatTheme_actionModeCloseDrawable=2017;
        public static final int AppCompatTheme_actionModeCopyDrawable=2018;
        public static final int AppCompatTheme_actionModeCutDrawable=2019;
        public static final int AppCompatTheme_actionModeFindDrawable=2020;
        public static final int AppCompatTheme_actionModePasteDrawable=2021;
        public static final int AppCompatTheme_actionModePopupWindowStyle=2022;
        public static final int AppCompatTheme_actionModeSelectAllDrawable=2023;
        public static final int AppCompatTheme_actionModeShareDrawable=2024;
        public static final int AppCompatTheme_actionModeSplitBackground=2025;
        public static final int AppCompatTheme_actionModeStyle=2026;
        public static final int AppCompatTheme_actionModeWebSearchDrawable=2027;
        public static final int AppCompatTheme_actionOverflowButtonStyle=2028;
        public static final int AppCompatTheme_actionOverflowMenuStyle=2029;
        public static final int AppCompatTheme_activityChooserViewStyle=2030;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle=2031;
        public static final int AppCompatTheme_alertDialogCenterButtons=2032;
        public static final int AppCompatTheme_alertDialogStyle=2033;
        public static final int AppCompatTheme_alertDialogTheme=2034;
        /**
         * windowAnimationStyle is 1999 and windowIsFloating, listed below it, is 1998, so even the
         * two android_ entries are numbered against their listing order.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle=1999;
        public static final int AppCompatTheme_android_windowIsFloating=1998;
        public static final int AppCompatTheme_autoCompleteTextViewStyle=2035;
        public static final int AppCompatTheme_borderlessButtonStyle=2036;
        public static final int AppCompatTheme_buttonBarButtonStyle=2037;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle=2038;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle=2039;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle=2040;
        public static final int AppCompatTheme_buttonBarStyle=2041;
        public static final int AppCompatTheme_buttonStyle=2042;
        public static final int AppCompatTheme_buttonStyleSmall=2043;
        public static final int AppCompatTheme_checkboxStyle=2044;
        public static final int AppCompatTheme_checkedTextViewStyle=2045;
        public static final int AppCompatTheme_colorAccent=2046;
        public static final int AppCompatTheme_colorBackgroundFloating=2047;
        public static final int AppCompatTheme_colorButtonNormal=2048;
        public static final int AppCompatTheme_colorControlActivated=2049;
        public static final int AppCompatTheme_colorControlHighlight=2050;
        public static final int AppCompatTheme_colorControlNormal=2051;
        public static final int AppCompatTheme_colorError=2052;
        public static final int AppCompatTheme_colorPrimary=2053;
        public static final int AppCompatTheme_colorPrimaryDark=2054;
        public static final int AppCompatTheme_colorSwitchThumbNormal=2055;
        public static final int AppCompatTheme_controlBackground=2056;
        public static final int AppCompatTheme_dialogCornerRadius=2057;
        public static final int AppCompatTheme_dialogPreferredPadding=2058;
        public static final int AppCompatTheme_dialogTheme=2059;
        public static final int AppCompatTheme_dividerHorizontal=2060;
        public static final int AppCompatTheme_dividerVertical=2061;
        public static final int AppCompatTheme_dropDownListViewStyle=2062;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight=2063;
        public static final int AppCompatTheme_editTextBackground=2064;
        public static final int AppCompatTheme_editTextColor=2065;
        public static final int AppCompatTheme_editTextStyle=2066;
        public static final int AppCompatTheme_homeAsUpIndicator=2067;
        public static final int AppCompatTheme_imageButtonStyle=2068;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator=2069;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated=2070;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated=2071;
        public static final int AppCompatTheme_listDividerAlertDialog=2072;
        public static final int AppCompatTheme_listMenuViewStyle=2073;
        public static final int AppCompatTheme_listPopupWindowStyle=2074;
        public static final int AppCompatTheme_listPreferredItemHeight=2075;
        public static final int AppCompatTheme_listPreferredItemHeightLarge=2076;
        public static final int AppCompatTheme_listPreferredItemHeightSmall=2077;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd=2078;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft=2079;
        public static final int AppCompatTheme_listPreferredItemPaddingRight=2080;
        public static final int AppCompatTheme_listPreferredItemPaddingStart=2081;
        public static final int AppCompatTheme_panelBackground=2082;
        public static final int AppCompatTheme_panelMenuListTheme=2083;
        public static final int AppCompatTheme_panelMenuListWidth=2084;
        public static final int AppCompatTheme_popupMenuStyle=2085;
        public static final int AppCompatTheme_popupWindowStyle=2086;
        public static final int AppCompatTheme_radioButtonStyle=2087;
        public static final int AppCompatTheme_ratingBarStyle=2088;
        public static final int AppCompatTheme_ratingBarStyleIndicator=2089;
        public static final int AppCompatTheme_ratingBarStyleSmall=2090;
        public static final int AppCompatTheme_searchViewStyle=2091;
        public static final int AppCompatTheme_seekBarStyle=2092;
        public static final int AppCompatTheme_selectableItemBackground=2093;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless=2094;
        public static final int AppCompatTheme_spinnerDropDownItemStyle=2095;
        public static final int AppCompatTheme_spinnerStyle=2096;
        public static final int AppCompatTheme_switchStyle=2097;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu=2098;
        public static final int AppCompatTheme_textAppearanceListItem=2099;
        public static final int AppCompatTheme_textAppearanceListItemSecondary=2100;
        public static final int AppCompatTheme_textAppearanceListItemSmall=2101;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader=2102;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle=2103;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle=2104;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu=2105;
        public static final int AppCompatTheme_textColorAlertDialogListItem=2106;
        public static final int AppCompatTheme_textColorSearchUrl=2107;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle=2108;
        public static final int AppCompatTheme_toolbarStyle=2109;
        public static final int AppCompatTheme_tooltipForegroundColor=2110;
        public static final int AppCompatTheme_tooltipFrameBackground=2111;
        public static final int AppCompatTheme_viewInflaterClass=2112;
        public static final int AppCompatTheme_windowActionBar=2113;
        public static final int AppCompatTheme_windowActionBarOverlay=2114;
        public static final int AppCompatTheme_windowActionModeOverlay=2115;
        public static final int AppCompatTheme_windowFixedHeightMajor=2116;
        public static final int AppCompatTheme_windowFixedHeightMinor=2117;
        public static final int AppCompatTheme_windowFixedWidthMajor=2118;
        public static final int AppCompatTheme_windowFixedWidthMinor=2119;
        public static final int AppCompatTheme_windowMinWidthMajor=2120;
        public static final int AppCompatTheme_windowMinWidthMinor=2121;
        public static final int AppCompatTheme_windowNoTitle=2122;
        /**
         * The one-member group for allowStacking takes 2123 directly after AppCompatTheme's last
         * value; its attr partner allowStacking is 63, so, as with every other pairing here, the
         * two numbers have no fixed relation.
         */
        public static final int ButtonBarLayout_allowStacking=2123;
        public static final int CircleImageView_border_color=2124;
        public static final int CircleImageView_border_width=2125;
        /**
         * The numbers run opposite to the listing: android_color 2126, android_alpha 2127, alpha
         * 2128. Code that reads these by offset from the group's first listed field would get 2128
         * for the first, the unprefixed alpha, instead of 2126.
         */
        public static final int ColorStateListItem_alpha=2128;
        public static final int ColorStateListItem_android_alpha=2127;
        public static final int ColorStateListItem_android_color=2126;
        public static final int CompoundButton_android_button=2129;
        public static final int CompoundButton_buttonCompat=2130;
        public static final int CompoundButton_buttonTint=2131;
        public static final int CompoundButton_buttonTintMode=2132;
        /**
         * The five android_ entries take the group's lowest numbers: orientation 2133, maxWidth
         * 2134, maxHeight 2135, minWidth 2136, minHeight 2137. The other 55 follow in listing
         * order, from barrierAllowsGoneWidgets 2138 to layout_optimizationLevel 2192, 60 in all.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight=2135;
        public static final int ConstraintLayout_Layout_android_maxWidth=2134;
        public static final int ConstraintLayout_Layout_android_minHeight=2137;
        public static final int ConstraintLayout_Layout_android_minWidth=2136;
        public static final int ConstraintLayout_Layout_android_orientation=2133;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets=2138;
        public static final int ConstraintLayout_Layout_barrierDirection=2139;
        public static final int ConstraintLayout_Layout_chainUseRtl=2140;
        public static final int ConstraintLayout_Layout_constraintSet=2141;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids=2142;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight=2143;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth=2144;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator=2145;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf=2146;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator=2147;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf=2148;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf=2149;
        public static final int ConstraintLayout_Layout_layout_constraintCircle=2150;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle=2151;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius=2152;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio=2153;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf=2154;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf=2155;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin=2156;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end=2157;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent=2158;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default=2159;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max=2160;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min=2161;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent=2162;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias=2163;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle=2164;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight=2165;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator=2166;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf=2167;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf=2168;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator=2169;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf=2170;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf=2171;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf=2172;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf=2173;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator=2174;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf=2175;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf=2176;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias=2177;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle=2178;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight=2179;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default=2180;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max=2181;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min=2182;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent=2183;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX=2184;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY=2185;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom=2186;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd=2187;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft=2188;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight=2189;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart=2190;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop=2191;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel=2192;
        /**
         * placeholder_content 2193 and placeholder_emptyVisibility 2194 pair with attr content 128
         * and emptyVisibility 163; their own offsets, 2065 and 2031, differ, because the attr
         * names sit far apart alphabetically while these two are adjacent.
         */
        public static final int ConstraintLayout_placeholder_content=2193;
        public static final int ConstraintLayout_placeholder_emptyVisibility=2194;
        /**
         * The 27 android_ entries here take 2195 to 2221 in an order unrelated to their names,
         * starting orientation 2195, id 2196, visibility 2197 and ending elevation 2221; the 53
         * unprefixed names then run from 2222 to 2274, 80 in all.
         */
        public static final int ConstraintSet_android_alpha=2208;
        public static final int ConstraintSet_android_elevation=2221;
        public static final int ConstraintSet_android_id=2196;
        public static final int ConstraintSet_android_layout_height=2199;
        public static final int ConstraintSet_android_layout_marginBottom=2203;
        public static final int ConstraintSet_android_layout_marginEnd=2219;
        public static final int ConstraintSet_android_layout_marginLeft=2200;
        public static final int ConstraintSet_android_layout_marginRight=2202;
        public static final int ConstraintSet_android_layout_marginStart=2218;
        public static final int ConstraintSet_android_layout_marginTop=2201;
        public static final int ConstraintSet_android_layout_width=2198;
        public static final int ConstraintSet_android_maxHeight=2205;
        public static final int ConstraintSet_android_maxWidth=2204;
        public static final int ConstraintSet_android_minHeight=2207;
        public static final int ConstraintSet_android_minWidth=2206;
        public static final int ConstraintSet_android_orientation=2195;
        public static final int ConstraintSet_android_rotation=2215;
        public static final int ConstraintSet_android_rotationX=2216;
        public static final int ConstraintSet_android_rotationY=2217;
        public static final int ConstraintSet_android_scaleX=2213;
        public static final int ConstraintSet_android_scaleY=2214;
        public static final int ConstraintSet_android_transformPivotX=2209;
        public static final int ConstraintSet_android_transformPivotY=2210;
        public static final int ConstraintSet_android_translationX=2211;
        public static final int ConstraintSet_android_translationY=2212;
        public static final int ConstraintSet_android_translationZ=2220;
        public static final int ConstraintSet_android_visibility=2197;
        public static final int ConstraintSet_barrierAllowsGoneWidgets=2222;
        public static final int ConstraintSet_barrierDirection=2223;
        public static final int ConstraintSet_chainUseRtl=2224;
        public static final int ConstraintSet_constraint_referenced_ids=2225;
        public static final int ConstraintSet_layout_constrainedHeight=2226;
        public static final int ConstraintSet_layout_constrainedWidth=2227;
        public static final int ConstraintSet_layout_constraintBaseline_creator=2228;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf=2229;
        public static final int ConstraintSet_layout_constraintBottom_creator=2230;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf=2231;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf=2232;
        public static final int ConstraintSet_layout_constraintCircle=2233;
        public static final int ConstraintSet_layout_constraintCircleAngle=2234;
        public static final int ConstraintSet_layout_constraintCircleRadius=2235;
        public static final int ConstraintSet_layout_constraintDimensionRatio=2236;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf=2237;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf=2238;
        public static final int ConstraintSet_layout_constraintGuide_begin=2239;
        public static final int ConstraintSet_layout_constraintGuide_end=2240;
        public static final int ConstraintSet_layout_constraintGuide_percent=2241;
        public static final int ConstraintSet_layout_constraintHeight_default=2242;
        public static final int ConstraintSet_layout_constraintHeight_max=2243;
        public static final int ConstraintSet_layout_constraintHeight_min=2244;
        public static final int ConstraintSet_layout_constraintHeight_percent=2245;
        public static final int ConstraintSet_layout_constraintHorizontal_bias=2246;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle=2247;
        public static final int ConstraintSet_layout_constraintHorizontal_weight=2248;
        public static final int ConstraintSet_layout_constraintLeft_creator=2249;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf=2250;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf=2251;
        public static final int ConstraintSet_layout_constraintRight_creator=2252;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf=2253;
        public static final int ConstraintSet_layout_constraintRight_toRightOf=2254;
        public static final int ConstraintSet_layout_constraintStart_toEndOf=2255;
        public static final int ConstraintSet_layout_constraintStart_toStartOf=2256;
        public static final int ConstraintSet_layout_constraintTop_creator=2257;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf=2258;
        public static final int ConstraintSet_layout_constraintTop_toTopOf=2259;
        public static final int ConstraintSet_layout_constraintVertical_bias=2260;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle=2261;
        public static final int ConstraintSet_layout_constraintVertical_weight=2262;
        public static final int ConstraintSet_layout_constraintWidth_default=2263;
        public static final int ConstraintSet_layout_constraintWidth_max=2264;
        public static final int ConstraintSet_layout_constraintWidth_min=2265;
        public static final int ConstraintSet_layout_constraintWidth_percent=2266;
        public static final int ConstraintSet_layout_editor_absoluteX=2267;
        public static final int ConstraintSet_layout_editor_absoluteY=2268;
        public static final int ConstraintSet_layout_goneMarginBottom=2269;
        public static final int ConstraintSet_layout_goneMarginEnd=2270;
        public static final int ConstraintSet_layout_goneMarginLeft=2271;
        public static final int ConstraintSet_layout_goneMarginRight=2272;
        public static final int ConstraintSet_layout_goneMarginStart=2273;
        public static final int ConstraintSet_layout_goneMarginTop=2274;
        /**
         * The eight DrawerArrowToggle entries, 2275 to 2282, pair with attr names scattered from
         * arrowHeadLength 66 to thickness 341, including DrawerArrowToggle_color 2278 for attr
         * color 114. Offsets between partners range from 2209 to 1941, so each pairing has to be
         * written by name.
         */
        public static final int DrawerArrowToggle_arrowHeadLength=2275;
        public static final int DrawerArrowToggle_arrowShaftLength=2276;
        public static final int DrawerArrowToggle_barLength=2277;
        public static final int DrawerArrowToggle_color=2278;
        public static final int DrawerArrowToggle_drawableSize=2279;
        public static final int DrawerArrowToggle_gapBetweenBars=2280;
        public static final int DrawerArrowToggle_spinBars=2281;
        public static final int DrawerArrowToggle_thickness=2282;
        /**
         * The android_ entries and the unprefixed ones use different internal orders: android_font
         * 2289, android_fontWeight 2290, android_fontStyle 2291, android_ttcIndex 2292,
         * android_fontVariationSettings 2293, then font 2294, fontStyle 2295,
         * fontVariationSettings 2296, fontWeight 2297, ttcIndex 2298. So android_fontWeight and
         * fontWeight are 7 apart, while android_font and font are 5.
         */
        public static final int FontFamilyFont_android_font=2289;
        public static final int FontFamilyFont_android_fontStyle=2291;
        public static final int FontFamilyFont_android_fontVariationSettings=2293;
        public static final int FontFamilyFont_android_fontWeight=2290;
        public static final int FontFamilyFont_android_ttcIndex=2292;
        public static final int FontFamilyFont_font=2294;
        public static final int FontFamilyFont_fontStyle=2295;
        public static final int FontFamilyFont_fontVariationSettings=2296;
        public static final int FontFamilyFont_fontWeight=2297;
        public static final int FontFamilyFont_ttcIndex=2298;
        public static final int FontFamily_fontProviderAuthority=2283;
        public static final int FontFamily_fontProviderCerts=2284;
        public static final int FontFamily_fontProviderFetchStrategy=2285;
        public static final int FontFamily_fontProviderFetchTimeout=2286;
        public static final int FontFamily_fontProviderPackage=2287;
        public static final int FontFamily_fontProviderQuery=2288;
        /**
         * Listed before GradientColor but numbered after it: GradientColor takes 2299 to 2310 and
         * GradientColorItem takes 2311 for color and 2312 for offset. Inside GradientColor,
         * startColor 2299 and endColor 2300 lead, and centerColor lands at 2306.
         */
        public static final int GradientColorItem_android_color=2311;
        public static final int GradientColorItem_android_offset=2312;
        public static final int GradientColor_android_centerColor=2306;
        public static final int GradientColor_android_centerX=2302;
        public static final int GradientColor_android_centerY=2303;
        public static final int GradientColor_android_endColor=2300;
        public static final int GradientColor_android_endX=2309;
        public static final int GradientColor_android_endY=2310;
        public static final int GradientColor_android_gradientRadius=2304;
        public static final int GradientColor_android_startColor=2299;
        public static final int GradientColor_android_startX=2307;
        public static final int GradientColor_android_startY=2308;
        public static final int GradientColor_android_tileMode=2305;
        public static final int GradientColor_android_type=2301;
        /**
         * A group of one, 2313, placed between GradientColorItem and LinearLayoutCompat; a second
         * orientation field, LinearLayoutCompat_android_orientation at 2315, shows again that each
         * group numbers its own copy of a shared word.
         */
        public static final int LinearConstraintLayout_android_orientation=2313;
        /**
         * The Layout subgroup, 2323 to 2326, is listed before LinearLayoutCompat's own entries,
         * 2314 to 2322, because L sorts before the underscore, yet it is numbered after them.
         * Inside it, layout_gravity is 2323, width 2324, height 2325, weight 2326.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity=2323;
        public static final int LinearLayoutCompat_Layout_android_layout_height=2325;
        public static final int LinearLayoutCompat_Layout_android_layout_weight=2326;
        public static final int LinearLayoutCompat_Layout_android_layout_width=2324;
        public static final int LinearLayoutCompat_android_baselineAligned=2316;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex=2317;
        public static final int LinearLayoutCompat_android_gravity=2314;
        public static final int LinearLayoutCompat_android_orientation=2315;
        public static final int LinearLayoutCompat_android_weightSum=2318;
        public static final int LinearLayoutCompat_divider=2319;
        public static final int LinearLayoutCompat_dividerPadding=2320;
        public static final int LinearLayoutCompat_measureWithLargestChild=2321;
        public static final int LinearLayoutCompat_showDividers=2322;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset=2327;
        public static final int ListPopupWindow_android_dropDownVerticalOffset=2328;
        /**
         * checkableBehavior is listed first but holds the highest number, 2334; the six values run
         * enabled 2329, id 2330, visible 2331, menuCategory 2332, orderInCategory 2333,
         * checkableBehavior 2334.
         */
        public static final int MenuGroup_android_checkableBehavior=2334;
        public static final int MenuGroup_android_enabled=2329;
        public static final int MenuGroup_android_id=2330;
        public static final int MenuGroup_android_menuCategory=2332;
        public static final int MenuGroup_android_orderInCategory=2333;
        public static final int MenuGroup_android_visible=2331;
        /**
         * MenuItem spans 2335 to 2357: thirteen android_ entries from icon 2335 to onClick 2347,
         * then ten unprefixed ones from actionLayout 2348 to tooltipText 2357. The android_ ones
         * are listed among the others alphabetically, so a field's place in the listing does not
         * give its offset from 2335.
         */
        public static final int MenuItem_actionLayout=2348;
        public static final int MenuItem_actionProviderClass=2349;
        public static final int MenuItem_actionViewClass=2350;
        public static final int MenuItem_alphabeticModifiers=2351;
        public static final int MenuItem_android_alphabeticShortcut=2344;
        public static final int MenuItem_android_checkable=2346;
        public static final int MenuItem_android_checked=2338;
        public static final int MenuItem_android_enabled=2336;
        public static final int MenuItem_android_icon=2335;
        public static final int MenuItem_android_id=2337;
        public static final int MenuItem_android_menuCategory=2340;
        public static final int MenuItem_android_numericShortcut=2345;
        public static final int MenuItem_android_onClick=2347;
        public static final int MenuItem_android_orderInCategory=2341;
        public static final int MenuItem_android_title=2342;
        public static final int MenuItem_android_titleCondensed=2343;
        public static final int MenuItem_android_visible=2339;
        public static final int MenuItem_contentDescription=2352;
        public static final int MenuItem_iconTint=2353;
        public static final int MenuItem_iconTintMode=2354;
        public static final int MenuItem_numericModifiers=2355;
        public static final int MenuItem_showAsAction=2356;
        public static final int MenuItem_tooltipText=2357;
        /**
         * MenuView spans 2358 to 2366 with windowAnimationStyle lowest and headerBackground,
         * listed first, at 2362; preserveIconSpacing 2365 and subMenuArrow 2366 follow the seven
         * android_ entries, matching the pattern of android_ names numbered first.
         */
        public static final int MenuView_android_headerBackground=2362;
        public static final int MenuView_android_horizontalDivider=2360;
        public static final int MenuView_android_itemBackground=2363;
        public static final int MenuView_android_itemIconDisabledAlpha=2364;
        public static final int MenuView_android_itemTextAppearance=2359;
        public static final int MenuView_android_verticalDivider=2361;
        public static final int MenuView_android_windowAnimationStyle=2358;
        public static final int MenuView_preserveIconSpacing=2365;
        public static final int MenuView_subMenuArrow=2366;
        /**
         * A one-member group numbered 2370, after PopupWindow's 2367 to 2369, although it is
         * listed first; PopupWindow itself runs popupBackground 2367, popupAnimationStyle 2368,
         * overlapAnchor 2369.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor=2370;
        public static final int PopupWindow_android_popupAnimationStyle=2368;
        public static final int PopupWindow_android_popupBackground=2367;
        public static final int PopupWindow_overlapAnchor=2369;
        /**
         * RecycleListView at 2371 and 2372 comes before RecyclerView at 2373 to 2384 because the
         * uppercase L sorts before the lowercase r; the two groups are separate despite the
         * similar spelling, and their values are 2 apart at the start.
         */
        public static final int RecycleListView_paddingBottomNoButtons=2371;
        public static final int RecycleListView_paddingTopNoTitle=2372;
        public static final int RecyclerView_android_clipToPadding=2374;
        public static final int RecyclerView_android_descendantFocusability=2375;
        public static final int RecyclerView_android_orientation=2373;
        public static final int RecyclerView_fastScrollEnabled=2376;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable=2377;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable=2378;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable=2379;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable=2380;
        public static final int RecyclerView_layoutManager=2381;
        public static final int RecyclerView_reverseLayout=2382;
        public static final int RecyclerView_spanCount=2383;
        public static final int RecyclerView_stackFromEnd=2384;
        /**
         * SearchView spans 2385 to 2401, 17 entries: focusable 2385, maxWidth 2386, inputType 2387
         * and imeOptions 2388 come first, then closeIcon 2389 through voiceIcon 2401 in listing
         * order.
         */
        public static final int SearchView_android_focusable=2385;
        public static final int SearchView_android_imeOptions=2388;
        public static final int SearchView_android_inputType=2387;
        public static final int SearchView_android_maxWidth=2386;
        public static final int SearchView_closeIcon=2389;
        public static final int SearchView_commitIcon=2390;
        public static final int SearchView_defaultQueryHint=2391;
        public static final int SearchView_goIcon=2392;
        public static final int SearchView_iconifiedByDefault=2393;
        public static final int SearchView_layout=2394;
        public static final int SearchView_queryBackground=2395;
        public static final int SearchView_queryHint=2396;
        public static final int SearchView_searchHintIcon=2397;
        public static final int SearchView_searchIcon=2398;
        public static final int SearchView_submitBackground=2399;
        public static final int SearchView_suggestionRowLayout=2400;
        public static final int SearchView_voiceIcon=2401;
        /**
         * Spinner runs entries 2402, popupBackground 2403, prompt 2404, dropDownWidth 2405, then
         * popupTheme 2406; dropDownWidth is listed first yet is the last android_ value.
         */
        public static final int Spinner_android_dropDownWidth=2405;
        public static final int Spinner_android_entries=2402;
        public static final int Spinner_android_popupBackground=2403;
        public static final int Spinner_android_prompt=2404;
        public static final int Spinner_popupTheme=2406;
        /**
         * A group of one numbered 2413 after StateListDrawable's 2407 to 2412; its drawable entry
         * and AnimatedStateListDrawableItem_android_drawable at 1957 are unrelated numbers despite
         * the matching tail.
         */
        public static final int StateListDrawableItem_android_drawable=2413;
        public static final int StateListDrawable_android_constantSize=2410;
        public static final int StateListDrawable_android_dither=2407;
        public static final int StateListDrawable_android_enterFadeDuration=2411;
        public static final int StateListDrawable_android_exitFadeDuration=2412;
        public static final int StateListDrawable_android_variablePadding=2409;
        public static final int StateListDrawable_android_visible=2408;
        /**
         * textOn is 2414 and textOff 2415, the reverse of their listing; thumb 2416 ends the
         * android_ entries, and showText 2417 through trackTintMode 2427 follow, 14 in all.
         */
        public static final int SwitchCompat_android_textOff=2415;
        public static final int SwitchCompat_android_textOn=2414;
        public static final int SwitchCompat_android_thumb=2416;
        public static final int SwitchCompat_showText=2417;
        public static final int SwitchCompat_splitTrack=2418;
        public static final int SwitchCompat_switchMinWidth=2419;
        public static final int SwitchCompat_switchPadding=2420;
        public static final int SwitchCompat_switchTextAppearance=2421;
        public static final int SwitchCompat_thumbTextPadding=2422;
        public static final int SwitchCompat_thumbTint=2423;
        public static final int SwitchCompat_thumbTintMode=2424;
        public static final int SwitchCompat_track=2425;
        public static final int SwitchCompat_trackTint=2426;
        public static final int SwitchCompat_trackTintMode=2427;
        /**
         * TextAppearance spans 2428 to 2443, with textSize lowest at 2428 and the two fontFamily
         * entries far apart: android_fontFamily 2438 and fontFamily 2440, with
         * android_textFontWeight 2439 between them.
         */
        public static final int TextAppearance_android_fontFamily=2438;
        public static final int TextAppearance_android_shadowColor=2434;
        public static final int TextAppearance_android_shadowDx=2435;
        public static final int TextAppearance_android_shadowDy=2436;
        public static final int TextAppearance_android_shadowRadius=2437;
        public static final int TextAppearance_android_textColor=2431;
        public static final int TextAppearance_android_textColorHint=2432;
        public static final int TextAppearance_android_textColorLink=2433;
        public static final int TextAppearance_android_textFontWeight=2439;
        public static final int TextAppearance_android_textSize=2428;
        public static final int TextAppearance_android_textStyle=2430;
        public static final int TextAppearance_android_typeface=2429;
        public static final int TextAppearance_fontFamily=2440;
        public static final int TextAppearance_fontVariationSettings=2441;
        public static final int TextAppearance_textAllCaps=2442;
        public static final int TextAppearance_textLocale=2443;
        /**
         * Toolbar spans 2444 to 2473, 30 entries, the android_ pair gravity 2444 and minHeight
         * 2445 first, then buttonGravity 2446 through titleTextColor 2473 in listing order.
         */
        public static final int Toolbar_android_gravity=2444;
        public static final int Toolbar_android_minHeight=2445;
        public static final int Toolbar_buttonGravity=2446;
        public static final int Toolbar_collapseContentDescription=2447;
        public static final int Toolbar_collapseIcon=2448;
        public static final int Toolbar_contentInsetEnd=2449;
        public static final int Toolbar_contentInsetEndWithActions=2450;
        public static final int Toolbar_contentInsetLeft=2451;
        public static final int Toolbar_contentInsetRight=2452;
        public static final int Toolbar_contentInsetStart=2453;
        public static final int Toolbar_contentInsetStartWithNavigation=2454;
        public static final int Toolbar_logo=2455;
        public static final int Toolbar_logoDescription=2456;
        public static final int Toolbar_maxButtonHeight=2457;
        public static final int Toolbar_menu=2458;
        public static final int Toolbar_navigationContentDescription=2459;
        public static final int Toolbar_navigationIcon=2460;
        public static final int Toolbar_popupTheme=2461;
        public static final int Toolbar_subtitle=2462;
        public static final int Toolbar_subtitleTextAppearance=2463;
        public static final int Toolbar_subtitleTextColor=2464;
        public static final int Toolbar_title=2465;
        public static final int Toolbar_titleMargin=2466;
        public static final int Toolbar_titleMarginBottom=2467;
        public static final int Toolbar_titleMarginEnd=2468;
        public static final int Toolbar_titleMarginStart=2469;
        public static final int Toolbar_titleMarginTop=2470;
        public static final int Toolbar_titleMargins=2471;
        public static final int Toolbar_titleTextAppearance=2472;
        public static final int Toolbar_titleTextColor=2473;
        /**
         * Listed before the View entries but numbered after them: View takes 2474 to 2478,
         * ViewBackgroundHelper 2479 to 2481, ViewStubCompat 2482 to 2484. backgroundTint 2480 and
         * backgroundTintMode 2481 pair with attr 86 and 87.
         */
        public static final int ViewBackgroundHelper_android_background=2479;
        public static final int ViewBackgroundHelper_backgroundTint=2480;
        public static final int ViewBackgroundHelper_backgroundTintMode=2481;
        /**
         * The three values run id 2482, layout 2483, inflatedId 2484, so inflatedId, listed
         * second, is the highest.
         */
        public static final int ViewStubCompat_android_id=2482;
        public static final int ViewStubCompat_android_inflatedId=2484;
        public static final int ViewStubCompat_android_layout=2483;
        /**
         * View_android_focusable is 2475 and View_android_theme, listed after it, is 2474;
         * paddingEnd 2476, paddingStart 2477 and theme 2478 then follow in listing order.
         */
        public static final int View_android_focusable=2475;
        public static final int View_android_theme=2474;
        public static final int View_paddingEnd=2476;
        public static final int View_paddingStart=2477;
        public static final int View_theme=2478;
        /**
         * The only lowercase group name, so it sorts and is numbered last, 2485 to 2493, mirroring
         * the nine attr awv_ names in the same order.
         */
        public static final int androidWheelView_awv_centerTextColor=2485;
        public static final int androidWheelView_awv_dividerTextColor=2486;
        public static final int androidWheelView_awv_initialPosition=2487;
        public static final int androidWheelView_awv_isLoop=2488;
        public static final int androidWheelView_awv_itemsVisibleCount=2489;
        public static final int androidWheelView_awv_lineSpace=2490;
        public static final int androidWheelView_awv_outerTextColor=2491;
        public static final int androidWheelView_awv_scaleX=2492;
        /**
         * Highest value in R2. The next free number is 2494, and because this field ends the last
         * group, a new name can take it without moving any existing value or disturbing numbers
         * other classes have already copied in.
         */
        public static final int androidWheelView_awv_textsize=2493;
    }

}
