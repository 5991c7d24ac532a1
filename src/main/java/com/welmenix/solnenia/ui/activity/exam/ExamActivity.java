/*
 * Runs one exam screen in several modes: mode 0 fetches a paper for answering under a countdown,
 * while the other modes fetch a scored result for review. The mode 3 review keeps only questions
 * with status 2. initData reads the intent extras, wires the presenters, the TestAdapter and the
 * ViewPager, then sends the request for the mode. Its callback reaches setExamData, which turns
 * the questions into QuestionEntity pages in testItems. In mode 0 a Handler message re-posts
 * itself about once a second to redraw the clock, and at zero a five-second dialog posts a
 * SwitchSettings event that this activity's onSubmitEvent turns into a submit request. Page views
 * talk back through EventBus events: Pair to pick an image, SwitchSettings to submit, Range to
 * jump and Counter to refresh the collect icon.
 */
package com.welmenix.solnenia.ui.activity.exam;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.PhotoList;
import com.welmenix.solnenia.data.event.Counter;
import com.welmenix.solnenia.data.event.Pair;
import com.welmenix.solnenia.data.event.Range;
import com.welmenix.solnenia.data.event.SwitchSettings;
import com.welmenix.solnenia.data.event.TimeUpEvent;
import com.welmenix.solnenia.request.ExamIdRequest;
import com.welmenix.solnenia.request.RidStatusRequest;
import com.welmenix.solnenia.request.SubmitAnswersRequest;
import com.welmenix.solnenia.model.response.ActionResult;
import com.welmenix.solnenia.model.response.ExamPaper2;
import com.welmenix.solnenia.model.response.ExamScore2;
import com.welmenix.solnenia.model.response.Question;
import com.welmenix.solnenia.databinding.ActivityExamBinding;
import com.welmenix.solnenia.guide.CollectGuide;
import com.welmenix.solnenia.manager.AnswerCacheManager;
import com.welmenix.solnenia.model.question.QuestionEntity;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.ExamPresenter;
import com.welmenix.solnenia.presenter.ImagePresenter;
import com.welmenix.solnenia.tool.GuideBuilder;
import com.welmenix.solnenia.ui.activity.BaseActivity;
import com.welmenix.solnenia.ui.adapter.test.TestAdapter;
import com.welmenix.solnenia.ui.dialog.TimerDialog;
import com.welmenix.solnenia.ui.dialog.SolneNiaCustomNightModeDialog;
import com.welmenix.solnenia.ui.view.test.AnswerCardView;
import com.welmenix.solnenia.ui.view.test.BaseTestView;
import com.welmenix.solnenia.ui.view.test.TestSettingView;
import com.welmenix.solnenia.util2.PermissionHelper;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.solnenia.commonutil.DurationFormatter;
import com.solnenia.commonutil.SpUtils;
import com.solnenia.commonutil.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subscribes to EventBus from onCreate to onDestroy. Page views find their page through
 * findViewWithTag with the page position, so every per-page refresh here targets only pages that
 * are currently attached.
 */
public class ExamActivity extends BaseActivity {

    /**
     * Passed to Matisse.forResult in openImagePicker and matched again in onActivityResult to
     * recognise the picker's reply.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 200;
    /**
     * In mode 0 this extra is sent as the exam id; in every other mode initData sends the same
     * value as the rid of the result request.
     */
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_MODE = "mode";
    /**
     * Together with EXTRA_TRUN_TYPE, this gives the question to open first. A value of -1 in
     * either one means no jump.
     */
    public static final String EXTRA_TRUN_ID = "trun_id";
    public static final String EXTRA_TRUN_TYPE = "trun_type";

    ActivityExamBinding binding;

    private ExamPresenter examPresenter;
    private ImagePresenter imagePresenter;

    /**
     * errorData is filled only by onErrorDataLoaded in the review modes, and examContent only by
     * onExamLoaded, which only the mode 0 request calls. Both also come back from the retained
     * Bundle after a configuration change.
     */
    private ExamScore2 errorData;
    private ExamPaper2 examContent;

    private TestAdapter testAdapter;

    /**
     * Compared in setExamData against each question's id and type; the jump happens only when both
     * are 0 or more.
     */
    private int trunId = -1;
    private int trunType = -1;

