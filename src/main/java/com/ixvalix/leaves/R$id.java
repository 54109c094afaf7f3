/*
 * Holds a flat table of named int constants, with no methods, no instance state and nothing to
 * call in any order. The values start at 2131230720 and rise by exactly one per declaration. The
 * declarations follow the character-code order of their names, so any entry's value is the base
 * plus the number of names that sort before it. Every field is a static final int set from a
 * literal, which makes it a compile-time constant: code that reads one gets the number copied into
 * its own compiled form, and reading it does not initialise this class.
 */
package com.ixvalix.leaves;

/**
 * The class is final and has only a private, empty constructor, so it can be neither subclassed
 * nor instantiated from outside; it serves purely as a namespace for 1,439 int fields. All values
 * are distinct compile-time constants, so any of them can be a case label in a switch statement,
 * and two of them in one switch can never collide. Changing a number here does not update classes
 * already compiled against it, because each of those holds its own inlined copy.
 */
public final class R$id {
  /**
   * This is the first and lowest value, and the base for locating every other entry: an entry's
   * value minus 2131230720 is its zero-based position in declaration order. For example,
   * AboutMeFragment below is at position 1, and zero_corner_chip at the end is at position 1438,
   * which gives 2131230720 + 1438 = 2131232158.
   */
  public static final int ALT = 2131230720;

  /**
   * Capital-led names sort before lower-case ones because capitals have smaller character codes.
   * Here the 'L' in ALT (76) is below the 'b' in AboutMeFragment (98), so ALT takes the base value
   * and this entry takes base plus one.
   */
  public static final int AboutMeFragment = 2131230721;

  /**
   * BOTTOM_END and BOTTOM_START are adjacent because 'E' comes before 'S', and they differ by one.
   * TOP_END and TOP_START form a matching adjacent pair 59 positions later (2131230781 minus
   * 2131230722), so no fixed offset links a bottom name to its top counterpart beyond what these
   * literals give.
   */
  public static final int BOTTOM_END = 2131230722;

  public static final int BOTTOM_START = 2131230723;

  /**
   * The four BaseQuickAdapter_ entries differ only in their middle word. They take the consecutive
   * values 2131230724 to 2131230727 in the order databinding, dragging, swiping, viewholder, which
   * is purely letter order.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131230724;

  public static final int BaseQuickAdapter_dragging_support = 2131230725;

  public static final int BaseQuickAdapter_swiping_support = 2131230726;

  public static final int BaseQuickAdapter_viewholder_support = 2131230727;

  /**
   * CTRL sorts after the BaseQuickAdapter_ names because 'C' follows 'B'. It sorts before
   * CancellationFragment because the capital 'T' (84) is below the lower-case 'a' (97). As a
   * result, the all-capital names ALT, CTRL, FUNCTION, META, SHIFT and SYM are scattered through
   * the block rather than grouped, so no single value range selects just them.
   */
  public static final int CTRL = 2131230728;

  public static final int CancellationFragment = 2131230729;

  public static final int CasesFragment = 2131230730;

  /**
   * Center is a different constant from the lower-case center declared later (2131230993). Java
   * names are case-sensitive, so a reference to one never yields the other's value; the same split
   * exists for Left/left, Right/right and Normal/normal.
   */
  public static final int Center = 2131230731;

  public static final int CertificationFragment = 2131230732;

  public static final int ClinicalGuideListFragment = 2131230733;

  public static final int ClinicalGuideListPDFShowFragment = 2131230734;

  public static final int ClinicalListFragment = 2131230735;

  public static final int ColumnFragment = 2131230736;

  public static final int DiseaseAllFragment = 2131230737;

  /**
   * DiseaseDeatailFragment and DrugDeatailFragment must be referenced with exactly this spelling,
   * or the reference fails to compile. Their values, 2131230738 and 2131230741, are three apart
   * because DiseaseHomeFragment and DrugAllFragment sort between them.
   */
  public static final int DiseaseDeatailFragment = 2131230738;

  public static final int DiseaseHomeFragment = 2131230739;

  public static final int DrugAllFragment = 2131230740;

  public static final int DrugDeatailFragment = 2131230741;

  /**
   * FUNCTION precedes FillInner because the capital 'U' (85) is below the lower-case 'i' (105).
   * This places an all-capital name in the middle of the F-names rather than at the start of the
   * table.
   */
  public static final int FUNCTION = 2131230742;

  /**
   * FillInner comes just before FillInnerArc because a name that is a prefix of another always
   * sorts first under character order. The pair gets 2131230743 and 2131230744.
   */
  public static final int FillInner = 2131230743;

  public static final int FillInnerArc = 2131230744;

  public static final int ForgetPassFragment = 2131230745;

  /**
   * Left (2131230746) and the lower-case left (2131231343) are 597 apart. Code that switches on
   * one must name that exact constant, because the two never compare equal.
   */
  public static final int Left = 2131230746;

  /**
   * META sorts before MainActivity because the capital 'E' (69) is below the lower-case 'a' (97).
   * For the same reason, all-capital names generally land ahead of mixed-case names that share
   * their first letter.
   */
  public static final int META = 2131230747;

  public static final int MainActivity = 2131230748;

  /**
   * MineFllowerFragment and action_to_MineFllowerFragment (2131230887) share this spelling. A
   * reference has to repeat it exactly to compile.
   */
  public static final int MineFllowerFragment = 2131230749;

  public static final int MyCollectFragment = 2131230750;

  public static final int MyReleaseFragment = 2131230751;

  public static final int MyUserInfoFragment = 2131230752;

  public static final int MyUserInfoPicUtilFragment = 2131230753;

  public static final int MyVideoListFragment = 2131230754;

  /**
   * NO_DEBUG sorts before Normal because the capital 'O' (79) is below the lower-case 'o' (111).
   * Normal here (2131230756) and the lower-case normal (2131231548) are 792 apart.
   */
  public static final int NO_DEBUG = 2131230755;

  public static final int Normal = 2131230756;

  public static final int PDFShowFragment = 2131230757;

  public static final int PassWordFragment = 2131230758;

  public static final int ReleaseCasesFragment = 2131230759;

  /**
   * ReleasecArticleFragment follows ReleaseCasesFragment because, after the shared "Release", the
   * capital 'C' (67) is below the lower-case 'c' (99). That gives 2131230759 for the cases name
   * and 2131230760 for this one.
   */
  public static final int ReleasecArticleFragment = 2131230760;

  /**
   * Right (2131230761) and the lower-case right (2131231664) are distinct constants 903 apart. The
   * same holds for Left/left and Center/center.
   */
  public static final int Right = 2131230761;

  /**
   * SHIFT precedes the three SHOW_ names because 'I' is below 'O'. Within SHOW_, the order ALL,
   * PATH, PROGRESS comes from comparing 'A', then "PA" against "PR", which yields the consecutive
   * values 2131230763 to 2131230765.
   */
  public static final int SHIFT = 2131230762;

  public static final int SHOW_ALL = 2131230763;

  public static final int SHOW_PATH = 2131230764;

  public static final int SHOW_PROGRESS = 2131230765;

  public static final int SYM = 2131230766;

  /**
   * The six Search* names run from 2131230767 to 2131230772 in letter order of their second word.
   * SearchDrugFragment precedes SearchDrugListFragment because 'F' is below 'L'.
   */
  public static final int SearchArticleCaseFragment = 2131230767;

  public static final int SearchDiseaseFragment = 2131230768;

  public static final int SearchDrugFragment = 2131230769;

  public static final int SearchDrugListFragment = 2131230770;

  public static final int SearchSubjectFragment = 2131230771;

  public static final int SearchVideoFragment = 2131230772;

  public static final int SecurityFragment = 2131230773;

  public static final int SetFragment = 2131230774;

  public static final int SetPassFragment = 2131230775;

  public static final int SetPhoneFragment = 2131230776;

  public static final int SetTagFragment = 2131230777;

  public static final int SubjectDetailsFragment = 2131230778;

  public static final int SubjectFragment = 2131230779;

  public static final int SubjectListFragment = 2131230780;

  /**
   * TOP_END and TOP_START take 2131230781 and 2131230782. They come before TeamDetailFragment
   * because the capital 'O' is below the lower-case 'e'.
   */
  public static final int TOP_END = 2131230781;

  public static final int TOP_START = 2131230782;

  public static final int TeamDetailFragment = 2131230783;

  public static final int TestFragment = 2131230784;

  public static final int UserMessageDetailFragment = 2131230785;

  public static final int UserMessageFragment = 2131230786;

  /**
   * VideoDetaiFragment must be referenced with this exact spelling, as must
   * action_to_VideoDetaiFragment (2131230896). A differently spelled reference does not compile.
   */
  public static final int VideoDetaiFragment = 2131230787;

  /**
   * VisitingResearchFragment precedes VisitingResearchWebFragment because 'F' is below 'W'.
   * VisitingResearchWebFragment is the last capital-led name, at 2131230789.
   */
  public static final int VisitingResearchFragment = 2131230788;

  public static final int VisitingResearchWebFragment = 2131230789;

  /**
   * This is the first lower-case name. Its value, 2131230790, is the base plus 70, so exactly 70
   * capital-led names sort before it.
   */
  public static final int accelerate = 2131230790;

  /**
   * accessibility_action_clickable_span sorts ahead of the accessibility_custom_action_ run
   * because "action" begins with 'a' and "custom" with 'c'.
   */
  public static final int accessibility_action_clickable_span = 2131230791;

  /**
   * The numeric suffixes sort as text, not as numbers: after _1 come _10 through _19, and only
   * then _2. So _0 is 2131230792, _1 is 2131230793, _10 is 2131230794, and _2 is 2131230804.
   * Adding n to the value of _0 does not give the value for suffix n.
   */
  public static final int accessibility_custom_action_0 = 2131230792;

  public static final int accessibility_custom_action_1 = 2131230793;

  /**
   * Suffix _10 takes 2131230794, only two above _0. This is because every two-digit suffix
   * starting with '1' sorts between _1 and _2.
   */
  public static final int accessibility_custom_action_10 = 2131230794;

  public static final int accessibility_custom_action_11 = 2131230795;

  public static final int accessibility_custom_action_12 = 2131230796;

  public static final int accessibility_custom_action_13 = 2131230797;

  public static final int accessibility_custom_action_14 = 2131230798;

  public static final int accessibility_custom_action_15 = 2131230799;

  public static final int accessibility_custom_action_16 = 2131230800;

  public static final int accessibility_custom_action_17 = 2131230801;

  public static final int accessibility_custom_action_18 = 2131230802;

  public static final int accessibility_custom_action_19 = 2131230803;

  /**
   * Suffix _2 is 2131230804, which is _0 plus 12, not plus 2. Ten _1x names and _1 itself all sort
   * ahead of it along with _0.
   */
  public static final int accessibility_custom_action_2 = 2131230804;

  public static final int accessibility_custom_action_20 = 2131230805;

  public static final int accessibility_custom_action_21 = 2131230806;

  public static final int accessibility_custom_action_22 = 2131230807;

  public static final int accessibility_custom_action_23 = 2131230808;

  public static final int accessibility_custom_action_24 = 2131230809;

  public static final int accessibility_custom_action_25 = 2131230810;

  public static final int accessibility_custom_action_26 = 2131230811;

