package com.vondear.rxfeature;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int capture = 2131230831;
        public static final int circle_bar_code_tool = 2131230848;
        public static final int circle_capture_code_tool = 2131230850;
        public static final int circle_qr_code_tool = 2131230854;
        public static final int code_icon = 2131230855;
        public static final int linecode_icon = 2131230969;
        public static final int next_code_tool = 2131231010;
        public static final int rxtool_scan_ray = 2131231041;
        public static final int s_img = 2131231042;
        public static final int s_left_jiantou = 2131231043;
        public static final int s_light = 2131231044;
        public static final int scan_mask = 2131231047;
        public static final int shape_small_round_blue1_code_tool = 2131231084;
        public static final int shape_small_round_blue_code_tool = 2131231085;
        public static final int transparent_bg_code_tool = 2131231110;
    }

    public static final class id {
        private id() {
        }

        public static final int about_version_code = 2131296290;
        public static final int auto_focus = 2131296328;
        public static final int bottom_mask = 2131296334;
        public static final int capture_containter = 2131296355;
        public static final int capture_crop_layout = 2131296356;
        public static final int capture_preview = 2131296357;
        public static final int capture_scan_line = 2131296358;
        public static final int complete_password = 2131296380;
        public static final int complete_qrpaword = 2131296381;
        public static final int complete_zhuce = 2131296382;
        public static final int decode = 2131296393;
        public static final int decode_failed = 2131296394;
        public static final int decode_succeeded = 2131296395;
        public static final int encode_failed = 2131296410;
        public static final int encode_succeeded = 2131296411;
        public static final int et_bar_code = 2131296416;
        public static final int et_qr_code = 2131296425;
        public static final int gridview = 2131296445;
        public static final int imageView1 = 2131296459;
        public static final int imageView2 = 2131296460;
        public static final int iv_bar_code = 2131296482;
        public static final int iv_create_bar_code = 2131296499;
        public static final int iv_create_qr_code = 2131296500;
        public static final int iv_qr_code = 2131296531;
        public static final int launch_product_query = 2131296539;
        public static final int left_mask = 2131296549;
        public static final int ll_bar = 2131296560;
        public static final int ll_bar_code = 2131296561;
        public static final int ll_bar_root = 2131296562;
        public static final int ll_code = 2131296567;
        public static final int ll_qr = 2131296584;
        public static final int ll_qr_root = 2131296585;
        public static final int ll_scan_help = 2131296588;
        public static final int ll_scaner = 2131296589;
        public static final int nestedScrollView = 2131296634;
        public static final int quit = 2131296676;
        public static final int register_phone_edittext = 2131296681;
        public static final int restart_preview = 2131296682;
        public static final int return_scan_result = 2131296683;
        public static final int right_mask = 2131296686;
        public static final int rl_title = 2131296717;
        public static final int rx_title = 2131296738;
        public static final int search_book_contents_failed = 2131296751;
        public static final int search_book_contents_succeeded = 2131296752;
        public static final int split = 2131296782;
        public static final int ticker_made_count = 2131296820;
        public static final int ticker_scan_count = 2131296821;
        public static final int activity_code_tool = 2131296311;
        public static final int top_back = 2131296840;
        public static final int top_mask = 2131296841;
        public static final int top_openpicture = 2131296842;
        public static final int webview = 2131296989;
        public static final int zhuce_title = 2131297001;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_code_tool = 2131492892;
        public static final int activity_scaner_code = 2131492896;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131820585;
    }

    public static final class style {
        private style() {
        }

        public static final int TickerTextAppearanceCodeTool = 2131886536;
    }
}
