/*
 * Empty Serializable base type for the model entities.
 */
package com.welmenix.solnenia.model2;

import java.io.Serializable;

public class BaseEntity implements Serializable {

}