  public static final int accessibility_custom_action_27 = 2131230812;

  public static final int accessibility_custom_action_28 = 2131230813;

  public static final int accessibility_custom_action_29 = 2131230814;

  /**
   * Suffix _3 is 2131230815, directly after _29. Only _30 and _31 follow it before _4, because no
   * other suffix starts with '3'.
   */
  public static final int accessibility_custom_action_3 = 2131230815;

  public static final int accessibility_custom_action_30 = 2131230816;

  public static final int accessibility_custom_action_31 = 2131230817;

  public static final int accessibility_custom_action_4 = 2131230818;

  public static final int accessibility_custom_action_5 = 2131230819;

  public static final int accessibility_custom_action_6 = 2131230820;

  public static final int accessibility_custom_action_7 = 2131230821;

  public static final int accessibility_custom_action_8 = 2131230822;

  /**
   * Suffix _9 ends the custom-action run at 2131230823. The 32 suffixes 0 to 31 fill 2131230792 to
   * 2131230823 with nothing else in between, so a value inside that range always belongs to this
   * family, although its position there is not its suffix number.
   */
  public static final int accessibility_custom_action_9 = 2131230823;

  /**
   * action and action0 precede every action_ name because a bare prefix sorts first and '0' (48)
   * is below '_' (95). That gives 2131230824 and 2131230825.
   */
  public static final int action = 2131230824;

  public static final int action0 = 2131230825;

  /**
   * The action_ names whose next segment starts with a capital take 2131230826 to 2131230855.
   * Capitals sort below lower-case letters, so these all come before action_bar.
   */
  public static final int action_CancellationFragment_to_mainFragment = 2131230826;

  public static final int action_DiseaseHomeFragment_to_DiseaseAllFragment = 2131230827;

  public static final int action_DiseaseHomeFragment_to_DiseaseDeatailFragment = 2131230828;

  public static final int action_DiseaseHomeFragment_to_SearchDiseaseFragment = 2131230829;

  public static final int action_DrugAllFragment_to_SearchDrugFragment = 2131230830;

  public static final int action_DrugAllFragment_to_SearchDrugListFragment = 2131230831;

  /**
   * This name spells its source part as ForgetPassFrgment, while the destination type
   * ForgetPassFragment (2131230745) is spelled differently. Each reference must use the spelling
   * declared for its own constant.
   */
  public static final int action_ForgetPassFrgment_to_mainFragment = 2131230832;

  public static final int action_ListFragment_to_SubjectDetailsFragment = 2131230833;

  /**
   * The eleven action_MainFragment_to_ names take consecutive values 2131230834 to 2131230844,
   * ordered by their destination part from CertificationFragment to VisitingResearchFragment.
   */
  public static final int action_MainFragment_to_CertificationFragment = 2131230834;

  public static final int action_MainFragment_to_DiseaseHomeFragment = 2131230835;

  public static final int action_MainFragment_to_DrugHomeFragment = 2131230836;

  public static final int action_MainFragment_to_MyCollectFragment = 2131230837;

  public static final int action_MainFragment_to_MyReleaseFragment = 2131230838;

  public static final int action_MainFragment_to_MyUserInfoFragment = 2131230839;

  public static final int action_MainFragment_to_SetFragment = 2131230840;

  public static final int action_MainFragment_to_SubjectFragment = 2131230841;

  public static final int action_MainFragment_to_SubjectListFragment = 2131230842;

  public static final int action_MainFragment_to_UserMessageFragment = 2131230843;

  public static final int action_MainFragment_to_VisitingResearchFragment = 2131230844;

  public static final int action_MyCollectFragment_to_systemArrFragment = 2131230845;

  public static final int action_SearchDiseaseFragment_to_DiseaseDeatailFragment = 2131230846;

  public static final int action_SearchDrugFragment_to_DrugDeatailFragment = 2131230847;

  public static final int action_SearchDrugListFragment_to_DrugDeatailFragment = 2131230848;

  public static final int action_SearchListFragment_to_detail = 2131230849;

  /**
   * Both sides of this name's _to_ are the same word. It still gets its own value like any other
   * entry, 2131230850.
   */
  public static final int action_SearchSubjectFragment_to_SearchSubjectFragment = 2131230850;

  public static final int action_SearchSubjectFragment_to_SubjectListFragment = 2131230851;

  /**
   * action_SetFrgment_to_MainFragment and action_SetFrgment_to_SecurityFragment are adjacent
   * (2131230852 and 2131230853) because 'M' is below 'S'. Their references must use the Frgment
   * spelling as written.
   */
  public static final int action_SetFrgment_to_MainFragment = 2131230852;

  public static final int action_SetFrgment_to_SecurityFragment = 2131230853;

  public static final int action_SetPassFragment_to_MainFragment = 2131230854;

  /**
   * This is the last capital-segment action_ name, at 2131230855. The next value goes to
   * action_bar, which splits the action_ names into separate runs.
   */
  public static final int action_SubjectFragment_to_SubjectListFragment = 2131230855;

  /**
   * The action_bar names (2131230856 to 2131230862) and the other lower-case action_ helpers sit
   * between the two groups of from_to names. A range check over "all action_ names" would
   * therefore also catch these.
   */
  public static final int action_bar = 2131230856;

  public static final int action_bar_activity_content = 2131230857;

  public static final int action_bar_container = 2131230858;

  public static final int action_bar_root = 2131230859;

  public static final int action_bar_spinner = 2131230860;

  public static final int action_bar_subtitle = 2131230861;

  public static final int action_bar_title = 2131230862;

  public static final int action_container = 2131230863;

  public static final int action_context_bar = 2131230864;

  public static final int action_divider = 2131230865;

  public static final int action_image = 2131230866;

  /**
   * The action_loginFragment_to_ names resume at 2131230867, after action_image. The lower-case
   * 'l' of "login" sorts after the 'i' of "image" and before the 'm' of action_menu_divider.
   */
  public static final int action_loginFragment_to_AboutMe = 2131230867;

  public static final int action_loginFragment_to_PassWordFrgment = 2131230868;

  public static final int action_loginFragment_to_SetPassFragment = 2131230869;

  public static final int action_loginFragment_to_mainFragment = 2131230870;

  public static final int action_menu_divider = 2131230871;

  public static final int action_menu_presenter = 2131230872;

  public static final int action_mode_bar = 2131230873;

  public static final int action_mode_bar_stub = 2131230874;

  public static final int action_mode_close_button = 2131230875;

  /**
   * action_passWordFragment (2131230876) and the later passwordFragment (2131231571) differ in
   * more than a prefix. The capital 'W' and the lower-case 'w' make the destination parts of the
   * names unequal, so neither constant stands in for the other.
   */
  public static final int action_passWordFragment = 2131230876;

  public static final int action_passWordFragment_to_ForgetPassFragment = 2131230877;

  /**
   * The action_searchFragment_ and action_subjectFragment_ pairs follow each other because "sea"
   * sorts before "sub". Within each pair, the capital-led destination (SearchSubjectFragment)
   * precedes the lower-case one.
   */
  public static final int action_searchFragment_to_SearchSubjectFragment = 2131230878;

  public static final int action_searchFragment_to_searchResultFragment = 2131230879;

  public static final int action_subjectFragment_to_SearchSubjectFragment = 2131230880;

  public static final int action_subjectFragment_to_searchFragment = 2131230881;

  public static final int action_text = 2131230882;

  /**
   * The action_to_ names span 2131230883 to 2131230904, 22 entries in all. The 15 capital-led
   * destinations (CancellationFragment to VisitingResearchWebFragment) come first, then the 7
   * lower-case ones (aboutMeFragment to teamchildFragment).
   */
  public static final int action_to_CancellationFragment = 2131230883;

  public static final int action_to_ClinicalGuideListFragment = 2131230884;

  public static final int action_to_ClinicalGuideListPDFShowFragment = 2131230885;

  public static final int action_to_ClinicalListFragment = 2131230886;

  public static final int action_to_MineFllowerFragment = 2131230887;

  public static final int action_to_MyCollectFragment = 2131230888;

  public static final int action_to_MyUserInfoPicUtilFragment = 2131230889;

  public static final int action_to_MyVideoListFragment = 2131230890;

  public static final int action_to_PDFShowFragment = 2131230891;

  public static final int action_to_SearchArticleCaseFragment = 2131230892;

  public static final int action_to_SetPassFragment = 2131230893;

  public static final int action_to_SetPhoneFragment = 2131230894;

  public static final int action_to_TestFragment = 2131230895;

  public static final int action_to_VideoDetaiFragment = 2131230896;

  public static final int action_to_VisitingResearchWebFragment = 2131230897;

  /**
   * action_to_aboutMeFragment (2131230898), action_loginFragment_to_AboutMe (2131230867) and
   * AboutMeFragment (2131230721) are three separate constants. Similar wording in their names
   * links none of their values.
   */
  public static final int action_to_aboutMeFragment = 2131230898;

  public static final int action_to_columnchildFragment = 2131230899;

  public static final int action_to_loginFragment = 2131230900;

  public static final int action_to_loginverifiFragment = 2131230901;

  public static final int action_to_searchFragment = 2131230902;

  public static final int action_to_searchVideoFragment = 2131230903;

  public static final int action_to_teamchildFragment = 2131230904;

  /**
   * This is the last action_ name, at 2131230905. Every action_ entry therefore lies between
   * 2131230826 and 2131230905, but that range also contains the action_bar and action_menu
   * helpers.
   */
  public static final int action_userMessage_to_UserMessageDetailFragment = 2131230905;

  /**
   * actionbarLayoutId sorts after all the action_ names because 'b' (98) is above '_' (95). So it
   * lands at 2131230906 rather than near action_bar.
   */
  public static final int actionbarLayoutId = 2131230906;

  public static final int actions = 2131230907;

  public static final int activity_chooser_view_content = 2131230908;

  public static final int ad_full_id = 2131230909;

  public static final int ad_small_id = 2131230910;

  public static final int ad_time = 2131230911;

  public static final int add = 2131230912;

  public static final int agentweb_webview_id = 2131230913;

  public static final int alertTitle = 2131230914;

  public static final int aligned = 2131230915;

  public static final int all = 2131230916;

  /**
   * allsize_textview (2131230917) and appsize_textview (2131230927) are ten apart. alpha_, always
   * and the animate names sort between "al" and "ap".
   */
  public static final int allsize_textview = 2131230917;

  /**
   * alpha_label, alpha_seeker and alpha_value take three consecutive values in the order label,
   * seeker, value. The blue_, green_ and red_ triples follow the same internal order, but each
   * sits wherever its first letter places it.
   */
  public static final int alpha_label = 2131230918;

  public static final int alpha_seeker = 2131230919;

  public static final int alpha_value = 2131230920;

  public static final int always = 2131230921;

  public static final int animateToEnd = 2131230922;

  public static final int animateToStart = 2131230923;

  /**
   * app_video_brightness is a prefix of the next two names, so it comes first. _box and _icon
   * follow as 2131230925 and 2131230926.
   */
  public static final int app_video_brightness = 2131230924;

  public static final int app_video_brightness_box = 2131230925;

  public static final int app_video_brightness_icon = 2131230926;

  public static final int appsize_textview = 2131230927;

