/*
 * Robolectric tests for questions to teachers, classes with their homework and exams, the live
 * schedule and the exam plan, run against the stub server. setUp grants camera and storage
 * permissions, installs a Wi-Fi network with a type name, and logs in before any screen is built.
 * Requests that only go out while TestServer.awaitMain runs the main looper are read through
 * sent(), which waits until the path is recorded. pickPicture performs the picture flow the
 * question screens share: it taps add, returns a real PNG file as the picker's result, and waits
 * for the upload. Pages are found by fragment index or class, and list sizes are read from the
 * adapter's data.
 */
package com.welmenix.solnenia.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.MonthView;
import com.welmenix.solnenia.Flow;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.TestServer;
import com.welmenix.solnenia.ui.activity.MainActivity;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.welmenix.solnenia.ui.activity.common.DateRangePickerActivity;
import com.welmenix.solnenia.ui.activity.live.MyLiveListActivity;
import com.welmenix.solnenia.ui.activity.question.QuestionExamineMinutelyActivity;
import com.welmenix.solnenia.ui.activity.question.QuestionSubmitActivity;
import com.welmenix.solnenia.ui.fragment.live.BeforeLiveListFragment;
import com.welmenix.solnenia.ui.fragment.live.TodayLiveListFragment;
import com.welmenix.solnenia.ui.fragment.schoolClass.GradeLearnFragment;
import com.welmenix.solnenia.ui.fragment.schoolClass.SchoolClassExamListFragment;
import com.welmenix.solnenia.ui.fragment.schoolClass.SchoolClassHomeworkListFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 31–34 and 40: questions to teachers, my classes and homework, the live schedule, the exam plan. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClassQuestionLiveJobsTest {
    /**
     * A new folder for each test; it comes before the sample data, so a reply here is used instead
     * of the sample one.
     */
    @Rule
    public TemporaryFolder replies = new TemporaryFolder();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.serve(replies.getRoot());
        // Granted before any screen opens, so the picture flows meet no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The device's network, named as a phone names it (Robolectric's default one has no type name).
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // mTypeName is set by reflection; the first question test expects "WIFI" as the
        // web_environment it sends.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        // null logs in Flow's default user, whom the tests' screens rely on.
        Flow.loggedIn(null);
    }

    /**
     * Wraps data in a 200 envelope. A test that needs a failure writes its own envelope through
     * TestServer.reply, as the 400 question reply does.
     */
    private void reply(String path, String data) throws Exception {
        TestServer.reply(replies.getRoot(), path, "{\"returnCode\":200,\"msg\":\"\",\"data\":" + data + "}");
    }

    private static void tap(View view) {
        // One second of shadow time clears the click window between taps; settle then applies
        // replies.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        Flow.settle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Reads a TextView's text as a String, for joining several fields into one assertion.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches the whole window, so views outside the content layout are found too.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * The index follows the fragment manager's list, so it depends on the order in which pages
     * were added.
     */
    private static View page(Activity activity, int index) {
        return ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(index).getView();
    }

    /**
     * Returns the first fragment of the class; throws AssertionError instead of returning null, so
     * a missing page names itself.
     */
    private static View page(Activity activity, Class<?> type) {
        for (androidx.fragment.app.Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Counts the adapter's data, so rows that are not laid out still count.
     */
    private static int rows(View list) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData().size();
    }

    /**
     * Waits up to 10 s, which awaitMain enforces by throwing AssertionError, then returns the
     * latest request's fields for the path.
     */
    private Map<String, String> sent(String path) {
        TestServer.awaitMain(() -> server.lastRequest(path) != null);
        return server.lastRequest(path).fields;
    }

    /** Picks a picture in the system picker the screen opened, and lets its upload answer. */
    private void pickPicture(Activity activity) throws Exception {
        // Tapping add starts the system picker for a result.
        tap(activity.findViewById(R.id.btn_add_new_pic));
        // A 40×30 PNG is written into the replies folder so the picked URI points at a real file.
        File file = replies.newFile();
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Hands back the file URI as if the user picked it.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The upload is answered only while awaitMain runs.
        TestServer.awaitMain(() -> server.lastRequest("appmobimg/addimg") != null);
        Flow.settle();
    }

    /**
     * Index 4 is the tab holding the question and exam-plan buttons.
     */
    private static MainActivity mainTab(int index) {
        MainActivity main = Flow.main();
        tap(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(index));
        return main;
    }

    // [31] A question asked from the player: text, a picture uploaded, the lesson, video and second.
    @Test
    public void questionFromThePlayerIsSentWithItsPicture() throws Exception {
        // The upload answers with one URL, which the question then sends as pictures.
        reply("appmobimg/addimg", "{\"photos\":[\"http://127.0.0.1/q1.jpg\"]}");
        reply("v2/qa/put_question", "null");
        // The last flag is false here, so the ids go as lesson_id and video_id; 75 is the second
        // sent as timestamp.
        ActivityController<QuestionSubmitActivity> screen = Robolectric.buildActivity(QuestionSubmitActivity.class,
                QuestionSubmitActivity.createIntent(RuntimeEnvironment.getApplication(), "集合", "201", "2011", 75, false)).setup();
        QuestionSubmitActivity ask = screen.get();
        assertEquals("集合", text(ask, R.id.txt_title));
        pickPicture(ask);
        // The upload carries the user id and the picture as photo1.
        assertTrue(server.lastRequest("appmobimg/addimg").fields.keySet().containsAll(java.util.Arrays.asList("userid", "photo1")));
        type(ask, R.id.edit_question, "求导怎么算呢");
        type(ask, R.id.edit_question_context, "例二");
        tap(ask.findViewById(R.id.btn_submit_question));
        Map<String, String> question = sent("v2/qa/put_question");
        // Every value traced: ids and second from the intent, the two texts, the uploaded URL, and
        // the network type from setUp.
        assertEquals("201 2011 75 求导怎么算呢 例二 http://127.0.0.1/q1.jpg WIFI", question.get("lesson_id") + " " + question.get("video_id") + " "
                + question.get("timestamp") + " " + question.get("title") + " " + question.get("content") + " " + question.get("pictures") + " " + question.get("web_environment"));
        assertTrue(ask.isFinishing());
        // Destroying after a successful submit must not delete the pictures.
        screen.pause().stop().destroy();
        Flow.settle();
        assertNull("submitted pictures stay", server.lastRequest("v2/appaccount/deleteImg"));
    }

    // [31] Empty or short questions refused; a live's question goes as line_id; leaving unsent deletes the pictures.
    @Test
    public void questionChecksAndLeavingDeletesThePictures() throws Exception {
        // The upload answers with two URLs; put_question is refused with code 400 and a message.
        reply("appmobimg/addimg", "{\"photos\":[\"http://127.0.0.1/q1.jpg\",\"http://127.0.0.1/q2.jpg\"]}");
        reply("v2/appaccount/deleteImg", "null");
        TestServer.reply(replies.getRoot(), "v2/qa/put_question", "{\"returnCode\":400,\"msg\":\"太频繁\",\"data\":null}");
        ActivityController<QuestionSubmitActivity> screen = Robolectric.buildActivity(QuestionSubmitActivity.class,
                QuestionSubmitActivity.createIntent(RuntimeEnvironment.getApplication(), "第1讲", "301", "3011", 12, true)).setup();
        QuestionSubmitActivity ask = screen.get();
        // Blank text counts as empty; three characters are too short; an empty detail is refused.
        // None of these checks sends a request.
        type(ask, R.id.edit_question, "   ");
        tap(ask.findViewById(R.id.btn_submit_question));
        assertEquals("问题描述不能为空", ShadowToast.getTextOfLatestToast());
        type(ask, R.id.edit_question, "为什么");
        tap(ask.findViewById(R.id.btn_submit_question));
        assertEquals("问题描述至少5个字", ShadowToast.getTextOfLatestToast());
        type(ask, R.id.edit_question, "为什么会这样");
        tap(ask.findViewById(R.id.btn_submit_question));
        assertEquals("详细说明不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("v2/qa/put_question"));

        pickPicture(ask);
        type(ask, R.id.edit_question_context, "没听懂");
        tap(ask.findViewById(R.id.btn_submit_question));
        // With the flag true, the second id, 3011, goes as line_id.
        assertEquals("3011", sent("v2/qa/put_question").get("line_id"));
        // The refusal's msg is toasted and the screen stays open.
        assertEquals("太频繁", ShadowToast.getTextOfLatestToast());
        assertFalse(ask.isFinishing());
        // Leaving unsent deletes both uploaded pictures, comma-joined in upload order.
        ask.finish();
        screen.pause().stop().destroy();
        assertEquals("http://127.0.0.1/q1.jpg,http://127.0.0.1/q2.jpg", sent("v2/appaccount/deleteImg").get("ids"));
    }

    // [32] My questions in two tabs, a question's detail, and a follow-up with a picture.
    @Test
    public void myQuestionsDetailAndFollowUp() throws Exception {
        // The second question has no lesson or video.
        reply("v2/qa/index", "{\"list\":[{\"id\":71,\"title\":\"求导\",\"lesson\":{\"title\":\"数学\"},"
                + "\"video\":{\"title\":\"集合\"}},{\"id\":72,\"title\":\"阅读\"}]}");
        // One picture entry is an empty string; the detail shows a view only for the non-empty
        // one.
        reply("v2/qa/info", "{\"question\":{\"id\":71,\"title\":\"求导\",\"content\":\"不懂\",\"pictures\":[\"http://127.0.0.1/a.jpg\",\"\"],"
                + "\"lesson\":{\"title\":\"数学\"},\"video\":{\"title\":\"集合\"}},\"replies\":[{\"content\":\"看书\",\"type\":2},{\"content\":\"还是不懂\",\"type\":1}]}");
        reply("appmobimg/addimg", "{\"photos\":[\"http://127.0.0.1/f1.jpg\"]}");
        reply("v2/qa/examine_minutely", "null");
        MainActivity main = mainTab(4);
        tap(main.findViewById(R.id.btn_my_question));
        Activity mine = Flow.next(main);
        // Page 0 asks with reply_type 1; switching to page 1 asks again with 2.
        View open = page(mine, 0);
        assertEquals("1", server.lastRequest("v2/qa/index").fields.get("reply_type"));
        assertEquals(2, rows(open.findViewById(R.id.rv_my_question)));
        View first = ((RecyclerView) open.findViewById(R.id.rv_my_question)).getChildAt(0);
        assertEquals("求导 数学 集合 待回复", text(first, R.id.txt_question) + " " + text(first, R.id.txt_title_lesson) + " "
                + text(first, R.id.txt_title_video) + " " + text(first, R.id.txt_question_status));
        ((ViewPager) mine.findViewById(R.id.vp_my_question)).setCurrentItem(1);
        Flow.settle();
        assertEquals("2", server.lastRequest("v2/qa/index").fields.get("reply_type"));

        // Tapping the first row opens the detail for id 71.
        tap(first);
        Activity info = Flow.next(mine);
        assertEquals("71", server.lastRequest("v2/qa/info").fields.get("id"));
        assertEquals("求导 不懂 数学", text(info, R.id.txt_question) + " " + text(info, R.id.txt_question_content) + " " + text(info, R.id.txt_title_lesson));
        assertEquals(1, ((ViewGroup) info.findViewById(R.id.con_question_img)).getChildCount());
        assertEquals(2, rows(info.findViewById(R.id.rv_question_answer)));

        // The follow-up is started for a result. It is built from that intent, and its title shows
        // the first reply's content.
        tap(info.findViewById(R.id.btn_examine_minutely));
        Intent follow = shadowOf(info).getNextStartedActivityForResult().intent;
        Activity more = Robolectric.buildActivity(QuestionExamineMinutelyActivity.class, follow).setup().get();
        assertEquals("看书", text(more, R.id.txt_title));
        // A follow-up with an empty detail is refused.
        tap(more.findViewById(R.id.btn_submit_question));
        assertEquals("详细说明不能为空", ShadowToast.getTextOfLatestToast());
        pickPicture(more);
        type(more, R.id.edit_question_context, "哪页");
        tap(more.findViewById(R.id.btn_submit_question));
        Map<String, String> asked = sent("v2/qa/examine_minutely");
        assertEquals("71 哪页 http://127.0.0.1/f1.jpg", asked.get("id") + " " + asked.get("content") + " " + asked.get("pictures"));
        assertEquals(Activity.RESULT_OK, shadowOf(more).getResultCode());
        // Cleared, so sent() waits for a new info request, which only the OK result triggers.
        server.clearRequests();
        shadowOf(info).receiveResult(follow, Activity.RESULT_OK, null);
        assertEquals("the detail reloads", "71", sent("v2/qa/info").get("id"));
    }

    // [33] My classes (ongoing, ended), a class's learning, homework with its detail, and exams leading on.
    @Test
    public void classesWithLearningHomeworkAndExams() throws Exception {
        // The second class has no teacher, phone or fourth field.
        reply("v2/appaccount/class_list", "{\"list\":[{\"class_id\":\"41\",\"title\":\"高一(3)班\",\"head_teacher\":\"王老师\",\"tel\":\"139\"},{\"class_id\":\"42\",\"title\":\"高一(4)班\"}]}");
        // The learning reply nests its list under another "data" key.
        reply("v3/Grade/learn", "{\"data\":[{\"slid\":\"201\",\"title\":\"数学\",\"live_status\":\"0\",\"cid\":\"51\"},"
                + "{\"slid\":\"301\",\"title\":\"物理\",\"live_status\":\"0\",\"cid\":\"52\"}]}");
        // report 2 and report 0 render differently in the homework detail.
        reply("appExam/homework_list", "[{\"title\":\"作文\",\"report\":2,\"homework_id\":\"81\"},"
                + "{\"title\":\"练习册\",\"report\":0,\"homework_id\":\"82\"}]");
        reply("appExam/homework_info", "{\"report\":2,\"stuAnswer\":\"我的\",\"content\":\"写作\",\"title\":\"作文\",\"eval\":\"不错\"}");
        reply("appExam/class_exam_list", "[{\"exam_id\":91,\"title\":\"月考\"},{\"exam_id\":92,\"title\":\"期中\",\"num\":1,\"status\":2,\"rid\":5}]");
        reply("appExam/exam_demand", "{\"status\":0}");
        MainActivity main = Flow.main();
        // Fragment 0 of main is the tab with the more-classes, live-list and class buttons.
        tap(main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.btn_more_class));
        Activity classes = Flow.next(main);
        // The ongoing tab sends is_overtime 0; the ended tab sends 1.
        assertEquals("0", server.lastRequest("v2/appaccount/class_list").fields.get("is_overtime"));
        RecyclerView ongoing = page(classes, 0).findViewById(R.id.recylerview);
        assertEquals(2, rows(ongoing));
        ((ViewPager) classes.findViewById(R.id.vp_my_class)).setCurrentItem(1);
        Flow.settle();
        assertEquals("1", server.lastRequest("v2/appaccount/class_list").fields.get("is_overtime"));

        tap(ongoing.getChildAt(0));
        Activity klass = Flow.next(classes);
        // The phone gets a label prefix; the missing fourth field shows a fallback text.
        assertEquals("高一(3)班 王老师 电话:139 QQ:暂无", text(klass, R.id.txt_class_name) + " " + text(klass, R.id.txt_teacher_name) + " "
                + text(klass, R.id.txt_teacher_tel) + " " + text(klass, R.id.txt_teacher_qq));
        assertEquals("41", server.lastRequest("v3/Grade/learn").fields.get("class_id"));
        assertEquals(2, rows(page(klass, GradeLearnFragment.class).findViewById(R.id.recylerview)));
        ViewPager tabs = klass.findViewById(R.id.vp_class_con_list);
        tabs.setCurrentItem(1);
        Flow.settle();
        RecyclerView homework = page(klass, SchoolClassHomeworkListFragment.class).findViewById(R.id.recylerview);
        assertEquals(2, rows(homework));
        tap(homework.getChildAt(0));
        Activity check = Flow.next(klass);
        assertEquals("81", server.lastRequest("appExam/homework_info").fields.get("homework_id"));
        // report 2 is shown as a word, not the number.
        assertEquals("作文 写作 及格 我的 不错", text(check, R.id.txt_homework_title) + " " + text(check, R.id.txt_homework_content) + " "
                + text(check, R.id.txt_homework_report) + " " + text(check, R.id.txt_homework_my_answer) + " " + text(check, R.id.txt_homework_remark));

        // report 0 shows the not-submitted label and the fallback remark, and hides the submission
        // label.
        reply("appExam/homework_info", "{\"report\":0,\"title\":\"练习册\"}");
        tap(homework.getChildAt(1));
        check = Flow.next(klass);
        assertEquals("未提交 暂无", text(check, R.id.txt_homework_report) + " " + text(check, R.id.txt_homework_remark));
        assertEquals(View.GONE, check.findViewById(R.id.stu_submit_label).getVisibility());

        tabs.setCurrentItem(2);
        Flow.settle();
        RecyclerView exams = page(klass, SchoolClassExamListFragment.class).findViewById(R.id.recylerview);
        assertEquals(2, rows(exams));
        // The first exam has no status, so its button first asks exam_demand and then opens
        // ExamInfoActivity.
        tap(exams.getChildAt(0).findViewById(R.id.btn_entry_exam));
        assertEquals("91", server.lastRequest("appExam/exam_demand").fields.get("exam_id"));
        Intent exam = shadowOf(klass).getNextStartedActivity();
        assertEquals(".ui.activity.exam.ExamInfoActivity", exam.getComponent().getShortClassName());
        // Scrolls and settles so position 1 has a view holder.
        exams.scrollToPosition(1);
        Flow.settle();
        tap(exams.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_entry_exam));
        exam = shadowOf(klass).getNextStartedActivity();
        // The intent carries id 5, the value of rid, and mode 2.
        assertEquals("a marked attempt opens its review", "5 2", exam.getIntExtra("id", 0) + " " + exam.getIntExtra("mode", 0));
    }

    // [33] A page of classes whose reply holds no list fails, and the retry asks for that page again.
    @Test
    public void aClassPageWithoutItsListIsAskedForAgain() throws Exception {
        StringBuilder full = new StringBuilder();
        // Twelve classes, "班1" to "班12", built as JSON for page 1.
        for (int i = 1; i <= 12; i++) full.append(i > 1 ? "," : "").append("{\"class_id\":\"").append(i).append("\",\"title\":\"班").append(i).append("\"}");
        reply("v2/appaccount/class_list", "{\"list\":[" + full + "]}");
        MainActivity main = Flow.main();
        tap(main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.btn_more_class));
        Activity classes = Flow.next(main);
        RecyclerView ongoing = page(classes, 0).findViewById(R.id.recylerview);
        assertEquals(12, rows(ongoing));
        // Page 2's reply has no list, which makes loading fail.
        reply("v2/appaccount/class_list", "{}");
        // Scrolling past the last row asks for page 2.
        ongoing.scrollToPosition(12);
        // Waits for the load-failed footer text in the screen's views.
        TestServer.awaitMain(() -> PackageOrderJobsTest.text(PackageOrderJobsTest.screen(classes), "加载失败，请点我重试") != null);
        assertEquals("2", server.lastRequest("v2/appaccount/class_list").fields.get("page"));
        reply("v2/appaccount/class_list", "{\"list\":[{\"class_id\":\"13\",\"title\":\"班13\"}]}");
        // Tapping the footer's parent retries page 2, which now adds a thirteenth row.
        tap((View) PackageOrderJobsTest.text(classes.getWindow().getDecorView(), "加载失败，请点我重试").getParent());
        TestServer.awaitMain(() -> rows(ongoing) == 13);
        assertEquals("2", server.lastRequest("v2/appaccount/class_list").fields.get("page"));
    }

    /**
     * Depth-first search for the first ViewPager, since the calendar view keeps its own pager
     * inside.
     */
    private static ViewPager pager(View view) {
        if (view instanceof ViewPager) return (ViewPager) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager found = pager(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Picks the month view whose left edge equals the pager's scroll, which is the month on
     * screen. It draws that view onto a 720×720 bitmap and counts the drawn texts equal to the
     * live marker. Returns -1 if no month view is aligned. The test using it runs in LEGACY
     * graphics mode, where the shadow canvas records drawn text.
     */
    private static int liveMarks(Activity calendar) {
        ViewPager months = pager(calendar.findViewById(R.id.view_calendar));
        for (int i = 0; i < months.getChildCount(); i++) {
            MonthView month = (MonthView) months.getChildAt(i);
            if (month.getLeft() != months.getScrollX()) continue;
            Canvas canvas = new Canvas(Bitmap.createBitmap(720, 720, Bitmap.Config.ARGB_8888));
            month.draw(canvas);
            int marks = 0;
            for (int t = 0; t < shadowOf(canvas).getTextHistoryCount(); t++) {
                if ("直播".equals(shadowOf(canvas).getDrawnTextEvent(t).text)) marks++;
            }
            return marks;
        }
        return -1;
    }

    // [34] The live schedule: today's lives, the past week and its date range picker, the month calendar's live days.
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void liveScheduleRangesAndCalendar() throws Exception {
        // One day with two lives, and a day with no livelist.
        reply("v2/applesson/livebytime", "[{\"livedate\":\"2026-12-16\",\"livelist\":[{\"slid\":\"301\",\"title\":\"物理\",\"live_status\":\"1\"},"
                + "{\"slid\":\"302\",\"title\":\"班会\",\"live_status\":\"0\",\"live_time\":\"19:00\"}]},{\"livedate\":\"2026-12-17\"}]");
        // The current month, so the calendar's shown month holds the reply's days. Two days have
        // counts above zero and one has 0; two marks are expected.
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        reply("v2/applesson/livebymonth", "{\"dates\":{\"" + month + "-16\":2,\"" + month + "-20\":1,\"" + month + "-21\":0}}");
        MainActivity main = Flow.main();
        tap(main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.btn_live_list));
        Intent open = shadowOf(main).getNextStartedActivity();
        // The schedule is built from the intent main started.
        ActivityController<?> schedule = Robolectric.buildActivity(MyLiveListActivity.class, open).setup();
        Flow.settle();
        Activity lives = (Activity) schedule.get();
        // The schedule opens on page 1, today's lives.
        assertEquals(1, ((ViewPager) lives.findViewById(R.id.vp_live)).getCurrentItem());
        assertEquals(2, rows(page(lives, TodayLiveListFragment.class).findViewById(R.id.recylerview)));
        View past = page(lives, BeforeLiveListFragment.class);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // 604800000 ms is seven days; the past page starts with that range, joined by "至".
        assertEquals("the past week", day.format(new Date(System.currentTimeMillis() - 604800000L)) + " 至 " + day.format(new Date()),
                text(past, R.id.txt_select_time));
        tap(past.findViewById(R.id.txt_select_time));
        Intent pick = shadowOf(lives).getNextStartedActivityForResult().intent;
        // The range picker is opened with mode 1.
        assertEquals(1, pick.getIntExtra("mode", 0));
        Activity picker = Robolectric.buildActivity(DateRangePickerActivity.class, pick).setup().get();
        // Reset clears the start date; confirming then returns an empty range.
        tap(picker.findViewById(R.id.btn_rest));
        assertEquals("未选中", text(picker, R.id.txt_start_date));
        tap(picker.findViewById(R.id.btn_sure));
        // Paused while requests are cleared and the pager moves to page 0, then resumed after the
        // result, so sent() sees only the request that follows the picker.
        schedule.pause();
        server.clearRequests();
        ((ViewPager) lives.findViewById(R.id.vp_live)).setCurrentItem(0);
        shadowOf(lives).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        schedule.resume();
        Flow.settle();
        // An emptied range sends no datebegin, and the label goes back to its prompt.
        assertFalse("an emptied range sends no dates", sent("v2/applesson/livebytime").containsKey("datebegin"));
        assertEquals("选择日期", text(past, R.id.txt_select_time));

        // The toolbar's right view opens the calendar, which asks livebymonth for the current
        // month.
        tap(((BaseToolBarActivity) lives).getRightView());
        Activity calendar = Flow.next(lives);
        assertEquals(month, server.lastRequest("v2/applesson/livebymonth").fields.get("date"));
        assertEquals(2, rows(calendar.findViewById(R.id.rv_list)));
        assertEquals("the days with lives marked", 2, liveMarks(calendar));
    }

    // [40] The exam plan: a tab per plan, its lessons opening through OpenLessonTool, and the scores.
    @Test
    public void examPlanTabsLessonsAndScores() throws Exception {
        // Two plans become two tabs; the first tab asks for its lessons with plan_id 1.
        reply("v2/kw/index", "{\"plans\":[{\"id\":1,\"name\":\"期末\"},{\"id\":2,\"name\":\"会考\"}]}");
        reply("v2/kw/lessons", "{\"lessons\":[{\"id\":1,\"title\":\"数学\",\"lesson_id\":\"201\",\"status\":1},"
                + "{\"id\":2,\"title\":\"英语\",\"lesson_id\":\"202\",\"status\":0}]}");
        reply("v2/kw/score", "{\"list\":[{\"title\":\"数学\",\"score\":88,\"date\":1797840000},{\"title\":\"英语\",\"score\":70.5,\"date\":1797840000}]}");
        // isbuy 0 and islive "51" are the values the lesson opener receives.
        reply("v2/appaccount/isbuyandislive", "{\"isbuy\":0,\"islive\":\"51\"}");
        MainActivity main = mainTab(4);
        tap(main.findViewById(R.id.btn_my_exam_plan));
        Activity plan = Flow.next(main);
        TabLayout tabs = plan.findViewById(R.id.tab_exam_plan_type);
        assertEquals("期末 会考", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText());
        assertEquals("1", server.lastRequest("v2/kw/lessons").fields.get("plan_id"));
        RecyclerView lessons = page(plan, 0).findViewById(R.id.rv_exam_plan_list);
        assertEquals(2, rows(lessons));
        // Tapping the second lesson asks isbuyandislive for lid 202, then opens the lesson video
        // detail.
        tap(lessons.getChildAt(1));
        assertEquals("202", server.lastRequest("v2/appaccount/isbuyandislive").fields.get("lid"));
        assertEquals(".ui.activity.lesson.LessonVideoDetailActivity", shadowOf(plan).getNextStartedActivity().getComponent().getShortClassName());

        // On this screen the button with this id opens the scores.
        tap(plan.findViewById(R.id.btn_submit_question));
        Activity scores = Flow.next(plan);
        RecyclerView list = scores.findViewById(R.id.rv_exam_plan_score);
        assertEquals(2, rows(list));
        // A fractional score keeps its decimal and gets a unit suffix.
        assertEquals("英语 70.5分", text(list.getChildAt(1), R.id.txt_lesson_name) + " " + text(list.getChildAt(1), R.id.txt_exam_plan_score));

        // An empty plan reply gives an error toast and shows the no-info view.
        reply("v2/kw/index", "{}");
        main = mainTab(4);
        tap(main.findViewById(R.id.btn_my_exam_plan));
        plan = Flow.next(main);
        assertEquals("数据加载出错", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, plan.findViewById(R.id.con_no_info).getVisibility());
    }
}
