package com.wd.App;

public final class R {
  private R() {}

  public static final class color {
    public static final int colorAccent=0x7f020000;
    public static final int colorPrimary=0x7f020001;
    public static final int colorPrimaryDark=0x7f020002;
    public static final int gray_bg=0x7f020003;
    public static final int line=0x7f020004;
    public static final int text_10=0x7f020005;
    public static final int text_11=0x7f020006;
    public static final int topbar_3=0x7f020007;
    public static final int transparent=0x7f020008;
    public static final int white=0x7f020009;
    private color() {}

  }
  public static final class dimen {
    public static final int activity_horizontal_margin=0x7f030000;
    public static final int activity_vertical_margin=0x7f030001;
    private dimen() {}

  }
  public static final class drawable {
    public static final int ic_launcher_background=0x7f040000;
    public static final int wheel_bg=0x7f040001;
    public static final int wheel_date_bg=0x7f040002;
    public static final int wheel_date_val=0x7f040003;
    public static final int wheel_val=0x7f040004;
    private drawable() {}

  }
  public static final class id {
    public static final int date_view_layout=0x7f050001;
    public static final int date_wv=0x7f050002;
    public static final int long_term_layout=0x7f050003;
    public static final int long_term_tv=0x7f050004;
    public static final int sure_btn=0x7f050005;
    public static final int tempValue=0x7f050006;
    public static final int title_tv=0x7f050007;
    public static final int year_wv=0x7f05000a;
    private id() {}

  }
  public static final class layout {
    public static final int activity_main=0x7f060000;
    public static final int dialog_date_choose=0x7f060001;
    public static final int item_birth_year=0x7f060002;
    private layout() {}

  }
  public static final class mipmap {
    public static final int ic_launcher=0x7f070002;
    public static final int ic_launcher_background=0x7f070003;
    public static final int ic_launcher_foreground=0x7f070004;
    public static final int ic_launcher_round=0x7f070005;
    private mipmap() {}

  }
  public static final class string {
    public static final int app_name=0x7f080000;
    public static final int facebook_app_id=0x7f080001;
    public static final int fb_login_protocol_scheme=0x7f080002;
    private string() {}

  }
  public static final class style {
    public static final int AppTheme=0x7f090000;
    public static final int dialog=0x7f090004;
    private style() {}

  }
  public static final class xml {
    public static final int network_config=0x7f0a0000;
    private xml() {}

  }
}
