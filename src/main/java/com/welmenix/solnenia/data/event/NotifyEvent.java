/*
 * Carries no fields, so only its type holds any meaning for a receiver.
 */
package com.welmenix.solnenia.data.event;

public class NotifyEvent {
}
