package com.lanbero.picsljdsa;

/**
 * Wrapper class for accessing resources
 */
public final class R {

  private R() {
    //private constructor
  }

  public static final class array {

    private array() {//private constructor
    }

    public static int effect_light = 2130903040;
    public static int effect_texture = 2130903041;
    public static int effect_weather = 2130903042;

    public static int filters = 2130903043;

    public static int fonts_sticker = 2130903044;

    public static int image_crop = 2130903045;

    public static int sticker_color = 2130903046;

    public static int text_options = 2130903047;

  }

  public static final class color {

    private color() {//private constructor
    }

    public static int black = 2131099681;
    public static int blue_color_picker = 2131099682;
    public static int brown_color_picker = 2131099689;
    public static int clr_bg = 2131099697;
    public static int colorAccent = 2131099698;
    public static int colorPrimary = 2131099699;
    public static int colorPrimaryDark = 2131099700;
    public static int filter_color_blue = 2131099749;
    public static int filter_color_blue_dark = 2131099750;
    public static int filter_color_blue_dark_dark = 2131099751;
    public static int filter_color_brown = 2131099752;
    public static int filter_color_brown_dark = 2131099753;
    public static int filter_color_brown_light = 2131099754;
    public static int filter_color_green_dark = 2131099755;
    public static int filter_color_grey_light = 2131099756;
    public static int filter_color_orange = 2131099757;
    public static int filter_color_pink = 2131099758;
    public static int filter_color_red = 2131099759;
    public static int filter_color_red_dark = 2131099760;
    public static int filter_color_yellow_dark = 2131099761;
    public static int green_color_picker = 2131099764;
    public static int hint = 2131099767;
    public static int home_button_bg_color = 2131099768;
    public static int image_edit_modify_controller_bg = 2131099769;
    public static int mainbg = 2131100088;
    public static int orange_color_picker = 2131100247;
    public static int overlay = 2131100248;
    public static int purple_200 = 2131100257;
    public static int purple_500 = 2131100258;
    public static int purple_700 = 2131100259;
    public static int qian_lan = 2131100260;
    public static int red_color_picker = 2131100262;
    public static int red_orange_color_picker = 2131100263;
    public static int reset_bg_normal_color = 2131100264;
    public static int reset_bg_pressed_color = 2131100265;
    public static int secondaryTextColor = 2131100268;
    public static int sky_blue_color_picker = 2131100273;
    public static int teal_200 = 2131100280;
    public static int teal_700 = 2131100281;
    public static int theme = 2131100285;
    public static int transBackground = 2131100288;
    public static int transparent = 2131100289;
    public static int violet_color_picker = 2131100290;
    public static int warm_grey = 2131100291;
    public static int white = 2131100292;
    public static int windowBackground = 2131100293;
    public static int yellow_color_picker = 2131100294;
    public static int yellow_green_color_picker = 2131100295;

  }

  public static final class dimen {

    private dimen() {//private constructor
    }

    public static int card_size = 2131165278;
    public static int dimen_16dp = 2131165344;
    public static int dimen_32dp = 2131165345;
    public static int dimen_40dp = 2131165346;
    public static int dimen_8dp = 2131165347;
    public static int elevation = 2131165350;
    public static int font_16sp = 2131165354;
    public static int font_20sp = 2131165355;
    public static int font_26sp = 2131165356;
    public static int gallery_image_size = 2131165364;
    public static int image_border_size = 2131165372;
    public static int image_medium_size = 2131165373;
    public static int touch_area_interval = 2131165812;

  }

  public static final class drawable {

    private drawable() {//private constructor
    }

