/*
 * Shows the earlier wrong answers for one exam id as pages in a ViewPager, with a settings panel
 * for text size and collecting. Questions come from the presenter's getQuesReform call and go to
 * showTestData. It wraps each one in a QuestionEntity that records whether it is already answered,
 * and passes that list to the adapter. updatePageIndicator keeps the counter, title and collect
 * state in step with the current page. EventBus handlers run on the main thread while the activity
 * is registered, from onCreate to onDestroy. Across configuration changes the lists and current
 * page travel in a Bundle from onRetainCustomNonConfigurationInstance and are put back by
 * restoreState.
 */
package com.welmenix.solnenia.ui.activity.exam;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.data.event.Counter;
import com.welmenix.solnenia.data.event.Range;
import com.welmenix.solnenia.data.event.SwitchSettings;
import com.welmenix.solnenia.request.ExamRequest;
import com.welmenix.solnenia.request.SubmitExamAnswerRequest;
import com.welmenix.solnenia.model.response.Question;
import com.welmenix.solnenia.databinding.ActivityLessonQuesErrorsBinding;
import com.welmenix.solnenia.guide.CollectGuide;
import com.welmenix.solnenia.model.question.QuestionEntity;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.ExamPresenter;
import com.welmenix.solnenia.tool.GuideBuilder;
import com.welmenix.solnenia.ui.activity.BaseActivity;
import com.welmenix.solnenia.ui.adapter.exam.LessonQuesErrorsAdapter;
import com.welmenix.solnenia.ui.view.test.AnswerCardView;
import com.welmenix.solnenia.ui.view.test.BaseTestView;
import com.welmenix.solnenia.ui.view.test.TestSettingView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LessonQuesErrorsActivity extends BaseActivity {

    public static final String EXTRA_EXAM_ID = "exam_id";
    public static final String EXTRA_TITLE = "title";

    /**
     * Read from the intent and falls back to 0 when the extra is missing; it is only used as the
     * request's examId.
     */
    private int examId;

    private LessonQuesErrorsAdapter adapter;

    /**
     * Raw questions from the last load or restore; updateErrorItem searches this list by error_id,
     * and saveState skips saving while it is null.
     */
    private ArrayList<Question> testDataList = new ArrayList<>();

    private ExamPresenter presenter;

    ActivityLessonQuesErrorsBinding binding;

    /**
     * One entity per question, in the same order as testDataList; its size is the question count
     * the page indicator uses.
     */
    private ArrayList<QuestionEntity> answerItems = new ArrayList<>();

    private void initView() {

        binding.txtTitle.setText("错题本");

        Intent intent = getIntent();
        examId = intent.getIntExtra(EXTRA_EXAM_ID, 0);

        String title = intent.getStringExtra(EXTRA_TITLE);
        if (TextUtils.isEmpty(title))
            binding.txtName.setText("");
        else
            binding.txtName.setText(title);

        presenter = new ExamPresenter(this);

        adapter = new LessonQuesErrorsAdapter(this);
        // The adapter gets the current text size before any page is built, so the first pages
        // already use the panel's setting.
        adapter.setTextSize(binding.viewTestSetting.getTextSize());
        binding.vpTestItem.setAdapter(adapter);

        // A non-empty value means the activity is being recreated after a configuration change.
        // Skipping the request then keeps the answers already entered.
        Bundle state = (Bundle) getLastCustomNonConfigurationInstance();
        if (state != null && state.isEmpty())
            state = null;
        if (state == null) {

            ExamRequest request = new ExamRequest();
            request.examId = examId;

            // Runs only when nothing was restored; a successful response goes straight to
            // showTestData.
            presenter.getQuesReform(request, new HandleErrorObserver<ApiResponse<ArrayList<Question>>>() {
                @Override
                public void onSuccess(ApiResponse<ArrayList<Question>> response) {
                    showTestData(response.getData());
                }
            });
        }

        binding.vpTestItem.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                updatePageIndicator(position);

                // Pages are found by a tag equal to their position; a missing view or a different
                // view type is simply skipped.
                View testSubView = binding.vpTestItem.findViewWithTag(position);
                if (testSubView instanceof AnswerCardView) {
                    AnswerCardView cardView = (AnswerCardView) testSubView;
                    // The answer card is refreshed each time it is selected, so its indexes match
                    // answers given on other pages; its submit button stays hidden here.
                    cardView.refreshIndexes(adapter.getItems());
                    cardView.setSubmitVisible(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.viewTestSetting.setCanCollect(true);
        // The panel starts hidden and is toggled by the settings button in onViewClicked.
        binding.viewTestSetting.setVisibility(View.GONE);
        binding.viewTestSetting.initView();
        binding.viewTestSetting.setSettingSelectListener(new TestSettingView.OnSettingSelectListener() {
            @Override
            public void onDispose() {
                binding.viewTestSetting.setVisibility(View.GONE);
            }

            @Override
            public void onTextSizeSelected(int newFontSize) {

                // The adapter keeps the new size for pages built later, and the loop updates pages
                // that already exist; positions with no view right now are skipped.
                adapter.setTextSize(newFontSize);
                for (int i = 0; i < adapter.getCount(); ++i) {
                    View view = binding.vpTestItem.findViewWithTag(i);

                    if (view == null)
                        continue;

                    if (view instanceof BaseTestView) {
                        BaseTestView testView = (BaseTestView) view;
                        testView.setTextSize(newFontSize);
                    }
                }
            }

            @Override
            public void onCollect() {

                if (binding.vpTestItem == null)
                    return;

                // Collecting always applies to the question on the current page.
                int position = binding.vpTestItem.getCurrentItem();
                View testSubView = binding.vpTestItem.findViewWithTag(position);
                if (testSubView instanceof BaseTestView) {
                    BaseTestView choiceTestView = (BaseTestView) testSubView;
                    choiceTestView.collect();
                }
            }
        });

        GuideBuilder builder = new GuideBuilder(this);
        builder.addSteps(
                new CollectGuide(binding.btnTestSet)
        ).show("lessonqueserrors");

        // Restoring comes after the adapter and listeners are in place, so setCurrentItem and
        // updatePageIndicator work on a ready pager.
        if (state != null)
            restoreState(state);

        bindClickListeners(binding.btnTestBack, binding.btnTestSet, binding.txtTitle);

    }

    private void updateCollectState(int position) {

        // Positions past the question list leave the collect state as it was.
        if (position < adapter.getItems().size()) {

            Question data = adapter.getItems().get(position).testData;
            // Only a collect_status of exactly 1 counts as collected; null-free int compare, any
            // other value shows as not collected.
            binding.viewTestSetting.setCollected(data.collect_status == 1);
        }
    }

    private void updatePageIndicator(int position) {

        if (answerItems == null)
            return;

        // A position at or past the number of entries is not a question page: counters are
        // cleared, collecting is disabled and the title goes back to plain text.
        if (answerItems.size() <= position) {

            binding.txtCurNum.setText("");
            binding.txtTotalNum.setText("");
            binding.viewTestSetting.setCanCollect(false);

            binding.txtTitle.setBackground(null);
            binding.txtTitle.setText("错题本");
        } else {
            // For example, position 2 with 5 entries shows "3" and "/5".
            binding.txtCurNum.setText("" + (position + 1));
            binding.txtTotalNum.setText("/" + answerItems.size());
            binding.viewTestSetting.setCanCollect(true);

            binding.txtTitle.setBackgroundResource(R.drawable.answer_card_btn_selector);
            binding.txtTitle.setText("");

            updateCollectState(position);
        }
    }

    protected void restoreState(Bundle state) {

        if (state != null) {

            // getInt yields 0 when the key is absent, so the pager then opens on the first page.
            int pos = state.getInt("pos");

            this.testDataList = (ArrayList<Question>) state.getSerializable("test_data");
            this.answerItems = (ArrayList<QuestionEntity>) state.getSerializable("test_data_modules");

            adapter.setItems(answerItems);
            binding.vpTestItem.setCurrentItem(pos);
            adapter.notifyDataSetChanged();

            updatePageIndicator(pos);
        }
    }

    public void showTestData(ArrayList<Question> response) {

        this.testDataList = response;
        // A null response leaves testDataList null and changes nothing else, so a later saveState
        // stores nothing.
        if (testDataList == null)
            return;

        // For an empty list the adapter keeps its old items, and indicator position 0 falls into
        // the no-question branch.
        if (testDataList.size() <= 0) {
            updatePageIndicator(0);
            return;
        }

        answerItems.clear();
        for (int i = 0; i < testDataList.size(); ++i) {

            QuestionEntity entity = new QuestionEntity();
            entity.testData = testDataList.get(i);
            // An entity is done when its status is set and non-zero, or when status is null or 0
            // but user_choice is non-empty; status 0 with choice "A" is done, status null with an
            // empty choice is not.
            if (entity.testData.status == null || entity.testData.status == 0) {
                if (entity.testData.user_choice == null || entity.testData.user_choice.isEmpty())
                    entity.isDone = false;
                else
                    entity.isDone = true;
            } else
                entity.isDone = true;

            answerItems.add(entity);
        }

        adapter.setItems(answerItems);
        adapter.notifyDataSetChanged();

        // The indicator is reset to the first page, but the pager's current item is not moved
        // here.
        updatePageIndicator(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectEvent(Counter data) {

        if (binding.vpTestItem == null || adapter == null)
            return;

        int currentItem = binding.vpTestItem.getCurrentItem();

        if (currentItem < adapter.getItems().size()) {
            Question testData = adapter.getItems().get(currentItem).testData;
            // The event's count is matched against the current page's question id, so collect
            // changes for other questions do not touch the panel.
            if (data.count == testData.id) {
                binding.viewTestSetting.setCollected(testData.collect_status == 1);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubmitErrorEvent(SwitchSettings setting) {

        // Submits only when the event asks for it and carries an item; the server's returned
        // Question is merged in by updateErrorItem.
        if (setting.notify && setting.selectedItem != null) {

            SubmitExamAnswerRequest request = new SubmitExamAnswerRequest();
            QuestionEntity selectedItem = setting.selectedItem;
            request.quesId = selectedItem.testData.error_id;
            request.answers = selectedItem.myAnswer;
            presenter.submitQuestion(request, new HandleErrorObserver<ApiResponse<Question>>() {
                @Override
                public void onSuccess(ApiResponse<Question> data) {
                    updateErrorItem(data.getData());
                }
            });
        }
    }

    // Jumps to the page of the question matching the event's id and type
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpToQuestionEvent(Range range) {

        if (isFinishing())
            return;

        if (range.complete)
            return;

        if (adapter != null) {
            int len = adapter.getItems().size();
            for (int i = 0; i < len; ++i) {
                Question data = adapter.getItems().get(i).testData;

                // The event's begin is matched against the question id and its end against the
                // question type; the first match wins and the loop stops.
                if (data != null && data.id == range.begin && data.type == range.end) {

                    int index = Math.max(0, i);
                    index = Math.min(adapter.getCount(), index);

                    if (adapter.getCount() > 0)
                        binding.vpTestItem.setCurrentItem(index, true);

                    return;
                }
            }
        }
    }

    public void updateErrorItem(Question data) {

        if (isFinishing())
            return;

        if (data == null)
            return;

        // Only the first question with the same error_id is updated, in place via copyFrom, and
        // the adapter then redraws its pages.
        for (int i = 0; i < testDataList.size(); ++i) {

            Question question = testDataList.get(i);
            if (question.error_id == data.error_id) {

                question.copyFrom(data);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    protected void saveState(Bundle bundle) {

        // With no adapter or no loaded data the bundle stays empty, which initView treats as
        // nothing to restore.
        if (adapter != null && testDataList != null) {
            bundle.putInt("pos", binding.vpTestItem.getCurrentItem());
            bundle.putSerializable("test_data", testDataList);
            bundle.putSerializable("test_data_modules", answerItems);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLessonQuesErrorsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Registration must happen before any event can reach the handlers; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);

        initView();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {

        // The Bundle stays empty when no data has loaded yet. initView then treats it as absent
        // and makes the network request again.
        Bundle bundle = new Bundle();
        saveState(bundle);
        return bundle;
    }

    @Override
    public void onViewClicked(View v) {
        switch (v.getId()) {

            case R.id.btn_test_back:
                finish();
                break;

            case R.id.btn_test_set:
                binding.viewTestSetting.setVisibility(binding.viewTestSetting.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                break;

            case R.id.txt_title:
                if (adapter == null)
                    return;

                // Jumps with animation to the last adapter page, which is past the question pages
                // when the title shows as plain text.
                binding.vpTestItem.setCurrentItem(adapter.getCount() - 1, true);
                break;
        }
    }
}
