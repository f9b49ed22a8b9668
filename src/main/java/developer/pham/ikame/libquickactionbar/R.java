package developer.pham.ikame.libquickactionbar;

public final class R {
    public static final class anim {
        public static final int disappear=0x7f040000;
        public static final int grow_from_bottom=0x7f040001;
        public static final int grow_from_bottomleft_to_topright=0x7f040002;
        public static final int grow_from_bottomright_to_topleft=0x7f040003;
        public static final int grow_from_top=0x7f040004;
        public static final int grow_from_topleft_to_bottomright=0x7f040005;
        public static final int grow_from_topright_to_bottomleft=0x7f040006;
        public static final int pump_bottom=0x7f040007;
        public static final int pump_top=0x7f040008;
        public static final int rail=0x7f040009;
        public static final int shrink_from_bottom=0x7f04000a;
        public static final int shrink_from_bottomleft_to_topright=0x7f04000b;
        public static final int shrink_from_bottomright_to_topleft=0x7f04000c;
        public static final int shrink_from_top=0x7f04000d;
        public static final int shrink_from_topleft_to_bottomright=0x7f04000e;
        public static final int shrink_from_topright_to_bottomleft=0x7f04000f;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int action_item_btn=0x7f020070;
        public static final int action_item_selected=0x7f020071;
        public static final int arrow_down=0x7f020072;
        public static final int arrow_down1=0x7f020073;
        public static final int arrow_down2=0x7f020074;
        public static final int arrow_up=0x7f020075;
        public static final int arrow_up1=0x7f020076;
        public static final int arrow_up2=0x7f020077;
        public static final int ic_launcher=0x7f0200c5;
        public static final int icon=0x7f0200cb;
        public static final int menu_cancel=0x7f020104;
        public static final int menu_down_arrow=0x7f020105;
        public static final int menu_eraser=0x7f020106;
        public static final int menu_info=0x7f020107;
        public static final int menu_ok=0x7f020108;
        public static final int menu_search=0x7f020109;
        public static final int menu_up_arrow=0x7f02010a;
        public static final int popup=0x7f02010d;
        public static final int popup1=0x7f02010e;
        public static final int popup2=0x7f02010f;
        public static final int test=0x7f02011e;
    }
    public static final class id {
        public static final int btn1=0x7f0c00ba;
        public static final int btn2=0x7f0c00bb;
        public static final int btn3=0x7f0c00bc;
        public static final int scroller=0x7f0c00bd;
        public static final int tracks=0x7f0c00be;
        public static final int arrow_up=0x7f0c00bf;
        public static final int arrow_down=0x7f0c00c0;
        public static final int iv_icon=0x7f0c0050;
        public static final int tv_title=0x7f0c0051;
    }
    public static final class layout {
        public static final int action_item_horizontal=0x7f030015;
        public static final int action_item_vertical=0x7f030016;
        public static final int activity_main=0x7f03001a;
        public static final int horiz_separator=0x7f030022;
        public static final int main=0x7f030028;
        public static final int popup_horizontal=0x7f030029;
        public static final int popup_horizontal1=0x7f03002a;
        public static final int popup_horizontal2=0x7f03002b;
        public static final int popup_vertical=0x7f03002c;
        public static final int popup_vertical1=0x7f03002d;
        public static final int popup_vertical2=0x7f03002e;
    }
    public static final class menu {
        public static final int main=0x7f0d0000;
    }
    public static final class string {
        public static final int action_settings=0x7f070001;
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070002;
    }
    public static final class style {
        public static final int Animations=0x7f080000;
        public static final int Animations_PopDownMenu=0x7f080001;
        public static final int Animations_PopDownMenu_Center=0x7f080002;
        public static final int Animations_PopDownMenu_Left=0x7f080003;
        public static final int Animations_PopDownMenu_Reflect=0x7f080005;
        public static final int Animations_PopDownMenu_Right=0x7f080004;
        public static final int Animations_PopUpMenu=0x7f080006;
        public static final int Animations_PopUpMenu_Center=0x7f080007;
        public static final int Animations_PopUpMenu_Left=0x7f080008;
        public static final int Animations_PopUpMenu_Reflect=0x7f08000a;
        public static final int Animations_PopUpMenu_Right=0x7f080009;
        public static final int AppBaseTheme=0x7f08000b;
    }
}