  public static final int argbView = 2131230928;

  public static final int articledetailFragment = 2131230929;

  public static final int asConfigured = 2131230930;

  public static final int async = 2131230931;

  public static final int attachPopupContainer = 2131230932;

  public static final int auto = 2131230933;

  public static final int autoComplete = 2131230934;

  public static final int autoCompleteToEnd = 2131230935;

  public static final int autoCompleteToStart = 2131230936;

  public static final int back = 2131230937;

  public static final int back_tiny = 2131230938;

  /**
   * The banner_ names run from 2131230939 to 2131230949. banner_image precedes banner_image_only
   * as its prefix, and both precede banner_img because 'a' is below 'g'. bannerhome_img follows at
   * 2131230950 because 'h' is above '_'.
   */
  public static final int banner_body = 2131230939;

  public static final int banner_content = 2131230940;

  public static final int banner_content_root = 2131230941;

  public static final int banner_image = 2131230942;

  public static final int banner_image_only = 2131230943;

  public static final int banner_img = 2131230944;

  public static final int banner_root = 2131230945;

  public static final int banner_text_container = 2131230946;

  public static final int banner_title = 2131230947;

  public static final int banner_view = 2131230948;

  public static final int banner_view2 = 2131230949;

  public static final int bannerhome_img = 2131230950;

  public static final int barrier = 2131230951;

  public static final int baseline = 2131230952;

  public static final int beginOnFirstDraw = 2131230953;

  public static final int beginning = 2131230954;

  public static final int bidirectional = 2131230955;

  public static final int blocking = 2131230956;

  /**
   * blue_label, blue_seeker and blue_value occupy 2131230957 to 2131230959, with the same label,
   * seeker, value order as the alpha_ triple.
   */
  public static final int blue_label = 2131230957;

  public static final int blue_seeker = 2131230958;

  public static final int blue_value = 2131230959;

  public static final int bottom = 2131230960;

  public static final int bottomLine = 2131230961;

  public static final int bottomPopupContainer = 2131230962;

  public static final int bottom_center = 2131230963;

  public static final int bottom_line = 2131230964;

  public static final int bottom_progressbar = 2131230965;

  public static final int bounce = 2131230966;

  /**
   * The camel-case btn names (btnCancel 2131230967 to btnSubmit 2131230974) precede the btn_ names
   * (btn_cancel 2131230975 onward) because capitals sort below '_'. So btnCancel and btn_cancel
   * are separate values eight apart.
   */
  public static final int btnCancel = 2131230967;

  public static final int btnCelation = 2131230968;

  public static final int btnCheck = 2131230969;

  public static final int btnLogin = 2131230970;

  public static final int btnOk = 2131230971;

  public static final int btnOut = 2131230972;

  public static final int btnPickByTake = 2131230973;

  public static final int btnSubmit = 2131230974;

  public static final int btn_cancel = 2131230975;

  public static final int btn_check = 2131230976;

  public static final int btn_commit = 2131230977;

  public static final int btn_setpwd = 2131230978;

  public static final int btndelete = 2131230979;

  public static final int buttonPanel = 2131230980;

  public static final int bvp_layout_indicator = 2131230981;

  public static final int cache_measures = 2131230982;

  public static final int cameraPreviewView = 2131230983;

  /**
   * cancel and its four cancel_ extensions hold 2131230984 to 2131230988. They differ from
   * btnCancel, btn_cancel, tv_cancel and tvCanel, each of which has its own value.
   */
  public static final int cancel = 2131230984;

  public static final int cancel_action = 2131230985;

  public static final int cancel_bg = 2131230986;

  public static final int cancel_button = 2131230987;

  public static final int cancel_imageview = 2131230988;

  public static final int capture_layout = 2131230989;

  /**
   * cardView (2131230990) and cardview (2131230991) differ only in the case of one letter. They
   * are adjacent but unequal, so a lookup that uses the wrong one gets a different number.
   */
  public static final int cardView = 2131230990;

  public static final int cardview = 2131230991;

  public static final int cb_original = 2131230992;

  public static final int center = 2131230993;

  public static final int centerPopupContainer = 2131230994;

  public static final int center_horizontal = 2131230995;

  public static final int center_vertical = 2131230996;

  public static final int chLogin = 2131230997;

  public static final int chain = 2131230998;

  public static final int chains = 2131230999;

  /**
   * The ordering check, check1, check_view, checkbox, checked follows character codes: '1' (49) is
   * below '_' (95), which is below 'b' (98) and 'e' (101). The values run 2131231000 to 2131231004
   * in that order.
   */
  public static final int check = 2131231000;

  public static final int check1 = 2131231001;

  public static final int check_view = 2131231002;

  public static final int checkbox = 2131231003;

  public static final int checked = 2131231004;

  /**
   * chip, chip1, chip2, chip3 and chip_group take 2131231005 to 2131231009. The digits are single,
   * so here the value order does match the numeric suffix order.
   */
  public static final int chip = 2131231005;

  public static final int chip1 = 2131231006;

  public static final int chip2 = 2131231007;

  public static final int chip3 = 2131231008;

  public static final int chip_group = 2131231009;

  public static final int chronometer = 2131231010;

  public static final int circle = 2131231011;

  public static final int circle_center = 2131231012;

  public static final int circular = 2131231013;

  public static final int clear_text = 2131231014;

  public static final int clinicalRv = 2131231015;

  public static final int clip_horizontal = 2131231016;

  public static final int clip_vertical = 2131231017;

  public static final int collapseActionView = 2131231018;

  /**
   * color comes first as a prefix, then the camel-case colorArgbPage to colorPresetGrid, and
   * finally color_view. That order comes from capitals sorting below '_', which gives 2131231019
   * through 2131231024.
   */
  public static final int color = 2131231019;

  public static final int colorArgbPage = 2131231020;

  public static final int colorChooserPager = 2131231021;

  public static final int colorChooserPagerDots = 2131231022;

  public static final int colorPresetGrid = 2131231023;

  public static final int color_view = 2131231024;

  public static final int column = 2131231025;

  public static final int column_reverse = 2131231026;

  public static final int compatible = 2131231027;

  public static final int condview = 2131231028;

  public static final int confirm_button = 2131231029;

  public static final int constraintview = 2131231030;

  public static final int container = 2131231031;

  public static final int content = 2131231032;

  public static final int contentPanel = 2131231033;

  public static final int content_container = 2131231034;

  public static final int content_layout = 2131231035;

  public static final int content_textview = 2131231036;

  public static final int controls_shadow = 2131231037;

  public static final int controls_wrapper = 2131231038;

  public static final int coordinator = 2131231039;

  public static final int cos = 2131231040;

  public static final int current = 2131231041;

  public static final int current_date = 2131231042;

  public static final int current_month = 2131231043;

  public static final int current_year = 2131231044;

  public static final int custom = 2131231045;

  public static final int customPanel = 2131231046;

  /**
   * The three customactivityoncrash_error_activity_ names occupy 2131231047 to 2131231049, in the
   * letter order image, more_info_button, restart_button.
   */
  public static final int customactivityoncrash_error_activity_image = 2131231047;

  public static final int customactivityoncrash_error_activity_more_info_button = 2131231048;

  public static final int customactivityoncrash_error_activity_restart_button = 2131231049;

  public static final int cut = 2131231050;

  public static final int dash = 2131231051;

  public static final int dataBinding = 2131231052;

  public static final int data_list = 2131231053;

  public static final int dateTimePickerPager = 2131231054;

  public static final int date_layout = 2131231055;

  public static final int date_picker_actions = 2131231056;

  public static final int datetimeDatePicker = 2131231057;

  public static final int datetimePickerPagerDots = 2131231058;

  public static final int datetimeTimePicker = 2131231059;

  public static final int day = 2131231060;

  public static final int day_list = 2131231061;

  public static final int decelerate = 2131231062;

  public static final int decelerateAndComplete = 2131231063;

  public static final int decor_content_parent = 2131231064;

  public static final int default_activity_button = 2131231065;

  public static final int deltaRelative = 2131231066;

  public static final int dependency_ordering = 2131231067;

  public static final int design_bottom_sheet = 2131231068;

  public static final int design_menu_item_action_area = 2131231069;

  public static final int design_menu_item_action_area_stub = 2131231070;

  public static final int design_menu_item_text = 2131231071;

  public static final int design_navigation_view = 2131231072;

  public static final int detail_to_MainActivity = 2131231073;

  public static final int dialog_button = 2131231074;

  public static final int dialog_comment_content = 2131231075;

  public static final int dialog_comment_send = 2131231076;

  public static final int dialog_view = 2131231077;

  public static final int dimensions = 2131231078;

  public static final int direct = 2131231079;

  public static final int disableHome = 2131231080;

  public static final int disablePostScroll = 2131231081;

  public static final int disableScroll = 2131231082;

  public static final int divider = 2131231083;

  public static final int download_info_progress = 2131231084;

  public static final int dragDown = 2131231085;

  public static final int dragEnd = 2131231086;

  public static final int dragLeft = 2131231087;

  public static final int dragRight = 2131231088;

  public static final int dragStart = 2131231089;

  public static final int dragUp = 2131231090;

  public static final int drawerContentContainer = 2131231091;

  /**
   * drawerLayout (2131231092) and drawer_layout (2131231093) are adjacent because 'L' is below
   * '_'. They remain two separate identifiers.
   */
  public static final int drawerLayout = 2131231092;

  public static final int drawer_layout = 2131231093;

  public static final int dropdown_menu = 2131231094;

  public static final int duration_image_tip = 2131231095;

  public static final int duration_progressbar = 2131231096;

  public static final int easeIn = 2131231097;

  public static final int easeInOut = 2131231098;

  public static final int easeOut = 2131231099;

  public static final int editPickByTake = 2131231100;

  public static final int edit_query = 2131231101;

  public static final int edit_view = 2131231102;

  /**
   * edt_loginphone and edt_loginpwd (2131231103 and 2131231104) are distinct from etLoginPhone
   * (2131231112) and etPass (2131231113). The extra 'd' and the different casing make them
   * unrelated constants.
   */
  public static final int edt_loginphone = 2131231103;

  public static final int edt_loginpwd = 2131231104;

  public static final int enable_service_text = 2131231105;

  public static final int end = 2131231106;

  public static final int end_padder = 2131231107;

  public static final int enterAlways = 2131231108;

  public static final int enterAlwaysCollapsed = 2131231109;

  public static final int error_text = 2131231110;

  public static final int etLoginCode = 2131231111;

  public static final int etLoginPhone = 2131231112;

  public static final int etPass = 2131231113;

  public static final int etPwSord = 2131231114;

  public static final int etPwconfirm = 2131231115;

  public static final int et_input = 2131231116;

  public static final int et_release_content = 2131231117;

  public static final int et_release_title = 2131231118;

  public static final int et_rs_nl = 2131231119;

  public static final int et_search_content = 2131231120;

  public static final int et_value = 2131231121;

  /**
   * exitUntilCollapsed, exitexit and exitrela are consecutive (2131231122 to 2131231124). The
   * capital 'U' sorts below the lower-case 'e' and 'r'.
   */
  public static final int exitUntilCollapsed = 2131231122;

  public static final int exitexit = 2131231123;

  public static final int exitrela = 2131231124;

