package androidx.fragment;

public final class R {

    private R() {
    }

    public static final class anim {
        public static int fragment_fast_out_extra_slow_in = 0x7f010018;

        private anim() {
        }
    }

    public static final class animator {
        public static int fragment_close_enter = 0x7f020000;
        public static int fragment_close_exit = 0x7f020001;
        public static int fragment_fade_enter = 0x7f020002;
        public static int fragment_fade_exit = 0x7f020003;
        public static int fragment_open_enter = 0x7f020004;
        public static int fragment_open_exit = 0x7f020005;

        private animator() {
        }
    }

    public static final class attr {
        public static int alpha = 0x7f040029;
        public static int font = 0x7f040081;
        public static int fontProviderAuthority = 0x7f040083;
        public static int fontProviderCerts = 0x7f040084;
        public static int fontProviderFetchStrategy = 0x7f040085;
        public static int fontProviderFetchTimeout = 0x7f040086;
        public static int fontProviderPackage = 0x7f040087;
        public static int fontProviderQuery = 0x7f040088;
        public static int fontStyle = 0x7f04008a;
        public static int fontVariationSettings = 0x7f04008b;
        public static int fontWeight = 0x7f04008c;
        public static int ttcIndex = 0x7f040114;

        private attr() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter = 0x7f06003f;
        public static int notification_icon_bg_color = 0x7f060040;
        public static int ripple_material_light = 0x7f06004a;
        public static int secondary_text_default_material_light = 0x7f06004c;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 0x7f070053;
        public static int compat_button_inset_vertical_material = 0x7f070054;
        public static int compat_button_padding_horizontal_material = 0x7f070055;
        public static int compat_button_padding_vertical_material = 0x7f070056;
        public static int compat_control_corner_material = 0x7f070057;
        public static int compat_notification_large_icon_max_height = 0x7f070058;
        public static int compat_notification_large_icon_max_width = 0x7f070059;
        public static int notification_action_icon_size = 0x7f070063;
        public static int notification_action_text_size = 0x7f070064;
        public static int notification_big_circle_margin = 0x7f070065;
        public static int notification_content_margin_start = 0x7f070066;
        public static int notification_large_icon_height = 0x7f070067;
        public static int notification_large_icon_width = 0x7f070068;
        public static int notification_main_column_padding_top = 0x7f070069;
        public static int notification_media_narrow_margin = 0x7f07006a;
        public static int notification_right_icon_size = 0x7f07006b;
        public static int notification_right_side_padding_top = 0x7f07006c;
        public static int notification_small_icon_background_padding = 0x7f07006d;
        public static int notification_small_icon_size_as_large = 0x7f07006e;
        public static int notification_subtext_size = 0x7f07006f;
        public static int notification_top_pad = 0x7f070070;
        public static int notification_top_pad_large_text = 0x7f070071;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 0x7f080106;
        public static int notification_bg = 0x7f080107;
        public static int notification_bg_low = 0x7f080108;
        public static int notification_bg_low_normal = 0x7f080109;
        public static int notification_bg_low_pressed = 0x7f08010a;
        public static int notification_bg_normal = 0x7f08010b;
        public static int notification_bg_normal_pressed = 0x7f08010c;
        public static int notification_icon_background = 0x7f08010d;
        public static int notification_template_icon_bg = 0x7f08010e;
        public static int notification_template_icon_low_bg = 0x7f08010f;
        public static int notification_tile_bg = 0x7f080110;
        public static int notify_panel_notification_icon_bg = 0x7f080111;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 0x7f09000a;
        public static int accessibility_custom_action_0 = 0x7f09000b;
        public static int accessibility_custom_action_1 = 0x7f09000c;
        public static int accessibility_custom_action_10 = 0x7f09000d;
        public static int accessibility_custom_action_11 = 0x7f09000e;
        public static int accessibility_custom_action_12 = 0x7f09000f;
        public static int accessibility_custom_action_13 = 0x7f090010;
        public static int accessibility_custom_action_14 = 0x7f090011;
        public static int accessibility_custom_action_15 = 0x7f090012;
        public static int accessibility_custom_action_16 = 0x7f090013;
        public static int accessibility_custom_action_17 = 0x7f090014;
        public static int accessibility_custom_action_18 = 0x7f090015;
        public static int accessibility_custom_action_19 = 0x7f090016;
        public static int accessibility_custom_action_2 = 0x7f090017;
        public static int accessibility_custom_action_20 = 0x7f090018;
        public static int accessibility_custom_action_21 = 0x7f090019;
        public static int accessibility_custom_action_22 = 0x7f09001a;
        public static int accessibility_custom_action_23 = 0x7f09001b;
        public static int accessibility_custom_action_24 = 0x7f09001c;
        public static int accessibility_custom_action_25 = 0x7f09001d;
        public static int accessibility_custom_action_26 = 0x7f09001e;
        public static int accessibility_custom_action_27 = 0x7f09001f;
        public static int accessibility_custom_action_28 = 0x7f090020;
        public static int accessibility_custom_action_29 = 0x7f090021;
        public static int accessibility_custom_action_3 = 0x7f090022;
        public static int accessibility_custom_action_30 = 0x7f090023;
        public static int accessibility_custom_action_31 = 0x7f090024;
        public static int accessibility_custom_action_4 = 0x7f090025;
        public static int accessibility_custom_action_5 = 0x7f090026;
        public static int accessibility_custom_action_6 = 0x7f090027;
        public static int accessibility_custom_action_7 = 0x7f090028;
        public static int accessibility_custom_action_8 = 0x7f090029;
        public static int accessibility_custom_action_9 = 0x7f09002a;
        public static int action_container = 0x7f090032;
        public static int action_divider = 0x7f090034;
        public static int action_image = 0x7f090035;
        public static int action_text = 0x7f09003b;
        public static int actions = 0x7f09003c;
        public static int async = 0x7f090041;
        public static int blocking = 0x7f090043;
        public static int chronometer = 0x7f0900a0;
        public static int dialog_button = 0x7f0900b2;
        public static int forever = 0x7f0900b8;
        public static int fragment_container_view_tag = 0x7f0900b9;
        public static int icon = 0x7f0900bd;
        public static int icon_group = 0x7f0900be;
        public static int info = 0x7f0900c1;
        public static int italic = 0x7f0900c3;
        public static int line1 = 0x7f0900c4;
        public static int line3 = 0x7f0900c5;
        public static int normal = 0x7f090101;
        public static int notification_background = 0x7f090102;
        public static int notification_main_column = 0x7f090103;
        public static int notification_main_column_container = 0x7f090104;
        public static int right_icon = 0x7f09010b;
        public static int right_side = 0x7f09010c;
        public static int special_effects_controller_view_tag = 0x7f090123;
        public static int tag_accessibility_actions = 0x7f09012b;
        public static int tag_accessibility_clickable_spans = 0x7f09012c;
        public static int tag_accessibility_heading = 0x7f09012d;
        public static int tag_accessibility_pane_title = 0x7f09012e;
        public static int tag_screen_reader_focusable = 0x7f090132;
        public static int tag_transition_group = 0x7f090134;
        public static int tag_unhandled_key_event_manager = 0x7f090135;
        public static int tag_unhandled_key_listeners = 0x7f090136;
        public static int text = 0x7f090138;
        public static int text2 = 0x7f090139;
        public static int time = 0x7f090140;
        public static int title = 0x7f090141;
        public static int view_tree_lifecycle_owner = 0x7f09014a;
        public static int view_tree_saved_state_registry_owner = 0x7f09014c;
        public static int view_tree_view_model_store_owner = 0x7f09014d;
        public static int visible_removing_fragment_view_tag = 0x7f09014e;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 0x7f0a0004;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 0x7f0c001c;
        public static int notification_action = 0x7f0c0021;
        public static int notification_action_tombstone = 0x7f0c0022;
        public static int notification_template_custom_big = 0x7f0c0023;
        public static int notification_template_icon_group = 0x7f0c0024;
        public static int notification_template_part_chronometer = 0x7f0c0025;
        public static int notification_template_part_time = 0x7f0c0026;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 0x7f0d001f;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 0x7f0e00ee;
        public static int TextAppearance_Compat_Notification_Info = 0x7f0e00ef;
        public static int TextAppearance_Compat_Notification_Line2 = 0x7f0e00f0;
        public static int TextAppearance_Compat_Notification_Time = 0x7f0e00f1;
        public static int TextAppearance_Compat_Notification_Title = 0x7f0e00f2;
        public static int Widget_Compat_NotificationActionContainer = 0x7f0e015e;
        public static int Widget_Compat_NotificationActionText = 0x7f0e015f;

