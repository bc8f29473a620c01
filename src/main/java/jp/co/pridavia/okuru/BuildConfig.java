package jp.co.pridavia.okuru;

/** The build's settings, as the Android build would generate them for this module. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "jp.co.pridavia.okuru";
    public static final String BUILD_TYPE = "release";
    /** The shop API's address; the same as the API client's default (app.di.OkuruApiFactory). */
    public static final String API_BASE_URL = "https://api.giftprint.example";
}
