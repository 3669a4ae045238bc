package com.bridetor.photoeditor;

/**
 * Layout resource IDs passed to setContentView or LayoutInflater.inflate. The top byte is the
 * package (0x7F), the next byte the resource type and the low 16 bits the entry. For example,
 * 2131623936 is 0x7F0E0000: type 0x0E, entry 0.
 */
public final class R$layout {
    /**
     * Every field in this class must hold a distinct value. Two names sharing an ID would inflate
     * the same XML, because the lookup goes by number and not by name.
     */
    public static final int abc_action_bar_title_item = 2131623936;
    public static final int abc_action_bar_up_container = 2131623937;
    public static final int abc_action_menu_item_layout = 2131623938;
    public static final int abc_action_menu_layout = 2131623939;
    public static final int abc_action_mode_bar = 2131623940;
    public static final int abc_action_mode_close_item_material = 2131623941;
    public static final int abc_activity_chooser_view = 2131623942;
    public static final int abc_activity_chooser_view_list_item = 2131623943;
    public static final int abc_alert_dialog_button_bar_material = 2131623944;
    public static final int abc_alert_dialog_material = 2131623945;
    public static final int abc_alert_dialog_title_material = 2131623946;
    public static final int abc_cascading_menu_item_layout = 2131623947;
    public static final int abc_dialog_title_material = 2131623948;
    public static final int abc_expanded_menu_layout = 2131623949;
    public static final int abc_list_menu_item_checkbox = 2131623950;
    public static final int abc_list_menu_item_icon = 2131623951;
    public static final int abc_list_menu_item_layout = 2131623952;
    public static final int abc_list_menu_item_radio = 2131623953;
    public static final int abc_popup_menu_header_item_layout = 2131623954;
    public static final int abc_popup_menu_item_layout = 2131623955;
    public static final int abc_screen_content_include = 2131623956;
    public static final int abc_screen_simple = 2131623957;
    public static final int abc_screen_simple_overlay_action_mode = 2131623958;
    public static final int abc_screen_toolbar = 2131623959;
    public static final int abc_search_dropdown_item_icons_2line = 2131623960;
    public static final int abc_search_view = 2131623961;
    public static final int abc_select_dialog_material = 2131623962;
    public static final int abc_tooltip = 2131623963;
    /**
     * Entry index worked out from the first ID: 2131623979 minus 2131623936 is 43, so this is
     * 0x7F0E002B. Within this class the IDs rise as the names go up in alphabetical order.
     */
    public static final int adm_activity_tutorial = 2131623979;
    public static final int adm_full_screen_native_activity = 2131623989;
    public static final int adm_pe_activity_edit_image = 2131623990;
    public static final int adm_pe_add_text_dialog = 2131623991;
    public static final int adm_pe_beauty_layout = 2131623992;
    public static final int adm_pe_body_warp_instruction = 2131623993;
    public static final int adm_pe_body_warper_layout = 2131623994;
    public static final int adm_pe_boobs_instruction = 2131623995;
    public static final int adm_pe_carousel_picker = 2131623996;
    public static final int adm_pe_chin_instruction = 2131623997;
    public static final int adm_pe_color_item = 2131623998;
    public static final int adm_pe_color_splash = 2131623999;
    public static final int adm_pe_crop_layout = 2131624000;
    public static final int adm_pe_draw_splash = 2131624001;
    public static final int adm_pe_filter_layout = 2131624002;
    public static final int adm_pe_font_adapter = 2131624003;
    public static final int adm_pe_hip_instruction = 2131624004;
    public static final int adm_pe_insta_layout = 2131624005;
    public static final int adm_pe_item_aspect_ratio = 2131624006;
    public static final int adm_pe_magic_brush_item = 2131624007;
    public static final int adm_pe_mosaic_layout = 2131624008;
    public static final int adm_pe_picker_activity_photo_picker = 2131624009;
    public static final int adm_pe_picker_fragment_photo_picker = 2131624010;
    public static final int adm_pe_picker_item_directory = 2131624011;
    public static final int adm_pe_picker_item_photo = 2131624012;
    public static final int adm_pe_picker_picker_fragment_image_pager = 2131624013;
    public static final int adm_pe_picker_picker_item_pager = 2131624014;
    public static final int adm_pe_picker_toolbar = 2131624015;
    public static final int adm_pe_pinch_to_zoom_splash = 2131624016;
    public static final int adm_pe_row_adjust_view = 2131624017;
    public static final int adm_pe_row_editing_tools = 2131624018;
    public static final int adm_pe_row_filter_view = 2131624019;
    public static final int adm_pe_save_and_share_layout = 2131624020;
    public static final int adm_pe_shadow_adapter = 2131624021;
    public static final int adm_pe_splash_layout = 2131624022;
    public static final int adm_pe_splash_view = 2131624023;
    public static final int adm_pe_square_view_item = 2131624024;
    public static final int adm_pe_sticker_item = 2131624025;
    public static final int adm_pe_sticker_items = 2131624026;
    public static final int adm_pe_top_tab_view = 2131624027;
    public static final int adm_pe_waise_instruction = 2131624028;
    public static final int adm_popup_rate_dialog = 2131624029;
    public static final int adm_popup_rate_smiley_dialog = 2131624030;
    public static final int adm_tutorial_page = 2131624031;
    /**
     * The values must match the resource table packaged with the same build. An ID carried over
     * from a different build may resolve to another layout or throw Resources.NotFoundException.
     */
    public static final int browser_actions_context_menu_page = 2131624074;
    public static final int browser_actions_context_menu_row = 2131624075;
    public static final int custom_dialog = 2131624150;
    public static final int design_bottom_navigation_item = 2131624156;
    public static final int design_bottom_sheet_dialog = 2131624157;
    public static final int design_layout_snackbar = 2131624158;
    public static final int design_layout_snackbar_include = 2131624159;
    public static final int design_layout_tab_icon = 2131624160;
    public static final int design_layout_tab_text = 2131624161;
    public static final int design_menu_item_action_area = 2131624162;
    public static final int design_navigation_item = 2131624163;
    public static final int design_navigation_item_header = 2131624164;
    public static final int design_navigation_item_separator = 2131624165;
    public static final int design_navigation_item_subheader = 2131624166;
    public static final int design_navigation_menu = 2131624167;
    public static final int design_navigation_menu_item = 2131624168;
    public static final int design_text_input_end_icon = 2131624169;
    public static final int design_text_input_start_icon = 2131624170;
    public static final int dot_layout = 2131624171;
    public static final int keyboard_popup = 2131624201;
    /**
     * A field may share its enclosing class's simple name in Java. Callers write R.layout.layout,
     * which compiles as a normal static field read.
     */
    public static final int layout = 2131624202;
    public static final int menu_switch = 2131624208;
    public static final int mtrl_alert_dialog = 2131624225;
    public static final int mtrl_alert_dialog_actions = 2131624226;
    public static final int mtrl_alert_dialog_title = 2131624227;
    public static final int mtrl_alert_select_dialog_item = 2131624228;
    public static final int mtrl_alert_select_dialog_multichoice = 2131624229;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131624230;
    public static final int mtrl_calendar_day = 2131624231;
    public static final int mtrl_calendar_day_of_week = 2131624232;
    public static final int mtrl_calendar_days_of_week = 2131624233;
    public static final int mtrl_calendar_horizontal = 2131624234;
    public static final int mtrl_calendar_month = 2131624235;
    public static final int mtrl_calendar_month_labeled = 2131624236;
    public static final int mtrl_calendar_month_navigation = 2131624237;
    public static final int mtrl_calendar_months = 2131624238;
    public static final int mtrl_calendar_vertical = 2131624239;
    public static final int mtrl_calendar_year = 2131624240;
    public static final int mtrl_layout_snackbar = 2131624241;
    public static final int mtrl_layout_snackbar_include = 2131624242;
    public static final int mtrl_picker_actions = 2131624243;
    public static final int mtrl_picker_dialog = 2131624244;
    public static final int mtrl_picker_fullscreen = 2131624245;
    public static final int mtrl_picker_header_dialog = 2131624246;
    public static final int mtrl_picker_header_fullscreen = 2131624247;
    public static final int mtrl_picker_header_selection_text = 2131624248;
    public static final int mtrl_picker_header_title_text = 2131624249;
    public static final int mtrl_picker_header_toggle = 2131624250;
    public static final int mtrl_picker_text_input_date = 2131624251;
    public static final int mtrl_picker_text_input_date_range = 2131624252;
    public static final int notification_action = 2131624255;
    public static final int notification_action_tombstone = 2131624256;
    public static final int notification_media_action = 2131624257;
    public static final int notification_media_cancel_action = 2131624258;
    public static final int notification_template_big_media = 2131624259;
    public static final int notification_template_big_media_custom = 2131624260;
    public static final int notification_template_big_media_narrow = 2131624261;
    public static final int notification_template_big_media_narrow_custom = 2131624262;
    public static final int notification_template_custom_big = 2131624263;
    public static final int notification_template_icon_group = 2131624264;
    public static final int notification_template_lines_media = 2131624265;
    public static final int notification_template_media = 2131624266;
    public static final int notification_template_media_custom = 2131624267;
    public static final int notification_template_part_chronometer = 2131624268;
    public static final int notification_template_part_time = 2131624269;
    public static final int popup_rate_layout = 2131624274;
    public static final int select_dialog_item_material = 2131624292;
    public static final int select_dialog_multichoice_material = 2131624293;
    public static final int select_dialog_singlechoice_material = 2131624294;
    public static final int spring_dot_layout = 2131624295;
    public static final int support_simple_spinner_dropdown_item = 2131624296;
    /**
     * These test_ entries are ordinary constants like the rest. Inflating any of them still needs
     * the matching XML in the resource table.
     */
    public static final int test_action_chip = 2131624297;
    public static final int test_chip_zero_corner_radius = 2131624298;
    public static final int test_design_checkbox = 2131624299;
    public static final int test_design_radiobutton = 2131624300;
    public static final int test_reflow_chipgroup = 2131624301;
    public static final int test_toolbar = 2131624302;
    public static final int test_toolbar_custom_background = 2131624303;
    public static final int test_toolbar_elevation = 2131624304;
    public static final int test_toolbar_surface = 2131624305;
    public static final int text_view_with_line_height_from_appearance = 2131624306;
    public static final int text_view_with_line_height_from_layout = 2131624307;
    public static final int text_view_with_line_height_from_style = 2131624308;
    public static final int text_view_with_theme_line_height = 2131624309;
    public static final int text_view_without_line_height = 2131624310;
    /**
     * Highest ID in this class, 0x7F0E0178. A new layout added after this name would take a later
     * entry index.
     */
    public static final int worm_dot_layout = 2131624312;

    /**
     * Private constructor: no instances; all access is through the static fields.
     */
    private R$layout() {
    }
}
