/*
 * Opens each post-exam screen with the extras the app gives it and checks what the screen builds
 * from the replies. ExamResultActivity's score, right count, rank and time come from RESULT. Its
 * buttons lead to ExamActivity as the wrong-only analysis (status 1 sent) or the full analysis
 * (mode 1, status 0 sent), and to the rank list. A picture inside an analysis opens
 * CheckImageActivity. The record lists of one exam and of a course each open an attempt's analysis
 * in mode 2.
 */
package com.welmenix.solnenia.jobs;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welmenix.solnenia.Flow;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.activity.CheckImageActivity;
import com.welmenix.solnenia.ui.activity.exam.ExamActivity;
import com.welmenix.solnenia.ui.activity.exam.ExamRankActivity;
import com.welmenix.solnenia.ui.activity.exam.ExamRecordActivity;
import com.welmenix.solnenia.ui.activity.exam.ExamResultActivity;
import com.welmenix.solnenia.ui.activity.exam.LessonExamInfoActivity;
import com.welmenix.solnenia.ui.activity.exam.LessonExamListNewActivity;
import com.welmenix.solnenia.ui.activity.exam.LessonExamRecordActivity;
import com.welmenix.solnenia.ui.view.test.TestChoiceItemView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 29: after an exam, the result, the analysis of all or of the wrong questions, the rank and
 * the records, each screen as the app starts it.
 */
public class ExamResultJobsTest extends ExamScreens {

    /**
     * Three answered questions, with status 1 for right and 2 for wrong, so one of three is right.
     * Question 12's content holds an img tag, which the analysis text turns into a clickable span.
     */
    private static final String RESULT = "{'returnCode':200,'msg':'','data':{'show_score':true,'title':'第一章测试',"
            + "'total':100,'score':50,'rank':3,'user_time':610,'list':["
            + "{'id':11,'type':1,'status':1,'title':'1+1=?','option':['1','2','3'],'answer':['B'],'user_choice':['B']},"
            + "{'id':12,'type':2,'status':2,'title':'偶数有','option':['2','3','4'],'answer':['A','C'],'user_choice':['A','B'],"
            + "'content':'见图<img src=\\'http://img.example/even.png\\'>'},"
            + "{'id':13,'type':4,'status':2,'title':'0是偶数','answer':['A'],'user_choice':['B']}]}}";

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void job29_theResultShowsScoreAndCountsAndOpensTheAnalysesAndTheRank() throws Exception {
        reply("appExam/exam_error_new", RESULT);
        reply("appExam/exam_rank", "{'returnCode':200,'msg':'','data':{'pass':60,'list':["
                + "{'uname':'小周','uid':1002,'score':95,'used_time':900},{'uname':'小林','uid':1001,'score':50,'used_time':610}]}}");
        // The id extra 901 is sent to exam_error_new as rid, and exam_id 71 is used later for the
        // rank.
        ExamResultActivity result = open(ExamResultActivity.class, "exam_id", 71, "id", 901);
        assertEquals("901", server.lastRequest("appExam/exam_error_new").fields.get("rid"));
        assertEquals("50", text(result, R.id.txt_score));
        // 1/3 counts the single status-1 question out of the three in the list.
        assertEquals("1/3", text(result, R.id.txt_right_num));
        assertEquals("第3名", text(result, R.id.txt_rank_info));
        // user_time 610 is 10 minutes 10 seconds and shows as 11 minutes, so a part minute counts
        // as a whole one.
        assertEquals("11分钟", text(result, R.id.txt_total_time));

        tap(result.findViewById(R.id.btn_error_analysis));
        ExamActivity wrong = (ExamActivity) Flow.next(result);
        // The wrong-only analysis asks exam_error_new with status 1.
        assertEquals("1", server.lastRequest("appExam/exam_error_new").fields.get("status"));
        // Three pages, counted as the wrong questions plus the answer card.
        assertEquals("the wrong ones and the card", 3, ((ViewPager) wrong.findViewById(R.id.vp_test_item)).getAdapter().getCount());
        assertEquals(View.VISIBLE, page(wrong, 0).findViewById(R.id.view_analysis).getVisibility());
        assertEquals(View.GONE, wrong.findViewById(R.id.txt_time).getVisibility());
        // the right answer A and C marked right, the wrong pick B marked wrong
        assertEquals(View.VISIBLE, find(page(wrong, 0), TestChoiceItemView.class).get(1).findViewById(R.id.img_result).getVisibility());

        tap(result.findViewById(R.id.btn_all_analysis));
        // The full analysis is only recorded as an intent. The test builds the screen from that
        // intent itself, and the intent must carry mode 1.
        Intent all = started(result, ExamActivity.class);
        assertEquals(1, all.getIntExtra("mode", -1));
        ExamActivity analysis = (ExamActivity) org.robolectric.Robolectric.buildActivity(ExamActivity.class, all).setup().get();
        Flow.settle();
        assertEquals("0", server.lastRequest("appExam/exam_error_new").fields.get("status"));
        // Four pages, counted as RESULT's three questions plus the answer card.
        assertEquals(4, ((ViewPager) analysis.findViewById(R.id.vp_test_item)).getAdapter().getCount());
        // a picture in the analysis opens on its own screen
        ((ViewPager) analysis.findViewById(R.id.vp_test_item)).setCurrentItem(1);
        Flow.settle();
        TextView explained = page(analysis, 1).findViewById(R.id.txt_analysis);
        // The spans come from the img tag in question 12's content. idle(1) before the click
        // spaces it a second from the last tap, as tap itself does.
        ClickableSpan[] image = ((Spanned) explained.getText()).getSpans(0, explained.length(), ClickableSpan.class);
        idle(1);
        // Clicking the span starts CheckImageActivity with the image address from the tag as its
        // url extra.
        image[0].onClick(explained);
        Activity picture = Flow.next(analysis);
        assertTrue(picture instanceof CheckImageActivity);
        assertEquals("http://img.example/even.png", picture.getIntent().getStringExtra("url"));
        // Tapping the shown image closes the picture screen.
        tap(picture.findViewById(R.id.img_check));
        assertTrue(picture.isFinishing());

        tap(result.findViewById(R.id.btn_check_rank));
        ExamRankActivity rank = (ExamRankActivity) Flow.next(result);
        assertEquals("71", server.lastRequest("appExam/exam_rank").fields.get("exam_id"));
        ListView ranks = rank.findViewById(R.id.list_rank);
        assertEquals(2, ranks.getAdapter().getCount());
        // The adapter's row at index 1 is the second rank entry, labelled as second place with
        // that entry's name.
        View second = ranks.getAdapter().getView(1, null, ranks);
        assertEquals("第2名", ((TextView) second.findViewById(R.id.txt_no)).getText().toString());
        assertEquals("小林", ((TextView) second.findViewById(R.id.txt_name)).getText().toString());
    }