    public static int backword_arrow = 2131230808;
    public static int balance_lack_close_icon = 2131230809;
    public static int bg_album = 2131230810;
    public static int bg_dialog_action = 2131230811;
    public static int bg_launcher = 2131230812;
    public static int bg_loading = 2131230813;
    public static int bg_reset_item_normal = 2131230814;
    public static int bg_reset_item_pressed = 2131230815;
    public static int bg_theme_radius_5 = 2131230816;
    public static int bg_white_radius_8 = 2131230817;
    public static int blend_1 = 2131230818;
    public static int blend_10 = 2131230819;
    public static int blend_11 = 2131230820;
    public static int blend_12 = 2131230821;
    public static int blend_13 = 2131230822;
    public static int blend_14 = 2131230823;
    public static int blend_15 = 2131230824;
    public static int blend_16 = 2131230825;
    public static int blend_17 = 2131230826;
    public static int blend_18 = 2131230827;
    public static int blend_19 = 2131230828;
    public static int blend_2 = 2131230829;
    public static int blend_20 = 2131230830;
    public static int blend_3 = 2131230831;
    public static int blend_4 = 2131230832;
    public static int blend_5 = 2131230833;
    public static int blend_6 = 2131230834;
    public static int blend_7 = 2131230835;
    public static int blend_8 = 2131230836;
    public static int blend_9 = 2131230837;
    public static int btn_deletephoto = 2131230842;
    public static int btn_next = 2131230843;
    public static int cloud_1 = 2131230848;
    public static int cloud_2 = 2131230849;
    public static int cloud_3 = 2131230850;
    public static int cloud_4 = 2131230851;
    public static int cloud_5 = 2131230852;
    public static int crop12 = 2131230853;
    public static int crop_11 = 2131230854;
    public static int crop_169 = 2131230855;
    public static int crop_21 = 2131230856;
    public static int crop_23 = 2131230857;
    public static int crop_32 = 2131230858;
    public static int crop_34 = 2131230859;
    public static int crop_43 = 2131230860;
    public static int crop_45 = 2131230861;
    public static int crop_916 = 2131230862;
    public static int crop_free_ic = 2131230863;
    public static int done_right = 2131230869;
    public static int dust_1 = 2131231039;
    public static int dust_2 = 2131231040;
    public static int dust_3 = 2131231041;
    public static int dust_4 = 2131231042;
    public static int dust_5 = 2131231043;
    public static int empty = 2131231044;
    public static int festival_1 = 2131231045;
    public static int festival_2 = 2131231046;
    public static int festival_3 = 2131231047;
    public static int festival_4 = 2131231048;
    public static int festival_5 = 2131231049;
    public static int festival_6 = 2131231050;
    public static int fillter_thumb_baixi = 2131231051;
    public static int fillter_thumb_seze = 2131231052;
    public static int fillter_thumb_sunc = 2131231053;
    public static int fillter_thumb_suns = 2131231054;
    public static int filter_thumb_1977 = 2131231055;
    public static int filter_thumb_amoro = 2131231056;
    public static int filter_thumb_antique = 2131231057;
    public static int filter_thumb_baihe = 2131231058;
    public static int filter_thumb_beauty = 2131231059;
    public static int filter_thumb_blackcat = 2131231060;
    public static int filter_thumb_brannan = 2131231061;
    public static int filter_thumb_brooklyn = 2131231062;
    public static int filter_thumb_calm = 2131231063;
    public static int filter_thumb_cool = 2131231064;
    public static int filter_thumb_crayon = 2131231065;
    public static int filter_thumb_earlybird = 2131231066;
    public static int filter_thumb_emerald = 2131231067;
    public static int filter_thumb_evergreen = 2131231068;
    public static int filter_thumb_fairytale = 2131231069;
    public static int filter_thumb_flower = 2131231070;
    public static int filter_thumb_freud = 2131231071;
    public static int filter_thumb_girl = 2131231072;
    public static int filter_thumb_girlbeaty = 2131231073;
    public static int filter_thumb_healthy = 2131231074;
    public static int filter_thumb_hefe = 2131231075;
    public static int filter_thumb_hudson = 2131231076;
    public static int filter_thumb_inkwell = 2131231077;
    public static int filter_thumb_kevin = 2131231078;
    public static int filter_thumb_latte = 2131231079;
    public static int filter_thumb_lomo = 2131231080;
    public static int filter_thumb_nashville = 2131231081;
    public static int filter_thumb_nostalgia = 2131231082;
    public static int filter_thumb_original = 2131231083;
    public static int filter_thumb_piaxr = 2131231084;
    public static int filter_thumb_rise = 2131231085;
    public static int filter_thumb_romance = 2131231086;
    public static int filter_thumb_sakura = 2131231087;
    public static int filter_thumb_sierra = 2131231088;
    public static int filter_thumb_sketch = 2131231089;
    public static int filter_thumb_sunrise = 2131231090;
    public static int filter_thumb_sunset = 2131231091;
    public static int filter_thumb_sutro = 2131231092;
    public static int filter_thumb_sweets = 2131231093;
    public static int filter_thumb_tender = 2131231094;
    public static int filter_thumb_toastero = 2131231095;
    public static int filter_thumb_valencia = 2131231096;
    public static int filter_thumb_walden = 2131231097;
    public static int filter_thumb_warm = 2131231098;
    public static int filter_thumb_whitecat = 2131231099;
    public static int filter_thumb_xpro = 2131231100;
    public static int flip = 2131231101;
    public static int fog_1 = 2131231102;
    public static int fog_2 = 2131231103;
    public static int fog_3 = 2131231104;
    public static int fog_4 = 2131231105;
    public static int fog_5 = 2131231106;
    public static int home_banner_a = 2131231107;
    public static int home_banner_b = 2131231108;
    public static int home_banner_c = 2131231109;
    public static int home_icn_bjxh = 2131231110;
    public static int home_icn_cj = 2131231111;
    public static int home_icn_hzzq = 2131231112;
    public static int home_icn_lj = 2131231113;
    public static int home_icn_pt = 2131231114;
    public static int home_show_1 = 2131231115;
    public static int home_show_2 = 2131231116;
    public static int home_show_3 = 2131231117;
    public static int home_show_4 = 2131231118;
    public static int home_show_5 = 2131231119;
    public static int ic_album = 2131231120;
    public static int ic_back = 2131231121;
    public static int ic_compare = 2131231123;
    public static int ic_delete = 2131231124;
    public static int ic_download = 2131231125;
    public static int ic_edit_adjust = 2131231126;
    public static int ic_edit_crop = 2131231127;
    public static int ic_edit_filter = 2131231128;
    public static int ic_edit_fuse = 2131231129;
    public static int ic_edit_hsl = 2131231130;
    public static int ic_edit_layer = 2131231131;
    public static int ic_forward = 2131231132;
    public static int ic_home_add = 2131231133;
    public static int ic_home_setting = 2131231134;
    public static int ic_home_show_a = 2131231135;
    public static int ic_home_show_b = 2131231136;
    public static int ic_home_show_c = 2131231137;
    public static int ic_home_show_d = 2131231138;
    public static int ic_home_show_e = 2131231139;
    public static int ic_home_show_f = 2131231140;
    public static int ic_home_show_g = 2131231141;
    public static int ic_home_show_h = 2131231142;
    public static int ic_home_title = 2131231143;
    public static int ic_home_tpbj = 2131231144;
    public static int ic_launcher_background = 2131231146;
    public static int ic_launcher_foreground = 2131231147;
    public static int ic_launcher_pics = 2131231148;
    public static int ic_setting_a = 2131231156;
    public static int ic_setting_e = 2131231157;
    public static int ic_setting_t = 2131231158;
    public static int icon_adjust_ambiance = 2131231159;
    public static int icon_adjust_contrast = 2131231160;
    public static int icon_adjust_convex = 2131231161;
    public static int icon_adjust_exposure = 2131231162;
    public static int icon_adjust_fade = 2131231163;
    public static int icon_adjust_grain = 2131231164;
    public static int icon_adjust_saturation = 2131231165;
    public static int icon_adjust_sharpen = 2131231166;
    public static int icon_adjust_skintone = 2131231167;
    public static int icon_adjust_temp = 2131231168;
    public static int icon_adjust_tone = 2131231169;
    public static int icon_adjust_vibrance = 2131231170;
    public static int icon_adjust_vignette = 2131231171;
    public static int icon_apply_crop = 2131231172;
    public static int icon_back = 2131231173;
    public static int icon_border = 2131231174;
    public static int icon_bottom_menu_adjust = 2131231175;
    public static int icon_bottom_menu_crop = 2131231176;
    public static int icon_bottom_menu_effect = 2131231177;
    public static int icon_bottom_menu_filter = 2131231178;
    public static int icon_bottom_menu_hsl = 2131231179;
    public static int icon_bottom_menu_layer = 2131231180;
    public static int icon_close_crop = 2131231181;
    public static int icon_crop_flip_horizontal = 2131231182;
    public static int icon_crop_flip_vertical = 2131231183;
    public static int icon_crop_rotate_left = 2131231184;
    public static int icon_crop_rotate_right = 2131231185;
    public static int icon_effects_blend = 2131231186;
    public static int icon_effects_light = 2131231187;
    public static int icon_effects_texture = 2131231188;
    public static int icon_effects_weather = 2131231189;
    public static int icon_gallery = 2131231190;
    public static int icon_reset = 2131231191;
    public static int icon_sticker = 2131231192;
    public static int icon_text = 2131231193;
    public static int light1_1 = 2131231194;
    public static int light1_2 = 2131231195;
    public static int light1_3 = 2131231196;
    public static int light1_4 = 2131231197;
    public static int light1_5 = 2131231198;
    public static int light1_6 = 2131231199;
    public static int light1_7 = 2131231200;
    public static int light1_8 = 2131231201;
    public static int light1_9 = 2131231202;
    public static int light2_1 = 2131231203;
    public static int light2_2 = 2131231204;
    public static int light2_3 = 2131231205;
    public static int light2_4 = 2131231206;
    public static int light2_5 = 2131231207;
    public static int light2_6 = 2131231208;
    public static int light2_7 = 2131231209;
    public static int light2_8 = 2131231210;
    public static int loading_adnimation = 2131231211;
    public static int lookup_amatorka = 2131231212;
    public static int love_1 = 2131231213;
    public static int love_2 = 2131231214;
    public static int love_3 = 2131231215;
    public static int love_4 = 2131231216;
    public static int love_5 = 2131231217;
    public static int love_ic_0 = 2131231218;
    public static int neon_1 = 2131231248;
    public static int neon_2 = 2131231249;
    public static int neon_3 = 2131231250;
    public static int neon_4 = 2131231251;
    public static int neon_5 = 2131231252;
    public static int prism_1 = 2131231265;
    public static int prism_2 = 2131231266;
    public static int prism_3 = 2131231267;
    public static int prism_4 = 2131231268;
    public static int prism_5 = 2131231269;
    public static int round_corner = 2131231270;
    public static int scratch_1 = 2131231271;
    public static int scratch_2 = 2131231272;
    public static int scratch_3 = 2131231273;
    public static int scratch_4 = 2131231274;
    public static int scratch_5 = 2131231275;
    public static int seekb_rule = 2131231276;
    public static int setting_bg = 2131231277;
    public static int snow_1 = 2131231278;
    public static int snow_2 = 2131231279;
    public static int snow_3 = 2131231280;
    public static int snow_4 = 2131231281;
    public static int snow_5 = 2131231282;
    public static int stain_1 = 2131231283;
    public static int stain_2 = 2131231284;
    public static int stain_3 = 2131231285;
    public static int stain_4 = 2131231286;
    public static int stain_5 = 2131231287;
    public static int sticker_cat = 2131231288;
    public static int sticker_chicken = 2131231289;
    public static int sticker_dog = 2131231290;
    public static int sticker_emoji = 2131231291;
    public static int sticker_text = 2131231295;
    public static int sticker_tusk = 2131231297;
    public static int sunlight_1 = 2131231298;
    public static int sunlight_2 = 2131231299;
    public static int sunlight_3 = 2131231300;
    public static int sunlight_4 = 2131231301;
    public static int sunlight_5 = 2131231302;
    public static int thumb_filter = 2131231305;
    public static int vintage_1 = 2131231308;
    public static int vintage_2 = 2131231309;
    public static int vintage_3 = 2131231310;
    public static int vintage_4 = 2131231311;
    public static int vintage_5 = 2131231312;
    public static int yes_or_no_dialog_line = 2131231313;
    public static int zoominout = 2131231314;

  }

