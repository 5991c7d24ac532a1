package com.welmenix.solnenia.data.event;

/**
 * Marker event with no payload: posted by the study centre's package "more" button, MainActivity
 * switches to the package tab on it.
 */
public class LessonPackageSelectEvent {
}
