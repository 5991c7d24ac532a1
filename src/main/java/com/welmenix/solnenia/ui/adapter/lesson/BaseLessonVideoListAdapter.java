/*
 * Base for expandable lesson lists where each VideoChapter group owns a videos list of VideoItem
 * children. It keeps the groups, a filter string and a selection given as a (group, child) pair,
 * with -1 in both for none, while subclasses draw the rows. Ids are plain positions and
 * hasStableIds is false, so ids shift whenever the list changes.
 */
package com.welmenix.solnenia.ui.adapter.lesson;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.welmenix.solnenia.model.response.VideoChapter;
import com.welmenix.solnenia.model.response.VideoItem;

import java.util.ArrayList;

public class BaseLessonVideoListAdapter extends BaseExpandableListAdapter {

    protected Context context;

    protected ArrayList<VideoChapter> groups = new ArrayList<>();
    protected int selectedGroup = -1;
    protected int selectedChild = -1;
    protected String filterText = "";

    public BaseLessonVideoListAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    /**
     * Index i must be a valid group whose videos list is non-null, since size() is called on it
     * directly.
     */
    @Override
    public int getChildrenCount(int i) {
        return groups.get(i).videos.size();
    }

    @Override
    public VideoChapter getGroup(int i) {
        return groups.get(i);
    }

    @Override
    public VideoItem getChild(int i, int i1) {
        return groups.get(i).videos.get(i1);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }

    /**
     * Clears both selection indices without notifying, so an old (group, child) pair never points
     * into the new chapters.
     */
    public void setGroups(ArrayList<VideoChapter> groups) {
        this.groups = groups;
        selectedGroup = -1;
        selectedChild = -1;
    }

    public void setFilterText(String input) {
        if (!input.equals(filterText)) {
            filterText = input;
            notifyDataSetChanged();
        }
    }

    /**
     * Redraws when either index differs: moving from (1, 2) to (1, 3) notifies, and repeating (1,
     * 3) does not.
     */
    public void setSelection(int group, int child) {
        if (selectedGroup != group || selectedChild != child) {
            selectedGroup = group;
            selectedChild = child;
            notifyDataSetChanged();
        }
    }
}
