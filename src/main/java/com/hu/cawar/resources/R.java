package com.hu.cawar.resources;

public final class R {
    private R() {}

    public static final class xml {
        private xml() {}

        public static final int file_paths = 0x7f0d0001;

    }

    public static final class style {
        private style() {}

        public static final int AppBaseTheme = 0x7f0b0001;
        public static final int tipDialog = 0x7f0b0010;

    }

    public static final class layout {
        private layout() {}

        public static final int dialog_limit_tip = 0x7f080002;
        public static final int dialog_real_name = 0x7f080003;
        public static final int pop_count_time_tip = 0x7f080011;

    }

    public static final class id {
        private id() {}

        public static final int bt_guest_tip_enter = 0x7f060011;
        public static final int bt_guest_tip_quit = 0x7f060012;
        public static final int bt_guest_tip_real = 0x7f060013;
        public static final int bt_submit = 0x7f060014;
        public static final int et_identify = 0x7f060017;
        public static final int et_name = 0x7f060018;
        public static final int et_phone = 0x7f060019;
        public static final int ib_pop_count_close = 0x7f06001a;
        public static final int iv_auth_back = 0x7f06001e;
        public static final int iv_auth_close = 0x7f06001f;
        public static final int ll_auth_tip = 0x7f060021;
        public static final int ll_guest_tip_switch = 0x7f060022;
        public static final int ll_real_container = 0x7f060023;
        public static final int ll_tip_container = 0x7f060024;
        public static final int tv_guest_tip_content = 0x7f0600c9;
        public static final int tv_guest_tip_title = 0x7f0600ca;
        public static final int tv_pop_count_content = 0x7f0600cb;
        public static final int tv_real_tip = 0x7f0600cc;
        public static final int tv_real_title = 0x7f0600cd;
        public static final int tv_switch = 0x7f0600ce;

    }

    public static final class drawable {
        private drawable() {}

        public static final int auth_tip_button = 0x7f050007;
        public static final int back = 0x7f050008;
        public static final int bottom_line = 0x7f050009;
        public static final int close = 0x7f05000a;
        public static final int dialog_bg_round = 0x7f05000b;
        public static final int ic_launcher = 0x7f05000c;

    }

}
