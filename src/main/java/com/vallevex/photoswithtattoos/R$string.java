package com.vallevex.photoswithtattoos;

/**
 * Holder of string resource IDs. Each value packs three parts as 0xPPTTEEEE: package byte 0x7f,
 * type byte 0x14 and a 16-bit entry index. Every field here shares the 0x7f14 prefix, so only the
 * low four hex digits tell entries apart. The entries run from 0x0000 to 0x0302, and no field
 * holds 0x020d. That leaves 770 fields, each with a distinct value. The values must match the
 * resource table packed with the app. An ID that is not in that table makes
 * Resources.getString(int) throw Resources.NotFoundException rather than return null.
 */
public final class R$string {
    /**
     * These are compile-time constants, so javac copies each value into every class that reads it.
     * Changing a number here does not reach classes already compiled against the old one; they
     * have to be rebuilt too. This first entry has index 0, giving 0x7f140000 = 0x7f << 24 | 0x14
     * << 16 | 0x0000.
     */
    public static final int AMRGo = 0x7f140000;
    public static final int AMRVersion = 0x7f140001;
    public static final int AMR_experiment_detail = 0x7f140002;
    public static final int AMR_text_ad = 0x7f140003;
    public static final int AMR_text_ad_all_caps = 0x7f140004;
    public static final int AMR_text_adv_id = 0x7f140005;
    public static final int AMR_text_amr_sdk_version = 0x7f140006;
    public static final int AMR_text_app_id = 0x7f140007;
    public static final int AMR_text_available_networks = 0x7f140008;
    public static final int AMR_text_back = 0x7f140009;
    public static final int AMR_text_c = 0x7f14000a;
    public static final int AMR_text_calculated = 0x7f14000b;
    public static final int AMR_text_deneme = 0x7f14000c;
    public static final int AMR_text_info_big = 0x7f14000d;
    public static final int AMR_text_install = 0x7f14000e;
    public static final int AMR_text_n = 0x7f14000f;
    public static final int AMR_text_network = 0x7f140010;
    public static final int AMR_text_only_line = 0x7f140011;
    public static final int AMR_text_panel_popup_info = 0x7f140012;
    public static final int AMR_text_priority_1 = 0x7f140013;
    public static final int AMR_text_raw = 0x7f140014;
    public static final int AMR_text_read_more = 0x7f140015;
    public static final int AMR_text_s = 0x7f140016;
    public static final int AMR_text_sdk_information = 0x7f140017;
    public static final int AMR_text_sdk_version = 0x7f140018;
    public static final int AMR_text_sponsored = 0x7f140019;
    public static final int AMR_text_test_i = 0x7f14001a;
    public static final int AMR_text_test_suite_load = 0x7f14001b;
    public static final int AMR_text_test_suite_placement = 0x7f14001c;
    public static final int AMR_text_test_suite_show = 0x7f14001d;
    public static final int AMR_text_test_suite_title = 0x7f14001e;
    public static final int AMR_text_test_suite_zone = 0x7f14001f;
    public static final int AMR_text_weight_fp = 0x7f140020;
    public static final int AMR_text_x = 0x7f140021;
    /**
     * Names are mostly declared in plain ASCII order, where uppercase sorts before lowercase. That
     * is why AMR... ('M' = 0x4d) and PrineRel... ('d' = 0x64) come before abc... ('a' = 0x61). IDs
     * rise in the same order, but not everywhere (see the com_* and option* fields), so never work
     * out an ID from a name's position.
     */
    public static final int PrineRel_go_text = 0x7f140022;
    public static final int PrineRel_loading = 0x7f140023;
    public static final int PrineRel_text_ad_all_caps = 0x7f140024;
    public static final int PrineRel_text_skip = 0x7f140025;
    public static final int PrineRel_text_sponsored = 0x7f140026;
    public static final int PrineRel_text_x = 0x7f140027;
    public static final int PrineRel_video_close = 0x7f140028;
    public static final int PrineRel_video_connection_explanation = 0x7f140029;
    public static final int PrineRel_video_connection_title = 0x7f14002a;
    public static final int PrineRel_video_continue = 0x7f14002b;
    /**
     * Worked split: 0x7f14002c has package 0x7f, type 0x14, and entry 0x002c = 44.
     */
    public static final int abc_action_bar_home_description = 0x7f14002c;
    public static final int abc_action_bar_up_description = 0x7f14002d;
    public static final int abc_action_menu_overflow_description = 0x7f14002e;
    public static final int abc_action_mode_done = 0x7f14002f;
    public static final int abc_activity_chooser_view_see_all = 0x7f140030;
    public static final int abc_activitychooserview_choose_application = 0x7f140031;
    public static final int abc_capital_off = 0x7f140032;
    public static final int abc_capital_on = 0x7f140033;
    public static final int abc_menu_alt_shortcut_label = 0x7f140034;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f140035;
    public static final int abc_menu_delete_shortcut_label = 0x7f140036;
    public static final int abc_menu_enter_shortcut_label = 0x7f140037;
    public static final int abc_menu_function_shortcut_label = 0x7f140038;
    public static final int abc_menu_meta_shortcut_label = 0x7f140039;
    public static final int abc_menu_shift_shortcut_label = 0x7f14003a;
    public static final int abc_menu_space_shortcut_label = 0x7f14003b;
    public static final int abc_menu_sym_shortcut_label = 0x7f14003c;
    public static final int abc_prepend_shortcut_label = 0x7f14003d;
    public static final int abc_search_hint = 0x7f14003e;
    public static final int abc_searchview_description_clear = 0x7f14003f;
    public static final int abc_searchview_description_query = 0x7f140040;
    public static final int abc_searchview_description_search = 0x7f140041;
    public static final int abc_searchview_description_submit = 0x7f140042;
    public static final int abc_searchview_description_voice = 0x7f140043;
    public static final int abc_shareactionprovider_share_with = 0x7f140044;
    public static final int abc_shareactionprovider_share_with_application = 0x7f140045;
    public static final int abc_toolbar_collapse_description = 0x7f140046;
    public static final int action_share = 0x7f140047;
    public static final int ad = 0x7f140048;
    public static final int ad_attribution = 0x7f140049;
    /**
     * The adjust_* and adm_* fields are separate entries even where their wording looks alike.
     * Pointing a caller at a neighbouring constant loads a different string without any error,
     * because every value is a valid ID.
     */
    public static final int adjust_app_token = 0x7f14004a;
    public static final int adjust_event_banner = 0x7f14004b;
    public static final int adjust_event_inters = 0x7f14004c;
    public static final int adjust_event_native = 0x7f14004d;
    public static final int adjust_event_native_banner = 0x7f14004e;
    public static final int adjust_event_popup = 0x7f14004f;
    public static final int adjust_event_rate = 0x7f140050;
    public static final int adjust_event_share = 0x7f140051;
    public static final int adjust_event_static_notification = 0x7f140052;
    public static final int adjust_info_1 = 0x7f140053;
    public static final int adjust_info_2 = 0x7f140054;
    public static final int adjust_info_3 = 0x7f140055;
    public static final int adjust_info_4 = 0x7f140056;
    /**
     * Like every field here, this holds only an int resource ID, not the text it names. The text
     * comes from the resource table at run time, for example through Context.getString(int).
     */
    public static final int adjust_secret_id = 0x7f140057;
    public static final int adm_ab_click_optimize = 0x7f140058;
    public static final int adm_ab_low_battery = 0x7f140059;
    public static final int adm_ab_msg_1 = 0x7f14005a;
    public static final int adm_ab_msg_2 = 0x7f14005b;
    public static final int adm_ab_optimize = 0x7f14005c;
    public static final int adm_ab_optimized = 0x7f14005d;
    public static final int adm_ab_optimizing = 0x7f14005e;
    public static final int adm_ab_scanned_apps_result = 0x7f14005f;
    public static final int adm_ac_bluetooth = 0x7f140060;
    public static final int adm_ac_bright = 0x7f140061;
    public static final int adm_ac_close = 0x7f140062;
    public static final int adm_ac_gps = 0x7f140063;
    public static final int adm_ac_is_installed = 0x7f140064;
    public static final int adm_ac_mobile_data = 0x7f140065;
    public static final int adm_ac_new_app_installed = 0x7f140066;
    public static final int adm_ac_no_app_found = 0x7f140067;
    public static final int adm_ac_notif_channel_desc = 0x7f140068;
    public static final int adm_ac_open = 0x7f140069;
    public static final int adm_ac_power_settings = 0x7f14006a;
    public static final int adm_ac_remove = 0x7f14006b;
    public static final int adm_ac_scan = 0x7f14006c;
    public static final int adm_ac_scan_text = 0x7f14006d;
    public static final int adm_ac_scan_title = 0x7f14006e;
    public static final int adm_ac_scanning = 0x7f14006f;
    public static final int adm_ac_skip = 0x7f140070;
    public static final int adm_ac_tap_to_open = 0x7f140071;
    public static final int adm_ac_virus_detected = 0x7f140072;
    public static final int adm_ac_virus_not_detected = 0x7f140073;
    public static final int adm_ac_wifi = 0x7f140074;
    public static final int adm_ach_bluetooth = 0x7f140075;
    public static final int adm_ach_bright = 0x7f140076;
    public static final int adm_ach_charging_title = 0x7f140077;
    public static final int adm_ach_click_optimize = 0x7f140078;
    public static final int adm_ach_gps = 0x7f140079;
    public static final int adm_ach_low_battery = 0x7f14007a;
    public static final int adm_ach_mobile_data = 0x7f14007b;
    public static final int adm_ach_msg_1 = 0x7f14007c;
    public static final int adm_ach_msg_2 = 0x7f14007d;
    public static final int adm_ach_optimize = 0x7f14007e;
    public static final int adm_ach_optimized = 0x7f14007f;
    public static final int adm_ach_optimizing = 0x7f140080;
    public static final int adm_ach_power_settings = 0x7f140081;
    public static final int adm_ach_wifi = 0x7f140082;
    public static final int adm_ai_open_me = 0x7f140083;
    public static final int adm_cropper_add_text = 0x7f140084;
    public static final int adm_cropper_another_image_tooltip = 0x7f140085;
    public static final int adm_cropper_app_name = 0x7f140086;
    public static final int adm_cropper_back = 0x7f140087;
    public static final int adm_cropper_button_change_background = 0x7f140088;
    public static final int adm_cropper_crop_another_image = 0x7f140089;
    public static final int adm_cropper_crop_tools_auto = 0x7f14008a;
    public static final int adm_cropper_crop_tools_freehand = 0x7f14008b;
    public static final int adm_cropper_crop_tools_oval = 0x7f14008c;
    public static final int adm_cropper_crop_tools_rectangle = 0x7f14008d;
    public static final int adm_cropper_crop_tools_rotate = 0x7f14008e;
    public static final int adm_cropper_dialog_ok = 0x7f14008f;
    public static final int adm_cropper_done = 0x7f140090;
    public static final int adm_cropper_error_saving_image_to_file = 0x7f140091;
    public static final int adm_cropper_font_bold = 0x7f140092;
    public static final int adm_cropper_font_marker = 0x7f140093;
    public static final int adm_cropper_font_normal = 0x7f140094;
    public static final int adm_cropper_font_scary = 0x7f140095;
    public static final int adm_cropper_font_script = 0x7f140096;
    public static final int adm_cropper_image_picker_folder = 0x7f140097;
    public static final int adm_cropper_image_picker_tap_to_select = 0x7f140098;
    public static final int adm_cropper_make_selection_within_image_boundary = 0x7f140099;
    public static final int adm_cropper_nothing_to_save = 0x7f14009a;
    public static final int adm_cropper_save = 0x7f14009b;
    public static final int adm_cropper_share = 0x7f14009c;
    public static final int adm_cropper_sticker_image_source_select = 0x7f14009d;
    public static final int adm_cropper_wait_processing = 0x7f14009e;
    public static final int adm_enjoy_no = 0x7f14009f;
    public static final int adm_enjoy_title = 0x7f1400a0;
    public static final int adm_enjoy_yes = 0x7f1400a1;
    public static final int adm_pe_ad = 0x7f1400a2;
    public static final int adm_pe_add_text = 0x7f1400a3;
    public static final int adm_pe_all_image = 0x7f1400a4;
    public static final int adm_pe_appbar_scrolling_view_behavior = 0x7f1400a5;
    public static final int adm_pe_brightness = 0x7f1400a6;
    public static final int adm_pe_cannot_find_share_app = 0x7f1400a7;
    public static final int adm_pe_choose_an_app = 0x7f1400a8;
    public static final int adm_pe_contrast = 0x7f1400a9;
    public static final int adm_pe_dialog_discard_title = 0x7f1400aa;
    public static final int adm_pe_discard = 0x7f1400ab;
    public static final int adm_pe_draw_to_splash = 0x7f1400ac;
    public static final int adm_pe_error_cannot_open_image = 0x7f1400ad;
    public static final int adm_pe_failed_to_share = 0x7f1400ae;
    public static final int adm_pe_failure = 0x7f1400af;
    public static final int adm_pe_got_it = 0x7f1400b0;
    public static final int adm_pe_label_background = 0x7f1400b1;
    public static final int adm_pe_label_background_full_screen = 0x7f1400b2;
    public static final int adm_pe_label_background_height = 0x7f1400b3;
    public static final int adm_pe_label_background_radius = 0x7f1400b4;
    public static final int adm_pe_label_background_width = 0x7f1400b5;
    public static final int adm_pe_label_text = 0x7f1400b6;
    public static final int adm_pe_label_text_fonts = 0x7f1400b7;
    public static final int adm_pe_label_text_shadow = 0x7f1400b8;
    public static final int adm_pe_label_text_size = 0x7f1400b9;
    public static final int adm_pe_other = 0x7f1400ba;
    public static final int adm_pe_photo_editor = 0x7f1400bb;
    public static final int adm_pe_pinch_to_zoom_in_out = 0x7f1400bc;
    public static final int adm_pe_reset = 0x7f1400bd;
    public static final int adm_pe_saturation = 0x7f1400be;
    public static final int adm_pe_save = 0x7f1400bf;
    public static final int adm_pe_shape = 0x7f1400c0;
    public static final int adm_pe_share = 0x7f1400c1;
    public static final int adm_pe_sharpen = 0x7f1400c2;
    public static final int adm_pe_something_went_wrong = 0x7f1400c3;
    public static final int adm_pe_tap_to_select = 0x7f1400c4;
    public static final int adm_pe_text_new = 0x7f1400c5;
    public static final int adm_pe_tool_adjust = 0x7f1400c6;
    public static final int adm_pe_tool_background = 0x7f1400c7;
    public static final int adm_pe_tool_beauty = 0x7f1400c8;
    public static final int adm_pe_tool_bg = 0x7f1400c9;
    public static final int adm_pe_tool_blur = 0x7f1400ca;
    public static final int adm_pe_tool_body_warper = 0x7f1400cb;
    public static final int adm_pe_tool_boobs = 0x7f1400cc;
    public static final int adm_pe_tool_border = 0x7f1400cd;
    public static final int adm_pe_tool_brush = 0x7f1400ce;
    public static final int adm_pe_tool_crop = 0x7f1400cf;
    public static final int adm_pe_tool_draw = 0x7f1400d0;
    public static final int adm_pe_tool_face = 0x7f1400d1;
    public static final int adm_pe_tool_filter = 0x7f1400d2;
    public static final int adm_pe_tool_fit = 0x7f1400d3;
    public static final int adm_pe_tool_hips = 0x7f1400d4;
    public static final int adm_pe_tool_layout = 0x7f1400d5;
    public static final int adm_pe_tool_magic = 0x7f1400d6;
    public static final int adm_pe_tool_mosaic = 0x7f1400d7;
    public static final int adm_pe_tool_neon = 0x7f1400d8;
    public static final int adm_pe_tool_overlay = 0x7f1400d9;
    public static final int adm_pe_tool_pencil = 0x7f1400da;
    public static final int adm_pe_tool_ratio = 0x7f1400db;
    public static final int adm_pe_tool_splash = 0x7f1400dc;
    public static final int adm_pe_tool_sticker = 0x7f1400dd;
    public static final int adm_pe_tool_waist = 0x7f1400de;
    public static final int adm_pe_touch_n_drag_to_warp = 0x7f1400df;
    public static final int adm_pe_use_as = 0x7f1400e0;
    public static final int adm_popup_rate_cancel = 0x7f1400e1;
    public static final int adm_popup_rate_feedback = 0x7f1400e2;
    public static final int adm_popup_rate_like_app = 0x7f1400e3;
    public static final int adm_popup_rate_like_content = 0x7f1400e4;
    public static final int adm_popup_rate_store = 0x7f1400e5;
    public static final int adm_popup_rate_submit = 0x7f1400e6;
    public static final int adm_popup_rate_thanks = 0x7f1400e7;
    public static final int adm_popup_rate_us = 0x7f1400e8;
    /**
     * adm_tutorial_goto_app and tutorial_goto_app further down are two different entries, 0x00e9
     * and 0x02ff. Swapping them compiles fine but shows the other string.
     */
    public static final int adm_tutorial_goto_app = 0x7f1400e9;
    public static final int adm_tutorial_next = 0x7f1400ea;
    public static final int adm_tutorial_redirecting = 0x7f1400eb;
    public static final int adm_utils_denied_message = 0x7f1400ec;
    public static final int adm_utils_denied_title = 0x7f1400ed;
    public static final int adm_utils_go_to_settings = 0x7f1400ee;
    public static final int adm_utils_saved_to_gallery = 0x7f1400ef;
    public static final int adm_utils_saved_to_gallery_error = 0x7f1400f0;
    /**
     * Only the ID of the string is stored here. Code that needs the value itself has to resolve it
     * through Resources first. Passing the raw int where a String is expected would not compile,
     * but passing it to an int-taking overload would.
     */
    public static final int admob_app_id = 0x7f1400f1;
    public static final int prinerel_gdpr_no = 0x7f1400f2;
    public static final int prinerel_gdpr_text = 0x7f1400f3;
    public static final int prinerel_gdpr_title = 0x7f1400f4;
    public static final int prinerel_gdpr_yes = 0x7f1400f5;
    public static final int adobe_aviary_client_id_required = 0x7f1400f6;
    public static final int adobe_aviary_client_secret_required = 0x7f1400f7;
    public static final int adobe_aviary_device_id_required = 0x7f1400f8;
    public static final int adobe_aviary_invalid_argument = 0x7f1400f9;
    public static final int adobe_aviary_module_not_initialized = 0x7f1400fa;
    public static final int adobe_aviary_unknown_error = 0x7f1400fb;
    public static final int adobe_aviary_user_cancelled = 0x7f1400fc;
    public static final int adobe_aviary_user_interaction_required = 0x7f1400fd;
    public static final int adobe_aviary_username_password_required = 0x7f1400fe;
    public static final int adobe_csdk_account_operation_not_supported = 0x7f1400ff;
    public static final int adobe_csdk_auth_required = 0x7f140100;
    public static final int adobe_csdk_auth_sign_in_close = 0x7f140101;
    public static final int adobe_csdk_cancelLogIn = 0x7f140102;
    public static final int adobe_csdk_cloud_not_reachable_retry = 0x7f140103;
    public static final int adobe_csdk_common_error_view_no_internet_connection = 0x7f140104;
    public static final int adobe_csdk_common_error_view_unknown_authenticate_error = 0x7f140105;
    public static final int adobe_csdk_creative_cloud = 0x7f140106;
    public static final int adobe_csdk_creative_sdk = 0x7f140107;
    public static final int adobe_csdk_error_not_entitled_to_video = 0x7f140108;
    public static final int adobe_csdk_id_authenticator_accesslabel = 0x7f140109;
    public static final int adobe_csdk_id_authenticator_add_account_error_onlyone = 0x7f14010a;
    public static final int adobe_csdk_id_authenticator_settings_label = 0x7f14010b;
    public static final int adobe_csdk_id_pre_UDP_client_error = 0x7f14010c;
    public static final int adobe_csdk_logIn = 0x7f14010d;
    public static final int adobe_csdk_proxy_passwd_label = 0x7f14010e;
    public static final int adobe_csdk_proxy_username_label = 0x7f14010f;
    public static final int adobe_csdk_restricted_region_error_message = 0x7f140110;
    public static final int adobe_csdk_warning_msg = 0x7f140111;
    public static final int adobe_doc_action_bar_done_title = 0x7f140112;
    public static final int app_name = 0x7f140113;
    public static final int appbar_scrolling_view_behavior = 0x7f140114;
    public static final int battery_charge_desc = 0x7f140115;
    public static final int battery_charge_title = 0x7f140116;
    public static final int bottom_sheet_behavior = 0x7f140117;
    public static final int character_counter_content_description = 0x7f140118;
    public static final int character_counter_overflowed_content_description = 0x7f140119;
    public static final int character_counter_pattern = 0x7f14011a;
    public static final int chip_text = 0x7f14011b;
    public static final int clear_text_end_icon_content_description = 0x7f14011c;
    /**
     * The com_adobe_* run starts at 0x011e, not 0x011d. Index 0x011d belongs to
     * com_crashlytics_android_build_id, which is declared after this run. Here declaration order
     * and ID order differ.
     */
    public static final int com_adobe_image_editor_overlay_blemish_text1_position = 0x7f14011e;
    public static final int com_adobe_image_editor_overlay_blemish_text2_position = 0x7f14011f;
    public static final int com_adobe_image_editor_overlay_default_text_align = 0x7f140120;
    public static final int com_adobe_image_editor_overlay_stickers_text_position = 0x7f140121;
    public static final int com_adobe_image_recent = 0x7f140122;
    /**
     * Its value, 0x7f14011d, is lower than the five com_adobe_* fields declared just above it. Its
     * place in this list says nothing about its number.
     */
    public static final int com_crashlytics_android_build_id = 0x7f14011d;
    public static final int common_google_play_services_enable_button = 0x7f140123;
    public static final int common_google_play_services_enable_text = 0x7f140124;
    public static final int common_google_play_services_enable_title = 0x7f140125;
    public static final int common_google_play_services_install_button = 0x7f140126;
    public static final int common_google_play_services_install_text = 0x7f140127;
    public static final int common_google_play_services_install_title = 0x7f140128;
    public static final int common_google_play_services_notification_channel_name = 0x7f140129;
    public static final int common_google_play_services_notification_ticker = 0x7f14012a;
    public static final int common_google_play_services_unknown_issue = 0x7f14012b;
    public static final int common_google_play_services_unsupported_text = 0x7f14012c;
    public static final int common_google_play_services_update_button = 0x7f14012d;
    public static final int common_google_play_services_update_text = 0x7f14012e;
    public static final int common_google_play_services_update_title = 0x7f14012f;
    public static final int common_google_play_services_updating_text = 0x7f140130;
    public static final int common_google_play_services_wear_update_text = 0x7f140131;
    public static final int common_open_on_phone = 0x7f140132;
    public static final int common_signin_button_text = 0x7f140133;
    public static final int common_signin_button_text_long = 0x7f140134;
    public static final int conection_problem = 0x7f140135;
    public static final int copy = 0x7f140136;
    public static final int copy_toast_msg = 0x7f140137;
    /**
     * Resolved like every other entry: this int is a lookup key into the resource table, and the
     * string it names is read at run time.
     */
    public static final int default_web_client_id = 0x7f140138;
    public static final int define_roundedimageview = 0x7f140139;
    public static final int dialog_editor_negative = 0x7f14013a;
    public static final int dialog_editor_positive = 0x7f14013b;
    public static final int dialog_editor_text_hint = 0x7f14013c;
    public static final int dialog_editor_text_negative = 0x7f14013d;
    public static final int dialog_editor_text_positive_1 = 0x7f14013e;
    public static final int dialog_editor_text_positive_2 = 0x7f14013f;
    public static final int dialog_editor_text_title = 0x7f140140;
    public static final int dont_show_again = 0x7f140141;
    public static final int easy_access_text = 0x7f140142;
    public static final int easy_access_title = 0x7f140143;
    public static final int editor_discard_message = 0x7f140144;
    public static final int editor_discard_title = 0x7f140145;
    public static final int editor_first_discard = 0x7f140146;
    public static final int editor_pos = 0x7f140147;
    public static final int editor_shadowcolor = 0x7f140148;
    public static final int editor_size = 0x7f140149;
    public static final int editor_textcolor = 0x7f14014a;
    public static final int editor_trans = 0x7f14014b;
    public static final int editor_transparency = 0x7f14014c;
    public static final int ef_camera = 0x7f14014d;
    public static final int ef_content_desc_folder = 0x7f14014e;
    public static final int ef_content_desc_image = 0x7f14014f;
    public static final int ef_done = 0x7f140150;
    public static final int ef_error_create_image_file = 0x7f140151;
    public static final int ef_error_no_camera = 0x7f140152;
    public static final int ef_error_null_cursor = 0x7f140153;
    public static final int ef_gif = 0x7f140154;
    public static final int ef_ltitle_permission_denied = 0x7f140155;
    public static final int ef_msg_empty_images = 0x7f140156;
    public static final int ef_msg_limit_images = 0x7f140157;
    public static final int ef_msg_no_camera_permission = 0x7f140158;
    public static final int ef_msg_no_write_external_permission = 0x7f140159;
    public static final int ef_ok = 0x7f14015a;
    public static final int ef_permission_write_external_rationale = 0x7f14015b;
    public static final int ef_selected = 0x7f14015c;
    public static final int ef_selected_with_limit = 0x7f14015d;
    public static final int ef_title_folder = 0x7f14015e;
    public static final int ef_title_select_image = 0x7f14015f;
    public static final int ef_video = 0x7f140160;
    public static final int error = 0x7f140161;
    public static final int error_icon_content_description = 0x7f140162;
    public static final int error_nodata = 0x7f140163;
    public static final int error_text = 0x7f140164;
    public static final int error_title = 0x7f140165;
    public static final int expand_button_title = 0x7f140166;
    public static final int exposed_dropdown_menu_content_description = 0x7f140167;
    public static final int fab_transformation_scrim_behavior = 0x7f140168;
    public static final int fab_transformation_sheet_behavior = 0x7f140169;
    public static final int facebook_app_id = 0x7f14016a;
    public static final int fallback_menu_item_copy_link = 0x7f14016b;
    public static final int fallback_menu_item_open_in_browser = 0x7f14016c;
    public static final int fallback_menu_item_share_link = 0x7f14016d;
    public static final int fcm_fallback_notification_channel_label = 0x7f14016e;
    public static final int feather_acc_a_sticker = 0x7f14016f;
    public static final int feather_acc_color = 0x7f140170;
    public static final int feather_acc_flip_h = 0x7f140171;
    public static final int feather_acc_flip_v = 0x7f140172;
    public static final int feather_acc_lens_toggle = 0x7f140173;
    public static final int feather_acc_rotate_ccw = 0x7f140174;
    public static final int feather_acc_rotate_cw = 0x7f140175;
    public static final int feather_acc_size = 0x7f140176;
    public static final int feather_activate = 0x7f140177;
    public static final int feather_activity_not_found = 0x7f140178;
    public static final int feather_adjust = 0x7f140179;
    public static final int feather_adobe_id = 0x7f14017a;
    public static final int feather_an_error_occurred = 0x7f14017b;
    public static final int feather_applied_recipe = 0x7f14017c;
    public static final int feather_apply = 0x7f14017d;
    public static final int feather_applying_actions = 0x7f14017e;
    public static final int feather_applying_edits = 0x7f14017f;
    public static final int feather_ask_to_login_before_restore = 0x7f140180;
    public static final int feather_attention = 0x7f140181;
    public static final int feather_blemish = 0x7f140182;
    public static final int feather_blemish_tool_tip = 0x7f140183;
    public static final int feather_blur = 0x7f140184;
    public static final int feather_borders = 0x7f140185;
    public static final int feather_borders_dialog_first_time = 0x7f140186;
    public static final int feather_brightness = 0x7f140187;
    public static final int feather_cant_undo_anymore = 0x7f140188;
    public static final int feather_capture = 0x7f140189;
    public static final int feather_circle = 0x7f14018a;
    public static final int feather_close = 0x7f14018b;
    public static final int feather_color = 0x7f14018c;
    public static final int feather_colorfix = 0x7f14018d;
    public static final int feather_colorsplash_eraser = 0x7f14018e;
    public static final int feather_colorsplash_free = 0x7f14018f;
    public static final int feather_colorsplash_smart = 0x7f140190;
    public static final int feather_contrast = 0x7f140191;
    public static final int feather_create_custom_stickers_with_adobe_capture = 0x7f140192;
    public static final int feather_crop = 0x7f140193;
    public static final int feather_custom = 0x7f140194;
    public static final int feather_delete = 0x7f140195;
    public static final int feather_details = 0x7f140196;
    public static final int feather_discard = 0x7f140197;
    public static final int feather_discard_edits = 0x7f140198;
    public static final int feather_download = 0x7f140199;
    public static final int feather_download_start_failed = 0x7f14019a;
    public static final int feather_draw = 0x7f14019b;
    public static final int feather_edit_bottom_text = 0x7f14019c;
    public static final int feather_edit_top_text = 0x7f14019d;
    public static final int feather_edit_your_photo = 0x7f14019e;
    public static final int feather_effect_intensity_tooltip = 0x7f14019f;
    public static final int feather_effect_loading_message = 0x7f1401a0;
    public static final int feather_effects = 0x7f1401a1;
    public static final int feather_email_email_invalid = 0x7f1401a2;
    public static final int feather_email_feedback_empty = 0x7f1401a3;
    public static final int feather_email_hint = 0x7f1401a4;
    public static final int feather_enhance = 0x7f1401a5;
    public static final int feather_enhance_effect_food = 0x7f1401a6;
    public static final int feather_enhance_effect_hidef = 0x7f1401a7;
    public static final int feather_enhance_effect_night = 0x7f1401a8;
    public static final int feather_enhance_effect_portrait = 0x7f1401a9;
    public static final int feather_enhance_effect_scenery = 0x7f1401aa;
    public static final int feather_enter_text_here = 0x7f1401ab;
    public static final int feather_error_download_image_message = 0x7f1401ac;
    public static final int feather_error_saving_image = 0x7f1401ad;
    public static final int feather_error_validating_adobe_id = 0x7f1401ae;
    public static final int feather_essentials = 0x7f1401af;
    public static final int feather_featured = 0x7f1401b0;
    public static final int feather_featured_effects = 0x7f1401b1;
    public static final int feather_featured_frames = 0x7f1401b2;
    public static final int feather_featured_overlays = 0x7f1401b3;
    public static final int feather_featured_stickers = 0x7f1401b4;
    public static final int feather_feedback = 0x7f1401b5;
    public static final int feather_feedback_dialog_message = 0x7f1401b6;
    public static final int feather_feedback_dislike = 0x7f1401b7;
    public static final int feather_feedback_hint = 0x7f1401b8;
    public static final int feather_feedback_love = 0x7f1401b9;
    public static final int feather_feedback_posted_failure = 0x7f1401ba;
    public static final int feather_feedback_posted_success = 0x7f1401bb;
    public static final int feather_feedback_title = 0x7f1401bc;
    public static final int feather_filters = 0x7f1401bd;
    public static final int feather_flip = 0x7f1401be;
    public static final int feather_free = 0x7f1401bf;
    public static final int feather_generic_error_title = 0x7f1401c0;
    public static final int feather_get_more = 0x7f1401c1;
    public static final int feather_got_it = 0x7f1401c2;
    public static final int feather_have_an_adobe_id = 0x7f1401c3;
    public static final int feather_horizontal = 0x7f1401c4;
    public static final int feather_iap_download = 0x7f1401c5;
    public static final int feather_iap_download_failed = 0x7f1401c6;
    public static final int feather_iap_failed_download_informations = 0x7f1401c7;
    public static final int feather_iap_install = 0x7f1401c8;
    public static final int feather_iap_installing = 0x7f1401c9;
    public static final int feather_iap_notification_installed_summary = 0x7f1401ca;
    public static final int feather_iap_owned = 0x7f1401cb;
    public static final int feather_iap_pack_installed = 0x7f1401cc;
    public static final int feather_iap_premium = 0x7f1401cd;
    public static final int feather_iap_restore = 0x7f1401ce;
    public static final int feather_iap_restore_all = 0x7f1401cf;
    public static final int feather_iap_restore_all_failed = 0x7f1401d0;
    public static final int feather_iap_restore_all_in_progress = 0x7f1401d1;
    public static final int feather_iap_retry = 0x7f1401d2;
    public static final int feather_iap_unavailable = 0x7f1401d3;
    public static final int feather_iap_uninstall = 0x7f1401d4;
    public static final int feather_illuminate = 0x7f1401d5;
    public static final int feather_item_does_not_exists = 0x7f1401d6;
    public static final int feather_item_not_found = 0x7f1401d7;
    public static final int feather_learn_more = 0x7f1401d8;
    public static final int feather_linear = 0x7f1401d9;
    public static final int feather_loading_image = 0x7f1401da;
    public static final int feather_loading_title = 0x7f1401db;
    public static final int feather_login_capture_text = 0x7f1401dc;
    public static final int feather_login_capture_title = 0x7f1401dd;
    public static final int feather_login_typekit_title = 0x7f1401de;
    public static final int feather_logout = 0x7f1401df;
    public static final int feather_looking_for_straighten = 0x7f1401e0;
    public static final int feather_meme = 0x7f1401e1;
    public static final int feather_message_button_no = 0x7f1401e2;
    public static final int feather_message_button_yes = 0x7f1401e3;
    public static final int feather_my_account = 0x7f1401e4;
    public static final int feather_network_error_try = 0x7f1401e5;
    public static final int feather_network_offline = 0x7f1401e6;
    public static final int feather_new_text = 0x7f1401e7;
    public static final int feather_no_thanks = 0x7f1401e8;
    public static final int feather_notification_n_items_cant_be_restored = 0x7f1401e9;
    public static final int feather_notification_no_items_to_restore = 0x7f1401ea;
    public static final int feather_notification_plugins_installed_count = 0x7f1401eb;
    public static final int feather_notification_plus_more = 0x7f1401ec;
    public static final int feather_notification_restore_all_completed = 0x7f1401ed;
    public static final int feather_notification_some_items_cant_be_restored = 0x7f1401ee;
    public static final int feather_ops_error_download_image = 0x7f1401ef;
    public static final int feather_original = 0x7f1401f0;
    public static final int feather_overlay_blemish_close_text = 0x7f1401f1;
    public static final int feather_overlay_blemish_tap_text = 0x7f1401f2;
    public static final int feather_overlay_stickers_text = 0x7f1401f3;
    public static final int feather_overlay_tap_title = 0x7f1401f4;
    public static final int feather_overlay_undo_title = 0x7f1401f5;
    public static final int feather_overlay_zoom_text = 0x7f1401f6;
    public static final int feather_overlay_zoom_title = 0x7f1401f7;
    public static final int feather_overlays = 0x7f1401f8;
    public static final int feather_owned = 0x7f1401f9;
    public static final int feather_passport = 0x7f1401fa;
    public static final int feather_pinch_to_zoom = 0x7f1401fb;
    public static final int feather_please_try_again_later = 0x7f1401fc;
    public static final int feather_powered_by_aviary = 0x7f1401fd;
    public static final int feather_premium = 0x7f1401fe;
    public static final int feather_premium_content_description = 0x7f1401ff;
    public static final int feather_premium_days_left = 0x7f140200;
    public static final int feather_premium_description = 0x7f140201;
    public static final int feather_premium_error_no_internet = 0x7f140202;
    public static final int feather_premium_expired_message = 0x7f140203;
    public static final int feather_premium_expired_title = 0x7f140204;
    public static final int feather_premium_get_price_error = 0x7f140205;
    public static final int feather_premium_sign_in = 0x7f140206;
    public static final int feather_premium_subscribe = 0x7f140207;
    public static final int feather_premium_sync = 0x7f140208;
    public static final int feather_premium_thank_you_message = 0x7f140209;
    public static final int feather_premium_title = 0x7f14020a;
    public static final int feather_promo_text1 = 0x7f14020b;
    public static final int feather_promo_title1 = 0x7f14020c;
    /**
     * The index jumps from 0x020c on the line above to 0x020e here. No field in this class holds
     * 0x7f14020d, so counting declarations from the start drifts by one after this point.
     */
    public static final int feather_promo_title_with_promo = 0x7f14020e;
    public static final int feather_radial = 0x7f14020f;
    public static final int feather_recipe = 0x7f140210;
    public static final int feather_rectangle = 0x7f140211;
    public static final int feather_red_eye = 0x7f140212;
    public static final int feather_redo = 0x7f140213;
    public static final int feather_refresh = 0x7f140214;
    public static final int feather_report_bug = 0x7f140215;
    public static final int feather_report_bug_message = 0x7f140216;
    public static final int feather_restore_all_request_sent = 0x7f140217;
    public static final int feather_rotate = 0x7f140218;
    public static final int feather_saturation = 0x7f140219;
    public static final int feather_save = 0x7f14021a;
    public static final int feather_save_progress = 0x7f14021b;
    public static final int feather_see_more = 0x7f14021c;
    public static final int feather_send = 0x7f14021d;
    public static final int feather_send_feedback = 0x7f14021e;
    public static final int feather_settings_join_beta_description = 0x7f14021f;
    public static final int feather_settings_join_beta_title = 0x7f140220;
    public static final int feather_sharpen = 0x7f140221;
    public static final int feather_signin = 0x7f140222;
    public static final int feather_signup = 0x7f140223;
    public static final int feather_square = 0x7f140224;
    public static final int feather_sticker_flip_tooltip = 0x7f140225;
    public static final int feather_stickers = 0x7f140226;
    public static final int feather_store_ask_uninstall_free_body = 0x7f140227;
    public static final int feather_store_checking_additional_packs = 0x7f140228;
    public static final int feather_store_connection_problem = 0x7f140229;
    public static final int feather_store_monthly = 0x7f14022a;
    public static final int feather_store_my_stuff = 0x7f14022b;
    public static final int feather_store_passport_banner_text = 0x7f14022c;
    public static final int feather_store_passport_cancelled = 0x7f14022d;
    public static final int feather_store_passport_unknown = 0x7f14022e;
    public static final int feather_store_purchase_date = 0x7f14022f;
    public static final int feather_store_title = 0x7f140230;
    public static final int feather_straighten = 0x7f140231;
    public static final int feather_take_survey = 0x7f140232;
    public static final int feather_tell_us_what_you_think = 0x7f140233;
    public static final int feather_text = 0x7f140234;
    public static final int feather_tool = 0x7f140235;
    public static final int feather_tool_color = 0x7f140236;
    public static final int feather_tool_colorsplash = 0x7f140237;
    public static final int feather_tool_consolidation_adjust = 0x7f140238;
    public static final int feather_tool_exposure = 0x7f140239;
    public static final int feather_tool_fade = 0x7f14023a;
    public static final int feather_tool_highlight = 0x7f14023b;
    public static final int feather_tool_lighting = 0x7f14023c;
    public static final int feather_tool_perspective = 0x7f14023d;
    public static final int feather_tool_shadow = 0x7f14023e;
    public static final int feather_tool_temperature = 0x7f14023f;
    public static final int feather_tool_tiltshift = 0x7f140240;
    public static final int feather_tool_tint = 0x7f140241;
    public static final int feather_tool_vibrance = 0x7f140242;
    public static final int feather_tooltip_adjust_intro = 0x7f140243;
    public static final int feather_try_again = 0x7f140244;
    public static final int feather_try_again_connected = 0x7f140245;
    public static final int feather_typekit_font_selected = 0x7f140246;
    public static final int feather_undo = 0x7f140247;
    public static final int feather_undo_overlay_text = 0x7f140248;
    public static final int feather_unlock_aviary_essentials = 0x7f140249;
    public static final int feather_update = 0x7f14024a;
    public static final int feather_vertical = 0x7f14024b;
    public static final int feather_vignette = 0x7f14024c;
    public static final int feather_want_it_free = 0x7f14024d;
    public static final int feather_warning = 0x7f14024e;
    public static final int feather_welcome_to_frames = 0x7f14024f;
    public static final int feather_welcome_to_frames_tooltip = 0x7f140250;
    public static final int feather_welcome_to_stickers = 0x7f140251;
    public static final int feather_whiten = 0x7f140252;
    public static final int feather_zoom_mode = 0x7f140253;
    /**
     * The fields from here through google_storage_bucket are ordinary string IDs in the same
     * 0x7f14 range. Nothing in this class tells them apart from display text.
     */
    public static final int firebase_database_url = 0x7f140254;
    public static final int flurry_api_key = 0x7f140255;
    public static final int gcm_defaultSenderId = 0x7f140256;
    public static final int gcm_fallback_notification_channel_label = 0x7f140257;
    public static final int google_api_key = 0x7f140258;
    public static final int google_app_id = 0x7f140259;
    public static final int google_crash_reporting_api_key = 0x7f14025a;
    public static final int google_storage_bucket = 0x7f14025b;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f14025c;
    public static final int ia_str_video_error = 0x7f14025d;
    public static final int ia_video_before_skip_format = 0x7f14025e;
    public static final int ia_video_install_now_text = 0x7f14025f;
    public static final int ia_video_skip_text = 0x7f140260;
    public static final int ic_back = 0x7f140261;
    public static final int ic_cancel = 0x7f140262;
    public static final int ic_confirm = 0x7f140263;
    public static final int ic_filter = 0x7f140264;
    public static final int ic_frame = 0x7f140265;
    public static final int ic_restore_default = 0x7f140266;
    public static final int ic_save = 0x7f140267;
    public static final int ic_tattoo = 0x7f140268;
    public static final int ic_text = 0x7f140269;
    public static final int ic_text_color = 0x7f14026a;
    public static final int ic_text_font = 0x7f14026b;
    public static final int ic_text_shadow = 0x7f14026c;
    public static final int ic_text_style = 0x7f14026d;
    public static final int ic_tune = 0x7f14026e;
    public static final int icon_content_description = 0x7f14026f;
    public static final int inspire = 0x7f140270;
    public static final int item_view_role_description = 0x7f140271;
    public static final int letsGo = 0x7f140272;
    public static final int library_roundedimageview_author = 0x7f140273;
    public static final int library_roundedimageview_authorWebsite = 0x7f140274;
    public static final int library_roundedimageview_isOpenSource = 0x7f140275;
    public static final int library_roundedimageview_libraryDescription = 0x7f140276;
    public static final int library_roundedimageview_libraryName = 0x7f140277;
    public static final int library_roundedimageview_libraryVersion = 0x7f140278;
    public static final int library_roundedimageview_libraryWebsite = 0x7f140279;
    public static final int library_roundedimageview_licenseId = 0x7f14027a;
    public static final int library_roundedimageview_repositoryLink = 0x7f14027b;
    public static final int loading = 0x7f14027c;
    public static final int location_not_available_message = 0x7f14027d;
    public static final int location_not_available_open_settings_message = 0x7f14027e;
    public static final int location_not_available_open_settings_option = 0x7f14027f;
    public static final int location_not_available_title = 0x7f140280;
    public static final int maps = 0x7f140281;
    public static final int material_slider_range_end = 0x7f140282;
    public static final int material_slider_range_start = 0x7f140283;
    public static final int mintegral_reward_appdesc = 0x7f140284;
    public static final int mintegral_reward_apptitle = 0x7f140285;
    public static final int mintegral_reward_clickable_cta_btntext = 0x7f140286;
    public static final int mintegral_reward_endcard_ad = 0x7f140287;
    public static final int mintegral_reward_endcard_vast_notice = 0x7f140288;
    public static final int mintegral_reward_install = 0x7f140289;
    public static final int mtrl_badge_numberless_content_description = 0x7f14028a;
    public static final int mtrl_chip_close_icon_content_description = 0x7f14028b;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f14028c;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f14028d;
    public static final int mtrl_picker_a11y_next_month = 0x7f14028e;
    public static final int mtrl_picker_a11y_prev_month = 0x7f14028f;
    public static final int mtrl_picker_announce_current_selection = 0x7f140290;
    public static final int mtrl_picker_cancel = 0x7f140291;
    public static final int mtrl_picker_confirm = 0x7f140292;
    public static final int mtrl_picker_date_header_selected = 0x7f140293;
    public static final int mtrl_picker_date_header_title = 0x7f140294;
    public static final int mtrl_picker_date_header_unselected = 0x7f140295;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f140296;
    public static final int mtrl_picker_invalid_format = 0x7f140297;
    public static final int mtrl_picker_invalid_format_example = 0x7f140298;
    public static final int mtrl_picker_invalid_format_use = 0x7f140299;
    public static final int mtrl_picker_invalid_range = 0x7f14029a;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f14029b;
    public static final int mtrl_picker_out_of_range = 0x7f14029c;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f14029d;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f14029e;
    public static final int mtrl_picker_range_header_selected = 0x7f14029f;
    public static final int mtrl_picker_range_header_title = 0x7f1402a0;
    public static final int mtrl_picker_range_header_unselected = 0x7f1402a1;
    public static final int mtrl_picker_save = 0x7f1402a2;
    public static final int mtrl_picker_text_input_date_hint = 0x7f1402a3;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1402a4;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1402a5;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f1402a6;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f1402a7;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f1402a8;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1402a9;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1402aa;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1402ab;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1402ac;
    /**
     * ASCII order puts myWorks ('W' = 0x57) after mtrl_* ('t' = 0x74)? No: 'y' (0x79) > 't' (0x74)
     * at the second letter, so this follows the mtrl_* run and precedes nav_*.
     */
    public static final int myWorks = 0x7f1402ad;
    public static final int nav_app_bar_navigate_up_description = 0x7f1402ae;
    public static final int nav_app_bar_open_drawer_description = 0x7f1402af;
    public static final int nav_battery_optimizer = 0x7f1402b0;
    public static final int nav_blur_background = 0x7f1402b1;
    public static final int nav_change_background = 0x7f1402b2;
    public static final int nav_header_desc = 0x7f1402b3;
    public static final int nav_notification = 0x7f1402b4;
    public static final int nav_photo_editor = 0x7f1402b5;
    public static final int nav_rate = 0x7f1402b6;
    public static final int nav_remove_object = 0x7f1402b7;
    public static final int nav_settings = 0x7f1402b8;
    public static final int nav_share = 0x7f1402b9;
    public static final int nav_tattoo = 0x7f1402ba;
    public static final int nav_tattoo_celebrity = 0x7f1402bb;
    public static final int nav_tattoo_near_me = 0x7f1402bc;
    public static final int no_camera = 0x7f1402bd;
    public static final int no_gallery = 0x7f1402be;
    public static final int not_set = 0x7f1402bf;
    /**
     * optionOneText and optionTwoText sit between not_set and offline_*, both in declaration order
     * and by ID (0x02c0, 0x02c1). Plain name order would not place them here, so do not re-sort
     * these lines assuming the IDs follow.
     */
    public static final int optionOneText = 0x7f1402c0;
    public static final int optionTwoText = 0x7f1402c1;
    public static final int offline_notification_text = 0x7f1402c2;
    public static final int offline_notification_title = 0x7f1402c3;
    public static final int offline_opt_in_confirm = 0x7f1402c4;
    public static final int offline_opt_in_confirmation = 0x7f1402c5;
    public static final int offline_opt_in_decline = 0x7f1402c6;
    public static final int offline_opt_in_message = 0x7f1402c7;
    public static final int offline_opt_in_title = 0x7f1402c8;
    public static final int onesignal_app_id = 0x7f1402c9;
    /**
     * optionThreeText takes 0x02ca, right after onesignal_app_id. It is apart from the other two
     * option* fields, which are at 0x02c0 and 0x02c1.
     */
    public static final int optionThreeText = 0x7f1402ca;
    public static final int password_toggle_content_description = 0x7f1402cb;
    public static final int path_password_eye = 0x7f1402cc;
    public static final int path_password_eye_mask_strike_through = 0x7f1402cd;
    public static final int path_password_eye_mask_visible = 0x7f1402ce;
    public static final int path_password_strike_through = 0x7f1402cf;
    public static final int pref_ads_desc = 0x7f1402d0;
    public static final int pref_ads_title = 0x7f1402d1;
    public static final int pref_battery_open_desc = 0x7f1402d2;
    public static final int pref_battery_open_title = 0x7f1402d3;
    public static final int pref_battery_show_desc = 0x7f1402d4;
    public static final int pref_battery_show_title = 0x7f1402d5;
    public static final int pref_category_ads = 0x7f1402d6;
    public static final int pref_category_battery = 0x7f1402d7;
    public static final int pref_easy_access_off = 0x7f1402d8;
    public static final int pref_easy_access_on = 0x7f1402d9;
    public static final int pref_easy_access_title = 0x7f1402da;
    public static final int pref_title_notif = 0x7f1402db;
    public static final int preference_copied = 0x7f1402dc;
    public static final int project_id = 0x7f1402dd;
    public static final int rate_btn_store = 0x7f1402de;
    public static final int rate_header = 0x7f1402df;
    public static final int rate_text_store = 0x7f1402e0;
    public static final int rate_text_thanks = 0x7f1402e1;
    public static final int rate_title = 0x7f1402e2;
    public static final int s1 = 0x7f1402e3;
    public static final int s2 = 0x7f1402e4;
    public static final int s3 = 0x7f1402e5;
    public static final int s4 = 0x7f1402e6;
    public static final int s5 = 0x7f1402e7;
    public static final int s6 = 0x7f1402e8;
    public static final int s7 = 0x7f1402e9;
    public static final int saved = 0x7f1402ea;
    public static final int saving = 0x7f1402eb;
    public static final int search_menu_title = 0x7f1402ec;
    public static final int select_source = 0x7f1402ed;
    public static final int share_app_chooser = 0x7f1402ee;
    public static final int share_text = 0x7f1402ef;
    public static final int source_bodies = 0x7f1402f0;
    public static final int source_camera = 0x7f1402f1;
    public static final int source_gallery = 0x7f1402f2;
    public static final int status_bar_notification_info_overflow = 0x7f1402f3;
    public static final int summary_collapsed_preference_list = 0x7f1402f4;
    public static final int tattoo_list_download = 0x7f1402f5;
    public static final int tattoo_list_not_found = 0x7f1402f6;
    public static final int tattoo_shops = 0x7f1402f7;
    /**
     * The tedpermission_* entries are consecutive (0x02f8 to 0x02fa), as are most runs that share
     * a prefix. Still, the com_* and option* runs above show that a shared prefix does not
     * guarantee adjacent IDs.
     */
    public static final int tedpermission_close = 0x7f1402f8;
    public static final int tedpermission_confirm = 0x7f1402f9;
    public static final int tedpermission_setting = 0x7f1402fa;
    public static final int todo = 0x7f1402fb;
    public static final int tut_desc_1 = 0x7f1402fc;
    public static final int tut_desc_2 = 0x7f1402fd;
    public static final int tutorial = 0x7f1402fe;
    public static final int tutorial_goto_app = 0x7f1402ff;
    public static final int tutorial_next = 0x7f140300;
    public static final int v7_preference_off = 0x7f140301;
    /**
     * Last and highest entry: index 0x0302 = 770. Indexes 0 through 770 give 771 slots. One of
     * them, 0x020d, is unused, which matches the 770 fields declared here.
     */
    public static final int v7_preference_on = 0x7f140302;

    /**
     * The class only carries constants. The private constructor stops instances from being made,
     * and since it is final no subclass can add one.
     */
    private R$string() {}
}
