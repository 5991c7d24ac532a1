/*
 * Drives three exam flows from screen to screen: the wrong-question book opened from a
 * question-bank hub, the collected-questions list, and a bought lesson's after-class exercise
 * through to its result and error analysis. Each test first registers canned replies by endpoint
 * path. It then opens a starting activity, taps views, and follows each launched activity with
 * Flow.next. Along the way it checks the fields of the last request the stub server recorded and
 * what the new screen shows. The error-analysis reply is registered only once the result screen is
 * up, just before the tap that requests it.
 */
package com.welmenix.solnenia.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.welmenix.solnenia.Flow;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.activity.exam.LessonExamCollectActivity;
import com.welmenix.solnenia.ui.activity.exam.LessonExamCollectListActivity;
import com.welmenix.solnenia.ui.activity.exam.LessonExamInfoActivity;
import com.welmenix.solnenia.ui.activity.exam.LessonQuesErrorsActivity;
import com.welmenix.solnenia.ui.activity.exam.LessonQuesErrorsListActivity;
import com.welmenix.solnenia.ui.activity.lesson.LessonVideoListInfoActivity;
import com.welmenix.solnenia.ui.activity.test.MyTestResultActivity;
import com.welmenix.solnenia.ui.activity.test.TestActivity;
import com.welmenix.solnenia.ui.adapter.test.MyTestListExpandableListAdapter;
import com.welmenix.solnenia.ui.view.test.TestChoiceItemView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 30: the wrong-question book and the collected questions from the question-bank hub, and a
 * lesson's after-class exercises.
 */
public class QuestionBookJobsTest extends ExamScreens {

    /**
     * Finds the page a ViewPager holds for a position by looking it up with the position as its
     * tag. This works only while that page view is attached and tagged that way; otherwise the
     * lookup yields null and the caller's next findViewById throws.
     */
    private static View page(Activity activity, int pager, int position) {
        return ((ViewPager) activity.findViewById(pager)).findViewWithTag(position);
    }

