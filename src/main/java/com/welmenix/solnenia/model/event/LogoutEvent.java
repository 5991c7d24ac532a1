package com.welmenix.solnenia.model.event;

/**
 * Marker event with no payload, posted after the session was cleared.
 */
public class LogoutEvent {
}
