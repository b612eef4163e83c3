package com.draleria.aim.crosshair.aim;

@SuppressWarnings("all")
public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black = 0x7f050021;

    public static final int colorSecondary = 0x7f050032;

    public static final int ic_launcher_background = 0x7f05006e;

    public static final int purple_200 = 0x7f05025f;

    public static final int purple_700 = 0x7f050260;

    public static final int teal_200 = 0x7f05026d;

    public static final int white = 0x7f050270;
  }

  public static final class dimen {
    private dimen() {}

    public static final int appbar_padding = 0x7f060051;
  }

  public static final class drawable {
    private drawable() {}

    public static final int background_empty = 0x7f070077;

    public static final int background_full = 0x7f070078;

    public static final int colorful = 0x7f070081;

    public static final int con_back = 0x7f070095;

    public static final int ic_action_back = 0x7f07009d;

    public static final int ic_action_logo = 0x7f07009e;

    public static final int ic_action_settings = 0x7f07009f;

    public static final int ic_action_share = 0x7f0700a0;

    public static final int ic_add = 0x7f0700a1;

    public static final int ic_arrow_drop_down = 0x7f0700a2;

    public static final int ic_arrow_drop_up = 0x7f0700a3;

    public static final int ic_arrow_left = 0x7f0700a4;

    public static final int ic_arrow_right = 0x7f0700a5;

    public static final int ic_cancel = 0x7f0700a8;

    public static final int ic_color = 0x7f0700aa;

    public static final int ic_feedback = 0x7f0700ab;

    public static final int ic_filter_center_focus = 0x7f0700ac;

    public static final int ic_go = 0x7f0700ad;

    public static final int ic_launcher_background = 0x7f0700af;

    public static final int ic_launcher_foreground = 0x7f0700b0;

    public static final int ic_minimize = 0x7f0700b4;

    public static final int ic_move = 0x7f0700b5;

    public static final int ic_oslicense = 0x7f0700ba;

    public static final int ic_privacy = 0x7f0700bb;

    public static final int ic_revert = 0x7f0700bc;

    public static final int ic_stat_aim_notification = 0x7f0700bd;

    public static final int ic_style = 0x7f0700be;

    public static final int ic_terms = 0x7f0700bf;
  }

  public static final class id {
    private id() {}

    public static final int aim1 = 0x7f080049;

    public static final int aim2 = 0x7f08004a;

    public static final int aim3 = 0x7f08004b;

    public static final int aim4 = 0x7f08004c;

    public static final int aim5 = 0x7f08004d;

    public static final int aim6 = 0x7f08004e;

    public static final int aim7 = 0x7f08004f;

    public static final int aim8 = 0x7f080050;

    public static final int aim9 = 0x7f080051;

    public static final int auto_start_mini_settings = 0x7f080064;

    public static final int cancel = 0x7f08007c;

    public static final int cancel_bttn = 0x7f08007d;

    public static final int card_color = 0x7f08007f;

    public static final int card_style = 0x7f080080;

    public static final int card_view_privacy = 0x7f080081;

    public static final int card_view_terms = 0x7f080082;

    public static final int center_go = 0x7f080087;

    public static final int change_aim = 0x7f08008d;

    public static final int colorPicker = 0x7f080098;

    public static final int color_change = 0x7f08009b;

    public static final int color_view = 0x7f08009c;

    public static final int crosshair_grow = 0x7f0800a9;

    public static final int crosshair_shrink = 0x7f0800aa;

    public static final int crosshair_size = 0x7f0800ab;

    public static final int current_aim_main = 0x7f0800ad;

    public static final int down = 0x7f0800c6;

    public static final int feedback_mc = 0x7f0800df;

    public static final int give_up = 0x7f0800f2;

    public static final int grid_aim = 0x7f0800f6;

    public static final int item_aim = 0x7f080110;

    public static final int item_ly = 0x7f080111;

    public static final int iv_settings = 0x7f080113;

    public static final int left = 0x7f080119;

    public static final int license_mc = 0x7f08011c;

    public static final int m_card_view_privacy = 0x7f080124;

    public static final int main_color = 0x7f080125;

    public static final int move_center = 0x7f080147;

    public static final int move_down = 0x7f080148;

    public static final int move_left = 0x7f080149;

    public static final int move_right = 0x7f08014a;

    public static final int move_up = 0x7f08014b;

    public static final int opacity_revert = 0x7f080179;

    public static final int opacity_text = 0x7f08017a;

    public static final int permgo = 0x7f080189;

    public static final int privacy_mc = 0x7f08018e;

    public static final int pro_mc = 0x7f08018f;

    public static final int right = 0x7f080198;

    public static final int root_container = 0x7f08019c;

    public static final int root_container2 = 0x7f08019d;

    public static final int rotation_revert = 0x7f08019e;

    public static final int rotation_text = 0x7f08019f;

    public static final int seekbar_opacity = 0x7f0801b6;

    public static final int seekbar_rotation = 0x7f0801b7;

    public static final int seekbar_size = 0x7f0801b8;

    public static final int share_action = 0x7f0801bc;

    public static final int size_revert = 0x7f0801c4;

    public static final int size_text = 0x7f0801c5;

    public static final int start_aim = 0x7f0801e0;

    public static final int switch_main = 0x7f0801e8;

    public static final int terms_mc = 0x7f0801f7;

    public static final int textView = 0x7f0801ff;

    public static final int top = 0x7f08020e;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_aim = 0x7f0b001c;

    public static final int activity_color = 0x7f0b001d;

    public static final int activity_firstlaunch = 0x7f0b001e;

    public static final int activity_main = 0x7f0b001f;

    public static final int activity_settings = 0x7f0b0020;

    public static final int dailog_cancel = 0x7f0b0024;

    public static final int item = 0x7f0b0036;

    public static final int mini_control = 0x7f0b0049;

    public static final int perm = 0x7f0b006e;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0d0000;

    public static final int ic_launcher_foreground = 0x7f0d0001;

    public static final int ic_launcher_round = 0x7f0d0002;
  }

  public static final class string {
    private string() {}

    public static final int aim_active = 0x7f10001b;

    public static final int allow_now = 0x7f10001c;

    public static final int app_name = 0x7f10001e;

    public static final int auto_start_mini_settings = 0x7f100020;

    public static final int black_density = 0x7f100021;

    public static final int brown_density = 0x7f100028;

    public static final int by_continuing_you_accept_the_privacy_policy_and_terms_of_use = 0x7f100029;

    public static final int change = 0x7f10002a;

    public static final int choose_your_color = 0x7f10002e;

    public static final int color = 0x7f100030;

    public static final int colorful_intensity = 0x7f100031;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f100032;

    public static final int create = 0x7f100046;

    public static final int current_color = 0x7f100047;

    public static final int default_web_client_id = 0x7f100048;

    public static final int do_you_want_to_exit_the_application = 0x7f100049;

    public static final int exit = 0x7f10004c;

    public static final int feedback = 0x7f100053;

    public static final int gcm_defaultSenderId = 0x7f100055;

    public static final int give_up = 0x7f100056;

    public static final int google_api_key = 0x7f100057;

    public static final int google_app_id = 0x7f100058;

    public static final int google_crash_reporting_api_key = 0x7f100059;

    public static final int google_storage_bucket = 0x7f10005a;

    public static final int lets_start = 0x7f10005e;

    public static final int no_ad_version = 0x7f1000b6;

    public static final int opacity = 0x7f1000be;

    public static final int open_source_licenses = 0x7f1000bf;

    public static final int permission_required = 0x7f1000c5;

    public static final int position = 0x7f1000c6;

    public static final int privacy_notice = 0x7f1000c7;

    public static final int privacy_policy = 0x7f1000c8;

    public static final int project_id = 0x7f1000c9;

    public static final int rotation = 0x7f1000ca;

    public static final int set = 0x7f1000d3;

    public static final int share_text = 0x7f1000d4;

    public static final int share_with_your_friends = 0x7f1000d5;

    public static final int size = 0x7f1000d6;

    public static final int style = 0x7f1000d8;

    public static final int tap = 0x7f1000d9;

    public static final int terms_and_conditions = 0x7f1000da;

    public static final int this_permission_is_required_to_display_the_trigger_on_games_this_application_will_not_work_if_you_do_not_give_permission = 0x7f1000db;

    public static final int white_density = 0x7f1000dc;

    public static final int yellow_density = 0x7f1000dd;

    public static final int you_need_to_find_custom_aim_from_the_list_and_give_permission_to_continue = 0x7f1000de;

    public static final int your_aim = 0x7f1000df;
  }

  public static final class style {
    private style() {}

    public static final int Theme_CustomAim = 0x7f1101fb;

    public static final int Theme_CustomAim_NoActionBar = 0x7f1101fc;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f130000;

    public static final int data_extraction_rules = 0x7f130001;
  }
}
