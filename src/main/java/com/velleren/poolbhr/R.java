package com.velleren.poolbhr;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_down = 2131034156;
        public static final int slide_up = 2131034157;

        private anim() {
        }
    }

    public static final class animator {
        public static final int fade_in = 2130837507;
        public static final int fade_out = 2130837508;

        private animator() {
        }
    }

    public static final class array {
        public static final int array = 2130903040;

        private array() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int colorAccent = 2131099702;
        public static final int colorPrimary = 2131099703;
        public static final int colorPrimaryDark = 2131099704;
        public static final int evening = 2131099764;
        public static final int faded = 2131099765;
        public static final int greenbk = 2131099768;
        public static final int grey = 2131099769;
        public static final int greyy = 2131099770;
        public static final int inactivedots = 2131099773;
        public static final int lightblue = 2131099775;
        public static final int lightgrey = 2131099776;
        public static final int lightpurple = 2131099777;
        public static final int lightyellow = 2131099778;
        public static final int lll = 2131099779;
        public static final int morning = 2131100381;
        public static final int navigation_bottom_selector = 2131100437;
        public static final int pink = 2131100442;
        public static final int red = 2131100812;
        public static final int semiTransparentColor = 2131100819;
        public static final int successColor = 2131100820;
        public static final int white = 2131100831;
        public static final int yellow = 2131100832;

        private color() {
        }
    }

    public static final class drawable {
        public static final int about = 2131230842;
        public static final int about_app = 2131230843;
        public static final int about_bk = 2131230844;
        public static final int addbuilding = 2131230845;
        public static final int alert_button = 2131230848;
        public static final int arrow1 = 2131230849;
        public static final int background_nav_item = 2131230852;
        public static final int black_dot = 2131230853;
        public static final int blue_dot = 2131230854;
        public static final int blue_shape = 2131230855;
        public static final int brown_shape = 2131230856;
        public static final int building = 2131230865;
        public static final int button_shape = 2131230866;
        public static final int button_shape2 = 2131230867;
        public static final int calendar = 2131230868;
        public static final int call = 2131230869;
        public static final int cash = 2131230870;
        public static final int circular_border = 2131230872;
        public static final int close = 2131230873;
        public static final int contact = 2131230893;
        public static final int contactphone = 2131230894;
        public static final int delete_review = 2131230895;
        public static final int down_arrow = 2131230901;
        public static final int edit_review = 2131230902;
        public static final int edit_rounded = 2131230903;
        public static final int edit_search = 2131230904;
        public static final int edit_shape = 2131230905;
        public static final int edittextborder2 = 2131230906;
        public static final int email = 2131230907;
        public static final int empty_heart = 2131230908;
        public static final int envelope = 2131230909;
        public static final int evening_day_layout = 2131230910;
        public static final int evening_dot = 2131230911;
        public static final int eye = 2131230912;
        public static final int facebook = 2131230913;
        public static final int fav = 2131230916;
        public static final int fav_icon = 2131230917;
        public static final int filter = 2131230918;
        public static final int full_day_dot = 2131231166;
        public static final int full_day_layout = 2131231167;
        public static final int global = 2131231168;
        public static final int grey_shape = 2131231171;
        public static final int grey_shape2 = 2131231172;
        public static final int grey_stroke = 2131231173;
        public static final int grid = 2131231174;
        public static final int heart = 2131231175;
        public static final int home = 2131231176;
        public static final int ic_action_name = 2131231177;
        public static final int ic_launcher_background = 2131231194;
        public static final int ic_launcher_foreground = 2131231195;
        public static final int ic_top = 2131231204;
        public static final int ic_whatsapp = 2131231205;
        public static final int in = 2131231206;
        public static final int instagram = 2131231208;
        public static final int invite = 2131231209;
        public static final int lang = 2131231210;
        public static final int line_seperator2 = 2131231211;
        public static final int list = 2131231212;
        public static final int location = 2131231213;
        public static final int lock = 2131231214;
        public static final int logo = 2131231215;
        public static final int logout = 2131231216;
        public static final int map_marker = 2131231228;
        public static final int message = 2131231241;
        public static final int moon = 2131231242;
        public static final int more = 2131231243;
        public static final int morning_day_layout = 2131231244;
        public static final int morning_dot = 2131231245;
        public static final int my_custom_day_layout = 2131231283;
        public static final int myaccount = 2131231284;
        public static final int name = 2131231285;
        public static final int notification = 2131231287;
        public static final int notification_item = 2131231296;
        public static final int notify = 2131231301;
        public static final int offers = 2131231303;
        public static final int oo = 2131231304;
        public static final int orders = 2131231305;
        public static final int out = 2131231306;
        public static final int phone = 2131231307;
        public static final int rect = 2131231316;
        public static final int rectangle = 2131231317;
        public static final int red_heart = 2131231318;
        public static final int red_shape = 2131231319;
        public static final int reservations = 2131231320;
        public static final int right_arrow = 2131231321;
        public static final int rounded_button2 = 2131231322;
        public static final int rounded_frame = 2131231323;
        public static final int rounded_icon = 2131231324;
        public static final int rounded_logo = 2131231325;
        public static final int rounded_rect = 2131231326;
        public static final int rounded_selected = 2131231327;
        public static final int rounded_white = 2131231328;
        public static final int rounded_white_up = 2131231329;
        public static final int roundedcorners = 2131231330;
        public static final int search = 2131231331;
        public static final int search_icon = 2131231332;
        public static final int serch = 2131231333;
        public static final int settings = 2131231334;
        public static final int share = 2131231335;
        public static final int sms = 2131231336;
        public static final int snapchat = 2131231337;
        public static final int sort = 2131231338;
        public static final int splash = 2131231339;
        public static final int splash_logo = 2131231340;
        public static final int star = 2131231341;
        public static final int sun = 2131231342;
        public static final int tab_select = 2131231343;
        public static final int terms = 2131231344;
        public static final int time_shape = 2131231346;
        public static final int twitter = 2131231350;
        public static final int user = 2131231351;
        public static final int whats = 2131231352;
        public static final int whatsapp = 2131231353;
        public static final int white_back = 2131231354;
        public static final int white_moon = 2131231355;
        public static final int white_shape = 2131231356;
        public static final int white_sun = 2131231357;
        public static final int yellow_button = 2131231358;
        public static final int yellow_dot = 2131231359;
        public static final int yellow_shape = 2131231360;

        private drawable() {
        }
    }

    public static final class font {
        public static final int font_family = 2131296256;
        public static final int myriad = 2131296257;
        public static final int myriad_bold = 2131296258;
        public static final int stc_bold = 2131296259;
        public static final int stcregular = 2131296260;

        private font() {
        }
    }

    public static final class id {
        public static final int ad_rel = 2131361930;
        public static final int add_comment = 2131361932;
        public static final int add_rate = 2131361933;
        public static final int appname_txt = 2131361945;
        public static final int arrow = 2131361947;
        public static final int back = 2131361955;
        public static final int bar = 2131361957;
        public static final int benfit = 2131361963;
        public static final int benfitRel = 2131361964;
        public static final int benfit_image = 2131361965;
        public static final int btn_activate = 2131361978;
        public static final int btn_add_reservation = 2131361979;
        public static final int btn_addreview = 2131361980;
        public static final int btn_approve = 2131361981;
        public static final int btn_avaliable = 2131361982;
        public static final int btn_call = 2131361983;
        public static final int btn_change_lang = 2131361984;
        public static final int btn_change_price = 2131361985;
        public static final int btn_close_period = 2131361986;
        public static final int btn_confirm = 2131361987;
        public static final int btn_contact = 2131361988;
        public static final int btn_delete = 2131361989;
        public static final int btn_details = 2131361990;
        public static final int btn_edit = 2131361991;
        public static final int btn_login = 2131361992;
        public static final int btn_logout = 2131361993;
        public static final int btn_map = 2131361994;
        public static final int btn_open_period = 2131361995;
        public static final int btn_periods = 2131361996;
        public static final int btn_reviews = 2131361997;
        public static final int btn_search = 2131361998;
        public static final int btn_showall = 2131361999;
        public static final int btn_signup = 2131362000;
        public static final int btn_spec = 2131362001;
        public static final int btn_timein = 2131362002;
        public static final int btn_timeout = 2131362003;
        public static final int btn_whatsapp = 2131362004;
        public static final int calendarView = 2131362007;
        public static final int cardView = 2131362011;
        public static final int card_edit = 2131362013;
        public static final int card_image = 2131362014;
        public static final int cardview_pricelimit = 2131362015;
        public static final int cash = 2131362017;
        public static final int cashRel = 2131362018;
        public static final int cash_image = 2131362019;
        public static final int check_evening = 2131362031;
        public static final int check_morning = 2131362032;
        public static final int checkbox = 2131362033;
        public static final int chipNavigation = 2131362035;
        public static final int close = 2131362042;
        public static final int container = 2131362050;
        public static final int containerWhatsApp = 2131362051;
        public static final int country_spn = 2131362060;
        public static final int credit = 2131362062;
        public static final int creditRel = 2131362063;
        public static final int credit_image = 2131362064;
        public static final int date_layout = 2131362070;
        public static final int date_txt = 2131362072;
        public static final int debit = 2131362073;
        public static final int debitRel = 2131362074;
        public static final int debit_image = 2131362075;
        public static final int drawer_layout = 2131362105;
        public static final int edit = 2131362113;
        public static final int edit_client = 2131362115;
        public static final int edit_search = 2131362117;
        public static final int edittxt_email = 2131362119;
        public static final int edittxt_name = 2131362120;
        public static final int edittxt_password = 2131362121;
        public static final int edittxt_phone = 2131362122;
        public static final int email = 2131362124;
        public static final int email_txt = 2131362125;
        public static final int empty_red_layout = 2131362127;
        public static final int entry_txt = 2131362133;
        public static final int evening = 2131362135;
        public static final int evening_layout = 2131362136;
        public static final int exit_txt = 2131362138;
        public static final int eye = 2131362141;
        public static final int fees_txt = 2131362144;
        public static final int filter = 2131362149;
        public static final int full_day = 2131362162;
        public static final int full_layout = 2131362163;
        public static final int guest = 2131362174;
        public static final int image = 2131362191;
        public static final int imageView = 2131362192;
        public static final int img = 2131362195;
        public static final int img_back = 2131362196;
        public static final int img_delete = 2131362198;
        public static final int img_edit = 2131362200;
        public static final int img_facebook = 2131362201;
        public static final int img_fav = 2131362202;
        public static final int img_filter = 2131362203;
        public static final int img_grid = 2131362204;
        public static final int img_instagram = 2131362205;
        public static final int img_linked = 2131362206;
        public static final int img_moon = 2131362207;
        public static final int img_share = 2131362208;
        public static final int img_sort = 2131362209;
        public static final int img_sun = 2131362210;
        public static final int img_whatsapp = 2131362211;
        public static final int imgview_ad_item_placeholder = 2131362212;
        public static final int imgview_arrow_price = 2131362213;
        public static final int imgview_device_bottom = 2131362214;
        public static final int imgview_item = 2131362215;
        public static final int imgview_notification_item = 2131362216;
        public static final int imgview_slider_item = 2131362217;
        public static final int invite = 2131362223;
        public static final int iv = 2131362228;
        public static final int layout = 2131362232;
        public static final int layout_address = 2131362233;
        public static final int layout_email = 2131362234;
        public static final int layout_filter = 2131362235;
        public static final int layout_phone = 2131362236;
        public static final int layout_root = 2131362237;
        public static final int layout_swiperefresh = 2131362238;
        public static final int layout_website = 2131362239;
        public static final int lin = 2131362244;
        public static final int lin1 = 2131362245;
        public static final int lin_period = 2131362246;
        public static final int lin_price = 2131362247;
        public static final int line = 2131362248;
        public static final int line2 = 2131362250;
        public static final int line3 = 2131362251;
        public static final int linear1 = 2131362253;
        public static final int linear2 = 2131362254;
        public static final int login = 2131362259;
        public static final int login_back = 2131362260;
        public static final int login_i = 2131362261;
        public static final int logo = 2131362262;
        public static final int main_layout = 2131362264;
        public static final int map = 2131362265;
        public static final int marker = 2131362266;
        public static final int message = 2131362294;
        public static final int morning = 2131362306;
        public static final int morning_layout = 2131362307;
        public static final int name = 2131362334;
        public static final int navigation_calendar = 2131362341;
        public static final int navigation_fav = 2131362342;
        public static final int navigation_home = 2131362344;
        public static final int navigation_more = 2131362345;
        public static final int navigation_notify = 2131362346;
        public static final int navigation_reservations = 2131362347;
        public static final int navigation_search = 2131362348;
        public static final int navigation_settings = 2131362349;
        public static final int no = 2131362354;
        public static final int notes_txt = 2131362360;
        public static final int number = 2131362364;
        public static final int o = 2131362365;
        public static final int offers_recycler = 2131362367;
        public static final int offers_recycler2 = 2131362368;
        public static final int ok = 2131362369;
        public static final int oo = 2131362372;
        public static final int orders_recycler = 2131362387;
        public static final int out = 2131362389;
        public static final int paid_txt = 2131362395;
        public static final int pay = 2131362404;
        public static final int payment_recycler = 2131362405;
        public static final int pdf = 2131362406;
        public static final int period_recycler = 2131362409;
        public static final int phone_txt = 2131362410;
        public static final int pinview_code = 2131362412;
        public static final int price_txt = 2131362437;
        public static final int progress = 2131362438;
        public static final int progressBar = 2131362439;
        public static final int rate = 2131362444;
        public static final int recycler_filter = 2131362449;
        public static final int recycler_home = 2131362450;
        public static final int recycler_images = 2131362451;
        public static final int recycler_notifications = 2131362452;
        public static final int recycler_sidemenu = 2131362453;
        public static final int recycler_types = 2131362454;
        public static final int region = 2131362455;
        public static final int region_recycler = 2131362456;
        public static final int region_spinner = 2131362457;
        public static final int rel = 2131362458;
        public static final int rel_price = 2131362459;
        public static final int rel_region = 2131362460;
        public static final int remain_rel = 2131362461;
        public static final int remaining_txt = 2131362462;
        public static final int report_layout = 2131362464;
        public static final int res_eterprise = 2131362465;
        public static final int res_insurance = 2131362466;
        public static final int res_owner_name_txt = 2131362467;
        public static final int res_responsible_txt = 2131362468;
        public static final int reviews_recycler = 2131362470;
        public static final int services_recycler = 2131362506;
        public static final int share = 2131362507;
        public static final int signup = 2131362514;
        public static final int size_recycler = 2131362517;
        public static final int slider = 2131362521;
        public static final int sliderRange = 2131362522;
        public static final int sms = 2131362523;
        public static final int sort = 2131362528;
        public static final int spinner_region = 2131362532;
        public static final int star = 2131362543;
        public static final int sub_services_recycler = 2131362553;
        public static final int tab_layout = 2131362560;
        public static final int text = 2131362575;
        public static final int times = 2131362599;
        public static final int title = 2131362600;
        public static final int title2 = 2131362601;
        public static final int toolbar = 2131362608;
        public static final int toolbar_bar = 2131362609;
        public static final int txt = 2131362625;
        public static final int txt1 = 2131362626;
        public static final int txt2 = 2131362627;
        public static final int txt_address = 2131362628;
        public static final int txt_attachments = 2131362629;
        public static final int txt_benfit = 2131362630;
        public static final int txt_cash = 2131362631;
        public static final int txt_code = 2131362632;
        public static final int txt_comment = 2131362633;
        public static final int txt_content = 2131362634;
        public static final int txt_count = 2131362635;
        public static final int txt_credit = 2131362636;
        public static final int txt_date = 2131362637;
        public static final int txt_date_application = 2131362638;
        public static final int txt_debit = 2131362639;
        public static final int txt_email = 2131362640;
        public static final int txt_entity = 2131362641;
        public static final int txt_evening = 2131362642;
        public static final int txt_evening_title = 2131362643;
        public static final int txt_family = 2131362644;
        public static final int txt_features = 2131362645;
        public static final int txt_from = 2131362646;
        public static final int txt_insurance = 2131362647;
        public static final int txt_morning = 2131362648;
        public static final int txt_morning_title = 2131362649;
        public static final int txt_msg = 2131362650;
        public static final int txt_name = 2131362651;
        public static final int txt_notes = 2131362652;
        public static final int txt_number = 2131362653;
        public static final int txt_paid = 2131362654;
        public static final int txt_payment = 2131362655;
        public static final int txt_people_number = 2131362656;
        public static final int txt_period = 2131362657;
        public static final int txt_phone = 2131362658;
        public static final int txt_price = 2131362659;
        public static final int txt_price2 = 2131362660;
        public static final int txt_price_discount = 2131362661;
        public static final int txt_price_title = 2131362662;
        public static final int txt_price_title1 = 2131362663;
        public static final int txt_price_title2 = 2131362664;
        public static final int txt_prices = 2131362665;
        public static final int txt_rating = 2131362666;
        public static final int txt_remain = 2131362667;
        public static final int txt_res_num = 2131362668;
        public static final int txt_reservations = 2131362669;
        public static final int txt_results = 2131362670;
        public static final int txt_size = 2131362671;
        public static final int txt_spec = 2131362672;
        public static final int txt_spec_value = 2131362673;
        public static final int txt_specifications = 2131362674;
        public static final int txt_terms = 2131362675;
        public static final int txt_terms_value = 2131362676;
        public static final int txt_time = 2131362677;
        public static final int txt_title = 2131362678;
        public static final int txt_to = 2131362679;
        public static final int txt_username = 2131362680;
        public static final int txt_views = 2131362681;
        public static final int txt_website = 2131362682;
        public static final int txtview_activatecode_title = 2131362683;
        public static final int txtview_date = 2131362684;
        public static final int txtview_donot_have_account = 2131362685;
        public static final int txtview_forgot_password = 2131362686;
        public static final int txtview_item = 2131362687;
        public static final int txtview_item_title = 2131362688;
        public static final int txtview_normal = 2131362689;
        public static final int txtview_order_status = 2131362690;
        public static final int txtview_owner = 2131362691;
        public static final int txtview_validation_error = 2131362692;
        public static final int txtview_weekend = 2131362693;
        public static final int txtviewtitle = 2131362694;
        public static final int unit = 2131362697;
        public static final int unit_number_rel = 2131362698;
        public static final int user_img = 2131362702;
        public static final int useremail_txt = 2131362703;
        public static final int username_txt = 2131362704;
        public static final int video = 2131362707;
        public static final int viewpager = 2131362714;
        public static final int whatsapp = 2131362720;
        public static final int yes = 2131362731;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_check_phone = 2131558428;
        public static final int activity_code = 2131558429;
        public static final int activity_enter_phone = 2131558430;
        public static final int activity_gallery = 2131558431;
        public static final int activity_grid = 2131558432;
        public static final int activity_login = 2131558433;
        public static final int activity_main = 2131558434;
        public static final int activity_owner_main = 2131558435;
        public static final int activity_payment2 = 2131558436;
        public static final int activity_reset_password = 2131558437;
        public static final int activity_sign_up = 2131558438;
        public static final int activity_splash = 2131558439;
        public static final int ad_item = 2131558440;
        public static final int alert_layout = 2131558441;
        public static final int cell_arrange = 2131558445;
        public static final int cell_country = 2131558446;
        public static final int cell_filter = 2131558447;
        public static final int cell_home_section = 2131558448;
        public static final int cell_nav_item = 2131558449;
        public static final int cell_notification = 2131558450;
        public static final int cell_offer = 2131558451;
        public static final int cell_offer_grid = 2131558452;
        public static final int cell_pool_layout = 2131558453;
        public static final int cell_region = 2131558454;
        public static final int cell_reservation = 2131558455;
        public static final int cell_reviews = 2131558456;
        public static final int cell_service = 2131558457;
        public static final int cell_stadium = 2131558458;
        public static final int cell_sub_service = 2131558459;
        public static final int congratulations = 2131558462;
        public static final int fragment_aboutus = 2131558480;
        public static final int fragment_add_building = 2131558481;
        public static final int fragment_add_reservation = 2131558482;
        public static final int fragment_change_period_price = 2131558483;
        public static final int fragment_check_availability = 2131558484;
        public static final int fragment_close_period = 2131558485;
        public static final int fragment_contactus = 2131558486;
        public static final int fragment_current_orders = 2131558487;
        public static final int fragment_date = 2131558488;
        public static final int fragment_details = 2131558489;
        public static final int fragment_edit_profile = 2131558490;
        public static final int fragment_entry = 2131558491;
        public static final int fragment_filter = 2131558492;
        public static final int fragment_filter_result = 2131558493;
        public static final int fragment_home = 2131558494;
        public static final int fragment_last_orders = 2131558495;
        public static final int fragment_map = 2131558496;
        public static final int fragment_my_pools = 2131558497;
        public static final int fragment_navigation = 2131558498;
        public static final int fragment_notification = 2131558499;
        public static final int fragment_offers = 2131558500;
        public static final int fragment_orders = 2131558501;
        public static final int fragment_periods = 2131558502;
        public static final int fragment_reservation_details = 2131558503;
        public static final int fragment_reviews = 2131558504;
        public static final int fragment_search = 2131558505;
        public static final int fragment_settings = 2131558506;
        public static final int fragment_specifications = 2131558507;
        public static final int fragment_stadium_details = 2131558508;
        public static final int fragment_terms = 2131558509;
        public static final int grid_layout = 2131558510;
        public static final int header = 2131558511;
        public static final int layout_toolbar2 = 2131558518;
        public static final int message_popup = 2131558538;
        public static final int payment_popup = 2131558586;
        public static final int pop_adv = 2131558595;
        public static final int report_layout = 2131558596;
        public static final int review_layout = 2131558597;
        public static final int slider_layout = 2131558601;
        public static final int sort_layout = 2131558602;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_bottom_navigation = 2131689472;
        public static final int menu_owner_bottom_navigation = 2131689473;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_round = 2131755009;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int about = 2131951643;
        public static final int activate_code = 2131951644;
        public static final int add = 2131951645;
        public static final int add_property = 2131951646;
        public static final int add_reservation = 2131951647;
        public static final int add_review = 2131951648;
        public static final int app_name = 2131951650;
        public static final int approve = 2131951652;
        public static final int arrival_time = 2131951653;
        public static final int attachments = 2131951654;
        public static final int bhd = 2131951655;
        public static final int book = 2131951656;
        public static final int by = 2131951663;
        public static final int calendarr = 2131951665;
        public static final int call = 2131951666;
        public static final int cancel = 2131951674;
        public static final int change_language = 2131951675;
        public static final int change_price = 2131951676;
        public static final int check_availability = 2131951680;
        public static final int choose_language = 2131951681;
        public static final int choose_payment = 2131951682;
        public static final int choose_period = 2131951683;
        public static final int choose_periods = 2131951684;
        public static final int choose_verify = 2131951685;
        public static final int client_name = 2131951688;
        public static final int close_period = 2131951689;
        public static final int code_message_sent = 2131951690;
        public static final int code_number = 2131951691;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951692;
        public static final int complete_data = 2131951711;
        public static final int complete_profile = 2131951712;
        public static final int confirm = 2131951713;
        public static final int contact = 2131951714;
        public static final int contact_owner = 2131951715;
        public static final int current_orders = 2131951717;
        public static final int date = 2131951718;
        public static final int day = 2131951719;
        public static final int delete_reservation = 2131951720;
        public static final int delete_review = 2131951721;
        public static final int departure_time = 2131951722;
        public static final int details = 2131951723;
        public static final int donothaveaccount = 2131951725;
        public static final int edit_profile = 2131951726;
        public static final int edit_reservation = 2131951727;
        public static final int email = 2131951728;
        public static final int empty_notification_list = 2131951729;
        public static final int enter_phone = 2131951730;
        public static final int enter_phone_reset = 2131951731;
        public static final int enter_rating = 2131951732;
        public static final int enter_review = 2131951733;
        public static final int enterprise_name = 2131951734;
        public static final int entity = 2131951735;
        public static final int entry = 2131951736;
        public static final int entry_time = 2131951737;
        public static final int error = 2131951738;
        public static final int evening = 2131951741;
        public static final int evening_time = 2131951742;
        public static final int exis = 2131951743;
        public static final int family = 2131951750;
        public static final int family_individuals = 2131951751;
        public static final int favourite = 2131951752;
        public static final int features = 2131951754;
        public static final int fill_fields_first = 2131951755;
        public static final int filter = 2131951756;
        public static final int forgot_password = 2131951757;
        public static final int from = 2131951758;
        public static final int full_day = 2131951759;
        public static final int gcm_defaultSenderId = 2131951760;
        public static final int google_api_key = 2131951761;
        public static final int google_app_id = 2131951762;
        public static final int google_crash_reporting_api_key = 2131951763;
        public static final int google_maps_key = 2131951764;
        public static final int google_storage_bucket = 2131951765;
        public static final int guest = 2131951766;
        public static final int haveaccount = 2131951767;
        public static final int hello_blank_fragment = 2131951768;
        public static final int hide_all = 2131951769;
        public static final int home = 2131951771;
        public static final int insurance = 2131951773;
        public static final int invalid_code = 2131951774;
        public static final int invalid_email = 2131951775;
        public static final int invite = 2131951776;
        public static final int language = 2131951778;
        public static final int login = 2131951779;
        public static final int login_first = 2131951780;
        public static final int logout = 2131951781;
        public static final int map = 2131951798;
        public static final int men = 2131951821;
        public static final int more = 2131951822;
        public static final int morning = 2131951823;
        public static final int morning_time = 2131951824;
        public static final int myaccount = 2131951887;
        public static final int name = 2131951888;
        public static final int nextt = 2131951890;
        public static final int no = 2131951891;
        public static final int no_current_orders = 2131951892;
        public static final int no_last_orders = 2131951893;
        public static final int no_result = 2131951894;
        public static final int nofav = 2131951896;
        public static final int normal_days = 2131951897;
        public static final int notes = 2131951898;
        public static final int notifications = 2131951899;
        public static final int num = 2131951900;
        public static final int number = 2131951901;
        public static final int offers = 2131951902;
        public static final int ok = 2131951910;
        public static final int one_day = 2131951911;
        public static final int open_period = 2131951912;
        public static final int orders = 2131951913;
        public static final int owner = 2131951914;
        public static final int paid_price = 2131951915;
        public static final int password = 2131951916;
        public static final int pay = 2131951922;
        public static final int payment = 2131951923;
        public static final int payment_info = 2131951924;
        public static final int period = 2131951925;
        public static final int phone = 2131951926;
        public static final int phone_number_length = 2131951927;
        public static final int phone_number_must_started_5_then_8_numbers = 2131951928;
        public static final int phone_ver_failed = 2131951929;
        public static final int phone_ver_success = 2131951930;
        public static final int place_name = 2131951931;
        public static final int please_wait = 2131951940;
        public static final int policy = 2131951941;
        public static final int previous_orders = 2131951943;
        public static final int price = 2131951944;
        public static final int pricee = 2131951945;
        public static final int prices = 2131951946;
        public static final int project_id = 2131951947;
        public static final int ratings = 2131951948;
        public static final int regions = 2131951949;
        public static final int register = 2131951950;
        public static final int registered = 2131951951;
        public static final int registered_before = 2131951952;
        public static final int regular_days = 2131951953;
        public static final int remain_price = 2131951954;
        public static final int remaining_paid_price = 2131951955;
        public static final int remember_me = 2131951956;
        public static final int report = 2131951957;
        public static final int reportt = 2131951958;
        public static final int res_date = 2131951959;
        public static final int res_date_application = 2131951960;
        public static final int res_details = 2131951961;
        public static final int res_info = 2131951962;
        public static final int res_info_owner = 2131951963;
        public static final int res_period = 2131951964;
        public static final int res_phone = 2131951965;
        public static final int reservation_num = 2131951966;
        public static final int reservation_price = 2131951967;
        public static final int reservations = 2131951968;
        public static final int reserve_periods = 2131951969;
        public static final int reserved = 2131951970;
        public static final int reserved_already = 2131951971;
        public static final int reset_password = 2131951972;
        public static final int responsible = 2131951973;
        public static final int review = 2131951974;
        public static final int reviews = 2131951975;
        public static final int save = 2131951983;
        public static final int search = 2131951984;
        public static final int search_by = 2131951985;
        public static final int search_by_phone = 2131951986;
        public static final int search_by_unit = 2131951987;
        public static final int search_date = 2131951988;
        public static final int select_payment = 2131951995;
        public static final int send = 2131951996;
        public static final int sendd = 2131951997;
        public static final int settings = 2131951998;
        public static final int share = 2131951999;
        public static final int show_all = 2131952000;
        public static final int size = 2131952003;
        public static final int sms_service_is_not_available_for_now_please_use_whatsapp_service = 2131952004;
        public static final int something_wrong = 2131952005;
        public static final int sort = 2131952006;
        public static final int specifications = 2131952007;
        public static final int stadium_specifications = 2131952008;
        public static final int stars = 2131952009;
        public static final int sucuss = 2131952011;
        public static final int terms = 2131952012;
        public static final int times = 2131952013;
        public static final int to = 2131952014;
        public static final int unit_code = 2131952016;
        public static final int up_to = 2131952017;
        public static final int validation_error_empty_address = 2131952018;
        public static final int validation_error_empty_details = 2131952019;
        public static final int validation_error_empty_email = 2131952020;
        public static final int validation_error_empty_password = 2131952021;
        public static final int validation_error_empty_phone = 2131952022;
        public static final int validation_error_empty_user_name = 2131952023;
        public static final int verify_phone = 2131952024;
        public static final int via_sms = 2131952025;
        public static final int via_whatsapp = 2131952026;
        public static final int want_cancel = 2131952027;
        public static final int want_close_app = 2131952028;
        public static final int want_sign_out = 2131952029;
        public static final int weekend_days = 2131952030;
        public static final int weekend_days2 = 2131952031;
        public static final int whatsapp = 2131952032;
        public static final int women = 2131952033;
        public static final int yes = 2131952034;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2132017163;
        public static final int BottomNavigationViewTextStyle = 2132017440;
        public static final int CalenderViewCustom = 2132017441;
        public static final int CalenderViewDateCustomText = 2132017442;
        public static final int CalenderViewWeekCustomText = 2132017443;
        public static final int MyTheme = 2132017467;
        public static final int RatingBar1 = 2132017488;
        public static final int popup_window_animation_phone = 2132018302;

        private style() {
        }
    }

    public static final class xml {
        public static final int file_path = 2132148224;

        private xml() {
        }
    }
}
