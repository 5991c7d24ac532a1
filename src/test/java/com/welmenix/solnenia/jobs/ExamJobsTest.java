/*
 * Walks the exam jobs from the launcher on. hub() enters the exam tab of MainActivity, checks the
 * course list and its reload on CategoriesChangedEvent, and opens the first course's hub. From
 * there the tests go through the chapter test list and the exam_demand entry check with its
 * different statuses. They answer and submit PAPER, first refused and then accepted, and check
 * that an ended class refuses its exams. Replies are written with reply before the tap that needs
 * them. server.clearRequests() comes before a tap whenever a later null or non-null lastRequest
 * must prove what that tap alone sent.
 */
package com.welmenix.solnenia.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.welmenix.solnenia.Flow;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.data.event.CategoriesChangedEvent;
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
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 27-29: the exam tab and its question bank, taking an exam, and what follows it, from the
 * launcher on against the server stand-in with the replies each test gives.
 */
public class ExamJobsTest extends ExamScreens {
    /** MainActivity, the exam tab, the first course: the question-bank hub. */
    private LessonExamInfoActivity hub() {
        MainActivity main = Flow.main();
        // Child 1 of the bottom bar is the exam tab.
        tap(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(1));
        ExamLessonListFragment tab = null;
        // The tab fragment is found by its type among the attached fragments. If none matches, tab
        // stays null and the next line throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExamLessonListFragment) tab = (ExamLessonListFragment) f;
        }
        RecyclerView courses = tab.getView().findViewById(R.id.rv_lesson_list);
        assertEquals(2, courses.getAdapter().getItemCount());
        assertEquals("英语阅读题库", ((TextView) row(courses, 1).findViewById(R.id.txt_lesson_name)).getText().toString());
        // Clearing first means the lesson_list request checked below can only come from the event
        // posted next.
        server.clearRequests();
        EventBus.getDefault().post(new CategoriesChangedEvent());
        Flow.settle();
        assertNotNull("the tab reloads on the event", server.lastRequest("appExam/lesson_list"));
        tap(row(courses, 0));
        // Flow.next returns the screen that main started. The cast fails if the first course row
        // opens something other than the hub.
        return (LessonExamInfoActivity) Flow.next(main);
    }

    @Test
    public void job27and28_takeAChapterTestFromTheExamTabAndSubmitTheAnswersGiven() throws Exception {
        // error_ques 6 is the value expected in txt_ques_error_num after the hub loads.
        reply("appExam/error_count", ok("{'count_ques':40,'error_ques':6,'rate':'85%'}"));
        reply("appExam/lesson_exam_list_new", EXAMS);
        // With exam_demand status 6, the entry tap leads straight to ExamActivity. Status 0 in the
        // next test goes to a rules screen first.
        reply("appExam/exam_demand", ok("{'status':6,'message':'','rid':0}"));
        reply("appExam/exam_content_new", PAPER);
        // The first submit reply has status 0. After it the exam stays open with its timer
        // running, and the reply is switched to status 1 before the second submit.
        reply("appExam/exam_submit_new", ok("{'rid':901,'status':0}"));
        reply("appExam/exam_error_new", ok("{'show_score':true,'title':'第一章测试','total':100,'score':75,'rank':2,'user_time':600,'list':[]}"));

        LessonExamInfoActivity hub = hub();
        assertEquals("201", server.lastRequest("appExam/error_count").fields.get("lid"));
        assertEquals("6", ((TextView) hub.findViewById(R.id.txt_ques_error_num)).getText().toString());

        tap(hub.findViewById(R.id.btn_chapter_test));
        LessonExamListNewActivity list = (LessonExamListNewActivity) Flow.next(hub);
        // The chapter test button asks for the list with type_id 1.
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
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_custom_dialog_sure));
        // a submit the server refuses leaves the exam on, and its clock still ticks
        TextView clock = exam.findViewById(R.id.txt_time);
        // The clock is blanked and a second is idled. Text appearing again shows the countdown
        // still rewrites it after the refused submit.
        clock.setText("");
        idle(1);
        assertFalse(exam.isFinishing());
        assertFalse(clock.getText().toString().isEmpty());

        reply("appExam/exam_submit_new", ok("{'rid':901,'status':1}"));
        tap(page(exam, 4).findViewById(R.id.submit));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.btn_custom_dialog_sure));

        // The submit carries the paper's rid 901 and, in submit_answer, the answers as JSON text
        // in question order.
        StubServer.Request submit = server.lastRequest("appExam/exam_submit_new");
        assertEquals("901", submit.fields.get("rid"));
        JsonArray answers = JsonParser.parseString(submit.fields.get("submit_answer")).getAsJsonArray();
        assertEquals("[\"B\"]", answers.get(0).getAsJsonObject().get("user_choice").toString());
        assertEquals("[\"A\",\"D\"]", answers.get(1).getAsJsonObject().get("user_choice").toString());
        assertEquals("[\"B\"]", answers.get(2).getAsJsonObject().get("user_choice").toString());
        // The unanswered type-5 question is sent as an empty array.
        assertEquals("[]", answers.get(3).getAsJsonObject().get("user_choice").toString());

        // The accepted submit opens the result screen, whose 75 comes from the exam_error_new
        // reply.
        ExamResultActivity result = (ExamResultActivity) Flow.next(exam);
        assertEquals("75", ((TextView) result.findViewById(R.id.txt_score)).getText().toString());
    }

    @Test
    public void job28_entryCheck_rulesScreenStarts_fiveSubmitsEmpty_otherShowsTheMessage_reviewSkipsIt() throws Exception {
        // The second exam turns from status 3 into status 2 with rid 802. The last part of this
        // test expects that row to open a review directly.
        reply("appExam/lesson_exam_list_new", EXAMS.replace("'num':1,'exam_all_ques_num':6,'status':3", "'num':1,'exam_all_ques_num':6,'status':2,'rid':802"));
        // exam_know's time of 30 is what the rules text must show in minutes.
        reply("appExam/exam_know", ok("{'time':30,'num':4}"));
        LessonExamListNewActivity list = open(LessonExamListNewActivity.class, "id", "201", "type", 3, "title", "模拟考试");
        assertEquals("3", server.lastRequest("appExam/lesson_exam_list_new").fields.get("type_id"));
        RecyclerView exams = list.findViewById(R.id.list_lesson_exam);

        // Status 0 sends the entry tap to the rules screen, which asks exam_know for exam 71.
        reply("appExam/exam_demand", ok("{'status':0,'message':'','rid':0}"));
        tap(row(exams, 0).findViewById(R.id.btn_entry_exam));
        Activity rules = Flow.next(list);
        assertEquals("71", server.lastRequest("appExam/exam_know").fields.get("exam_id"));
        assertTrue(((TextView) rules.findViewById(R.id.txt_exam_info)).getText().toString().contains("30分钟"));
        tap(rules.findViewById(R.id.btn_entry_exam));
        // The rules screen's own entry button starts ExamActivity for exam 71 in mode 0.
        Intent exam = started(rules, ExamActivity.class);
        assertEquals(71, exam.getIntExtra("id", -1));
        assertEquals(0, exam.getIntExtra("mode", -1));

        // For status 5, the screen submits an empty answer list for the returned rid 905. It then
        // shows the message, reloads the list and starts no screen.
        reply("appExam/exam_demand", ok("{'status':5,'message':'考试时间已到，试卷已提交','rid':905}"));
        reply("appExam/exam_submit_new", ok("{'rid':905,'status':1}"));
        // Cleared so the list request asserted below can only be the reload caused by this tap.
        server.clearRequests();
        tap(row(exams, 0).findViewById(R.id.btn_entry_exam));
        assertEquals("考试时间已到，试卷已提交", message(ShadowDialog.getLatestDialog(), R.id.txt_msg));
        assertEquals("905", server.lastRequest("appExam/exam_submit_new").fields.get("rid"));
        assertEquals("[]", server.lastRequest("appExam/exam_submit_new").fields.get("submit_answer"));
        assertNotNull("the list reloads", server.lastRequest("appExam/lesson_exam_list_new"));
        assertNull(shadowOf(list).getNextStartedActivity());

        // Status 2 only shows the message. No submit is sent and nothing is started.
        reply("appExam/exam_demand", ok("{'status':2,'message':'考试尚未开始','rid':0}"));
        server.clearRequests();
        tap(row(exams, 0).findViewById(R.id.btn_entry_exam));
        assertEquals("考试尚未开始", message(ShadowDialog.getLatestDialog(), R.id.txt_msg));
        assertNull(server.lastRequest("appExam/exam_submit_new"));
        assertNull(shadowOf(list).getNextStartedActivity());

        server.clearRequests();
        // For this status-2 row no exam_demand is sent. ExamActivity opens with the row's rid 802
        // as id, not exam_id 72, in mode 2.
        tap(row(exams, 1).findViewById(R.id.btn_entry_exam));
        assertNull("a done exam with a rank opens its review", server.lastRequest("appExam/exam_demand"));
        exam = started(list, ExamActivity.class);
        assertEquals(802, exam.getIntExtra("id", -1));
        assertEquals(2, exam.getIntExtra("mode", -1));
    }

    @Test
    public void job28_anEndedClassRefusesItsExams() throws Exception {
        // Two class exams, 81 with status 0 and 82 with status 3.
        reply("appExam/class_exam_list", ok("[{'title':'期中考试','time':60,'total':100,'exam_id':81,'num':0,'status':0},"
                + "{'title':'期末考试','time':60,'total':100,'exam_id':82,'num':0,'status':3}]"));
        reply("appExam/exam_demand", ok("{'status':0,'message':'','rid':0}"));
        ClassInfo info = GsonUtils.fromJson("{\"class_id\":\"31\",\"title\":\"高一(2)班\"}", ClassInfo.class);
        // is_overtime is true, which the test name reads as an ended class.
        Activity klass = open(SchoolClassActivity.class, "data", info, "is_overtime", true);
        ((ViewPager) klass.findViewById(R.id.vp_class_con_list)).setCurrentItem(2);
        Flow.settle();
        assertEquals("31", server.lastRequest("appExam/class_exam_list").fields.get("class_id"));
        RecyclerView exams = null;
        // The exam list is picked among all RecyclerViews in the window by its adapter type. If
        // none matches, exams stays null and the first row call throws.
        for (RecyclerView list : find(klass.getWindow().getDecorView(), RecyclerView.class)) {
            if (list.getAdapter() instanceof SchoolClassExamListAdapter) exams = list;
        }

        // Toasts are reset so showedToast only sees what the next tap shows.
        ShadowToast.reset();
        // The status-3 row is refused with a toast before any request.
        tap(row(exams, 1).findViewById(R.id.btn_entry_exam));
        assertTrue(ShadowToast.showedToast("班级已结束"));
        assertNull(server.lastRequest("appExam/exam_demand"));
        ShadowToast.reset();
        // The status-0 row still sends exam_demand for 81 and gets status 0. Even so, the toast
        // shows and no screen is started.
        tap(row(exams, 0).findViewById(R.id.btn_entry_exam));
        assertEquals("81", server.lastRequest("appExam/exam_demand").fields.get("exam_id"));
        assertTrue(ShadowToast.showedToast("班级已结束"));
        assertNull(shadowOf(klass).getNextStartedActivity());
    }

}
