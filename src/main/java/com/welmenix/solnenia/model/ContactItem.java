package com.welmenix.solnenia.model;

import java.text.Collator;
import java.util.Locale;

/**
 * A school the user can choose; the list sorts by title in Chinese order (pinyin).
 */
public class ContactItem implements Comparable<ContactItem> {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int compareTo(ContactItem other) {
        return Collator.getInstance(Locale.CHINA).compare(title == null ? "" : title,
                other.title == null ? "" : other.title);
    }
}
