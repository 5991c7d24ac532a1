/*
 * Shows a student's homework and its grading result, fetched by the id passed in EXTRA_ID.
 * onCreate inflates the binding and then calls loadHomework, which creates the presenter, sets the
 * toolbar title and requests the data. Its success callback hands the payload to
 * showHomeworkDetail, which fills the fields and colours the status according to the ReportStatus
 * mapped from the report field.
 */
package com.welmenix.solnenia.ui.activity.schoolClass;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.constant.ReportStatus;
import com.welmenix.solnenia.databinding.ActivityHomeworkCheckBinding;
import com.welmenix.solnenia.request.HomeworkRequest;
import com.welmenix.solnenia.model.response.StudentSubmission;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.SchoolClassPresenter;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;

/**
 * 学员批改过的作业
 */
public class HomeworkCheckActivity extends BaseToolBarActivity {
    /**
     * 数据的id
     */
    public static final String EXTRA_ID = "id";

    private SchoolClassPresenter schoolClassPresenter;
    ActivityHomeworkCheckBinding binding;
    private void loadHomework() {
        schoolClassPresenter = new SchoolClassPresenter(this);
        setToolbarTitle("作业查看");
        // 根据启动传递的id去读取数据
        String id = getIntent().getStringExtra(EXTRA_ID);
        // With no id nothing is requested, and the fields keep their layout defaults under the
        // toolbar title.
        if (TextUtils.isEmpty(id)) return;
        HomeworkRequest request = new HomeworkRequest();
        request.homeworkId = id;
        schoolClassPresenter.getHomeworkInfo(request, new HandleErrorObserver<ApiResponse<StudentSubmission>>() {
            @Override
            public void onSuccess(ApiResponse<StudentSubmission> data) {
                // 显示详情
                showHomeworkDetail(data.getData());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeworkCheckBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadHomework();
    }


    /**
     * Returns without changes when the payload is null; each text field falls back to "暂无" when
     * its value is empty.
     */
    public void showHomeworkDetail(StudentSubmission data) {
        if (data == null) return;
        // 根据批改的状态
        ReportStatus reportStatus = ReportStatus.fromType(data.report);
        // A not-submitted report hides the student's file and answer section; any other status
        // makes it visible and fills it.
        if (reportStatus == ReportStatus.REPORT_NOT_SUB) {
            // 隐藏学员提交的作业
            binding.stuSubmitLayout.setVisibility(View.GONE);
            binding.stuSubmitLabel.setVisibility(View.GONE);
        } else {
            binding.stuSubmitLabel.setVisibility(View.VISIBLE);
            binding.stuSubmitLayout.setVisibility(View.VISIBLE);
            binding.txtStuFile.setText(
                    TextUtils.isEmpty(data.stuFile)?"暂无":data.stuFile
            );
            binding.txtStuAnswer.setText(TextUtils.isEmpty(data.stuAnswer)?"暂无":data.stuAnswer);
        }
        // 作业标题
        binding.txtTitle.setText(TextUtils.isEmpty(data.title) ? "暂无" : data.title);
        // 作业内容
        binding.txtContent.setText(TextUtils.isEmpty(data.content) ? "暂无" : data.content);
        // 作业附件
        binding.txtFileName.setText(TextUtils.isEmpty(data.fileName) ? "暂无" : data.fileName);
        //状态
        binding.txtStatus.setText(reportStatus.getLabel());
        // 批改评语
        boolean isEvalEmpty = TextUtils.isEmpty(data.eval);
        binding.txtEval.setText(isEvalEmpty ? "暂无" : data.eval);
        // A missing comment is shown in coloracacac, a present one in color333333.
        binding.txtEval.setTextColor(
                isEvalEmpty ? getResources().getColor(R.color.coloracacac) : getResources().getColor(R.color.color333333)
        );
        // Status colour: failed is colorff6666, not yet checked or not submitted is coloracacac,
        // and any other status is color333333.
        if (reportStatus == ReportStatus.REPORT_FAIL){
            binding.txtStatus.setTextColor(
                    getResources().getColor(R.color.colorff6666)
            );
        } else if (reportStatus == ReportStatus.REPORT_NOT_CHECK ||
                reportStatus == ReportStatus.REPORT_NOT_SUB){
            // 灰色
            binding.txtStatus.setTextColor(
                    getResources().getColor(R.color.coloracacac)
            );
        }else {
            binding.txtStatus.setTextColor(
                    getResources().getColor(R.color.color333333)
            );
        }




    }


}
