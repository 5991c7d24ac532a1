/*
 * Supplies rows for a list of lesson sort items, each showing the item's name. It tracks one
 * selected row, drawn with a visible gap view and the colorf5f5f5 background, while the other rows
 * hide the gap and use white. Tapping a row moves the selection, refreshes the list and then hands
 * the tapped item to an optional listener. Row views are reused through a ViewHolder kept in each
 * view's tag.
 */
package com.welmenix.solnenia.ui.adapter.lesson;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.entity.LessonSortItem;

import java.util.ArrayList;

public class LessonSortListAdapter extends BaseAdapter {

    private Context context;
    ArrayList<LessonSortItem> list;
    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    private int selectedPosition = 0;

    public LessonSortListAdapter(Context context, ArrayList<LessonSortItem> list) {
        this.context = context;
        this.list = list;
    }

    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
        // Redraws every row so the old selection loses its highlight and the new one gains it.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A reused view already carries its holder in its tag, and only a fresh inflation creates
        // and stores one.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lesson_sort_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Set on every call, so a recycled row reports the position it now shows.
        convertView.setOnClickListener(v -> {
            setSelectedPosition(position);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(list.get(position));
            }
        });

        holder.txtItemName.setText(list.get(position).getName());
        // Both branches set the gap and background, so a recycled row never keeps its old look;
        // with selection 2, only position 2 shows the gap.
        if (selectedPosition == position) {
            holder.gapItem.setVisibility(View.VISIBLE);
            holder.conItem.setBackgroundResource(R.color.colorf5f5f5);
        } else {
            holder.gapItem.setVisibility(View.GONE);
            holder.conItem.setBackgroundResource(R.color.white);
        }

        return convertView;
    }

    OnItemClickListener itemClickListener;

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    public LessonSortListAdapter setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
        return this;
    }

    class ViewHolder {
        @BindView(R.id.txt_item_name)
        TextView txtItemName;
        @BindView(R.id.gap_item)
        View gapItem;
        @BindView(R.id.con_item)
        RelativeLayout conItem;

        ViewHolder(View view) {
            // Fills the three annotated fields through
            // LessonSortListAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(LessonSortItem sortItem);
    }
}
