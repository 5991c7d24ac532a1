/*
 * Holds switch flags that default to enabled and not notifying, with no selected question.
 */
package com.welmenix.solnenia.data.event;

import com.welmenix.solnenia.model.question.QuestionEntity;

public class SwitchSettings {
    public boolean enabled = true;
    public boolean notify = false;
    public QuestionEntity selectedItem = null;
}
