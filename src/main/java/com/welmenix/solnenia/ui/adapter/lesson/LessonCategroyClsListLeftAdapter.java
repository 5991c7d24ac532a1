/*
 * Draws rows of the left category column for any item type, with text from the abstract getLabel
 * and rows reused through a holder kept in the tag. The selected row also shows a gap_selected
 * marker. Selected rows use app base colour text on f5f5f5, and other rows use 333333 text on
 * white.
 */
package com.welmenix.solnenia.ui.adapter.lesson;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.adapter.BaseMenuAdapter;

public abstract class LessonCategroyClsListLeftAdapter<T> extends BaseMenuAdapter<T> {

    public LessonCategroyClsListLeftAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LeftClsViewHolder holder;
        // Reusing the tagged holder avoids repeating the view lookups while the list scrolls.
        if (view != null) {
            holder = (LeftClsViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_categroy_left_cls, null);
            holder = new LeftClsViewHolder(view);
            view.setTag(holder);

        }

        holder.nameText.setText(getLabel(getItem(i)));
        // The marker is set to VISIBLE or GONE on every bind. GONE removes its space, so
        // unselected rows lay out without it, and a recycled row that was selected never keeps the
        // marker.
        if (selectedPosition == i) {
            holder.selectedGap.setVisibility(View.VISIBLE);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.appbasecolor));
            holder.background.setBackgroundResource(R.color.colorf5f5f5);
        } else {
            holder.selectedGap.setVisibility(View.GONE);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color333333));
            holder.background.setBackgroundResource(R.color.white);
        }

        return view;
    }

    public abstract String getLabel(T item);


    class LeftClsViewHolder {
        TextView nameText;
        RelativeLayout selectedGap;
        RelativeLayout background;

        LeftClsViewHolder(View view) {
            selectedGap = view.findViewById(R.id.gap_selected);
            nameText = view.findViewById(R.id.txt_cls_name);
            background = view.findViewById(R.id.con_bg);
        }
    }
}
