/*
 * Lists a class's homework reports with title, publish time and a report label, and opens
 * HomeworkCheckActivity for the tapped homework. ReportStatus.fromType turns the raw report value
 * into both the label text and the colour choice.
 */
package com.welmenix.solnenia.ui.adapter.schoolClass;

import android.content.Intent;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.constant.ReportStatus;
import com.welmenix.solnenia.model.response.HomeworkReport;
import com.welmenix.solnenia.ui.activity.schoolClass.HomeworkCheckActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonutil.ClickUtil;

import java.util.ArrayList;

/**
 * 班级内作业列表适配器
 */
public class SchoolClassHomeworkListAdapter extends BaseQuickAdapter<HomeworkReport, BaseViewHolder> {

    public SchoolClassHomeworkListAdapter(ArrayList<HomeworkReport> data) {
        super(R.layout.item_school_class_homework_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeworkReport item) {
        holder.setText(R.id.txt_homework_name, item.title)
                .setText(R.id.txt_homework_timeline, "发布时间:" + item.timeline);
        // The label comes from the enum; a failed report is red, not-checked and not-submitted are
        // grey, and every other status uses the default dark text.
        ReportStatus reportStatus = ReportStatus.fromType(item.report);
        holder.setText(R.id.txt_report, reportStatus.getLabel());
        if (reportStatus == ReportStatus.REPORT_FAIL) {
            holder.setTextColor(R.id.txt_report, mContext.getResources().getColor(R.color.colorff6666));
        } else if (reportStatus == ReportStatus.REPORT_NOT_CHECK || reportStatus == ReportStatus.REPORT_NOT_SUB) {
            holder.setTextColor(R.id.txt_report, mContext.getResources().getColor(R.color.coloracacac));
        } else {
            holder.setTextColor(R.id.txt_report, mContext.getResources().getColor(R.color.color333333));
        }
        // Rebound on each convert so a recycled row opens the homework it now shows; fast repeated
        // taps are dropped and only homework_id is passed on.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick()) return;
                Intent i = new Intent(mContext, HomeworkCheckActivity.class);
                i.putExtra("id", item.homework_id);
                mContext.startActivity(i);
            }
        });
    }
}
