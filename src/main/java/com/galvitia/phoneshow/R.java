package com.galvitia.phoneshow;

public final class R {
    public static final class attr {
        public static final int sidebuffer=0x7f010000;
        public static final int icon=0x7f010001;
        public static final int title=0x7f010002;
        public static final int titleSize=0x7f010003;
        public static final int paddingTop=0x7f010004;
        public static final int titleColor=0x7f010005;
        public static final int summary=0x7f010006;
        public static final int title1=0x7f010007;
        public static final int title2=0x7f010008;
        public static final int title3=0x7f010009;
        public static final int title4=0x7f01000a;
        public static final int activeColor=0x7f01000b;
        public static final int inactiveColor=0x7f01000c;
        public static final int radius=0x7f01000d;
        public static final int centered=0x7f01000e;
        public static final int fadeOut=0x7f01000f;
        public static final int inactiveType=0x7f010010;
        public static final int activeType=0x7f010011;
        public static final int state_focused = 0x7f010012;
        public static final int state_window_focused = 0x7f010013;
        public static final int state_enabled = 0x7f010014;
        public static final int state_checkable = 0x7f010015;
        public static final int state_checked = 0x7f010016;
        public static final int state_selected = 0x7f010017;
        public static final int state_active = 0x7f010018;
        public static final int state_single = 0x7f010019;
        public static final int state_first = 0x7f01001a;
        public static final int state_middle = 0x7f01001b;
        public static final int state_last = 0x7f01001c;
        public static final int state_pressed = 0x7f01001d;
        public static final int orientation = 0x7f01001e;
    }
    public static final class color {
        public static final int white=0x7f050000;
        public static final int yello_normal=0x7f050001;
        public static final int yello_pressed=0x7f050002;
        public static final int red_normal=0x7f050003;
        public static final int red_pressed=0x7f050004;
        public static final int green_normal=0x7f050005;
        public static final int green_pressed=0x7f050006;
        public static final int gray_btn_color=0x7f050007;
        public static final int gray_color=0x7f050008;
    }
    public static final class drawable {
        public static final int a1=0x7f020000;
        public static final int a10=0x7f020001;
        public static final int a11=0x7f020002;
        public static final int a12=0x7f020003;
        public static final int a13=0x7f020004;
        public static final int a14=0x7f020005;
        public static final int a15=0x7f020006;
        public static final int a2=0x7f020007;
        public static final int a3=0x7f020008;
        public static final int a4=0x7f020009;
        public static final int a5=0x7f02000a;
        public static final int a6=0x7f02000b;
        public static final int a7=0x7f02000c;
        public static final int a8=0x7f02000d;
        public static final int a9=0x7f02000e;
        public static final int b_a1=0x7f02000f;
        public static final int b_a10=0x7f020010;
        public static final int b_a11=0x7f020011;
        public static final int b_a12=0x7f020012;
        public static final int b_a13=0x7f020013;
        public static final int b_a14=0x7f020014;
        public static final int b_a15=0x7f020015;
        public static final int b_a2=0x7f020016;
        public static final int b_a3=0x7f020017;
        public static final int b_a4=0x7f020018;
        public static final int b_a5=0x7f020019;
        public static final int b_a6=0x7f02001a;
        public static final int b_a7=0x7f02001b;
        public static final int b_a8=0x7f02001c;
        public static final int b_a9=0x7f02001d;
        public static final int bcg_pic_detail=0x7f02001e;
        public static final int dot_focused=0x7f02001f;
        public static final int dot_normal=0x7f020020;
        public static final int green_btn_normal=0x7f020021;
        public static final int green_btn_pressed=0x7f020022;
        public static final int home_gexing=0x7f020023;
        public static final int home_lazy=0x7f020024;
        public static final int home_more=0x7f020025;
        public static final int home_my=0x7f020026;
        public static final int ic_action_search=0x7f020027;
        public static final int ic_jog_dial_answer=0x7f020028;
        public static final int ic_jog_dial_decline=0x7f020029;
        public static final int ic_launcher=0x7f02002a;
        public static final int icon=0x7f02002b;
        public static final int jog_tab_bar_left_answer=0x7f02002c;
        public static final int jog_tab_bar_left_end_confirm_gray=0x7f02002d;
        public static final int jog_tab_bar_left_end_confirm_green=0x7f02002e;
        public static final int jog_tab_bar_left_end_normal=0x7f02002f;
        public static final int jog_tab_bar_left_end_pressed=0x7f020030;
        public static final int jog_tab_bar_left_generic=0x7f020031;
        public static final int jog_tab_bar_right_decline=0x7f020032;
        public static final int jog_tab_bar_right_end_confirm_gray=0x7f020033;
        public static final int jog_tab_bar_right_end_confirm_red=0x7f020034;
        public static final int jog_tab_bar_right_end_normal=0x7f020035;
        public static final int jog_tab_bar_right_end_pressed=0x7f020036;
        public static final int jog_tab_bar_right_generic=0x7f020037;
        public static final int jog_tab_left_answer=0x7f020038;
        public static final int jog_tab_left_confirm_gray=0x7f020039;
        public static final int jog_tab_left_confirm_green=0x7f02003a;
        public static final int jog_tab_left_generic=0x7f02003b;
        public static final int jog_tab_left_normal=0x7f02003c;
        public static final int jog_tab_left_pressed=0x7f02003d;
        public static final int jog_tab_right_confirm_gray=0x7f02003e;
        public static final int jog_tab_right_confirm_red=0x7f02003f;
        public static final int jog_tab_right_decline=0x7f020040;
        public static final int jog_tab_right_generic=0x7f020041;
        public static final int jog_tab_right_normal=0x7f020042;
        public static final int jog_tab_right_pressed=0x7f020043;
        public static final int jog_tab_target_gray=0x7f020044;
        public static final int jog_tab_target_green=0x7f020045;
        public static final int jog_tab_target_red=0x7f020046;
        public static final int red_btn_normal=0x7f020047;
        public static final int red_btn_pressed=0x7f020048;
        public static final int setting_line_bg=0x7f020049;
        public static final int small_a1=0x7f02004a;
        public static final int splash=0x7f02004b;
        public static final int them1=0x7f02004c;
        public static final int them2=0x7f02004d;
        public static final int them3=0x7f02004e;
        public static final int them4=0x7f02004f;
        public static final int them_gray_btn=0x7f020050;
        public static final int them_green_btn=0x7f020051;
        public static final int them_red_btn=0x7f020052;
        public static final int them_yellow_btn=0x7f020053;
        public static final int yellow_btn_normal=0x7f020054;
        public static final int yellow_btn_pressed=0x7f020055;
    }
    public static final class id {
        public static final int fill=0x7f040001;
        public static final int stroke=0x7f040000;
        public static final int show_version=0x7f040002;
        public static final int vp=0x7f040003;
        public static final int v_dot0=0x7f040004;
        public static final int v_dot1=0x7f040005;
        public static final int v_dot2=0x7f040006;
        public static final int v_dot3=0x7f040007;
        public static final int gx_them=0x7f040008;
        public static final int lazy_modle=0x7f040009;
        public static final int more=0x7f04000a;
        public static final int relativeLayout1=0x7f04000b;
        public static final int incomingCallWidget=0x7f04000c;
        public static final int them_gridview=0x7f04000d;
        public static final int about=0x7f04000e;
        public static final int replachbg=0x7f04000f;
        public static final int contant_name=0x7f040010;
        public static final int incalltouchui=0x7f040011;
        public static final int them_item_iv=0x7f040012;
        public static final int them_item_btn=0x7f040013;
        public static final int menu_settings=0x7f040014;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int incall_touch_ui=0x7f030002;
        public static final int mian_them1=0x7f030003;
        public static final int more=0x7f030004;
        public static final int replachcalling=0x7f030005;
        public static final int splash=0x7f030006;
        public static final int them_item=0x7f030007;
    }
    public static final class menu {
        public static final int activity_main=0x7f080000;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int menu_settings=0x7f060001;
        public static final int slide_to_answer_hint=0x7f060002;
        public static final int slide_to_decline_hint=0x7f060003;
        public static final int slide_to_answer=0x7f060004;
        public static final int slide_to_decline=0x7f060005;
    }
    public static final class style {
        public static final int dot_style=0x7f070004;
        public static final int AppTheme=0x7f070000;
        public static final int AppBaseTheme=0x7f070001;
        public static final int TextAppearance_SlidingTabNormal=0x7f070002;
        public static final int TextAppearance_SlidingTabActive=0x7f070003;
    }
    public static final class styleable {
        public static final int[] ViewFlow = { 0x7f010000 };
        public static final int ViewFlow_sidebuffer = 0;
        public static final int[] main_item_attr = {
            0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
            0x7f010005, 0x7f010006
        };
        public static final int main_item_attr_icon = 0;
        public static final int main_item_attr_summary = 5;
        public static final int main_item_attr_paddingTop = 3;
        public static final int main_item_attr_titleColor = 4;
        public static final int main_item_attr_title = 1;
        public static final int main_item_attr_titleSize = 2;
        public static final int[] SlidingPageLayout = {
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a
        };
        public static final int SlidingPageLayout_title1 = 0;
        public static final int SlidingPageLayout_title2 = 1;
        public static final int SlidingPageLayout_title3 = 2;
        public static final int SlidingPageLayout_title4 = 3;
        public static final int[] CircleFlowIndicator = {
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010, 0x7f010011
        };
        public static final int CircleFlowIndicator_radius = 2;
        public static final int CircleFlowIndicator_inactiveType = 5;
        public static final int CircleFlowIndicator_fadeOut = 4;
        public static final int CircleFlowIndicator_activeColor = 0;
        public static final int CircleFlowIndicator_centered = 3;
        public static final int CircleFlowIndicator_activeType = 6;
        public static final int CircleFlowIndicator_inactiveColor = 1;
        public static final int[] DrawableStates = {
            0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015,
            0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019,
            0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d
        };
        public static final int DrawableStates_state_checkable = 3;
        public static final int DrawableStates_state_focused = 0;
        public static final int DrawableStates_state_last = 10;
        public static final int  DrawableStates_state_active=6;
        public static final int  DrawableStates_state_checked=4;
        public static final int  DrawableStates_state_enabled=2;
        public static final int  DrawableStates_state_first=8;
        public static final int  DrawableStates_state_middle=9;
        public static final int  DrawableStates_state_selected=5;
        public static final int  DrawableStates_state_single=7;
        public static final int  DrawableStates_state_window_focused=1;
        public static final int[] SlidingTab = {
            0x7f01001e
        };
        public static final int SlidingTab_orientation = 0;
        public static final int  DrawableStates_state_pressed=11;
    }
}