    /**
     * 0 为考试作答模式
     */
    private int mode = 0;
    private String title = "";
    /**
     * The list shown by the adapter. setExamData clears and refills it in place, and restoreState
     * replaces it with the retained copy.
     */
    private ArrayList<QuestionEntity> testItems = new ArrayList<>();

    private int examId = -1;
    private static final int MSG_TIMER = 100;
    /**
     * Wall-clock milliseconds taken when the paper arrived. The remaining time is worked out from
     * it on every tick, so retaining it keeps the countdown running across a rotation instead of
     * restarting it.
     */
    private long startTime = 0;
    /**
     * Created while the activity is built on the main thread, so ticks run there and can touch
     * views. Returning false from the callback changes nothing for this empty message.
     */
    private Handler handler = new Handler(msg -> handleMessage(msg));
    /**
     * Makes sure the time tip is shown only once. After the user closes it with btn_close_tip,
     * later ticks below 15 minutes do not show it again.
     */
    private boolean timeUrgent = false;
    /**
     * Set once autoSubmit has posted the automatic submit, so a second call cannot post it again.
     */
    private boolean timeUpHandled = false;
    private boolean collectEnabled = false;
    /**
     * Holds the request from the page that asked for an image while the picker and the upload are
     * running. It is cleared only after a successful upload has been applied.
     */
    private Pair pendingImageEvent = null;

    /**
     * 同步作答结果到本地缓存。
     */
    private void saveAnswers() {
        // Answers are cached only while answering (mode 0), after the paper has arrived, and are
        // keyed by exam id plus rid. Review modes therefore never write to the cache.
        if (examContent != null && mode == 0 && testAdapter != null) {
            AnswerCacheManager.getInstance()
                    .saveAnswers(this, examId, examContent.rid, testAdapter.getTestList());
        }
    }

    private void cancelTimerMessage() {
        if (handler.hasMessages(MSG_TIMER)) {
            handler.removeMessages(MSG_TIMER);
        }
    }

    private void updateCollectStatus(int pos) {
        // A position at or past the list size, such as the page after the last question, has no
        // entity. In that case the collect state is left as it is.
        if (pos < testAdapter.getTestList().size()) {
            QuestionEntity questionEntity = testAdapter.getTestList().get(pos);
            binding.testSettingView.setCollected(questionEntity.testData.collect_status == 1);
        }
    }

    private void updateIndexIcon(final int pos) {
        //判断当前位置是否被标记为标记
        //显示标记Icon
        if (pos < testAdapter.getTestList().size()) {
            QuestionEntity questionEntity = testAdapter.getTestList().get(pos);
            // isIndex is the user's own mark, toggled by btn_index in onViewClicked.
            binding.btnIndex.setImageResource(questionEntity.isIndex ? R.drawable.img_exam_index_selected : R.drawable.img_exam_index_unselected);
        }
    }

    /**
     * With 20 items, position 0 shows "1" and "/20" with the toolbar visible. Position 20 hides
     * the numbers and the toolbar, shows the answer-card caption and turns collecting off for that
     * page.
     */
    private void updateQuestionNumber(int pos) {
        if (testItems != null) {
            if (testItems.size() <= pos) {
                binding.txtName.setText(title);
                binding.txtCurNum.setText("");
                binding.txtTotalNum.setText("");
                binding.testSettingView.setCanCollect(false);
                binding.conTool.setVisibility(View.GONE);
                binding.txtAnswerCard.setVisibility(View.VISIBLE);
            } else {
                binding.txtName.setText(title);
                binding.txtCurNum.setText("" + (pos + 1));
                binding.txtTotalNum.setText("/" + testItems.size());
                binding.testSettingView.setCanCollect(collectEnabled);
                binding.conTool.setVisibility(View.VISIBLE);
                binding.txtAnswerCard.setVisibility(View.GONE);
                updateIndexIcon(pos);
                updateCollectStatus(pos);
            }
        }
    }

