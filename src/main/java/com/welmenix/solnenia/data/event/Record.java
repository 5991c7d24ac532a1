/*
 * Holds a name with creation and update Dates, all null until they are assigned.
 */
package com.welmenix.solnenia.data.event;

import java.util.Date;

public class Record {

    public String name;
    public Date createdTime;
    public Date updatedTime;

}
