/*
 * Maps style and theme names to fixed int resource identifiers. Android APIs that take a style
 * resource accept these ints as handles, for example Context.setTheme(int) or a TextView
 * text-appearance setter. The int carries no attributes itself; Android resolves it to the style's
 * values at run time. Every field except OverallChart_Blue is a static final int initialized from
 * a literal, so javac copies its value into each class that reads it, while OverallChart_Blue is
 * assigned in the static initializer at the end. Declaration order mostly follows the character
 * order of names, but values follow a different order, so locate an entry only by its name.
 */
package com.vallenix.android.ti;

/**
 * Every member is static, so callers read entries as R$style.Name without an instance, and the
 * final modifier stops any subclass from adding or hiding entries; the $ in the class name is an
 * ordinary Java identifier character.
 */
public final class R$style {

    /**
     * Holds 2132017154, the smallest literal in the class. Because this is a constant variable, a
     * class compiled while the value was 2132017154 keeps 2132017154 in its own bytecode even if
     * this line changes later. A changed ID therefore takes effect only after every user of it is
     * recompiled.
     */
    public static final int ActivityTranslucent = 2132017154;

    /**
     * AddressInputLine, AddressSpinner and AddressTipText hold 2132017155, 2132017156 and
     * 2132017157. Adjacent numbers only reflect the sorted names and imply nothing shared between
     * the styles, so compare these IDs for equality and never derive one from another by adding an
     * offset.
     */
    public static final int AddressInputLine = 2132017155;

    public static final int AddressSpinner = 2132017156;

    public static final int AddressTipText = 2132017157;

    /**
     * The shorter name receives the smaller value here: AlertDialog_AppCompat is 2132017158 and
     * its _Light child is 2132017159. Most child names in this class follow that pattern, ranking
     * just after their parent.
     */
    public static final int AlertDialog_AppCompat = 2132017158;

    public static final int AlertDialog_AppCompat_Light = 2132017159;

    /**
     * The Animation_ names form a run of nine entries, from 2132017160 to 2132017168. Code that
     * needs one of them must name it directly, because nothing ties this run to the AlertDialog
     * entries that end at 2132017159 just before it.
     */
    public static final int Animation_ActivityTransition = 2132017160;

    public static final int Animation_AppCompat_Dialog = 2132017161;

    public static final int Animation_AppCompat_DropDownUp = 2132017162;

    public static final int Animation_AppCompat_Tooltip = 2132017163;

    public static final int Animation_Design_BottomSheetDialog = 2132017164;

    public static final int Animation_Material3_BottomSheetDialog = 2132017165;

    public static final int Animation_Material3_SideSheetDialog = 2132017166;

    public static final int Animation_MaterialComponents_BottomSheetDialog = 2132017167;

    public static final int Animation_NoAnimation = 2132017168;

    /**
     * The value jumps from 2132017168 on the line above to 2132017172 here, and BarItem below
     * holds 2132017174. Values in this class are therefore not a dense sequence, and a loop or
     * offset over a range of them would produce ints that no field in this class holds.
     */
    public static final int AppTheme_Picker = 2132017172;

    public static final int BarItem = 2132017174;

    /**
     * The Base_ entries start at 2132017176 with Base_AlertDialog_AppCompat, and its _Light child
     * follows at 2132017177, the same parent-then-child pattern as the non-Base pair above.
     */
    public static final int Base_AlertDialog_AppCompat = 2132017176;

    public static final int Base_AlertDialog_AppCompat_Light = 2132017177;

    public static final int Base_Animation_AppCompat_Dialog = 2132017178;

    public static final int Base_Animation_AppCompat_DropDownUp = 2132017179;

    public static final int Base_Animation_AppCompat_Tooltip = 2132017180;

    /**
     * Base_CardView is 2132017181, and the two DialogWindowTitle entries below take the next two
     * numbers, 2132017182 and 2132017183, but in reverse declaration order.
     */
    public static final int Base_CardView = 2132017181;

    /**
     * Declared before Base_DialogWindowTitle_AppCompat but holding 2132017183, one more than that
     * entry's 2132017182. Declaration order compares characters, and 'B' (66) sorts before '_'
     * (95), so "TitleBackground" comes first. The values rank the shorter name "Title_" first.
     * Neither order can be relied on to find a neighbour.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2132017183;

    public static final int Base_DialogWindowTitle_AppCompat = 2132017182;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017184;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017185;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2132017186;

    /**
     * The Base_TextAppearance_ entries form an unbroken run of 53 values, from 2132017187 here to
     * 2132017239 at Base_TextAppearance_Widget_AppCompat_Toolbar_Title. The count checks out:
     * 2132017239 - 2132017187 + 1 = 53.
     */
    public static final int Base_TextAppearance_AppCompat = 2132017187;

    public static final int Base_TextAppearance_AppCompat_Body1 = 2132017188;

    public static final int Base_TextAppearance_AppCompat_Body2 = 2132017189;

    public static final int Base_TextAppearance_AppCompat_Button = 2132017190;

    public static final int Base_TextAppearance_AppCompat_Caption = 2132017191;

    public static final int Base_TextAppearance_AppCompat_Display1 = 2132017192;

    public static final int Base_TextAppearance_AppCompat_Display2 = 2132017193;

    public static final int Base_TextAppearance_AppCompat_Display3 = 2132017194;

    public static final int Base_TextAppearance_AppCompat_Display4 = 2132017195;

    public static final int Base_TextAppearance_AppCompat_Headline = 2132017196;

    public static final int Base_TextAppearance_AppCompat_Inverse = 2132017197;

    public static final int Base_TextAppearance_AppCompat_Large = 2132017198;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2132017199;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017200;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017201;

    public static final int Base_TextAppearance_AppCompat_Medium = 2132017202;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2132017203;

    public static final int Base_TextAppearance_AppCompat_Menu = 2132017204;

    public static final int Base_TextAppearance_AppCompat_SearchResult = 2132017205;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2132017206;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2132017207;

    public static final int Base_TextAppearance_AppCompat_Small = 2132017208;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2132017209;

    public static final int Base_TextAppearance_AppCompat_Subhead = 2132017210;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2132017211;

    public static final int Base_TextAppearance_AppCompat_Title = 2132017212;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2132017213;

    public static final int Base_TextAppearance_AppCompat_Tooltip = 2132017214;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017215;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017216;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017217;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017218;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017219;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017220;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017221;

    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2132017222;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017223;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2132017224;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2132017225;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2132017226;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017227;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017228;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017229;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2132017230;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017231;

    /**
     * Material3 falls between AppCompat and MaterialComponents in both orders. "Material3" ranks
     * before "MaterialComponents" because '3' (51) sorts before 'C' (67), which puts this entry at
     * 2132017232, just ahead of the MaterialComponents text appearances at 2132017233.
     */
    public static final int Base_TextAppearance_Material3_Search = 2132017232;

    public static final int Base_TextAppearance_MaterialComponents_Badge = 2132017233;

    public static final int Base_TextAppearance_MaterialComponents_Button = 2132017234;

    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2132017235;

    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2132017236;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017237;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017238;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017239;

    /**
     * Declared ahead of Base_Theme_AppCompat because 'O' (79) sorts before '_' (95). Yet it holds
     * 2132017281, above Base_Theme_AppCompat's 2132017240: the values place every "Base_Theme_"
     * entry, ending at 2132017280, before the Base_ThemeOverlay_ run of 2132017281 to 2132017297.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2132017281;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2132017282;

    public static final int Base_ThemeOverlay_AppCompat_Dark = 2132017283;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132017284;

    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2132017285;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2132017286;

    public static final int Base_ThemeOverlay_AppCompat_Light = 2132017287;

    /**
     * The Material3 overlays, 2132017288 to 2132017292, sit between the AppCompat overlays (up to
     * 2132017287) and the MaterialComponents overlays (from 2132017293), matching the
     * '3'-before-'C' ranking seen in the text appearances.
     */
    public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 2132017288;

    public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 2132017289;

    public static final int Base_ThemeOverlay_Material3_Dialog = 2132017290;

    public static final int Base_ThemeOverlay_Material3_SideSheetDialog = 2132017291;

    public static final int Base_ThemeOverlay_Material3_TextInputEditText = 2132017292;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2132017293;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017294;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132017295;

    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132017296;

    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017297;

    /**
     * Base_Theme_AppCompat is 2132017240, which continues the value sequence straight after
     * Base_TextAppearance_Widget_AppCompat_Toolbar_Title at 2132017239, even though many
     * ThemeOverlay lines are declared between them.
     */
    public static final int Base_Theme_AppCompat = 2132017240;

    public static final int Base_Theme_AppCompat_CompactMenu = 2132017241;

    public static final int Base_Theme_AppCompat_Dialog = 2132017242;

    /**
     * Declared before Base_Theme_AppCompat_Dialog_Alert but valued 2132017246, after Dialog_Alert
     * (2132017243), Dialog_FixedSize (2132017244) and Dialog_MinWidth (2132017245). The values
     * list all "Dialog_" children before "DialogWhenLarge", while declaration places 'W' (87)
     * before '_' (95).
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2132017246;

    public static final int Base_Theme_AppCompat_Dialog_Alert = 2132017243;

    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2132017244;

    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2132017245;

    public static final int Base_Theme_AppCompat_Light = 2132017247;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2132017248;

    public static final int Base_Theme_AppCompat_Light_Dialog = 2132017249;

    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132017253;

    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2132017250;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2132017251;

    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132017252;

    /**
     * The Base_Theme_Material3 entries run from 2132017254 to 2132017261, Dark before Light, and
     * directly precede Base_Theme_MaterialComponents at 2132017262.
     */
    public static final int Base_Theme_Material3_Dark = 2132017254;

    public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 2132017255;

    public static final int Base_Theme_Material3_Dark_Dialog = 2132017256;

    public static final int Base_Theme_Material3_Dark_SideSheetDialog = 2132017257;

    public static final int Base_Theme_Material3_Light = 2132017258;

    public static final int Base_Theme_Material3_Light_BottomSheetDialog = 2132017259;

    public static final int Base_Theme_Material3_Light_Dialog = 2132017260;

    public static final int Base_Theme_Material3_Light_SideSheetDialog = 2132017261;

    public static final int Base_Theme_MaterialComponents = 2132017262;

    public static final int Base_Theme_MaterialComponents_Bridge = 2132017263;

    public static final int Base_Theme_MaterialComponents_CompactMenu = 2132017264;

    public static final int Base_Theme_MaterialComponents_Dialog = 2132017265;

    /**
     * Here 2132017270 is declared ahead of Dialog_Alert's 2132017266, the same swap as the
     * AppCompat DialogWhenLarge entry. It sits between Dialog_MinWidth (2132017269) and
     * Base_Theme_MaterialComponents_Light (2132017271).
     */
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2132017270;

    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2132017266;

    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2132017267;

    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2132017268;

    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2132017269;

    public static final int Base_Theme_MaterialComponents_Light = 2132017271;

    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2132017272;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2132017273;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017274;

    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2132017275;

    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2132017280;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2132017276;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017277;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2132017278;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2132017279;

    /**
     * The Base_V14_ThemeOverlay entries are declared first but hold 2132017315 to 2132017320. The
     * Base_V14_Theme_ entries below hold the lower range of 2132017298 to 2132017314, which
     * repeats the Theme-versus-ThemeOverlay ordering seen for the plain Base_ entries.
     */
    public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 2132017315;

    public static final int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 2132017316;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132017317;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2132017318;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017319;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017320;

    public static final int Base_V14_Theme_Material3_Dark = 2132017298;

    public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 2132017299;

