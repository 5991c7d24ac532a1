package com.welmenix.solnenia.model.event;

/**
 * Marker event with no payload: a third-party account was unbound.
 */
public class UnbindEvent {
}