  public static final int expand_activities_button = 2131231125;

  public static final int expanded_menu = 2131231126;

  public static final int fade = 2131231127;

  public static final int fill = 2131231128;

  public static final int fillCenter = 2131231129;

  public static final int fillEnd = 2131231130;

  public static final int fillStart = 2131231131;

  public static final int fill_horizontal = 2131231132;

  public static final int fill_vertical = 2131231133;

  public static final int filled = 2131231134;

  public static final int first_image = 2131231135;

  public static final int fitCenter = 2131231136;

  public static final int fitEnd = 2131231137;

  public static final int fitStart = 2131231138;

  public static final int fitToContents = 2131231139;

  public static final int fiv = 2131231140;

  public static final int fixed = 2131231141;

  public static final int flex_end = 2131231142;

  public static final int flex_start = 2131231143;

  public static final int flip = 2131231144;

  public static final int floatbtn = 2131231145;

  public static final int floating = 2131231146;

  public static final int flow_tag = 2131231147;

  public static final int folder_list = 2131231148;

  public static final int footer_item_out = 2131231149;

  public static final int forever = 2131231150;

  /**
   * This name starts with fragment_ rather than action_, so it sorts among the f-names at
   * 2131231151, far from the action_ runs. Its Frgment spelling must be reproduced exactly to
   * compile.
   */
  public static final int fragment_SetFrgment_to_SetTagFragment = 2131231151;

  public static final int fragment_container_view_tag = 2131231152;

  public static final int fragment_mainfragment_to_articledetailfragment = 2131231153;

  /**
   * fragment_page_team_fragment_Article precedes the lower-case _article_reslease because 'A' (65)
   * is below 'a' (97). The four fragment_page_team_fragment_ names run 2131231154 to 2131231157.
   */
  public static final int fragment_page_team_fragment_Article = 2131231154;

  public static final int fragment_page_team_fragment_article_reslease = 2131231155;

  public static final int fragment_page_team_fragment_case = 2131231156;

  public static final int fragment_page_team_fragment_case_reslease = 2131231157;

  public static final int fullWebView = 2131231158;

  public static final int full_id = 2131231159;

  public static final int fullscreen = 2131231160;

  public static final int ghost_view = 2131231161;

  public static final int ghost_view_holder = 2131231162;

  public static final int glide_custom_view_target_tag = 2131231163;

  public static final int gone = 2131231164;

  public static final int graph = 2131231165;

  public static final int graph_wrap = 2131231166;

  /**
   * green_label, green_seeker and green_value are 2131231167 to 2131231169, keeping the label,
   * seeker, value order used by the alpha_, blue_ and red_ triples.
   */
  public static final int green_label = 2131231167;

  public static final int green_seeker = 2131231168;

  public static final int green_value = 2131231169;

  public static final int group_divider = 2131231170;

  public static final int group_names = 2131231171;

  public static final int grouping = 2131231172;

  public static final int groups = 2131231173;

  public static final int guideline = 2131231174;

  public static final int header_btmview = 2131231175;

  public static final int header_title = 2131231176;

  public static final int heart = 2131231177;

  public static final int hexPrefixView = 2131231178;

  public static final int hexValueView = 2131231179;

  public static final int hideable = 2131231180;

  /**
   * The three hms_ names are consecutive at 2131231181 to 2131231183, ordered message_text,
   * progress_bar, progress_text.
   */
  public static final int hms_message_text = 2131231181;

  public static final int hms_progress_bar = 2131231182;

  public static final int hms_progress_text = 2131231183;

  public static final int home = 2131231184;

  public static final int homeAsUp = 2131231185;

  public static final int home_search = 2131231186;

  public static final int honorRequest = 2131231187;

  public static final int horizontal = 2131231188;

  public static final int host_fragment = 2131231189;

  public static final int hour = 2131231190;

  public static final int ib_delete = 2131231191;

  public static final int icon = 2131231192;

  public static final int icon1 = 2131231193;

  public static final int icon2 = 2131231194;

  public static final int icon_frame = 2131231195;

  public static final int icon_group = 2131231196;

  public static final int id_recycler = 2131231197;

  public static final int ifRoom = 2131231198;

  public static final int ignore = 2131231199;

  public static final int ignoreRequest = 2131231200;

  public static final int image = 2131231201;

  public static final int image_flash = 2131231202;

  public static final int image_preview = 2131231203;

  public static final int image_switch = 2131231204;

  public static final int image_view_crop = 2131231205;

  public static final int image_view_logo = 2131231206;

  public static final int image_view_state_aspect_ratio = 2131231207;

  public static final int image_view_state_rotate = 2131231208;

  public static final int image_view_state_scale = 2131231209;

  /**
   * The img names split into three runs: img itself, then the camel-case imgAd to imgView
   * (2131231211 to 2131231243), then the img_ names (2131231244 to 2131231251), then
   * imgprojectFocus (2131231252). This follows the order capitals, then '_', then lower case.
   */
  public static final int img = 2131231210;

  public static final int imgAd = 2131231211;

  public static final int imgArticleCollect = 2131231212;

  public static final int imgArticleLike = 2131231213;

  public static final int imgArticleRecord = 2131231214;

  public static final int imgArticleThreeA = 2131231215;

  public static final int imgArticleThreeB = 2131231216;

  public static final int imgArticleThreeC = 2131231217;

  public static final int imgArticleTwoCover = 2131231218;

  public static final int imgBack = 2131231219;

  public static final int imgCollect = 2131231220;

  public static final int imgColumn = 2131231221;

  public static final int imgCommentNum = 2131231222;

  public static final int imgCommentlike = 2131231223;

  public static final int imgCover = 2131231224;

  public static final int imgCover2 = 2131231225;

  public static final int imgFocus = 2131231226;

  public static final int imgHead = 2131231227;

  public static final int imgMail = 2131231228;

  public static final int imgMineHead = 2131231229;

  public static final int imgMore = 2131231230;

  public static final int imgRecOneColumn = 2131231231;

  public static final int imgRecThreeColumn = 2131231232;

  public static final int imgRecThreeCoverA = 2131231233;

  public static final int imgRecThreeCoverB = 2131231234;

  public static final int imgRecThreeCoverC = 2131231235;

  public static final int imgRecTwoColumn = 2131231236;

  public static final int imgRelease = 2131231237;

  public static final int imgRichpushBtnBack = 2131231238;

  public static final int imgTeamCover = 2131231239;

  public static final int imgTeamFocus = 2131231240;

  public static final int imgTeamHead = 2131231241;

  public static final int imgVideoCover = 2131231242;

  public static final int imgView = 2131231243;

  public static final int img_details_like = 2131231244;

  public static final int img_home_article = 2131231245;

  public static final int img_home_case = 2131231246;

  public static final int img_icon = 2131231247;

  public static final int img_logo = 2131231248;

  public static final int img_share = 2131231249;

  public static final int img_titleFocus = 2131231250;

  public static final int img_titleShare = 2131231251;

  public static final int imgprojectFocus = 2131231252;

  public static final int include = 2131231253;

  public static final int include_layout = 2131231254;

  public static final int include_view_login_verifi = 2131231255;

  public static final int include_view_loginnomal = 2131231256;

  public static final int include_view_loginpwd = 2131231257;

  public static final int include_view_loginverfi = 2131231258;

  public static final int include_viewpager_toolbar = 2131231259;

  public static final int includebottom = 2131231260;

  public static final int incoming = 2131231261;

  public static final int indicator_container = 2131231262;

  public static final int indicator_view = 2131231263;

  public static final int info = 2131231264;

  public static final int input_comments = 2131231265;

  public static final int input_comments_child = 2131231266;

  public static final int integral_guize = 2131231267;

  public static final int integral_history = 2131231268;

  public static final int invisible = 2131231269;

  public static final int italic = 2131231270;

  public static final int item_bg = 2131231271;

  /**
   * item_code_iv1 to item_code_iv6 have single-digit suffixes, so, unlike the
   * accessibility_custom_action_ run, value order matches the number: iv1 is 2131231272 and iv6 is
   * 2131231277.
   */
  public static final int item_code_iv1 = 2131231272;

  public static final int item_code_iv2 = 2131231273;

  public static final int item_code_iv3 = 2131231274;

  public static final int item_code_iv4 = 2131231275;

  public static final int item_code_iv5 = 2131231276;

  public static final int item_code_iv6 = 2131231277;

  public static final int item_edittext = 2131231278;

  public static final int item_home_author = 2131231279;

  public static final int item_home_content = 2131231280;

  public static final int item_home_date = 2131231281;

  public static final int item_home_looknum = 2131231282;

  public static final int item_home_man = 2131231283;

  public static final int item_home_type2 = 2131231284;

  public static final int item_project_author = 2131231285;

  public static final int item_project_title = 2131231286;

  public static final int item_project_toplinear = 2131231287;

  public static final int item_todo_dialog_icon = 2131231288;

  public static final int item_todo_dialog_name = 2131231289;

  public static final int item_touch_helper_previous_elevation = 2131231290;

  /**
   * The camel-case iv names (ivArrow 2131231291 to ivPlay 2131231296) precede the iv_ names.
   * ivArrow, iv_arraw and iv_arrow are three distinct values: 2131231291, 2131231297 and
   * 2131231298.
   */
  public static final int ivArrow = 2131231291;

  public static final int ivEditor = 2131231292;

  public static final int ivImage = 2131231293;

  public static final int ivNoComment = 2131231294;

  public static final int ivPicture = 2131231295;

  public static final int ivPlay = 2131231296;

  public static final int iv_arraw = 2131231297;

  public static final int iv_arrow = 2131231298;

  public static final int iv_bg = 2131231299;

  public static final int iv_check = 2131231300;

  public static final int iv_cirimg = 2131231301;

  public static final int iv_clearall = 2131231302;

  public static final int iv_close = 2131231303;

  public static final int iv_collected = 2131231304;

  public static final int iv_contentbigpic = 2131231305;

  public static final int iv_del = 2131231306;

  public static final int iv_dot = 2131231307;

  public static final int iv_emoji = 2131231308;

  public static final int iv_fouse = 2131231309;

  public static final int iv_head = 2131231310;

  public static final int iv_headers = 2131231311;

  public static final int iv_icon = 2131231312;

  public static final int iv_image = 2131231313;

  public static final int iv_item_pop = 2131231314;

  public static final int iv_lefticon = 2131231315;

  public static final int iv_lefticon2 = 2131231316;

  public static final int iv_loadstate = 2131231317;

  public static final int iv_messagenum = 2131231318;

  public static final int iv_more = 2131231319;

  public static final int iv_openvi = 2131231320;

  public static final int iv_photo = 2131231321;

  public static final int iv_play = 2131231322;

  public static final int iv_preview = 2131231323;

  public static final int iv_release_img = 2131231324;

  public static final int iv_titleimg = 2131231325;

  public static final int iv_video = 2131231326;

  public static final int iv_view = 2131231327;

  public static final int jumpToEnd = 2131231328;

  public static final int jumpToStart = 2131231329;

  public static final int jump_ad = 2131231330;

  public static final int labelGroup = 2131231331;

  public static final int labeled = 2131231332;

  public static final int largeLabel = 2131231333;

  public static final int layout = 2131231334;

  public static final int layout_aspect_ratio = 2131231335;