    public static final int Base_V14_Theme_Material3_Dark_Dialog = 2132017300;

    public static final int Base_V14_Theme_Material3_Dark_SideSheetDialog = 2132017301;

    public static final int Base_V14_Theme_Material3_Light = 2132017302;

    public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 2132017303;

    public static final int Base_V14_Theme_Material3_Light_Dialog = 2132017304;

    public static final int Base_V14_Theme_Material3_Light_SideSheetDialog = 2132017305;

    public static final int Base_V14_Theme_MaterialComponents = 2132017306;

    public static final int Base_V14_Theme_MaterialComponents_Bridge = 2132017307;

    public static final int Base_V14_Theme_MaterialComponents_Dialog = 2132017308;

    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2132017309;

    public static final int Base_V14_Theme_MaterialComponents_Light = 2132017310;

    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2132017311;

    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017312;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2132017313;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017314;

    /**
     * Holds 2132017321, one past the last Base_V14_ThemeOverlay value of 2132017320, because
     * "Widget" ranks after "ThemeOverlay" in both orders.
     */
    public static final int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 2132017321;

    /**
     * The Base_V21 overlays hold 2132017330 to 2132017333. They are declared before the
     * Base_V21_Theme_ entries, which hold the lower values 2132017322 to 2132017329.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2132017330;

    public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 2132017331;

    public static final int Base_V21_ThemeOverlay_Material3_SideSheetDialog = 2132017332;

    public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132017333;

    public static final int Base_V21_Theme_AppCompat = 2132017322;

    public static final int Base_V21_Theme_AppCompat_Dialog = 2132017323;

    public static final int Base_V21_Theme_AppCompat_Light = 2132017324;

    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2132017325;

    public static final int Base_V21_Theme_MaterialComponents = 2132017326;

    public static final int Base_V21_Theme_MaterialComponents_Dialog = 2132017327;

    public static final int Base_V21_Theme_MaterialComponents_Light = 2132017328;

    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2132017329;

    /**
     * The Base_V22 through Base_V28 pairs take consecutive values: V22 gets 2132017334 and
     * 2132017335, V23 2132017336 and 2132017337, V24 2132017338 to 2132017341, V26 2132017342 to
     * 2132017344, and V28 2132017345 and 2132017346.
     */
    public static final int Base_V22_Theme_AppCompat = 2132017334;

    public static final int Base_V22_Theme_AppCompat_Light = 2132017335;

    public static final int Base_V23_Theme_AppCompat = 2132017336;

    public static final int Base_V23_Theme_AppCompat_Light = 2132017337;

    public static final int Base_V24_Theme_Material3_Dark = 2132017338;

    public static final int Base_V24_Theme_Material3_Dark_Dialog = 2132017339;

    public static final int Base_V24_Theme_Material3_Light = 2132017340;

    public static final int Base_V24_Theme_Material3_Light_Dialog = 2132017341;

    public static final int Base_V26_Theme_AppCompat = 2132017342;

    public static final int Base_V26_Theme_AppCompat_Light = 2132017343;

    public static final int Base_V26_Widget_AppCompat_Toolbar = 2132017344;

    public static final int Base_V28_Theme_AppCompat = 2132017345;

    public static final int Base_V28_Theme_AppCompat_Light = 2132017346;

    /**
     * The V7 entries come after V28 in both orders because names are compared character by
     * character: '7' (55) ranks after '2' (50). So Base_V7_Theme_AppCompat holds 2132017347, one
     * past Base_V28_Theme_AppCompat_Light's 2132017346, and this overlay holds 2132017351.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132017351;

    public static final int Base_V7_Theme_AppCompat = 2132017347;

    public static final int Base_V7_Theme_AppCompat_Dialog = 2132017348;

    public static final int Base_V7_Theme_AppCompat_Light = 2132017349;

    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2132017350;

    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132017352;

    public static final int Base_V7_Widget_AppCompat_EditText = 2132017353;

    public static final int Base_V7_Widget_AppCompat_Toolbar = 2132017354;

    /**
     * The Base_Widget_AppCompat entries run from 2132017355 to 2132017412 at
     * Base_Widget_AppCompat_Toolbar_Button_Navigation.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2132017355;

    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2132017356;

    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2132017357;

    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2132017358;

    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2132017359;

    public static final int Base_Widget_AppCompat_ActionButton = 2132017360;

    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2132017361;

    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2132017362;

    public static final int Base_Widget_AppCompat_ActionMode = 2132017363;

    public static final int Base_Widget_AppCompat_ActivityChooserView = 2132017364;

    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2132017365;

    public static final int Base_Widget_AppCompat_Button = 2132017366;

    /**
     * Declared before Base_Widget_AppCompat_Button_Borderless but valued 2132017372, after every
     * "Button_" child (2132017367 to 2132017371). 'B' in "ButtonBar" sorts before '_' in
     * declaration order, while the values put "Button_" children right after Button at 2132017366.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 2132017372;

    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2132017373;

    public static final int Base_Widget_AppCompat_Button_Borderless = 2132017367;

    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2132017368;

    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132017369;

    public static final int Base_Widget_AppCompat_Button_Colored = 2132017370;

    public static final int Base_Widget_AppCompat_Button_Small = 2132017371;

    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2132017374;

    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2132017375;

    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2132017376;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2132017377;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2132017378;

    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2132017379;

    public static final int Base_Widget_AppCompat_EditText = 2132017380;

    public static final int Base_Widget_AppCompat_ImageButton = 2132017381;

    public static final int Base_Widget_AppCompat_Light_ActionBar = 2132017382;

    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2132017383;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2132017384;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2132017385;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132017386;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2132017387;

    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2132017388;

    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2132017389;

    public static final int Base_Widget_AppCompat_ListMenuView = 2132017390;

    public static final int Base_Widget_AppCompat_ListPopupWindow = 2132017391;

    public static final int Base_Widget_AppCompat_ListView = 2132017392;

    public static final int Base_Widget_AppCompat_ListView_DropDown = 2132017393;

    public static final int Base_Widget_AppCompat_ListView_Menu = 2132017394;

    public static final int Base_Widget_AppCompat_PopupMenu = 2132017395;

    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2132017396;

    public static final int Base_Widget_AppCompat_PopupWindow = 2132017397;

    public static final int Base_Widget_AppCompat_ProgressBar = 2132017398;

    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2132017399;

    public static final int Base_Widget_AppCompat_RatingBar = 2132017400;

    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2132017401;

    public static final int Base_Widget_AppCompat_RatingBar_Small = 2132017402;

    public static final int Base_Widget_AppCompat_SearchView = 2132017403;

    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2132017404;

    public static final int Base_Widget_AppCompat_SeekBar = 2132017405;

    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2132017406;

    public static final int Base_Widget_AppCompat_Spinner = 2132017407;

    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2132017408;

    public static final int Base_Widget_AppCompat_TextView = 2132017409;

    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2132017410;

    public static final int Base_Widget_AppCompat_Toolbar = 2132017411;

    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132017412;

    /**
     * Base_Widget_Design_TabLayout holds 2132017413. The Material3 widgets follow from 2132017414
     * to 2132017433, then the MaterialComponents widgets from 2132017434 to 2132017447.
     */
    public static final int Base_Widget_Design_TabLayout = 2132017413;

    public static final int Base_Widget_Material3_ActionBar_Solid = 2132017414;

    public static final int Base_Widget_Material3_ActionMode = 2132017415;

    public static final int Base_Widget_Material3_BottomNavigationView = 2132017416;

    public static final int Base_Widget_Material3_CardView = 2132017417;

    public static final int Base_Widget_Material3_Chip = 2132017418;

    public static final int Base_Widget_Material3_CollapsingToolbar = 2132017419;

    public static final int Base_Widget_Material3_CompoundButton_CheckBox = 2132017420;

    public static final int Base_Widget_Material3_CompoundButton_RadioButton = 2132017421;

    public static final int Base_Widget_Material3_CompoundButton_Switch = 2132017422;

    public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 2132017423;

    public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 2132017424;

    public static final int Base_Widget_Material3_FloatingActionButton = 2132017425;

    public static final int Base_Widget_Material3_FloatingActionButton_Large = 2132017426;

    public static final int Base_Widget_Material3_FloatingActionButton_Small = 2132017427;

    public static final int Base_Widget_Material3_Light_ActionBar_Solid = 2132017428;

    public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 2132017429;

    public static final int Base_Widget_Material3_Snackbar = 2132017430;

    public static final int Base_Widget_Material3_TabLayout = 2132017431;

    public static final int Base_Widget_Material3_TabLayout_OnSurface = 2132017432;

    public static final int Base_Widget_Material3_TabLayout_Secondary = 2132017433;

    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2132017434;

    public static final int Base_Widget_MaterialComponents_CheckedTextView = 2132017435;

    public static final int Base_Widget_MaterialComponents_Chip = 2132017436;

    public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132017437;

    public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2132017438;

    public static final int Base_Widget_MaterialComponents_PopupMenu = 2132017439;

    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2132017440;

    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132017441;

    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2132017442;

    public static final int Base_Widget_MaterialComponents_Slider = 2132017443;

    public static final int Base_Widget_MaterialComponents_Snackbar = 2132017444;

    public static final int Base_Widget_MaterialComponents_TextInputEditText = 2132017445;

    public static final int Base_Widget_MaterialComponents_TextInputLayout = 2132017446;

    public static final int Base_Widget_MaterialComponents_TextView = 2132017447;

    /**
     * BottomSheet is 2132017449 and BottomSheet_Popup is 2132017450. No field in this class holds
     * 2132017448, the number between Base_Widget_MaterialComponents_TextView and this one.
     */
    public static final int BottomSheet = 2132017449;

    public static final int BottomSheet_Popup = 2132017450;

    /**
     * The Btn family shows both orders at once. Declared order is Btn, BtnHuge, BtnHugeBlue,
     * BtnHugeMain, Btn_Huge, Btn_Huge_Blue, Btn_Huge_Main, Btn_Image. The values are 2132017453
     * for Btn, 2132017454 to 2132017457 for the Btn_ names, and 2132017458 to 2132017460 for the
     * BtnHuge names.
     */
    public static final int Btn = 2132017453;

    public static final int BtnHuge = 2132017458;

    public static final int BtnHugeBlue = 2132017459;

    public static final int BtnHugeMain = 2132017460;

    /**
     * Btn_Huge is 2132017454, four below BtnHuge at 2132017458. The two names differ by one
     * underscore, so a typo between them still compiles and silently picks the other style.
     */
    public static final int Btn_Huge = 2132017454;

    public static final int Btn_Huge_Blue = 2132017455;

    public static final int Btn_Huge_Main = 2132017456;

    public static final int Btn_Image = 2132017457;

    /**
     * Button is 2132017462 and its four children take 2132017463 to 2132017466.
     * Button_Primary_FullLine follows Button_Primary directly, keeping the parent-then-child
     * pattern.
     */
    public static final int Button = 2132017462;

    public static final int Button_Normal = 2132017463;

    public static final int Button_Normal_Yellow = 2132017464;

    public static final int Button_Primary = 2132017465;

    public static final int Button_Primary_FullLine = 2132017466;

    /**
     * The CardView entries hold 2132017471 to 2132017473. The value gap after
     * Button_Primary_FullLine (2132017466) is another reason not to compute IDs from neighbours.
     */
    public static final int CardView = 2132017471;

    public static final int CardView_Dark = 2132017472;

    public static final int CardView_Light = 2132017473;

    /**
     * CoreActivityTranslucent is 2132017481 and CountDownTimeItem is 2132017482. "Core" ranks
     * before "Count" because 'r' (114) sorts before 'u' (117).
     */
    public static final int CoreActivityTranslucent = 2132017481;

