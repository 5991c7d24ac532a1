/*
 * Base for flat lesson lists of VideoItem rows: it holds the list, a filter string and one
 * selected index, and answers the count, item and id queries, while subclasses supply getView. The
 * filter and selection setters call notifyDataSetChanged only when the value really changes, so
 * repeated identical calls do not redraw. The filter input must be non-null, since equals is
 * called on it.
 */
package com.welmenix.solnenia.ui.adapter.lesson;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welmenix.solnenia.model.response.VideoItem;

import java.util.ArrayList;

public class BaseLessonLiveListAdapter extends BaseAdapter {

    protected Context context;
    protected String filterText = "";
    protected int selectedPosition = -1;
    protected ArrayList<VideoItem> items = new ArrayList<>();

    public BaseLessonLiveListAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public VideoItem getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        return view;
    }

    /**
     * Swaps the list reference and clears the selection to -1. No notify happens here, so the list
     * redraws only when something else notifies.
     */
    public void setItems(ArrayList<VideoItem> items) {
        this.items = items;
        selectedPosition = -1;
    }

    public void setFilterText(String input) {
        if (!input.equals(filterText)) {
            filterText = input;
            notifyDataSetChanged();
        }
    }

    public void setSelectedPosition(int position) {

        if (selectedPosition != position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }
}