  public static final int layout_bottom = 2131231336;

  public static final int layout_rotate_wheel = 2131231337;

  public static final int layout_scale_wheel = 2131231338;

  public static final int layout_top = 2131231339;

  public static final int layout_version_2 = 2131231340;

  public static final int lcv_circleload = 2131231341;

  public static final int leaner_view = 2131231342;

  public static final int left = 2131231343;

  public static final int left_back = 2131231344;

  public static final int left_center = 2131231345;

  public static final int left_chevron = 2131231346;

  public static final int left_disease = 2131231347;

  public static final int line1 = 2131231348;

  public static final int line3 = 2131231349;

  public static final int linear = 2131231350;

  public static final int linearLayout = 2131231351;

  public static final int linearLayout2 = 2131231352;

  public static final int listMode = 2131231353;

  public static final int list_item = 2131231354;

  public static final int list_view = 2131231355;

  public static final int literal = 2131231356;

  public static final int llPrenttitle = 2131231357;

  public static final int llReccolumnName = 2131231358;

  public static final int llVideo = 2131231359;

  /**
   * ll_ ends with an underscore and is a prefix of the ll_ names after it, so it sorts first among
   * them at 2131231360. view_ does the same among the view_ names.
   */
  public static final int ll_ = 2131231360;

  public static final int ll_articleRv = 2131231361;

  public static final int ll_back = 2131231362;

  public static final int ll_back2 = 2131231363;

  public static final int ll_bgview = 2131231364;

  public static final int ll_caseRv = 2131231365;

  public static final int ll_classcase = 2131231366;

  public static final int ll_clinical = 2131231367;

  public static final int ll_data_view = 2131231368;

  public static final int ll_del = 2131231369;

  public static final int ll_empty = 2131231370;

  public static final int ll_emptys = 2131231371;

  public static final int ll_error = 2131231372;

  public static final int ll_fouse = 2131231373;

  public static final int ll_fouseview = 2131231374;

  public static final int ll_fouseviews = 2131231375;

  public static final int ll_imgBack = 2131231376;

  public static final int ll_item = 2131231377;

  public static final int ll_left_disease = 2131231378;

  public static final int ll_loading = 2131231379;

  public static final int ll_loadstate = 2131231380;

  public static final int ll_look_view = 2131231381;

  public static final int ll_message = 2131231382;

  public static final int ll_mineName = 2131231383;

  public static final int ll_nodata = 2131231384;

  public static final int ll_nodata_view = 2131231385;

  public static final int ll_point = 2131231386;

  public static final int ll_projectview = 2131231387;

  public static final int ll_recyview = 2131231388;

  public static final int ll_scan_code = 2131231389;

  public static final int ll_share_copy = 2131231390;

  public static final int ll_share_pyq = 2131231391;

  public static final int ll_share_wx = 2131231392;

  public static final int ll_tiaoguo = 2131231393;

  public static final int ll_titleFocus = 2131231394;

  public static final int ll_topview = 2131231395;

  public static final int ll_view = 2131231396;

  public static final int ll_viewpager = 2131231397;

  public static final int llcheck = 2131231398;

  /**
   * llshowNoData and llshowNoDatas differ by a trailing 's' and take consecutive values,
   * 2131231399 and 2131231400. The shorter name comes first as a prefix.
   */
  public static final int llshowNoData = 2131231399;

  public static final int llshowNoDatas = 2131231400;

  public static final int llview_banar = 2131231401;

  /**
   * The four load_more_ names run 2131231402 to 2131231405 in the order complete, end, fail,
   * loading, which is simply letter order.
   */
  public static final int load_more_load_complete_view = 2131231402;

  public static final int load_more_load_end_view = 2131231403;

  public static final int load_more_load_fail_view = 2131231404;

  public static final int load_more_loading_view = 2131231405;

  public static final int loading = 2131231406;

  public static final int loading_emptyimg = 2131231407;

  public static final int loading_errorimg = 2131231408;

  public static final int loading_progress = 2131231409;

  public static final int loading_text = 2131231410;

  public static final int loading_tips = 2131231411;

  public static final int loading_view = 2131231412;

  public static final int loadsirviews = 2131231413;

  public static final int lock_screen = 2131231414;

  /**
   * loginFragment (2131231415) and loginverifiFragment (2131231417) are separate from the action_
   * constants that name them (2131230900 and 2131230901). login_set sorts between them because '_'
   * is below 'v'.
   */
  public static final int loginFragment = 2131231415;

  public static final int login_set = 2131231416;

  public static final int loginverifiFragment = 2131231417;

  public static final int longImg = 2131231418;

  public static final int lv_circularring = 2131231419;

  public static final int lv_school = 2131231420;

  public static final int lyAddress = 2131231421;

  public static final int lyArticle = 2131231422;

  public static final int lyDetailsLike = 2131231423;

  public static final int lyHead = 2131231424;

  public static final int lyLoginXy = 2131231425;

  public static final int lyMineBrowse = 2131231426;

  public static final int lyMineLogin = 2131231427;

  public static final int lyMinePrise = 2131231428;

  public static final int lyMineZg = 2131231429;

  public static final int lyRecColumn = 2131231430;

  public static final int lyRecCover = 2131231431;

  public static final int lyRecOne = 2131231432;

  public static final int lySearch = 2131231433;

  public static final int lyThreeRec = 2131231434;

  public static final int ly_case_zs = 2131231435;

  public static final int mScrollView = 2131231436;

  public static final int mStatusView = 2131231437;

  public static final int mViewPager = 2131231438;

  public static final int magic_indicator = 2131231439;

  public static final int mainBottom = 2131231440;

  public static final int mainViewpager = 2131231441;

  public static final int main_appbar_layout = 2131231442;

  public static final int main_coordinator_layout = 2131231443;

  public static final int main_navation = 2131231444;

  public static final int mainfragment = 2131231445;

  public static final int mainframe_error_container_id = 2131231446;

  public static final int mainframe_error_viewsub_id = 2131231447;

  public static final int masked = 2131231448;

  /**
   * The material_ names run 2131231449 to 2131231467. The clock, hour, label, minute, textinput,
   * timepicker and value_index parts interleave by letter order rather than forming separate
   * groups.
   */
  public static final int material_clock_display = 2131231449;

  public static final int material_clock_face = 2131231450;

  public static final int material_clock_hand = 2131231451;

  public static final int material_clock_period_am_button = 2131231452;

  public static final int material_clock_period_pm_button = 2131231453;

  public static final int material_clock_period_toggle = 2131231454;

  public static final int material_hour_text_input = 2131231455;

  public static final int material_hour_tv = 2131231456;

  public static final int material_label = 2131231457;

  public static final int material_minute_text_input = 2131231458;

  public static final int material_minute_tv = 2131231459;

  public static final int material_textinput_timepicker = 2131231460;

  public static final int material_timepicker_cancel_button = 2131231461;

  public static final int material_timepicker_container = 2131231462;

  public static final int material_timepicker_edit_text = 2131231463;

  public static final int material_timepicker_mode_button = 2131231464;

  public static final int material_timepicker_ok_button = 2131231465;

  public static final int material_timepicker_view = 2131231466;

  public static final int material_value_index = 2131231467;

  public static final int mconstraint_layout = 2131231468;

  /**
   * The md_ names fill 2131231469 to 2131231487. md_button_layout precedes md_button_negative,
   * md_button_neutral and md_button_positive because 'l' is below 'n' and 'p'.
   */
  public static final int md_button_layout = 2131231469;

  public static final int md_button_negative = 2131231470;

  public static final int md_button_neutral = 2131231471;

  public static final int md_button_positive = 2131231472;

  public static final int md_checkbox_prompt = 2131231473;

  public static final int md_content_layout = 2131231474;

  public static final int md_control = 2131231475;

  public static final int md_grid_icon = 2131231476;

  public static final int md_grid_title = 2131231477;

  public static final int md_icon_title = 2131231478;

  public static final int md_recyclerview_content = 2131231479;

  public static final int md_root = 2131231480;

  public static final int md_root_bottom_sheet = 2131231481;

  public static final int md_scrollview_content = 2131231482;

  public static final int md_scrollview_frame_content = 2131231483;

  public static final int md_text_message = 2131231484;

  public static final int md_text_title = 2131231485;

  public static final int md_title = 2131231486;

  public static final int md_title_layout = 2131231487;

  public static final int me_swipe = 2131231488;

  public static final int media_actions = 2131231489;

  public static final int menu_crop = 2131231490;

  public static final int menu_loader = 2131231491;

  public static final int menu_main = 2131231492;

  public static final int menu_project = 2131231493;

  public static final int menu_public = 2131231494;

  public static final int menu_system = 2131231495;

  public static final int message = 2131231496;

  public static final int middle = 2131231497;

  public static final int min = 2131231498;

  public static final int mini = 2131231499;

  public static final int month = 2131231500;

  public static final int month_grid = 2131231501;

  public static final int month_list = 2131231502;

  public static final int month_navigation_bar = 2131231503;

  public static final int month_navigation_fragment_toggle = 2131231504;

  public static final int month_navigation_next = 2131231505;

  public static final int month_navigation_previous = 2131231506;

  public static final int month_title = 2131231507;

  public static final int motion_base = 2131231508;

  public static final int msubtitle = 2131231509;

  public static final int mtitle = 2131231510;

  /**
   * The mtrl_ names span 2131231511 to 2131231532. The calendar, card, child, internal, motion,
   * picker and view groups follow one another in letter order.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131231511;

  public static final int mtrl_calendar_days_of_week = 2131231512;

  public static final int mtrl_calendar_frame = 2131231513;

  public static final int mtrl_calendar_main_pane = 2131231514;

  public static final int mtrl_calendar_months = 2131231515;

  public static final int mtrl_calendar_selection_frame = 2131231516;

  public static final int mtrl_calendar_text_input_frame = 2131231517;

  public static final int mtrl_calendar_year_selector_frame = 2131231518;

  public static final int mtrl_card_checked_layer_id = 2131231519;

  public static final int mtrl_child_content_container = 2131231520;

  public static final int mtrl_internal_children_alpha_tag = 2131231521;

  public static final int mtrl_motion_snapshot_view = 2131231522;

  public static final int mtrl_picker_fullscreen = 2131231523;

  public static final int mtrl_picker_header = 2131231524;

  public static final int mtrl_picker_header_selection_text = 2131231525;

  public static final int mtrl_picker_header_title_and_selection = 2131231526;

  public static final int mtrl_picker_header_toggle = 2131231527;

  public static final int mtrl_picker_text_input_date = 2131231528;

  public static final int mtrl_picker_text_input_range_end = 2131231529;

  public static final int mtrl_picker_text_input_range_start = 2131231530;

  public static final int mtrl_picker_title_text = 2131231531;

  public static final int mtrl_view_tag_bottom_padding = 2131231532;

  public static final int multi_page = 2131231533;

  public static final int multi_page_overlap = 2131231534;

  public static final int multi_page_scale = 2131231535;

  public static final int multiply = 2131231536;

  public static final int mupdate_time = 2131231537;

  public static final int musicSeekBar = 2131231538;

  public static final int name_layout = 2131231539;

  public static final int name_textview = 2131231540;

  public static final int nav_controller_view_tag = 2131231541;

  public static final int nav_host_fragment_container = 2131231542;

  public static final int navigation_header_container = 2131231543;

  public static final int navigation_view = 2131231544;

  public static final int never = 2131231545;

  public static final int noScroll = 2131231546;

  public static final int none = 2131231547;

  public static final int normal = 2131231548;

  public static final int notification_background = 2131231549;

  public static final int notification_main_column = 2131231550;

  public static final int notification_main_column_container = 2131231551;

  public static final int nowrap = 2131231552;

  public static final int off = 2131231553;

  public static final int on = 2131231554;

  public static final int onAttachStateChangeListener = 2131231555;

  public static final int onDateChanged = 2131231556;

  /**
   * options1, options2 and options3 are consecutive (2131231557 to 2131231559), followed by
   * optionspicker. Single-digit suffixes keep the numeric order, and digits sort below lower-case
   * letters.
   */
  public static final int options1 = 2131231557;

