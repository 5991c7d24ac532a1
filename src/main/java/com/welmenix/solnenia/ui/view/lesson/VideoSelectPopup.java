/*
 * A popup list of videos, shown against the right edge of the screen, for picking one. The
 * constructor wraps a ListView in a RelativeLayout inside a PopupWindow. The popup is two thirds
 * as wide as the given height, over a translucent black background. selectedIndex marks the
 * current video: the adapter colours its title, and show and refresh scroll to it. The caller
 * supplies the item click listener and uses setSelectedPosition with refresh to move the
 * highlight.
 */
package com.welmenix.solnenia.ui.view.lesson;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.VideoItem;
import com.solnenia.commonutil.DensityUtil;

import java.util.ArrayList;

public class VideoSelectPopup {
    private Context context;
    private PopupWindow popupWindow;
    private ListView listView;
    /**
     * The list is held by reference and read on every getView, so it must be non-null. Changes the
     * caller makes to it appear after refresh.
     */
    private ArrayList<VideoItem> videos;
    /**
     * This defaults to 0, so the first video is highlighted until setSelectedPosition is called.
     */
    private int selectedIndex;
    private VideoListAdapter adapter;

    public VideoSelectPopup(Context context, int height, ArrayList<VideoItem> videoItems) {
        this.context = context;
        this.videos = videoItems;
        RelativeLayout rl = new RelativeLayout(context);
        listView = new ListView(context);
        listView.setPadding(0, DensityUtil.dp2px(context, 3.0f), 0, DensityUtil.dp2px(context, 3.0f));
        rl.addView(listView, new RelativeLayout.LayoutParams(-1, -1));
        adapter = new VideoListAdapter();
        listView.setAdapter(adapter);
        // Integer arithmetic multiplies before dividing. For example, a height of 1000 gives a
        // popup 666 wide and 1000 tall.
        popupWindow = new PopupWindow(rl, height * 2 / 3, height);
        // An alpha of 153 out of 255 makes the black about 60% opaque.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.argb(153, 0, 0, 0)));

    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void refresh() {
        // setSelectedPosition only stores the index, so this call is what scrolls to the new row
        // and redraws the highlight colours.
        listView.smoothScrollToPosition(selectedIndex);
        adapter.notifyDataSetChanged();
        listView.invalidate();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public VideoSelectPopup setSelectedPosition(int which) {
        this.selectedIndex = which;
        return this;
    }

    public void show(View view) {
        // Gravity.LEFT with x set to the screen width minus the popup width puts the popup's right
        // edge at the screen edge. For example, 1080 - 600 gives x = 480.
        popupWindow.showAtLocation(view, Gravity.LEFT, context.getResources().getDisplayMetrics().widthPixels - popupWindow.getWidth(), 0);
        // These flags are set after the popup is shown, so update() is needed to apply them.
        // Together with the background drawable, outside taps then dismiss the popup.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        // Jumps straight to the selected row without animation.
        listView.setSelection(selectedIndex);
    }

    class VideoListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return videos.size();
        }

        @Override
        public Object getItem(int position) {
            return videos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row already carries its ViewHolder in its tag, so the view lookups are
            // skipped.
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.single_video_info, null);
                holder = new ViewHolder();
                holder.titleView = convertView.findViewById(R.id.tv_single_video_info);
                holder.durationView = convertView.findViewById(R.id.tv_video_time);
                convertView.setTag(holder);
            }
            holder.titleView.setText(videos.get(position).getTitle());
            String duration = videos.get(position).getVtime();
            // A null or empty duration shows blank text.
            holder.durationView.setText(TextUtils.isEmpty(duration) ? "" : duration);
            // Both branches set a colour because rows are recycled. Without the else branch, an
            // old highlight would stay on a reused row.
            if (position == selectedIndex) {
                holder.titleView.setTextColor(context.getResources().getColor(R.color.rb_text_check));
            } else {
                holder.titleView.setTextColor(context.getResources().getColor(R.color.white));
            }
            return convertView;
        }

        class ViewHolder {
            public TextView titleView;
            public TextView durationView;
        }
    }
}
