/*
 * Draws a single-line category menu row for any item type. Subclasses turn an item into text
 * through getLabel, and getView reuses a recycled row through the holder stored in its tag. The
 * row at selectedPosition gets the app base text colour on an f5f5f5 background, and every other
 * row gets 333333 text on eeeeee.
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

public abstract class LessonCategroyClsListCenterAdapter<T> extends BaseMenuAdapter<T> {

    public LessonCategroyClsListCenterAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CenterClsViewHolder holder;
        // A recycled view already carries its holder in the tag, so findViewById runs once per
        // inflated row.
        if (view != null) {
            holder = (CenterClsViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_categroy_center_cls, null);
            holder = new CenterClsViewHolder(view);
            view.setTag(holder);

        }
        holder.nameText.setText(getLabel(getItem(i)));
        // Both branches set colour and background, since a recycled row may still carry the other
        // state.
        if (selectedPosition == i) {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.appbasecolor));
            holder.background.setBackgroundResource(R.color.colorf5f5f5);
        } else {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color333333));
            holder.background.setBackgroundResource(R.color.coloreeeeee);
        }

        return view;
    }

    public abstract String getLabel(T item);


    class CenterClsViewHolder {
        TextView nameText;
        RelativeLayout background;

        CenterClsViewHolder(View view) {
            nameText = view.findViewById(R.id.txt_cls_name);
            background = view.findViewById(R.id.con_bg);
        }
    }
}
