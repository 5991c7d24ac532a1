/*
 * Lets the user rate and review one lesson of an order, with the lesson's title, teacher, price,
 * photo and the order id taken from intent extras. A counter under the text field shows the length
 * out of 200 and turns highlighted at the limit. Publishing sends the lesson id, order id, star
 * rating and trimmed text, and the screen closes only when the response reports evaluateStatus 1.
 */
package com.welmenix.solnenia.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityOrderEvaluationBinding;
import com.welmenix.solnenia.model.response.EvaluateStatus;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.OrderPresenter;
import com.welmenix.solnenia.request.EvaluationRequest;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.solnenia.commonutil.ToastUtil;

public class OrderEvaluationActivity extends BaseToolBarActivity {

    public static final String EXTRA_LESSON_ID = "lesson_id";
    public static final String EXTRA_LESSON_PRICE = "lesson_price";
    public static final String EXTRA_LESSON_TEACHER = "lesson_teacher";
    public static final String EXTRA_LESSON_TITLE = "lesson_title";
    public static final String EXTRA_LESSON_PHOTO = "lesson_photo";
    public static final String EXTRA_ORDER_ID = "order_id";

    ActivityOrderEvaluationBinding binding;
    OrderPresenter orderPresenter;

    /**
     * Used by the counter; the field's LengthFilter uses the literal 200, so the two must change
     * together.
     */
    private final int MAX_LENGTH = 200;
    private String lessonId = "";
    private String orderId = "";

    private void initView() {
        setToolbarTitle("评价");
        orderPresenter = new OrderPresenter(context);
        Intent intent = getIntent();
        String photo = intent.getStringExtra(EXTRA_LESSON_PHOTO);
        String title = intent.getStringExtra(EXTRA_LESSON_TITLE);
        String teacher = intent.getStringExtra(EXTRA_LESSON_TEACHER);
        lessonId = intent.getStringExtra(EXTRA_LESSON_ID);
        orderId = intent.getStringExtra(EXTRA_ORDER_ID);
        // A missing price extra shows as 0.
        float price = intent.getFloatExtra(EXTRA_LESSON_PRICE, 0);

        binding.itemOrderLessonDetail
                .setTitle(title)
                .setTeacher(teacher)
                .setPrice(price)
                .setImage(photo)
                .setLessonId(lessonId);

        // Typing or pasting is cut off at 200 characters, so the counter never goes past 200/200.
        binding.editInputContact.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        binding.editInputContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                binding.txtInputNum.setText(length + "/" + MAX_LENGTH);
                // The counter switches to the highlight colour once the limit is reached and back
                // below it.
                if (length >= MAX_LENGTH) {
                    binding.txtInputNum.setTextColor(getResources().getColor(R.color.colorec4604));
                } else {
                    binding.txtInputNum.setTextColor(getResources().getColor(R.color.coloracacac));
                }
            }
        });

        bindClickListeners(binding.btnSurePublish);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderEvaluationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
    }

    @Override
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.btn_sure_publish) {
            // Text that is empty or only whitespace is rejected with a toast before any request.
            String content = binding.editInputContact.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.show(this, "请输入有效的评价内容");
                return;
            }

            EvaluationRequest request = new EvaluationRequest();
            request.lid = lessonId;
            request.order = orderId;
            // The rating bar's float value is sent as-is.
            request.value = binding.rbEvaluationValue.getRating();
            request.evaluation = content;

            orderPresenter.evaluateLesson(request, new HandleErrorObserver<ApiResponse<EvaluateStatus>>() {
                @Override
                public void onSuccess(ApiResponse<EvaluateStatus> data) {
                    EvaluateStatus status = data.getData();
                    // A null status or any value other than 1 keeps the screen open so the user
                    // can retry.
                    if (status == null) {
                        return;
                    }
                    if (status.evaluateStatus == 1) {//评价提交成功
                        OrderEvaluationActivity.this.finish();
                    }
                }
            });
        }
    }
}
