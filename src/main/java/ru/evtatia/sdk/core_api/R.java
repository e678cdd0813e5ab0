package ru.evtatia.sdk.core_api;

public final class R {
    private R() {}

    public static final class color {
        public static int black = 0x7f06002a;
        public static int purple_200 = 0x7f060447;
        public static int purple_500 = 0x7f060448;
        public static int purple_700 = 0x7f060449;
        public static int teal_200 = 0x7f0604d3;
        public static int teal_700 = 0x7f0604d4;
        public static int white = 0x7f0604e2;

        private color() {}
    }

    public static final class drawable {
        public static int ic_launcher_background = 0x7f08026f;
        public static int ic_launcher_foreground = 0x7f080270;

        private drawable() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f100000;
        public static int ic_launcher_round = 0x7f100001;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 0x7f140087;

        private string() {}
    }
}