    /**
     * examContent.time is compared with elapsed seconds, so it is a length in seconds. For
     * example, a time of 3600 with startTime 100 000 ms ago gives 3600 − 100 = 3500 s, which is
     * shown in MM:SS format.
     */
    private void updateCountdown() {
        long now = System.currentTimeMillis();
        long duration = now - startTime;
        long remaining = 0;
        if (examContent != null) {
            remaining = examContent.time - duration / 1000;
            if (remaining <= 0) {
                // Posted before the dialog so that other subscribers learn that time is up.
                EventBus.getDefault().post(new TimeUpEvent());
                //提示考试已经结束,5秒后自动提交
                TimerDialog countDialog = new TimerDialog(this);
                countDialog.setPrefix("本场考试已结束,试卷").setSuffix("秒后自动提交!")
                        .setRemainingSeconds(5)
                        .setFinishListener(() -> autoSubmit(countDialog))
                        .start();
                if (!this.isFinishing() && !this.isDestroyed()) {
                    countDialog.show();
                    binding.txtTime.setText("00:00");
                }
                // scheduleTimer posts the next tick just before calling this method, so this
                // removes it. The expiry branch therefore runs once, and ticking stops for good.
                cancelTimerMessage();
            } else {
                binding.txtTime.setText(DurationFormatter.format(remaining, "MM:SS"));
            }
            // 剩余时间少于15分钟变色
            if (remaining < 15 * 60) {
                if (!timeUrgent) {
                    timeUrgent = true;
                    binding.conTip.setVisibility(View.VISIBLE);
                }
                binding.txtTime.setBackgroundResource(R.drawable.bg_test_time_urgent);
                binding.txtTime.setTextAppearance(context, R.style.test_time_urgent_color_style);
            } else {
                binding.txtTime.setBackgroundResource(R.drawable.bg_test_time_normal);
                binding.txtTime.setTextAppearance(context, R.style.test_time_normal_color_style);
            }
        }
    }

