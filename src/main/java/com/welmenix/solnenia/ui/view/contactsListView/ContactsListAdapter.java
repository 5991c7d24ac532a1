/*
 * An abstract adapter that gives a ListView a list of indexed contacts. It reports the size, items
 * and positions as ids, and each subclass builds the row views. setItems swaps in a new list by
 * reference. findPositionByCatalog scans that list in order, so a side index can move the list to
 * the first entry for a letter.
 */
package com.welmenix.solnenia.ui.view.contactsListView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ContactsListAdapter extends BaseAdapter {

    /**
     * Starts as an empty list, but setItems may store null. getCount and clear treat null as
     * empty, and getItem needs a position below getCount.
     */
    protected List<? extends IndexedContact> items = new ArrayList<>();

    public void clear() {
        // Empties the same list object that was handed to setItems, because no copy is kept. It
        // does not notify the view.
        if (items != null) items.clear();
    }

    public List<? extends IndexedContact> getItems() {
        return items;
    }

    /**
     * The first entry of the catalog (index letter), case ignored, or -1 when nothing matches
     * or the list is null. catalog must be non-null.
     */
    public int findPositionByCatalog(String catalog) {
        // The loop is bounded by getCount, so a null list ends at once and returns -1.
        for (int i = 0; i < getCount(); i++) {
            if (catalog.equalsIgnoreCase(items.get(i).getCatalog())) {
                return i;
            }
        }
        return -1;
    }

    public void setItems(List<? extends IndexedContact> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);
}
