package com.brariro.identifier.bug.ID;

public final class R {
    private R() {
    }

    public static final class color {
        public static int accentBackgroundColor = 2131034137;
        public static int accentLight100 = 2131034138;
        public static int accentLightColor = 2131034139;
        public static int appBackgroundColor = 2131034144;
        public static int black = 2131034149;
        public static int darkerAccentColor = 2131034184;
        public static int headerTextColor = 2131034231;
        public static int textColor = 2131034916;
        public static int white = 2131034919;

        private color() {
        }
    }

    public static final class drawable {
        public static int baseline_arrow_back_24 = 2131165306;
        public static int ic_launcher_background = 2131165351;
        public static int ic_launcher_foreground = 2131165352;
        public static int icon_chooseimage_camera = 2131165361;
        public static int icon_chooseimage_gallery = 2131165362;
        public static int icon_circletick = 2131165363;
        public static int icon_class = 2131165364;
        public static int icon_close = 2131165365;
        public static int icon_crown = 2131165366;
        public static int icon_family = 2131165367;
        public static int icon_genus = 2131165368;
        public static int icon_info = 2131165369;
        public static int icon_order = 2131165370;
        public static int icon_other_results = 2131165371;
        public static int icon_phylum = 2131165372;
        public static int icon_scan = 2131165373;
        public static int icon_search = 2131165374;
        public static int icon_search_notfound = 2131165375;
        public static int icon_send = 2131165376;
        public static int icon_settings = 2131165377;
        public static int icon_tick = 2131165378;
        public static int img_antbites = 2131165379;
        public static int img_bedbug = 2131165380;
        public static int img_blur_small = 2131165381;
        public static int img_chiggerbites = 2131165382;
        public static int img_flybites = 2131165383;
        public static int img_helper_ai = 2131165384;
        public static int img_lacebites = 2131165385;
        public static int img_main_spider_bug = 2131165386;
        public static int img_mosquitobite = 2131165387;
        public static int img_onboarding1 = 2131165388;
        public static int img_onboarding2 = 2131165389;
        public static int img_onboarding3 = 2131165390;
        public static int img_premium_bg = 2131165391;
        public static int img_purchase = 2131165392;
        public static int img_settings_purchase_bg = 2131165393;
        public static int img_spiderbites = 2131165394;
        public static int img_ticknote = 2131165395;
        public static int img_txt_premium = 2131165396;
        public static int round_arrow_forward_ios_24 = 2131165479;
        public static int shape_best_value_accent = 2131165480;
        public static int shape_bg_onboarding = 2131165481;
        public static int shape_border_selected = 2131165482;
        public static int shape_border_selected_purchase_card = 2131165483;
        public static int shape_divider_bottomsheet = 2131165484;
        public static int shape_event_purchase_bg = 2131165485;
        public static int shape_gradient_purchase = 2131165486;
        public static int shape_message_recieve = 2131165487;
        public static int shape_message_send = 2131165488;
        public static int shape_new_main = 2131165489;
        public static int shape_possibility = 2131165490;

        private drawable() {
        }
    }

