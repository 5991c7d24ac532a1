/*
 * The exam id and title come from the intent; ExamPresenter asks exam_know for the exam's length
 * and question count, and showExamInfo writes them with the fixed rules text. The request is added
 * with addRequest first, so its subscription is disposed when the screen is destroyed. The entry
 * button starts ExamActivity for the same exam id in mode 0 and closes this screen.
 */
package com.welmenix.solnenia.ui.activity.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welmenix.solnenia.databinding.ActivityExamInfoBinding;
import com.welmenix.solnenia.model.response.StudyStats;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.ExamPresenter;
import com.welmenix.solnenia.request.ExamIdOnlyRequest;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.solnenia.commonutil.ClickUtil;

/**
 * The rules page shown before an exam (exam_demand status 0): the exam's notes from exam_know,
 * and the button that enters the exam (ExamActivity mode 0). Extras: "id" the exam id, "title".
 */
public class ExamInfoActivity extends BaseToolBarActivity {

    ActivityExamInfoBinding binding;
    private ExamPresenter presenter;
    /**
     * Stays -1 when the intent has no "id"; that value then goes to the server and to ExamActivity
     * unchanged.
     */
    private int examId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExamInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        examId = intent.getIntExtra("id", -1);
        String title = intent.getStringExtra("title");
        // Without a "title" extra the bar shows the default rules title.
        setToolbarTitle(title == null ? "考试须知" : title);

        presenter = new ExamPresenter(this);
        ExamIdOnlyRequest request = new ExamIdOnlyRequest();
        request.examId = examId;
        addRequest(request);
        presenter.getExamKnow(request, new HandleErrorObserver<ApiResponse<StudyStats>>() {
            @Override
            public void onSuccess(ApiResponse<StudyStats> response) {
                showExamInfo(response.getData());
            }
        });
        bindClickListeners(binding.btnEntryExam);
    }

    /**
     * exam_know answers the exam's length in minutes (time) and its question count (num).
     */
    public void showExamInfo(StudyStats info) {
        // The answer may arrive after the screen closes; null data leaves the text as the layout
        // has it. With time 90 and num 50 the text begins "考试时长：90分钟" then "试题数量：50道".
        if (isActivityGone() || info == null) {
            return;
        }
        binding.txtExamInfo.setText("考试时长：" + info.time + "分钟\n试题数量：" + info.num + "道\n"
                + "开始后计时，时间结束时试卷自动提交；中途退出不会提交试卷。");
    }

    @Override
    public void onViewClicked(View view) {
        if (view == binding.btnEntryExam) {
            // A second quick tap is dropped, so two exam screens are not started.
            if (ClickUtil.isFastClick()) {
                return;
            }
            Intent intent = new Intent(this, ExamActivity.class);
            intent.putExtra(ExamActivity.EXTRA_ID, examId);
            intent.putExtra(ExamActivity.EXTRA_MODE, 0);
            startActivity(intent);
            // Finishing here takes this page out of the back stack, so leaving the exam does not
            // come back to the rules.
            finish();
        }
    }
}
