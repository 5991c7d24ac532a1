package com.welmenix.solnenia.model.event;

/**
 * Marker event with no payload, posted after the bound email or phone was changed.
 */
public class AccountUpdateEvent {
}
