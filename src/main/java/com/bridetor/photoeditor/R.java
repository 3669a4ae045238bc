package com.bridetor.photoeditor;

public final class R {
    private R() {}

    /**
     * Holder for integer view ids in this package. Every field is one id value, and code uses them
     * only to look up or compare views, never to do arithmetic. The class has only static members. The
     * fields fall into two groups that behave differently under the Java compiler, so where a new id
     * goes matters as much as its number.
     */
    public static final class id {
       /**
        * First group: each field has a constant initializer, so it is a compile-time constant. Java
        * copies its value into every class that reads it, and the field is not read at run time. If a
        * number here changes, every class that uses it must be recompiled, or that class keeps the old
        * number. These fields can appear in switch case labels and annotation values.
        */
       public static final int BOTTOM_END = 2131427382;
       public static final int BOTTOM_START = 2131427383;
       public static final int ChasingDots = 2131427385;
       /**
        * Field names are case-sensitive. Circle is a separate field from circle, which has a different
        * value (2131427386 against 2131427810). Changing the case of either name would make the two
        * collide.
        */
       public static final int Circle = 2131427386;
       public static final int CubeGrid = 2131427388;
       public static final int DoubleBounce = 2131427389;
       public static final int FadingCircle = 2131427395;
       public static final int FoldingCube = 2131427396;
       public static final int MultiplePulse = 2131427428;
       public static final int MultiplePulseRing = 2131427429;
       public static final int NO_DEBUG = 2131427430;
       public static final int Pulse = 2131427433;
       public static final int PulseRing = 2131427434;
       public static final int RotatingCircle = 2131427446;
       public static final int RotatingPlane = 2131427447;
       public static final int SHOW_ALL = 2131427449;
       public static final int SHOW_PATH = 2131427450;
       public static final int SHOW_PROGRESS = 2131427451;
       public static final int TOP_END = 2131427457;
       public static final int TOP_START = 2131427458;
       public static final int ThreeBounce = 2131427459;
       public static final int WanderingCubes = 2131427468;
       public static final int Wave = 2131427469;
       public static final int accelerate = 2131427471;
       public static final int accessibility_action_clickable_span = 2131427472;
       public static final int accessibility_custom_action_0 = 2131427473;
       public static final int accessibility_custom_action_1 = 2131427474;
       public static final int accessibility_custom_action_10 = 2131427475;
       public static final int accessibility_custom_action_11 = 2131427476;
       public static final int accessibility_custom_action_12 = 2131427477;
       public static final int accessibility_custom_action_13 = 2131427478;
       public static final int accessibility_custom_action_14 = 2131427479;
       public static final int accessibility_custom_action_15 = 2131427480;
       public static final int accessibility_custom_action_16 = 2131427481;
       public static final int accessibility_custom_action_17 = 2131427482;
       public static final int accessibility_custom_action_18 = 2131427483;
       public static final int accessibility_custom_action_19 = 2131427484;
       public static final int accessibility_custom_action_2 = 2131427485;
       public static final int accessibility_custom_action_20 = 2131427486;
       public static final int accessibility_custom_action_21 = 2131427487;
       public static final int accessibility_custom_action_22 = 2131427488;
       public static final int accessibility_custom_action_23 = 2131427489;
       public static final int accessibility_custom_action_24 = 2131427490;
       public static final int accessibility_custom_action_25 = 2131427491;
       public static final int accessibility_custom_action_26 = 2131427492;
       public static final int accessibility_custom_action_27 = 2131427493;
       public static final int accessibility_custom_action_28 = 2131427494;
       public static final int accessibility_custom_action_29 = 2131427495;
       public static final int accessibility_custom_action_3 = 2131427496;
       public static final int accessibility_custom_action_30 = 2131427497;
       public static final int accessibility_custom_action_31 = 2131427498;
       public static final int accessibility_custom_action_4 = 2131427499;
       public static final int accessibility_custom_action_5 = 2131427500;
       public static final int accessibility_custom_action_6 = 2131427501;
       public static final int accessibility_custom_action_7 = 2131427502;
       public static final int accessibility_custom_action_8 = 2131427503;
       public static final int accessibility_custom_action_9 = 2131427504;
       /**
        * Values rise as names sort, but they do not run without gaps. action0 is 2131427505 and
        * action_bar is 2131427507, and no field here holds 2131427506. Two ids that are close in
        * number are not related, so code must not derive one id from another by adding or subtracting.
        */
       public static final int action0 = 2131427505;
       public static final int action_bar = 2131427507;
       public static final int action_bar_activity_content = 2131427508;
       public static final int action_bar_container = 2131427509;
       public static final int action_bar_root = 2131427510;
       public static final int action_bar_spinner = 2131427511;
       public static final int action_bar_subtitle = 2131427512;
       public static final int action_bar_title = 2131427513;
       public static final int action_container = 2131427515;
       public static final int action_context_bar = 2131427516;
       public static final int action_divider = 2131427517;
       public static final int action_image = 2131427519;
       public static final int action_menu_divider = 2131427525;
       public static final int action_menu_presenter = 2131427526;
       public static final int action_mode_bar = 2131427527;
       public static final int action_mode_bar_stub = 2131427528;
       public static final int action_mode_close_button = 2131427529;
       public static final int action_text = 2131427535;
       public static final int actions = 2131427536;
       public static final int activity_chooser_view_content = 2131427537;
       public static final int ad = 2131427541;
       public static final int ad_choices_container = 2131427549;
       public static final int ad_notification_view = 2131427557;
       public static final int ad_unit = 2131427566;
       public static final int add = 2131427567;
       public static final int add_btn = 2131427571;
       public static final int adjustControl = 2131427576;
       public static final int adjust_height = 2131427579;
       public static final int adjust_width = 2131427580;
       public static final int admob_banner = 2131427581;
       public static final int admob_banner_container = 2131427582;
       public static final int admob_native_container = 2131427584;
       public static final int adplaceholder = 2131427606;
       public static final int adplaceholder_center = 2131427607;
       public static final int adplaceholder_center_container = 2131427608;
       public static final int adplaceholder_container = 2131427609;
       public static final int adplaceholder_top = 2131427610;
       public static final int adplaceholder_top_container = 2131427611;
       public static final int ads = 2131427612;
       public static final int adsContainer = 2131427613;
       public static final int alertTitle = 2131427617;
       public static final int aligned = 2131427618;
       public static final int always = 2131427621;
       public static final int animateToEnd = 2131427638;
       public static final int animateToStart = 2131427639;
       public static final int animationView = 2131427641;
       public static final int app = 2131427644;
       public static final int app_icon = 2131427649;
       public static final int app_name = 2131427651;
       public static final int arrowBackgroundColor = 2131427653;
       public static final int arrow_color = 2131427655;
       public static final int asConfigured = 2131427658;
       public static final int async = 2131427660;
       public static final int auto = 2131427662;
       public static final int autoComplete = 2131427663;
       public static final int autoCompleteToEnd = 2131427664;
       public static final int autoCompleteToStart = 2131427665;
       public static final int automatic = 2131427669;
       public static final int backgroundList = 2131427677;
       public static final int baseline = 2131427691;
       public static final int beginning = 2131427693;
       public static final int bevel = 2131427694;
       public static final int blocking = 2131427697;
       public static final int bottom = 2131427706;
       public static final int bottomItemIcon = 2131427710;
       public static final int bottom_container = 2131427712;
       public static final int bounce = 2131427717;
       public static final int browser_actions_header_text = 2131427718;
       public static final int browser_actions_menu_item_icon = 2131427719;
       public static final int browser_actions_menu_item_text = 2131427720;
       public static final int browser_actions_menu_items = 2131427721;
       public static final int browser_actions_menu_view = 2131427722;
       public static final int brushMenu = 2131427725;
       public static final int btnCamera = 2131427733;
       public static final int btnCancel = 2131427734;
       public static final int btnCollage = 2131427738;
       public static final int btnDelete = 2131427739;
       public static final int btnEdit = 2131427741;
       public static final int btnSort = 2131427759;
       public static final int btnStore = 2131427761;
       public static final int btn_next = 2131427770;
       public static final int butt = 2131427773;
       public static final int buttonPanel = 2131427776;
       public static final int cancel_action = 2131427781;
       public static final int cancel_button = 2131427782;
       public static final int carouselBackgroundColor = 2131427783;
       public static final int center = 2131427786;
       public static final int centerCrop = 2131427787;
       public static final int centerInside = 2131427788;
       public static final int chain = 2131427791;
       public static final int changeBackgroundLayout = 2131427794;
       public static final int changeLayoutLayout = 2131427799;
       public static final int change_border = 2131427800;
       public static final int checkbox = 2131427802;
       public static final int checked = 2131427803;
       public static final int chip = 2131427804;
       public static final int chip1 = 2131427805;
       public static final int chip2 = 2131427806;
       public static final int chip3 = 2131427807;
       public static final int chip_group = 2131427808;
       public static final int chronometer = 2131427809;
       /**
        * Lowercase circle is separate from Circle. The two ids are distinct, so a view found by one
        * will not match a check against the other.
        */
       public static final int circle = 2131427810;
       public static final int circle_square = 2131427811;
       public static final int clear_text = 2131427813;
       public static final int click = 2131427814;
       public static final int close = 2131427817;
       public static final int collage = 2131427820;
       public static final int collapseActionView = 2131427821;
       public static final int colorList = 2131427825;
       public static final int colorSlider = 2131427826;
       public static final int colorView = 2131427827;
       public static final int confirmToolbar = 2131427837;
       public static final int confirm_button = 2131427838;
       public static final int content = 2131427842;
       public static final int contentPanel = 2131427843;
       public static final int control = 2131427845;
       public static final int coordinator = 2131427846;
       public static final int cos = 2131427848;
       public static final int cta = 2131427851;
       public static final int cta_parent = 2131427852;
       public static final int custom = 2131427853;
       public static final int customPanel = 2131427854;
       public static final int cut = 2131427857;
       public static final int dark = 2131427858;
       public static final int date_picker_actions = 2131427860;
       public static final int decelerate = 2131427861;
       public static final int decelerateAndComplete = 2131427862;
       public static final int decor_content_parent = 2131427863;
       public static final int default_activity_button = 2131427865;
       public static final int deltaRelative = 2131427866;
       public static final int desc = 2131427868;
       public static final int design_bottom_sheet = 2131427869;
       public static final int design_menu_item_action_area = 2131427870;
       public static final int design_menu_item_action_area_stub = 2131427871;
       public static final int design_menu_item_text = 2131427872;
       public static final int design_navigation_view = 2131427873;
       public static final int dialogRating = 2131427878;
       public static final int dialogTitle = 2131427879;
       public static final int dialog_button = 2131427880;
       public static final int dialog_content = 2131427881;
       public static final int dialog_subtitle = 2131427882;
       public static final int disableHome = 2131427886;
       public static final int dismiss = 2131427890;
       public static final int dot = 2131427891;
       public static final int dragDown = 2131427893;
       public static final int dragEnd = 2131427894;
       public static final int dragLeft = 2131427895;
       public static final int dragRight = 2131427896;
       public static final int dragStart = 2131427897;
       public static final int dragUp = 2131427898;
       public static final int dropdown_menu = 2131427903;
       public static final int easeIn = 2131427904;
       public static final int easeInOut = 2131427905;
       public static final int easeOut = 2131427906;
       public static final int editFunction = 2131427913;
       public static final int edit_query = 2131427915;
       public static final int end = 2131427926;
       public static final int end_padder = 2131427927;
       public static final int expand_activities_button = 2131427935;
       public static final int expanded_menu = 2131427937;
       public static final int fade = 2131427941;
       public static final int fb_banner = 2131427942;
       public static final int fb_native_container = 2131427943;
       public static final int feedback = 2131427945;
       public static final int fill = 2131427948;
       public static final int filled = 2131427951;
       public static final int filterControl = 2131427952;
       public static final int filter_chip = 2131427956;
       public static final int fit_image = 2131427963;
       public static final int fixed = 2131427964;
       public static final int flip = 2131427966;
       public static final int floating = 2131427967;
       public static final int forever = 2131427978;
       public static final int frameTextTextureSlider = 2131427982;
       public static final int free = 2131427985;
       public static final int function = 2131427990;
       public static final int ghost_view = 2131427992;
       public static final int ghost_view_holder = 2131427993;
       public static final int give_five_stars = 2131427994;
       public static final int glide_custom_view_target_tag = 2131427996;
       public static final int gone = 2131427997;
       public static final int gridViewAlbum = 2131428000;
       public static final int gridViewListAlbum = 2131428001;
       public static final int group_divider = 2131428002;
       public static final int guideline = 2131428005;
       public static final int guideline_bottom_bar = 2131428008;
       public static final int h_flip = 2131428009;
       public static final int handler = 2131428010;
       public static final int hardware = 2131428011;
       public static final int header = 2131428012;
       public static final int header_dialog = 2131428013;
       public static final int home = 2131428020;
       public static final int homeAsUp = 2131428021;
       public static final int honorRequest = 2131428022;
       public static final int horizontalScrollView = 2131428023;
       public static final int ic_border = 2131428046;
       public static final int ic_padding = 2131428055;
       public static final int iconNext = 2131428062;
       public static final int icon_album = 2131428063;
       public static final int icon_frame = 2131428064;
       public static final int icon_group = 2131428065;
       public static final int icon_only = 2131428066;
       public static final int ifRoom = 2131428067;
       public static final int ignore = 2131428068;
       public static final int ignoreRequest = 2131428069;
       public static final int imageItem = 2131428074;
       public static final int imgCloseBackground = 2131428085;
       public static final int imgCloseLayout = 2131428088;
       public static final int imgPhotoEditorImage = 2131428094;
       public static final int imgSaveBackground = 2131428097;
       public static final int imgSaveLayout = 2131428100;
       public static final int imgView = 2131428106;
       public static final int img_final_card = 2131428107;
       public static final int img_final_container = 2131428108;
       public static final int info = 2131428110;
       public static final int invisible = 2131428126;
       public static final int italic = 2131428130;
       public static final int item_touch_helper_previous_elevation = 2131428131;
       public static final int iv_pager = 2131428134;
       public static final int jumpToEnd = 2131428136;
       public static final int jumpToStart = 2131428137;
       public static final int keyResizeContainer = 2131428138;
       public static final int labeled = 2131428139;
       public static final int largeLabel = 2131428140;
       public static final int layout = 2131428141;
       public static final int layoutBackground = 2131428143;
       public static final int layoutBottom = 2131428144;
       public static final int layoutControl = 2131428145;
       public static final int layoutListItemSelect = 2131428146;
       public static final int layoutRoot = 2131428149;
       public static final int layoutSplash = 2131428150;
       public static final int left = 2131428151;
       public static final int light = 2131428153;
       public static final int line1 = 2131428154;
       public static final int line3 = 2131428155;
       public static final int linear = 2131428156;
       public static final int listMode = 2131428157;
       public static final int list_item = 2131428159;
       public static final int logo = 2131428165;
       public static final int lottie = 2131428166;
       public static final int lottie_layer_name = 2131428168;
       public static final int lstFunction = 2131428169;
       public static final int mRootLayout = 2131428171;
       public static final int mainActivity = 2131428176;
       public static final int masked = 2131428179;
       public static final int media_actions = 2131428180;
       public static final int media_controller_compat_view_tag = 2131428181;
       public static final int media_view = 2131428182;
       public static final int message = 2131428185;
       public static final int middle = 2131428186;
       public static final int mini = 2131428187;
       public static final int miter = 2131428267;
       public static final int month_grid = 2131428268;
       public static final int month_navigation_bar = 2131428269;
       public static final int month_navigation_fragment_toggle = 2131428270;
       public static final int month_navigation_next = 2131428271;
       public static final int month_navigation_previous = 2131428272;
       public static final int month_title = 2131428273;
       public static final int moreApp = 2131428275;
       public static final int mosaicLayout = 2131428276;
       public static final int motion_base = 2131428279;
       public static final int mtrl_calendar_day_selector_frame = 2131428281;
       public static final int mtrl_calendar_days_of_week = 2131428282;
       public static final int mtrl_calendar_frame = 2131428283;
       public static final int mtrl_calendar_main_pane = 2131428284;
       public static final int mtrl_calendar_months = 2131428285;
       public static final int mtrl_calendar_selection_frame = 2131428286;
       public static final int mtrl_calendar_text_input_frame = 2131428287;
       public static final int mtrl_calendar_year_selector_frame = 2131428288;
       public static final int mtrl_card_checked_layer_id = 2131428289;
       public static final int mtrl_child_content_container = 2131428290;
       public static final int mtrl_internal_children_alpha_tag = 2131428291;
       public static final int mtrl_motion_snapshot_view = 2131428292;
       public static final int mtrl_picker_fullscreen = 2131428293;
       public static final int mtrl_picker_header = 2131428294;
       public static final int mtrl_picker_header_selection_text = 2131428295;
       public static final int mtrl_picker_header_title_and_selection = 2131428296;
       public static final int mtrl_picker_header_toggle = 2131428297;
       public static final int mtrl_picker_text_input_date = 2131428298;
       public static final int mtrl_picker_text_input_range_end = 2131428299;
       public static final int mtrl_picker_text_input_range_start = 2131428300;
       public static final int mtrl_picker_title_text = 2131428301;
       public static final int multiply = 2131428302;
       public static final int name_album = 2131428305;
       public static final int native_ad_view = 2131428307;
       public static final int navigation_header_container = 2131428324;
       public static final int never = 2131428327;
       public static final int none = 2131428332;
       public static final int normal = 2131428333;
       public static final int not_show = 2131428334;
       public static final int notification_background = 2131428335;
       public static final int notification_main_column = 2131428336;
       public static final int notification_main_column_container = 2131428337;
       public static final int number_counter = 2131428338;
       public static final int off = 2131428339;
       public static final int on = 2131428340;
       public static final int outline = 2131428348;
       public static final int oval = 2131428349;
       public static final int overlayControl = 2131428353;
       public static final int packed = 2131428356;
       public static final int parallax = 2131428358;
       public static final int parent = 2131428359;
       public static final int parentPanel = 2131428360;
       public static final int parentRelative = 2131428361;
       public static final int parent_matrix = 2131428362;
       public static final int password_toggle = 2131428363;
       public static final int pathRelative = 2131428365;
       public static final int path_album = 2131428366;
       public static final int percent = 2131428368;
       public static final int photoPagerFragment = 2131428370;
       public static final int pin = 2131428371;
       public static final int pinch = 2131428372;
       public static final int play = 2131428374;
       public static final int position = 2131428375;
       public static final int postLayout = 2131428376;
       public static final int primary = 2131428381;
       public static final int privacy = 2131428383;
       public static final int privacy_policy = 2131428384;
       public static final int progress_circular = 2131428389;
       public static final int progress_horizontal = 2131428390;
       public static final int progressshape = 2131428391;
       public static final int promote_msg = 2131428392;
       public static final int puzzle = 2131428393;
       public static final int puzzleList = 2131428394;
       public static final int puzzle_layout = 2131428395;
       public static final int puzzle_view = 2131428396;
       public static final int radianList = 2131428397;
       public static final int radio = 2131428398;
       public static final int radioLayout = 2131428399;
       public static final int rate_icon = 2131428400;
       public static final int rate_later = 2131428401;
       public static final int rate_us = 2131428402;
       public static final int ratingBar = 2131428403;
       public static final int ratio_16_9 = 2131428406;
       public static final int ratio_3_4 = 2131428407;
       public static final int ratio_4_3 = 2131428408;
       public static final int ratio_9_16 = 2131428409;
       public static final int rectangle = 2131428410;
       public static final int rectangles = 2131428414;
       public static final int recycler_view = 2131428418;
       public static final int relativeLayout = 2131428420;
       public static final int remove_ads = 2131428421;
       public static final int reset = 2131428423;
       public static final int restart = 2131428425;
       public static final int reverse = 2131428427;
       public static final int reverseSawtooth = 2131428428;
       public static final int right = 2131428429;
       public static final int right_icon = 2131428430;
       public static final int right_side = 2131428431;
       public static final int root_layout = 2131428434;
       public static final int round = 2131428439;
       public static final int rounded = 2131428440;
       public static final int row_first = 2131428441;
       public static final int row_index_key = 2131428442;
       public static final int rvPieceControl = 2131428451;
       public static final int save_non_transition_alpha = 2131428460;
       public static final int save_overlay_view = 2131428461;
       public static final int sawtooth = 2131428462;
       public static final int scale = 2131428463;
       public static final int scaleRatingBar = 2131428464;
       public static final int screen = 2131428465;
       public static final int scrollIndicatorDown = 2131428467;
       public static final int scrollIndicatorUp = 2131428468;
       public static final int scrollView = 2131428469;
       public static final int scrollable = 2131428470;
       public static final int search_badge = 2131428482;
       public static final int search_bar = 2131428483;
       public static final int search_button = 2131428484;
       public static final int search_close_btn = 2131428485;
       public static final int search_edit_frame = 2131428486;
       public static final int search_go_btn = 2131428487;
       public static final int search_mag_icon = 2131428488;
       public static final int search_plate = 2131428489;
       public static final int search_src_text = 2131428490;
       public static final int search_voice_btn = 2131428491;
       public static final int secondary = 2131428494;
       public static final int seekbar = 2131428495;
       public static final int seekbar_value = 2131428496;
       public static final int select_dialog_listview = 2131428497;
       public static final int selected = 2131428498;
       public static final int separate = 2131428500;
       public static final int setting = 2131428501;
       public static final int share = 2131428504;
       public static final int share_app = 2131428507;
       public static final int share_friend = 2131428508;
       public static final int shortcut = 2131428509;
       public static final int showCustom = 2131428511;
       public static final int showHome = 2131428512;
       public static final int showTitle = 2131428514;
       public static final int show_always = 2131428515;
       public static final int show_on_touch = 2131428516;
       public static final int sin = 2131428519;
       public static final int sk_border = 2131428520;
       public static final int sk_border_radius = 2131428521;
       public static final int slide = 2131428523;
       public static final int smallLabel = 2131428524;
       public static final int snackbar_action = 2131428525;
       public static final int snackbar_text = 2131428526;
       public static final int software = 2131428529;
       public static final int spacer = 2131428533;
       public static final int spinner = 2131428534;
       public static final int spline = 2131428539;
       public static final int split_action_bar = 2131428540;
       public static final int spread = 2131428541;
       public static final int spread_inside = 2131428542;
       public static final int spring_dot = 2131428543;
       public static final int square = 2131428544;
       public static final int src_atop = 2131428546;
       public static final int src_in = 2131428547;
       public static final int src_over = 2131428548;
       public static final int standard = 2131428549;
       public static final int star_1 = 2131428550;
       public static final int star_2 = 2131428551;
       public static final int star_3 = 2131428552;
       public static final int star_4 = 2131428553;
       public static final int star_5 = 2131428554;
       public static final int start = 2131428555;
       public static final int startHorizontal = 2131428556;
       public static final int startVertical = 2131428557;
       public static final int start_icon = 2131428558;
       public static final int staticLayout = 2131428559;
       public static final int staticPostLayout = 2131428560;
       public static final int status_bar_latest_event_content = 2131428562;
       public static final int stickerControl = 2131428564;
       public static final int sticker_wrapper = 2131428570;
       public static final int stop = 2131428571;
       public static final int stretch = 2131428572;
       public static final int stroke = 2131428573;
       public static final int submenuarrow = 2131428574;
       public static final int submit_area = 2131428575;
       public static final int subtract_btn = 2131428577;
       public static final int switchWidget = 2131428580;
       public static final int tabMode = 2131428582;
       public static final int tag_accessibility_actions = 2131428583;
       public static final int tag_accessibility_clickable_spans = 2131428584;
       public static final int tag_accessibility_heading = 2131428585;
       public static final int tag_accessibility_pane_title = 2131428586;
       public static final int tag_screen_reader_focusable = 2131428587;
       public static final int tag_transition_group = 2131428588;
       public static final int tag_unhandled_key_event_manager = 2131428589;
       public static final int tag_unhandled_key_listeners = 2131428590;
       public static final int takePhoto = 2131428591;
       public static final int tertiary = 2131428604;
       public static final int test_checkbox_android_button_tint = 2131428605;
       public static final int test_checkbox_app_button_tint = 2131428606;
       public static final int test_radiobutton_android_button_tint = 2131428607;
       public static final int test_radiobutton_app_button_tint = 2131428608;
       public static final int text = 2131428609;
       public static final int text2 = 2131428610;
       public static final int textSpacerNoButtons = 2131428614;
       public static final int textSpacerNoTitle = 2131428615;
       public static final int textView = 2131428619;
       public static final int textView2 = 2131428620;
       public static final int text_input_end_icon = 2131428631;
       public static final int text_input_start_icon = 2131428632;
       public static final int textinput_counter = 2131428637;
       public static final int textinput_error = 2131428638;
       public static final int textinput_helper_text = 2131428639;
       public static final int textinput_placeholder = 2131428640;
       public static final int textinput_prefix_text = 2131428641;
       public static final int textinput_suffix_text = 2131428642;
       public static final int third_line = 2131428644;
       public static final int time = 2131428645;
       public static final int title = 2131428646;
       public static final int titleDividerNoCustom = 2131428648;
       public static final int title_template = 2131428649;
       public static final int toolBarShare = 2131428651;
       public static final int top = 2131428656;
       public static final int topPanel = 2131428658;
       public static final int top_container = 2131428660;
       public static final int top_parent = 2131428661;
       public static final int touch_outside = 2131428662;
       public static final int transition_current_scene = 2131428665;
       public static final int transition_layout_save = 2131428666;
       public static final int transition_position = 2131428667;
       public static final int transition_scene_layoutid_cache = 2131428668;
       public static final int transition_transform = 2131428669;
       public static final int triangle = 2131428670;
       public static final int tvPhotoEditorText = 2131428677;
       public static final int tv_blur = 2131428680;
       public static final int tv_change_border = 2131428681;
       public static final int tv_change_layout = 2131428682;
       public static final int tv_change_ratio = 2131428683;
       public static final int tv_color = 2131428684;
       public static final int tv_later = 2131428688;
       public static final int tv_radian = 2131428691;
       public static final int tv_submit = 2131428692;
       public static final int txtCurrentTool = 2131428693;
       public static final int txtTotalImage = 2131428701;
       public static final int unchecked = 2131428706;
       public static final int uniform = 2131428708;
       public static final int unlabeled = 2131428709;
       public static final int up = 2131428710;
       public static final int useLogo = 2131428711;
       public static final int v_flip = 2131428712;
       public static final int view_offset_helper = 2131428720;
       public static final int view_pager = 2131428721;
       public static final int visible = 2131428722;
       public static final int vp_photos = 2131428724;
       public static final int wide = 2131428728;
       public static final int withText = 2131428730;
       public static final int withinBounds = 2131428731;
       public static final int worm_dot = 2131428732;
       public static final int worm_dots_indicator = 2131428733;
       public static final int wrap = 2131428734;
       public static final int wrapAdjust = 2131428735;
       public static final int wrapPuzzleView = 2131428741;
       public static final int wrap_content = 2131428746;
       public static final int wrapper_ntb_horizontal = 2131428750;
       public static final int zero_corner_chip = 2131428752;
       /**
        * Second group: blank finals with no initializer. They are not compile-time constants, so
        * callers read them from this class at run time and the numbers are not copied into other
        * classes. Because of that, they cannot be used as switch case labels or in annotations. Moving
        * a field between the two groups changes which of these rules applies at every place it is
        * used.
        */
       public static final int activitylayout;
       public static final int addNewSticker;
       public static final int addNewText;
       public static final int add_text_edit_text;
       public static final int add_text_toolbar;
       public static final int adjustLayout;
       public static final int adjustLevel;
       public static final int arrowBackgroundColorDown;
       public static final int arrow_color_down;
       public static final int arrow_text_texture;
       public static final int aspect_ratio_preview;
       public static final int background;
       public static final int backgroundBorderRadius;
       public static final int backgroundColorCarousel;
       public static final int backgroundFullScreen;
       public static final int backgroundHeight;
       public static final int backgroundTransparent;
       public static final int backgroundView;
       public static final int backgroundWidth;
       public static final int bannerContainer;
       public static final int blurNumber;
       public static final int blurView;
       public static final int bodyWarperView;
       public static final int boobs;
       public static final int border;
       public static final int bottomBanner;
       public static final int brushIntensity;
       public static final int brushLayout;
       public static final int brushSize;
       public static final int brush_blur;
       public static final int brush_magic;
       public static final int btnBackShare;
       public static final int btnDone;
       public static final int btnFacebook;
       public static final int btnGmail;
       public static final int btnInstagram;
       public static final int btnMessenger;
       public static final int btnShareMore;
       public static final int btnTwitter;
       public static final int btnWallpaper;
       public static final int btnWhatsApp;
       public static final int btn_new;
       public static final int cbDontShowAgain;
       public static final int changeAlign;
       public static final int changeColor;
       public static final int changeColorLayout;
       public static final int changeFont;
       public static final int change_font_layout;
       public static final int color;
       public static final int colorCarousel;
       public static final int compare;
       public static final int compareAdjust;
       public static final int compareFilter;
       public static final int compareOverlay;
       public static final int container;
       public static final int crop_view;
       public static final int directIcon;
       public static final int draw;
       public static final int drawLayout;
       public static final int erase;
       public static final int eraseSize;
       public static final int exitEditMode;
       public static final int face;
       public static final int filterIntensity;
       public static final int filterLayout;
       public static final int fixed_ratio_list;
       public static final int folder;
       public static final int font_item;
       public static final int fonts;
       public static final int frameLayout;
       public static final int frmBorder;
       public static final int highlightBackgroundColor;
       public static final int highlightColor;
       public static final int highlightTextTexture;
       public static final int icon;
       public static final int image;
       public static final int imgClose;
       public static final int imgCloseAdjust;
       public static final int imgCloseBrush;
       public static final int imgCloseFilter;
       public static final int imgCloseOverlay;
       public static final int imgCloseSticker;
       public static final int imgCloseText;
       public static final int imgFilterView;
       public static final int imgPhotoEditorClose;
       public static final int imgSave;
       public static final int imgSaveAdjust;
       public static final int imgSaveBrush;
       public static final int imgSaveFilter;
       public static final int imgSaveOverlay;
       public static final int imgSaveSticker;
       public static final int imgSaveText;
       public static final int imgToolIcon;
       public static final int instagramPadding;
       public static final int instagramPhoto;
       public static final int intensitySmooth;
       public static final int intensityTwoDirection;
       public static final int iv_dir_cover;
       public static final int iv_photo;
       public static final int layoutPreview;
       public static final int loadingView;
       public static final int magicBrush;
       public static final int magicLayout;
       public static final int mosaicSize;
       public static final int mosaicView;
       public static final int nativeContainer;
       public static final int overlayIntensity;
       public static final int overlayLayout;
       public static final int paddingInsta;
       public static final int path;
       public static final int photoEditorView;
       public static final int preview;
       public static final int previewEffectText;
       public static final int ratio;
       public static final int ratioLayout;
       public static final int recycler_tab_layout;
       public static final int redo;
       public static final int resetWaist;
       public static final int rootView;
       public static final int rotate;
       public static final int rv;
       public static final int rvAdjustView;
       public static final int rvColorBush;
       public static final int rvConstraintTools;
       public static final int rvFilterView;
       public static final int rvMagicBush;
       public static final int rvMosaic;
       public static final int rvOverlayView;
       public static final int rvSplashView;
       public static final int rv_background;
       public static final int rv_colors;
       public static final int rv_photos;
       public static final int save;
       public static final int saveChange;
       public static final int saveControl;
       public static final int seat;
       public static final int shadows;
       public static final int shape;
       public static final int shareLayout;
       public static final int showKeyboard;
       public static final int splash;
       public static final int splashView;
       public static final int squareView;
       public static final int stickerAlpha;
       public static final int stickerLayout;
       public static final int sticker_viewpaper;
       public static final int switchBackgroundTexture;
       public static final int textControl;
       public static final int textSize;
       public static final int textTextureSlider;
       public static final int textTransparent;
       public static final int tool_name;
       public static final int toolbar;
       public static final int toolsScrollableIndicator;
       public static final int topBanner;
       public static final int tvBoobs;
       public static final int tvFace;
       public static final int tvSeat;
       public static final int tvWaist;
       public static final int tv_dir_count;
       public static final int tv_dir_name;
       public static final int txtFilterName;
       public static final int txtTool;
       public static final int txt_vp_item_list;
       public static final int undo;
       public static final int v_selected;
       public static final int waist;
       public static final int wrapBoobs;
       public static final int wrapFace;
       public static final int wrapFilterItem;
       public static final int wrapHip;
       public static final int wrapInstagram;
       public static final int wrapSquareView;
       public static final int wrapStickerList;
       public static final int wrapTool;
       public static final int wrapWaist;
       public static final int wrap_folder;
       public static final int wrap_photo_view;
       public static final int wrapper_font_item;

