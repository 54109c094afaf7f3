/*
 * Maps layout resource names to the int ids that the Android resource system uses to find each
 * layout at run time. Callers pass these constants to platform calls that take a layout id, such
 * as Activity.setContentView or LayoutInflater.inflate, instead of writing raw numbers. Every
 * value shares the prefix 0x7f0b and, in declaration order, counts up by one from 0x7f0b0000, so
 * no two names share an id. The class holds only constants, needs no call order, and cannot be
 * instantiated or subclassed.
 */
package com.ixvalix.leaves;

import androidx.annotation.LayoutRes;

/**
 * Silences all compiler and lint warnings inside this class, such as those about field names that
 * begin with an underscore or mix naming styles. The names must match the layout resource names
 * exactly, so renaming a field to satisfy a style rule would break the link between name and
 * resource. The suppression covers only this class and has no effect on warnings in code that
 * reads these constants.
 */
@SuppressWarnings("all")
public final class R$layout {
  /**
   * Each annotation applies only to the field directly below it. The value follows the platform's
   * package-type-entry layout: the top byte 0x7f marks the app's own package, which separates
   * these ids from framework ids that start with 0x01. The next byte 0x0b is the resource type,
   * shared by every constant here. The low 16 bits are the entry index, 0 for this first name.
   */
  @LayoutRes
  public static final int _xpopup_adapter_text = 0x7f0b0000;
  /**
   * The entry index rises by one per constant in the order written. This constant's low bits are
   * 0x0001, so it sits one step after the first entry. Because every field is a static final int
   * with a constant initializer, Java inlines the number into any class that reads it. If a value
   * here changes, callers compiled earlier keep the old number until they are recompiled.
   */
  @LayoutRes
  public static final int _xpopup_attach_impl_list = 0x7f0b0001;
  @LayoutRes
  public static final int _xpopup_attach_popup_view = 0x7f0b0002;
  @LayoutRes
  public static final int _xpopup_bottom_popup_view = 0x7f0b0003;
  @LayoutRes
  public static final int _xpopup_center_impl_confirm = 0x7f0b0004;
  @LayoutRes
  public static final int _xpopup_center_impl_list = 0x7f0b0005;
  /**
   * Trace for this entry: 0x7f0b0006 minus the base 0x7f0b0000 gives 6. It is the seventh constant
   * in the class, after the six entries from index 0 to 5. Any value edited by hand must still
   * match the compiled resource table packaged with the app. Otherwise inflating by that id finds
   * a different layout or throws Resources.NotFoundException.
   */
  @LayoutRes
  public static final int _xpopup_center_impl_loading = 0x7f0b0006;
  @LayoutRes
  public static final int _xpopup_center_popup_view = 0x7f0b0007;
  @LayoutRes
  public static final int _xpopup_divider = 0x7f0b0008;
  @LayoutRes
  public static final int _xpopup_drawer_popup_view = 0x7f0b0009;
  /**
   * The low half here is 0x000a, which is 10 in decimal, so this is the eleventh constant. The ids
   * count in hexadecimal, so the digits a to f appear before the next carry into the second hex
   * digit.
   */
  @LayoutRes
  public static final int _xpopup_image_viewer_popup_view = 0x7f0b000a;
  @LayoutRes
  public static final int _xpopup_part_shadow_popup_view = 0x7f0b000b;
  /**
   * This run of names starting with abc_ begins at 0x7f0b000c, index 12, right after the twelve
   * entries from 0x0000 to 0x000b above. Entries are ordered by name, so an underscore-led name
   * sorts before any name that starts with a letter, and each run of entries sharing a prefix
   * stays in one block.
   */
  @LayoutRes
  public static final int abc_action_bar_title_item = 0x7f0b000c;
  @LayoutRes
  public static final int abc_action_bar_up_container = 0x7f0b000d;
  @LayoutRes
  public static final int abc_action_menu_item_layout = 0x7f0b000e;
  @LayoutRes
  public static final int abc_action_menu_layout = 0x7f0b000f;
  @LayoutRes
  public static final int abc_action_mode_bar = 0x7f0b0010;
  @LayoutRes
  public static final int abc_action_mode_close_item_material = 0x7f0b0011;
  @LayoutRes
  public static final int abc_activity_chooser_view = 0x7f0b0012;
  @LayoutRes
  public static final int abc_activity_chooser_view_list_item = 0x7f0b0013;
  @LayoutRes
  public static final int abc_alert_dialog_button_bar_material = 0x7f0b0014;
  @LayoutRes
  public static final int abc_alert_dialog_material = 0x7f0b0015;
  @LayoutRes
  public static final int abc_alert_dialog_title_material = 0x7f0b0016;
  @LayoutRes
  public static final int abc_cascading_menu_item_layout = 0x7f0b0017;
  @LayoutRes
  public static final int abc_dialog_title_material = 0x7f0b0018;
  /**
   * Index 0x19, which is 25, sits between 0x18 and 0x1a with no gap. Whenever a value is inserted
   * or removed, every later constant shifts by one. The whole set therefore has to be changed
   * together, never one field alone.
   */
  @LayoutRes
  public static final int abc_expanded_menu_layout = 0x7f0b0019;
  @LayoutRes
  public static final int abc_list_menu_item_checkbox = 0x7f0b001a;
  @LayoutRes
  public static final int abc_list_menu_item_icon = 0x7f0b001b;
  @LayoutRes
  public static final int abc_list_menu_item_layout = 0x7f0b001c;
  @LayoutRes
  public static final int abc_list_menu_item_radio = 0x7f0b001d;
  @LayoutRes
  public static final int abc_popup_menu_header_item_layout = 0x7f0b001e;
  @LayoutRes
  public static final int abc_popup_menu_item_layout = 0x7f0b001f;
  @LayoutRes
  public static final int abc_screen_content_include = 0x7f0b0020;
  @LayoutRes
  public static final int abc_screen_simple = 0x7f0b0021;
  @LayoutRes
  public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0022;
  @LayoutRes
  public static final int abc_screen_toolbar = 0x7f0b0023;
  @LayoutRes
  public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0024;
  @LayoutRes
  public static final int abc_search_view = 0x7f0b0025;
  @LayoutRes
  public static final int abc_select_dialog_material = 0x7f0b0026;
  @LayoutRes
  public static final int abc_tooltip = 0x7f0b0027;
  /**
   * The entries whose names begin with activity_ start at index 0x28, which is 40. Any of these
   * ids can be given to Activity.setContentView, which inflates the layout and makes it the
   * window's content. That call works with any layout id in this class, not only those with this
   * prefix.
   */
  @LayoutRes
  public static final int activity_advert = 0x7f0b0028;
  @LayoutRes
  public static final int activity_endisable_service = 0x7f0b0029;
  @LayoutRes
  public static final int activity_error = 0x7f0b002a;
  @LayoutRes
  public static final int activity_jgactivity = 0x7f0b002b;
  /**
   * This name maps to 0x7f0b002c. The entry fragment_main further down maps to 0x7f0b0070. Names
   * that differ only in prefix are separate resources with separate ids, and passing one where the
   * other is meant inflates a different view tree without any error.
   */
  @LayoutRes
  public static final int activity_main = 0x7f0b002c;
  @LayoutRes
  public static final int activity_splash = 0x7f0b002d;
  @LayoutRes
  public static final int activity_upgrade = 0x7f0b002e;
  @LayoutRes
  public static final int activity_web_privacy = 0x7f0b002f;
  @LayoutRes
  public static final int activity_wxentry = 0x7f0b0030;
  @LayoutRes
  public static final int agentweb_error_page = 0x7f0b0031;
  @LayoutRes
  public static final int banner_itemhome = 0x7f0b0032;
  @LayoutRes
  public static final int banner_itemwelcome = 0x7f0b0033;
  @LayoutRes
  public static final int bottom_view_load = 0x7f0b0034;
  @LayoutRes
  public static final int bottom_view_share = 0x7f0b0035;
  @LayoutRes
  public static final int brvah_quick_view_load_more = 0x7f0b0036;
  @LayoutRes
  public static final int bvp_layout = 0x7f0b0037;
  @LayoutRes
  public static final int clinical_layout = 0x7f0b0038;
  @LayoutRes
  public static final int common_title = 0x7f0b0039;
  @LayoutRes
  public static final int common_title_transparent = 0x7f0b003a;
  @LayoutRes
  public static final int custom_dialog = 0x7f0b003b;
  /**
   * A long name does not change how the id is formed. This one is simply index 0x3c, which is 60.
   * The id carries no trace of the name's length or text; the name-to-number link exists only
   * through this table and the matching packaged resource table.
   */
  @LayoutRes
  public static final int customactivityoncrash_default_error_activity = 0x7f0b003c;
  @LayoutRes
  public static final int date_picker = 0x7f0b003d;
  @LayoutRes
  public static final int design_bottom_navigation_item = 0x7f0b003e;
  @LayoutRes
  public static final int design_bottom_sheet_dialog = 0x7f0b003f;
  @LayoutRes
  public static final int design_layout_snackbar = 0x7f0b0040;
  @LayoutRes
  public static final int design_layout_snackbar_include = 0x7f0b0041;
  @LayoutRes
  public static final int design_layout_tab_icon = 0x7f0b0042;
  @LayoutRes
  public static final int design_layout_tab_text = 0x7f0b0043;
  @LayoutRes
  public static final int design_menu_item_action_area = 0x7f0b0044;
  @LayoutRes
  public static final int design_navigation_item = 0x7f0b0045;
  @LayoutRes
  public static final int design_navigation_item_header = 0x7f0b0046;
  @LayoutRes
  public static final int design_navigation_item_separator = 0x7f0b0047;
  @LayoutRes
  public static final int design_navigation_item_subheader = 0x7f0b0048;
  @LayoutRes
  public static final int design_navigation_menu = 0x7f0b0049;
  @LayoutRes
  public static final int design_navigation_menu_item = 0x7f0b004a;
  @LayoutRes
  public static final int design_text_input_end_icon = 0x7f0b004b;
  @LayoutRes
  public static final int design_text_input_start_icon = 0x7f0b004c;
  /**
   * The dialog_ entries start at index 0x4d. To give a dialog a custom body, an id such as this
   * one can be passed to Dialog.setContentView, or to LayoutInflater.inflate, with the resulting
   * view then set on the dialog. The int itself says nothing about how the layout is shown; that
   * is left to the caller.
   */
  @LayoutRes
  public static final int dialog_comment = 0x7f0b004d;
  @LayoutRes
  public static final int dialog_loading = 0x7f0b004e;
  @LayoutRes
  public static final int dialog_name_input = 0x7f0b004f;
  @LayoutRes
  public static final int dialog_splash_layout = 0x7f0b0050;
  @LayoutRes
  public static final int drawer_pdfview_layout = 0x7f0b0051;
  @LayoutRes
  public static final int expand_button = 0x7f0b0052;
  @LayoutRes
  public static final int flow_layout = 0x7f0b0053;
  /**
   * The fragment_ block starts at 0x54, which is 84, and is the longest run of entries sharing a
   * prefix in the class. A fragment can pass one of these ids to LayoutInflater.inflate in
   * onCreateView. It passes the container for layout parameters and false for attachToRoot,
   * because the fragment manager attaches the returned view itself.
   */
  @LayoutRes
  public static final int fragment_about_me = 0x7f0b0054;
  @LayoutRes
  public static final int fragment_article_details = 0x7f0b0055;
  @LayoutRes
  public static final int fragment_cancellation = 0x7f0b0056;
  @LayoutRes
  public static final int fragment_cases = 0x7f0b0057;
  @LayoutRes
  public static final int fragment_certification = 0x7f0b0058;
  @LayoutRes
  public static final int fragment_clinical_list = 0x7f0b0059;
  @LayoutRes
  public static final int fragment_clinicalguide_list = 0x7f0b005a;
  @LayoutRes
  public static final int fragment_clinicalguide_pdf_show = 0x7f0b005b;
  @LayoutRes
  public static final int fragment_collect = 0x7f0b005c;
  @LayoutRes
  public static final int fragment_column = 0x7f0b005d;
  @LayoutRes
  public static final int fragment_column_child = 0x7f0b005e;
  @LayoutRes
  public static final int fragment_column_child_new = 0x7f0b005f;
  @LayoutRes
  public static final int fragment_disease_all = 0x7f0b0060;
  @LayoutRes
  public static final int fragment_disease_child_detail = 0x7f0b0061;
  @LayoutRes
  public static final int fragment_disease_detail = 0x7f0b0062;
  @LayoutRes
  public static final int fragment_disease_home = 0x7f0b0063;
  @LayoutRes
  public static final int fragment_drug_search_list = 0x7f0b0064;
  @LayoutRes
  public static final int fragment_drup_detail = 0x7f0b0065;
  @LayoutRes
  public static final int fragment_forget_pass = 0x7f0b0066;
  @LayoutRes
  public static final int fragment_home = 0x7f0b0067;
  @LayoutRes
  public static final int fragment_home_child = 0x7f0b0068;
  @LayoutRes
  public static final int fragment_include = 0x7f0b0069;
  @LayoutRes
  public static final int fragment_learn = 0x7f0b006a;
  @LayoutRes
  public static final int fragment_learn_fouse_child = 0x7f0b006b;
  @LayoutRes
  public static final int fragment_learn_video = 0x7f0b006c;
  @LayoutRes
  public static final int fragment_login = 0x7f0b006d;
  @LayoutRes
  public static final int fragment_login_new = 0x7f0b006e;
  @LayoutRes
  public static final int fragment_login_verifi = 0x7f0b006f;
  @LayoutRes
  public static final int fragment_main = 0x7f0b0070;
  @LayoutRes
  public static final int fragment_mine = 0x7f0b0071;
  @LayoutRes
  public static final int fragment_mine_fllower = 0x7f0b0072;
  @LayoutRes
  public static final int fragment_my_release = 0x7f0b0073;
  @LayoutRes
  public static final int fragment_my_userinfo = 0x7f0b0074;
  @LayoutRes
  public static final int fragment_mycollent = 0x7f0b0075;
  @LayoutRes
  public static final int fragment_myvideo_list = 0x7f0b0076;
  @LayoutRes
  public static final int fragment_pass_word = 0x7f0b0077;
  @LayoutRes
  public static final int fragment_pdf_show = 0x7f0b0078;
  @LayoutRes
  public static final int fragment_release = 0x7f0b0079;
  @LayoutRes
  public static final int fragment_release_article = 0x7f0b007a;
  @LayoutRes
  public static final int fragment_release_cases = 0x7f0b007b;
  /**
   * Index 0x7c, which is 124. Each of the search-related names from here to 0x82 keeps its own id.
   * Reusing one layout for several screens means passing the same constant in several places, not
   * declaring a second constant with an equal value.
   */
  @LayoutRes
  public static final int fragment_search = 0x7f0b007c;
  @LayoutRes
  public static final int fragment_search_articlecase = 0x7f0b007d;
  @LayoutRes
  public static final int fragment_search_disease = 0x7f0b007e;
  @LayoutRes
  public static final int fragment_search_drug = 0x7f0b007f;
  @LayoutRes
  public static final int fragment_search_list = 0x7f0b0080;
  @LayoutRes
  public static final int fragment_search_title = 0x7f0b0081;
  @LayoutRes
  public static final int fragment_search_video = 0x7f0b0082;
  @LayoutRes
  public static final int fragment_set = 0x7f0b0083;
  @LayoutRes
  public static final int fragment_set_pass = 0x7f0b0084;
  @LayoutRes
  public static final int fragment_set_phone = 0x7f0b0085;
  @LayoutRes
  public static final int fragment_set_settag = 0x7f0b0086;
  @LayoutRes
  public static final int fragment_subject_details = 0x7f0b0087;
  @LayoutRes
  public static final int fragment_subject_list = 0x7f0b0088;
  @LayoutRes
  public static final int fragment_subject_search = 0x7f0b0089;
  @LayoutRes
  public static final int fragment_team = 0x7f0b008a;
  @LayoutRes
  public static final int fragment_team_child = 0x7f0b008b;
  @LayoutRes
  public static final int fragment_team_child_detail = 0x7f0b008c;
  @LayoutRes
  public static final int fragment_team_depart = 0x7f0b008d;
  @LayoutRes
  public static final int fragment_team_detail = 0x7f0b008e;
  @LayoutRes
  public static final int fragment_team_detail_child = 0x7f0b008f;
  @LayoutRes
  public static final int fragment_test = 0x7f0b0090;
  @LayoutRes
  public static final int fragment_user_detail_message = 0x7f0b0091;
  @LayoutRes
  public static final int fragment_user_message = 0x7f0b0092;
  @LayoutRes
  public static final int fragment_userinfo_picutil = 0x7f0b0093;
  @LayoutRes
  public static final int fragment_video_detail = 0x7f0b0094;
  @LayoutRes
  public static final int fragment_visit_research_web = 0x7f0b0095;
  @LayoutRes
  public static final int fragment_visiting_research = 0x7f0b0096;
  @LayoutRes
  public static final int fragment_visiting_research_child = 0x7f0b0097;
  @LayoutRes
  public static final int fragment_visiting_research_detail = 0x7f0b0098;
  /**
   * Index 0x99, which is 153, follows 0x98 directly. Callers cannot tell from the number alone
   * which library or module a layout came from. Only the name links the id to its resource.
   */
  @LayoutRes
  public static final int hms_download_progress = 0x7f0b0099;
  @LayoutRes
  public static final int image_frame = 0x7f0b009a;
  @LayoutRes
  public static final int include_banner = 0x7f0b009b;
  @LayoutRes
  public static final int include_diseasedetail_linear = 0x7f0b009c;
  @LayoutRes
  public static final int include_draw_ovalbg = 0x7f0b009d;
  @LayoutRes
  public static final int include_foot_prompt = 0x7f0b009e;
  @LayoutRes
  public static final int include_learn_fouse_linear = 0x7f0b009f;
  @LayoutRes
  public static final int include_learn_linear = 0x7f0b00a0;
  @LayoutRes
  public static final int include_list = 0x7f0b00a1;
  @LayoutRes
  public static final int include_listtoplbar = 0x7f0b00a2;
  @LayoutRes
  public static final int include_login_toplogo = 0x7f0b00a3;
  @LayoutRes
  public static final int include_mine_linear = 0x7f0b00a4;
  @LayoutRes
  public static final int include_pickerview_topbar = 0x7f0b00a5;
  @LayoutRes
  public static final int include_recyclerview = 0x7f0b00a6;
  @LayoutRes
  public static final int include_search_morder = 0x7f0b00a7;
  @LayoutRes
  public static final int include_subject_linear = 0x7f0b00a8;
  @LayoutRes
  public static final int include_subject_listtop = 0x7f0b00a9;
  @LayoutRes
  public static final int include_toolbar = 0x7f0b00aa;
  @LayoutRes
  public static final int include_top_webview = 0x7f0b00ab;
  @LayoutRes
  public static final int include_video_play = 0x7f0b00ac;
  @LayoutRes
  public static final int include_view_login_nomal = 0x7f0b00ad;
  @LayoutRes
  public static final int include_view_login_pwd = 0x7f0b00ae;
  @LayoutRes
  public static final int include_view_login_setpwd = 0x7f0b00af;
  @LayoutRes
  public static final int include_view_login_verifi = 0x7f0b00b0;
  @LayoutRes
  public static final int include_viewpager = 0x7f0b00b1;
  /**
   * The item_ entries start at 0xb2, which is 178. Adapters commonly inflate row views from ids
   * like these inside RecyclerView.Adapter.onCreateViewHolder, passing the parent and false so the
   * RecyclerView can attach the row. Names are kept exactly as the resource files are named,
   * spelling included.
   */
  @LayoutRes
  public static final int item_ariticle = 0x7f0b00b2;
  @LayoutRes
  public static final int item_article_five = 0x7f0b00b3;
  @LayoutRes
  public static final int item_article_four = 0x7f0b00b4;
  @LayoutRes
  public static final int item_article_groups_products = 0x7f0b00b5;
  @LayoutRes
  public static final int item_article_nine = 0x7f0b00b6;
  @LayoutRes
  public static final int item_article_one = 0x7f0b00b7;
  @LayoutRes
  public static final int item_article_search = 0x7f0b00b8;
  @LayoutRes
  public static final int item_article_three = 0x7f0b00b9;
  @LayoutRes
  public static final int item_article_three_new = 0x7f0b00ba;
  @LayoutRes
  public static final int item_article_two = 0x7f0b00bb;
  @LayoutRes
  public static final int item_article_two_new = 0x7f0b00bc;
  @LayoutRes
  public static final int item_classcase_main = 0x7f0b00bd;
  @LayoutRes
  public static final int item_clinical_histroylist = 0x7f0b00be;
  @LayoutRes
  public static final int item_clinical_list = 0x7f0b00bf;
  @LayoutRes
  public static final int item_comment = 0x7f0b00c0;
  @LayoutRes
  public static final int item_comments_bar = 0x7f0b00c1;
  @LayoutRes
  public static final int item_detail_user = 0x7f0b00c2;
  @LayoutRes
  public static final int item_dialog_list = 0x7f0b00c3;
  @LayoutRes
  public static final int item_disease_all_right = 0x7f0b00c4;
  @LayoutRes
  public static final int item_disease_detail = 0x7f0b00c5;
  @LayoutRes
  public static final int item_disease_home = 0x7f0b00c6;
  @LayoutRes
  public static final int item_drup_detail = 0x7f0b00c7;
  @LayoutRes
  public static final int item_grid_image = 0x7f0b00c8;
  @LayoutRes
  public static final int item_gridtop_img = 0x7f0b00c9;
  @LayoutRes
  public static final int item_gridtop_img3 = 0x7f0b00ca;
  @LayoutRes
  public static final int item_history = 0x7f0b00cb;
  @LayoutRes
  public static final int item_home_fouse = 0x7f0b00cc;
  @LayoutRes
  public static final int item_home_subject_s = 0x7f0b00cd;
  @LayoutRes
  public static final int item_icon_preference_preview = 0x7f0b00ce;
  @LayoutRes
  public static final int item_learn_topchild = 0x7f0b00cf;
  @LayoutRes
  public static final int item_learnfouse_img = 0x7f0b00d0;
  @LayoutRes
  public static final int item_more = 0x7f0b00d1;
  @LayoutRes
  public static final int item_new_team_main = 0x7f0b00d2;
  @LayoutRes
  public static final int item_no_data = 0x7f0b00d3;
  @LayoutRes
  public static final int item_no_data_comments = 0x7f0b00d4;
  @LayoutRes
  public static final int item_point = 0x7f0b00d5;
  @LayoutRes
  public static final int item_polling_data = 0x7f0b00d6;
  @LayoutRes
  public static final int item_pop_depart = 0x7f0b00d7;
  @LayoutRes
  public static final int item_pop_release = 0x7f0b00d8;
  @LayoutRes
  public static final int item_project = 0x7f0b00d9;
  @LayoutRes
  public static final int item_recommend_one = 0x7f0b00da;
  @LayoutRes
  public static final int item_recommend_three = 0x7f0b00db;
  @LayoutRes
  public static final int item_recommend_two = 0x7f0b00dc;
  /**
   * A trailing underscore is part of this resource name and of the field name. Removing it from
   * the field alone would leave callers referring to a name that no longer matches the resource.
   */
  @LayoutRes
  public static final int item_recommone_ = 0x7f0b00dd;
  @LayoutRes
  public static final int item_search_disease = 0x7f0b00de;
  @LayoutRes
  public static final int item_search_drug = 0x7f0b00df;
  @LayoutRes
  public static final int item_search_list_drag = 0x7f0b00e0;
  @LayoutRes
  public static final int item_subject = 0x7f0b00e1;
  @LayoutRes
  public static final int item_subject_home = 0x7f0b00e2;
  @LayoutRes
  public static final int item_subject_img = 0x7f0b00e3;
  @LayoutRes
  public static final int item_subject_list = 0x7f0b00e4;
  @LayoutRes
  public static final int item_subject_two = 0x7f0b00e5;
  @LayoutRes
  public static final int item_team_main = 0x7f0b00e6;
  @LayoutRes
  public static final int item_team_main_column = 0x7f0b00e7;
  @LayoutRes
  public static final int item_team_main_column_newer = 0x7f0b00e8;
  @LayoutRes
  public static final int item_team_main_new = 0x7f0b00e9;
  @LayoutRes
  public static final int item_teamtop_img_ = 0x7f0b00ea;
  @LayoutRes
  public static final int item_text = 0x7f0b00eb;
  @LayoutRes
  public static final int item_todo_dialog = 0x7f0b00ec;
  @LayoutRes
  public static final int item_tree = 0x7f0b00ed;
  @LayoutRes
  public static final int item_user_comment = 0x7f0b00ee;
  @LayoutRes
  public static final int item_user_message = 0x7f0b00ef;
  @LayoutRes
  public static final int item_user_message_article = 0x7f0b00f0;
  @LayoutRes
  public static final int item_user_message_cases = 0x7f0b00f1;
  @LayoutRes
  public static final int item_user_message_video = 0x7f0b00f2;
  @LayoutRes
  public static final int item_video = 0x7f0b00f3;
  @LayoutRes
  public static final int item_viewpager = 0x7f0b00f4;
  @LayoutRes
  public static final int item_visiting_research_one = 0x7f0b00f5;
  @LayoutRes
  public static final int item_visiting_research_pop = 0x7f0b00f6;
  @LayoutRes
  public static final int item_visiting_research_two = 0x7f0b00f7;
  /**
   * Index 0xf8, which is 248. The low 16 bits stay under 0x0100 until layout_empty two entries
   * after 0xff. Up to that point only the last two hex digits change.
   */
  @LayoutRes
  public static final int jpush_inapp_banner = 0x7f0b00f8;
  @LayoutRes
  public static final int jpush_popwin_layout = 0x7f0b00f9;
  @LayoutRes
  public static final int jpush_webview_layout = 0x7f0b00fa;
  @LayoutRes
  public static final int layout_basepickerview = 0x7f0b00fb;
  @LayoutRes
  public static final int layout_collect_view_checked = 0x7f0b00fc;
  @LayoutRes
  public static final int layout_collect_view_unchecked = 0x7f0b00fd;
  @LayoutRes
  public static final int layout_custom_progress_dialog_view = 0x7f0b00fe;
  /**
   * Worked carry: this constant is 0x7f0b00ff, index 255, and the next is 0x7f0b0100, index 256.
   * The increment carries into the third hex digit of the low half and leaves the 0x0b type byte
   * untouched. The entry index has 16 bits, so the range holds up to 65536 entries before it could
   * reach the type byte.
   */
  @LayoutRes
  public static final int layout_empty = 0x7f0b00ff;
  @LayoutRes
  public static final int layout_empty_collect = 0x7f0b0100;
  @LayoutRes
  public static final int layout_empty_comment = 0x7f0b0101;
  @LayoutRes
  public static final int layout_empty_download = 0x7f0b0102;
  @LayoutRes
  public static final int layout_empty_fouse = 0x7f0b0103;
  @LayoutRes
  public static final int layout_empty_message = 0x7f0b0104;
  @LayoutRes
  public static final int layout_empty_two = 0x7f0b0105;
  @LayoutRes
  public static final int layout_error = 0x7f0b0106;
  @LayoutRes
  public static final int layout_fotter_loadmore = 0x7f0b0107;
  @LayoutRes
  public static final int layout_fotter_loadmore_special = 0x7f0b0108;
  @LayoutRes
  public static final int layout_loading = 0x7f0b0109;
  @LayoutRes
  public static final int layout_titlebar = 0x7f0b010a;
  @LayoutRes
  public static final int list_item = 0x7f0b010b;
  @LayoutRes
  public static final int loading_dialog_view = 0x7f0b010c;
  @LayoutRes
  public static final int material_chip_input_combo = 0x7f0b010d;
  @LayoutRes
  public static final int material_clock_display = 0x7f0b010e;
  @LayoutRes
  public static final int material_clock_display_divider = 0x7f0b010f;
  @LayoutRes
  public static final int material_clock_period_toggle = 0x7f0b0110;
  @LayoutRes
  public static final int material_clock_period_toggle_land = 0x7f0b0111;
  @LayoutRes
  public static final int material_clockface_textview = 0x7f0b0112;
  @LayoutRes
  public static final int material_clockface_view = 0x7f0b0113;
  @LayoutRes
  public static final int material_radial_view_group = 0x7f0b0114;
  @LayoutRes
  public static final int material_textinput_timepicker = 0x7f0b0115;
  @LayoutRes
  public static final int material_time_chip = 0x7f0b0116;
  @LayoutRes
  public static final int material_time_input = 0x7f0b0117;
  @LayoutRes
  public static final int material_timepicker = 0x7f0b0118;
  @LayoutRes
  public static final int material_timepicker_dialog = 0x7f0b0119;
  @LayoutRes
  public static final int material_timepicker_textinput_display = 0x7f0b011a;
  @LayoutRes
  public static final int md_color_chooser_base_argb = 0x7f0b011b;
  @LayoutRes
  public static final int md_color_chooser_base_grid = 0x7f0b011c;
  @LayoutRes
  public static final int md_color_chooser_base_pager = 0x7f0b011d;
  @LayoutRes
  public static final int md_color_chooser_preview_frame = 0x7f0b011e;
  @LayoutRes
  public static final int md_color_grid_item = 0x7f0b011f;
  @LayoutRes
  public static final int md_color_grid_item_go_up = 0x7f0b0120;
  @LayoutRes
  public static final int md_datetime_picker_date = 0x7f0b0121;
  @LayoutRes
  public static final int md_datetime_picker_pager = 0x7f0b0122;
  @LayoutRes
  public static final int md_datetime_picker_time = 0x7f0b0123;
  @LayoutRes
  public static final int md_dialog_base = 0x7f0b0124;
  @LayoutRes
  public static final int md_dialog_base_bottomsheet = 0x7f0b0125;
  @LayoutRes
  public static final int md_dialog_base_no_buttons = 0x7f0b0126;
  @LayoutRes
  public static final int md_dialog_stub_buttons = 0x7f0b0127;
  @LayoutRes
  public static final int md_dialog_stub_message = 0x7f0b0128;
  @LayoutRes
  public static final int md_dialog_stub_recyclerview = 0x7f0b0129;
  @LayoutRes
  public static final int md_dialog_stub_scrollview = 0x7f0b012a;
  @LayoutRes
  public static final int md_dialog_stub_title = 0x7f0b012b;
  @LayoutRes
  public static final int md_griditem = 0x7f0b012c;
  @LayoutRes
  public static final int md_listitem = 0x7f0b012d;
  @LayoutRes
  public static final int md_listitem_multichoice = 0x7f0b012e;
  @LayoutRes
  public static final int md_listitem_singlechoice = 0x7f0b012f;
  @LayoutRes
  public static final int month_grid_header = 0x7f0b0130;
  @LayoutRes
  public static final int month_grid_item = 0x7f0b0131;
  /**
   * Index 0x132, which is 306. The mtrl_ block runs up to 0x14d. Like every other entry, these ids
   * are only valid with the resource table they were issued with.
   */
  @LayoutRes
  public static final int mtrl_alert_dialog = 0x7f0b0132;
  @LayoutRes
  public static final int mtrl_alert_dialog_actions = 0x7f0b0133;
  @LayoutRes
  public static final int mtrl_alert_dialog_title = 0x7f0b0134;
  @LayoutRes
  public static final int mtrl_alert_select_dialog_item = 0x7f0b0135;
  @LayoutRes
  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0b0136;
  @LayoutRes
  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0b0137;
  @LayoutRes
  public static final int mtrl_calendar_day = 0x7f0b0138;
  @LayoutRes
  public static final int mtrl_calendar_day_of_week = 0x7f0b0139;
  @LayoutRes
  public static final int mtrl_calendar_days_of_week = 0x7f0b013a;
  @LayoutRes
  public static final int mtrl_calendar_horizontal = 0x7f0b013b;
  @LayoutRes
  public static final int mtrl_calendar_month = 0x7f0b013c;
  @LayoutRes
  public static final int mtrl_calendar_month_labeled = 0x7f0b013d;
  @LayoutRes
  public static final int mtrl_calendar_month_navigation = 0x7f0b013e;
  @LayoutRes
  public static final int mtrl_calendar_months = 0x7f0b013f;
  @LayoutRes
  public static final int mtrl_calendar_vertical = 0x7f0b0140;
  @LayoutRes
  public static final int mtrl_calendar_year = 0x7f0b0141;
  @LayoutRes
  public static final int mtrl_layout_snackbar = 0x7f0b0142;
  @LayoutRes
  public static final int mtrl_layout_snackbar_include = 0x7f0b0143;
  @LayoutRes
  public static final int mtrl_picker_actions = 0x7f0b0144;
  @LayoutRes
  public static final int mtrl_picker_dialog = 0x7f0b0145;
  @LayoutRes
  public static final int mtrl_picker_fullscreen = 0x7f0b0146;
  @LayoutRes
  public static final int mtrl_picker_header_dialog = 0x7f0b0147;
  @LayoutRes
  public static final int mtrl_picker_header_fullscreen = 0x7f0b0148;
  @LayoutRes
  public static final int mtrl_picker_header_selection_text = 0x7f0b0149;
  @LayoutRes
  public static final int mtrl_picker_header_title_text = 0x7f0b014a;
  @LayoutRes
  public static final int mtrl_picker_header_toggle = 0x7f0b014b;
  @LayoutRes
  public static final int mtrl_picker_text_input_date = 0x7f0b014c;
  @LayoutRes
  public static final int mtrl_picker_text_input_date_range = 0x7f0b014d;
  /**
   * The notification_ entries start at 0x14e. A layout id can be handed to RemoteViews, which
   * stores the app's package name with the id. A different process, such as the system drawing a
   * notification, later inflates it from the app's resources. That process looks the number up in
   * the packaged table, so the constant and the table must agree there as well.
   */
  @LayoutRes
  public static final int notification_action = 0x7f0b014e;
  @LayoutRes
  public static final int notification_action_tombstone = 0x7f0b014f;
  @LayoutRes
  public static final int notification_media_action = 0x7f0b0150;
  @LayoutRes
  public static final int notification_media_cancel_action = 0x7f0b0151;
  @LayoutRes
  public static final int notification_template_big_media = 0x7f0b0152;
  @LayoutRes
  public static final int notification_template_big_media_custom = 0x7f0b0153;
  @LayoutRes
  public static final int notification_template_big_media_narrow = 0x7f0b0154;
  @LayoutRes
  public static final int notification_template_big_media_narrow_custom = 0x7f0b0155;
  @LayoutRes
  public static final int notification_template_custom_big = 0x7f0b0156;
  @LayoutRes
  public static final int notification_template_icon_group = 0x7f0b0157;
  @LayoutRes
  public static final int notification_template_lines_media = 0x7f0b0158;
  @LayoutRes
  public static final int notification_template_media = 0x7f0b0159;
  @LayoutRes
  public static final int notification_template_media_custom = 0x7f0b015a;
  @LayoutRes
  public static final int notification_template_part_chronometer = 0x7f0b015b;
  @LayoutRes
  public static final int notification_template_part_time = 0x7f0b015c;
  @LayoutRes
  public static final int pager_navigator_layout = 0x7f0b015d;
  @LayoutRes
  public static final int pager_navigator_layout_no_scroll = 0x7f0b015e;
  @LayoutRes
  public static final int picker_comments_list_bottom = 0x7f0b015f;
  @LayoutRes
  public static final int picker_detail_list_bottom = 0x7f0b0160;
  @LayoutRes
  public static final int picker_login_view_agreement = 0x7f0b0161;
  @LayoutRes
  public static final int pickerview_options = 0x7f0b0162;
  @LayoutRes
  public static final int pickerview_time = 0x7f0b0163;
  @LayoutRes
  public static final int picture_activity_external_preview = 0x7f0b0164;
  @LayoutRes
  public static final int picture_activity_video_play = 0x7f0b0165;
  @LayoutRes
  public static final int picture_album_folder_item = 0x7f0b0166;
  @LayoutRes
  public static final int picture_alert_dialog = 0x7f0b0167;
  @LayoutRes
  public static final int picture_audio_dialog = 0x7f0b0168;
  @LayoutRes
  public static final int picture_bottom_bar = 0x7f0b0169;
  @LayoutRes
  public static final int picture_camera_view = 0x7f0b016a;
  @LayoutRes
  public static final int picture_dialog_camera_selected = 0x7f0b016b;
  @LayoutRes
  public static final int picture_empty = 0x7f0b016c;
  @LayoutRes
  public static final int picture_image_grid_item = 0x7f0b016d;
  @LayoutRes
  public static final int picture_image_preview = 0x7f0b016e;
  @LayoutRes
  public static final int picture_item_camera = 0x7f0b016f;
  @LayoutRes
  public static final int picture_new_bottom_bar = 0x7f0b0170;
  @LayoutRes
  public static final int picture_new_title_bar = 0x7f0b0171;
  @LayoutRes
  public static final int picture_play_audio = 0x7f0b0172;
  @LayoutRes
  public static final int picture_preview = 0x7f0b0173;
  @LayoutRes
  public static final int picture_prompt_dialog = 0x7f0b0174;
  @LayoutRes
  public static final int picture_selector = 0x7f0b0175;
  @LayoutRes
  public static final int picture_title_bar = 0x7f0b0176;
  @LayoutRes
  public static final int picture_wechat_preview_gallery = 0x7f0b0177;
  @LayoutRes
  public static final int picture_wechat_style_preview = 0x7f0b0178;
  @LayoutRes
  public static final int picture_wechat_style_selector = 0x7f0b0179;
  @LayoutRes
  public static final int picture_wind_base_dialog = 0x7f0b017a;
  @LayoutRes
  public static final int picture_window_folder = 0x7f0b017b;
  @LayoutRes
  public static final int pop_filter = 0x7f0b017c;
  /**
   * Index 0x17d, which is 381. A preference screen can set a custom row layout through
   * Preference.setLayoutResource, which takes an id of this kind. The method only stores the int;
   * a wrong value fails later, when the row is inflated.
   */
  @LayoutRes
  public static final int preference = 0x7f0b017d;
  @LayoutRes
  public static final int preference_category = 0x7f0b017e;
  @LayoutRes
  public static final int preference_category_material = 0x7f0b017f;
  @LayoutRes
  public static final int preference_dialog_edittext = 0x7f0b0180;
  @LayoutRes
  public static final int preference_dropdown = 0x7f0b0181;
  @LayoutRes
  public static final int preference_dropdown_material = 0x7f0b0182;
  @LayoutRes
  public static final int preference_information = 0x7f0b0183;
  @LayoutRes
  public static final int preference_information_material = 0x7f0b0184;
  @LayoutRes
  public static final int preference_list_fragment = 0x7f0b0185;
  @LayoutRes
  public static final int preference_material = 0x7f0b0186;
  @LayoutRes
  public static final int preference_recyclerview = 0x7f0b0187;
  @LayoutRes
  public static final int preference_widget_checkbox = 0x7f0b0188;
  @LayoutRes
  public static final int preference_widget_seekbar = 0x7f0b0189;
  @LayoutRes
  public static final int preference_widget_seekbar_material = 0x7f0b018a;
  @LayoutRes
  public static final int preference_widget_switch = 0x7f0b018b;
  @LayoutRes
  public static final int preference_widget_switch_compat = 0x7f0b018c;
  @LayoutRes
  public static final int push_notification = 0x7f0b018d;
  @LayoutRes
  public static final int push_notification_large = 0x7f0b018e;
  @LayoutRes
  public static final int push_notification_middle = 0x7f0b018f;
  @LayoutRes
  public static final int scroll_bar_list_view = 0x7f0b0190;
  @LayoutRes
  public static final int select_dialog_item_material = 0x7f0b0191;
  @LayoutRes
  public static final int select_dialog_multichoice_material = 0x7f0b0192;
  @LayoutRes
  public static final int select_dialog_singlechoice_material = 0x7f0b0193;
  @LayoutRes
  public static final int subject_fragment = 0x7f0b0194;
  @LayoutRes
  public static final int support_simple_spinner_dropdown_item = 0x7f0b0195;
  /**
   * The test_ entries start at 0x196. They are ordinary layout ids with no special status in this
   * class. Their names sort after support_ and before text_, which keeps the whole table in name
   * order.
   */
  @LayoutRes
  public static final int test_action_chip = 0x7f0b0196;
  @LayoutRes
  public static final int test_chip_zero_corner_radius = 0x7f0b0197;
  @LayoutRes
  public static final int test_design_checkbox = 0x7f0b0198;
  @LayoutRes
  public static final int test_design_radiobutton = 0x7f0b0199;
  @LayoutRes
  public static final int test_reflow_chipgroup = 0x7f0b019a;
  @LayoutRes
  public static final int test_toolbar = 0x7f0b019b;
  @LayoutRes
  public static final int test_toolbar_custom_background = 0x7f0b019c;
  @LayoutRes
  public static final int test_toolbar_elevation = 0x7f0b019d;
  @LayoutRes
  public static final int test_toolbar_surface = 0x7f0b019e;
  @LayoutRes
  public static final int text_view_with_line_height_from_appearance = 0x7f0b019f;
  @LayoutRes
  public static final int text_view_with_line_height_from_layout = 0x7f0b01a0;
  @LayoutRes
  public static final int text_view_with_line_height_from_style = 0x7f0b01a1;
  @LayoutRes
  public static final int text_view_with_theme_line_height = 0x7f0b01a2;
  @LayoutRes
  public static final int text_view_without_line_height = 0x7f0b01a3;
  /**
   * Index 0x1a4, which is 420. A custom toast body can be built by inflating an id like this one
   * and setting the result on a Toast with setView. The class itself adds no behavior beyond
   * supplying the number.
   */
  @LayoutRes
  public static final int toast_center = 0x7f0b01a4;
  @LayoutRes
  public static final int todo_dialog = 0x7f0b01a5;
  @LayoutRes
  public static final int ucrop_activity_photobox = 0x7f0b01a6;
  @LayoutRes
  public static final int ucrop_aspect_ratio = 0x7f0b01a7;
  @LayoutRes
  public static final int ucrop_controls = 0x7f0b01a8;
  @LayoutRes
  public static final int ucrop_layout_rotate_wheel = 0x7f0b01a9;
  @LayoutRes
  public static final int ucrop_layout_scale_wheel = 0x7f0b01aa;
  @LayoutRes
  public static final int ucrop_picture_gf_adapter_edit_list = 0x7f0b01ab;
  @LayoutRes
  public static final int ucrop_view = 0x7f0b01ac;
  @LayoutRes
  public static final int upsdk_app_dl_progress_dialog = 0x7f0b01ad;
  @LayoutRes
  public static final int upsdk_ota_update_view = 0x7f0b01ae;
  @LayoutRes
  public static final int video_brightness = 0x7f0b01af;
  @LayoutRes
  public static final int video_layout_ad = 0x7f0b01b0;
  @LayoutRes
  public static final int video_layout_custom = 0x7f0b01b1;
  @LayoutRes
  public static final int video_layout_normal = 0x7f0b01b2;
  @LayoutRes
  public static final int video_layout_sample_ad = 0x7f0b01b3;
  @LayoutRes
  public static final int video_layout_standard = 0x7f0b01b4;
  @LayoutRes
  public static final int video_progress_dialog = 0x7f0b01b5;
  @LayoutRes
  public static final int video_volume_dialog = 0x7f0b01b6;
  /**
   * Index 0x1b7, which is 439. From here on, the view_, widget_, x_ and year_ names finish the
   * alphabetical order, so the last few entries follow the same plus-one rule through 0x1ca.
   */
  @LayoutRes
  public static final int view_dialog_search = 0x7f0b01b7;
  @LayoutRes
  public static final int view_fousetext = 0x7f0b01b8;
  @LayoutRes
  public static final int view_toast_show_center = 0x7f0b01b9;
  @LayoutRes
  public static final int view_verification_security_code = 0x7f0b01ba;
  @LayoutRes
  public static final int viewjg_toast_customs = 0x7f0b01bb;
  @LayoutRes
  public static final int widget_item_picker_date = 0x7f0b01bc;
  @LayoutRes
  public static final int widget_item_popup = 0x7f0b01bd;
  @LayoutRes
  public static final int widget_layout_common_detail_dialog = 0x7f0b01be;
  @LayoutRes
  public static final int widget_layout_common_dialog = 0x7f0b01bf;
  @LayoutRes
  public static final int widget_layout_common_login_dialog = 0x7f0b01c0;
  @LayoutRes
  public static final int widget_layout_common_popup = 0x7f0b01c1;
  @LayoutRes
  public static final int widget_layout_imag_dialog = 0x7f0b01c2;
  @LayoutRes
  public static final int widget_layout_input_dialog = 0x7f0b01c3;
  @LayoutRes
  public static final int widget_layout_list_bottom = 0x7f0b01c4;
  @LayoutRes
  public static final int widget_layout_picker_bottom = 0x7f0b01c5;
  @LayoutRes
  public static final int widget_layout_picker_date = 0x7f0b01c6;
  @LayoutRes
  public static final int widget_layout_popup_dropdown = 0x7f0b01c7;
  /**
   * A name may begin with a single letter followed by an underscore, as this one does. That is
   * valid both for a Java field and for a resource name, and it sorts after the w entries.
   */
  @LayoutRes
  public static final int x_recycler_view_item = 0x7f0b01c8;
  @LayoutRes
  public static final int x_recycler_view_load_more = 0x7f0b01c9;
  /**
   * This is the last constant and the highest id in the class: 0x7f0b01ca, index 0x1ca, which is
   * 458. Counting from index 0 by ones, the class declares 459 layout ids.
   */
  @LayoutRes
  public static final int year_list_row = 0x7f0b01ca;

  /**
   * A private constructor, together with the final class, stops both instantiation and
   * subclassing. The class is only a holder of static constants, so there is never a reason to
   * create an instance. Reading a constant needs no object and no initialization step beyond
   * loading the class.
   */
  private R$layout() {
  }
}