  public static final int options2 = 2131231558;

  public static final int options3 = 2131231559;

  public static final int optionspicker = 2131231560;

  public static final int outgoing = 2131231561;

  public static final int outline = 2131231562;

  public static final int outmost_container = 2131231563;

  public static final int packed = 2131231564;

  public static final int pager = 2131231565;

  public static final int parallax = 2131231566;

  public static final int parent = 2131231567;

  public static final int parentPanel = 2131231568;

  public static final int parentRelative = 2131231569;

  public static final int parent_matrix = 2131231570;

  public static final int passwordFragment = 2131231571;

  public static final int password_toggle = 2131231572;

  public static final int path = 2131231573;

  public static final int pathRelative = 2131231574;

  public static final int pdfView = 2131231575;

  public static final int peekHeight = 2131231576;

  public static final int percent = 2131231577;

  public static final int performance = 2131231578;

  public static final int photoViewContainer = 2131231579;

  public static final int pictureLeftBack = 2131231580;

  public static final int picture_id_editor = 2131231581;

  public static final int picture_id_preview = 2131231582;

  public static final int picture_recycler = 2131231583;

  public static final int picture_right = 2131231584;

  public static final int picture_title = 2131231585;

  public static final int picture_tv_cancel = 2131231586;

  public static final int picture_tv_ok = 2131231587;

  public static final int picture_tv_photo = 2131231588;

  public static final int picture_tv_video = 2131231589;

  public static final int pin = 2131231590;

  public static final int placeholderView = 2131231591;

  public static final int popLayoutId = 2131231592;

  public static final int pop_close = 2131231593;

  public static final int position = 2131231594;

  public static final int postLayout = 2131231595;

  public static final int preview_frame = 2131231596;

  public static final int preview_image = 2131231597;

  public static final int preview_layout = 2131231598;

  public static final int preview_pager = 2131231599;

  public static final int progress = 2131231600;

  /**
   * progress (2131231600), progressBar (2131231601) and progress_bar (2131231602) are three
   * distinct constants. The capital 'B' sorts below '_', which sorts below the lower-case 'c' of
   * progress_circular.
   */
  public static final int progressBar = 2131231601;

  public static final int progress_bar = 2131231602;

  public static final int progress_circular = 2131231603;

  public static final int progress_horizontal = 2131231604;

  public static final int pushPrograssBar = 2131231605;

  /**
   * The push_notification_ names cover 2131231606 to 2131231636, 31 entries with nothing else
   * between them. The four fb_content_no_like names keep suffixes 1 to 4 in numeric order because
   * each is a single digit.
   */
  public static final int push_notification_banner_icon = 2131231606;

  public static final int push_notification_banner_img = 2131231607;

  public static final int push_notification_banner_layout = 2131231608;

  public static final int push_notification_big_icon = 2131231609;

  public static final int push_notification_content = 2131231610;

  public static final int push_notification_content_one_line = 2131231611;

  public static final int push_notification_date = 2131231612;

  public static final int push_notification_dot = 2131231613;

  public static final int push_notification_fb_content = 2131231614;

  public static final int push_notification_fb_content_no_like1 = 2131231615;

  public static final int push_notification_fb_content_no_like2 = 2131231616;

  public static final int push_notification_fb_content_no_like3 = 2131231617;

  public static final int push_notification_fb_content_no_like4 = 2131231618;

  public static final int push_notification_for_bottom_margin = 2131231619;

  public static final int push_notification_header_expand = 2131231620;

  public static final int push_notification_header_neg_fb = 2131231621;

  public static final int push_notification_layout_lefttop = 2131231622;

  public static final int push_notification_layout_time = 2131231623;

  public static final int push_notification_main_layout = 2131231624;

  public static final int push_notification_null = 2131231625;

  public static final int push_notification_small_icon = 2131231626;

  public static final int push_notification_style_1 = 2131231627;

  public static final int push_notification_style_1_banner_icon = 2131231628;

  public static final int push_notification_style_1_big_icon = 2131231629;

  public static final int push_notification_style_1_content = 2131231630;

  public static final int push_notification_style_1_date = 2131231631;

  public static final int push_notification_style_1_main_layout = 2131231632;

  public static final int push_notification_style_1_title = 2131231633;

  public static final int push_notification_style_default = 2131231634;

  public static final int push_notification_sub_title = 2131231635;

  public static final int push_notification_title = 2131231636;

  public static final int push_root_view = 2131231637;

  public static final int radio = 2131231638;

  public static final int ratio = 2131231639;

  public static final int rdv_right = 2131231640;

  public static final int rectangle = 2131231641;

  public static final int rectangles = 2131231642;

  /**
   * recy, recy_bounce and the recy_view_ names run 2131231643 to 2131231650. recy_view_polling
   * precedes recy_view_polling2 as its prefix.
   */
  public static final int recy = 2131231643;

  public static final int recy_bounce = 2131231644;

  public static final int recy_view_bounce = 2131231645;

  public static final int recy_view_bouncelook = 2131231646;

  public static final int recy_view_case = 2131231647;

  public static final int recy_view_fouse = 2131231648;

  public static final int recy_view_polling = 2131231649;

  public static final int recy_view_polling2 = 2131231650;

  /**
   * recyclerView (2131231651) and recycler_view (2131231652) are adjacent but unequal. Choosing
   * the wrong one in a comparison yields a mismatch rather than an error.
   */
  public static final int recyclerView = 2131231651;

  public static final int recycler_view = 2131231652;

  /**
   * red_label, red_seeker and red_value are 2131231653 to 2131231655, the last of the four label,
   * seeker, value triples.
   */
  public static final int red_label = 2131231653;

  public static final int red_seeker = 2131231654;

  public static final int red_value = 2131231655;

  public static final int reverseSawtooth = 2131231656;

  /**
   * The camel-case rgFemale, rgHomeArticle, rgHomeCase and rgMale come before rg_female, rg_male
   * and rg_select. rgFemale and rg_female therefore differ by 4 (2131231657 and 2131231661).
   */
  public static final int rgFemale = 2131231657;

  public static final int rgHomeArticle = 2131231658;

  public static final int rgHomeCase = 2131231659;

  public static final int rgMale = 2131231660;

  public static final int rg_female = 2131231661;

  public static final int rg_male = 2131231662;

  public static final int rg_select = 2131231663;

  public static final int right = 2131231664;

  public static final int right_center = 2131231665;

  public static final int right_chevron = 2131231666;

  public static final int right_icon = 2131231667;

  public static final int right_side = 2131231668;

  public static final int ring_news = 2131231669;

  public static final int rlAlbum = 2131231670;

  public static final int rlColumn = 2131231671;

  public static final int rlMessage = 2131231672;

  public static final int rlMessage_art = 2131231673;

  public static final int rlMessage_cases = 2131231674;

  public static final int rlMessage_video = 2131231675;

  public static final int rlRichpushTitleBar = 2131231676;

  public static final int rlSeekBar = 2131231677;

  public static final int rlTeamInfo = 2131231678;

  public static final int rlVideo = 2131231679;

  public static final int rlVideoImg = 2131231680;

  public static final int rl_search_back = 2131231681;

  public static final int rl_view = 2131231682;

  public static final int rldetail = 2131231683;

  public static final int rootView = 2131231684;

  public static final int rootViewBg = 2131231685;

  public static final int rotate_scroll_wheel = 2131231686;

  public static final int round_rect = 2131231687;

  public static final int rounded = 2131231688;

  public static final int row = 2131231689;

  public static final int row_index_key = 2131231690;

  public static final int row_reverse = 2131231691;

  public static final int rtl = 2131231692;

  public static final int rvBreast = 2131231693;

  public static final int rvCommentNum = 2131231694;

  public static final int rvCommenttCollect = 2131231695;

  public static final int rvCommenttlike = 2131231696;

  public static final int rvCover = 2131231697;

  public static final int rvPhy = 2131231698;

  public static final int rv_MagicIndicator = 2131231699;

  public static final int rv_gallery = 2131231700;

  public static final int rv_popups_dropdown = 2131231701;

  public static final int rv_title = 2131231702;

  public static final int rv_topbar = 2131231703;

  public static final int rv_tree = 2131231704;

  public static final int rv_upImg = 2131231705;

  public static final int rv_view = 2131231706;

  public static final int save_non_transition_alpha = 2131231707;

  public static final int save_overlay_view = 2131231708;

  public static final int sawtooth = 2131231709;

  public static final int scale = 2131231710;

  public static final int scale_scroll_wheel = 2131231711;

  public static final int screen = 2131231712;

  public static final int scroll = 2131231713;

  public static final int scrollIndicatorDown = 2131231714;

  public static final int scrollIndicatorUp = 2131231715;

  /**
   * scrollView (2131231716), scroll_layout and scroll_view (2131231718) are separate. scrollable
   * and scrollbar follow because lower-case letters sort above '_'.
   */
  public static final int scrollView = 2131231716;

  public static final int scroll_layout = 2131231717;

  public static final int scroll_view = 2131231718;

  public static final int scrollable = 2131231719;

  public static final int scrollbar = 2131231720;

  public static final int searchFragment = 2131231721;

  public static final int searchResultFragment = 2131231722;

  public static final int search_articleRv = 2131231723;

  public static final int search_badge = 2131231724;

  public static final int search_bar = 2131231725;

  public static final int search_button = 2131231726;

  public static final int search_caseRv = 2131231727;

  public static final int search_clear = 2131231728;

  public static final int search_clinicalRv = 2131231729;

  public static final int search_close_btn = 2131231730;

  public static final int search_diseaseRv = 2131231731;

  public static final int search_drugRv = 2131231732;

  public static final int search_edit_frame = 2131231733;

  public static final int search_go_btn = 2131231734;

  public static final int search_historyRv = 2131231735;

  public static final int search_hotRv = 2131231736;

  public static final int search_mag_icon = 2131231737;

  public static final int search_module_view = 2131231738;

  public static final int search_plate = 2131231739;

  public static final int search_src_text = 2131231740;

  public static final int search_text1 = 2131231741;

  public static final int search_text2 = 2131231742;

  public static final int search_voice_btn = 2131231743;

  public static final int second = 2131231744;

  public static final int seekbar = 2131231745;

  public static final int seekbar_value = 2131231746;

  public static final int select_bar_layout = 2131231747;

  public static final int select_dialog_listview = 2131231748;

  public static final int selected = 2131231749;