       static {
          // The static initializer must assign each blank final exactly once. Java rejects the class
          // if one is missed or assigned twice, so adding a field above also needs a line here. These
          // numbers fall inside the same range as the first group and interleave with it. For example,
          // activitylayout = 2131427540 sits between action_text (2131427535) and ad (2131427541). A
          // new id in either group must be checked against both groups so that no two fields share a
          // number. If two did, one view lookup could match the wrong view.
          activitylayout = 2131427540;
          addNewSticker = 2131427568;
          addNewText = 2131427569;
          add_text_edit_text = 2131427574;
          add_text_toolbar = 2131427575;
          adjustLayout = 2131427577;
          adjustLevel = 2131427578;
          arrowBackgroundColorDown = 2131427654;
          arrow_color_down = 2131427656;
          arrow_text_texture = 2131427657;
          aspect_ratio_preview = 2131427659;
          background = 2131427672;
          backgroundBorderRadius = 2131427673;
          backgroundColorCarousel = 2131427674;
          backgroundFullScreen = 2131427675;
          backgroundHeight = 2131427676;
          backgroundTransparent = 2131427679;
          backgroundView = 2131427680;
          backgroundWidth = 2131427681;
          bannerContainer = 2131427683;
          blurNumber = 2131427698;
          blurView = 2131427699;
          bodyWarperView = 2131427702;
          boobs = 2131427704;
          border = 2131427705;
          bottomBanner = 2131427707;
          brushIntensity = 2131427723;
          brushLayout = 2131427724;
          brushSize = 2131427726;
          brush_blur = 2131427727;
          brush_magic = 2131427728;
          btnBackShare = 2131427730;
          btnDone = 2131427740;
          btnFacebook = 2131427742;
          btnGmail = 2131427744;
          btnInstagram = 2131427746;
          btnMessenger = 2131427748;
          btnShareMore = 2131427758;
          btnTwitter = 2131427764;
          btnWallpaper = 2131427765;
          btnWhatsApp = 2131427766;
          btn_new = 2131427769;
          cbDontShowAgain = 2131427784;
          changeAlign = 2131427793;
          changeColor = 2131427796;
          changeColorLayout = 2131427797;
          changeFont = 2131427798;
          change_font_layout = 2131427801;
          color = 2131427823;
          colorCarousel = 2131427824;
          compare = 2131427833;
          compareAdjust = 2131427834;
          compareFilter = 2131427835;
          compareOverlay = 2131427836;
          container = 2131427841;
          crop_view = 2131427850;
          directIcon = 2131427885;
          draw = 2131427899;
          drawLayout = 2131427900;
          erase = 2131427930;
          eraseSize = 2131427931;
          exitEditMode = 2131427933;
          face = 2131427940;
          filterIntensity = 2131427953;
          filterLayout = 2131427954;
          fixed_ratio_list = 2131427965;
          folder = 2131427971;
          font_item = 2131427974;
          fonts = 2131427975;
          frameLayout = 2131427981;
          frmBorder = 2131427989;
          highlightBackgroundColor = 2131428017;
          highlightColor = 2131428018;
          highlightTextTexture = 2131428019;
          icon = 2131428061;
          image = 2131428070;
          imgClose = 2131428083;
          imgCloseAdjust = 2131428084;
          imgCloseBrush = 2131428086;
          imgCloseFilter = 2131428087;
          imgCloseOverlay = 2131428089;
          imgCloseSticker = 2131428090;
          imgCloseText = 2131428091;
          imgFilterView = 2131428092;
          imgPhotoEditorClose = 2131428093;
          imgSave = 2131428095;
          imgSaveAdjust = 2131428096;
          imgSaveBrush = 2131428098;
          imgSaveFilter = 2131428099;
          imgSaveOverlay = 2131428101;
          imgSaveSticker = 2131428102;
          imgSaveText = 2131428103;
          imgToolIcon = 2131428105;
          instagramPadding = 2131428122;
          instagramPhoto = 2131428123;
          intensitySmooth = 2131428124;
          intensityTwoDirection = 2131428125;
          iv_dir_cover = 2131428133;
          iv_photo = 2131428135;
          layoutPreview = 2131428147;
          loadingView = 2131428162;
          magicBrush = 2131428173;
          magicLayout = 2131428174;
          mosaicSize = 2131428277;
          mosaicView = 2131428278;
          nativeContainer = 2131428306;
          overlayIntensity = 2131428354;
          overlayLayout = 2131428355;
          paddingInsta = 2131428357;
          path = 2131428364;
          photoEditorView = 2131428369;
          preview = 2131428378;
          previewEffectText = 2131428379;
          ratio = 2131428404;
          ratioLayout = 2131428405;
          recycler_tab_layout = 2131428417;
          redo = 2131428419;
          resetWaist = 2131428424;
          rootView = 2131428433;
          rotate = 2131428435;
          rv = 2131428443;
          rvAdjustView = 2131428444;
          rvColorBush = 2131428445;
          rvConstraintTools = 2131428446;
          rvFilterView = 2131428447;
          rvMagicBush = 2131428448;
          rvMosaic = 2131428449;
          rvOverlayView = 2131428450;
          rvSplashView = 2131428452;
          rv_background = 2131428453;
          rv_colors = 2131428454;
          rv_photos = 2131428455;
          save = 2131428456;
          saveChange = 2131428458;
          saveControl = 2131428459;
          seat = 2131428492;
          shadows = 2131428502;
          shape = 2131428503;
          shareLayout = 2131428506;
          showKeyboard = 2131428513;
          splash = 2131428537;
          splashView = 2131428538;
          squareView = 2131428545;
          stickerAlpha = 2131428563;
          stickerLayout = 2131428565;
          sticker_viewpaper = 2131428569;
          switchBackgroundTexture = 2131428579;
          textControl = 2131428611;
          textSize = 2131428613;
          textTextureSlider = 2131428617;
          textTransparent = 2131428618;
          tool_name = 2131428652;
          toolbar = 2131428653;
          toolsScrollableIndicator = 2131428655;
          topBanner = 2131428657;
          tvBoobs = 2131428675;
          tvFace = 2131428676;
          tvSeat = 2131428678;
          tvWaist = 2131428679;
          tv_dir_count = 2131428685;
          tv_dir_name = 2131428686;
          txtFilterName = 2131428694;
          txtTool = 2131428700;
          txt_vp_item_list = 2131428704;
          undo = 2131428707;
          v_selected = 2131428713;
          waist = 2131428725;
          wrapBoobs = 2131428736;
          wrapFace = 2131428737;
          wrapFilterItem = 2131428738;
          wrapHip = 2131428739;
          wrapInstagram = 2131428740;
          wrapSquareView = 2131428742;
          wrapStickerList = 2131428743;
          wrapTool = 2131428744;
          wrapWaist = 2131428745;
          wrap_folder = 2131428747;
          wrap_photo_view = 2131428748;
          wrapper_font_item = 2131428749;
       }