  public static final class font {

    private font() {//private constructor
    }

    public static int poppins_bold = 2131296256;
    public static int poppins_medium = 2131296257;
    public static int poppins_regular = 2131296258;

  }

  public static final class id {

    private id() {//private constructor
    }

    public static int accept_btn = 2131361807;
    public static int adjust_cancel = 2131361865;
    public static int adjust_confirm = 2131361866;
    public static int album_tv = 2131361867;
    public static int back = 2131361885;
    public static int back_iv = 2131361886;
    public static int banner_indicator = 2131361888;
    public static int border_back = 2131361896;
    public static int border_blur = 2131361897;
    public static int border_layout = 2131361898;
    public static int btn_back = 2131361904;
    public static int btn_close = 2131361905;
    public static int btn_done = 2131361906;
    public static int btn_enable = 2131361907;
    public static int btn_next = 2131361908;
    public static int cancel_tv = 2131361914;
    public static int color_btn = 2131361941;
    public static int commit_btn = 2131361942;
    public static int compare_iv = 2131361943;
    public static int contact_btn = 2131361947;
    public static int content_et = 2131361951;
    public static int content_tv = 2131361952;
    public static int cropImageView = 2131361958;
    public static int crop_btn = 2131361959;
    public static int crop_cancel = 2131361960;
    public static int crop_confirm = 2131361961;
    public static int crop_rotate_left = 2131361962;
    public static int crop_rotate_right = 2131361963;
    public static int definition_btn = 2131361973;
    public static int deleteView = 2131361974;
    public static int dialogEditText = 2131361982;
    public static int dialog_yes_or_no_btnno = 2131361984;
    public static int dialog_yes_or_no_btnyes = 2131361985;
    public static int dialog_yes_or_no_con = 2131361986;
    public static int dialog_yes_or_no_first_line = 2131361987;
    public static int dialog_yes_or_no_title = 2131361988;
    public static int effect_back = 2131362183;
    public static int effect_cancel = 2131362184;
    public static int effect_confirm = 2131362185;
    public static int effect_gallery = 2131362186;
    public static int effect_title_tv = 2131362187;
    public static int feedback_btn = 2131362199;
    public static int filter_btn = 2131362204;
    public static int filter_cancel = 2131362205;
    public static int filter_category_bg = 2131362206;
    public static int filter_category_five = 2131362207;
    public static int filter_category_four = 2131362208;
    public static int filter_category_one = 2131362209;
    public static int filter_category_three = 2131362210;
    public static int filter_category_two = 2131362211;
    public static int filter_confirm = 2131362212;
    public static int filter_edit_back = 2131362213;
    public static int filter_edit_bottom_layout = 2131362214;
    public static int filter_edit_save = 2131362215;
    public static int filter_edit_title = 2131362216;
    public static int filter_edit_top = 2131362217;
    public static int filter_name = 2131362218;
    public static int filter_names = 2131362219;
    public static int filter_rv = 2131362220;
    public static int flip_horizontal = 2131362229;
    public static int flip_vertical = 2131362230;
    public static int frame_container = 2131362235;
    public static int frame_layout = 2131362236;
    public static int gift_balance_lack_close = 2131362242;
    public static int gridView = 2131362247;
    public static int home_banner = 2131362257;
    public static int hsl_cancel = 2131362261;
    public static int hsl_confirm = 2131362262;
    public static int icon_reset = 2131362265;
    public static int icon_rotate_left = 2131362266;
    public static int imageView = 2131362272;
    public static int image_edit_magic_imageview = 2131362273;
    public static int image_filter_layout = 2131362274;
    public static int image_frame = 2131362275;
    public static int img_adjust = 2131362276;
    public static int img_background = 2131362277;
    public static int img_color = 2131362278;
    public static int img_creation = 2131362279;
    public static int img_dlt = 2131362280;
    public static int img_edit_btn = 2131362281;
    public static int img_frame = 2131362282;
    public static int img_iv = 2131362283;
    public static int img_main = 2131362284;
    public static int img_option = 2131362285;
    public static int img_reset = 2131362286;
    public static int img_save = 2131362287;
    public static int imgs = 2131362288;
    public static int itemCountView = 2131362295;
    public static int item_adjust = 2131362296;
    public static int item_resize = 2131362297;
    public static int layers_cancel = 2131362302;
    public static int layers_confirm = 2131362303;
    public static int listView = 2131362312;
    public static int list_adjust = 2131362313;
    public static int list_bg = 2131362314;
    public static int list_bg_color = 2131362315;
    public static int list_blend = 2131362316;
    public static int list_blend_type = 2131362317;
    public static int list_border = 2131362318;
    public static int list_color = 2131362319;
    public static int list_filterstype = 2131362320;
    public static int list_font = 2131362321;
    public static int list_frames = 2131362322;
    public static int list_images = 2131362323;
    public static int list_options = 2131362325;
    public static int list_resize = 2131362326;
    public static int list_sticker = 2131362327;
    public static int list_sticker_tab = 2131362328;
    public static int ll_adjust = 2131362329;
    public static int ll_bg = 2131362330;
    public static int ll_bg_color = 2131362331;
    public static int ll_blend = 2131362332;
    public static int ll_blend_type = 2131362333;
    public static int ll_border = 2131362334;
    public static int ll_color = 2131362335;
    public static int ll_crop = 2131362336;
    public static int ll_effect = 2131362337;
    public static int ll_effect_type = 2131362338;
    public static int ll_filter = 2131362339;
    public static int ll_filteritem = 2131362340;
    public static int ll_frame = 2131362341;
    public static int ll_hsl = 2131362342;
    public static int ll_itemframe = 2131362343;
    public static int ll_layers = 2131362344;
    public static int ll_light = 2131362345;
    public static int ll_option = 2131362346;
    public static int ll_resize = 2131362347;
    public static int ll_root = 2131362348;
    public static int ll_rotate = 2131362349;
    public static int ll_selectedimage = 2131362350;
    public static int ll_texture = 2131362351;
    public static int ll_weather = 2131362352;
    public static int loading_image_v = 2131362353;
    public static int name_reset = 2131362413;
    public static int overlay_light = 2131362438;
    public static int overlay_texture = 2131362439;
    public static int overlay_weather = 2131362440;
    public static int privacy_btn = 2131362456;
    public static int progressBar = 2131362457;
    public static int progress_filter_pb = 2131362459;
    public static int puzzle_image_btn = 2131362461;
    public static int refuse_btn = 2131362469;
    public static int result_iv = 2131362471;
    public static int rl_blenditem = 2131362478;
    public static int rl_container = 2131362479;
    public static int rl_filteritem = 2131362480;
    public static int rl_reseritem = 2131362481;
    public static int save_tv = 2131362486;
    public static int seekbar_adjust1 = 2131362505;
    public static int seekbar_blend = 2131362506;
    public static int seekbar_border = 2131362507;
    public static int seekbar_brightness = 2131362508;
    public static int seekbar_corner = 2131362509;
    public static int seekbar_hue = 2131362510;
    public static int seekbar_saturation = 2131362511;
    public static int seekbar_space = 2131362512;
    public static int selectedImage = 2131362515;
    public static int setting_btn = 2131362517;
    public static int show_img = 2131362525;
    public static int show_rv = 2131362527;
    public static int tab_bg = 2131362564;
    public static int tab_bg_color = 2131362565;
    public static int tab_bg_color_tv = 2131362566;
    public static int tab_bg_color_v = 2131362567;
    public static int tab_bg_tv = 2131362568;
    public static int tab_bg_v = 2131362569;
    public static int tab_border = 2131362570;
    public static int tab_border_tv = 2131362571;
    public static int tab_border_v = 2131362572;
    public static int tab_layout = 2131362573;
    public static int tab_layout_tv = 2131362574;
    public static int tab_layout_v = 2131362575;
    public static int text_adjust = 2131362600;
    public static int text_blend_type = 2131362601;
    public static int text_imgcount = 2131362602;
    public static int thumbnailView = 2131362613;
    public static int thumbnail_blend = 2131362614;
    public static int thumbnail_filter = 2131362615;
    public static int titleView = 2131362619;
    public static int title_tv = 2131362621;
    public static int txt_filter_tab = 2131362634;
    public static int txt_option = 2131362635;
    public static int txt_resize = 2131362636;
    public static int txt_rotate = 2131362637;
    public static int txt_title = 2131362638;
    public static int user_bg = 2131362644;
    public static int user_btn = 2131362645;
    public static int user_tv = 2131362646;
    public static int vip_status_tv = 2131362654;