  public static final int selection_type = 2131231750;

  public static final int set_menu = 2131231751;

  public static final int shortcut = 2131231752;

  public static final int showCustom = 2131231753;

  public static final int showHome = 2131231754;

  public static final int showTitle = 2131231755;

  public static final int sin = 2131231756;

  public static final int size_layout = 2131231757;

  public static final int skipCollapsed = 2131231758;

  public static final int slide = 2131231759;

  public static final int smallLabel = 2131231760;

  public static final int small_close = 2131231761;

  public static final int small_id = 2131231762;

  public static final int smooth = 2131231763;

  public static final int snackbar_action = 2131231764;

  public static final int snackbar_text = 2131231765;

  public static final int snap = 2131231766;

  public static final int snapMargins = 2131231767;

  public static final int space_around = 2131231768;

  public static final int space_between = 2131231769;

  public static final int space_evenly = 2131231770;

  public static final int spacer = 2131231771;

  public static final int special_effects_controller_view_tag = 2131231772;

  public static final int speedOne = 2131231773;

  public static final int speedTwo = 2131231774;

  public static final int spinner = 2131231775;

  public static final int spline = 2131231776;

  public static final int split_action_bar = 2131231777;

  public static final int spread = 2131231778;

  public static final int spread_inside = 2131231779;

  public static final int square = 2131231780;

  public static final int src_atop = 2131231781;

  public static final int src_in = 2131231782;

  public static final int src_over = 2131231783;

  public static final int standard = 2131231784;

  public static final int star = 2131231785;

  public static final int start = 2131231786;

  public static final int startHorizontal = 2131231787;

  public static final int startVertical = 2131231788;

  public static final int start_tiaoguo_bt = 2131231789;

  public static final int state_aspect_ratio = 2131231790;

  public static final int state_rotate = 2131231791;

  public static final int state_scale = 2131231792;

  public static final int staticLayout = 2131231793;

  public static final int staticPostLayout = 2131231794;

  public static final int status_bar_latest_event_content = 2131231795;

  public static final int statusbarutil_fake_status_bar_view = 2131231796;

  public static final int statusbarutil_translucent_view = 2131231797;

  public static final int stop = 2131231798;

  public static final int stretch = 2131231799;

  public static final int submenuarrow = 2131231800;

  public static final int submit_area = 2131231801;

  public static final int surface_container = 2131231802;

  public static final int swipeRefresh = 2131231803;

  public static final int swipe_content = 2131231804;

  public static final int swipe_left = 2131231805;

  public static final int swipe_right = 2131231806;

  public static final int switchWidget = 2131231807;

  public static final int switch_button = 2131231808;

  public static final int tabMode = 2131231809;

  /**
   * The tag_ names run 2131231810 to 2131231823 in letter order, from accessibility_actions to
   * window_insets_animation_callback.
   */
  public static final int tag_accessibility_actions = 2131231810;

  public static final int tag_accessibility_clickable_spans = 2131231811;

  public static final int tag_accessibility_heading = 2131231812;

  public static final int tag_accessibility_pane_title = 2131231813;

  public static final int tag_on_apply_window_listener = 2131231814;

  public static final int tag_on_receive_content_listener = 2131231815;

  public static final int tag_on_receive_content_mime_types = 2131231816;

  public static final int tag_saved_child_recycler_view = 2131231817;

  public static final int tag_screen_reader_focusable = 2131231818;

  public static final int tag_state_description = 2131231819;

  public static final int tag_transition_group = 2131231820;

  public static final int tag_unhandled_key_event_manager = 2131231821;

  public static final int tag_unhandled_key_listeners = 2131231822;

  public static final int tag_window_insets_animation_callback = 2131231823;

  /**
   * The four test_ names are consecutive at 2131231824 to 2131231827: both checkbox tints first,
   * then both radiobutton tints, with android before app in each pair.
   */
  public static final int test_checkbox_android_button_tint = 2131231824;

  public static final int test_checkbox_app_button_tint = 2131231825;

  public static final int test_radiobutton_android_button_tint = 2131231826;

  public static final int test_radiobutton_app_button_tint = 2131231827;

  public static final int text = 2131231828;

  public static final int text2 = 2131231829;

  public static final int textEnd = 2131231830;

  public static final int textSpacerNoButtons = 2131231831;

  public static final int textSpacerNoTitle = 2131231832;

  public static final int textStart = 2131231833;

  public static final int textTop = 2131231834;

  /**
   * textView is a prefix of textView3, textView4 and textView5, so it sorts first at 2131231835.
   * The digit suffixes that follow are single-digit and keep numeric order.
   */
  public static final int textView = 2131231835;

  public static final int textView3 = 2131231836;

  public static final int textView4 = 2131231837;

  public static final int textView5 = 2131231838;

  public static final int textWatcher = 2131231839;

  public static final int text_input_end_icon = 2131231840;

  public static final int text_input_error_icon = 2131231841;

  public static final int text_input_start_icon = 2131231842;

  public static final int text_phone = 2131231843;

  public static final int text_view_crop = 2131231844;

  public static final int text_view_rotate = 2131231845;

  public static final int text_view_scale = 2131231846;

  public static final int textinput_counter = 2131231847;

  public static final int textinput_error = 2131231848;

  public static final int textinput_helper_text = 2131231849;

  public static final int textinput_placeholder = 2131231850;

  public static final int textinput_prefix_text = 2131231851;

  public static final int textinput_suffix_text = 2131231852;

  public static final int third_app_dl_progress_text = 2131231853;

  public static final int third_app_dl_progressbar = 2131231854;

  public static final int third_app_warn_text = 2131231855;

  public static final int thumb = 2131231856;

  public static final int time = 2131231857;

  public static final int timepicker = 2131231858;

  /**
   * title (2131231859), tvTitle (2131231951) and tv_title (2131232042) are three distinct values.
   * Referring to a title by any one of them gives only that constant's number.
   */
  public static final int title = 2131231859;

  public static final int titleBar = 2131231860;

  public static final int titleDividerNoCustom = 2131231861;

  public static final int titleTextView = 2131231862;

  public static final int title_container = 2131231863;

  public static final int title_template = 2131231864;

  public static final int toast_msg = 2131231865;

  public static final int tododialog_recycler = 2131231866;

  public static final int toggle = 2131231867;

  public static final int toolbar = 2131231868;

  public static final int toolbar_title = 2131231869;

  public static final int toolbars = 2131231870;

  public static final int top = 2131231871;

  public static final int topPanel = 2131231872;

  public static final int top_center = 2131231873;

  public static final int top_line = 2131231874;

  public static final int total = 2131231875;

  public static final int touch_outside = 2131231876;

  public static final int transitionToEnd = 2131231877;

  public static final int transitionToStart = 2131231878;

  public static final int transition_current_scene = 2131231879;

  public static final int transition_layout_save = 2131231880;

  public static final int transition_position = 2131231881;

  public static final int transition_scene_layoutid_cache = 2131231882;

  public static final int transition_transform = 2131231883;

  public static final int triangle = 2131231884;

  /**
   * The tv names fall into three runs: camel-case tvArticleCollect to tvWrite (2131231885 to
   * 2131231955), then tv_PlayPause to tv_verifi_phone (2131231956 to 2131232058), then lower-case
   * tvappinfo to tvimgCommentlikenum (2131232059 to 2131232065).
   */
  public static final int tvArticleCollect = 2131231885;

  public static final int tvArticleName = 2131231886;

  public static final int tvArticleOneCon = 2131231887;

  public static final int tvArticlePraise = 2131231888;

  public static final int tvArticleRecord = 2131231889;

  public static final int tvArticleThreeCon = 2131231890;

  public static final int tvArticleThreeTitle = 2131231891;

  public static final int tvArticleTwoCon = 2131231892;

  public static final int tvArticleTwoTitle = 2131231893;

  public static final int tvCamera = 2131231894;

  public static final int tvCanel = 2131231895;

  public static final int tvCerHospital = 2131231896;

  public static final int tvCerKeShi = 2131231897;

  public static final int tvCerName = 2131231898;

  public static final int tvCerPhone = 2131231899;

  public static final int tvCerSex = 2131231900;

  public static final int tvCerZhiChen = 2131231901;

  public static final int tvCheck = 2131231902;

  public static final int tvColumn = 2131231903;

  public static final int tvColumnIn = 2131231904;

  public static final int tvColumnTitle = 2131231905;

  public static final int tvCommentContent = 2131231906;

  public static final int tvCommentName = 2131231907;

  public static final int tvCommentNum = 2131231908;

  public static final int tvCommentTime = 2131231909;

  public static final int tvInfoPhone = 2131231910;

  public static final int tvInfoRelName = 2131231911;

  public static final int tvInfoaccount = 2131231912;

  public static final int tvInfopwd = 2131231913;

  public static final int tvLearnSearch = 2131231914;

  public static final int tvLeftTitle = 2131231915;

  public static final int tvMineBrowseNum = 2131231916;

  public static final int tvMineName = 2131231917;

  public static final int tvMinePriseNum = 2131231918;

  public static final int tvMineSet = 2131231919;

  public static final int tvName = 2131231920;

  public static final int tvNoComment = 2131231921;

  public static final int tvRecFourName = 2131231922;

  public static final int tvRecName = 2131231923;

  public static final int tvRecOneColumn = 2131231924;

  public static final int tvRecOneContent = 2131231925;

  public static final int tvRecOneName = 2131231926;

  public static final int tvRecOneRecord = 2131231927;

  public static final int tvRecOneTime = 2131231928;

  public static final int tvRecRecord = 2131231929;

  public static final int tvRecThreeColumn = 2131231930;

  public static final int tvRecThreeName = 2131231931;

  public static final int tvRecThreeRecord = 2131231932;

  public static final int tvRecThreeTime = 2131231933;

  public static final int tvRecTwoColumn = 2131231934;

  public static final int tvRecTwoContent = 2131231935;

  public static final int tvRecTwoName = 2131231936;

  public static final int tvRecTwoRecord = 2131231937;

  public static final int tvRecTwoTime = 2131231938;

  public static final int tvReccolumn = 2131231939;

  public static final int tvReccolumn2 = 2131231940;

  public static final int tvReccolumnName = 2131231941;

  public static final int tvRecord = 2131231942;

  public static final int tvRgYzm = 2131231943;

  public static final int tvRichpushTitle = 2131231944;

  public static final int tvSave = 2131231945;

  public static final int tvSearch = 2131231946;

  public static final int tvSeleact = 2131231947;

  public static final int tvSure = 2131231948;

  public static final int tvTeamIn = 2131231949;

  public static final int tvTeamName = 2131231950;

  public static final int tvTitle = 2131231951;

  public static final int tvVideoName = 2131231952;

  public static final int tvVideoRecord = 2131231953;

  public static final int tvVideoTime = 2131231954;

  public static final int tvWrite = 2131231955;

  /**
   * tv_PlayPause, tv_Quit and tv_Stop lead the tv_ run because their capital letters sort below
   * every lower-case letter after the underscore.
   */
  public static final int tv_PlayPause = 2131231956;

  public static final int tv_Quit = 2131231957;

  public static final int tv_Stop = 2131231958;

  public static final int tv_agreement_xy = 2131231959;

  public static final int tv_article = 2131231960;

