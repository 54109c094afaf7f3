/*
 * Turns Android layout resource ids and root-view tags into typed binding objects, and answers the
 * reverse lookups the data binding library asks of a mapper. Each supported layout gets a small
 * positive key. A static SparseIntArray translates the resource id to that key, and getDataBinder
 * switches on it, checks that the root view's tag names the same layout, and constructs the
 * matching BindingImpl with the given component. getLayoutId maps a tag string back to a resource
 * id through a HashMap, convertBrIdToString maps a small variable index to its name, and
 * collectDependencies returns two further mappers. The tables are filled in static initializers
 * and only read afterwards, so the four parallel listings (key constant, id lookup, switch case,
 * tag key) must name the same layouts for these paths to agree.
 */
package com.ixvalix.leaves;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvalix.leaves.databinding.ActivityAdvertBindingImpl;
import com.ixvalix.leaves.databinding.ActivityErrorBindingImpl;
import com.ixvalix.leaves.databinding.ActivityMainBindingImpl;
import com.ixvalix.leaves.databinding.ActivitySplashBindingImpl;
import com.ixvalix.leaves.databinding.ActivityWebPrivacyBindingImpl;
import com.ixvalix.leaves.databinding.BottomViewLoadBindingImpl;
import com.ixvalix.leaves.databinding.BottomViewShareBindingImpl;
import com.ixvalix.leaves.databinding.FragmentAboutMeBindingImpl;
import com.ixvalix.leaves.databinding.FragmentArticleDetailsBindingImpl;
import com.ixvalix.leaves.databinding.FragmentCancellationBindingImpl;
import com.ixvalix.leaves.databinding.FragmentCasesBindingImpl;
import com.ixvalix.leaves.databinding.FragmentCertificationBindingImpl;
import com.ixvalix.leaves.databinding.FragmentClinicalListBindingImpl;
import com.ixvalix.leaves.databinding.FragmentClinicalguideListBindingImpl;
import com.ixvalix.leaves.databinding.FragmentClinicalguidePdfShowBindingImpl;
import com.ixvalix.leaves.databinding.FragmentCollectBindingImpl;
import com.ixvalix.leaves.databinding.FragmentColumnBindingImpl;
import com.ixvalix.leaves.databinding.FragmentColumnChildBindingImpl;
import com.ixvalix.leaves.databinding.FragmentColumnChildNewBindingImpl;
import com.ixvalix.leaves.databinding.FragmentDiseaseAllBindingImpl;
import com.ixvalix.leaves.databinding.FragmentDiseaseChildDetailBindingImpl;
import com.ixvalix.leaves.databinding.FragmentDiseaseDetailBindingImpl;
import com.ixvalix.leaves.databinding.FragmentDiseaseHomeBindingImpl;
import com.ixvalix.leaves.databinding.FragmentDrugSearchListBindingImpl;
import com.ixvalix.leaves.databinding.FragmentDrupDetailBindingImpl;
import com.ixvalix.leaves.databinding.FragmentForgetPassBindingImpl;
import com.ixvalix.leaves.databinding.FragmentHomeBindingImpl;
import com.ixvalix.leaves.databinding.FragmentHomeChildBindingImpl;
import com.ixvalix.leaves.databinding.FragmentIncludeBindingImpl;
import com.ixvalix.leaves.databinding.FragmentLearnBindingImpl;
import com.ixvalix.leaves.databinding.FragmentLearnFouseChildBindingImpl;
import com.ixvalix.leaves.databinding.FragmentLearnVideoBindingImpl;
import com.ixvalix.leaves.databinding.FragmentLoginBindingImpl;
import com.ixvalix.leaves.databinding.FragmentLoginNewBindingImpl;
import com.ixvalix.leaves.databinding.FragmentLoginVerifiBindingImpl;
import com.ixvalix.leaves.databinding.FragmentMainBindingImpl;
import com.ixvalix.leaves.databinding.FragmentMineBindingImpl;
import com.ixvalix.leaves.databinding.FragmentMineFllowerBindingImpl;
import com.ixvalix.leaves.databinding.FragmentMyReleaseBindingImpl;
import com.ixvalix.leaves.databinding.FragmentMyUserinfoBindingImpl;
import com.ixvalix.leaves.databinding.FragmentMycollentBindingImpl;
import com.ixvalix.leaves.databinding.FragmentMyvideoListBindingImpl;
import com.ixvalix.leaves.databinding.FragmentPassWordBindingImpl;
import com.ixvalix.leaves.databinding.FragmentPdfShowBindingImpl;
import com.ixvalix.leaves.databinding.FragmentReleaseArticleBindingImpl;
import com.ixvalix.leaves.databinding.FragmentReleaseBindingImpl;
import com.ixvalix.leaves.databinding.FragmentReleaseCasesBindingImpl;
import com.ixvalix.leaves.databinding.FragmentSearchArticlecaseBindingImpl;
import com.ixvalix.leaves.databinding.FragmentSearchBindingImpl;
import com.ixvalix.leaves.databinding.FragmentSearchDiseaseBindingImpl;
import com.ixvalix.leaves.databinding.FragmentSearchDrugBindingImpl;
import com.ixvalix.leaves.databinding.FragmentSearchListBindingImpl;
import com.ixvalix.leaves.databinding.FragmentSearchTitleBindingImpl;
import com.ixvalix.leaves.databinding.FragmentSearchVideoBindingImpl;
import com.ixvalix.leaves.databinding.FragmentSetBindingImpl;
import com.ixvalix.leaves.databinding.FragmentSetPassBindingImpl;
import com.ixvalix.leaves.databinding.FragmentSetPhoneBindingImpl;
import com.ixvalix.leaves.databinding.FragmentSetSettagBindingImpl;
import com.ixvalix.leaves.databinding.FragmentSubjectDetailsBindingImpl;
import com.ixvalix.leaves.databinding.FragmentSubjectListBindingImpl;
import com.ixvalix.leaves.databinding.FragmentSubjectSearchBindingImpl;
import com.ixvalix.leaves.databinding.FragmentTeamBindingImpl;
import com.ixvalix.leaves.databinding.FragmentTeamChildBindingImpl;
import com.ixvalix.leaves.databinding.FragmentTeamChildDetailBindingImpl;
import com.ixvalix.leaves.databinding.FragmentTeamDepartBindingImpl;
import com.ixvalix.leaves.databinding.FragmentTeamDetailBindingImpl;
import com.ixvalix.leaves.databinding.FragmentTeamDetailChildBindingImpl;
import com.ixvalix.leaves.databinding.FragmentTestBindingImpl;
import com.ixvalix.leaves.databinding.FragmentUserDetailMessageBindingImpl;
import com.ixvalix.leaves.databinding.FragmentUserMessageBindingImpl;
import com.ixvalix.leaves.databinding.FragmentUserinfoPicutilBindingImpl;
import com.ixvalix.leaves.databinding.FragmentVideoDetailBindingImpl;
import com.ixvalix.leaves.databinding.FragmentVisitResearchWebBindingImpl;
import com.ixvalix.leaves.databinding.FragmentVisitingResearchBindingImpl;
import com.ixvalix.leaves.databinding.FragmentVisitingResearchChildBindingImpl;
import com.ixvalix.leaves.databinding.FragmentVisitingResearchDetailBindingImpl;
import com.ixvalix.leaves.databinding.IncludeDiseasedetailLinearBindingImpl;
import com.ixvalix.leaves.databinding.IncludeDrawOvalbgBindingImpl;
import com.ixvalix.leaves.databinding.IncludeFootPromptBindingImpl;
import com.ixvalix.leaves.databinding.IncludeLearnFouseLinearBindingImpl;
import com.ixvalix.leaves.databinding.IncludeLearnLinearBindingImpl;
import com.ixvalix.leaves.databinding.IncludeListBindingImpl;
import com.ixvalix.leaves.databinding.IncludeLoginToplogoBindingImpl;
import com.ixvalix.leaves.databinding.IncludeMineLinearBindingImpl;
import com.ixvalix.leaves.databinding.IncludeRecyclerviewBindingImpl;
import com.ixvalix.leaves.databinding.IncludeSearchMorderBindingImpl;
import com.ixvalix.leaves.databinding.IncludeSubjectLinearBindingImpl;
import com.ixvalix.leaves.databinding.IncludeSubjectListtopBindingImpl;
import com.ixvalix.leaves.databinding.IncludeTopWebviewBindingImpl;
import com.ixvalix.leaves.databinding.IncludeVideoPlayBindingImpl;
import com.ixvalix.leaves.databinding.IncludeViewLoginNomalBindingImpl;
import com.ixvalix.leaves.databinding.IncludeViewLoginPwdBindingImpl;
import com.ixvalix.leaves.databinding.IncludeViewLoginSetpwdBindingImpl;
import com.ixvalix.leaves.databinding.IncludeViewLoginVerifiBindingImpl;
import com.ixvalix.leaves.databinding.ItemArticleTwoNewBindingImpl;
import com.ixvalix.leaves.databinding.ItemClasscaseMainBindingImpl;
import com.ixvalix.leaves.databinding.ItemCommentsBarBindingImpl;
import com.ixvalix.leaves.databinding.ItemGridtopImg3BindingImpl;
import com.ixvalix.leaves.databinding.ItemGridtopImgBindingImpl;
import com.ixvalix.leaves.databinding.ItemHomeSubjectSBindingImpl;
import com.ixvalix.leaves.databinding.ItemLearnfouseImgBindingImpl;
import com.ixvalix.leaves.databinding.ItemNoDataBindingImpl;
import com.ixvalix.leaves.databinding.ItemNoDataCommentsBindingImpl;
import com.ixvalix.leaves.databinding.ItemPollingDataBindingImpl;
import com.ixvalix.leaves.databinding.ItemSubjectBindingImpl;
import com.ixvalix.leaves.databinding.ItemSubjectHomeBindingImpl;
import com.ixvalix.leaves.databinding.ItemSubjectImgBindingImpl;
import com.ixvalix.leaves.databinding.ItemSubjectTwoBindingImpl;
import com.ixvalix.leaves.databinding.ItemTeamMainBindingImpl;
import com.ixvalix.leaves.databinding.ItemTeamMainColumnBindingImpl;
import com.ixvalix.leaves.databinding.ItemTeamMainColumnNewerBindingImpl;
import com.ixvalix.leaves.databinding.ItemTeamtopImgBindingImpl;
import com.ixvalix.leaves.databinding.PickerCommentsListBottomBindingImpl;
import com.ixvalix.leaves.databinding.PickerDetailListBottomBindingImpl;
import com.ixvalix.leaves.databinding.PickerLoginViewAgreementBindingImpl;
import com.ixvalix.leaves.databinding.PopFilterBindingImpl;
import com.ixvalix.leaves.databinding.SubjectFragmentBindingImpl;
import com.ixvalix.leaves.databinding.ToastCenterBindingImpl;
import com.ixvalix.leaves.databinding.ViewFousetextBindingImpl;
import com.ixvalix.leaves.databinding.ViewVerificationSecurityCodeBindingImpl;
import com.ixvalix.leaves.databinding.WidgetLayoutListBottomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lookup methods here report an unknown layout or tag as a miss, returning null or 0, rather
 * than as an error. They throw only when a layout is known but the root view's tag is missing or
 * names something else. Adding a layout therefore means touching five places in this class: an
 * import, a key constant, a put into the id lookup, a switch case with its tag literal, and an
 * entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys run densely from 1 to 121, one per supported layout. They start at 1 because
   * SparseIntArray.get returns 0 for an absent id, so 0 has to stay free to mean "not a layout
   * handled here". A new layout needs a fresh positive value that no other constant uses.
   */
  private static final int LAYOUT_ACTIVITYADVERT = 1;

  /**
   * Keys are only compared for equality, in the lookup table and the switch labels, and no
   * arithmetic is done on them. A gap in the sequence would therefore do no harm, but two
   * constants sharing one value would not compile as switch labels.
   */
  private static final int LAYOUT_ACTIVITYERROR = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  /**
   * The layout names sort in character order, and the keys follow that order: activity_advert 1,
   * activity_error 2, activity_main 3, activity_splash 4, activity_web_privacy 5. The order only
   * helps a reader find where a new entry goes. It has no effect on lookup.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_ACTIVITYWEBPRIVACY = 5;

  /**
   * Keys 6 and 7 cover the two bottom_view_ layouts. They sit between the activity_ and fragment_
   * keys only because of that sort order.
   */
  private static final int LAYOUT_BOTTOMVIEWLOAD = 6;

  private static final int LAYOUT_BOTTOMVIEWSHARE = 7;

  /**
   * Keys 8 through 76 cover the fragment_ layouts. The sort puts '_' before letters, so
   * fragment_my_release is 39, fragment_my_userinfo is 40 and fragment_mycollent is 41.
   */
  private static final int LAYOUT_FRAGMENTABOUTME = 8;

  private static final int LAYOUT_FRAGMENTARTICLEDETAILS = 9;

  private static final int LAYOUT_FRAGMENTCANCELLATION = 10;

  private static final int LAYOUT_FRAGMENTCASES = 11;

  private static final int LAYOUT_FRAGMENTCERTIFICATION = 12;

  /**
   * fragment_clinical_list is 13 and fragment_clinicalguide_list is 14. "clinical_" sorts before
   * "clinicalg" because '_' is lower than 'g'.
   */
  private static final int LAYOUT_FRAGMENTCLINICALLIST = 13;

  private static final int LAYOUT_FRAGMENTCLINICALGUIDELIST = 14;

  private static final int LAYOUT_FRAGMENTCLINICALGUIDEPDFSHOW = 15;

  private static final int LAYOUT_FRAGMENTCOLLECT = 16;

  private static final int LAYOUT_FRAGMENTCOLUMN = 17;

  private static final int LAYOUT_FRAGMENTCOLUMNCHILD = 18;

  private static final int LAYOUT_FRAGMENTCOLUMNCHILDNEW = 19;

  private static final int LAYOUT_FRAGMENTDISEASEALL = 20;

  private static final int LAYOUT_FRAGMENTDISEASECHILDDETAIL = 21;

  private static final int LAYOUT_FRAGMENTDISEASEDETAIL = 22;

  private static final int LAYOUT_FRAGMENTDISEASEHOME = 23;

  private static final int LAYOUT_FRAGMENTDRUGSEARCHLIST = 24;

  /**
   * The layout name is fragment_drup_detail, spelled as it stands. The constant, the tag literal
   * and the lookup key all repeat that spelling, so a rename has to change all of them together.
   */
  private static final int LAYOUT_FRAGMENTDRUPDETAIL = 25;

  private static final int LAYOUT_FRAGMENTFORGETPASS = 26;

  private static final int LAYOUT_FRAGMENTHOME = 27;

  private static final int LAYOUT_FRAGMENTHOMECHILD = 28;

  /**
   * fragment_include is a fragment_ layout. It belongs in the fragment block by name and is not
   * one of the include_ keys 77 to 94.
   */
  private static final int LAYOUT_FRAGMENTINCLUDE = 29;

  private static final int LAYOUT_FRAGMENTLEARN = 30;

  private static final int LAYOUT_FRAGMENTLEARNFOUSECHILD = 31;

  private static final int LAYOUT_FRAGMENTLEARNVIDEO = 32;

  private static final int LAYOUT_FRAGMENTLOGIN = 33;

  private static final int LAYOUT_FRAGMENTLOGINNEW = 34;

  private static final int LAYOUT_FRAGMENTLOGINVERIFI = 35;

  private static final int LAYOUT_FRAGMENTMAIN = 36;

  private static final int LAYOUT_FRAGMENTMINE = 37;

  private static final int LAYOUT_FRAGMENTMINEFLLOWER = 38;

  private static final int LAYOUT_FRAGMENTMYRELEASE = 39;

  private static final int LAYOUT_FRAGMENTMYUSERINFO = 40;

  private static final int LAYOUT_FRAGMENTMYCOLLENT = 41;

  private static final int LAYOUT_FRAGMENTMYVIDEOLIST = 42;

  private static final int LAYOUT_FRAGMENTPASSWORD = 43;

  private static final int LAYOUT_FRAGMENTPDFSHOW = 44;

  private static final int LAYOUT_FRAGMENTRELEASE = 45;

  private static final int LAYOUT_FRAGMENTRELEASEARTICLE = 46;

  private static final int LAYOUT_FRAGMENTRELEASECASES = 47;

  /**
   * fragment_search is 48, and its longer relatives search_articlecase through search_video take
   * 49 to 54. The prefix sorts first because the shorter name ends where the longer ones continue.
   */
  private static final int LAYOUT_FRAGMENTSEARCH = 48;

  private static final int LAYOUT_FRAGMENTSEARCHARTICLECASE = 49;

  private static final int LAYOUT_FRAGMENTSEARCHDISEASE = 50;

  private static final int LAYOUT_FRAGMENTSEARCHDRUG = 51;

  private static final int LAYOUT_FRAGMENTSEARCHLIST = 52;

  private static final int LAYOUT_FRAGMENTSEARCHTITLE = 53;

  private static final int LAYOUT_FRAGMENTSEARCHVIDEO = 54;

  private static final int LAYOUT_FRAGMENTSET = 55;

  private static final int LAYOUT_FRAGMENTSETPASS = 56;

  private static final int LAYOUT_FRAGMENTSETPHONE = 57;

  /**
   * This constant's name drops one "set" from the layout it keys, fragment_set_settag. The switch
   * case, the tag literal "layout/fragment_set_settag_0" and both lookup tables use the layout
   * name, so search for that name rather than the constant when tracing this entry.
   */
  private static final int LAYOUT_FRAGMENTSETTAG = 58;

  private static final int LAYOUT_FRAGMENTSUBJECTDETAILS = 59;

  private static final int LAYOUT_FRAGMENTSUBJECTLIST = 60;

  private static final int LAYOUT_FRAGMENTSUBJECTSEARCH = 61;

  private static final int LAYOUT_FRAGMENTTEAM = 62;

  private static final int LAYOUT_FRAGMENTTEAMCHILD = 63;

  private static final int LAYOUT_FRAGMENTTEAMCHILDDETAIL = 64;

  private static final int LAYOUT_FRAGMENTTEAMDEPART = 65;

  private static final int LAYOUT_FRAGMENTTEAMDETAIL = 66;

  private static final int LAYOUT_FRAGMENTTEAMDETAILCHILD = 67;

  private static final int LAYOUT_FRAGMENTTEST = 68;

  private static final int LAYOUT_FRAGMENTUSERDETAILMESSAGE = 69;

  private static final int LAYOUT_FRAGMENTUSERMESSAGE = 70;

  private static final int LAYOUT_FRAGMENTUSERINFOPICUTIL = 71;

  private static final int LAYOUT_FRAGMENTVIDEODETAIL = 72;

  /**
   * fragment_visit_research_web is 73 and fragment_visiting_research is 74. "visit_" sorts before
   * "visiti" even though the second name reads as longer.
   */
  private static final int LAYOUT_FRAGMENTVISITRESEARCHWEB = 73;

  private static final int LAYOUT_FRAGMENTVISITINGRESEARCH = 74;

  private static final int LAYOUT_FRAGMENTVISITINGRESEARCHCHILD = 75;

  private static final int LAYOUT_FRAGMENTVISITINGRESEARCHDETAIL = 76;

  /**
   * Keys 77 through 94 cover the include_ layouts, again in sorted name order.
   * include_view_login_nomal and its three siblings follow include_video_play because "vid" sorts
   * before "vie".
   */
  private static final int LAYOUT_INCLUDEDISEASEDETAILLINEAR = 77;

  private static final int LAYOUT_INCLUDEDRAWOVALBG = 78;

  private static final int LAYOUT_INCLUDEFOOTPROMPT = 79;

  private static final int LAYOUT_INCLUDELEARNFOUSELINEAR = 80;

  private static final int LAYOUT_INCLUDELEARNLINEAR = 81;

  private static final int LAYOUT_INCLUDELIST = 82;

  private static final int LAYOUT_INCLUDELOGINTOPLOGO = 83;

  private static final int LAYOUT_INCLUDEMINELINEAR = 84;

  /**
   * include_recyclerview is the only key with a case in both getDataBinder overloads. Its binding
   * is built from an array of root views, while every other key here is built from a single view.
   */
  private static final int LAYOUT_INCLUDERECYCLERVIEW = 85;

  private static final int LAYOUT_INCLUDESEARCHMORDER = 86;

  private static final int LAYOUT_INCLUDESUBJECTLINEAR = 87;

  private static final int LAYOUT_INCLUDESUBJECTLISTTOP = 88;

  private static final int LAYOUT_INCLUDETOPWEBVIEW = 89;

  private static final int LAYOUT_INCLUDEVIDEOPLAY = 90;

  private static final int LAYOUT_INCLUDEVIEWLOGINNOMAL = 91;

  private static final int LAYOUT_INCLUDEVIEWLOGINPWD = 92;

  private static final int LAYOUT_INCLUDEVIEWLOGINSETPWD = 93;

  private static final int LAYOUT_INCLUDEVIEWLOGINVERIFI = 94;

  /**
   * Keys 95 through 112 cover the item_ layouts.
   */
  private static final int LAYOUT_ITEMARTICLETWONEW = 95;

  private static final int LAYOUT_ITEMCLASSCASEMAIN = 96;

  private static final int LAYOUT_ITEMCOMMENTSBAR = 97;

  private static final int LAYOUT_ITEMGRIDTOPIMG = 98;

  /**
   * item_gridtop_img is 98 and item_gridtop_img3 is 99. Their tags "layout/item_gridtop_img_0" and
   * "layout/item_gridtop_img3_0" differ, and the match is exact, so neither case can accept the
   * other's view.
   */
  private static final int LAYOUT_ITEMGRIDTOPIMG3 = 99;

  /**
   * The layout is item_home_subject_s. The constant folds the trailing "_s" into a final S, so its
   * name does not spell the layout exactly.
   */
  private static final int LAYOUT_ITEMHOMESUBJECTS = 100;

  private static final int LAYOUT_ITEMLEARNFOUSEIMG = 101;

  private static final int LAYOUT_ITEMNODATA = 102;

  private static final int LAYOUT_ITEMNODATACOMMENTS = 103;

  private static final int LAYOUT_ITEMPOLLINGDATA = 104;

  private static final int LAYOUT_ITEMSUBJECT = 105;

  private static final int LAYOUT_ITEMSUBJECTHOME = 106;

  private static final int LAYOUT_ITEMSUBJECTIMG = 107;

  private static final int LAYOUT_ITEMSUBJECTTWO = 108;

  private static final int LAYOUT_ITEMTEAMMAIN = 109;

  private static final int LAYOUT_ITEMTEAMMAINCOLUMN = 110;

  private static final int LAYOUT_ITEMTEAMMAINCOLUMNNEWER = 111;

  /**
   * The layout name here is item_teamtop_img_, with a trailing underscore that the constant name
   * omits. That underscore carries into the tag, which becomes "layout/item_teamtop_img__0" with
   * two underscores before the 0.
   */
  private static final int LAYOUT_ITEMTEAMTOPIMG = 112;

  /**
   * Keys 113 through 121 cover the remaining layouts, whose names start with picker_, pop_,
   * subject_, toast_, view_ and widget_.
   */
  private static final int LAYOUT_PICKERCOMMENTSLISTBOTTOM = 113;

  private static final int LAYOUT_PICKERDETAILLISTBOTTOM = 114;

  private static final int LAYOUT_PICKERLOGINVIEWAGREEMENT = 115;

  private static final int LAYOUT_POPFILTER = 116;

  /**
   * subject_fragment is ordered under 's' by its name. Although it ends in "fragment", it falls
   * outside the fragment_ block.
   */
  private static final int LAYOUT_SUBJECTFRAGMENT = 117;

  private static final int LAYOUT_TOASTCENTER = 118;

  private static final int LAYOUT_VIEWFOUSETEXT = 119;

  private static final int LAYOUT_VIEWVERIFICATIONSECURITYCODE = 120;

  /**
   * 121 is both the highest key and the number of supported layouts. That count is also the size
   * hint given to INTERNAL_LAYOUT_ID_LOOKUP and to the HashMap in InnerLayoutIdLookup. A hint is
   * only a starting capacity and both structures grow past it, so adding a layout does not require
   * changing the hint.
   */
  private static final int LAYOUT_WIDGETLAYOUTLISTBOTTOM = 121;

  /**
   * Maps each R.layout resource id to its small key. getDataBinder reads it with get, which yields
   * 0 for a resource id never put here, and treats that 0 as "not handled by this mapper".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(121);

  static {
    // Runs once when the class initializes, before any method can read the table. Each put pairs a
    // layout's resource id with the key of the same name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advert, LAYOUT_ACTIVITYADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_privacy, LAYOUT_ACTIVITYWEBPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_view_load, LAYOUT_BOTTOMVIEWLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_view_share, LAYOUT_BOTTOMVIEWSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_me, LAYOUT_FRAGMENTABOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_details, LAYOUT_FRAGMENTARTICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancellation, LAYOUT_FRAGMENTCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cases, LAYOUT_FRAGMENTCASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_certification, LAYOUT_FRAGMENTCERTIFICATION);
    // This and the next put keep the clinical list layouts apart. Swapping their keys would send a
    // fragment_clinical_list view into the clinicalguide case, where the tag test fails.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinical_list, LAYOUT_FRAGMENTCLINICALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinicalguide_list, LAYOUT_FRAGMENTCLINICALGUIDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinicalguide_pdf_show, LAYOUT_FRAGMENTCLINICALGUIDEPDFSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_column, LAYOUT_FRAGMENTCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_column_child, LAYOUT_FRAGMENTCOLUMNCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_column_child_new, LAYOUT_FRAGMENTCOLUMNCHILDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_disease_all, LAYOUT_FRAGMENTDISEASEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_disease_child_detail, LAYOUT_FRAGMENTDISEASECHILDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_disease_detail, LAYOUT_FRAGMENTDISEASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_disease_home, LAYOUT_FRAGMENTDISEASEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drug_search_list, LAYOUT_FRAGMENTDRUGSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drup_detail, LAYOUT_FRAGMENTDRUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_pass, LAYOUT_FRAGMENTFORGETPASS);
    // A mismatched pair here does not fail quietly. If fragment_home were put with
    // LAYOUT_FRAGMENTMAIN, a root tagged "layout/fragment_home_0" would reach the fragment_main
    // case. It would then throw "The tag for fragment_main is invalid. Received:
    // layout/fragment_home_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_child, LAYOUT_FRAGMENTHOMECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_include, LAYOUT_FRAGMENTINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn, LAYOUT_FRAGMENTLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_fouse_child, LAYOUT_FRAGMENTLEARNFOUSECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_video, LAYOUT_FRAGMENTLEARNVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_new, LAYOUT_FRAGMENTLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_verifi, LAYOUT_FRAGMENTLOGINVERIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_fllower, LAYOUT_FRAGMENTMINEFLLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_release, LAYOUT_FRAGMENTMYRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_userinfo, LAYOUT_FRAGMENTMYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mycollent, LAYOUT_FRAGMENTMYCOLLENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myvideo_list, LAYOUT_FRAGMENTMYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pass_word, LAYOUT_FRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_show, LAYOUT_FRAGMENTPDFSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_release, LAYOUT_FRAGMENTRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_release_article, LAYOUT_FRAGMENTRELEASEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_release_cases, LAYOUT_FRAGMENTRELEASECASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_articlecase, LAYOUT_FRAGMENTSEARCHARTICLECASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_disease, LAYOUT_FRAGMENTSEARCHDISEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_drug, LAYOUT_FRAGMENTSEARCHDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_list, LAYOUT_FRAGMENTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_title, LAYOUT_FRAGMENTSEARCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_video, LAYOUT_FRAGMENTSEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set, LAYOUT_FRAGMENTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_pass, LAYOUT_FRAGMENTSETPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_phone, LAYOUT_FRAGMENTSETPHONE);
    // Resource fragment_set_settag maps to LAYOUT_FRAGMENTSETTAG, 58. The resource and constant
    // names differ, but both refer to this one layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_settag, LAYOUT_FRAGMENTSETTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject_details, LAYOUT_FRAGMENTSUBJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject_list, LAYOUT_FRAGMENTSUBJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject_search, LAYOUT_FRAGMENTSUBJECTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team, LAYOUT_FRAGMENTTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_child, LAYOUT_FRAGMENTTEAMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_child_detail, LAYOUT_FRAGMENTTEAMCHILDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_depart, LAYOUT_FRAGMENTTEAMDEPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_detail, LAYOUT_FRAGMENTTEAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_detail_child, LAYOUT_FRAGMENTTEAMDETAILCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_detail_message, LAYOUT_FRAGMENTUSERDETAILMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_message, LAYOUT_FRAGMENTUSERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_userinfo_picutil, LAYOUT_FRAGMENTUSERINFOPICUTIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_detail, LAYOUT_FRAGMENTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_research_web, LAYOUT_FRAGMENTVISITRESEARCHWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visiting_research, LAYOUT_FRAGMENTVISITINGRESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visiting_research_child, LAYOUT_FRAGMENTVISITINGRESEARCHCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visiting_research_detail, LAYOUT_FRAGMENTVISITINGRESEARCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_diseasedetail_linear, LAYOUT_INCLUDEDISEASEDETAILLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_draw_ovalbg, LAYOUT_INCLUDEDRAWOVALBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_foot_prompt, LAYOUT_INCLUDEFOOTPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_learn_fouse_linear, LAYOUT_INCLUDELEARNFOUSELINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_learn_linear, LAYOUT_INCLUDELEARNLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_list, LAYOUT_INCLUDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_login_toplogo, LAYOUT_INCLUDELOGINTOPLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_mine_linear, LAYOUT_INCLUDEMINELINEAR);
    // include_recyclerview gets an ordinary key here. What sets it apart happens later, in the
    // switch cases that build it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recyclerview, LAYOUT_INCLUDERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search_morder, LAYOUT_INCLUDESEARCHMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_subject_linear, LAYOUT_INCLUDESUBJECTLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_subject_listtop, LAYOUT_INCLUDESUBJECTLISTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_top_webview, LAYOUT_INCLUDETOPWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_video_play, LAYOUT_INCLUDEVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_view_login_nomal, LAYOUT_INCLUDEVIEWLOGINNOMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_view_login_pwd, LAYOUT_INCLUDEVIEWLOGINPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_view_login_setpwd, LAYOUT_INCLUDEVIEWLOGINSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_view_login_verifi, LAYOUT_INCLUDEVIEWLOGINVERIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_two_new, LAYOUT_ITEMARTICLETWONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classcase_main, LAYOUT_ITEMCLASSCASEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comments_bar, LAYOUT_ITEMCOMMENTSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gridtop_img, LAYOUT_ITEMGRIDTOPIMG);
    // The img and img3 layouts get separate resource ids and separate keys, 98 and 99, so each
    // reaches its own case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gridtop_img3, LAYOUT_ITEMGRIDTOPIMG3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_subject_s, LAYOUT_ITEMHOMESUBJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learnfouse_img, LAYOUT_ITEMLEARNFOUSEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_data, LAYOUT_ITEMNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_data_comments, LAYOUT_ITEMNODATACOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_polling_data, LAYOUT_ITEMPOLLINGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject, LAYOUT_ITEMSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject_home, LAYOUT_ITEMSUBJECTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject_img, LAYOUT_ITEMSUBJECTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject_two, LAYOUT_ITEMSUBJECTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_main, LAYOUT_ITEMTEAMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_main_column, LAYOUT_ITEMTEAMMAINCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_main_column_newer, LAYOUT_ITEMTEAMMAINCOLUMNNEWER);
    // The resource field is R.layout.item_teamtop_img_, trailing underscore included, matching the
    // layout name that case LAYOUT_ITEMTEAMTOPIMG checks.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teamtop_img_, LAYOUT_ITEMTEAMTOPIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picker_comments_list_bottom, LAYOUT_PICKERCOMMENTSLISTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picker_detail_list_bottom, LAYOUT_PICKERDETAILLISTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picker_login_view_agreement, LAYOUT_PICKERLOGINVIEWAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_filter, LAYOUT_POPFILTER);
    // subject_fragment maps to 117, the key for its own case. It is not grouped with the fragment_
    // keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subject_fragment, LAYOUT_SUBJECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_center, LAYOUT_TOASTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fousetext, LAYOUT_VIEWFOUSETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_verification_security_code, LAYOUT_VIEWVERIFICATIONSECURITYCODE);
    // The last of the 121 puts. A layout added to the switch but not here can never be reached,
    // because its resource id would read back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_layout_list_bottom, LAYOUT_WIDGETLAYOUTLISTBOTTOM);
  }

  /**
   * Builds a new binding on every call; nothing is cached in this class. The resource id becomes a
   * key through the lookup. A key of 0 goes straight to return null without reading the view.
   * Otherwise the root view's tag must be non-null and exactly equal to "layout/<name>_0" for the
   * chosen layout, or an exception is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from outside this table, such as a layout held by one of the dependency
    // mappers, reads back as 0 here and ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored key lies between 1 and 121, so this test separates known layouts from unknown
    // ones. The tag is read only after it passes, so a view without a tag causes no error for a
    // layout this mapper does not handle.
    if(localizedLayoutId > 0) {
      // view must be non-null once the layout is known, because calling getTag on null throws
      // NullPointerException.
      final Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException. A tag that is present but wrong raises
      // IllegalArgumentException, a subclass, in the cases below. A caller that wants to tell the
      // two apart must catch IllegalArgumentException first.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch. A key with no case would drop out and return null, so
      // every key put in the lookup needs its own case, or that layout would get no binding with
      // no error raised.
      switch(localizedLayoutId) {
        // Every case has the same shape. It calls equals on the string literal, so a tag of
        // another type just compares unequal instead of throwing. On a match it builds the binding
        // from the component and the root view. Otherwise it throws with the received tag in the
        // message.
        case  LAYOUT_ACTIVITYADVERT: {
          // Trace for key 1: layoutId R.layout.activity_advert reads back as key 1. A root tagged
          // "layout/activity_advert_0" yields an ActivityAdvertBindingImpl. A tag of
          // "layout/activity_advert_1" or "activity_advert" falls through to the throw.
          if ("layout/activity_advert_0".equals(tag)) {
            return new ActivityAdvertBindingImpl(component, view);
          }
          // The message names the layout the key selected and the tag actually found. A view
          // inflated from another layout, or a wrong pair in the key table, therefore shows up
          // directly in the exception text.
          throw new IllegalArgumentException("The tag for activity_advert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERROR: {
          if ("layout/activity_error_0".equals(tag)) {
            return new ActivityErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
        }
        // Key 3. Only the exact tag "layout/activity_main_0" produces an ActivityMainBindingImpl.
        // Any other tag, including one naming a different activity_ layout, throws
        // IllegalArgumentException.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBPRIVACY: {
          if ("layout/activity_web_privacy_0".equals(tag)) {
            return new ActivityWebPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_privacy is invalid. Received: " + tag);
        }
        // Key 6. A root tagged "layout/bottom_view_load_0" yields a BottomViewLoadBindingImpl. A
        // root tagged "layout/bottom_view_share_0" that arrives here under the load layout id
        // throws, because each case accepts one string only.
        case  LAYOUT_BOTTOMVIEWLOAD: {
          if ("layout/bottom_view_load_0".equals(tag)) {
            return new BottomViewLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_view_load is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMVIEWSHARE: {
          if ("layout/bottom_view_share_0".equals(tag)) {
            return new BottomViewShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_view_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTME: {
          if ("layout/fragment_about_me_0".equals(tag)) {
            return new FragmentAboutMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLEDETAILS: {
          if ("layout/fragment_article_details_0".equals(tag)) {
            return new FragmentArticleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELLATION: {
          if ("layout/fragment_cancellation_0".equals(tag)) {
            return new FragmentCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASES: {
          if ("layout/fragment_cases_0".equals(tag)) {
            return new FragmentCasesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cases is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCERTIFICATION: {
          if ("layout/fragment_certification_0".equals(tag)) {
            return new FragmentCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLINICALLIST: {
          if ("layout/fragment_clinical_list_0".equals(tag)) {
            return new FragmentClinicalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clinical_list is invalid. Received: " + tag);
        }
        // Key 14 accepts only "layout/fragment_clinicalguide_list_0". A view tagged
        // "layout/fragment_clinical_list_0" arriving here throws even though the names share a
        // prefix, because equals compares whole strings.
        case  LAYOUT_FRAGMENTCLINICALGUIDELIST: {
          if ("layout/fragment_clinicalguide_list_0".equals(tag)) {
            return new FragmentClinicalguideListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clinicalguide_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLINICALGUIDEPDFSHOW: {
          if ("layout/fragment_clinicalguide_pdf_show_0".equals(tag)) {
            return new FragmentClinicalguidePdfShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clinicalguide_pdf_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECT: {
          if ("layout/fragment_collect_0".equals(tag)) {
            return new FragmentCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
        }
        // fragment_column, fragment_column_child and fragment_column_child_new are three separate
        // keys, 17, 18 and 19, each with its own literal. No case accepts the tag of another.
        case  LAYOUT_FRAGMENTCOLUMN: {
          if ("layout/fragment_column_0".equals(tag)) {
            return new FragmentColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_column is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLUMNCHILD: {
          if ("layout/fragment_column_child_0".equals(tag)) {
            return new FragmentColumnChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_column_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLUMNCHILDNEW: {
          if ("layout/fragment_column_child_new_0".equals(tag)) {
            return new FragmentColumnChildNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_column_child_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISEASEALL: {
          if ("layout/fragment_disease_all_0".equals(tag)) {
            return new FragmentDiseaseAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_disease_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISEASECHILDDETAIL: {
          if ("layout/fragment_disease_child_detail_0".equals(tag)) {
            return new FragmentDiseaseChildDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_disease_child_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISEASEDETAIL: {
          if ("layout/fragment_disease_detail_0".equals(tag)) {
            return new FragmentDiseaseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_disease_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISEASEHOME: {
          if ("layout/fragment_disease_home_0".equals(tag)) {
            return new FragmentDiseaseHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_disease_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRUGSEARCHLIST: {
          if ("layout/fragment_drug_search_list_0".equals(tag)) {
            return new FragmentDrugSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drug_search_list is invalid. Received: " + tag);
        }
        // The literal spells the layout as "drup", matching the constant and the lookup key. A tag
        // spelled any other way throws here.
        case  LAYOUT_FRAGMENTDRUPDETAIL: {
          if ("layout/fragment_drup_detail_0".equals(tag)) {
            return new FragmentDrupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drup_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASS: {
          if ("layout/fragment_forget_pass_0".equals(tag)) {
            return new FragmentForgetPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_pass is invalid. Received: " + tag);
        }
        // Trace for key 27: layoutId R.layout.fragment_home gives 27, and the tag
        // "layout/fragment_home_0" yields a FragmentHomeBindingImpl. The tag
        // "layout/fragment_home_child_0" belongs to key 28 and throws in this case.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECHILD: {
          if ("layout/fragment_home_child_0".equals(tag)) {
            return new FragmentHomeChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCLUDE: {
          if ("layout/fragment_include_0".equals(tag)) {
            return new FragmentIncludeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_include is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARN: {
          if ("layout/fragment_learn_0".equals(tag)) {
            return new FragmentLearnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARNFOUSECHILD: {
          if ("layout/fragment_learn_fouse_child_0".equals(tag)) {
            return new FragmentLearnFouseChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn_fouse_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARNVIDEO: {
          if ("layout/fragment_learn_video_0".equals(tag)) {
            return new FragmentLearnVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // Key 34 covers fragment_login_new alone. fragment_login (33) and fragment_login_verifi
        // (35) have their own cases and literals.
        case  LAYOUT_FRAGMENTLOGINNEW: {
          if ("layout/fragment_login_new_0".equals(tag)) {
            return new FragmentLoginNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINVERIFI: {
          if ("layout/fragment_login_verifi_0".equals(tag)) {
            return new FragmentLoginVerifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_verifi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // The layout name fragment_mine_fllower is used as it stands in the literal, the binding
        // class and the lookup key.
        case  LAYOUT_FRAGMENTMINEFLLOWER: {
          if ("layout/fragment_mine_fllower_0".equals(tag)) {
            return new FragmentMineFllowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_fllower is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYRELEASE: {
          if ("layout/fragment_my_release_0".equals(tag)) {
            return new FragmentMyReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_release is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYUSERINFO: {
          if ("layout/fragment_my_userinfo_0".equals(tag)) {
            return new FragmentMyUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_userinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOLLENT: {
          if ("layout/fragment_mycollent_0".equals(tag)) {
            return new FragmentMycollentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mycollent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYVIDEOLIST: {
          if ("layout/fragment_myvideo_list_0".equals(tag)) {
            return new FragmentMyvideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myvideo_list is invalid. Received: " + tag);
        }
        // The constant runs the words together as PASSWORD, but the layout, and so the tag
        // "layout/fragment_pass_word_0", keeps the underscore between "pass" and "word".
        case  LAYOUT_FRAGMENTPASSWORD: {
          if ("layout/fragment_pass_word_0".equals(tag)) {
            return new FragmentPassWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pass_word is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDFSHOW: {
          if ("layout/fragment_pdf_show_0".equals(tag)) {
            return new FragmentPdfShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELEASE: {
          if ("layout/fragment_release_0".equals(tag)) {
            return new FragmentReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_release is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELEASEARTICLE: {
          if ("layout/fragment_release_article_0".equals(tag)) {
            return new FragmentReleaseArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_release_article is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELEASECASES: {
          if ("layout/fragment_release_cases_0".equals(tag)) {
            return new FragmentReleaseCasesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_release_cases is invalid. Received: " + tag);
        }
        // Key 48 matches only "layout/fragment_search_0". The six longer fragment_search_ layouts
        // each need their own case, because a prefix match is never tried.
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHARTICLECASE: {
          if ("layout/fragment_search_articlecase_0".equals(tag)) {
            return new FragmentSearchArticlecaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_articlecase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHDISEASE: {
          if ("layout/fragment_search_disease_0".equals(tag)) {
            return new FragmentSearchDiseaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_disease is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHDRUG: {
          if ("layout/fragment_search_drug_0".equals(tag)) {
            return new FragmentSearchDrugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_drug is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHLIST: {
          if ("layout/fragment_search_list_0".equals(tag)) {
            return new FragmentSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHTITLE: {
          if ("layout/fragment_search_title_0".equals(tag)) {
            return new FragmentSearchTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHVIDEO: {
          if ("layout/fragment_search_video_0".equals(tag)) {
            return new FragmentSearchVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSET: {
          if ("layout/fragment_set_0".equals(tag)) {
            return new FragmentSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETPASS: {
          if ("layout/fragment_set_pass_0".equals(tag)) {
            return new FragmentSetPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETPHONE: {
          if ("layout/fragment_set_phone_0".equals(tag)) {
            return new FragmentSetPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_phone is invalid. Received: " + tag);
        }
        // Key 58 checks against "layout/fragment_set_settag_0". The error message names
        // fragment_set_settag, not the constant's shorter form.
        case  LAYOUT_FRAGMENTSETTAG: {
          if ("layout/fragment_set_settag_0".equals(tag)) {
            return new FragmentSetSettagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_settag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBJECTDETAILS: {
          if ("layout/fragment_subject_details_0".equals(tag)) {
            return new FragmentSubjectDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBJECTLIST: {
          if ("layout/fragment_subject_list_0".equals(tag)) {
            return new FragmentSubjectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBJECTSEARCH: {
          if ("layout/fragment_subject_search_0".equals(tag)) {
            return new FragmentSubjectSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAM: {
          if ("layout/fragment_team_0".equals(tag)) {
            return new FragmentTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMCHILD: {
          if ("layout/fragment_team_child_0".equals(tag)) {
            return new FragmentTeamChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMCHILDDETAIL: {
          if ("layout/fragment_team_child_detail_0".equals(tag)) {
            return new FragmentTeamChildDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_child_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMDEPART: {
          if ("layout/fragment_team_depart_0".equals(tag)) {
            return new FragmentTeamDepartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_depart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMDETAIL: {
          if ("layout/fragment_team_detail_0".equals(tag)) {
            return new FragmentTeamDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMDETAILCHILD: {
          if ("layout/fragment_team_detail_child_0".equals(tag)) {
            return new FragmentTeamDetailChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_detail_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEST: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERDETAILMESSAGE: {
          if ("layout/fragment_user_detail_message_0".equals(tag)) {
            return new FragmentUserDetailMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_detail_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERMESSAGE: {
          if ("layout/fragment_user_message_0".equals(tag)) {
            return new FragmentUserMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFOPICUTIL: {
          if ("layout/fragment_userinfo_picutil_0".equals(tag)) {
            return new FragmentUserinfoPicutilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_userinfo_picutil is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEODETAIL: {
          if ("layout/fragment_video_detail_0".equals(tag)) {
            return new FragmentVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_detail is invalid. Received: " + tag);
        }
        // Key 73 for fragment_visit_research_web stays separate from keys 74 to 76 for the
        // fragment_visiting_research family, even though the names look alike.
        case  LAYOUT_FRAGMENTVISITRESEARCHWEB: {
          if ("layout/fragment_visit_research_web_0".equals(tag)) {
            return new FragmentVisitResearchWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visit_research_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISITINGRESEARCH: {
          if ("layout/fragment_visiting_research_0".equals(tag)) {
            return new FragmentVisitingResearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visiting_research is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISITINGRESEARCHCHILD: {
          if ("layout/fragment_visiting_research_child_0".equals(tag)) {
            return new FragmentVisitingResearchChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visiting_research_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISITINGRESEARCHDETAIL: {
          if ("layout/fragment_visiting_research_detail_0".equals(tag)) {
            return new FragmentVisitingResearchDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visiting_research_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDISEASEDETAILLINEAR: {
          if ("layout/include_diseasedetail_linear_0".equals(tag)) {
            return new IncludeDiseasedetailLinearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_diseasedetail_linear is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDRAWOVALBG: {
          if ("layout/include_draw_ovalbg_0".equals(tag)) {
            return new IncludeDrawOvalbgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_draw_ovalbg is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEFOOTPROMPT: {
          if ("layout/include_foot_prompt_0".equals(tag)) {
            return new IncludeFootPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_foot_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELEARNFOUSELINEAR: {
          if ("layout/include_learn_fouse_linear_0".equals(tag)) {
            return new IncludeLearnFouseLinearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_learn_fouse_linear is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELEARNLINEAR: {
          if ("layout/include_learn_linear_0".equals(tag)) {
            return new IncludeLearnLinearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_learn_linear is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELIST: {
          if ("layout/include_list_0".equals(tag)) {
            return new IncludeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELOGINTOPLOGO: {
          if ("layout/include_login_toplogo_0".equals(tag)) {
            return new IncludeLoginToplogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_login_toplogo is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMINELINEAR: {
          if ("layout/include_mine_linear_0".equals(tag)) {
            return new IncludeMineLinearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_mine_linear is invalid. Received: " + tag);
        }
        // include_recyclerview is the one case that calls the array constructor. The single root
        // is wrapped in a one-element array, so both getDataBinder overloads reach the same
        // constructor shape.
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if ("layout/include_recyclerview_0".equals(tag)) {
            // A new array of length one is made on each call, holding only the root view that was
            // passed in.
            return new IncludeRecyclerviewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESEARCHMORDER: {
          if ("layout/include_search_morder_0".equals(tag)) {
            return new IncludeSearchMorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_search_morder is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESUBJECTLINEAR: {
          if ("layout/include_subject_linear_0".equals(tag)) {
            return new IncludeSubjectLinearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_subject_linear is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESUBJECTLISTTOP: {
          if ("layout/include_subject_listtop_0".equals(tag)) {
            return new IncludeSubjectListtopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_subject_listtop is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOPWEBVIEW: {
          if ("layout/include_top_webview_0".equals(tag)) {
            return new IncludeTopWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_top_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEVIDEOPLAY: {
          if ("layout/include_video_play_0".equals(tag)) {
            return new IncludeVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_video_play is invalid. Received: " + tag);
        }
        // The layout name include_view_login_nomal is used as it stands in the tag literal and the
        // binding class.
        case  LAYOUT_INCLUDEVIEWLOGINNOMAL: {
          if ("layout/include_view_login_nomal_0".equals(tag)) {
            return new IncludeViewLoginNomalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_view_login_nomal is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEVIEWLOGINPWD: {
          if ("layout/include_view_login_pwd_0".equals(tag)) {
            return new IncludeViewLoginPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_view_login_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEVIEWLOGINSETPWD: {
          if ("layout/include_view_login_setpwd_0".equals(tag)) {
            return new IncludeViewLoginSetpwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_view_login_setpwd is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEVIEWLOGINVERIFI: {
          if ("layout/include_view_login_verifi_0".equals(tag)) {
            return new IncludeViewLoginVerifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_view_login_verifi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLETWONEW: {
          if ("layout/item_article_two_new_0".equals(tag)) {
            return new ItemArticleTwoNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_two_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSCASEMAIN: {
          if ("layout/item_classcase_main_0".equals(tag)) {
            return new ItemClasscaseMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classcase_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTSBAR: {
          if ("layout/item_comments_bar_0".equals(tag)) {
            return new ItemCommentsBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comments_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDTOPIMG: {
          if ("layout/item_gridtop_img_0".equals(tag)) {
            return new ItemGridtopImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gridtop_img is invalid. Received: " + tag);
        }
        // Key 99 accepts "layout/item_gridtop_img3_0" only. A root tagged for item_gridtop_img
        // (key 98) throws here.
        case  LAYOUT_ITEMGRIDTOPIMG3: {
          if ("layout/item_gridtop_img3_0".equals(tag)) {
            return new ItemGridtopImg3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gridtop_img3 is invalid. Received: " + tag);
        }
        // The tag keeps the trailing "_s" of item_home_subject_s, giving
        // "layout/item_home_subject_s_0". The class name folds it into
        // ItemHomeSubjectSBindingImpl.
        case  LAYOUT_ITEMHOMESUBJECTS: {
          if ("layout/item_home_subject_s_0".equals(tag)) {
            return new ItemHomeSubjectSBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_subject_s is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEARNFOUSEIMG: {
          if ("layout/item_learnfouse_img_0".equals(tag)) {
            return new ItemLearnfouseImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_learnfouse_img is invalid. Received: " + tag);
        }
        // item_no_data (102) and item_no_data_comments (103) are separate cases.
        // "layout/item_no_data_comments_0" does not satisfy this one.
        case  LAYOUT_ITEMNODATA: {
          if ("layout/item_no_data_0".equals(tag)) {
            return new ItemNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNODATACOMMENTS: {
          if ("layout/item_no_data_comments_0".equals(tag)) {
            return new ItemNoDataCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_data_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOLLINGDATA: {
          if ("layout/item_polling_data_0".equals(tag)) {
            return new ItemPollingDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_polling_data is invalid. Received: " + tag);
        }
        // Key 105 accepts "layout/item_subject_0" only. item_subject_home, item_subject_img and
        // item_subject_two each have their own case further down.
        case  LAYOUT_ITEMSUBJECT: {
          if ("layout/item_subject_0".equals(tag)) {
            return new ItemSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECTHOME: {
          if ("layout/item_subject_home_0".equals(tag)) {
            return new ItemSubjectHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subject_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECTIMG: {
          if ("layout/item_subject_img_0".equals(tag)) {
            return new ItemSubjectImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subject_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECTTWO: {
          if ("layout/item_subject_two_0".equals(tag)) {
            return new ItemSubjectTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subject_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMMAIN: {
          if ("layout/item_team_main_0".equals(tag)) {
            return new ItemTeamMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMMAINCOLUMN: {
          if ("layout/item_team_main_column_0".equals(tag)) {
            return new ItemTeamMainColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_main_column is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMMAINCOLUMNNEWER: {
          if ("layout/item_team_main_column_newer_0".equals(tag)) {
            return new ItemTeamMainColumnNewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_main_column_newer is invalid. Received: " + tag);
        }
        // The expected tag has two underscores before 0, "layout/item_teamtop_img__0", because the
        // layout name itself ends in an underscore. A tag written "layout/item_teamtop_img_0"
        // throws here.
        case  LAYOUT_ITEMTEAMTOPIMG: {
          if ("layout/item_teamtop_img__0".equals(tag)) {
            return new ItemTeamtopImgBindingImpl(component, view);
          }
          // The message names the layout as item_teamtop_img_, with the trailing underscore kept.
          throw new IllegalArgumentException("The tag for item_teamtop_img_ is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKERCOMMENTSLISTBOTTOM: {
          if ("layout/picker_comments_list_bottom_0".equals(tag)) {
            return new PickerCommentsListBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picker_comments_list_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKERDETAILLISTBOTTOM: {
          if ("layout/picker_detail_list_bottom_0".equals(tag)) {
            return new PickerDetailListBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picker_detail_list_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKERLOGINVIEWAGREEMENT: {
          if ("layout/picker_login_view_agreement_0".equals(tag)) {
            return new PickerLoginViewAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picker_login_view_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_POPFILTER: {
          if ("layout/pop_filter_0".equals(tag)) {
            return new PopFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_filter is invalid. Received: " + tag);
        }
        // Key 117 accepts "layout/subject_fragment_0" and produces a SubjectFragmentBindingImpl.
        case  LAYOUT_SUBJECTFRAGMENT: {
          if ("layout/subject_fragment_0".equals(tag)) {
            return new SubjectFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subject_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOASTCENTER: {
          if ("layout/toast_center_0".equals(tag)) {
            return new ToastCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_center is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFOUSETEXT: {
          if ("layout/view_fousetext_0".equals(tag)) {
            return new ViewFousetextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_fousetext is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVERIFICATIONSECURITYCODE: {
          if ("layout/view_verification_security_code_0".equals(tag)) {
            return new ViewVerificationSecurityCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_verification_security_code is invalid. Received: " + tag);
        }
        // Last case, key 121. Every key from 1 to 121 has a case in this switch, and each case
        // returns or throws.
        case  LAYOUT_WIDGETLAYOUTLISTBOTTOM: {
          if ("layout/widget_layout_list_bottom_0".equals(tag)) {
            return new WidgetLayoutListBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_layout_list_bottom is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the resource id is not a layout of this table.
    // Because every matched case returns or throws, a supported layout never gets here.
    return null;
  }

  /**
   * Builds a binding from several root views. Only include_recyclerview has a case here, so any
   * other layout returns null from this overload, even one the single-view overload supports.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array leaves no root to check, so the method returns null at once. This
    // test must come before the lookup because views[0] below would fail on either input.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload. A resource id outside the table gives 0 and
    // ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. The other roots are handed to the binding without
      // any tag test here.
      final Object tag = views[0].getTag();
      // As in the single-view path, a tagless first root of a known layout throws
      // RuntimeException, not IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A one-case switch. Any known key other than include_recyclerview, such as 27 for
      // fragment_home, drops out of it and reaches return null.
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if ("layout/include_recyclerview_0".equals(tag)) {
            // The caller's array reference is passed on as received, with all its roots. No new
            // array is built here.
            return new IncludeRecyclerviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    // Reached for resource ids outside the table and for known layouts without a multi-root case.
    return null;
  }

  /**
   * The reverse of the tag check: given a tag string, returns the R.layout id it stands for. A
   * null tag or a string not listed returns 0, the same not-found value the other lookups here
   * use.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, before any map lookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer. The
    // map is therefore built on the first call to this method, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for an absent key, and unboxing null would throw
    // NullPointerException, so the null test must come before the conversion. Example:
    // "layout/pop_filter_0" returns R.layout.pop_filter, while "pop_filter" and
    // "layout/pop_filter_1" both return 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable index from 0 to 4 to its name. SparseArray.get returns null for any other
   * index, and that null is passed back as is. Example: 2 gives "minevm", 5 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call runs InnerBrLookup's static initializer, so the five names are loaded only
    // when this method is first used.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list holding two newly constructed mappers, in the order added. The
   * capacity 2 matches the two adds, and nothing here is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Written with its full package because it shares the simple name DataBinderMapperImpl with
    // this class. An import would clash with the enclosing class name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Fully qualified for the same reason: this third DataBinderMapperImpl could not be imported
    // alongside the other two.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * A static holder class. Its table is built by the class initializer the first time sKeys is
   * read, and it is only read after that.
   */
  private static class InnerBrLookup {
    /**
     * The capacity 5 equals the number of entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // The indices run 0 through 4 with no gaps, and 0 maps to "_all". Any index outside that
      // range, negative ones included, reads back as null.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "minevm");
      sKeys.put(3, "modeldata");
      sKeys.put(4, "viewmodel");
    }
  }

  /**
   * Holds the inverse of the switch's tag literals. Each key is the exact string a case compares
   * against, paired with that layout's resource id. If a literal is edited in one place but not
   * the other, getLayoutId and getDataBinder disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Uses a HashMap keyed by the full tag string, with the 121 layouts as the size hint.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(121);

    static {
      // Each key is "layout/" plus the resource name plus "_0". For example, activity_advert gives
      // "layout/activity_advert_0", which maps back to R.layout.activity_advert.
      sKeys.put("layout/activity_advert_0", R.layout.activity_advert);
      sKeys.put("layout/activity_error_0", R.layout.activity_error);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_web_privacy_0", R.layout.activity_web_privacy);
      sKeys.put("layout/bottom_view_load_0", R.layout.bottom_view_load);
      sKeys.put("layout/bottom_view_share_0", R.layout.bottom_view_share);
      sKeys.put("layout/fragment_about_me_0", R.layout.fragment_about_me);
      sKeys.put("layout/fragment_article_details_0", R.layout.fragment_article_details);
      sKeys.put("layout/fragment_cancellation_0", R.layout.fragment_cancellation);
      sKeys.put("layout/fragment_cases_0", R.layout.fragment_cases);
      sKeys.put("layout/fragment_certification_0", R.layout.fragment_certification);
      sKeys.put("layout/fragment_clinical_list_0", R.layout.fragment_clinical_list);
      sKeys.put("layout/fragment_clinicalguide_list_0", R.layout.fragment_clinicalguide_list);
      sKeys.put("layout/fragment_clinicalguide_pdf_show_0", R.layout.fragment_clinicalguide_pdf_show);
      sKeys.put("layout/fragment_collect_0", R.layout.fragment_collect);
      sKeys.put("layout/fragment_column_0", R.layout.fragment_column);
      sKeys.put("layout/fragment_column_child_0", R.layout.fragment_column_child);
      sKeys.put("layout/fragment_column_child_new_0", R.layout.fragment_column_child_new);
      sKeys.put("layout/fragment_disease_all_0", R.layout.fragment_disease_all);
      sKeys.put("layout/fragment_disease_child_detail_0", R.layout.fragment_disease_child_detail);
      sKeys.put("layout/fragment_disease_detail_0", R.layout.fragment_disease_detail);
      sKeys.put("layout/fragment_disease_home_0", R.layout.fragment_disease_home);
      sKeys.put("layout/fragment_drug_search_list_0", R.layout.fragment_drug_search_list);
      sKeys.put("layout/fragment_drup_detail_0", R.layout.fragment_drup_detail);
      sKeys.put("layout/fragment_forget_pass_0", R.layout.fragment_forget_pass);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_child_0", R.layout.fragment_home_child);
      sKeys.put("layout/fragment_include_0", R.layout.fragment_include);
      sKeys.put("layout/fragment_learn_0", R.layout.fragment_learn);
      sKeys.put("layout/fragment_learn_fouse_child_0", R.layout.fragment_learn_fouse_child);
      sKeys.put("layout/fragment_learn_video_0", R.layout.fragment_learn_video);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_new_0", R.layout.fragment_login_new);
      sKeys.put("layout/fragment_login_verifi_0", R.layout.fragment_login_verifi);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_fllower_0", R.layout.fragment_mine_fllower);
      sKeys.put("layout/fragment_my_release_0", R.layout.fragment_my_release);
      sKeys.put("layout/fragment_my_userinfo_0", R.layout.fragment_my_userinfo);
      sKeys.put("layout/fragment_mycollent_0", R.layout.fragment_mycollent);
      sKeys.put("layout/fragment_myvideo_list_0", R.layout.fragment_myvideo_list);
      sKeys.put("layout/fragment_pass_word_0", R.layout.fragment_pass_word);
      sKeys.put("layout/fragment_pdf_show_0", R.layout.fragment_pdf_show);
      sKeys.put("layout/fragment_release_0", R.layout.fragment_release);
      sKeys.put("layout/fragment_release_article_0", R.layout.fragment_release_article);
      sKeys.put("layout/fragment_release_cases_0", R.layout.fragment_release_cases);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_articlecase_0", R.layout.fragment_search_articlecase);
      sKeys.put("layout/fragment_search_disease_0", R.layout.fragment_search_disease);
      sKeys.put("layout/fragment_search_drug_0", R.layout.fragment_search_drug);
      sKeys.put("layout/fragment_search_list_0", R.layout.fragment_search_list);
      sKeys.put("layout/fragment_search_title_0", R.layout.fragment_search_title);
      sKeys.put("layout/fragment_search_video_0", R.layout.fragment_search_video);
      sKeys.put("layout/fragment_set_0", R.layout.fragment_set);
      sKeys.put("layout/fragment_set_pass_0", R.layout.fragment_set_pass);
      sKeys.put("layout/fragment_set_phone_0", R.layout.fragment_set_phone);
      // The key uses the layout name fragment_set_settag, the same string the key-58 case expects.
      sKeys.put("layout/fragment_set_settag_0", R.layout.fragment_set_settag);
      sKeys.put("layout/fragment_subject_details_0", R.layout.fragment_subject_details);
      sKeys.put("layout/fragment_subject_list_0", R.layout.fragment_subject_list);
      sKeys.put("layout/fragment_subject_search_0", R.layout.fragment_subject_search);
      sKeys.put("layout/fragment_team_0", R.layout.fragment_team);
      sKeys.put("layout/fragment_team_child_0", R.layout.fragment_team_child);
      sKeys.put("layout/fragment_team_child_detail_0", R.layout.fragment_team_child_detail);
      sKeys.put("layout/fragment_team_depart_0", R.layout.fragment_team_depart);
      sKeys.put("layout/fragment_team_detail_0", R.layout.fragment_team_detail);
      sKeys.put("layout/fragment_team_detail_child_0", R.layout.fragment_team_detail_child);
      sKeys.put("layout/fragment_test_0", R.layout.fragment_test);
      sKeys.put("layout/fragment_user_detail_message_0", R.layout.fragment_user_detail_message);
      sKeys.put("layout/fragment_user_message_0", R.layout.fragment_user_message);
      sKeys.put("layout/fragment_userinfo_picutil_0", R.layout.fragment_userinfo_picutil);
      sKeys.put("layout/fragment_video_detail_0", R.layout.fragment_video_detail);
      sKeys.put("layout/fragment_visit_research_web_0", R.layout.fragment_visit_research_web);
      sKeys.put("layout/fragment_visiting_research_0", R.layout.fragment_visiting_research);
      sKeys.put("layout/fragment_visiting_research_child_0", R.layout.fragment_visiting_research_child);
      sKeys.put("layout/fragment_visiting_research_detail_0", R.layout.fragment_visiting_research_detail);
      sKeys.put("layout/include_diseasedetail_linear_0", R.layout.include_diseasedetail_linear);
      sKeys.put("layout/include_draw_ovalbg_0", R.layout.include_draw_ovalbg);
      sKeys.put("layout/include_foot_prompt_0", R.layout.include_foot_prompt);
      sKeys.put("layout/include_learn_fouse_linear_0", R.layout.include_learn_fouse_linear);
      sKeys.put("layout/include_learn_linear_0", R.layout.include_learn_linear);
      sKeys.put("layout/include_list_0", R.layout.include_list);
      sKeys.put("layout/include_login_toplogo_0", R.layout.include_login_toplogo);
      sKeys.put("layout/include_mine_linear_0", R.layout.include_mine_linear);
      // Listed like any other layout. Reverse lookup makes no distinction between single-root and
      // multi-root layouts.
      sKeys.put("layout/include_recyclerview_0", R.layout.include_recyclerview);
      sKeys.put("layout/include_search_morder_0", R.layout.include_search_morder);
      sKeys.put("layout/include_subject_linear_0", R.layout.include_subject_linear);
      sKeys.put("layout/include_subject_listtop_0", R.layout.include_subject_listtop);
      sKeys.put("layout/include_top_webview_0", R.layout.include_top_webview);
      sKeys.put("layout/include_video_play_0", R.layout.include_video_play);
      sKeys.put("layout/include_view_login_nomal_0", R.layout.include_view_login_nomal);
      sKeys.put("layout/include_view_login_pwd_0", R.layout.include_view_login_pwd);
      sKeys.put("layout/include_view_login_setpwd_0", R.layout.include_view_login_setpwd);
      sKeys.put("layout/include_view_login_verifi_0", R.layout.include_view_login_verifi);
      sKeys.put("layout/item_article_two_new_0", R.layout.item_article_two_new);
      sKeys.put("layout/item_classcase_main_0", R.layout.item_classcase_main);
      sKeys.put("layout/item_comments_bar_0", R.layout.item_comments_bar);
      sKeys.put("layout/item_gridtop_img_0", R.layout.item_gridtop_img);
      sKeys.put("layout/item_gridtop_img3_0", R.layout.item_gridtop_img3);
      // The key keeps the "_s" suffix: "layout/item_home_subject_s_0" maps back to
      // R.layout.item_home_subject_s.
      sKeys.put("layout/item_home_subject_s_0", R.layout.item_home_subject_s);
      sKeys.put("layout/item_learnfouse_img_0", R.layout.item_learnfouse_img);
      sKeys.put("layout/item_no_data_0", R.layout.item_no_data);
      sKeys.put("layout/item_no_data_comments_0", R.layout.item_no_data_comments);
      sKeys.put("layout/item_polling_data_0", R.layout.item_polling_data);
      sKeys.put("layout/item_subject_0", R.layout.item_subject);
      sKeys.put("layout/item_subject_home_0", R.layout.item_subject_home);
      sKeys.put("layout/item_subject_img_0", R.layout.item_subject_img);
      sKeys.put("layout/item_subject_two_0", R.layout.item_subject_two);
      sKeys.put("layout/item_team_main_0", R.layout.item_team_main);
      sKeys.put("layout/item_team_main_column_0", R.layout.item_team_main_column);
      sKeys.put("layout/item_team_main_column_newer_0", R.layout.item_team_main_column_newer);
      // The double underscore in "layout/item_teamtop_img__0" comes from the trailing underscore
      // in the resource name item_teamtop_img_. It must match the literal in the key-112 case
      // character for character.
      sKeys.put("layout/item_teamtop_img__0", R.layout.item_teamtop_img_);
      sKeys.put("layout/picker_comments_list_bottom_0", R.layout.picker_comments_list_bottom);
      sKeys.put("layout/picker_detail_list_bottom_0", R.layout.picker_detail_list_bottom);
      sKeys.put("layout/picker_login_view_agreement_0", R.layout.picker_login_view_agreement);
      sKeys.put("layout/pop_filter_0", R.layout.pop_filter);
      sKeys.put("layout/subject_fragment_0", R.layout.subject_fragment);
      sKeys.put("layout/toast_center_0", R.layout.toast_center);
      sKeys.put("layout/view_fousetext_0", R.layout.view_fousetext);
      sKeys.put("layout/view_verification_security_code_0", R.layout.view_verification_security_code);
      // The last of the 121 entries, one for each layout key, so every tag the switch accepts can
      // also be turned back into its resource id.
      sKeys.put("layout/widget_layout_list_bottom_0", R.layout.widget_layout_list_bottom);
    }
  }
}
