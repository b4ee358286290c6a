package com.startapp.startappsdk;

public final class R {

    private R() {}

    public static final class layout {
        public static final int com_startapp_sdk_webview = 0x7f0d0021;

        private layout() {}
    }

    public static final class integer {
        public static final int com_startapp_sdk_aar = 0x7f0b0005;
        private integer() {}
    }

}
