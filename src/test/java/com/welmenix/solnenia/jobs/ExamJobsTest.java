package com.welmenix.solnenia.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welmenix.solnenia.Flow;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.TestServer;
import com.welmenix.solnenia.ui.activity.MainActivity;
import com.welmenix.solnenia.ui.activity.exam.ExamActivity;
import com.welmenix.solnenia.ui.activity.exam.ExamResultActivity;
import com.welmenix.solnenia.ui.activity.exam.LessonExamInfoActivity;
import com.welmenix.solnenia.ui.activity.exam.LessonExamListNewActivity;
import com.welmenix.solnenia.ui.fragment.exam.ExamLessonListFragment;
import com.welmenix.solnenia.ui.view.test.TestChoiceItemView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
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
        org.robolectric.shadows.ShadowLog.stream = System.out;
        dir = tmp.newFolder();
        server = TestServer.serve(dir);
        Flow.loggedIn(null);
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
        tap(row(courses, 0));
        return (LessonExamInfoActivity) Flow.next(main);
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
}
