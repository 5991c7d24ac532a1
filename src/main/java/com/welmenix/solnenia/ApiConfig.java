package com.welmenix.solnenia;

/**
 * Where the school's server is. The address is a setting: the system property "solnenia.server"
 * (for example http://127.0.0.1:8080), which points at the server on this machine by default.
 */
public final class ApiConfig {
    /** Scheme, host and port, without a trailing "/"; image paths are added after a "/". */
    public static final String SERVER_HOST = System.getProperty("solnenia.server", "http://127.0.0.1:8080").replaceAll("/+$", "");
    /** The API paths of ApiService resolve under this; Retrofit needs the trailing "/". */
    public static final String BASE_URL = SERVER_HOST + "/";
    /** The web pages the app shows are paths under this. */
    public static final String API_BASE_URL = SERVER_HOST + "/";

    private ApiConfig() {
    }
}