    public static int layer_sticker = 2131362655;
    public static int layer_text = 2131362656;
    public static int album_ib = 2131362657;
    public static int menu_download = 2131362658;
    public static int progress_pb = 2131362659;
    public static int save_ib = 2131362660;
    public static int style_rv = 2131362661;
    public static int toolbar = 2131362662;
    public static int ucrop = 2131362663;
  }

  public static final class layout {

    private layout() {//private constructor
    }

    public static int action_dialog = 2131558428;
    public static int activity_collage = 2131558429;
    public static int activity_crop = 2131558430;
    public static int activity_definition = 2131558431;
    public static int activity_feedback = 2131558439;
    public static int activity_filter = 2131558440;
    public static int activity_main = 2131558441;
    public static int activity_me = 2131558442;
    public static int activity_pics_edit = 2131558443;
    public static int activity_privacy = 2131558444;
    public static int activity_select_image = 2131558445;
    public static int dialog_protocol = 2131558463;
    public static int dialog_yes_or_no = 2131558464;
    public static int fragment_gallery_album = 2131558470;
    public static int fragment_gallery_album_image = 2131558471;
    public static int item_adjust = 2131558472;
    public static int item_banner = 2131558473;
    public static int item_blend = 2131558474;
    public static int item_blend_type = 2131558475;
    public static int item_color = 2131558476;
    public static int item_creation = 2131558477;
    public static int item_filter = 2131558478;
    public static int item_font_tab = 2131558479;
    public static int item_frame = 2131558480;
    public static int item_gallery_album = 2131558481;
    public static int item_gallery_photo = 2131558482;
    public static int item_home_show = 2131558483;
    public static int item_oprion = 2131558484;
    public static int item_reset = 2131558485;
    public static int item_resize = 2131558486;
    public static int item_selected_photo = 2131558487;
    public static int stickerdialog_layout = 2131558555;
    public static int textdialog_layout = 2131558573;
    public static int tips_dialog = 2131558574;