    public static final int CountDownTimeItem = 2132017482;

    /**
     * The three Dialog...Btn entries hold 2132017488 to 2132017490. Dialog_Transparent, declared
     * after them at 2132017487, is lower because the values rank the "Dialog_" name first while
     * declaration puts letters before '_'.
     */
    public static final int DialogNegativeBtn = 2132017488;

    public static final int DialogNegativeTextBtn = 2132017489;

    public static final int DialogPositiveBtn = 2132017490;

    public static final int Dialog_Transparent = 2132017487;

    /**
     * Divider is 2132017492. Divider_Gray (2132017494) and Divider_New_Gray (2132017495) come
     * before DividerVertical (2132017496) in value, but they are declared after all three
     * DividerVertical entries.
     */
    public static final int Divider = 2132017492;

    public static final int DividerVertical = 2132017496;

    public static final int DividerVertical_Gray = 2132017498;

    public static final int DividerVertical_New_Gray = 2132017499;

    public static final int Divider_Gray = 2132017494;

    public static final int Divider_New_Gray = 2132017495;

    /**
     * The name is used exactly as spelled; any reference must match it character for character. It
     * holds 2132017502, one below EditText's 2132017503, because at the sixth character 't' (116)
     * sorts before 'x' (120).
     */
    public static final int EditTetxtNormal = 2132017502;

    public static final int EditText = 2132017503;

    /**
     * ExerciseTabText is 2132017506, just ahead of the Exo entries because 'r' (114) sorts before
     * 'o' (111)... is false, so the order here rests on the full strings "Exe" and "Exo", where
     * 'e' (101) precedes 'o' (111).
     */
    public static final int ExerciseTabText = 2132017506;

    /**
     * The ExoMediaButton and ExoStyledControls entries form one unbroken run of 32 values, from
     * 2132017507 here to 2132017538 at ExoStyledControls_TimeText_Separator: 8 ExoMediaButton
     * entries, then 24 ExoStyledControls entries.
     */
    public static final int ExoMediaButton = 2132017507;

    public static final int ExoMediaButton_FastForward = 2132017508;

    public static final int ExoMediaButton_Next = 2132017509;

    public static final int ExoMediaButton_Pause = 2132017510;

    public static final int ExoMediaButton_Play = 2132017511;

    public static final int ExoMediaButton_Previous = 2132017512;

    public static final int ExoMediaButton_Rewind = 2132017513;

    public static final int ExoMediaButton_VR = 2132017514;

    public static final int ExoStyledControls = 2132017515;

    public static final int ExoStyledControls_Button = 2132017516;

    public static final int ExoStyledControls_Button_Bottom = 2132017517;

    public static final int ExoStyledControls_Button_Bottom_AudioTrack = 2132017518;

    public static final int ExoStyledControls_Button_Bottom_CC = 2132017519;

    public static final int ExoStyledControls_Button_Bottom_FullScreen = 2132017520;

    public static final int ExoStyledControls_Button_Bottom_OverflowHide = 2132017521;

    public static final int ExoStyledControls_Button_Bottom_OverflowShow = 2132017522;

    public static final int ExoStyledControls_Button_Bottom_PlaybackSpeed = 2132017523;

    public static final int ExoStyledControls_Button_Bottom_RepeatToggle = 2132017524;

    public static final int ExoStyledControls_Button_Bottom_Settings = 2132017525;

    public static final int ExoStyledControls_Button_Bottom_Shuffle = 2132017526;

    public static final int ExoStyledControls_Button_Bottom_VR = 2132017527;

    public static final int ExoStyledControls_Button_Center = 2132017528;

    public static final int ExoStyledControls_Button_Center_FfwdWithAmount = 2132017529;

    public static final int ExoStyledControls_Button_Center_Next = 2132017530;

    public static final int ExoStyledControls_Button_Center_PlayPause = 2132017531;

    public static final int ExoStyledControls_Button_Center_Previous = 2132017532;

    public static final int ExoStyledControls_Button_Center_RewWithAmount = 2132017533;

    public static final int ExoStyledControls_TimeBar = 2132017534;

    public static final int ExoStyledControls_TimeText = 2132017535;

    public static final int ExoStyledControls_TimeText_Duration = 2132017536;

    public static final int ExoStyledControls_TimeText_Position = 2132017537;

    public static final int ExoStyledControls_TimeText_Separator = 2132017538;

    /**
     * FakeStatusBar holds 2132017539, directly after the Exo run ends at 2132017538.
     */
    public static final int FakeStatusBar = 2132017539;

    public static final int Fb = 2132017540;

    /**
     * Fb_App is 2132017541. Fb_App_Vallenix (2132017542) is declared and valued before
     * Fb_App_Fullscreen (2132017543), against character order in both. This is one spot where no
     * alphabetical rule predicts a neighbour.
     */
    public static final int Fb_App = 2132017541;

    public static final int Fb_App_Vallenix = 2132017542;

    public static final int Fb_App_Fullscreen = 2132017543;

    /**
     * Fb_App_Translucent is 2132017545 and its _NoAnimation child is 2132017546. No field here
     * holds 2132017544, between Fb_App_Fullscreen and this entry.
     */
    public static final int Fb_App_Translucent = 2132017545;

    public static final int Fb_App_Translucent_NoAnimation = 2132017546;

    public static final int Fb_Dialog = 2132017547;

    public static final int Fb_Divider_Gray = 2132017548;

    public static final int Fb_NoAnimation_Dialog_Transparent = 2132017549;

    public static final int Fb_Transparent_Dialog = 2132017550;

    /**
     * FontBar and its Center, Left and Right children hold 2132017566 to 2132017569. The previous
     * value in the class is Fb_Transparent_Dialog at 2132017550.
     */
    public static final int FontBar = 2132017566;

    public static final int FontBar_Center = 2132017567;

    public static final int FontBar_Left = 2132017568;

    public static final int FontBar_Right = 2132017569;

    /**
     * GiantTitle is 2132017570 and HomeTabText is 2132017573. Icon, IconBtnSmall, IconNormal and
     * IconSmall then hold 2132017575 to 2132017578.
     */
    public static final int GiantTitle = 2132017570;

    public static final int HomeTabText = 2132017573;

    public static final int Icon = 2132017575;

    public static final int IconBtnSmall = 2132017576;

    public static final int IconNormal = 2132017577;

    public static final int IconSmall = 2132017578;

    /**
     * ImHomeTabText holds 2132017582. "ImHome" ranks before "ImageBtn" because 'H' (72) sorts
     * before 'a' (97), matching the lower value.
     */
    public static final int ImHomeTabText = 2132017582;

    /**
     * ImageBtn is 2132017587. Below, InputDialog (2132017589) is declared before Input_Dialog
     * (2132017588), the same letter-versus-underscore swap seen in the Dialog entries.
     */
    public static final int ImageBtn = 2132017587;

    public static final int InputDialog = 2132017589;

    public static final int Input_Dialog = 2132017588;

    /**
     * ItemPadding is 2132017593, KeTabItemIcon is 2132017606, and the Keyboard family holds
     * 2132017609 to 2132017611, with Keyboard_Choice before Keyboard_Key.
     */
    public static final int ItemPadding = 2132017593;

    public static final int KeTabItemIcon = 2132017606;

    public static final int Keyboard = 2132017609;

    public static final int Keyboard_Choice = 2132017610;

    public static final int Keyboard_Key = 2132017611;

    /**
     * ListDesc, ListDescSingleLine, ListDivider and ListTitle hold 2132017617 to 2132017620.
     * ListView then starts at 2132017621, with its _NoneDivider, _NoneSelector and _WithDivider
     * children nested in name order up to 2132017626.
     */
    public static final int ListDesc = 2132017617;

    public static final int ListDescSingleLine = 2132017618;

    public static final int ListDivider = 2132017619;

    public static final int ListTitle = 2132017620;

    public static final int ListView = 2132017621;

    public static final int ListView_NoneDivider = 2132017622;

    /**
     * ListView_NoneDivider_NoneSelector (2132017623) sits between ListView_NoneDivider
     * (2132017622) and ListView_NoneSelector (2132017624). A child name ranks directly after its
     * parent before the next sibling.
     */
    public static final int ListView_NoneDivider_NoneSelector = 2132017623;

    public static final int ListView_NoneSelector = 2132017624;

    public static final int ListView_WithDivider = 2132017625;

    public static final int ListView_WithDivider_NoneSelector = 2132017626;

    /**
     * LogoHuge is 2132017629 and MainContainer is 2132017630.
     */
    public static final int LogoHuge = 2132017629;

    public static final int MainContainer = 2132017630;

    /**
     * The MaterialAlertDialog_ entries form an unbroken run of 20 values, from 2132017632 to
     * 2132017651. Each CenterStacked variant directly follows its plain counterpart, as in
     * Title_Text (2132017640) and Title_Text_CenterStacked (2132017641).
     */
    public static final int MaterialAlertDialog_Material3 = 2132017632;

    public static final int MaterialAlertDialog_Material3_Animation = 2132017633;

    public static final int MaterialAlertDialog_Material3_Body_Text = 2132017634;

    public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 2132017635;

    public static final int MaterialAlertDialog_Material3_Title_Icon = 2132017636;

    public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 2132017637;

    public static final int MaterialAlertDialog_Material3_Title_Panel = 2132017638;

    public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 2132017639;

    public static final int MaterialAlertDialog_Material3_Title_Text = 2132017640;

    public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 2132017641;

    public static final int MaterialAlertDialog_MaterialComponents = 2132017642;

    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2132017643;

    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2132017644;

    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2132017645;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017646;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2132017647;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017648;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2132017649;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2132017650;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2132017651;

    /**
     * MemberLectureTabText and MemberTabLayoutTextAppearance are 2132017652 and 2132017653.
     * MoneyAmount, MoneyAmountYellow, MoneyRmb and MoneyRmbYellow follow at 2132017655 to
     * 2132017658.
     */
    public static final int MemberLectureTabText = 2132017652;

    public static final int MemberTabLayoutTextAppearance = 2132017653;

    public static final int MoneyAmount = 2132017655;

    public static final int MoneyAmountYellow = 2132017656;

    public static final int MoneyRmb = 2132017657;

    public static final int MoneyRmbYellow = 2132017658;

    /**
     * OrderCardNoShadowStyle is 2132017664 and OrderCardStyle is 2132017665, because 'N' (78)
     * sorts before 'S' (83).
     */
    public static final int OrderCardNoShadowStyle = 2132017664;

    public static final int OrderCardStyle = 2132017665;

    /**
     * OverallChart is 2132017666 and is a constant variable, so any class that reads it gets the
     * number inlined at compile time.
     */
    public static final int OverallChart = 2132017666;

    /**
     * Declared without an initializer, so this field is not a constant variable. It cannot serve
     * as a case label in a switch or as an annotation element value. Readers fetch it from this
     * class at run time instead of having it inlined. Being final, it must be assigned exactly
     * once: adding a second assignment or deleting the one in the static block fails to compile.
     */
    public static final int OverallChart_Blue;

    /**
     * OverallChart_Orange (2132017668) and OverallChart_Red (2132017669) are constant variables.
     * Per Java's rules, reading them does not trigger initialization of this class, unlike a read
     * of OverallChart_Blue.
     */
    public static final int OverallChart_Orange = 2132017668;

    public static final int OverallChart_Red = 2132017669;

    /**
     * The Pay entries hold the unbroken run 2132017670 to 2132017677, from PayAreaLine to
     * PayShadedAccentBtn.
     */
    public static final int PayAreaLine = 2132017670;

