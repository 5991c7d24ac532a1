package com.welmenix.solnenia.entity;

/**
 * One row of the lesson sort list: the name shown for the sort choice.
 */
public class LessonSortItem {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
