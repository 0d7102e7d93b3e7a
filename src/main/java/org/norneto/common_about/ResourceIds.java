/*
 * Holds fixed integer resource IDs in two nested holder classes, view IDs and layout IDs, read as
 * static fields by the rest of the program. Most fields get their value where they are declared; a
 * few are declared blank and filled in by each holder's static block. Nothing here has state that
 * changes after class initialization. The two sets of values never overlap: every view ID is below
 * 2131230924, and every layout ID is at least 2131361792.
 */
package org.norneto.common_about;

/**
 * 资源 ID
 */
public final class ResourceIds {

  /**
   * contains all the view ids
   */
  public static final class ViewIds {
    /**
     * Fields assigned at their declaration are compile-time constants, so javac copies their
     * values into any class that reads them; after changing a value here, those readers must be
     * recompiled to see it.
     */
    public static final int action0 = 2131230726;
    public static final int action_bar = 2131230728;
    public static final int action_bar_activity_content = 2131230729;
    public static final int action_bar_container = 2131230730;
    public static final int action_bar_root = 2131230731;
    public static final int action_bar_spinner = 2131230732;
    public static final int action_bar_subtitle = 2131230733;
    public static final int action_bar_title = 2131230734;
    public static final int action_container = 2131230736;
    public static final int action_context_bar = 2131230737;
    public static final int action_divider = 2131230738;
    public static final int action_image = 2131230739;
    public static final int action_menu_divider = 2131230741;
    public static final int action_menu_presenter = 2131230742;
    public static final int action_mode_bar = 2131230743;
    public static final int action_mode_bar_stub = 2131230744;
    public static final int action_mode_close_button = 2131230745;
    public static final int action_text = 2131230747;
    public static final int actions = 2131230748;
    public static final int activity_chooser_view_content = 2131230749;
    public static final int add = 2131230750;
    public static final int alertTitle = 2131230751;
    /**
     * Blank final: its value comes from the static block below. Because it is not a constant
     * expression, readers load it at run time, and it cannot be used as a switch case label.
     */
    public static final int appname_textView;
    public static final int async = 2131230756;
    public static final int blocking = 2131230759;
    /**
     * Blank final like appname_textView; set to 2131230763 in the static block.
     */
    public static final int button;
    public static final int buttonPanel = 2131230764;
    public static final int cancel_action = 2131230765;
    public static final int checkbox = 2131230770;
    public static final int chronometer = 2131230771;
    public static final int contentPanel = 2131230777;
    public static final int custom = 2131230780;
    public static final int customPanel = 2131230781;
    public static final int decor_content_parent = 2131230782;
    public static final int default_activity_button = 2131230783;
    public static final int edit_query = 2131230790;
    public static final int end_padder = 2131230792;
    public static final int expand_activities_button = 2131230796;
    public static final int expanded_menu = 2131230797;
    public static final int forever = 2131230802;
    public static final int home = 2131230804;
    public static final int icon = 2131230806;
    public static final int icon_group = 2131230807;
    public static final int image = 2131230809;
    /**
     * This field and imageView_icon are both set in the static block, to 2131230810 and
     * 2131230811, one apart.
     */
    public static final int imageView;
    public static final int imageView_icon;
    public static final int info = 2131230812;
    public static final int italic = 2131230813;
    public static final int item_touch_helper_previous_elevation = 2131230814;
    public static final int line1 = 2131230821;
    public static final int line3 = 2131230822;
    public static final int listMode = 2131230823;
    public static final int list_item = 2131230824;
    public static final int media_actions = 2131230826;
    public static final int message = 2131230828;
    public static final int multiply = 2131230831;
    public static final int none = 2131230834;
    public static final int normal = 2131230836;
    public static final int notification_background = 2131230837;
    public static final int notification_main_column = 2131230838;
    public static final int notification_main_column_container = 2131230839;
    public static final int parentPanel = 2131230841;
    public static final int progress_circular = 2131230844;
    public static final int progress_horizontal = 2131230845;
    public static final int radio = 2131230846;
    /**
     * Blank final set in the static block, so a lookup of recycler_app always goes through this
     * class at run time.
     */
    public static final int recycler_app;
    public static final int right_icon = 2131230850;
    public static final int right_side = 2131230851;
    public static final int screen = 2131230856;
    public static final int scrollIndicatorDown = 2131230858;
    public static final int scrollIndicatorUp = 2131230859;
    public static final int scrollView = 2131230860;
    public static final int search_badge = 2131230862;
    public static final int search_bar = 2131230863;
    public static final int search_button = 2131230864;
    public static final int search_close_btn = 2131230865;
    public static final int search_edit_frame = 2131230866;
    public static final int search_go_btn = 2131230867;
    public static final int search_mag_icon = 2131230868;
    public static final int search_plate = 2131230869;
    public static final int search_src_text = 2131230870;
    public static final int search_voice_btn = 2131230871;
    public static final int select_dialog_listview = 2131230872;
    public static final int shortcut = 2131230873;
    public static final int spacer = 2131230881;
    public static final int split_action_bar = 2131230882;
    public static final int src_atop = 2131230883;
    public static final int src_in = 2131230884;
    public static final int src_over = 2131230885;
    public static final int status_bar_latest_event_content = 2131230887;
    public static final int submenuarrow = 2131230888;
    public static final int submit_area = 2131230889;
    public static final int tabMode = 2131230890;
    public static final int text = 2131230891;
    public static final int text2 = 2131230892;
    public static final int textSpacerNoButtons = 2131230893;
    public static final int textSpacerNoTitle = 2131230894;
    /**
     * This and the next two fields are blank finals, each assigned exactly once in the static
     * block.
     */
    public static final int textViewMore;
    public static final int textViewWorkshop;
    public static final int textView_appname;
    public static final int time = 2131230901;
    public static final int title = 2131230902;
    public static final int titleDividerNoCustom = 2131230903;
    public static final int title_template = 2131230904;
    public static final int topPanel = 2131230907;
    public static final int uniform = 2131230915;
    public static final int up = 2131230916;
    /**
     * Blank final. Java refuses to compile unless the static block assigns it exactly once.
     */
    public static final int useage_textView;
    public static final int wrap_content = 2131230923;