  /**
   * tv_cancel (2131231961) and tv_cancle (2131231962) are adjacent, distinct constants. Each must
   * be referenced with its own exact spelling.
   */
  public static final int tv_cancel = 2131231961;

  public static final int tv_cancle = 2131231962;

  public static final int tv_case_bs = 2131231963;

  public static final int tv_case_copy = 2131231964;

  public static final int tv_case_tg = 2131231965;

  public static final int tv_case_zs = 2131231966;

  public static final int tv_casecontents = 2131231967;

  public static final int tv_clinicaldesc = 2131231968;

  public static final int tv_clinicaltitle = 2131231969;

  public static final int tv_common_pop = 2131231970;

  public static final int tv_confirm = 2131231971;

  public static final int tv_content = 2131231972;

  public static final int tv_content2 = 2131231973;

  public static final int tv_contenttitle = 2131231974;

  public static final int tv_current = 2131231975;

  public static final int tv_details_comment_num = 2131231976;

  public static final int tv_details_like_num = 2131231977;

  public static final int tv_dialog_neg = 2131231978;

  public static final int tv_dialog_pos = 2131231979;

  public static final int tv_dialog_title = 2131231980;

  public static final int tv_duration = 2131231981;

  public static final int tv_empty = 2131231982;

  public static final int tv_excerpt = 2131231983;

  public static final int tv_favorites = 2131231984;

  public static final int tv_folder_name = 2131231985;

  public static final int tv_follownum = 2131231986;

  public static final int tv_fouse = 2131231987;

  public static final int tv_fouse_name = 2131231988;

  public static final int tv_gif = 2131231989;

  public static final int tv_groupname = 2131231990;

  public static final int tv_hitnum = 2131231991;

  public static final int tv_image_mime_type = 2131231992;

  public static final int tv_inputstr = 2131231993;

  public static final int tv_item_pop = 2131231994;

  public static final int tv_lable = 2131231995;

  public static final int tv_lanmu = 2131231996;

  public static final int tv_load_more_message = 2131231997;

  public static final int tv_loadfile = 2131231998;

  public static final int tv_long_chart = 2131231999;

  public static final int tv_media_num = 2131232000;

  public static final int tv_message = 2131232001;

  public static final int tv_message_content_info = 2131232002;

  public static final int tv_message_info = 2131232003;

  public static final int tv_message_name = 2131232004;

  public static final int tv_message_time = 2131232005;

  public static final int tv_more = 2131232006;

  public static final int tv_musicStatus = 2131232007;

  public static final int tv_musicTime = 2131232008;

  public static final int tv_musicTotal = 2131232009;

  public static final int tv_my_more = 2131232010;

  public static final int tv_name = 2131232011;

  public static final int tv_nickname = 2131232012;

  public static final int tv_nodata = 2131232013;

  public static final int tv_numfouse = 2131232014;

  public static final int tv_pagenum = 2131232015;

  public static final int tv_pager_indicator = 2131232016;

  public static final int tv_pdftitle = 2131232017;

  public static final int tv_post_excerpt = 2131232018;

  public static final int tv_professional = 2131232019;

  public static final int tv_project = 2131232020;

  public static final int tv_project_showNoData = 2131232021;

  public static final int tv_prompt = 2131232022;

  public static final int tv_regioncity = 2131232023;

  public static final int tv_regisId = 2131232024;

  public static final int tv_releasetime = 2131232025;

  public static final int tv_report = 2131232026;

  public static final int tv_save = 2131232027;

  public static final int tv_school = 2131232028;

  public static final int tv_search = 2131232029;

  public static final int tv_select = 2131232030;

  public static final int tv_selected = 2131232031;

  public static final int tv_showNoData = 2131232032;

  public static final int tv_showlookNoData = 2131232033;

  public static final int tv_sign = 2131232034;

  public static final int tv_state = 2131232035;

  public static final int tv_subTypeName = 2131232036;

  public static final int tv_subject_name = 2131232037;

  public static final int tv_subtitle = 2131232038;

  public static final int tv_sure = 2131232039;

  public static final int tv_text = 2131232040;

  public static final int tv_time = 2131232041;

  /**
   * tv_title and tv_titles are consecutive, 2131232042 and 2131232043. The shorter name comes
   * first as a prefix.
   */
  public static final int tv_title = 2131232042;

  public static final int tv_titles = 2131232043;

  public static final int tv_toast = 2131232044;

  public static final int tv_tofcousenum = 2131232045;

  public static final int tv_tolooknum = 2131232046;

  public static final int tv_update = 2131232047;

  public static final int tv_upload = 2131232048;

  public static final int tv_uploadcontent = 2131232049;

  public static final int tv_uploadsize = 2131232050;

  public static final int tv_uploadversion = 2131232051;

  public static final int tv_uptime = 2131232052;

  public static final int tv_user = 2131232053;

  public static final int tv_user_message = 2131232054;

  public static final int tv_user_name = 2131232055;

  public static final int tv_user_time = 2131232056;

  public static final int tv_user_xy = 2131232057;

  public static final int tv_verifi_phone = 2131232058;

  public static final int tvappinfo = 2131232059;

  public static final int tvcmtNum = 2131232060;

  public static final int tvdiseaseName = 2131232061;

  public static final int tvdrugContent = 2131232062;

  public static final int tvdrugName = 2131232063;

  public static final int tvimgCollectnum = 2131232064;

  public static final int tvimgCommentlikenum = 2131232065;

  /**
   * ucrop, ucrop_frame and ucrop_photobox occupy 2131232066 to 2131232068, with ucrop first as the
   * shared prefix.
   */
  public static final int ucrop = 2131232066;

  public static final int ucrop_frame = 2131232067;

  public static final int ucrop_photobox = 2131232068;

  public static final int unchecked = 2131232069;

  public static final int uniform = 2131232070;

  public static final int unlabeled = 2131232071;

  public static final int up = 2131232072;

  public static final int upper = 2131232073;

  public static final int useLogo = 2131232074;

  /**
   * v21 is an ordinary identifier like any other here, at 2131232075. The digits in its name carry
   * no ordering role beyond sorting below lower-case letters.
   */
  public static final int v21 = 2131232075;

  public static final int version_layout = 2131232076;

  public static final int version_textview = 2131232077;

  public static final int vertical = 2131232078;

  public static final int videoPlayer = 2131232079;

  public static final int video_line = 2131232080;

  public static final int video_play_preview = 2131232081;

  public static final int video_view = 2131232082;

  public static final int viewBorder = 2131232083;

  public static final int viewClickMask = 2131232084;

  /**
   * view_ precedes the other view_ names as their shared prefix. viewc and viewlayout come only
   * after the last view_ name (2131232104) because 'c' and 'l' sort above '_'.
   */
  public static final int view_ = 2131232085;

  public static final int view_bottom = 2131232086;

  public static final int view_case = 2131232087;

  public static final int view_collect = 2131232088;

  public static final int view_count_tag = 2131232089;

  public static final int view_index_tag = 2131232090;

  public static final int view_line = 2131232091;

  public static final int view_linline = 2131232092;

  public static final int view_offset_helper = 2131232093;

  public static final int view_out_click = 2131232094;

  public static final int view_overlay = 2131232095;

  public static final int view_pager = 2131232096;

  public static final int view_point1 = 2131232097;

  public static final int view_point2 = 2131232098;

  public static final int view_point3 = 2131232099;

  public static final int view_rect = 2131232100;

  public static final int view_tag = 2131232101;

  /**
   * The three view_tree_ names are consecutive (2131232102 to 2131232104), ordered lifecycle,
   * saved, view by their first differing letter.
   */
  public static final int view_tree_lifecycle_owner = 2131232102;

  public static final int view_tree_saved_state_registry_owner = 2131232103;

  public static final int view_tree_view_model_store_owner = 2131232104;

  public static final int viewc = 2131232105;

  public static final int viewlayout = 2131232106;

  public static final int viewpager_linear = 2131232107;

  public static final int visible = 2131232108;

  public static final int visible_removing_fragment_view_tag = 2131232109;

  public static final int volume_progressbar = 2131232110;

  public static final int vp_main = 2131232111;

  public static final int vsc_view = 2131232112;

  public static final int webCase = 2131232113;

  public static final int webView = 2131232114;

  public static final int web_case_height = 2131232115;

  public static final int web_content = 2131232116;

  public static final int web_parent_layout_id = 2131232117;

  public static final int welcomeJoin = 2131232118;

  public static final int widget_container = 2131232119;

  public static final int widget_et_dialog_content = 2131232120;

  public static final int widget_iv_dialog_cancel = 2131232121;

  public static final int widget_iv_dialog_img = 2131232122;

  /**
   * The widget_rv_ suffixes sort as text: d, first, h, m, mon, s, second, third, y, taking
   * 2131232123 to 2131232131. No other ordering links these values.
   */
  public static final int widget_rv_d = 2131232123;

  public static final int widget_rv_first = 2131232124;

  public static final int widget_rv_h = 2131232125;

  public static final int widget_rv_m = 2131232126;

  public static final int widget_rv_mon = 2131232127;

  public static final int widget_rv_s = 2131232128;

  public static final int widget_rv_second = 2131232129;

  public static final int widget_rv_third = 2131232130;

  public static final int widget_rv_y = 2131232131;

  public static final int widget_tb_dialog = 2131232132;

  public static final int widget_tv_dialog_cancel = 2131232133;

  public static final int widget_tv_dialog_confirm = 2131232134;

  public static final int widget_tv_dialog_content = 2131232135;

  public static final int widget_tv_dialog_divider_1 = 2131232136;

  public static final int widget_tv_dialog_divider_2 = 2131232137;

  public static final int widget_tv_dialog_title = 2131232138;

  /**
   * The three widget_tv_picker_ names follow the widget_tv_dialog_ names because "p" is above "d".
   * They are consecutive: cancel, confirm, value.
   */
  public static final int widget_tv_picker_cancel = 2131232139;

  public static final int widget_tv_picker_confirm = 2131232140;

  public static final int widget_tv_picker_value = 2131232141;

  public static final int withText = 2131232142;

  public static final int withinBounds = 2131232143;

  public static final int worm = 2131232144;

  public static final int wrap = 2131232145;

  public static final int wrap_content = 2131232146;

  public static final int wrap_reverse = 2131232147;

  public static final int wrapper_controls = 2131232148;

  public static final int wrapper_reset_rotate = 2131232149;

  public static final int wrapper_rotate_by_angle = 2131232150;

  public static final int wrapper_states = 2131232151;

  public static final int wvPopwin = 2131232152;

  public static final int wv_wrong = 2131232153;

  public static final int xpopup_divider = 2131232154;

  public static final int year = 2131232155;

  public static final int year_list = 2131232156;

  public static final int year_month_list_divider = 2131232157;

  /**
   * This is the highest value, 2131232158. The gap to Integer.MAX_VALUE (2147483647) is 16251489,
   * so further consecutive entries cannot overflow int for a long way. Keeping both invariants
   * means a new name in sorted position pushes every later value up by one.
   */
  public static final int zero_corner_chip = 2131232158;

  /**
   * With this private constructor as the only one, no code outside the class can create an
   * instance. The class itself creates none either, so the constants are reached only through the
   * type name.
   */
  private R$id() {}
}
