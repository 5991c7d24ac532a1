package com.welmenix.solnenia.util;

import com.welmenix.solnenia.AppState;

/**
 * The lesson tab's filter, kept as bit flags in AppState.lessonFilter (2 free, 4 live, 8 video,
 * 16 recommended, 32 trial).
 */
public class FilterStore {
    private FilterStore() {
    }

    /** Back to no filter: every flag cleared. */
    public static void resetFilter() {
        AppState.lessonFilter = 0;
    }

    /** Forgets the filter when the lesson tab is left. */
    public static void clear() {
        resetFilter();
    }
}
