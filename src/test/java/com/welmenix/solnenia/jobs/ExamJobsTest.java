package com.welmenix.solnenia.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welmenix.solnenia.Flow;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.data.event.CategoriesChangedEvent;
import com.welmenix.solnenia.TestServer;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.GsonUtils;
import com.welmenix.solnenia.model.response.ClassInfo;
import com.welmenix.solnenia.ui.activity.MainActivity;
import com.welmenix.solnenia.ui.activity.schoolClass.SchoolClassActivity;
import com.welmenix.solnenia.ui.adapter.schoolClass.SchoolClassExamListAdapter;
import com.welmenix.solnenia.ui.activity.exam.ExamActivity;
import com.welmenix.solnenia.ui.activity.exam.ExamResultActivity;
import com.welmenix.solnenia.ui.activity.exam.LessonExamInfoActivity;
import com.welmenix.solnenia.ui.activity.exam.LessonExamListNewActivity;
import com.welmenix.solnenia.ui.fragment.exam.ExamLessonListFragment;
import com.welmenix.solnenia.ui.view.test.TestChoiceItemView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 27-29: the exam tab and its question bank, taking an exam, and what follows it, from the
 * launcher on against the server stand-in with the replies each test gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ExamJobsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File dir;
    private StubServer server;

    static final String EXAMS = "{\"returnCode\":200,\"msg\":\"\",\"data\":["
            + "{\"title\":\"第一章测试\",\"time\":30,\"total\":100,\"exam_id\":71,\"rid\":0,\"num\":0,\"exam_all_ques_num\":4,\"status\":0},"
            + "{\"title\":\"第二章测试\",\"time\":45,\"total\":100,\"exam_id\":72,\"rid\":0,\"num\":1,\"exam_all_ques_num\":6,\"status\":3}]}";
    static final String PAPER = "{\"returnCode\":200,\"msg\":\"\",\"data\":{\"rid\":901,\"time\":1800,\"title\":\"第一章测试\",\"list\":["
            + "{\"id\":11,\"type\":1,\"score\":25,\"title\":\"1+1=?\",\"option\":[\"1\",\"2\",\"3\"],\"answer\":[\"B\"]},"
            + "{\"id\":12,\"type\":2,\"score\":25,\"title\":\"偶数有\",\"option\":[\"2\",\"3\",\"4\",\"6\"],\"answer\":[\"A\",\"C\",\"D\"]},"
            + "{\"id\":13,\"type\":4,\"score\":25,\"title\":\"0是偶数\",\"answer\":[\"A\"]},"
            + "{\"id\":14,\"type\":5,\"score\":25,\"title\":\"写出勾股定理\",\"answer\":[\"a²+b²=c²\"]}]}}";

    @Before
    public void setUp() throws Exception {
        resetClickClock();
        dir = tmp.newFolder();
        server = TestServer.serve(dir);
        Flow.loggedIn(null);
    }

    /** ClickUtil's last tap is a static: a tap of an earlier test must not swallow this test's first tap. */
    static void resetClickClock() throws Exception {
        java.lang.reflect.Field last = ClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE);
    }

    private void reply(String path, String json) throws Exception {
        TestServer.reply(dir, path, json);
    }

    private static String ok(String data) {
        return "{\"returnCode\":200,\"msg\":\"\",\"data\":" + data + "}";
    }

    /** A user's tap: a second after the last one (ClickUtil), then the replies come in. */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("tapped view is not shown", view.isShown() || view.getParent() != null);
        view.performClick();
        Flow.settle();
    }

    /** The row of a list as laid out on the screen. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, holder != null);
        return holder.itemView;
    }

    static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** MainActivity, the exam tab, the first course: the question-bank hub. */
    private LessonExamInfoActivity hub() {
        MainActivity main = Flow.main();
        tap(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(1));
        ExamLessonListFragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExamLessonListFragment) tab = (ExamLessonListFragment) f;
        }
        RecyclerView courses = tab.getView().findViewById(R.id.rv_lesson_list);
        assertEquals(2, courses.getAdapter().getItemCount());
        assertEquals("英语阅读题库", ((TextView) row(courses, 1).findViewById(R.id.txt_lesson_name)).getText().toString());
        server.clearRequests();
        EventBus.getDefault().post(new CategoriesChangedEvent());
        Flow.settle();
        assertNotNull("the tab reloads on the event", server.lastRequest("appExam/lesson_list"));
        tap(row(courses, 0));
        return (LessonExamInfoActivity) Flow.next(main);
    }

    /** A screen as the app starts it, with the replies in. */
    static <T extends Activity> T open(Class<T> type, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) intent.putExtra((String) extras[i], (int) (Integer) extras[i + 1]);
            else if (extras[i + 1] instanceof Boolean) intent.putExtra((String) extras[i], (boolean) (Boolean) extras[i + 1]);
            else if (extras[i + 1] instanceof java.io.Serializable && !(extras[i + 1] instanceof String)) intent.putExtra((String) extras[i], (java.io.Serializable) extras[i + 1]);
            else intent.putExtra((String) extras[i], (String) extras[i + 1]);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Flow.settle();
        return activity;
    }

    static Intent started(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static String message(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The exam's page at a position of the pager. */
    static View page(Activity exam, int position) {
        ViewPager pager = exam.findViewById(R.id.vp_test_item);
        return pager.findViewWithTag(position);
    }

    @Test
    public void job27and28_takeAChapterTestFromTheExamTabAndSubmitTheAnswersGiven() throws Exception {
        reply("appExam/error_count", ok("{\"count_ques\":40,\"error_ques\":6,\"rate\":\"85%\"}"));
        reply("appExam/lesson_exam_list_new", EXAMS);
        reply("appExam/exam_demand", ok("{\"status\":6,\"message\":\"\",\"rid\":0}"));
        reply("appExam/exam_content_new", PAPER);
        reply("appExam/exam_submit_new", ok("{\"rid\":901,\"status\":1}"));
        reply("appExam/exam_error_new", ok("{\"show_score\":true,\"title\":\"第一章测试\",\"total\":100,\"score\":75,\"rank\":2,\"user_time\":600,\"list\":[]}"));

        LessonExamInfoActivity hub = hub();
        assertEquals("201", server.lastRequest("appExam/error_count").fields.get("lid"));
        assertEquals("6", ((TextView) hub.findViewById(R.id.txt_ques_error_num)).getText().toString());

        tap(hub.findViewById(R.id.btn_chapter_test));
        LessonExamListNewActivity list = (LessonExamListNewActivity) Flow.next(hub);
        assertEquals("1", server.lastRequest("appExam/lesson_exam_list_new").fields.get("type_id"));
        RecyclerView exams = list.findViewById(R.id.list_lesson_exam);
        tap(row(exams, 0).findViewById(R.id.btn_entry_exam));
        assertEquals("71", server.lastRequest("appExam/exam_demand").fields.get("exam_id"));

        ExamActivity exam = (ExamActivity) Flow.next(list);
        assertEquals("71", server.lastRequest("appExam/exam_content_new").fields.get("exam_id"));
        // single: B, then the pager moves on by itself
        tap(find(page(exam, 0), TestChoiceItemView.class).get(1));
        assertEquals(1, ((ViewPager) exam.findViewById(R.id.vp_test_item)).getCurrentItem());
        // multiple: A, D
        List<TestChoiceItemView> options = find(page(exam, 1), TestChoiceItemView.class);
        tap(options.get(0));
        tap(options.get(3));
        ((ViewPager) exam.findViewById(R.id.vp_test_item)).setCurrentItem(2);
        Flow.settle();
        // judge: 错误
        tap(find(page(exam, 2), TestChoiceItemView.class).get(1));
        tap(exam.findViewById(R.id.btn_answer_card));
        tap(page(exam, 4).findViewById(R.id.submit));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.btn_custom_dialog_sure));

        StubServer.Request submit = server.lastRequest("appExam/exam_submit_new");
        assertEquals("901", submit.fields.get("rid"));
        JsonArray answers = JsonParser.parseString(submit.fields.get("submit_answer")).getAsJsonArray();
        assertEquals("[\"B\"]", answers.get(0).getAsJsonObject().get("user_choice").toString());
        assertEquals("[\"A\",\"D\"]", answers.get(1).getAsJsonObject().get("user_choice").toString());
        assertEquals("[\"B\"]", answers.get(2).getAsJsonObject().get("user_choice").toString());
        assertEquals("[]", answers.get(3).getAsJsonObject().get("user_choice").toString());

        ExamResultActivity result = (ExamResultActivity) Flow.next(exam);
        assertEquals("75", ((TextView) result.findViewById(R.id.txt_score)).getText().toString());
    }

    @Test
    public void job28_entryCheck_rulesScreenStarts_fiveSubmitsEmpty_otherShowsTheMessage_reviewSkipsIt() throws Exception {
        reply("appExam/lesson_exam_list_new", EXAMS.replace("\"num\":1,\"exam_all_ques_num\":6,\"status\":3", "\"num\":1,\"exam_all_ques_num\":6,\"status\":2,\"rid\":802"));
        reply("appExam/exam_know", ok("{\"time\":30,\"num\":4}"));
        LessonExamListNewActivity list = open(LessonExamListNewActivity.class, "id", "201", "type", 3, "title", "模拟考试");
        assertEquals("3", server.lastRequest("appExam/lesson_exam_list_new").fields.get("type_id"));
        RecyclerView exams = list.findViewById(R.id.list_lesson_exam);

        reply("appExam/exam_demand", ok("{\"status\":0,\"message\":\"\",\"rid\":0}"));
        tap(row(exams, 0).findViewById(R.id.btn_entry_exam));
        Activity rules = Flow.next(list);
        assertEquals("71", server.lastRequest("appExam/exam_know").fields.get("exam_id"));
        assertTrue(((TextView) rules.findViewById(R.id.txt_exam_info)).getText().toString().contains("30分钟"));
        tap(rules.findViewById(R.id.btn_entry_exam));
        Intent exam = started(rules, ExamActivity.class);
        assertEquals(71, exam.getIntExtra("id", -1));
        assertEquals(0, exam.getIntExtra("mode", -1));

        reply("appExam/exam_demand", ok("{\"status\":5,\"message\":\"考试时间已到，试卷已提交\",\"rid\":905}"));
        reply("appExam/exam_submit_new", ok("{\"rid\":905,\"status\":1}"));
        server.clearRequests();
        tap(row(exams, 0).findViewById(R.id.btn_entry_exam));
        assertEquals("考试时间已到，试卷已提交", message(ShadowDialog.getLatestDialog(), R.id.txt_msg));
        assertEquals("905", server.lastRequest("appExam/exam_submit_new").fields.get("rid"));
        assertEquals("[]", server.lastRequest("appExam/exam_submit_new").fields.get("submit_answer"));
        assertNotNull("the list reloads", server.lastRequest("appExam/lesson_exam_list_new"));
        assertNull(shadowOf(list).getNextStartedActivity());

        reply("appExam/exam_demand", ok("{\"status\":2,\"message\":\"考试尚未开始\",\"rid\":0}"));
        server.clearRequests();
        tap(row(exams, 0).findViewById(R.id.btn_entry_exam));
        assertEquals("考试尚未开始", message(ShadowDialog.getLatestDialog(), R.id.txt_msg));
        assertNull(server.lastRequest("appExam/exam_submit_new"));
        assertNull(shadowOf(list).getNextStartedActivity());

        server.clearRequests();
        tap(row(exams, 1).findViewById(R.id.btn_entry_exam));
        assertNull("a done exam with a rank opens its review", server.lastRequest("appExam/exam_demand"));
        exam = started(list, ExamActivity.class);
        assertEquals(802, exam.getIntExtra("id", -1));
        assertEquals(2, exam.getIntExtra("mode", -1));
    }

    @Test
    public void job28_anEndedClassRefusesItsExams() throws Exception {
        reply("appExam/class_exam_list", ok("[{\"title\":\"期中考试\",\"time\":60,\"total\":100,\"exam_id\":81,\"num\":0,\"status\":0},"
                + "{\"title\":\"期末考试\",\"time\":60,\"total\":100,\"exam_id\":82,\"num\":0,\"status\":3}]"));
        reply("appExam/exam_demand", ok("{\"status\":0,\"message\":\"\",\"rid\":0}"));
        ClassInfo info = GsonUtils.fromJson("{\"class_id\":\"31\",\"title\":\"高一(2)班\"}", ClassInfo.class);
        Activity klass = open(SchoolClassActivity.class, "data", info, "is_overtime", true);
        ((ViewPager) klass.findViewById(R.id.vp_class_con_list)).setCurrentItem(2);
        Flow.settle();
        assertEquals("31", server.lastRequest("appExam/class_exam_list").fields.get("class_id"));
        RecyclerView exams = null;
        for (RecyclerView list : find(klass.getWindow().getDecorView(), RecyclerView.class)) {
            if (list.getAdapter() instanceof SchoolClassExamListAdapter) exams = list;
        }

        ShadowToast.reset();
        tap(row(exams, 1).findViewById(R.id.btn_entry_exam));
        assertTrue(ShadowToast.showedToast("班级已结束"));
        assertNull(server.lastRequest("appExam/exam_demand"));
        ShadowToast.reset();
        tap(row(exams, 0).findViewById(R.id.btn_entry_exam));
        assertEquals("81", server.lastRequest("appExam/exam_demand").fields.get("exam_id"));
        assertTrue(ShadowToast.showedToast("班级已结束"));
        assertNull(shadowOf(klass).getNextStartedActivity());
    }

    static List<TestChoiceItemView> choices(Activity exam, int position) {
        return find(page(exam, position), TestChoiceItemView.class);
    }

    static JsonArray sentAnswers(StubServer.Request submit) {
        return JsonParser.parseString(submit.fields.get("submit_answer")).getAsJsonArray();
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        Flow.settle();
    }
}