    public static int activity_picture_preview = 2131558575;
    public static int activity_style = 2131558576;
    public static int activity_result = 2131558577;
    public static int activity_segment = 2131558578;
  }

  public static final class menu {

    private menu() {//private constructor
    }

    public static int menu_result = 2131427328;

  }

  public static final class mipmap {

    private mipmap() {//private constructor
    }

    public static int ic_launcher = 2131623936;
    public static int ic_launcher_pics = 2131623937;
    public static int ic_launcher_round = 2131623938;

  }

  public static final class raw {

    private raw() {//private constructor
    }

    public static int amaro = 2131755008;
    public static int antique = 2131755009;
    public static int beauty = 2131755010;
    public static int blackcat = 2131755011;
    public static int brannan = 2131755012;
    public static int brooklyn = 2131755013;
    public static int calm = 2131755014;
    public static int cool = 2131755015;
    public static int crayon = 2131755016;
    public static int default_fragment = 2131755017;
    public static int default_vertex = 2131755018;
    public static int earlybird = 2131755019;
    public static int editor = 2131755020;
    public static int emerald = 2131755021;
    public static int evergreen = 2131755022;
    public static int freud = 2131755023;
    public static int healthy = 2131755024;
    public static int hefe = 2131755025;
    public static int hudson = 2131755026;
    public static int inkwell = 2131755027;
    public static int kevin_new = 2131755028;
    public static int latte = 2131755029;
    public static int lomo = 2131755030;
    public static int n1977 = 2131755031;
    public static int nashville = 2131755032;
    public static int nostalgia = 2131755033;
    public static int pixar = 2131755034;
    public static int rise = 2131755035;
    public static int romance = 2131755036;
    public static int sakura = 2131755037;
    public static int sierra = 2131755038;
    public static int sketch = 2131755039;
    public static int skinwhiten = 2131755040;
    public static int suger_tablets = 2131755041;
    public static int sunrise = 2131755042;
    public static int sunset = 2131755043;
    public static int sutro = 2131755044;
    public static int sweets = 2131755045;
    public static int tender = 2131755046;
    public static int toaster2_filter_shader = 2131755047;
    public static int tone_cuver_sample = 2131755048;
    public static int valencia = 2131755049;
    public static int walden = 2131755050;
    public static int warm = 2131755051;
    public static int whitecat = 2131755052;
    public static int xproii_filter_shader = 2131755053;
    public static int fairytale = 2131755054;

  }