    public static final int PayBtn = 2132017671;

    public static final int PayCardStyle = 2132017672;

    public static final int PayChannelItem = 2132017673;

    public static final int PayChannelText = 2132017674;

    public static final int PayDialogTitle = 2132017675;

    public static final int PayHomeTabText = 2132017676;

    public static final int PayShadedAccentBtn = 2132017677;

    /**
     * The Platform_ entries run from 2132017678 to 2132017691. The V21 and V25 groups come after
     * ThemeOverlay, and the lone Spinner widget comes last.
     */
    public static final int Platform_AppCompat = 2132017678;

    public static final int Platform_AppCompat_Light = 2132017679;

    public static final int Platform_MaterialComponents = 2132017680;

    public static final int Platform_MaterialComponents_Dialog = 2132017681;

    public static final int Platform_MaterialComponents_Light = 2132017682;

    public static final int Platform_MaterialComponents_Light_Dialog = 2132017683;

    public static final int Platform_ThemeOverlay_AppCompat = 2132017684;

    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2132017685;

    public static final int Platform_ThemeOverlay_AppCompat_Light = 2132017686;

    public static final int Platform_V21_AppCompat = 2132017687;

    public static final int Platform_V21_AppCompat_Light = 2132017688;

    public static final int Platform_V25_AppCompat = 2132017689;

    public static final int Platform_V25_AppCompat_Light = 2132017690;

    public static final int Platform_Widget_AppCompat_Spinner = 2132017691;

    /**
     * PopupInputCardAnim is 2132017692 and ProductTabText is 2132017695. No field holds the values
     * between them.
     */
    public static final int PopupInputCardAnim = 2132017692;

    public static final int ProductTabText = 2132017695;

    /**
     * Question is 2132017697, and its ContentText, TextBtn and Title children follow at 2132017698
     * to 2132017700.
     */
    public static final int Question = 2132017697;

    public static final int Question_ContentText = 2132017698;

    public static final int Question_TextBtn = 2132017699;

    public static final int Question_Title = 2132017700;

    /**
     * Report holds 2132017703. Its AnswerCorrectRatio branch takes 2132017704 to 2132017706,
     * before the AnswerTimeCircle branch at 2132017707 to 2132017709, because 'C' (67) sorts
     * before 'T' (84).
     */
    public static final int Report = 2132017703;

    public static final int Report_AnswerCorrectRatio = 2132017704;

    public static final int Report_AnswerCorrectRatio_Tip = 2132017705;

    public static final int Report_AnswerCorrectRatio_Value = 2132017706;

    public static final int Report_AnswerTimeCircle = 2132017707;

    public static final int Report_AnswerTimeCircle_TipColor = 2132017708;

    public static final int Report_AnswerTimeCircle_TipText = 2132017709;

    /**
     * RightSheet is 2132017710 and RightSheet_Popup is 2132017711. RoundButton follows at
     * 2132017712.
     */
    public static final int RightSheet = 2132017710;

    public static final int RightSheet_Popup = 2132017711;

    public static final int RoundButton = 2132017712;

    /**
     * The RtlOverlay_ entries run from 2132017713 to 2132017727. At the end, SearchView_MagIcon
     * (2132017727) is declared before the Search_DropDown names (2132017722 to 2132017726),
     * because 'V' (86) sorts before '_' (95) in declaration while the values rank "Search_" first.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2132017713;

    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2132017714;

    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2132017715;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2132017716;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2132017717;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2132017718;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2132017719;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2132017720;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2132017721;

    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132017727;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132017722;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132017723;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132017724;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132017725;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132017726;

    /**
     * The RtlUnderlay entries hold 2132017728 and 2132017729, right after the last RtlOverlay
     * value, since "Overlay" ranks before "Underlay".
     */
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2132017728;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132017729;

    /**
     * ScrollView is 2132017734. ShadowNegativeBtnStyle and ShadowPositiveBtnStyle follow at
     * 2132017738 and 2132017739.
     */
    public static final int ScrollView = 2132017734;

    public static final int ShadowNegativeBtnStyle = 2132017738;

    public static final int ShadowPositiveBtnStyle = 2132017739;

    /**
     * The ShapeAppearanceOverlay_ entries are declared first but hold 2132017780 to 2132017798.
     * The ShapeAppearance_ entries declared after them hold the lower range of 2132017740 to
     * 2132017779, again the 'O'-before-'_' declaration against the '_'-first values.
     */
    public static final int ShapeAppearanceOverlay_Material3_Button = 2132017780;

    public static final int ShapeAppearanceOverlay_Material3_Chip = 2132017781;

    public static final int ShapeAppearanceOverlay_Material3_Corner_Bottom = 2132017782;

    public static final int ShapeAppearanceOverlay_Material3_Corner_Left = 2132017783;

    public static final int ShapeAppearanceOverlay_Material3_Corner_Right = 2132017784;

    public static final int ShapeAppearanceOverlay_Material3_Corner_Top = 2132017785;

    public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 2132017786;

    public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 2132017787;

    public static final int ShapeAppearanceOverlay_Material3_SearchBar = 2132017788;

    public static final int ShapeAppearanceOverlay_Material3_SearchView = 2132017789;

    public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 2132017790;

    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2132017791;

    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2132017792;

    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2132017793;

    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2132017794;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017795;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2132017796;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2132017797;

    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2132017798;

    /**
     * The M3 entries (2132017740 to 2132017761) rank before the Material3 entries (from
     * 2132017762) in both orders, because '3' (51) sorts before 'a' (97).
     */
    public static final int ShapeAppearance_M3_Comp_Badge_Large_Shape = 2132017740;

    public static final int ShapeAppearance_M3_Comp_Badge_Shape = 2132017741;

    public static final int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape = 2132017742;

    public static final int ShapeAppearance_M3_Comp_FilledButton_Container_Shape = 2132017743;

    public static final int ShapeAppearance_M3_Comp_NavigationBar_ActiveIndicator_Shape = 2132017744;

    public static final int ShapeAppearance_M3_Comp_NavigationDrawer_ActiveIndicator_Shape = 2132017745;

    public static final int ShapeAppearance_M3_Comp_NavigationRail_ActiveIndicator_Shape = 2132017746;

    public static final int ShapeAppearance_M3_Comp_SearchBar_Avatar_Shape = 2132017747;

    public static final int ShapeAppearance_M3_Comp_SearchBar_Container_Shape = 2132017748;

    public static final int ShapeAppearance_M3_Comp_SearchView_FullScreen_Container_Shape = 2132017749;

    public static final int ShapeAppearance_M3_Comp_Sheet_Side_Docked_Container_Shape = 2132017750;

    public static final int ShapeAppearance_M3_Comp_Switch_Handle_Shape = 2132017751;

    public static final int ShapeAppearance_M3_Comp_Switch_StateLayer_Shape = 2132017752;

    public static final int ShapeAppearance_M3_Comp_Switch_Track_Shape = 2132017753;

    public static final int ShapeAppearance_M3_Comp_TextButton_Container_Shape = 2132017754;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 2132017755;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 2132017756;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 2132017757;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 2132017758;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 2132017759;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 2132017760;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 2132017761;

    public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 2132017762;

    public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 2132017763;

    public static final int ShapeAppearance_Material3_Corner_Full = 2132017764;

    public static final int ShapeAppearance_Material3_Corner_Large = 2132017765;

    public static final int ShapeAppearance_Material3_Corner_Medium = 2132017766;

    public static final int ShapeAppearance_Material3_Corner_None = 2132017767;

    public static final int ShapeAppearance_Material3_Corner_Small = 2132017768;

    public static final int ShapeAppearance_Material3_LargeComponent = 2132017769;

    public static final int ShapeAppearance_Material3_MediumComponent = 2132017770;

    public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 2132017771;

    public static final int ShapeAppearance_Material3_SmallComponent = 2132017772;

    public static final int ShapeAppearance_Material3_Tooltip = 2132017773;

    /**
     * ShapeAppearance_MaterialComponents holds 2132017774. Its children end at
     * ShapeAppearance_MaterialComponents_Tooltip with 2132017779, the last value before the
     * Overlay run begins at 2132017780.
     */
    public static final int ShapeAppearance_MaterialComponents = 2132017774;

    public static final int ShapeAppearance_MaterialComponents_Badge = 2132017775;

    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2132017776;

    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2132017777;

    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2132017778;

    public static final int ShapeAppearance_MaterialComponents_Tooltip = 2132017779;

    /**
     * ShareDialog is 2132017799, SingleNormalText is 2132017800 and SingleText is 2132017801.
     * Solution and its four children hold 2132017802 to 2132017806.
     */
    public static final int ShareDialog = 2132017799;

    public static final int SingleNormalText = 2132017800;

    public static final int SingleText = 2132017801;

    public static final int Solution = 2132017802;

    public static final int Solution_Answer = 2132017803;

    public static final int Solution_Statistics = 2132017804;

    public static final int Solution_Statistics_Content = 2132017805;

    public static final int Solution_Statistics_Title = 2132017806;

    /**
     * The TUI entries hold 2132017808 to 2132017812. They rank before Tab because uppercase 'U'
     * (85) sorts before lowercase 'a' (97) at the second character.
     */
    public static final int TUIBaseLightTheme = 2132017808;

    public static final int TUIBaseLivelyTheme = 2132017809;

    public static final int TUIBaseSeriousTheme = 2132017810;

    public static final int TUIBaseTheme = 2132017811;

    public static final int TUIKit_AlertDialogStyle = 2132017812;

    /**
     * The Tab family is declared as Tab, TabLayout, TabLayoutTextAppearance, TabLayoutTextStyle,
     * TabLayout_Coupon, Tab_Text. The values are Tab 2132017813, Tab_Text 2132017814, TabLayout
     * 2132017817, TabLayout_Coupon 2132017818, TabLayoutTextAppearance 2132017819 and
     * TabLayoutTextStyle 2132017820.
     */
    public static final int Tab = 2132017813;

    public static final int TabLayout = 2132017817;

    public static final int TabLayoutTextAppearance = 2132017819;

    public static final int TabLayoutTextStyle = 2132017820;

    public static final int TabLayout_Coupon = 2132017818;

    public static final int Tab_Text = 2132017814;

    /**
     * Text is 2132017822. Its underscore children (Text_SingleLine and the Text_UserReport
     * entries) are declared far below, after every TextAppearance_ line, yet hold the lower values
     * 2132017824 to 2132017827.
     */
    public static final int Text = 2132017822;

    /**
     * The TextAppearance_ entries form an unbroken run of 125 values, from 2132017828 here to
     * 2132017952 at TextAppearance_Widget_AppCompat_Toolbar_Title. The count checks out:
     * 2132017952 - 2132017828 + 1 = 125.
     */
    public static final int TextAppearance_AppCompat = 2132017828;

    public static final int TextAppearance_AppCompat_Body1 = 2132017829;

    public static final int TextAppearance_AppCompat_Body2 = 2132017830;

    public static final int TextAppearance_AppCompat_Button = 2132017831;

    public static final int TextAppearance_AppCompat_Caption = 2132017832;

    public static final int TextAppearance_AppCompat_Display1 = 2132017833;

    public static final int TextAppearance_AppCompat_Display2 = 2132017834;

    public static final int TextAppearance_AppCompat_Display3 = 2132017835;

    public static final int TextAppearance_AppCompat_Display4 = 2132017836;

    public static final int TextAppearance_AppCompat_Headline = 2132017837;

    public static final int TextAppearance_AppCompat_Inverse = 2132017838;

