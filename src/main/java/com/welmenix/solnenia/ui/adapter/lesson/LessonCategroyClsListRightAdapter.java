/*
 * Renders rows of the right category column for a generic item type, with text from the abstract
 * getLabel and views reused through a holder kept in the row tag. The row whose index equals
 * selectedPosition gets app base colour text on f5f5f5, and all others show 333333 text on e5e5e5.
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

public abstract class LessonCategroyClsListRightAdapter<T> extends BaseMenuAdapter<T> {


    public LessonCategroyClsListRightAdapter(Context context) {
        super(context);
    }



    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        RightClsViewHolder holder;
        // Recycled rows bring their holder, so only a fresh inflation runs the findViewById calls.
        if (view != null) {
            holder = (RightClsViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_categroy_right_cls, null);
            holder = new RightClsViewHolder(view);
            view.setTag(holder);

        }

        holder.nameText.setText(getLabel(getItem(i)));
        // Each bind rewrites both text colour and background, because a reused row may have been
        // the selected one.
        if (selectedPosition == i) {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.appbasecolor));
            holder.background.setBackgroundResource(R.color.colorf5f5f5);
        } else {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color333333));
            holder.background.setBackgroundResource(R.color.colore5e5e5);
        }

        return view;
    }



    public abstract String getLabel(T item);

    class RightClsViewHolder {
        TextView nameText;
        RelativeLayout background;

        RightClsViewHolder(View view) {
            nameText = view.findViewById(R.id.txt_cls_name);
            background = view.findViewById(R.id.con_bg);
        }
    }
}
