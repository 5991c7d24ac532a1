/*
 * Feeds a ListView with the rows of a RankingResult, showing rank, name, minutes used and score.
 * The current user's row uses the app colour, and scores below the pass mark turn red. Rows
 * alternate between a light grey and a transparent background. setRankData only swaps the
 * reference and does not notify, so the caller must call notifyDataSetChanged.
 */
package com.welmenix.solnenia.ui.adapter.exam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.model.response.RankingResult;
import com.solnenia.commonutil.NumberUtil;

/**
 * 排名视图适配器
 */
public class ExamRankAdapter extends BaseAdapter {
    /**
     * Caches a row's four text views in the row's tag, so recycled rows skip findViewById.
     */
    static class RankViewHolder {
        TextView numberText;
        TextView nameText;
        TextView scoreText;
        TextView timeText;

        RankViewHolder(View v) {
            numberText = v.findViewById(R.id.txt_no);
            nameText = v.findViewById(R.id.txt_name);
            scoreText = v.findViewById(R.id.txt_score);
            timeText = v.findViewById(R.id.txt_time);
        }
    }

    private Context context;
    /**
     * Starts with an empty result so getCount works before setRankData. getCount treats a null
     * result or a null list as zero rows.
     */
    private RankingResult rankData = new RankingResult();
    public ExamRankAdapter(Context context) {
        this.context = context;
    }

    public void setRankData(RankingResult rankData) {
        this.rankData = rankData;
    }

    @Override
    public int getCount() {
        return (rankData != null && rankData.list != null) ? rankData.list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return (rankData != null && rankData.list != null) ? rankData.list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RankViewHolder v;
        if (convertView == null) {

            // Inflated with no parent, so the layout root's own layout parameters are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_exam_rank_view, null);
            v = new RankViewHolder(convertView);
            convertView.setTag(v);
        } else {
            v = (RankViewHolder) convertView.getTag();
        }
        RankingResult.RankingItem item = rankData.list.get(position);
        // Rank comes from list order, not from the data: position 0 shows as rank 1.
        v.numberText.setText("第" + (position + 1) + "名");
        v.nameText.setText(item.uname);
        // usedTime is rounded up to whole minutes: 61 gives 2, 60 gives 1 and 0 gives 0.
        v.timeText.setText((int) Math.ceil(item.usedTime * 1.0 / 60) + "分钟");
        v.scoreText.setText(NumberUtil.format(item.score) + "分");
        // A null uid becomes empty so equals can be called. The match is against the item's uid
        // turned into a string.
        String uid = UserSessionManager.getInstance().getUserInfo().getUid();
        if(uid == null) {
            uid = "";
        }
        if(uid.equals("" + rankData.list.get(position).uid)) {
            v.timeText.setTextColor(context.getResources().getColor(R.color.appbasecolor));
            v.nameText.setTextColor(context.getResources().getColor(R.color.appbasecolor));
            v.numberText.setTextColor(context.getResources().getColor(R.color.appbasecolor));
        } else {
            v.timeText.setTextColor(context.getResources().getColor(R.color.color333333));
            v.nameText.setTextColor(context.getResources().getColor(R.color.color333333));
            v.numberText.setTextColor(context.getResources().getColor(R.color.color333333));
        }
        // A score below pass is red on every row, including the user's own. Otherwise the user's
        // own score uses the app colour and the rest use dark grey.
        if (item.score < rankData.pass) {
            v.scoreText.setTextColor(context.getResources().getColor(R.color.colorff6666));
        } else {
            if(uid.equals("" + rankData.list.get(position).uid)) {
                v.scoreText.setTextColor(context.getResources().getColor(R.color.appbasecolor));
            } else {
                v.scoreText.setTextColor(context.getResources().getColor(R.color.color333333));
            }
        }

        // Even positions get the grey background and odd ones transparent. Both are set because
        // the view may be recycled.
        if (position % 2 == 0) {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.colorf5f5f5));
        } else {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
        return convertView;
    }
}
