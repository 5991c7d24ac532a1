/*
 * Backs a single-choice list of SortOrder entries: getView binds each label and marks the row at
 * selectedPosition with a visible gap view and a grey background, and every other row with no gap
 * and a white one. A tap first moves the selection through setSelectedPosition, whose
 * notifyDataSetChanged makes all visible rows re-bind, and then reports the tapped SortOrder to
 * the registered listener.
 */
package com.welmenix.solnenia.ui.adapter.lesson;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.constant.SortOrder;

import java.util.ArrayList;

/**
 * 描述:课程排序
 */
public class LessonSortAdapter extends BaseAdapter {

    /**
     * 数据信息
     */
    private ArrayList<SortOrder> items;

    /**
     * 上下文
     */
    private Context context;

    /**
     * 选中的位置
     */
    private int selectedPosition = 0;

    /**
     * 选中监听
     */
    private OnSortItemSelectedListener listener;

    /**
     * Receives the SortOrder of a tapped row, called after the highlight has already moved to that
     * row.
     */
    public interface OnSortItemSelectedListener {
        void onItemSelected(SortOrder item);
    }

    public LessonSortAdapter(Context context, ArrayList<SortOrder> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Callers can preselect a row this way; the field starts at 0, so the first row is highlighted
     * until changed, and a value outside the list highlights no row.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Returns this so it can be chained after the constructor; passing null just stops click
     * reports.
     */
    public LessonSortAdapter setOnItemSelectedListener(OnSortItemSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it follows the row's place in items rather than the
        // SortOrder it holds.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        SortItemHolder holder;
        if(view != null) {
            holder = (SortItemHolder) view.getTag();
        } else {
            // A SortItemHolder is created and stored as the tag only when a view is inflated, so
            // recycled views skip the findViewById lookups.
            view = LayoutInflater.from(context).inflate(R.layout.item_lesson_sort_list, null);
            holder = new SortItemHolder(view);
            view.setTag(holder);
        }

        // 复用的视图也需绑定当前位置
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The highlight moves before the listener runs, so a listener that reads the
                // adapter already sees the new selection.
                setSelectedPosition(position);
                // The listener is only called while position is still inside items, for example if
                // the list shrank after this row was bound.
                if(listener != null && items != null && !items.isEmpty()) {
                    if(items.size() > position)
                        listener.onItemSelected(items.get(position));
                }
            }
        });

        // 名称
        holder.nameText.setText(items.get(position).getLabel());

        // 是否选择
        if(selectedPosition == position) {
            // Both branches set gap visibility and background because a recycled row keeps
            // whatever the previous position left on it.
            holder.gapView.setVisibility(View.VISIBLE);
            holder.itemLayout.setBackgroundResource(R.color.colorf5f5f5);
        } else {
            holder.gapView.setVisibility(View.GONE);
            holder.itemLayout.setBackgroundResource(R.color.white);
        }
        return view;
    }

    class SortItemHolder {
        TextView nameText;
        RelativeLayout itemLayout;
        View gapView;

        SortItemHolder(View view) {
            nameText = view.findViewById(R.id.txt_item_name);
            itemLayout = view.findViewById(R.id.con_item);
            gapView = view.findViewById(R.id.gap_item);
        }
    }
}
