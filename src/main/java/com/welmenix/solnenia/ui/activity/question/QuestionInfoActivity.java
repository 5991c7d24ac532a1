/*
 * Shows one question with its pictures and reply thread, and opens the follow-up editor. initView
 * sets up the 5-column picture grid and the reply list with an empty view, then loadQuestion
 * fetches the detail by id. bindQuestion fills the question header only on the first load and
 * replaces the replies on every load. Tapping the follow-up button starts
 * QuestionExamineMinutelyActivity for a result, and a RESULT_OK coming back runs loadQuestion
 * again, so new replies appear without rebuilding the header.
 */
package com.welmenix.solnenia.ui.activity.question;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityQuestionInfoBinding;
import com.welmenix.solnenia.request.QuestionDetailRequest;
import com.welmenix.solnenia.model.response.QuestionDetailResponse;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.QuestionPresenter;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.welmenix.solnenia.ui.adapter.question.QuestionInfoReplyAdapter;
import com.welmenix.solnenia.ui.view.question.QuestionImageItemView;
import com.solnenia.commonutil.DensityUtil;

import java.util.ArrayList;
import java.util.List;

//我的提问对话界面
public class QuestionInfoActivity extends BaseToolBarActivity {
    public static final String EXTRA_QUESTION_ID = "question_id";
    ActivityQuestionInfoBinding binding;
    /**
     * Request code that onActivityResult matches to tell the follow-up editor's result apart.
     */
    private final int REQUEST_EDIT_QUESTION = 12121;
    QuestionPresenter presenter;
    /**
     * Saved on the first bind; it serves as the fallback title for the follow-up editor and stays
     * null until a detail has loaded.
     */
    private QuestionDetailResponse.QuestionInfo questionInfo;
    private int questionId;
    /**
     * Cleared after the first bind, so later reloads only refresh the replies.
     */
    private boolean firstLoad = true;
    private QuestionInfoReplyAdapter replyAdapter;

    private void initView() {
        setToolbarTitle("我的提问");
        presenter = new QuestionPresenter(context);
        // Defaults to 0 when no id is passed; the value is sent as it is.
        questionId = getIntent().getIntExtra(EXTRA_QUESTION_ID, 0);
        binding.conQuestionImg.setColNum(5);
        binding.conQuestionImg.setHorGap(DensityUtil.dp2px(this, 5));
        binding.conQuestionImg.setVerGap(DensityUtil.dp2px(this, 5));
        binding.rvQuestionAnswer.setHasFixedSize(true);
        binding.rvQuestionAnswer.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Inflated with the parent for its layout params but not attached, because the adapter
        // shows it when the reply list is empty.
        View noReply = LayoutInflater.from(context).inflate(R.layout.view_question_no_reply, (ViewGroup) binding.rvQuestionAnswer.getParent(), false);
        replyAdapter = new QuestionInfoReplyAdapter(new ArrayList<>());
        replyAdapter.setEmptyView(noReply);
        binding.rvQuestionAnswer.setAdapter(replyAdapter);
        bindClickListeners(binding.btnExamineMinutely);
        loadQuestion();
    }

    private void loadQuestion() {
        QuestionDetailRequest request = new QuestionDetailRequest();
        request.id = questionId;
        presenter.getQaInfo(request, new HandleErrorObserver<ApiResponse<QuestionDetailResponse>>() {
            @Override
            public void onSuccess(ApiResponse<QuestionDetailResponse> response) {
                bindQuestion(response.getData());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT_QUESTION && resultCode == Activity.RESULT_OK) {
            //加载解答数据
            loadQuestion();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuestionInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    public void onViewClicked(View v) {
        // Only the follow-up button is bound, so the handler doesn't check the view id.
        if (isFinishing()) {
            return;
        }
        if (!requireLogin()) {
            return;
        }
        if (replyAdapter == null) {
            return;
        }
        List<QuestionDetailResponse.ReplyInfo> replies = replyAdapter.getData();
        String lastReply = null;
        // Walks backwards to find the newest reply whose type is 2 and uses its text as the
        // editor's title; for example, types [1, 2, 1, 2] pick the fourth reply's content.
        for (int i = replies.size() - 1; i >= 0; i--) {
            if (replies.get(i).type == 2) {
                lastReply = replies.get(i).content;
                break;
            }
        }

        // With no such reply, the question title is used instead; before the first load there is
        // no title, so the tap is ignored.
        if (TextUtils.isEmpty(lastReply)) {
            if (questionInfo == null) {
                return;
            }
            lastReply = questionInfo.title;
        }

        Intent intent = new Intent(context, QuestionExamineMinutelyActivity.class);
        intent.putExtra(QuestionExamineMinutelyActivity.EXTRA_QUESTION_ID, questionId);
        intent.putExtra(QuestionExamineMinutelyActivity.EXTRA_TITLE, lastReply);

        startActivityForResult(intent, REQUEST_EDIT_QUESTION);
    }

    public void bindQuestion(QuestionDetailResponse response) {
        if (response == null || response.question == null) {
            return;
        }
        // The lesson and video titles, question text and pictures are bound once; later loads skip
        // this block.
        if (firstLoad) {
            QuestionDetailResponse.QuestionInfo question = response.question;
            if (question.lesson != null) {
                binding.txtTitleLesson.setText(question.lesson.title);
            }
            if (question.video != null) {
                binding.txtTitleVideo.setText(question.video.title);
            }
            questionInfo = response.question;
            binding.txtQuestion.setText(questionInfo.title);
            binding.txtQuestionContent.setText(response.question.content);
            if (question.pictures == null || question.pictures.size() <= 0) {
                binding.conQuestionImg.setVisibility(View.GONE);
            } else {
                binding.conQuestionImg.setVisibility(View.VISIBLE);
                // Old image views are cleared before new ones are added, and blank picture urls
                // get no view.
                binding.conQuestionImg.removeAllViews();
                for (int i = 0; i < response.question.pictures.size(); i++) {
                    String pic = response.question.pictures.get(i);
                    if (!TextUtils.isEmpty(pic)) {
                        QuestionImageItemView questionImageItemView = new QuestionImageItemView(this);
                        binding.conQuestionImg.addView(questionImageItemView);
                        questionImageItemView.setUrl(pic);
                    }
                }
            }
            firstLoad = false;
        }
        // A null reply list leaves the current rows as they are.
        if (response.replies != null) {
            replyAdapter.setNewData(response.replies);
        }
    }
}