       /**
        * Private so the class cannot be instantiated. It carries only static ids, so an instance would
        * hold nothing.
        */
       private id() {
       }
    }

    /**
     * IDs of integer resources, not the integers themselves; read the value with
     * Resources.getInteger(id). Each ID packs package, type and entry: 2131492864 is 0x7F0C0000.
     */
    public static final class integer {
        /**
         * static final int fields are compile-time constants inlined into callers, so classes compiled
         * against older values keep those values until recompiled.
         */
        public static final int abc_config_activityDefaultDur = 2131492864;
        public static final int abc_config_activityShortDur = 2131492865;
        public static final int app_bar_elevation_anim_duration = 2131492869;
        public static final int bottom_sheet_slide_duration = 2131492870;
        public static final int cancel_button_image_alpha = 2131492871;
        public static final int config_tooltipAnimTime = 2131492894;
        public static final int design_snackbar_text_max_lines = 2131492895;
        public static final int design_tab_indicator_anim_duration_ms = 2131492896;
        public static final int google_play_services_version = 2131492897;
        public static final int hide_password_duration = 2131492898;
        public static final int mtrl_badge_max_character_count = 2131492901;
        public static final int mtrl_btn_anim_delay_ms = 2131492902;
        public static final int mtrl_btn_anim_duration_ms = 2131492903;
        public static final int mtrl_calendar_header_orientation = 2131492904;
        public static final int mtrl_calendar_selection_text_lines = 2131492905;
        public static final int mtrl_calendar_year_selector_span = 2131492906;
        public static final int mtrl_card_anim_delay_ms = 2131492907;
        public static final int mtrl_card_anim_duration_ms = 2131492908;
        public static final int mtrl_chip_anim_duration = 2131492909;
        public static final int mtrl_tab_indicator_anim_duration_ms = 2131492910;
        public static final int show_password_duration = 2131492911;
        public static final int status_bar_notification_info_maxnum = 2131492912;