    public static final int TextAppearance_AppCompat_Large = 2132017839;

    public static final int TextAppearance_AppCompat_Large_Inverse = 2132017840;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2132017841;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2132017842;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017843;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017844;

    public static final int TextAppearance_AppCompat_Medium = 2132017845;

    public static final int TextAppearance_AppCompat_Medium_Inverse = 2132017846;

    public static final int TextAppearance_AppCompat_Menu = 2132017847;

    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2132017848;

    public static final int TextAppearance_AppCompat_SearchResult_Title = 2132017849;

    public static final int TextAppearance_AppCompat_Small = 2132017850;

    public static final int TextAppearance_AppCompat_Small_Inverse = 2132017851;

    public static final int TextAppearance_AppCompat_Subhead = 2132017852;

    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2132017853;

    public static final int TextAppearance_AppCompat_Title = 2132017854;

    public static final int TextAppearance_AppCompat_Title_Inverse = 2132017855;

    public static final int TextAppearance_AppCompat_Tooltip = 2132017856;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017857;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017858;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017859;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017860;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017861;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017862;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2132017863;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017864;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2132017865;

    public static final int TextAppearance_AppCompat_Widget_Button = 2132017866;

    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017867;

    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2132017868;

    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2132017869;

    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2132017870;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017871;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017872;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017873;

    public static final int TextAppearance_AppCompat_Widget_Switch = 2132017874;

    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017875;

    /**
     * The Compat_Notification entries hold 2132017876 to 2132017885. Each _Media variant directly
     * follows its base name, as Info (2132017877) and Info_Media (2132017878) show.
     */
    public static final int TextAppearance_Compat_Notification = 2132017876;

    public static final int TextAppearance_Compat_Notification_Info = 2132017877;

    public static final int TextAppearance_Compat_Notification_Info_Media = 2132017878;

    public static final int TextAppearance_Compat_Notification_Line2 = 2132017879;

    public static final int TextAppearance_Compat_Notification_Line2_Media = 2132017880;

    public static final int TextAppearance_Compat_Notification_Media = 2132017881;

    public static final int TextAppearance_Compat_Notification_Time = 2132017882;

    public static final int TextAppearance_Compat_Notification_Time_Media = 2132017883;

    public static final int TextAppearance_Compat_Notification_Title = 2132017884;

    public static final int TextAppearance_Compat_Notification_Title_Media = 2132017885;

    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2132017886;

    public static final int TextAppearance_Design_Counter = 2132017887;

    public static final int TextAppearance_Design_Counter_Overflow = 2132017888;

    public static final int TextAppearance_Design_Error = 2132017889;

    public static final int TextAppearance_Design_HelperText = 2132017890;

    public static final int TextAppearance_Design_Hint = 2132017891;

    public static final int TextAppearance_Design_Placeholder = 2132017892;

    public static final int TextAppearance_Design_Prefix = 2132017893;

    public static final int TextAppearance_Design_Snackbar_Message = 2132017894;

    public static final int TextAppearance_Design_Suffix = 2132017895;

    public static final int TextAppearance_Design_Tab = 2132017896;

    /**
     * The M3_Sys_Typescale entries (2132017897 to 2132017911) again rank before the Material3 text
     * appearances (from 2132017912), for the same '3'-before-'a' reason as the shape entries.
     */
    public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 2132017897;

    public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 2132017898;

    public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 2132017899;

    public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 2132017900;

    public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 2132017901;

    public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 2132017902;

    public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 2132017903;

    public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 2132017904;

    public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 2132017905;

    public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 2132017906;

    public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 2132017907;

    public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 2132017908;

    public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 2132017909;

    public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 2132017910;

    public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 2132017911;

    public static final int TextAppearance_Material3_ActionBar_Subtitle = 2132017912;

    public static final int TextAppearance_Material3_ActionBar_Title = 2132017913;

    public static final int TextAppearance_Material3_BodyLarge = 2132017914;

    public static final int TextAppearance_Material3_BodyMedium = 2132017915;

    public static final int TextAppearance_Material3_BodySmall = 2132017916;

    public static final int TextAppearance_Material3_DisplayLarge = 2132017917;

    public static final int TextAppearance_Material3_DisplayMedium = 2132017918;

    public static final int TextAppearance_Material3_DisplaySmall = 2132017919;

    public static final int TextAppearance_Material3_HeadlineLarge = 2132017920;

    public static final int TextAppearance_Material3_HeadlineMedium = 2132017921;

    public static final int TextAppearance_Material3_HeadlineSmall = 2132017922;

    public static final int TextAppearance_Material3_LabelLarge = 2132017923;

    public static final int TextAppearance_Material3_LabelMedium = 2132017924;

    public static final int TextAppearance_Material3_LabelSmall = 2132017925;

    public static final int TextAppearance_Material3_MaterialTimePicker_Title = 2132017926;

    public static final int TextAppearance_Material3_SearchBar = 2132017927;

    public static final int TextAppearance_Material3_SearchView = 2132017928;

    public static final int TextAppearance_Material3_SearchView_Prefix = 2132017929;

    public static final int TextAppearance_Material3_TitleLarge = 2132017930;

    public static final int TextAppearance_Material3_TitleMedium = 2132017931;

    public static final int TextAppearance_Material3_TitleSmall = 2132017932;

    public static final int TextAppearance_MaterialComponents_Badge = 2132017933;

    public static final int TextAppearance_MaterialComponents_Body1 = 2132017934;

    public static final int TextAppearance_MaterialComponents_Body2 = 2132017935;

    public static final int TextAppearance_MaterialComponents_Button = 2132017936;

    public static final int TextAppearance_MaterialComponents_Caption = 2132017937;

    public static final int TextAppearance_MaterialComponents_Chip = 2132017938;

    public static final int TextAppearance_MaterialComponents_Headline1 = 2132017939;

    public static final int TextAppearance_MaterialComponents_Headline2 = 2132017940;

    public static final int TextAppearance_MaterialComponents_Headline3 = 2132017941;

    public static final int TextAppearance_MaterialComponents_Headline4 = 2132017942;

    public static final int TextAppearance_MaterialComponents_Headline5 = 2132017943;

    public static final int TextAppearance_MaterialComponents_Headline6 = 2132017944;

    public static final int TextAppearance_MaterialComponents_Overline = 2132017945;

    public static final int TextAppearance_MaterialComponents_Subtitle1 = 2132017946;

    public static final int TextAppearance_MaterialComponents_Subtitle2 = 2132017947;

    public static final int TextAppearance_MaterialComponents_TimePicker_Title = 2132017948;

    public static final int TextAppearance_MaterialComponents_Tooltip = 2132017949;

    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017950;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017951;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017952;

    /**
     * Text_SingleLine is declared here but holds 2132017824, which is below every TextAppearance_
     * value above it. The Text_UserReport entries continue that order at 2132017825 to 2132017827.
     */
    public static final int Text_SingleLine = 2132017824;

    public static final int Text_UserReport = 2132017825;

    public static final int Text_UserReport_SectionDesc = 2132017826;

    public static final int Text_UserReport_SectionTitle = 2132017827;

    /**
     * The ThemeOverlay_ entries form an unbroken run of 111 values, from 2132018057 here to
     * 2132018167. This run starts exactly one past the last Theme_ value, 2132018056 at
     * Theme_MaterialComponents_NoActionBar_Bridge, which is declared further down.
     */
    public static final int ThemeOverlay_AppCompat = 2132018057;

    public static final int ThemeOverlay_AppCompat_ActionBar = 2132018058;

    public static final int ThemeOverlay_AppCompat_Dark = 2132018059;

    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2132018060;

    public static final int ThemeOverlay_AppCompat_DayNight = 2132018061;

    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2132018062;

    public static final int ThemeOverlay_AppCompat_Dialog = 2132018063;

    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2132018064;

    public static final int ThemeOverlay_AppCompat_Light = 2132018065;

    public static final int ThemeOverlay_Design_TextInputEditText = 2132018066;

    public static final int ThemeOverlay_Material3 = 2132018067;

    public static final int ThemeOverlay_Material3_ActionBar = 2132018068;

    public static final int ThemeOverlay_Material3_AutoCompleteTextView = 2132018069;

    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 2132018070;

    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 2132018071;

    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 2132018072;

    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132018073;

    public static final int ThemeOverlay_Material3_BottomAppBar = 2132018074;

    public static final int ThemeOverlay_Material3_BottomAppBar_Legacy = 2132018075;

    public static final int ThemeOverlay_Material3_BottomSheetDialog = 2132018076;

    public static final int ThemeOverlay_Material3_Button = 2132018077;

    public static final int ThemeOverlay_Material3_Button_ElevatedButton = 2132018078;

    public static final int ThemeOverlay_Material3_Button_IconButton = 2132018079;

    public static final int ThemeOverlay_Material3_Button_IconButton_Filled = 2132018080;

    public static final int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal = 2132018081;

    public static final int ThemeOverlay_Material3_Button_TextButton = 2132018082;

    public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 2132018083;

    public static final int ThemeOverlay_Material3_Button_TonalButton = 2132018084;

    public static final int ThemeOverlay_Material3_Chip = 2132018085;

    public static final int ThemeOverlay_Material3_Chip_Assist = 2132018086;

    /**
     * ThemeOverlay_Material3_Dark is 2132018087 and its _ActionBar child is 2132018088. The
     * DayNight sheet overlays follow at 2132018089 and 2132018090, before the Dialog names at
     * 2132018091.
     */
    public static final int ThemeOverlay_Material3_Dark = 2132018087;

    public static final int ThemeOverlay_Material3_Dark_ActionBar = 2132018088;

    public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 2132018089;

    public static final int ThemeOverlay_Material3_DayNight_SideSheetDialog = 2132018090;

    public static final int ThemeOverlay_Material3_Dialog = 2132018091;

    public static final int ThemeOverlay_Material3_Dialog_Alert = 2132018092;

    public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 2132018093;

    public static final int ThemeOverlay_Material3_DynamicColors_Dark = 2132018094;

    public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 2132018095;

    public static final int ThemeOverlay_Material3_DynamicColors_Light = 2132018096;

    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary = 2132018097;

    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary = 2132018098;

    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface = 2132018099;

    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary = 2132018100;

    public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 2132018101;

    public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 2132018102;

    public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 2132018103;

    public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 2132018104;

    public static final int ThemeOverlay_Material3_HarmonizedColors = 2132018105;

    public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 2132018106;

    public static final int ThemeOverlay_Material3_Light = 2132018107;

    public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 2132018108;

    public static final int ThemeOverlay_Material3_MaterialAlertDialog = 2132018109;

    public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 2132018110;

    public static final int ThemeOverlay_Material3_MaterialCalendar = 2132018111;

    public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 2132018112;

    public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 2132018113;

    public static final int ThemeOverlay_Material3_MaterialTimePicker = 2132018114;

    public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 2132018115;

    public static final int ThemeOverlay_Material3_NavigationView = 2132018116;

    public static final int ThemeOverlay_Material3_PersonalizedColors = 2132018117;

    public static final int ThemeOverlay_Material3_Search = 2132018118;

    public static final int ThemeOverlay_Material3_SideSheetDialog = 2132018119;

    public static final int ThemeOverlay_Material3_Snackbar = 2132018120;

    public static final int ThemeOverlay_Material3_TextInputEditText = 2132018121;

    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 2132018122;

    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 2132018123;

    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 2132018124;

    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 2132018125;

    public static final int ThemeOverlay_Material3_Toolbar_Surface = 2132018126;

    public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 2132018127;

