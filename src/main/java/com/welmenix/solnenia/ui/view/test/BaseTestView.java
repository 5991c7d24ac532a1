package com.welmenix.solnenia.ui.view.test;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welmenix.solnenia.data.event.Counter;
import com.welmenix.solnenia.data.event.SwitchSettings;
import com.welmenix.solnenia.model.question.QuestionEntity;
import com.welmenix.solnenia.model.response.Question;
import com.welmenix.solnenia.model.response.StatusResponse2;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.ExamPresenter;
import com.welmenix.solnenia.request.QuestionStatusRequest;
import com.welmenix.solnenia.util2.UriRouter;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * One question page. testData is the page's entity (the user's answer, done and marked flags),
 * question its server question. A question whose status is neither null nor 0 is answered and
 * shows its analysis. With setShowAnswer(true) (the wrong-question book) an unanswered question
 * shows a submit button that posts SwitchSettings with notify true and the entity.
 * Type codes: 1 single, 2 multiple, 3 uncertain, 4 judge, 5 answer (TestViewFactory).
 */
public class BaseTestView extends FrameLayout {
    protected QuestionEntity testData;
    protected Question question;
    protected boolean showAnswer = false;
    protected int textSize = 1;
    private ExamPresenter examPresenter;

    public BaseTestView(Context context) {
        super(context);
        initView();
    }

    /**
     * Subclasses inflate their layout first and call this last; it wires the submit button.
     */
    protected void initView() {
        TextView submit = getSubmitSingleTestBtn();
        if (submit != null) {
            submit.setVisibility(GONE);
            submit.setOnClickListener(v -> submitSingleTest());
        }
    }

    public BaseTestView setShowAnswer(boolean showAnswer) {
        this.showAnswer = showAnswer;
        return this;
    }

    public void setTestData(QuestionEntity testData) {
        this.testData = testData;
        this.question = testData == null ? null : testData.testData;
        TextView submit = getSubmitSingleTestBtn();
        if (submit != null) {
            submit.setVisibility(showAnswer && question != null && !isAnswered() ? VISIBLE : GONE);
        }
    }

    /**
     * True once the server has marked the question (status not null and not 0).
     */
    protected boolean isAnswered() {
        return question != null && question.status != null && question.status != 0;
    }

    protected String getTitle() {
        if (question == null || question.title == null) {
            return "";
        }
        return question.title;
    }

    /**
     * The answer to show first: the server's user_choice when it has one, else the one entered
     * on this device.
     */
    protected ArrayList<Object> getInitAnswer() {
        if (question != null && question.user_choice != null && !question.user_choice.isEmpty()) {
            return question.user_choice;
        }
        if (testData != null && testData.myAnswer != null) {
            return testData.myAnswer;
        }
        return new ArrayList<>();
    }

    protected String getInitImage() {
        if (testData != null && !TextUtils.isEmpty(testData.answerImag)) {
            return testData.answerImag;
        }
        return question == null ? null : question.image;
    }

    protected ArrayList<Object> getMyAnswer() {
        return testData == null ? new ArrayList<>() : testData.myAnswer;
    }

    protected String getMyImage() {
        return null;
    }

    protected TextView getSubmitSingleTestBtn() {
        return null;
    }

    public void setAnswerImage(String showImagePath, String uploadImageUrl) {
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * Draws the page again from its data in the default look and the current text size.
     */
    public void resetToDefault() {
        setTestData(testData);
        setTextSize(textSize);
    }

    /**
     * Collects the question, or removes it from the collection when it is collected, and posts a
     * Counter with the question id so the screen shows the new state.
     */
    public void collect() {
        if (question == null) {
            return;
        }
        if (examPresenter == null) {
            examPresenter = new ExamPresenter(getContext());
        }
        final Question collected = question;
        QuestionStatusRequest request = new QuestionStatusRequest();
        request.quesId = collected.id;
        request.status = collected.collect_status == 1 ? 0 : 1;
        examPresenter.doCollect(request, new HandleErrorObserver<ApiResponse<StatusResponse2>>() {
            @Override
            public void onSuccess(ApiResponse<StatusResponse2> response) {
                collected.collect_status = request.status;
                ToastUtil.show(getContext(), request.status == 1 ? "收藏成功" : "已取消收藏");
                Counter counter = new Counter();
                counter.count = collected.id;
                EventBus.getDefault().post(counter);
            }
        });
    }

    protected void bindRichTextImageClick(TestRichTextView richTextView) {
        richTextView.setOnRichTextImageClickListener((imageUrls, position) -> {
            if (ClickUtil.isFastClick()) return;
            if (position >= 0 && position < imageUrls.size() && !TextUtils.isEmpty(imageUrls.get(position))) {
                UriRouter.showImage(getContext(), imageUrls.get(position));
            }
        });
    }

    private void submitSingleTest() {
        if (ClickUtil.isFastClick() || testData == null) {
            return;
        }
        testData.myAnswer = getMyAnswer();
        if (testData.myAnswer == null || testData.myAnswer.isEmpty()) {
            ToastUtil.show(getContext(), "请先作答");
            return;
        }
        SwitchSettings event = new SwitchSettings();
        event.notify = true;
        event.selectedItem = testData;
        EventBus.getDefault().post(event);
    }
}