        /**
         * Private constructor: this class only holds constants and is never instantiated.
         */
        private integer() {
        }
    }

    /**
     * Interpolator resource IDs, loaded with AnimationUtils.loadInterpolator(context, id). 2131558400
     * is 0x7F0D0000, type byte 0x0D, entry 0.
     */
    public static final class interpolator {
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131558400;
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131558401;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131558402;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131558403;
        public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131558404;
        public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131558405;
        public static final int fast_out_slow_in = 2131558408;
        public static final int mtrl_fast_out_linear_in = 2131558409;
        public static final int mtrl_fast_out_slow_in = 2131558410;
        public static final int mtrl_linear = 2131558411;
        public static final int mtrl_linear_out_slow_in = 2131558412;

        /**
         * Never instantiated; the fields are read statically.
         */
        private interpolator() {
        }
    }

    /**
     * Layout resource IDs passed to setContentView or LayoutInflater.inflate. The top byte is the
     * package (0x7F), the next byte the resource type and the low 16 bits the entry. For example,
     * 2131623936 is 0x7F0E0000: type 0x0E, entry 0.
     */
    public static final class layout {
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
        private layout() {
        }
    }

    /**
     * Mipmap ID, resolved at runtime for the device's screen density.
     */
    public static final class mipmap {
        public static final int ic_launcher = 2131755033;

        private mipmap() {
        }
    }

    /**
     * Plurals ID; read with getQuantityString, which needs a count.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 2131886080;

        private plurals() {
        }
    }

    /**
     * Raw resource IDs, opened as byte streams with Resources.openRawResource(id). The caller must
     * close the returned stream.
     */
    public static final class raw {
        public static final int adm_pe_body_warper_tutorial = 2131951616;
        public static final int imgview_diamond = 2131951618;
        public static final int imgview_heart = 2131951619;
        public static final int imgview_hexagon = 2131951620;
        public static final int imgview_octogon = 2131951621;
        public static final int imgview_pentagon = 2131951622;
        public static final int imgview_star = 2131951623;

        private raw() {
        }
    }
}
