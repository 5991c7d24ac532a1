package com.welmenix.solnenia;

/**
 * State the whole app shares while it runs.
 */
public final class AppState {
    /** The server's RSA public key (Base64 X.509): fields the app sends and secure replies. */
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDtg3tap0ZwL+16rVo6aUB1OM8lTta15W+yOP2+etRfYrdVXlW8RlWkz9CGw33hxQrputOYw04et0MP8aOsfbpq6AJHfx4Now5QADPUfF5S8KXLPKlyEq8DDuzxzDElQRW1kuzKO2BgMHGeYI3j824f8dex8dGGpoOQ61cQcQsXvwIDAQAB";
    /** The school's QQ for consulting, from the school's configuration. */
    public static String schoolQq = "";
    public static String serviceQq = "";
    /** Whether the school has exam affairs (had_kw), from the school's configuration. */
    public static boolean hasExamAffairs = false;
    public static boolean isLoggedIn = false;
    /** The lesson tab's filter, a bit mask. */
    public static int lessonFilter = 0;
    /** The player's brightness offset, kept between player screens. */
    public static int brightnessOffset = 0;
    public static String externalFilesDir;
    public static String externalCacheDir;
    public static String ebooksDir;

    private AppState() {
    }
}