    /**
     * A true result from PermissionHelper ends the method without opening the picker, and
     * pendingImageEvent stays set. Otherwise Matisse offers one PNG, JPEG or GIF image, with
     * camera capture allowed, and replies to onActivityResult.
     */
    private void openImagePicker() {
        if (PermissionHelper.requestCameraAndStoragePermissions(this)) {
            return;
        }
        Matisse.from(this)
                .choose(MimeType.of(MimeType.PNG, MimeType.JPEG, MimeType.GIF))
                .showSingleMediaType(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.welmenix.uschool.fileprovider"))
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Dracula)
                .forResult(REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Must run after binding is inflated in onCreate. The adapter is attached to the ViewPager
     * empty, before any data arrives, and the network callbacks fill it later.
     */
    private void initData() {
        Intent intent = getIntent();

        if (intent.hasExtra(EXTRA_MODE)) {
            mode = intent.getIntExtra(EXTRA_MODE, 0);
        }
        if (intent.hasExtra(EXTRA_ID)) {
            try {
                examId = intent.getIntExtra(EXTRA_ID, -1);
            } catch (Exception e) {
                examId = -1;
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

        examPresenter = new ExamPresenter(this);
        imagePresenter = new ImagePresenter(this);
        testAdapter = new TestAdapter(this);
        // The stored flag comes back as an Object and is unboxed to boolean; false is used when
        // nothing is stored.
        collectEnabled = (boolean) SpUtils.get(this, "exam_open_collect", false);
        binding.testSettingView.setCanCollect(collectEnabled);
        // The adapter keeps the size for pages it creates later; onTextSizeSelected updates the
        // pages that already exist.
        testAdapter.setTextSize(binding.testSettingView.getTextSize());
        binding.viewPager.setAdapter(testAdapter);

        // A non-empty Bundle here is what onRetainCustomNonConfigurationInstance returned before a
        // configuration change; one saved before the paper arrived is empty. In that case no
        // request is sent, and state is restored from the Bundle at the end of this method.
        // savedInstanceState is never read, so nothing is restored after the process is recreated.
        Bundle bundle = (Bundle) getLastCustomNonConfigurationInstance();
        if (bundle != null && bundle.isEmpty()) {
            bundle = null;
        }
        // 初次启动，根据不同模式加载数据
        if (bundle == null) {
            // Answering mode asks for the paper by exam id. onExamLoaded then starts the clock.
            if (mode == 0) {
                ExamIdRequest examIdRequest = new ExamIdRequest();
                examIdRequest.examId = examId;
                addRequest(examIdRequest);
                examPresenter.getExamContent(examIdRequest, new HandleErrorObserver<ApiResponse<ExamPaper2>>() {
                    @Override
                    public void onSuccess(ApiResponse<ExamPaper2> data) {
                        onExamLoaded(data.getData());
                    }

                });
            } else if (mode == 1 || mode == 2) {
                RidStatusRequest statusRequest = new RidStatusRequest();
                statusRequest.rid = examId;
                statusRequest.status = 0;
                addRequest(statusRequest);
                examPresenter.getExamErrors(statusRequest, new HandleErrorObserver<ApiResponse<ExamScore2>>() {
                    @Override
                    public void onSuccess(ApiResponse<ExamScore2> data) {
                        onErrorDataLoaded(data.getData());
                    }

                });
            } else {
                RidStatusRequest statusRequest = new RidStatusRequest();
                statusRequest.rid = examId;
                statusRequest.status = 1;
                addRequest(statusRequest);
                examPresenter.getExamErrors(statusRequest, new HandleErrorObserver<ApiResponse<ExamScore2>>() {
                    @Override
                    public void onSuccess(ApiResponse<ExamScore2> data) {
                        onErrorDataLoaded(data.getData());
                    }

                });
            }
        }

        // 根据考试模式控制控件显示
        if (mode == 0) {
            // The mark button and the clock apply only while answering. In review modes they are
            // hidden, and no tick is ever scheduled because examContent stays null.
            binding.btnIndex.setVisibility(View.VISIBLE);
            binding.txtTime.setVisibility(View.VISIBLE);
        } else {
            binding.btnIndex.setVisibility(View.GONE);
            binding.txtTime.setVisibility(View.GONE);
        }

        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateQuestionNumber(position);
                // The answer card is refreshed each time its page is selected, so its marks and
                // done states reflect answers given since it was last shown. Its submit button
                // appears only in mode 0.
                View child = binding.viewPager.findViewWithTag(position);
                if (child instanceof AnswerCardView) {
                    AnswerCardView answerCardView = (AnswerCardView) child;
                    answerCardView.refreshIndexes(testAdapter.getTestList());
                    answerCardView.setSubmitVisible(mode == 0);
                }

                // 每页切换时，保存答案到本地
                saveAnswers();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The panel starts hidden; btn_test_set toggles it, and onDispose hides it again.
        binding.testSettingView.setVisibility(View.GONE);
        binding.testSettingView.initView();
        binding.testSettingView.setSettingSelectListener(
                new TestSettingView.OnSettingSelectListener() {
                    @Override
                    public void onTextSizeSelected(int sizeNum) {
                        testAdapter.setTextSize(sizeNum);
                        // Walks every adapter position, but findViewWithTag returns null for pages
                        // that are not attached. Those pages pick up the size from the adapter
                        // when they are created.
                        for (int i = 0; i < testAdapter.getCount(); i++) {
                            View child = binding.viewPager.findViewWithTag(i);
                            if (child != null) {
                                if (child instanceof BaseTestView) {
                                    ((BaseTestView) child).setTextSize(sizeNum);
                                }
                            }
                        }
                    }

                    @Override
                    public void onDefaultSelected() {
                        // Resets only the page currently on screen.
                        int selection = binding.viewPager.getCurrentItem();
                        View child = binding.viewPager.findViewWithTag(selection);
                        if (child instanceof BaseTestView) {
                            ((BaseTestView) child).resetToDefault();
                        }
                    }

                    @Override
                    public void onCollect() {
                        // Collects the current question; onCollectChanged shows the new state.
                        View child = binding.viewPager.findViewWithTag(binding.viewPager.getCurrentItem());
                        if (child instanceof BaseTestView) {
                            ((BaseTestView) child).collect();
                        }
                    }

                    @Override
                    public void onDispose() {
                        binding.testSettingView.setVisibility(View.GONE);
                    }
                });

        // 开启收藏时显示收藏引导
        if (collectEnabled) {
            // The guide is keyed "exam" and is built only when collecting is switched on.
            new GuideBuilder(this)
                    .addSteps(new CollectGuide(binding.btnTestSet))
                    .show("exam");
        }

        // Runs last, after the adapter and the page listener are in place, so the restored page
        // number and the clock are drawn against a ready pager.
        if (bundle != null) {
            restoreState(bundle);
        }
        bindClickListeners(binding.btnTestBack, binding.btnIndex, binding.btnAnswerCard, binding.btnTestSet, binding.btnCloseTip);
    }

    /**
     * Cancelling first means at most one tick is ever pending, so repeated calls from
     * restoreState, onExamLoaded or the tick itself never stack timers. The 950 ms delay plus the
     * redraw keeps the display close to one update per second.
     */
    private void scheduleTimer() {
        cancelTimerMessage();
        if (examContent != null) {
            if (!handler.hasMessages(MSG_TIMER)) {
                handler.sendEmptyMessageDelayed(MSG_TIMER, 950);
            }
        }
        // Still runs when examContent is null; it then does nothing.
        updateCountdown();
    }

    /**
     * A null or empty list leaves testItems and the adapter unchanged but still calls
     * updateQuestionNumber(0). With zero items, that shows the answer-card layout.
     */
    private void setExamData(ArrayList<Question> questions) {
        if (questions != null && !questions.isEmpty()) {
            testItems.clear();
            for (int i = 0; i < questions.size(); i++) {

                // Mode 3 keeps only questions with status 2. Because such a status is neither null
                // nor 0, every kept question is marked done.
                if (mode == 3) {
                    // Integer.valueOf(2).equals is false for a null status, so unboxing cannot
                    // fail here.
                    if (Integer.valueOf(2).equals(questions.get(i).status)) {
                        QuestionEntity questionEntity = new QuestionEntity();
                        questionEntity.testData = questions.get(i);
                        if (questionEntity.testData.status == null || questionEntity.testData.status == 0) {
                            // 单独判断问题是否已经完成
                            ArrayList<Object> choices = questionEntity.testData.user_choice;
                            if (choices == null || choices.isEmpty()) {
                                questionEntity.isDone = false;
                            } else {
                                questionEntity.isDone = true;
                            }
                        } else {
                            questionEntity.isDone = true;
                        }
                        testItems.add(questionEntity);
                    }
                } else {
                    QuestionEntity questionEntity = new QuestionEntity();
                    questionEntity.testData = questions.get(i);
                    // A status of null or 0 counts as done only when user_choice has at least one
                    // entry. Any other status counts as done at once.
                    if (questionEntity.testData.status == null || questionEntity.testData.status == 0) {
                        ArrayList<Object> choices = questionEntity.testData.user_choice;
                        if (choices == null || choices.isEmpty()) {
                            questionEntity.isDone = false;
                        } else {
                            questionEntity.isDone = true;
                        }
                    } else {
                        questionEntity.isDone = true;
                    }
                    testItems.add(questionEntity);
                }

            }
            // 恢复本地缓存的作答结果（仅考试模式下，且有rid）
            if (examContent != null) {
                AnswerCacheManager.getInstance()
                        .restoreAnswers(this, examId, examContent.rid, testItems);
            }
            testAdapter.setTestList(testItems);
            testAdapter.notifyDataSetChanged();
        }

        updateQuestionNumber(0);

        // The loop does not break, so if several questions match the id and type, the last one
        // becomes the current page. For example, with trunId 42 and trunType 1, the page of
        // question 42 of type 1 is opened.
        if (testAdapter.getCount() > 0 && (trunId >= 0 && trunType >= 0)) {
            for (int i = 0; i < testAdapter.getTestList().size(); i++) {
                if (testAdapter.getTestList().get(i).testData.id == trunId && testAdapter.getTestList().get(i).testData.type == trunType) {
                    binding.viewPager.setCurrentItem(i);
                }
            }

        }
    }

    private boolean handleMessage(Message msg) {
        if (msg.what == MSG_TIMER) {
            scheduleTimer();
        }
        return false;
    }

    /**
     * Sends the request and closes the confirm dialog at once, without waiting for the reply; the
     * reply is handled in onSubmitResult.
     */
    private void submitWithConfirm(SubmitAnswersRequest request
            , SolneNiaCustomNightModeDialog solneNiaCustomNightModeDialog, View v) {
        addRequest(request);
        examPresenter.submitExam(request, new HandleErrorObserver<ApiResponse<ActionResult>>() {
            @Override
            public void onSuccess(ApiResponse<ActionResult> data) {
                onSubmitResult(data.getData());
            }

        });
        solneNiaCustomNightModeDialog.dismiss();
    }

    /**
     * Does nothing if the activity is gone or the dialog is not showing. Otherwise it posts
     * SwitchSettings with enabled false, which onSubmitEvent receives and submits without asking
     * the user.
     */
    private void autoSubmit(TimerDialog dialog) {
        if (isActivityGone()) {
            return;
        }
        if (!timeUpHandled) {
            // 自动提交
            if (dialog.isShowing()) {
                dialog.dismiss();
                SwitchSettings event = new SwitchSettings();
                event.enabled = false;
                EventBus.getDefault().post(event);
                timeUpHandled = true;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageRequest(Pair event) {
        pendingImageEvent = event;
        openImagePicker();
    }

    /**
     * enabled true comes from a manual submit and opens a confirm dialog; false comes from
     * autoSubmit and submits straight away. Nothing is sent in the review modes, where examContent
     * is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubmitEvent(SwitchSettings event) {
        if (isFinishing()) return;
        if (examContent == null) return;
        ArrayList<SubmitAnswersRequest.Answer> lst = new ArrayList<>();
        if (testAdapter != null) {
            for (int i = 0; i < testAdapter.getTestList().size(); i++) {

                QuestionEntity data = testAdapter.getTestList().get(i);
                if (data.testData != null) {
                    SubmitAnswersRequest.Answer answer = new SubmitAnswersRequest.Answer();
                    answer.id = data.testData.id;
                    answer.type = data.testData.type;
                    // The answer the server returned wins when it has entries; otherwise the
                    // answer given on this device (myAnswer) is sent.
                    if (data.testData.user_choice == null || data.testData.user_choice.isEmpty()) {
                        answer.userChoice = data.myAnswer;
                    } else {
                        answer.userChoice = data.testData.user_choice;
                    }
                    answer.image = data.answerImag;
                    answer.score = data.testData.score;
                    lst.add(answer);
                }
            }
        }
        SubmitAnswersRequest submitAnswersRequest = new SubmitAnswersRequest();
        submitAnswersRequest.answers = lst;
        submitAnswersRequest.rid = examContent.rid;

        if (event.enabled) {
            // 手动提交
            SolneNiaCustomNightModeDialog solneNiaCustomNightModeDialog = new SolneNiaCustomNightModeDialog(this);
            solneNiaCustomNightModeDialog.setMessageText("所有题目已答完,确认提交吗?").setSureText("交卷").setCancelText("取消")
                    .setSureListener((v) -> submitWithConfirm(submitAnswersRequest, solneNiaCustomNightModeDialog, v))
                    .setCancelListener(v -> solneNiaCustomNightModeDialog.dismiss())
                    .apply();
            solneNiaCustomNightModeDialog.show();
        } else {
            // 自动提交
            addRequest(submitAnswersRequest);
            examPresenter.submitExam(submitAnswersRequest, new HandleErrorObserver<ApiResponse<ActionResult>>() {
                @Override
                public void onSuccess(ApiResponse<ActionResult> data) {
                    onSubmitResult(data.getData());
                }

            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpToQuestion(Range range) {
        if (isFinishing()) return;
        if (testAdapter != null) {
            for (int i = 0; i < testAdapter.getTestList().size(); i++) {
                Question testData = testAdapter.getTestList().get(i).testData;
                if (testData != null && (testData.id == range.begin && testData.type == range.end)) {
                    int position = i;
                    if (range.complete) {
                        // 这里是要跳转到下一题
                        position = i + 1;
                        position = Math.max(0, position);
                        position = Math.min(testAdapter.getCount(), position);
                    }
                    if (testAdapter.getCount() > 0) {
                        binding.viewPager.setCurrentItem(position, true);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Stops the tick, because the activity is about to be rebuilt. If the adapter or the list is
     * missing, the Bundle stays empty, and initData treats an empty Bundle as "nothing retained"
     * and loads from the network again.
     */
    protected void saveState(Bundle transientBundle) {
        cancelTimerMessage();
        if (testAdapter == null) return;
        if (testItems == null) return;
        transientBundle.putInt("pos", binding.viewPager.getCurrentItem());
        transientBundle.putSerializable("exam_error_data", errorData);
        transientBundle.putSerializable("exam_content_data", examContent);
        // The whole entity list is stored, answers and marks included, so nothing given since the
        // last saveAnswers is lost on a rotation.
        transientBundle.putSerializable("test_data_modules", testItems);
        transientBundle.putString("exam_title", title);
        transientBundle.putLong("start_time", startTime);
    }

    /**
     * Only status 1 stops the countdown; with any other status the exam goes on and so does its
     * clock. Status 1 with a loaded paper also clears the cached answers and opens the result
     * screen with the exam id and rid.
     */
    public void onSubmitResult(ActionResult result) {
        if (isActivityGone()) return;
        if (result != null && result.status == 1) {
            cancelTimerMessage();
            if (examContent != null) {
                // 提交成功后清理本地缓存
                AnswerCacheManager.getInstance()
                        .clearAnswers(this, examId, examContent.rid);
                Intent intent = new Intent(ExamActivity.this, ExamResultActivity.class);
                intent.putExtra("exam_id", examId);
                intent.putExtra("id", examContent.rid);
                startActivity(intent);
                // Closes the exam screen so that going back from the result screen does not return
                // to a paper that has already been submitted.
                finish();
            }
        }
    }

    /**
     * Puts back the retained list, paper or result, title and start time. It then restarts the
     * tick, which only keeps counting when a paper was retained.
     */
    protected void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            int pos = savedInstanceState.getInt("pos");
            testItems = (ArrayList<QuestionEntity>) savedInstanceState.getSerializable("test_data_modules");
            errorData = (ExamScore2) savedInstanceState.getSerializable("exam_error_data");
            examContent = (ExamPaper2) savedInstanceState.getSerializable("exam_content_data");
            title = savedInstanceState.getString("exam_title", "");
            startTime = savedInstanceState.getLong("start_time", 0);
            testAdapter.setTestList(testItems);
            binding.viewPager.setCurrentItem(pos);
            testAdapter.notifyDataSetChanged();
            updateQuestionNumber(pos);
            scheduleTimer();
        }
    }

    /**
     * startTime is set when the paper arrives, so the full paper time counts from this moment. The
     * clock is started before the pages are built.
     */
    public void onExamLoaded(ExamPaper2 data) {
        if (isActivityGone()) return;
        examContent = data;
        title = examContent.title;
        startTime = System.currentTimeMillis();
        scheduleTimer();
        setExamData(examContent.list);
    }

    /**
     * Review modes show the result list without a clock.
     */
    public void onErrorDataLoaded(ExamScore2 errorData) {
        if (isActivityGone()) return;
        this.errorData = errorData;
        title = this.errorData.title;
        setExamData(this.errorData.list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    ToastUtil.show(this, "没有数据");
                    return;
                }
                // Only the first path in getPhotoUrls is used later, even though the whole list is
                // uploaded.
                List<String> photos = Matisse.obtainPathResult(data);
                if (photos == null || photos.isEmpty()) {
                    return;
                }

                // 上传选中的图片
                imagePresenter.uploadImages(photos, new ImagePresenter.UploadCallback() {
                    @Override
                    public void onSuccess(PhotoList perPhotoList) {
                        if (isFinishing()) return;
                        if (perPhotoList != null && perPhotoList.getPhotoUrls().size() > 0) {
                            // 只取第一张图片
                            List<String> photoUrls = perPhotoList.getPhotoUrls();
                            String photoUrl = photoUrls.get(0);
                            String smallPhotoUrl = "";
                            // getPhotoUrl holds comma-separated URLs; the first becomes the small
                            // image. For example, "a.jpg,b.jpg" gives "a.jpg", and a blank value
                            // leaves the empty string.
                            if (!TextUtils.isEmpty(perPhotoList.getPhotoUrl())) {
                                String[] urls = perPhotoList.getPhotoUrl().split(",");
                                if (urls != null && urls.length > 0) {
                                    smallPhotoUrl = urls[0];
                                }
                            }

                            // The URL is stored on the matching entity so that it is sent with the
                            // submit. The page tagged with the event's value is updated on screen
                            // if it is attached.
                            if (pendingImageEvent != null && testAdapter != null && testAdapter.getTestList() != null && binding.viewPager != null) {
                                for (int i = 0; i < testAdapter.getTestList().size(); i++) {
                                    QuestionEntity questionEntity = testAdapter.getTestList().get(i);
                                    if (questionEntity.testData != null) {
                                        if (questionEntity.testData.type == pendingImageEvent.startIndex) {
                                            if (questionEntity.testData.id == pendingImageEvent.endIndex) {
                                                testAdapter.getTestList().get(i).answerImag = photoUrl;
                                            }
                                        }
                                    }
                                }
                                View child = binding.viewPager.findViewWithTag(pendingImageEvent.value);
                                if (child != null) {
                                    if (child instanceof BaseTestView) {
                                        ((BaseTestView) child).setAnswerImage(photoUrl, smallPhotoUrl);
                                    }
                                }

                                pendingImageEvent = null;
                            }
                        }
                    }

                    // On failure pendingImageEvent stays set, so it is replaced by the next image
                    // request.
                    @Override
                    public void onError() {
                        // 上传失败，不处理
                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While answering, leaving needs confirmation. The review modes close at once through the
        // default back handling.
        if (mode == 0) {
            //正常考试,弹出提示框
            SolneNiaCustomNightModeDialog solneNiaCustomNightModeDialog = new SolneNiaCustomNightModeDialog(this);
            solneNiaCustomNightModeDialog.setMessageText("是否退出考场?").setSureText("是").setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    solneNiaCustomNightModeDialog.dismiss();
                }
            }).setCancelText("否").setCancelListener(view -> solneNiaCustomNightModeDialog.dismiss()).apply();
            solneNiaCustomNightModeDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExamBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before initData, so the subscriber methods are already active when the
        // requests it sends come back and the pages are built.
        EventBus.getDefault().register(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        // Removing the pending tick stops the handler from redrawing the clock or opening the
        // expiry dialog after the activity is gone.
        cancelTimerMessage();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        Bundle bundle = new Bundle();
        saveState(bundle);
        return bundle;
    }

    @Override
    public void onViewClicked(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_test_back) {
            // Behaves the same as onBackPressed in mode 0; in the review modes it simply finishes.
            if (mode == 0) {
                //正常考试,弹出提示框
                SolneNiaCustomNightModeDialog solneNiaCustomNightModeDialog = new SolneNiaCustomNightModeDialog(this);
                solneNiaCustomNightModeDialog.setMessageText("是否退出考场?").setSureText("是").setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                        solneNiaCustomNightModeDialog.dismiss();
                    }
                }).setCancelText("否").setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        solneNiaCustomNightModeDialog.dismiss();
                    }
                }).apply();
                solneNiaCustomNightModeDialog.show();
            } else {
                finish();
            }
        } else if (viewId == R.id.btn_index) {
            if (testAdapter != null && binding.viewPager != null) {
                int pos = binding.viewPager.getCurrentItem();
                // The page after the last question has no entity, so marking is ignored there.
                if (pos < testAdapter.getTestList().size()) {
                    QuestionEntity testData = (QuestionEntity) testAdapter.getTestList().get(pos);
                    testData.isIndex = !testData.isIndex;
                    updateIndexIcon(pos);
                }
            }
        } else if (viewId == R.id.btn_answer_card) {
            if (testAdapter == null) return;
            // Goes to the last page of the adapter, the one updateQuestionNumber treats as the
            // answer card.
            binding.viewPager.setCurrentItem(testAdapter.getCount() - 1, true);
        } else if (viewId == R.id.btn_test_set) {
            binding.testSettingView.setVisibility(binding.testSettingView.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        } else if (viewId == R.id.btn_close_tip) {
            // timeUrgent is already true at this point, so later ticks do not show the tip again.
            binding.conTip.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChanged(Counter event) {
        if (binding.viewPager != null && testAdapter != null) {
            int pos = binding.viewPager.getCurrentItem();
            if (pos < testAdapter.getTestList().size()) {
                QuestionEntity entity = testAdapter.getTestList().get(pos);
                Question testData = entity.testData;
                if (testData != null) {
                    if (event.count == testData.id) {
                        binding.testSettingView.setCollected(testData.collect_status == 1);
                    }
                }
            }
        }
    }
}