        private style() {
        }
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 0x00000003;
        public static int ColorStateListItem_android_alpha = 0x00000001;
        public static int ColorStateListItem_android_color = 0x00000000;
        public static int ColorStateListItem_android_lStar = 0x00000002;
        public static int ColorStateListItem_lStar = 0x00000004;
        public static int FontFamilyFont_android_font = 0x00000000;
        public static int FontFamilyFont_android_fontStyle = 0x00000002;
        public static int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static int FontFamilyFont_android_fontWeight = 0x00000001;
        public static int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static int FontFamilyFont_font = 0x00000005;
        public static int FontFamilyFont_fontStyle = 0x00000006;
        public static int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static int FontFamilyFont_fontWeight = 0x00000008;
        public static int FontFamilyFont_ttcIndex = 0x00000009;
        public static int FontFamily_fontProviderAuthority = 0x00000000;
        public static int FontFamily_fontProviderCerts = 0x00000001;
        public static int FontFamily_fontProviderFetchStrategy = 0x00000002;
        public static int FontFamily_fontProviderFetchTimeout = 0x00000003;
        public static int FontFamily_fontProviderPackage = 0x00000004;
        public static int FontFamily_fontProviderQuery = 0x00000005;
        public static int FontFamily_fontProviderSystemFontFamily = 0x00000006;
        public static int FragmentContainerView_android_name = 0x00000000;
        public static int FragmentContainerView_android_tag = 0x00000001;
        public static int Fragment_android_id = 0x00000001;
        public static int Fragment_android_name = 0x00000000;
        public static int Fragment_android_tag = 0x00000002;
        public static int GradientColorItem_android_color = 0x00000000;
        public static int GradientColorItem_android_offset = 0x00000001;
        public static int GradientColor_android_centerColor = 0x00000007;
        public static int GradientColor_android_centerX = 0x00000003;
        public static int GradientColor_android_centerY = 0x00000004;
        public static int GradientColor_android_endColor = 0x00000001;
        public static int GradientColor_android_endX = 0x0000000a;
        public static int GradientColor_android_endY = 0x0000000b;
        public static int GradientColor_android_gradientRadius = 0x00000005;
        public static int GradientColor_android_startColor = 0x00000000;
        public static int GradientColor_android_startX = 0x00000008;
        public static int GradientColor_android_startY = 0x00000009;
        public static int GradientColor_android_tileMode = 0x00000006;
        public static int GradientColor_android_type = 0x00000002;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968617, 2130968732};
        public static int[] FontFamily = {2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968705, 2130968714, 2130968715, 2130968716, 2130968852};
        public static int[] Fragment = {16842755, 16842960, 16842961};
        public static int[] FragmentContainerView = {16842755, 16842961};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};

        private styleable() {
        }
    }
}