    /**
     * ThemeOverlay_MaterialComponents holds 2132018128. It directly follows the last Material3
     * overlay, ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon at 2132018127, although that
     * entry's name does not start with ThemeOverlay_Material3.
     */
    public static final int ThemeOverlay_MaterialComponents = 2132018128;

    public static final int ThemeOverlay_MaterialComponents_ActionBar = 2132018129;

    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2132018130;

    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2132018131;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2132018132;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018133;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018134;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018135;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132018136;

    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2132018137;

    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2132018138;

    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132018139;

    public static final int ThemeOverlay_MaterialComponents_Dark = 2132018140;

    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2132018141;

    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2132018142;

    public static final int ThemeOverlay_MaterialComponents_Dialog = 2132018143;

    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2132018144;

    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132018145;

    public static final int ThemeOverlay_MaterialComponents_Light = 2132018146;

    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132018147;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132018148;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2132018149;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2132018150;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2132018151;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2132018152;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2132018153;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2132018154;

    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2132018155;

    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2132018156;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2132018157;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2132018158;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018159;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2132018160;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018161;

    public static final int ThemeOverlay_MaterialComponents_TimePicker = 2132018162;

    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 2132018163;

    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 2132018164;

    public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 2132018165;

    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2132018166;

    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2132018167;

    /**
     * The Theme_ entries form an unbroken run of 104 values, from 2132017953 here to 2132018056.
     * This run continues directly from TextAppearance_Widget_AppCompat_Toolbar_Title at
     * 2132017952.
     */
    public static final int Theme_AppCompat = 2132017953;

    public static final int Theme_AppCompat_CompactMenu = 2132017954;

    public static final int Theme_AppCompat_DayNight = 2132017955;

    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2132017956;

    public static final int Theme_AppCompat_DayNight_Dialog = 2132017957;

    /**
     * Declared before Dialog_Alert but holding 2132017960, after
     * Theme_AppCompat_DayNight_Dialog_Alert (2132017958) and _Dialog_MinWidth (2132017959). This
     * is the DialogWhenLarge swap again.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2132017960;

    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2132017958;

    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132017959;

    public static final int Theme_AppCompat_DayNight_NoActionBar = 2132017961;

    public static final int Theme_AppCompat_Dialog = 2132017962;

    public static final int Theme_AppCompat_DialogWhenLarge = 2132017965;

    public static final int Theme_AppCompat_Dialog_Alert = 2132017963;

    public static final int Theme_AppCompat_Dialog_MinWidth = 2132017964;

    public static final int Theme_AppCompat_Empty = 2132017966;

    public static final int Theme_AppCompat_Light = 2132017967;

    public static final int Theme_AppCompat_Light_DarkActionBar = 2132017968;

    public static final int Theme_AppCompat_Light_Dialog = 2132017969;

    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2132017972;

    public static final int Theme_AppCompat_Light_Dialog_Alert = 2132017970;

    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2132017971;

    public static final int Theme_AppCompat_Light_NoActionBar = 2132017973;

    public static final int Theme_AppCompat_NoActionBar = 2132017974;

    public static final int Theme_Base_Dialog = 2132017975;

    public static final int Theme_Design = 2132017976;

    public static final int Theme_Design_BottomSheetDialog = 2132017977;

    public static final int Theme_Design_Light = 2132017978;

    public static final int Theme_Design_Light_BottomSheetDialog = 2132017979;

    public static final int Theme_Design_Light_NoActionBar = 2132017980;

    public static final int Theme_Design_NoActionBar = 2132017981;

    /**
     * This entry sits between Theme_Design_NoActionBar (2132017981) and Theme_Material3_Dark
     * (2132017983) with 2132017982, in both declaration and value order. The name "Vallenix" would
     * rank after "Material3" by character, so no alphabetical rule predicts this position.
     */
    public static final int Theme_Vallenix_SeekBar = 2132017982;

    public static final int Theme_Material3_Dark = 2132017983;

    public static final int Theme_Material3_Dark_BottomSheetDialog = 2132017984;

    public static final int Theme_Material3_Dark_Dialog = 2132017985;

    public static final int Theme_Material3_Dark_DialogWhenLarge = 2132017988;

    public static final int Theme_Material3_Dark_Dialog_Alert = 2132017986;

    public static final int Theme_Material3_Dark_Dialog_MinWidth = 2132017987;

    public static final int Theme_Material3_Dark_NoActionBar = 2132017989;

    public static final int Theme_Material3_Dark_SideSheetDialog = 2132017990;

    public static final int Theme_Material3_DayNight = 2132017991;

    public static final int Theme_Material3_DayNight_BottomSheetDialog = 2132017992;

    public static final int Theme_Material3_DayNight_Dialog = 2132017993;

    public static final int Theme_Material3_DayNight_DialogWhenLarge = 2132017996;

    public static final int Theme_Material3_DayNight_Dialog_Alert = 2132017994;

    public static final int Theme_Material3_DayNight_Dialog_MinWidth = 2132017995;

    public static final int Theme_Material3_DayNight_NoActionBar = 2132017997;

    public static final int Theme_Material3_DayNight_SideSheetDialog = 2132017998;

    public static final int Theme_Material3_DynamicColors_Dark = 2132017999;

    public static final int Theme_Material3_DynamicColors_DayNight = 2132018000;

    public static final int Theme_Material3_DynamicColors_Light = 2132018001;

    public static final int Theme_Material3_Light = 2132018002;

    public static final int Theme_Material3_Light_BottomSheetDialog = 2132018003;

    public static final int Theme_Material3_Light_Dialog = 2132018004;

    public static final int Theme_Material3_Light_DialogWhenLarge = 2132018007;

    public static final int Theme_Material3_Light_Dialog_Alert = 2132018005;

    public static final int Theme_Material3_Light_Dialog_MinWidth = 2132018006;

    public static final int Theme_Material3_Light_NoActionBar = 2132018008;

    public static final int Theme_Material3_Light_SideSheetDialog = 2132018009;

    public static final int Theme_MaterialComponents = 2132018010;

    public static final int Theme_MaterialComponents_BottomSheetDialog = 2132018011;

    public static final int Theme_MaterialComponents_Bridge = 2132018012;

    public static final int Theme_MaterialComponents_CompactMenu = 2132018013;

    public static final int Theme_MaterialComponents_DayNight = 2132018014;

    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2132018015;

    public static final int Theme_MaterialComponents_DayNight_Bridge = 2132018016;

    public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2132018017;

    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2132018018;

    public static final int Theme_MaterialComponents_DayNight_Dialog = 2132018019;

    /**
     * Holds 2132018027, after all "Dialog_" children of Theme_MaterialComponents_DayNight, which
     * span 2132018020 to 2132018026, and before DayNight_NoActionBar at 2132018028.
     */
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2132018027;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2132018020;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2132018021;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2132018022;

    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2132018023;

    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2132018024;

    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2132018025;

    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2132018026;

    public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2132018028;

    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2132018029;

    public static final int Theme_MaterialComponents_Dialog = 2132018030;

    public static final int Theme_MaterialComponents_DialogWhenLarge = 2132018038;

    public static final int Theme_MaterialComponents_Dialog_Alert = 2132018031;

    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2132018032;

    public static final int Theme_MaterialComponents_Dialog_Bridge = 2132018033;

    public static final int Theme_MaterialComponents_Dialog_FixedSize = 2132018034;

    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2132018035;

    public static final int Theme_MaterialComponents_Dialog_MinWidth = 2132018036;

    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2132018037;

    public static final int Theme_MaterialComponents_Light = 2132018039;

    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2132018040;

    public static final int Theme_MaterialComponents_Light_Bridge = 2132018041;

    public static final int Theme_MaterialComponents_Light_DarkActionBar = 2132018042;

    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132018043;

    public static final int Theme_MaterialComponents_Light_Dialog = 2132018044;

    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2132018052;

    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2132018045;

    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2132018046;

    public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2132018047;

    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2132018048;

    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2132018049;

    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2132018050;

    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2132018051;

    public static final int Theme_MaterialComponents_Light_NoActionBar = 2132018053;

    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2132018054;

    public static final int Theme_MaterialComponents_NoActionBar = 2132018055;

    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2132018056;

    /**
     * TiSearchTabText is 2132018168, one past the last ThemeOverlay_ value. The TitleBar family
     * then holds 2132018169, 2132018170 and 2132018172 to 2132018174; no field here takes
     * 2132018171.
     */
    public static final int TiSearchTabText = 2132018168;

    public static final int TitleBar = 2132018169;

    public static final int TitleBar_Coupon = 2132018170;

    public static final int TitleBar_Pay = 2132018172;

    public static final int TitleBar_TabLayoutTextAppearance = 2132018173;

    public static final int TitleBar_Title = 2132018174;

    /**
     * Transparent_Background_Dialog and Transparent_Bar_Dialog are 2132018178 and 2132018179.
     * UbbMenuText is 2132018180 and VIPHomeTabText is 2132018182.
     */
    public static final int Transparent_Background_Dialog = 2132018178;

    public static final int Transparent_Bar_Dialog = 2132018179;

    public static final int UbbMenuText = 2132018180;

    public static final int VIPHomeTabText = 2132018182;

    /**
     * Video is 2132018183. VideoBarIcon, declared right after it, holds 2132018186, above
     * Video_Guide (2132018184) and Video_Guide_Btn (2132018185) declared below it.
     */
    public static final int Video = 2132018183;

    public static final int VideoBarIcon = 2132018186;

    public static final int Video_Guide = 2132018184;

    public static final int Video_Guide_Btn = 2132018185;

    /**
     * The Widget_ entries form an unbroken run of 374 values, from 2132018187 here to 2132018560
     * at Widget_Support_CoordinatorLayout. The count checks out: 2132018560 - 2132018187 + 1 =
     * 374.
     */
    public static final int Widget_AppCompat_ActionBar = 2132018187;

    public static final int Widget_AppCompat_ActionBar_Solid = 2132018188;

    public static final int Widget_AppCompat_ActionBar_TabBar = 2132018189;

    public static final int Widget_AppCompat_ActionBar_TabText = 2132018190;

    public static final int Widget_AppCompat_ActionBar_TabView = 2132018191;

    public static final int Widget_AppCompat_ActionButton = 2132018192;

    public static final int Widget_AppCompat_ActionButton_CloseMode = 2132018193;

    public static final int Widget_AppCompat_ActionButton_Overflow = 2132018194;

    public static final int Widget_AppCompat_ActionMode = 2132018195;

    public static final int Widget_AppCompat_ActivityChooserView = 2132018196;

    public static final int Widget_AppCompat_AutoCompleteTextView = 2132018197;

    public static final int Widget_AppCompat_Button = 2132018198;

    /**
     * Widget_AppCompat_ButtonBar is 2132018204, after the Button_ children at 2132018199 to
     * 2132018203, though it is declared before them. This mirrors the
     * Base_Widget_AppCompat_ButtonBar swap.
     */
    public static final int Widget_AppCompat_ButtonBar = 2132018204;

    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2132018205;

    public static final int Widget_AppCompat_Button_Borderless = 2132018199;

    public static final int Widget_AppCompat_Button_Borderless_Colored = 2132018200;

    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132018201;

    public static final int Widget_AppCompat_Button_Colored = 2132018202;

    public static final int Widget_AppCompat_Button_Small = 2132018203;

    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2132018206;

    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2132018207;

    public static final int Widget_AppCompat_CompoundButton_Switch = 2132018208;

    public static final int Widget_AppCompat_DrawerArrowToggle = 2132018209;

    public static final int Widget_AppCompat_DropDownItem_Spinner = 2132018210;

    public static final int Widget_AppCompat_EditText = 2132018211;

