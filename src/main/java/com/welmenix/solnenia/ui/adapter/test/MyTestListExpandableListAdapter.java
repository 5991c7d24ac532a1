/*
 * Backs an ExpandableListView of chapters, where each group is a ChapterItem and its exerciseList
 * supplies the children. Group rows show the chapter name and an arrow that matches the expansion
 * state; child rows show an exercise's title, a progress count and status images chosen from its
 * state. Tapping a child opens TestActivity only when a user is logged in, passing the exercise,
 * the test id from setTestId, and a mode of 1 for completed exercises or 0 otherwise. Groups come
 * in through setGroups, which does not notify the list.
 */
package com.welmenix.solnenia.ui.adapter.test;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.model.response.ChapterStats;
import com.welmenix.solnenia.model.response.Exercise;
import com.welmenix.solnenia.ui.activity.test.TestActivity;

import java.util.ArrayList;

/**
 * 我的考试列表ExpandableListView的Adapter
 */

public class MyTestListExpandableListAdapter extends BaseExpandableListAdapter {
    private ArrayList<ChapterStats.ChapterItem> groups = new ArrayList<>();
    private Context context;
    /**
     * Sent to TestActivity as the "id" extra and read only at tap time, so it stays null unless
     * setTestId is called before the user taps.
     */
    private String testId;

    public MyTestListExpandableListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stored in the row's tag, so recycled group rows skip the findViewById lookups.
     */
    static class ChapterViewHolder {
        TextView titleText;
        ImageView expandIcon;

        ChapterViewHolder(View view) {
            titleText = view.findViewById(R.id.txt_chapter_name);
            expandIcon = view.findViewById(R.id.img_expandable);
        }
    }

    static class TestViewHolder {
        TextView nameText;
        ImageView statusIcon;
        TextView completeText;
        ImageView statusBackground;

        TestViewHolder(View view) {
            nameText = view.findViewById(R.id.txt_test_name);
            statusIcon = view.findViewById(R.id.icon_test_txt_status);
            completeText = view.findViewById(R.id.txt_complete);
            statusBackground = view.findViewById(R.id.icon_test_img_status);
        }
    }

    @Override
    public Exercise getChild(int groupPosition, int childPosition) {
        // Indexes straight into both lists, so the positions must be in range for the current
        // groups.
        return groups.get(groupPosition).exerciseList.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Because hasStableIds returns false, these position-based ids are not treated as stable
        // across data changes.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TestViewHolder vh;
        // A recycled row already carries its holder in its tag; a new row is inflated without a
        // parent and tagged with a fresh holder.
        if (convertView != null) {
            vh = (TestViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_lesson_test_list_child, null);
            vh = new TestViewHolder(convertView);
            convertView.setTag(vh);
        }
        final Exercise exercise = getChild(groupPosition, childPosition);
        vh.nameText.setText(exercise.title);
        // Shown as exerciseNumber over courseNumber, for example 3/10.
        vh.completeText.setText(exercise.exerciseNumber + "/" + exercise.courseNumber);
        // States 3 and 2 get their own images, and every other value, including unexpected codes,
        // falls through to the not-started images.
        if (exercise.state == 3) {
            //完成
            vh.statusBackground.setBackgroundResource(R.drawable.img_check_analysis);
            vh.statusIcon.setImageResource(R.drawable.icon_test_status_done);
        } else if (exercise.state == 2) {
            //开始
            vh.statusBackground.setBackgroundResource(R.drawable.img_exam_start);
            vh.statusIcon.setImageResource(R.drawable.icon_test_status_doing);
        } else {
            //未开始
            vh.statusBackground.setBackgroundResource(R.drawable.img_exam_not_start);
            vh.statusIcon.setImageResource(R.drawable.icon_test_status_not_done);
        }
        // Set on every bind, so a recycled row opens its current exercise; since isChildSelectable
        // returns false, the tap is handled only by this listener.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no user is logged in, the tap does nothing.
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    Intent intent = new Intent(context, TestActivity.class);
                    intent.putExtra("data",exercise);
                    intent.putExtra("id", testId);
                    // Mode 1 is sent only for state 3, so in-progress and not-started exercises
                    // both get mode 0.
                    if (exercise.state != 3){
                        //未完成
                        intent.putExtra("mode",0);
                    }else{
                        //已完成
                        intent.putExtra("mode",1);
                    }
                    context.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).exerciseList.size();
    }

    @Override
    public ChapterStats.ChapterItem getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ChapterViewHolder vh;
        if (convertView != null) {
            vh = (ChapterViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_lesson_video_chapter, null);
            vh = new ChapterViewHolder(convertView);
            convertView.setTag(vh);
        }
        vh.titleText.setText(getGroup(groupPosition).chapter);
        // The arrow image is chosen fresh on every call, so it follows the expansion state even on
        // recycled rows.
        if (isExpanded) {
            vh.expandIcon.setImageResource(R.drawable.icon_lesson_expandable_unfold_state);
        } else {
            vh.expandIcon.setImageResource(R.drawable.icon_lesson_expandable_close_state);
        }
        return convertView;
    }

    public void setGroups(ArrayList<ChapterStats.ChapterItem> groups) {
        // Keeps the caller's list as it is and does not notify the list, so the caller must
        // refresh it after setting.
        this.groups = groups;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }
}
