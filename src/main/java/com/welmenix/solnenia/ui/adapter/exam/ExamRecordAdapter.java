/*
 * Feeds a ListView with a user's exam attempts from ExamPassRecords: index, start time, minutes
 * used and score. Each row has an underlined link that opens ExamActivity for that record in mode
 * 2. Scores below the pass mark are red, and rows alternate backgrounds. setData only swaps the
 * reference, so the caller must call notifyDataSetChanged.
 */
package com.welmenix.solnenia.ui.adapter.exam;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.ExamPassRecords;
import com.welmenix.solnenia.ui.activity.exam.ExamActivity;
import com.solnenia.commonutil.DateUtil;
import com.solnenia.commonutil.HtmlUtil;
import com.solnenia.commonutil.NumberUtil;

/**
 * 测试记录视图适配器
 */
public class ExamRecordAdapter extends BaseAdapter {
    static class RecordViewHolder {
        TextView numberText;
        TextView timeText;
        TextView userTimeText;
        TextView scoreText;
        TextView analysisButton;

        RecordViewHolder(View v) {
            numberText = v.findViewById(R.id.txt_no);
            timeText = v.findViewById(R.id.txt_time);
            userTimeText = v.findViewById(R.id.txt_user_time);
            scoreText = v.findViewById(R.id.txt_score);
            analysisButton = v.findViewById(R.id.btn_analysis);
        }
    }

    private Context context;
    /**
     * Empty starting data lets getCount return zero before setData. Null data or a null list also
     * gives zero rows.
     */
    private ExamPassRecords data = new ExamPassRecords();
    public ExamRecordAdapter(Context context) {
        this.context = context;
    }

    public void setData(ExamPassRecords data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return (data != null && data.list != null) ? data.list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return (data != null && data.list != null) ? data.list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecordViewHolder v;
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.item_exam_record_view, null);
            v = new RecordViewHolder(convertView);
            convertView.setTag(v);
        } else {
            v = (RecordViewHolder) convertView.getTag();
        }
        final ExamPassRecords.ExamPassRecord record = data.list.get(position);
        // Numbering comes from position, so the first record shows 1.
        v.numberText.setText(""+ (position + 1));
        v.analysisButton.setText(HtmlUtil.fromHtml("<u>查看解析<u/>"));
        // startTime is multiplied by 1000 as seconds. The pattern puts the date on one line and
        // the time in parentheses on the next.
        v.timeText.setText(DateUtil.format(record.startTime * 1000L, "yyyy/MM/dd\n(HH:mm:ss)"));
        // Minutes are rounded up: 125 seconds gives 3.
        v.userTimeText.setText(("" + (int) Math.ceil(record.usedTime * 1.0 / 60)) + "分钟");
        // A negative score marks a paper still being graded and shows a grading text instead of a
        // number.
        if (record.score < 0) {
            v.scoreText.setText("阅卷中");
        } else {
            v.scoreText.setText(NumberUtil.format(record.score) + "分");
        }

        // A negative score is below any non-negative pass mark, so a paper still being graded also
        // shows in red.
        if (record.score < data.pass) {
            v.scoreText.setTextColor(context.getResources().getColor(R.color.colorff6666));
        } else {
            v.scoreText.setTextColor(context.getResources().getColor(R.color.color333333));
        }

        if (position % 2 == 0) {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.colorf5f5f5));
        } else {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
        // A new listener is set on each bind, so a recycled row opens the record it now shows. It
        // passes recordId as id and mode 2.
        v.analysisButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExamActivity.class);
                intent.putExtra("id", record.recordId);
                intent.putExtra("mode", 2);
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
