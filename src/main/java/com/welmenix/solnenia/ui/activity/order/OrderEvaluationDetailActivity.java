/*
 * Shows one lesson evaluation without letting the user edit it. onCreate inflates the layout.
 * loadEvaluation builds an OrderLessonRequest from the lesson and order ids passed as intent
 * extras and asks OrderPresenter for the evaluation. The success callback hands the data to
 * showEvaluation, which fills the lesson card, rating bar and text, or closes the screen when
 * nothing usable came back.
 */
package com.welmenix.solnenia.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;

import com.welmenix.solnenia.databinding.ActivityOrderEvaluationDetailBinding;
import com.welmenix.solnenia.request.OrderLessonRequest;
import com.welmenix.solnenia.model.response.CourseEvaluation;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.OrderPresenter;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;

public class OrderEvaluationDetailActivity extends BaseToolBarActivity {
    /**
     * Intent extra keys that callers must set; both are read with getStringExtra, so a missing
     * extra leaves the matching request field null.
     */
    public static final String EXTRA_LESSON_ID = "lesson_id";
    public static final String EXTRA_ORDER_ID = "order_id";
    ActivityOrderEvaluationDetailBinding binding;
    OrderPresenter presenter;

    private void initView() {
        setToolbarTitle("我的评价");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderEvaluationDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadEvaluation();
        initView();
    }

    private void loadEvaluation() {
        Intent intent = getIntent();
        String lessonID = intent.getStringExtra(EXTRA_LESSON_ID);
        String orderId = intent.getStringExtra(EXTRA_ORDER_ID);
        // The presenter is created here and not in initView, so loadEvaluation has to run before
        // anything else uses it.
        presenter = new OrderPresenter(context);
        OrderLessonRequest request = new OrderLessonRequest();
        request.lid = lessonID;
        request.order = orderId;
        presenter.getOneLessonEvaluation(request, new HandleErrorObserver<ApiResponse<CourseEvaluation>>() {
            @Override
            public void onSuccess(ApiResponse<CourseEvaluation> response) {
                showEvaluation(response.getData());
            }
        });
    }

    public void showEvaluation(CourseEvaluation data) {
        // Either a null body or a body without lesson info ends the activity, because the card
        // would have nothing to show.
        if (data != null && data.lesson != null) {
            binding.itemOrderLessonDetail.setLessonId(data.lesson.id)
                    .setImage(data.lesson.photo)
                    .setTeacher(data.lesson.teacher)
                    .setTitle(data.lesson.title)
                    .setPrice(data.lesson.price);
            binding.rbEvaluationValue.setRating(data.score);
            binding.txtContent.setText(data.evaluation);
        } else {
            finish();
        }

    }

}