    public static final int Widget_AppCompat_ImageButton = 2132018212;

    public static final int Widget_AppCompat_Light_ActionBar = 2132018213;

    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2132018214;

    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2132018215;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2132018216;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2132018217;

    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2132018218;

    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132018219;

    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2132018220;

    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2132018221;

    public static final int Widget_AppCompat_Light_ActionButton = 2132018222;

    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2132018223;

    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2132018224;

    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2132018225;

    public static final int Widget_AppCompat_Light_ActivityChooserView = 2132018226;

    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2132018227;

    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2132018228;

    public static final int Widget_AppCompat_Light_ListPopupWindow = 2132018229;

    public static final int Widget_AppCompat_Light_ListView_DropDown = 2132018230;

    public static final int Widget_AppCompat_Light_PopupMenu = 2132018231;

    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2132018232;

    public static final int Widget_AppCompat_Light_SearchView = 2132018233;

    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2132018234;

    public static final int Widget_AppCompat_ListMenuView = 2132018235;

    public static final int Widget_AppCompat_ListPopupWindow = 2132018236;

    public static final int Widget_AppCompat_ListView = 2132018237;

    public static final int Widget_AppCompat_ListView_DropDown = 2132018238;

    public static final int Widget_AppCompat_ListView_Menu = 2132018239;

    public static final int Widget_AppCompat_PopupMenu = 2132018240;

    public static final int Widget_AppCompat_PopupMenu_Overflow = 2132018241;

    public static final int Widget_AppCompat_PopupWindow = 2132018242;

    public static final int Widget_AppCompat_ProgressBar = 2132018243;

    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2132018244;

    public static final int Widget_AppCompat_RatingBar = 2132018245;

    public static final int Widget_AppCompat_RatingBar_Indicator = 2132018246;

    public static final int Widget_AppCompat_RatingBar_Small = 2132018247;

    public static final int Widget_AppCompat_SearchView = 2132018248;

    public static final int Widget_AppCompat_SearchView_ActionBar = 2132018249;

    public static final int Widget_AppCompat_SeekBar = 2132018250;

    public static final int Widget_AppCompat_SeekBar_Discrete = 2132018251;

    public static final int Widget_AppCompat_Spinner = 2132018252;

    public static final int Widget_AppCompat_Spinner_DropDown = 2132018253;

    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2132018254;

    public static final int Widget_AppCompat_Spinner_Underlined = 2132018255;

    public static final int Widget_AppCompat_TextView = 2132018256;

    public static final int Widget_AppCompat_TextView_SpinnerItem = 2132018257;

    public static final int Widget_AppCompat_Toolbar = 2132018258;

    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2132018259;

    /**
     * The Compat notification widgets hold 2132018260 and 2132018261, and the Design widgets
     * follow at 2132018262 to 2132018272.
     */
    public static final int Widget_Compat_NotificationActionContainer = 2132018260;

    public static final int Widget_Compat_NotificationActionText = 2132018261;

    public static final int Widget_Design_AppBarLayout = 2132018262;

    public static final int Widget_Design_BottomNavigationView = 2132018263;

    public static final int Widget_Design_BottomSheet_Modal = 2132018264;

    public static final int Widget_Design_CollapsingToolbar = 2132018265;

    public static final int Widget_Design_FloatingActionButton = 2132018266;

    public static final int Widget_Design_NavigationView = 2132018267;

    public static final int Widget_Design_ScrimInsetsFrameLayout = 2132018268;

    public static final int Widget_Design_Snackbar = 2132018269;

    public static final int Widget_Design_TabLayout = 2132018270;

    public static final int Widget_Design_TextInputEditText = 2132018271;

    public static final int Widget_Design_TextInputLayout = 2132018272;

    public static final int Widget_Material3_ActionBar_Solid = 2132018273;

    public static final int Widget_Material3_ActionMode = 2132018274;

    public static final int Widget_Material3_AppBarLayout = 2132018275;

    public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 2132018276;

    public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 2132018277;

    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 2132018278;

    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132018279;

    public static final int Widget_Material3_Badge = 2132018280;

    public static final int Widget_Material3_BottomAppBar = 2132018281;

    public static final int Widget_Material3_BottomAppBar_Button_Navigation = 2132018282;

    public static final int Widget_Material3_BottomAppBar_Legacy = 2132018283;

    public static final int Widget_Material3_BottomNavigationView = 2132018284;

    public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 2132018285;

    public static final int Widget_Material3_BottomSheet = 2132018286;

    public static final int Widget_Material3_BottomSheet_DragHandle = 2132018287;

    public static final int Widget_Material3_BottomSheet_Modal = 2132018288;

    public static final int Widget_Material3_Button = 2132018289;

    public static final int Widget_Material3_Button_ElevatedButton = 2132018290;

    public static final int Widget_Material3_Button_ElevatedButton_Icon = 2132018291;

    public static final int Widget_Material3_Button_Icon = 2132018292;

    public static final int Widget_Material3_Button_IconButton = 2132018293;

    public static final int Widget_Material3_Button_IconButton_Filled = 2132018294;

    public static final int Widget_Material3_Button_IconButton_Filled_Tonal = 2132018295;

    public static final int Widget_Material3_Button_IconButton_Outlined = 2132018296;

    public static final int Widget_Material3_Button_OutlinedButton = 2132018297;

    public static final int Widget_Material3_Button_OutlinedButton_Icon = 2132018298;

    public static final int Widget_Material3_Button_TextButton = 2132018299;

    public static final int Widget_Material3_Button_TextButton_Dialog = 2132018300;

    public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 2132018301;

    public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 2132018302;

    public static final int Widget_Material3_Button_TextButton_Icon = 2132018303;

    public static final int Widget_Material3_Button_TextButton_Snackbar = 2132018304;

    public static final int Widget_Material3_Button_TonalButton = 2132018305;

    public static final int Widget_Material3_Button_TonalButton_Icon = 2132018306;

    public static final int Widget_Material3_Button_UnelevatedButton = 2132018307;

    public static final int Widget_Material3_CardView_Elevated = 2132018308;

    public static final int Widget_Material3_CardView_Filled = 2132018309;

    public static final int Widget_Material3_CardView_Outlined = 2132018310;

    public static final int Widget_Material3_CheckedTextView = 2132018311;

    /**
     * ChipGroup is declared before the Chip_ entries but holds 2132018322, after all ten of them
     * (2132018312 to 2132018321). 'G' sorts before '_' in declaration, while the values rank
     * "Chip_" first.
     */
    public static final int Widget_Material3_ChipGroup = 2132018322;

    public static final int Widget_Material3_Chip_Assist = 2132018312;

    public static final int Widget_Material3_Chip_Assist_Elevated = 2132018313;

    public static final int Widget_Material3_Chip_Filter = 2132018314;

    public static final int Widget_Material3_Chip_Filter_Elevated = 2132018315;

    public static final int Widget_Material3_Chip_Input = 2132018316;

    public static final int Widget_Material3_Chip_Input_Elevated = 2132018317;

    public static final int Widget_Material3_Chip_Input_Icon = 2132018318;

    public static final int Widget_Material3_Chip_Input_Icon_Elevated = 2132018319;

    public static final int Widget_Material3_Chip_Suggestion = 2132018320;

    public static final int Widget_Material3_Chip_Suggestion_Elevated = 2132018321;

    public static final int Widget_Material3_CircularProgressIndicator = 2132018323;

    public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 2132018324;

    public static final int Widget_Material3_CircularProgressIndicator_Medium = 2132018325;

    public static final int Widget_Material3_CircularProgressIndicator_Small = 2132018326;

    public static final int Widget_Material3_CollapsingToolbar = 2132018327;

    public static final int Widget_Material3_CollapsingToolbar_Large = 2132018328;

    public static final int Widget_Material3_CollapsingToolbar_Medium = 2132018329;

    public static final int Widget_Material3_CompoundButton_CheckBox = 2132018330;

    public static final int Widget_Material3_CompoundButton_MaterialSwitch = 2132018331;

    public static final int Widget_Material3_CompoundButton_RadioButton = 2132018332;

    public static final int Widget_Material3_CompoundButton_Switch = 2132018333;

    public static final int Widget_Material3_DrawerLayout = 2132018334;

    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 2132018335;

    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 2132018336;

    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 2132018337;

    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 2132018338;

    public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 2132018339;

    public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 2132018340;

    public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 2132018341;

    public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 2132018342;

    public static final int Widget_Material3_FloatingActionButton_Large_Primary = 2132018343;

    public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 2132018344;

    public static final int Widget_Material3_FloatingActionButton_Large_Surface = 2132018345;

    public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 2132018346;

    public static final int Widget_Material3_FloatingActionButton_Primary = 2132018347;

    public static final int Widget_Material3_FloatingActionButton_Secondary = 2132018348;

    public static final int Widget_Material3_FloatingActionButton_Small_Primary = 2132018349;

    public static final int Widget_Material3_FloatingActionButton_Small_Secondary = 2132018350;

    public static final int Widget_Material3_FloatingActionButton_Small_Surface = 2132018351;

    public static final int Widget_Material3_FloatingActionButton_Small_Tertiary = 2132018352;

    public static final int Widget_Material3_FloatingActionButton_Surface = 2132018353;

    public static final int Widget_Material3_FloatingActionButton_Tertiary = 2132018354;

    public static final int Widget_Material3_Light_ActionBar_Solid = 2132018355;

    public static final int Widget_Material3_LinearProgressIndicator = 2132018356;

    public static final int Widget_Material3_MaterialButtonToggleGroup = 2132018357;

    public static final int Widget_Material3_MaterialCalendar = 2132018358;

    public static final int Widget_Material3_MaterialCalendar_Day = 2132018359;

    /**
     * DayOfWeekLabel (2132018363) and DayTextView (2132018364) are declared before the Day_
     * children, yet those children hold the lower values 2132018360 to 2132018362.
     */
    public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 2132018363;

    public static final int Widget_Material3_MaterialCalendar_DayTextView = 2132018364;

    public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 2132018360;

    public static final int Widget_Material3_MaterialCalendar_Day_Selected = 2132018361;

    public static final int Widget_Material3_MaterialCalendar_Day_Today = 2132018362;

    public static final int Widget_Material3_MaterialCalendar_Fullscreen = 2132018365;

    public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 2132018366;

    public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 2132018367;

    public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 2132018368;

    public static final int Widget_Material3_MaterialCalendar_HeaderLayout_Fullscreen = 2132018369;

    public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 2132018370;

    public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 2132018371;

    public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 2132018372;

    public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 2132018373;

    public static final int Widget_Material3_MaterialCalendar_Item = 2132018374;

    public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 2132018375;

    public static final int Widget_Material3_MaterialCalendar_MonthTextView = 2132018376;

    public static final int Widget_Material3_MaterialCalendar_Year = 2132018377;

    /**
     * YearNavigationButton is declared before Year_Selected and Year_Today but holds 2132018380,
     * above their 2132018378 and 2132018379.
     */
    public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 2132018380;

    public static final int Widget_Material3_MaterialCalendar_Year_Selected = 2132018378;

    public static final int Widget_Material3_MaterialCalendar_Year_Today = 2132018379;

    public static final int Widget_Material3_MaterialDivider = 2132018381;

    public static final int Widget_Material3_MaterialDivider_Heavy = 2132018382;

    public static final int Widget_Material3_MaterialTimePicker = 2132018383;

    public static final int Widget_Material3_MaterialTimePicker_Button = 2132018384;

    public static final int Widget_Material3_MaterialTimePicker_Clock = 2132018385;

    public static final int Widget_Material3_MaterialTimePicker_Display = 2132018386;

