package kr.co.obvera;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int launch_background=0x7f07005e;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher=0x7f0c0000;

        private mipmap() {
        }
    }

    public static final class string {
        public static int default_web_client_id=0x7f0e0025;

        public static int gcm_defaultSenderId=0x7f0e0029;

        public static int google_api_key=0x7f0e002a;

        public static int google_app_id=0x7f0e002b;

        public static int google_crash_reporting_api_key=0x7f0e002c;

        public static int google_storage_bucket=0x7f0e002d;

        public static int project_id=0x7f0e002e;

        private string() {
        }
    }

    public static final class style {
        public static int LaunchTheme=0x7f0f00a1;

        public static int NormalTheme=0x7f0f00a2;

        private style() {
        }
    }
}