    static {
      // Runs once, when ViewIds is first initialized. Reading a constant such as action0 does not
      // trigger that initialization, but reading any of the fields set here does.
      appname_textView = 2131230755;
      button = 2131230763;
      imageView = 2131230810;
      imageView_icon = 2131230811;
      recycler_app = 2131230848;
      textViewMore = 2131230895;
      textViewWorkshop = 2131230896;
      // A separate ID from appname_textView: 2131230897 here versus 2131230755 above, so the two
      // names must not be swapped.
      textView_appname = 2131230897;
      useage_textView = 2131230918;
    }
  }

  /**
   * contains all the layout ids
   */
  public static final class LayoutIds {
    /**
     * Layout IDs from 2131361792 through abc_select_dialog_material at 2131361818 run
     * consecutively in steps of one, 27 values in all.
     */
    public static final int abc_action_bar_title_item = 2131361792;
    public static final int abc_action_bar_up_container = 2131361793;
    public static final int abc_action_bar_view_list_nav_layout = 2131361794;
    public static final int abc_action_menu_item_layout = 2131361795;
    public static final int abc_action_menu_layout = 2131361796;
    public static final int abc_action_mode_bar = 2131361797;
    public static final int abc_action_mode_close_item_material = 2131361798;
    public static final int abc_activity_chooser_view = 2131361799;
    public static final int abc_activity_chooser_view_list_item = 2131361800;
    public static final int abc_alert_dialog_button_bar_material = 2131361801;
    public static final int abc_alert_dialog_material = 2131361802;
    public static final int abc_alert_dialog_title_material = 2131361803;
    public static final int abc_dialog_title_material = 2131361804;
    public static final int abc_expanded_menu_layout = 2131361805;
    public static final int abc_list_menu_item_checkbox = 2131361806;
    public static final int abc_list_menu_item_icon = 2131361807;
    public static final int abc_list_menu_item_layout = 2131361808;
    public static final int abc_list_menu_item_radio = 2131361809;
    public static final int abc_popup_menu_header_item_layout = 2131361810;
    public static final int abc_popup_menu_item_layout = 2131361811;
    public static final int abc_screen_content_include = 2131361812;
    public static final int abc_screen_simple = 2131361813;
    public static final int abc_screen_simple_overlay_action_mode = 2131361814;
    public static final int abc_screen_toolbar = 2131361815;
    public static final int abc_search_dropdown_item_icons_2line = 2131361816;
    public static final int abc_search_view = 2131361817;
    public static final int abc_select_dialog_material = 2131361818;
    /**
     * Blank final assigned 2131361819 in the static block, the value right after
     * abc_select_dialog_material.
     */
    public static final int activity_about;
    /**
     * Blank final assigned 2131361829 in the static block. That leaves a gap before
     * notification_action at 2131361844.
     */
    public static final int app_item;
    public static final int notification_action = 2131361844;
    public static final int notification_action_tombstone = 2131361845;
    public static final int notification_media_action = 2131361846;
    public static final int notification_media_cancel_action = 2131361847;
    public static final int notification_template_big_media = 2131361848;
    public static final int notification_template_big_media_custom = 2131361849;
    public static final int notification_template_big_media_narrow = 2131361850;
    public static final int notification_template_big_media_narrow_custom = 2131361851;
    public static final int notification_template_custom_big = 2131361852;
    public static final int notification_template_icon_group = 2131361853;
    public static final int notification_template_lines_media = 2131361854;
    public static final int notification_template_media = 2131361855;
    public static final int notification_template_media_custom = 2131361856;
    public static final int notification_template_part_chronometer = 2131361857;
    public static final int notification_template_part_time = 2131361858;
    public static final int select_dialog_item_material = 2131361859;
    public static final int select_dialog_multichoice_material = 2131361860;
    public static final int select_dialog_singlechoice_material = 2131361861;
    public static final int support_simple_spinner_dropdown_item = 2131361862;
    /**
     * Largest layout ID listed, 2131361863.
     */
    public static final int tooltip = 2131361863;

    static {
      // Assigns the two blank layout fields once, when LayoutIds is initialized. Leaving either
      // unassigned would not compile.
      activity_about = 2131361819;
      app_item = 2131361829;
    }
  }

}