    @Test
    public void job30_redoAWrongQuestionSubmitItAndCollectIt() throws Exception {
        // The two exams carry 2 and 5 wrong questions; row 1 is read below to check that the count
        // is shown with its suffix, as "5题".
        reply("appExam/list_ques_errors", ok("[{'exam_id':71,'title':'第一章测试','e_count':2},{'exam_id':72,'title':'第二章测试','e_count':5}]"));
        // Index 0 is a single-choice question and index 1 is a type-4 judge question, and each
        // carries its own error_id. Submitting later sends the error_id (501) as ques_id, while
        // collecting sends the question id (11).
        reply("appExam/ques_reform", ok("[{'id':11,'error_id':501,'type':1,'title':'1+1=?','option':['1','2','3'],'answer':['B']},"
                + "{'id':13,'error_id':502,'type':4,'title':'0是偶数','answer':['A']}]"));
        // The reply marks choice C against the right answer B and includes analysis content, so
        // the page can switch to its analysis view.
        reply("appExam/ques_submit", ok("{'id':11,'error_id':501,'type':1,'status':2,'title':'1+1=?','option':['1','2','3'],"
                + "'answer':['B'],'user_choice':['C'],'content':'1+1=2'}"));
        reply("appExam/collect_do", ok("{'status':1}"));
        // The hub's id extra, 201, is the lesson_id checked on the list request below.
        LessonExamInfoActivity hub = open(LessonExamInfoActivity.class, "id", "201", "title", "高一数学题库");
        tap(hub.findViewById(R.id.btn_wrong_question));
        LessonQuesErrorsListActivity books = (LessonQuesErrorsListActivity) Flow.next(hub);
        assertEquals("201", server.lastRequest("appExam/list_ques_errors").fields.get("lesson_id"));
        RecyclerView exams = books.findViewById(R.id.recylerview);
        // Row 1 is the second exam, whose e_count is 5.
        assertEquals("5题", ((TextView) row(exams, 1).findViewById(R.id.txt_lesson_ques_errors_num)).getText().toString());
        // Opening row 0 asks for the questions of exam 71.
        tap(row(exams, 0));
        LessonQuesErrorsActivity book = (LessonQuesErrorsActivity) Flow.next(books);
        assertEquals("71", server.lastRequest("appExam/ques_reform").fields.get("exam_id"));

        // the judge question, unanswered: nothing is sent
        ((ViewPager) book.findViewById(R.id.vp_test_item)).setCurrentItem(1);
        // Settles after paging so the judge page is in place before its submit button is looked
        // up.
        Flow.settle();
        // Submitting with no choice only shows a toast, so no ques_submit request is recorded and
        // lastRequest returns null.
        tap(page(book, R.id.vp_test_item, 1).findViewById(R.id.btn_sub_test));
        assertTrue(ShadowToast.showedToast("请先作答"));
        assertNull(server.lastRequest("appExam/ques_submit"));

        ((ViewPager) book.findViewById(R.id.vp_test_item)).setCurrentItem(0);
        Flow.settle();
        View first = page(book, R.id.vp_test_item, 0);
        // Taps the third option, index 2; the answer field asserted below is ["C"], so option
        // indexes map to letters A, B, C in order.
        tap(find(first, TestChoiceItemView.class).get(2));
        tap(first.findViewById(R.id.btn_sub_test));
        StubServer.Request submit = server.lastRequest("appExam/ques_submit");
        assertEquals("501", submit.fields.get("ques_id"));
        assertEquals("[\"C\"]", submit.fields.get("answer"));
        // Looks the page up again after the submit rather than reusing the earlier reference, so
        // the checks read whatever view the pager holds for position 0 now.
        first = page(book, R.id.vp_test_item, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.view_analysis).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.btn_sub_test).getVisibility());

        // The settings button opens the panel holding the collect row. Collecting sends the
        // question id 11 with status 1, and after the reply the collect button's label flips to
        // the cancel text.
        tap(book.findViewById(R.id.btn_test_set));
        tap(book.findViewById(R.id.con_collect));
        StubServer.Request collect = server.lastRequest("appExam/collect_do");
        assertEquals("11", collect.fields.get("ques_id"));
        assertEquals("1", collect.fields.get("status"));
        assertTrue(ShadowToast.showedToast("收藏成功"));
        assertEquals("取消收藏", ((TextView) book.findViewById(R.id.btn_collect)).getText().toString());
    }

    @Test
    public void job30_collectedQuestionsOpenAtTheTappedOneAndCanBeRemoved() throws Exception {
        // Both questions are already collected (collect_status 1); tapping row 1 should open the
        // pager on the second one, titled "2/2".
        reply("appExam/list_collect", ok("[{'id':11,'type':1,'status':1,'collect_status':1,'title':'1+1=?','option':['1','2'],'answer':['B']},"
                + "{'id':13,'type':4,'status':1,'collect_status':1,'title':'0是偶数','answer':['A']}]"));
        reply("appExam/collect_do", ok("{'status':1}"));
        LessonExamInfoActivity hub = open(LessonExamInfoActivity.class, "id", "201", "title", "高一数学题库");
        tap(hub.findViewById(R.id.btn_question_pool_collect));
        LessonExamCollectListActivity list = (LessonExamCollectListActivity) Flow.next(hub);
        // The collect list is requested starting from page 1.
        assertEquals("1", server.lastRequest("appExam/list_collect").fields.get("page"));
        tap(row((RecyclerView) list.findViewById(R.id.recylerview), 1));
        LessonExamCollectActivity questions = (LessonExamCollectActivity) Flow.next(list);
        assertEquals("2/2", ((TextView) questions.findViewById(R.id.txt_lesson_exam_collect_title)).getText().toString());
        tap(questions.findViewById(R.id.btn_lesson_exam_collect_set));
        // Question 13 is already collected, so tapping collect sends status 0 for it, which
        // removes it and shows the cancel toast.
        tap(questions.findViewById(R.id.con_collect));
        assertEquals("13", server.lastRequest("appExam/collect_do").fields.get("ques_id"));
        assertEquals("0", server.lastRequest("appExam/collect_do").fields.get("status"));
        assertTrue(ShadowToast.showedToast("已取消收藏"));
    }

    @Test
    public void job30_doAnExerciseOfABoughtLessonSubmitItAndSeeTheResult() throws Exception {
        // There is one chapter group holding exercises 41 and 42. Once the group is expanded, the
        // list's child views are the header at 0, exercise 41 at 1 and exercise 42 at 2, which is
        // why child 2's title is checked and child 1 is tapped.
        reply("v2/appExercise/center_exerciseList", ok("{'completion':0,'average':0,'list':[{'chapter':'第一章','exerciselist':["
                + "{'id':41,'title':'1.1 课后习题','course_number':3,'exercise_number':0,'state':1},"
                + "{'id':42,'title':'1.2 课后习题','course_number':2,'exercise_number':2,'state':3}]}]}"));
        // Exercise record eid 6001 holds a single-choice, a multiple-choice (type 2) and a judge
        // (type 4) question. The submit control is found on pager page 3, after these three.
        reply("appExercise/exerciseContent", ok("{'eid':6001,'title':'1.1 课后习题','list':["
                + "{'id':31,'type':1,'title':'2+2=?','option':['3','4']},"
                + "{'id':32,'type':2,'title':'质数有','option':['2','4','5']},"
                + "{'id':33,'type':4,'title':'1是质数'}]}"));
        reply("appExercise/answer_finish", ok("null"));
        // One of the three is right, which gives the right count "1" and the ratio "33%" (1/3
        // shown as a whole percent).
        reply("appExercise/answer_card", ok("{'count':3,'answer_card':[{'choice_id':31,'type':1,'status':1},"
                + "{'choice_id':32,'type':2,'status':2},{'choice_id':33,'type':4,'status':0}]}"));
        Activity lesson = open(LessonVideoListInfoActivity.class, "lesson_id", "301");
        ((ViewPager) lesson.findViewById(R.id.vp_lesson)).setCurrentItem(1);
        Flow.settle();
        // The exercise list is requested with the lesson id 301 as lid once the second lesson tab
        // is shown.
        assertEquals("301", server.lastRequest("v2/appExercise/center_exerciseList").fields.get("lid"));
        // Picks the chapter list out of every ExpandableListView in the window by its adapter
        // type. If there is no match, chapters stays null and the measure call below throws.
        ExpandableListView chapters = null;
        for (ExpandableListView list : find(lesson.getWindow().getDecorView(), ExpandableListView.class)) {
            if (list.getExpandableListAdapter() instanceof MyTestListExpandableListAdapter) chapters = list;
        }
        // Measures and lays out at 720x1280 so the list creates its child views; before layout,
        // getChildAt has nothing to return.
        chapters.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        chapters.layout(0, 0, 720, 1280);
        assertEquals("1.2 课后习题", ((TextView) chapters.getChildAt(2).findViewById(R.id.txt_test_name)).getText().toString());
        tap(chapters.getChildAt(1));
        TestActivity test = (TestActivity) Flow.next(lesson);
        // Tapping exercise 41 sends its id as vid for the content.
        assertEquals("41", server.lastRequest("appExercise/exerciseContent").fields.get("vid"));

        // nothing answered: refused
        tap(test.findViewById(R.id.txt_title));
        // With nothing answered yet, submitting from page 3 is refused with a toast and no
        // confirmation dialog.
        tap(page(test, R.id.vp_test_item, 3).findViewById(R.id.submit));
        assertTrue(ShadowToast.showedToast("请至少完成一题"));

        ((ViewPager) test.findViewById(R.id.vp_test_item)).setCurrentItem(0);
        Flow.settle();
        // Chooses option index 1, which is B, for 2+2.
        tap(find(page(test, R.id.vp_test_item, 0), TestChoiceItemView.class).get(1));
        List<TestChoiceItemView> primes = find(page(test, R.id.vp_test_item, 1), TestChoiceItemView.class);
        // The multiple-choice page keeps both taps, so indexes 0 and 2 are sent as A and C.
        tap(primes.get(0));
        tap(primes.get(2));
        tap(test.findViewById(R.id.txt_title));
        tap(page(test, R.id.vp_test_item, 3).findViewById(R.id.submit));
        // The judge question is left unanswered, so submitting asks for confirmation about
        // unfinished questions instead of sending at once.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("你还有题目未做完,确认交卷吗?", ((TextView) confirm.findViewById(R.id.txt_custom_dialog_msg)).getText().toString());
        tap(confirm.findViewById(R.id.btn_custom_dialog_sure));
        StubServer.Request submit = server.lastRequest("appExercise/answer_finish");
        assertEquals("6001", submit.fields.get("eid"));
        assertEquals("41", submit.fields.get("vid"));
        // submit_answer is a JSON array in question order; the unanswered judge question goes out
        // with an empty user_choice.
        JsonArray answers = JsonParser.parseString(submit.fields.get("submit_answer")).getAsJsonArray();
        assertEquals("[\"B\"]", answers.get(0).getAsJsonObject().get("user_choice").toString());
        assertEquals("[\"A\",\"C\"]", answers.get(1).getAsJsonObject().get("user_choice").toString());
        assertEquals("[]", answers.get(2).getAsJsonObject().get("user_choice").toString());

        // The result screen asks for the answer card by the exercise id 41, not by eid 6001.
        MyTestResultActivity result = (MyTestResultActivity) Flow.next(test);
        assertEquals("41", server.lastRequest("appExercise/answer_card").fields.get("id"));
        assertEquals("1", ((TextView) result.findViewById(R.id.txt_right_num)).getText().toString());
        assertEquals("33%", ((TextView) result.findViewById(R.id.txt_sure_pro)).getText().toString());
        // The third question carries no status, while 31 and 32 do.
        reply("v2/appExercise/exerciseErrorAnalysis", ok("{'eid':6001,'title':'1.1 课后习题','list':["
                + "{'id':31,'type':1,'title':'2+2=?','option':['3','4'],'status':1},"
                + "{'id':32,'type':2,'title':'质数有','option':['2','4','5'],'status':2},"
                + "{'id':33,'type':4,'title':'1是质数'}]}"));
        tap(result.findViewById(R.id.btn_error_analysis));
        TestActivity analysis = (TestActivity) Flow.next(result);
        // The analysis is opened as a TestActivity in mode 3; -1 would mean the extra is missing.
        assertEquals(3, analysis.getIntent().getIntExtra("mode", -1));
        // only the wrong question is gone through, then the answer card
        assertEquals("/1", ((TextView) analysis.findViewById(R.id.txt_total_num)).getText().toString());
    }
}