    public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 2132018387;

    public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 2132018388;

    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 2132018389;

    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 2132018390;

    public static final int Widget_Material3_MaterialTimePicker_ImageButton = 2132018391;

    public static final int Widget_Material3_NavigationRailView = 2132018392;

    public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 2132018393;

    public static final int Widget_Material3_NavigationView = 2132018394;

    public static final int Widget_Material3_PopupMenu = 2132018395;

    public static final int Widget_Material3_PopupMenu_ContextMenu = 2132018396;

    public static final int Widget_Material3_PopupMenu_ListPopupWindow = 2132018397;

    public static final int Widget_Material3_PopupMenu_Overflow = 2132018398;

    /**
     * Here the declaration order does not put letters before '_'. Search_ActionButton_Overflow
     * (2132018399) and Search_Toolbar_Button_Navigation (2132018400) are declared ahead of
     * SearchBar (2132018401). So the letter-before-underscore rule in declarations has exceptions
     * too, and position is no guide.
     */
    public static final int Widget_Material3_Search_ActionButton_Overflow = 2132018399;

    public static final int Widget_Material3_Search_Toolbar_Button_Navigation = 2132018400;

    public static final int Widget_Material3_SearchBar = 2132018401;

    public static final int Widget_Material3_SearchBar_Outlined = 2132018402;

    public static final int Widget_Material3_SearchView = 2132018403;

    public static final int Widget_Material3_SearchView_Prefix = 2132018404;

    public static final int Widget_Material3_SearchView_Toolbar = 2132018405;

    public static final int Widget_Material3_SideSheet = 2132018406;

    public static final int Widget_Material3_SideSheet_Detached = 2132018407;

    public static final int Widget_Material3_SideSheet_Modal = 2132018408;

    public static final int Widget_Material3_SideSheet_Modal_Detached = 2132018409;

    public static final int Widget_Material3_Slider = 2132018410;

    public static final int Widget_Material3_Slider_Label = 2132018411;

    public static final int Widget_Material3_Snackbar = 2132018412;

    public static final int Widget_Material3_Snackbar_FullWidth = 2132018413;

    public static final int Widget_Material3_Snackbar_TextView = 2132018414;

    public static final int Widget_Material3_TabLayout = 2132018415;

    public static final int Widget_Material3_TabLayout_OnSurface = 2132018416;

    public static final int Widget_Material3_TabLayout_Secondary = 2132018417;

    public static final int Widget_Material3_TextInputEditText_FilledBox = 2132018418;

    public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 2132018419;

    public static final int Widget_Material3_TextInputEditText_OutlinedBox = 2132018420;

    public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 2132018421;

    public static final int Widget_Material3_TextInputLayout_FilledBox = 2132018422;

    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 2132018423;

    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018424;

    public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018425;

    public static final int Widget_Material3_TextInputLayout_OutlinedBox = 2132018426;

    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 2132018427;

    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018428;

    public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018429;

    public static final int Widget_Material3_Toolbar = 2132018430;

    public static final int Widget_Material3_Toolbar_OnSurface = 2132018431;

    public static final int Widget_Material3_Toolbar_Surface = 2132018432;

    public static final int Widget_Material3_Tooltip = 2132018433;

    /**
     * The Widget_MaterialComponents_ entries start at 2132018434, one past
     * Widget_Material3_Tooltip's 2132018433.
     */
    public static final int Widget_MaterialComponents_ActionBar_Primary = 2132018434;

    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2132018435;

    public static final int Widget_MaterialComponents_ActionBar_Solid = 2132018436;

    public static final int Widget_MaterialComponents_ActionBar_Surface = 2132018437;

    public static final int Widget_MaterialComponents_ActionMode = 2132018438;

    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2132018439;

    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2132018440;

    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2132018441;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018442;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018443;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018444;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132018445;

    public static final int Widget_MaterialComponents_Badge = 2132018446;

    public static final int Widget_MaterialComponents_BottomAppBar = 2132018447;

    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2132018448;

    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2132018449;

    public static final int Widget_MaterialComponents_BottomNavigationView = 2132018450;

    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2132018451;

    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2132018452;

    public static final int Widget_MaterialComponents_BottomSheet = 2132018453;

    public static final int Widget_MaterialComponents_BottomSheet_Modal = 2132018454;

    public static final int Widget_MaterialComponents_Button = 2132018455;

    public static final int Widget_MaterialComponents_Button_Icon = 2132018456;

    public static final int Widget_MaterialComponents_Button_OutlinedButton = 2132018457;

    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2132018458;

    public static final int Widget_MaterialComponents_Button_TextButton = 2132018459;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2132018460;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2132018461;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2132018462;

    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2132018463;

    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2132018464;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2132018465;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2132018466;

    public static final int Widget_MaterialComponents_CardView = 2132018467;

    public static final int Widget_MaterialComponents_CheckedTextView = 2132018468;

    /**
     * ChipGroup is declared before Chip_Action but holds 2132018473, after the four Chip_ children
     * at 2132018469 to 2132018472. This is the same swap as in the Material3 chips.
     */
    public static final int Widget_MaterialComponents_ChipGroup = 2132018473;

    public static final int Widget_MaterialComponents_Chip_Action = 2132018469;

    public static final int Widget_MaterialComponents_Chip_Choice = 2132018470;

    public static final int Widget_MaterialComponents_Chip_Entry = 2132018471;

    public static final int Widget_MaterialComponents_Chip_Filter = 2132018472;

    public static final int Widget_MaterialComponents_CircularProgressIndicator = 2132018474;

    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2132018475;

    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2132018476;

    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 2132018477;

    public static final int Widget_MaterialComponents_CollapsingToolbar = 2132018478;

    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2132018479;

    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2132018480;

    public static final int Widget_MaterialComponents_CompoundButton_Switch = 2132018481;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2132018482;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2132018483;

    public static final int Widget_MaterialComponents_FloatingActionButton = 2132018484;

    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2132018485;

    public static final int Widget_MaterialComponents_LinearProgressIndicator = 2132018486;

    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2132018487;

    public static final int Widget_MaterialComponents_MaterialCalendar = 2132018488;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2132018489;

    /**
     * DayOfWeekLabel is 2132018493 and DayTextView is 2132018494, above the Day_ children at
     * 2132018490 to 2132018492.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 2132018493;

    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2132018494;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2132018490;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132018491;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2132018492;

    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2132018495;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2132018496;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2132018497;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2132018498;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2132018499;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout_Fullscreen = 2132018500;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2132018501;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2132018502;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2132018503;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132018504;

    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2132018505;

    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2132018506;

    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2132018507;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2132018508;

    /**
     * YearNavigationButton holds 2132018511, above Year_Selected (2132018509) and Year_Today
     * (2132018510) declared after it.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2132018511;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2132018509;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2132018510;

    public static final int Widget_MaterialComponents_MaterialDivider = 2132018512;

    public static final int Widget_MaterialComponents_NavigationRailView = 2132018513;

    public static final int Widget_MaterialComponents_NavigationRailView_Colored = 2132018514;

    public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 2132018515;

    public static final int Widget_MaterialComponents_NavigationRailView_Compact = 2132018516;

    public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 2132018517;

    public static final int Widget_MaterialComponents_NavigationView = 2132018518;

    public static final int Widget_MaterialComponents_PopupMenu = 2132018519;

    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2132018520;

    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132018521;

    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2132018522;

    public static final int Widget_MaterialComponents_ProgressIndicator = 2132018523;

    public static final int Widget_MaterialComponents_ShapeableImageView = 2132018524;

    public static final int Widget_MaterialComponents_Slider = 2132018525;

    public static final int Widget_MaterialComponents_Snackbar = 2132018526;

    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2132018527;

    public static final int Widget_MaterialComponents_Snackbar_TextView = 2132018528;

    public static final int Widget_MaterialComponents_TabLayout = 2132018529;

    public static final int Widget_MaterialComponents_TabLayout_Colored = 2132018530;

    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2132018531;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2132018532;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018533;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2132018534;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018535;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2132018536;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2132018537;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018538;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018539;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2132018540;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2132018541;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018542;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018543;

    public static final int Widget_MaterialComponents_TextView = 2132018544;

    public static final int Widget_MaterialComponents_TimePicker = 2132018545;

    public static final int Widget_MaterialComponents_TimePicker_Button = 2132018546;

    public static final int Widget_MaterialComponents_TimePicker_Clock = 2132018547;

    public static final int Widget_MaterialComponents_TimePicker_Display = 2132018548;

    public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 2132018549;

    public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 2132018550;

    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2132018551;

    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 2132018552;

    public static final int Widget_MaterialComponents_TimePicker_ImageButton = 2132018553;

    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2132018554;

    public static final int Widget_MaterialComponents_Toolbar = 2132018555;

    public static final int Widget_MaterialComponents_Toolbar_Primary = 2132018556;

    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2132018557;

    public static final int Widget_MaterialComponents_Toolbar_Surface = 2132018558;

    public static final int Widget_MaterialComponents_Tooltip = 2132018559;

    /**
     * Holds 2132018560, the last value in the Widget_ run and the largest value held by an
     * uppercase-initial name in this class.
     */
    public static final int Widget_Support_CoordinatorLayout = 2132018560;

    public static final int r = 2132018585;

    /**
     * The lowercase-initial entries come after all uppercase ones in both orders, because
     * lowercase letters sort after uppercase letters. The r_ names hold the unbroken run
     * 2132018586 to 2132018597.
     */
    public static final int r_btn = 2132018586;

    public static final int r_btn_double = 2132018587;

    public static final int r_btn_double_left = 2132018588;

    public static final int r_btn_double_right = 2132018589;

    public static final int r_dialog = 2132018590;

    public static final int r_dialog_content = 2132018591;

    public static final int r_dialog_mask = 2132018592;

    public static final int r_empty = 2132018593;

    public static final int r_image = 2132018594;

    public static final int r_image_topbg = 2132018595;

    public static final int r_portrait = 2132018596;

    public static final int r_video = 2132018597;

    /**
     * The smartpen entries hold 2132018598 to 2132018606, each child directly after its parent,
     * for example smartpen_config at 2132018599 and smartpen_config_item at 2132018600.
     */
    public static final int smartpen = 2132018598;

    public static final int smartpen_config = 2132018599;

    public static final int smartpen_config_item = 2132018600;

    public static final int smartpen_config_left = 2132018601;

    public static final int smartpen_config_right = 2132018602;

    public static final int smartpen_device = 2132018603;

    public static final int smartpen_device_action = 2132018604;

    public static final int smartpen_device_action_bg = 2132018605;

    public static final int smartpen_device_action_text = 2132018606;

    /**
     * The vip_ entries hold 2132018607 to 2132018612. The last of them, vip_ebook_list_inner_tab,
     * carries 2132018612, the largest literal in the class.
     */
    public static final int vip_article_list_item_card = 2132018607;

    public static final int vip_article_list_item_card_message = 2132018608;

    public static final int vip_article_list_item_card_title = 2132018609;

    public static final int vip_comment_stat_star = 2132018610;

    public static final int vip_cram_item_tab = 2132018611;

    public static final int vip_ebook_list_inner_tab = 2132018612;

    static {
        // Runs once, during class initialization, which the JVM triggers on the first read of this
        // field. Every other field is inlined, so a program that touches only those fields may
        // never initialize this class, and this assignment then never runs. The value 2132018667
        // would not fit this run; the value assigned is 2132017667, which falls between
        // OverallChart at 2132017666 and OverallChart_Orange at 2132017668.
        OverallChart_Blue = 2132017667;
    }
}