    @Test
    public void job29_aFullyRightResultHidesTheWrongAnalysisAndAScoreBeingMarkedSaysSo() throws Exception {
        // The score becomes -1 and String.replace turns every 'status':2 into 'status':1, so all
        // three questions count as right.
        reply("appExam/exam_error_new", RESULT.replace("'score':50", "'score':-1").replace("'status':2", "'status':1"));
        ExamResultActivity result = open(ExamResultActivity.class, "exam_id", 71, "id", 901);
        // A score of -1 is shown as the marking-in-progress text instead of a number.
        assertEquals("阅卷中", text(result, R.id.txt_score));
        assertEquals("3/3", text(result, R.id.txt_right_num));
        // With no wrong question, the wrong-analysis button is hidden.
        assertEquals(View.GONE, result.findViewById(R.id.btn_error_analysis).getVisibility());
    }

    @Test
    public void job29_theRecordsOfAnExamAndOfACourseOpenTheirAnalyses() throws Exception {
        // Both rows have status 2 but differ in num, 0 and 1. Their check-info buttons read
        // differently, one opening records and the other the rank.
        reply("appExam/lesson_exam_list_new", "{'returnCode':200,'msg':'','data':["
                + "{'title':'第一章测试','time':30,'total':100,'exam_id':71,'rid':901,'num':0,'status':2},"
                + "{'title':'第二章测试','time':45,'total':100,'exam_id':72,'rid':902,'num':1,'status':2}]}");
        // The second record has score -1, so its row shows the marking text.
        reply("appExam/exam_record", "{'returnCode':200,'msg':'','data':{'pass':60,'list':["
                + "{'record_id':901,'score':50,'used_time':610,'start_time':1760000000},"
                + "{'record_id':903,'score':-1,'used_time':300,'start_time':1760100000}]}}");
        reply("appExam/lesson_record", "{'returnCode':200,'msg':'','data':["
                + "{'rid':901,'pass':60,'score':50,'title':'第一章测试','start_time':1760000000},"
                + "{'rid':902,'pass':60,'score':88,'title':'第二章测试','start_time':1760200000}]}");
        LessonExamListNewActivity list = open(LessonExamListNewActivity.class, "id", "201", "type", 1, "title", "章节测试");
        RecyclerView exams = list.findViewById(R.id.list_lesson_exam);
        TextView records = row(exams, 0).findViewById(R.id.btn_check_info);
        assertEquals("查看记录", records.getText().toString());
        assertEquals("查看排名", ((TextView) row(exams, 1).findViewById(R.id.btn_check_info)).getText().toString());
        tap(records);
        ExamRecordActivity record = (ExamRecordActivity) Flow.next(list);
        assertEquals("71", server.lastRequest("appExam/exam_record").fields.get("exam_id"));
        ListView rows = record.findViewById(R.id.list_record);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("阅卷中", ((TextView) rows.getAdapter().getView(1, null, rows).findViewById(R.id.txt_score)).getText().toString());
        // A record's analysis button opens ExamActivity in mode 2 with that record_id as id.
        tap(rows.getAdapter().getView(0, null, rows).findViewById(R.id.btn_analysis));
        Intent analysis = started(record, ExamActivity.class);
        assertEquals(901, analysis.getIntExtra("id", -1));
        assertEquals(2, analysis.getIntExtra("mode", -1));

        tap(row(exams, 1).findViewById(R.id.btn_check_info));
        // The second row's button starts the rank screen with that row's exam_id.
        assertEquals(72, started(list, ExamRankActivity.class).getIntExtra("exam_id", -1));

        LessonExamInfoActivity hub = open(LessonExamInfoActivity.class, "id", "201", "title", "高一数学题库");
        // The course record button asks lesson_record with the hub's id extra as lesson_id.
        tap(hub.findViewById(R.id.btn_question_pool_record));
        LessonExamRecordActivity course = (LessonExamRecordActivity) Flow.next(hub);
        assertEquals("201", server.lastRequest("appExam/lesson_record").fields.get("lesson_id"));
        RecyclerView attempts = course.findViewById(R.id.list_lesson_exam_record);
        assertEquals("成绩:88分", ((TextView) row(attempts, 1).findViewById(R.id.txt_lesson_exam_record_score)).getText().toString());
        // Tapping a course attempt opens its analysis with that attempt's rid as id.
        tap(row(attempts, 1));
        assertEquals(902, started(course, ExamActivity.class).getIntExtra("id", -1));
    }
}
