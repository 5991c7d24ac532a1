package com.welmenix.solnenia;

/**
 * The school's web pages the app links to; they are paths under ApiConfig.API_BASE_URL.
 */
public final class WebPages {
    /** The registration page shared to invite others (uid, school_id and c_mark are added). */
    public static final String REG_PAGE_URL = ApiConfig.API_BASE_URL + "h5/register";
    /** The trial page of a lesson shared from the lesson screens (uid, sid and lid are added). */
    public static final String TRAIL_PAGE_URL = ApiConfig.API_BASE_URL + "h5/trial";

    private WebPages() {
    }
}