    public static final class id {
        public static int animation_view = 2131296336;
        public static int app_bar = 2131296339;
        public static int btnContinue = 2131296359;
        public static int btnNext = 2131296360;
        public static int btnOffer = 2131296361;
        public static int btnSendMessage = 2131296362;
        public static int btnTryAgain = 2131296363;
        public static int card1 = 2131296371;
        public static int cardBiteBug = 2131296372;
        public static int cardClass = 2131296373;
        public static int cardContactUs = 2131296374;
        public static int cardFamily = 2131296375;
        public static int cardGenus = 2131296376;
        public static int cardImage = 2131296377;
        public static int cardNotFound = 2131296378;
        public static int cardOffer = 2131296379;
        public static int cardOrtder = 2131296380;
        public static int cardPhylum = 2131296381;
        public static int cardPrivacyPolicy = 2131296382;
        public static int cardSearchInsect = 2131296383;
        public static int cardSettings = 2131296384;
        public static int cardStartIdentify = 2131296385;
        public static int cardTermsOfUse = 2131296386;
        public static int cardView = 2131296387;
        public static int cardView2 = 2131296388;
        public static int cardView3 = 2131296389;
        public static int cardView4 = 2131296390;
        public static int collapsingToolbar = 2131296410;
        public static int constGoToChat = 2131296413;
        public static int constMonthly = 2131296414;
        public static int constWeekly1 = 2131296415;
        public static int constYearly = 2131296416;
        public static int constraintLayout = 2131296418;
        public static int constraintLayout1 = 2131296419;
        public static int constraintLayout2 = 2131296420;
        public static int constraintLayout3 = 2131296421;
        public static int edtChat = 2131296473;
        public static int edtSearch = 2131296474;
        public static int expandedImage = 2131296484;
        public static int iconBack = 2131296519;
        public static int iconInfoTickBites = 2131296520;
        public static int imageView = 2131296527;
        public static int imageView2 = 2131296528;
        public static int imageView3 = 2131296529;
        public static int imageView4 = 2131296530;
        public static int imageView5 = 2131296531;
        public static int img1 = 2131296532;
        public static int imgBiteBug = 2131296533;
        public static int imgBiteBugHeader = 2131296534;
        public static int imgClose = 2131296535;
        public static int imgMain = 2131296536;
        public static int imgSearch = 2131296537;
        public static int imgSearchItem = 2131296538;
        public static int img_image_title = 2131296539;
        public static int linCommonName = 2131296558;
        public static int linDescription = 2131296559;
        public static int lin_chooseImage_camera = 2131296560;
        public static int lin_chooseImage_gallery = 2131296561;
        public static int linearLayout = 2131296565;
        public static int pgSearch = 2131296689;
        public static int radioButtonMonthly = 2131296700;
        public static int radioButtonWeekly = 2131296701;
        public static int radioButtonYearly = 2131296702;
        public static int rvBiteBugs = 2131296716;
        public static int rvChat = 2131296717;
        public static int rvInformation = 2131296718;
        public static int rvOtherResults = 2131296719;
        public static int rvQuestions = 2131296720;
        public static int rvRecentPhotos = 2131296721;
        public static int rvSearch = 2131296722;
        public static int searchNow = 2131296733;
        public static int textView = 2131296807;
        public static int textView11 = 2131296808;
        public static int textView112 = 2131296809;
        public static int textView1123 = 2131296810;
        public static int textView12 = 2131296811;
        public static int textView123 = 2131296812;
        public static int textView1234 = 2131296813;
        public static int textView13 = 2131296814;
        public static int textView134 = 2131296815;
        public static int textView2 = 2131296816;
        public static int textView3 = 2131296817;
        public static int textView4 = 2131296818;
        public static int textView5 = 2131296819;
        public static int textView6 = 2131296820;
        public static int textView7 = 2131296821;
        public static int textView8 = 2131296822;
        public static int textView9 = 2131296823;
        public static int toolbar = 2131296839;
        public static int toolbar_layout = 2131296840;
        public static int txt1Name = 2131296854;
        public static int txt1Possibility = 2131296855;
        public static int txtBestValue = 2131296856;
        public static int txtClass = 2131296857;
        public static int txtDesc = 2131296858;
        public static int txtDesc1 = 2131296859;
        public static int txtDesc2 = 2131296860;
        public static int txtDescription = 2131296861;
        public static int txtFamily = 2131296862;
        public static int txtGenus = 2131296863;
        public static int txtInsectCommonName = 2131296864;
        public static int txtInsectName = 2131296865;
        public static int txtInsectPossibility = 2131296866;
        public static int txtMessageSent = 2131296867;
        public static int txtMessageTextRec = 2131296868;
        public static int txtMonthlyCross = 2131296869;
        public static int txtOrtder = 2131296870;
        public static int txtPhylum = 2131296871;
        public static int txtPopular = 2131296872;
        public static int txtShowMore = 2131296873;
        public static int txtTitle = 2131296874;
        public static int txtYearlyCrossed = 2131296875;
        public static int txt_restore = 2131296876;
        public static int view_pager = 2131296885;
        public static int view_pager_indicator = 2131296886;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_bite_bug_detail = 2131492892;
        public static int activity_bite_bug_menu = 2131492893;
        public static int activity_bug_detail = 2131492894;
        public static int activity_chat = 2131492895;
        public static int activity_final_result = 2131492896;
        public static int activity_find_match = 2131492897;
        public static int activity_loading = 2131492898;
        public static int activity_main = 2131492899;
        public static int activity_on_boarding = 2131492900;
        public static int activity_purchase = 2131492901;
        public static int activity_search = 2131492902;
        public static int activity_settings = 2131492903;
        public static int activity_taxonomy = 2131492904;
        public static int bite_bug_item = 2131492905;
        public static int bottomsheet_chooseimage = 2131492906;
        public static int bottomsheet_show_more = 2131492907;
        public static int fragment_on_boarding1 = 2131492930;
        public static int fragment_on_boarding2 = 2131492931;
        public static int fragment_on_boarding3 = 2131492932;
        public static int item_chat_recieve = 2131492933;
        public static int item_chat_send = 2131492934;
        public static int item_questions_chat = 2131492935;
        public static int other_result_item = 2131492993;
        public static int recent_photo_item = 2131492996;
        public static int rv_info_item = 2131492997;
        public static int search_single_item = 2131492998;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int app_icon = 2131623936;
        public static int ic_launcher = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int bug_loading = 2131755008;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2131820572;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820584;
        public static int gcm_defaultSenderId = 2131820610;
        public static int google_api_key = 2131820611;
        public static int google_app_id = 2131820612;
        public static int google_crash_reporting_api_key = 2131820613;
        public static int google_storage_bucket = 2131820614;
        public static int hello_blank_fragment = 2131820615;
        public static int ok_text = 2131820720;
        public static int project_id = 2131820734;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_BugIdentifier = 2131886169;
        public static int HeaderText = 2131886371;
        public static int Theme_BugIdentifier = 2131886628;
        public static int onBoardingDesc = 2131887200;
        public static int onBoardingTitle = 2131887201;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017154;

        private xml() {
        }
    }
}