  public static final class string {

    private string() {//private constructor
    }

    public static int _90 = 2131820544;
    public static int app_name = 2131820573;
    public static int background_image = 2131820575;
    public static int black_icon = 2131820577;
    public static int blend = 2131820578;
    public static int border = 2131820579;
    public static int border_blur = 2131820580;
    public static int brightness = 2131820583;
    public static int close = 2131820589;
    public static int crop = 2131820591;
    public static int dialog_yes_or_no_no = 2131820592;
    public static int dialog_yes_or_no_yes = 2131820593;
    public static int done = 2131820594;
    public static int done_save = 2131820595;
    public static int effect = 2131820631;
    public static int filter_Earlybird = 2131820636;
    public static int filter_amaro = 2131820637;
    public static int filter_antique = 2131820638;
    public static int filter_beauty = 2131820639;
    public static int filter_blackcat = 2131820640;
    public static int filter_brannan = 2131820641;
    public static int filter_brooklyn = 2131820642;
    public static int filter_calm = 2131820643;
    public static int filter_cool = 2131820644;
    public static int filter_crayon = 2131820645;
    public static int filter_emerald = 2131820646;
    public static int filter_evergreen = 2131820647;
    public static int filter_fairytale = 2131820648;
    public static int filter_freud = 2131820649;
    public static int filter_healthy = 2131820650;
    public static int filter_hefe = 2131820651;
    public static int filter_hudson = 2131820652;
    public static int filter_inkwell = 2131820653;
    public static int filter_kevin = 2131820654;
    public static int filter_latte = 2131820655;
    public static int filter_lomo = 2131820656;
    public static int filter_n1977 = 2131820657;
    public static int filter_nashville = 2131820658;
    public static int filter_none = 2131820659;
    public static int filter_nostalgia = 2131820660;
    public static int filter_pixar = 2131820661;
    public static int filter_rise = 2131820662;
    public static int filter_romance = 2131820663;
    public static int filter_sakura = 2131820664;
    public static int filter_sierra = 2131820665;
    public static int filter_sketch = 2131820666;
    public static int filter_skinwhiten = 2131820667;
    public static int filter_sunrise = 2131820668;
    public static int filter_sunset = 2131820669;
    public static int filter_sutro = 2131820670;
    public static int filter_sweets = 2131820671;
    public static int filter_tender = 2131820672;
    public static int filter_toastero = 2131820673;
    public static int filter_valencia = 2131820674;
    public static int filter_walden = 2131820675;
    public static int filter_warm = 2131820676;
    public static int filter_whitecat = 2131820677;
    public static int filter_xproii = 2131820678;
    public static int gallery = 2131820679;
    public static int horizontal = 2131820687;
    public static int hue = 2131820688;
    public static int icon = 2131820689;
    public static int light = 2131820694;
    public static int light_effect = 2131820695;
    public static int plus_90 = 2131820772;
    public static int reset = 2131820818;
    public static int resize = 2131820819;
    public static int rotate = 2131820820;
    public static int saturation = 2131820821;
    public static int sticker = 2131820824;
    public static int text = 2131820825;
    public static int texture = 2131820826;
    public static int tri_editor = 2131820827;
    public static int txt_share = 2131820828;
    public static int vertical = 2131820829;
    public static int waring_out_of_memory = 2131820830;
    public static int weather = 2131820831;
    public static int privacy_policy = 2131820832;
    public static int user_agreement = 2131820833;

    public static int format_crop_result_d_d = 2131820834;
    public static int toast_cannot_retrieve_cropped_image = 2131820835;
    public static int toast_unexpected_error = 2131820836;
  }

  public static final class style {

    private style() {//private constructor
    }

    public static int BannerImage = 2131886088;
    public static int Base_Theme_PicsFilterMas = 2131886191;
    public static int CornerRadius5 = 2131886355;
    public static int Launcher = 2131886357;
    public static int RoundImage = 2131886391;
    public static int Theme_PicsFilterMas = 2131886696;
    public static int loading_dialog = 2131887145;

  }

  public static final class xml {

    private xml() {//private constructor
    }

    public static int backup_rules = 2132017152;
    public static int data_extraction_rules = 2132017153;

  }
}
