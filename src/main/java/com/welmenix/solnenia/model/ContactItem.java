package com.welmenix.solnenia.model;

import android.icu.text.AlphabeticIndex;

import com.welmenix.solnenia.ui.view.contactsListView.IndexedContact;

import java.text.Collator;
import java.util.Locale;

/**
 * A school the user can choose; the list sorts by title in Chinese order (pinyin) and groups by
 * the title's pinyin initial (A–Z, "#" for the rest).
 */
public class ContactItem implements Comparable<ContactItem>, IndexedContact {
    private static AlphabeticIndex.ImmutableIndex<String> pinyinIndex;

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

    @Override
    public String getName() {
        return title;
    }

    @Override
    public String getCatalog() {
        if (title == null || title.isEmpty()) {
            return "#";
        }
        if (pinyinIndex == null) {
            pinyinIndex = new AlphabeticIndex<String>(Locale.CHINA).buildImmutableIndex();
        }
        String label = pinyinIndex.getBucket(pinyinIndex.getBucketIndex(title)).getLabel();
        return label.length() == 1 && label.charAt(0) >= 'A' && label.charAt(0) <= 'Z' ? label : "#";
    }
}
