package com.welmenix.solnenia.entity.event;

/**
 * Marker event with no payload, posted by the "more" button of the recommended lessons.
 */
public class IndexLessonTypeMoreClickEvent {
}
