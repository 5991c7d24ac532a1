/*
 * Holds a single public mutable int count, which starts at zero and has no methods.
 */
package com.welmenix.solnenia.data.event;

public class Counter {

    public int count;

}
