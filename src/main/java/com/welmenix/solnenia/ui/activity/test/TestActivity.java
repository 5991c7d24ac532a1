/*
 * Shows a paged quiz for one exercise. It reads the mode, ids and an Exercise from the launching
 * Intent, fetches an ExamPaper through TestPresenter using one of three requests chosen by mode,
 * and turns the paper's questions into QuestionEntity pages for a TestAdapter inside a ViewPager.
 * Across a configuration change, the current page, the paper and the entity list are carried over
 * in a retained Bundle instead of being fetched again. EventBus events drive submission
 * (SwitchSettings) and jumping to a question (Range); registration happens in onCreate before
 * setup and is undone in onDestroy. A submission collects the answers, asks for confirmation in a
 * dialog, posts them and then replaces this screen with the result screen.
 */
package com.welmenix.solnenia.ui.activity.test;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityTestBinding;
import com.welmenix.solnenia.data.event.Range;
import com.welmenix.solnenia.data.event.SwitchSettings;
import com.welmenix.solnenia.request.ExamStartRequest;
import com.welmenix.solnenia.request.PracticeStartRequest;
import com.welmenix.solnenia.request.ReviewStartRequest;
import com.welmenix.solnenia.request.SubmitAnswerRequest;
import com.welmenix.solnenia.model.response.Exercise;
import com.welmenix.solnenia.model.response.ExamPaper;
import com.welmenix.solnenia.model.response.Question;
import com.welmenix.solnenia.model.question.QuestionEntity;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.TestPresenter;
import com.welmenix.solnenia.ui.activity.BaseActivity;
import com.welmenix.solnenia.ui.adapter.test.TestAdapter;
import com.welmenix.solnenia.ui.dialog.SolneNiaCustomNightModeDialog;
import com.welmenix.solnenia.ui.view.test.AnswerCardView;
import com.welmenix.solnenia.ui.view.test.BaseTestView;
import com.welmenix.solnenia.ui.view.test.TestSettingView;
import com.solnenia.commonutil.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TestActivity extends BaseActivity {

    ActivityTestBinding binding;
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_TRUN_ID = "trun_id";
    public static final String EXTRA_MODE = "mode";
    public static final String EXTRA_TRUN_TYPE = "trun_type";
    /**
     * Sent as lid in every request and forwarded to the result screen; stays empty when the extra
     * is absent.
     */
    private String testId = "";
    /**
     * Its id is sent as vid. initFromIntent fetches only when this is non-null, while
     * onPageSelected and onTestSubmit read it without a null check.
     */
    private Exercise paper = null;
    TestPresenter presenter;
    private TestAdapter adapter;
    /**
     * A value of -1 in trunId or trunType means no jump target, because loadTestContent jumps only
     * when both are at least 0.
     */
    private int trunId = -1;
    private int trunType = -1;
    /**
     * 0 starts an exam and is the only mode showing the submit button; 1 and 2 load the analysis;
     * every other value loads the error analysis. Only mode 3 filters questions to those with
     * status 2.
     */
    private int mode = 0;
    /**
     * The last loaded paper. While it is null, updatePageIndicator and saveState do nothing.
     */
    private ExamPaper content = null;
    /**
     * The page models handed to the adapter; rebuilt by loadTestContent and replaced by
     * restoreState.
     */
    private ArrayList<QuestionEntity> testDataModules = new ArrayList<>();

    /**
     * Besides reading extras, this wires the adapter, listeners, fetch and restoration; it reads
     * binding, so onCreate must inflate the layout first.
     */
    private void initFromIntent() {
        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_MODE)) {
            mode = intent.getIntExtra(EXTRA_MODE, 0);
        }
        if (intent.hasExtra(EXTRA_ID)) {
            try {
                testId = intent.getStringExtra(EXTRA_ID);
            } catch (Exception e) {
                testId = "";
            }
        }
        if (intent.hasExtra(EXTRA_TRUN_ID)) {
            trunId = intent.getIntExtra(EXTRA_TRUN_ID, -1);
        } else {
            trunId = -1;
        }
        if (intent.hasExtra(EXTRA_TRUN_TYPE)) {
            trunType = intent.getIntExtra(EXTRA_TRUN_TYPE, -1);
        } else {
            trunType = -1;
        }
        if (intent.hasExtra(EXTRA_DATA)) {
            // If the stored extra isn't an Exercise, the cast throws, paper stays null and no
            // content is fetched.
            try {
                paper = (Exercise) intent.getSerializableExtra(EXTRA_DATA);
            } catch (Exception e) {
                paper = null;
            }
        }
        presenter = new TestPresenter(context);
        adapter = new TestAdapter(this);
        // The adapter takes the current text size before any page exists, so new pages start with
        // it.
        adapter.setTextSize(binding.testSettingView.getTextSize());
        binding.viewPager.setAdapter(adapter);

        // This is the Bundle built by onRetainCustomNonConfigurationInstance in the previous
        // instance. saveState leaves it empty when nothing was loaded, so an empty one counts as
        // none and the content is fetched again.
        Bundle mSavedInstanceState = (Bundle) getLastCustomNonConfigurationInstance();
        if (mSavedInstanceState != null && mSavedInstanceState.isEmpty()) {
            mSavedInstanceState = null;
        }
        // A fetch happens only on a fresh start. Each branch sends the same lid and vid, and its
        // callback hands the paper to loadTestContent; for example, mode 2 calls
        // getExerciseAnalysis.
        if (mSavedInstanceState == null && paper != null) {
            if (mode == 0) {
                ExamStartRequest request = new ExamStartRequest();
                request.lid = testId;
                request.vid = paper.id;
                presenter.getExerciseContent(request, new HandleErrorObserver<ApiResponse<ExamPaper>>() {
                    @Override
                    public void onSuccess(ApiResponse<ExamPaper> value) {
                        loadTestContent(value.getData());
                    }
                });
            } else if (mode == 1 || mode == 2) {
                ReviewStartRequest startRequest = new ReviewStartRequest();
                startRequest.vid = paper.id;
                startRequest.lid = testId;
                presenter.getExerciseAnalysis(startRequest, new HandleErrorObserver<ApiResponse<ExamPaper>>() {
                    @Override
                    public void onSuccess(ApiResponse<ExamPaper> value) {
                        loadTestContent(value.getData());
                    }
                });
            } else {
                PracticeStartRequest startRequest = new PracticeStartRequest();
                startRequest.vid = paper.id;
                startRequest.lid = testId;
                presenter.getExerciseErrorAnalysis(startRequest, new HandleErrorObserver<ApiResponse<ExamPaper>>() {
                    @Override
                    public void onSuccess(ApiResponse<ExamPaper> value) {
                        loadTestContent(value.getData());
                    }
                });
            }
        }
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updatePageIndicator(position);

                // Pages are looked up by a tag equal to their position.
                View view = binding.viewPager.findViewWithTag(position);
                // The answer card is refreshed each time it is selected, so its marks match the
                // answers given so far.
                if (view instanceof AnswerCardView) {
                    AnswerCardView card = (AnswerCardView) view;
                    card.refreshIndexes(adapter.getTestList());
                    card.setSubmitVisible(mode == 0 &&
                            paper.state != 3);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The settings panel starts hidden; btn_test_set toggles it and onDispose hides it again.
        binding.testSettingView.setVisibility(View.GONE);

        binding.testSettingView.initView();
        binding.testSettingView.setSettingSelectListener(new TestSettingView.OnSettingSelectListener() {
            @Override
            public void onTextSizeSelected(int sizeTag) {
                // The adapter keeps the size for pages created later, and the loop below updates
                // the pages that can currently be found.
                adapter.setTextSize(sizeTag);

                for (int i = 0; i < adapter.getCount(); i++) {
                    View view = binding.viewPager.findViewWithTag(i);
                    if (view != null && view instanceof BaseTestView) {
                        BaseTestView card = (BaseTestView) view;
                        card.setTextSize(sizeTag);
                    }
                }
            }

            @Override
            public void onDispose() {
                binding.testSettingView.setVisibility(View.GONE);
            }

            @Override
            public void onCancel() {

            }
        });

        // Restoring comes after the adapter and page listener exist, because restoreState pushes
        // data into the adapter and updates the indicator.
        if (mSavedInstanceState != null) {
            restoreState(mSavedInstanceState);
        }

        bindClickListeners(binding.btnTestBack, binding.btnTestSet, binding.txtTitle);
    }

    /**
     * The dialog is dismissed as soon as the request is sent; the result page opens only from the
     * success callback.
     */
    private void submitAnswers(SubmitAnswerRequest r, SolneNiaCustomNightModeDialog d, View v) {
        presenter.finishAnswering(r, new HandleErrorObserver<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse value) {
                openResultPage();
            }
        });
        d.dismiss();
    }

    @SuppressLint("SetTextI18n")
    private void updatePageIndicator(int position) {
        if (content == null) {
            return;
        }
        // A position at or past the question count is the answer-card page, which is also what
        // txt_title jumps to. With 10 questions, positions 0–9 show "1/10" to "10/10", and
        // position 10 clears the counter and shows the answer-card label.
        if (testDataModules.size() <= position) {
            binding.txtTestName.setText(content.title);
            binding.txtCurrentIndex.setText("");
            binding.txtTotalCount.setText("");
            binding.txtTitle.setBackground(null);
            binding.txtTitle.setText("答题卡");
        } else {
            binding.txtTestName.setText(content.title);
            binding.txtCurrentIndex.setText("" + (position + 1));
            binding.txtTotalCount.setText("/" + testDataModules.size());
            binding.txtTitle.setBackgroundResource(R.drawable.answer_card_btn_selector);
            binding.txtTitle.setText("");
        }
    }

    /**
     * Reads the keys written by saveState, so both must use the same names; the adapter must
     * already exist.
     */
    protected void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            int pos = savedInstanceState.getInt("pos");
            testDataModules = (ArrayList<QuestionEntity>) savedInstanceState.getSerializable("test_data_modules");
            content = (ExamPaper) savedInstanceState.getSerializable("test_content_data");

            adapter.setTestList(testDataModules);

            binding.viewPager.setCurrentItem(pos);
            adapter.notifyDataSetChanged();
            updatePageIndicator(pos);
        }
    }

    /**
     * Forwards the same paper and id, then finishes so Back doesn't return to the quiz.
     */
    public void openResultPage() {
        Intent intent = new Intent(this, MyTestResultActivity.class);
        intent.putExtra(EXTRA_DATA, paper);
        intent.putExtra(EXTRA_ID, testId);
        startActivity(intent);
        finish();
    }


    /**
     * content is stored even when null or empty, but the page list is rebuilt only for a non-empty
     * list; otherwise the previous pages stay.
     */
    public void loadTestContent(ExamPaper content) {
        this.content = content;
        if (content != null && content.list != null && !content.list.isEmpty()) {
            testDataModules.clear();
            for (int j = 0; j < content.list.size(); j++) {
                // Calling equals on Integer.valueOf(2) keeps a null status from throwing; such
                // questions are skipped in mode 3.
                if (mode == 3 && !Integer.valueOf(2).equals(content.list.get(j).status)) {
                    continue;
                }
                QuestionEntity entity = new QuestionEntity();
                entity.testData = content.list.get(j);
                // A non-zero status marks the question done; otherwise a non-empty user_choice
                // does. For example, status 0 with user_choice "A" is done, and status null with
                // an empty choice is not.
                if (entity.testData.status != null && entity.testData.status != 0) {
                    entity.isDone = true;
                } else {
                    if (entity.testData.user_choice == null || entity.testData.user_choice.isEmpty()) {
                        entity.isDone = false;
                    } else {
                        entity.isDone = true;
                    }
                }
                testDataModules.add(entity);
            }
            adapter.setTestList(testDataModules);
            adapter.notifyDataSetChanged();
        }
        updatePageIndicator(0);

        // jump to the question given by trun_id / trun_type
        if (adapter.getCount() > 0 && trunId >= 0 && trunType >= 0) {
            // The loop doesn't break, so if several questions match, the last match is the page
            // shown.
            for (int i = 0; i < adapter.getTestList().size(); i++) {
                if (adapter.getTestList().get(i).testData.id == trunId && adapter.getTestList().get(i).testData.type == trunType) {
                    binding.viewPager.setCurrentItem(i);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registering before initFromIntent means an event can arrive before content is loaded;
        // both handlers check adapter for null.
        EventBus.getDefault().register(this);

        initFromIntent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestSubmit(SwitchSettings event) {
        if (isFinishing()) {
            return;
        }
        // One item is built for each entity that has testData. The answer prefers the loaded
        // user_choice and falls back to the locally held myAnswer.
        ArrayList<SubmitAnswerRequest.AnswerItem> data = new ArrayList<>();
        int undone = 0;
        if (adapter != null) {
            for (int i = 0; i < adapter.getTestList().size(); i++) {
                QuestionEntity entity = adapter.getTestList().get(i);
                if (entity.testData == null) {
                    continue;
                }
                SubmitAnswerRequest.AnswerItem item = new SubmitAnswerRequest.AnswerItem();
                item.choiceId = entity.testData.id;
                item.type = entity.testData.type;
                if (entity.testData.user_choice != null && !entity.testData.user_choice.isEmpty()) {
                    item.userChoice = entity.testData.user_choice;
                } else {
                    item.userChoice = entity.myAnswer;
                }

                if (!entity.isDone) {
                    undone++;
                }
                data.add(item);
            }
        }
        // This rejects a submission in which no question is done: 5 items with 5 undone shows the
        // toast, while 5 with 3 undone goes on to the dialog warning about unfinished questions.
        if (data.size() <= undone) {
            ToastUtil.show(this, "请至少完成一题");
            return;
        }

        SubmitAnswerRequest r = new SubmitAnswerRequest();
        r.answers = data;
        // content and paper are read here, so a paper must have been loaded and passed in.
        r.eid = content.eid;
        r.vid = paper.id;
        r.lid = testId;

        SolneNiaCustomNightModeDialog d = new SolneNiaCustomNightModeDialog(this);
        // The message and button label change depending on whether any question is still undone.
        d.setMessageText(undone > 0 ? "你还有题目未做完,确认交卷吗?" : "所有题目已答完,确认提交吗?")
                .setSureText(undone > 0 ? "提交" : "交卷")
                .setCancelText("取消")
                .setSureListener(v -> submitAnswers(r, d, v))
                .setCancelListener(v -> {
                    d.dismiss();
                })
                .apply();
        d.show();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected void saveState(Bundle outState) {
        // When nothing is loaded, the Bundle stays empty, and initFromIntent treats an empty
        // Bundle as no saved state.
        if (adapter == null || content == null || testDataModules == null) {
            return;
        }
        outState.putInt("pos", binding.viewPager.getCurrentItem());
        outState.putSerializable("test_content_data", content);
        outState.putSerializable("test_data_modules", testDataModules);
    }


    @Override
    public Object onRetainCustomNonConfigurationInstance() {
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
                binding.testSettingView.setVisibility(binding.testSettingView.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                break;
            case R.id.txt_title:
                if (adapter == null) {
                    return;
                }
                // The last page is the answer card.
                binding.viewPager.setCurrentItem(adapter.getCount() - 1, true);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpToQuestion(Range event) {
        if (isFinishing()) {
            return;
        }
        if (adapter != null) {
            for (int i = 0; i < adapter.getTestList().size(); i++) {
                Question item = adapter.getTestList().get(i).testData;
                if (item == null) {
                    continue;
                }
                if (item.id == event.begin && item.type == event.end) {
                    int target = i;
                    if (event.complete) {
                        target = i + 1;
                    }
                    target = Math.max(0, target);
                    target = Math.min(adapter.getCount(), target);
                    if (adapter.getCount() > 0) {
                        binding.viewPager.setCurrentItem(target, true);
                    }
                    return;
                }
            }
        }
    }
}
