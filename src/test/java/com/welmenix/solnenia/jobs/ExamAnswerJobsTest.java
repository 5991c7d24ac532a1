/*
 * Drives ExamActivity in mode 0 against the stub server through three answering cases. The first
 * rewrites the paper's time limit to 2 seconds, so the countdown runs out and the timer dialog
 * submits by itself. The second leaves the exam and reopens it, and the answers given before
 * leaving are still sent. The third answers a type-5 question with typed text plus a picked and
 * uploaded picture. Each test writes its server replies with reply before opening the screen or
 * tapping, because the screen requests its paper as it loads.
 */
package com.welmenix.solnenia.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welmenix.solnenia.Flow;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.TestServer;
import com.welmenix.solnenia.ui.activity.exam.ExamActivity;
import com.welmenix.solnenia.ui.activity.exam.ExamResultActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 28, answering in ExamActivity (mode 0) as the entry check starts it: the countdown that
 * submits when time is up, the answers kept on the device, and a picture answer.
 */
public class ExamAnswerJobsTest extends ExamScreens {

    @Test
    public void job28_whenTimeIsUpTheTimerDialogSubmitsTheAnswersWithoutAsking() throws Exception {
        // PAPER's 'time':1800 becomes 'time':2, so the paper lasts two seconds. That is well under
        // the fifteen minutes at which con_tip shows, as asserted next.
        reply("appExam/exam_content_new", PAPER.replace("'time':1800", "'time':2"));
        reply("appExam/exam_submit_new", ok("{'rid':901,'status':1}"));
        ExamActivity exam = open(ExamActivity.class, "id", 71, "mode", 0);
        assertEquals("under 15 minutes left", View.VISIBLE, exam.findViewById(R.id.con_tip).getVisibility());
        // The third option of question 0 is "C", which is the value expected in the first
        // submitted answer.
        tap(choices(exam, 0).get(2));

        // the countdown reads the wall clock: wait the paper's 2 s out while the ticks run
        TestServer.awaitMain(() -> {
            // Each pass runs 950 ms of queued main-thread work and then reports whether a dialog
            // has appeared yet. TestServer.awaitMain keeps calling it as its condition.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(950));
            return ShadowDialog.getLatestDialog() != null;
        });
        Dialog timer = ShadowDialog.getLatestDialog();
        assertTrue(timer.isShowing());
        assertTrue(message(timer, R.id.txt_msg).startsWith("本场考试已结束"));
        assertEquals("00:00", ((TextView) exam.findViewById(R.id.txt_time)).getText().toString());
        // The dialog is on screen before any submit is sent. The submit only follows after the
        // idle below, with no button pressed.
        assertNull(server.lastRequest("appExam/exam_submit_new"));
        idle(7);
        JsonArray answers = sentAnswers(server.lastRequest("appExam/exam_submit_new"));
        assertEquals("[\"C\"]", answers.get(0).getAsJsonObject().get("user_choice").toString());
        // There are four entries, one per PAPER question, although only the first was answered.
        assertEquals(4, answers.size());
        started(exam, ExamResultActivity.class);
    }

    @Test
    public void job28_answersAreKeptWhenTheUserLeavesAndComesBack() throws Exception {
        reply("appExam/exam_content_new", PAPER);
        reply("appExam/exam_submit_new", ok("{'rid':901,'status':1}"));
        ExamActivity exam = open(ExamActivity.class, "id", 71, "mode", 0);
        // A on question 0 and B on question 1 are the choices the reopened exam must still send.
        tap(choices(exam, 0).get(0));
        tap(choices(exam, 1).get(1));
        tap(exam.findViewById(R.id.btn_answer_card));
        tap(exam.findViewById(R.id.btn_test_back));
        Dialog leave = ShadowDialog.getLatestDialog();
        assertEquals("是否退出考场?", message(leave, R.id.txt_custom_dialog_msg));
        // Confirming the leave dialog finishes the screen, and it sends no submit request.
        tap(leave.findViewById(R.id.btn_custom_dialog_sure));
        assertTrue(exam.isFinishing());
        assertNull("leaving does not submit", server.lastRequest("appExam/exam_submit_new"));

        // This is a fresh ExamActivity for the same exam 71 in mode 0. Its submit carries the
        // earlier choices, although nothing was tapped on it.
        ExamActivity again = open(ExamActivity.class, "id", 71, "mode", 0);
        tap(again.findViewById(R.id.btn_answer_card));
        // Page 4 is the answer card, after PAPER's four questions. Its submit needs the confirm
        // dialog's sure button.
        tap(page(again, 4).findViewById(R.id.submit));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_custom_dialog_sure));
        JsonArray answers = sentAnswers(server.lastRequest("appExam/exam_submit_new"));
        assertEquals("[\"A\"]", answers.get(0).getAsJsonObject().get("user_choice").toString());
        assertEquals("[\"B\"]", answers.get(1).getAsJsonObject().get("user_choice").toString());
        // The third question was never touched and goes out as an empty array.
        assertEquals("[]", answers.get(2).getAsJsonObject().get("user_choice").toString());
    }

    @Test
    public void job28_aPictureAnswerIsPickedUploadedAndSentWithTheText() throws Exception {
        // The paper has a single type-5 question. Page 0 is that question and page 1 is the answer
        // card.
        reply("appExam/exam_content_new", ok("{'rid':902,'time':1800,'title':'作图','list':["
                + "{'id':21,'type':5,'score':10,'title':'画出三角形并写出面积公式'}]}"));
        // The upload reply has a 'photo' field and a 'photos' list. The submit is expected to
        // carry the entry from 'photos'.
        reply("appmobimg/addimg", ok("{'photo':'http://img.example/a1_s.jpg','photos':['http://img.example/a1.jpg']}"));
        reply("appExam/exam_submit_new", ok("{'rid':902,'status':1}"));
        // The permissions are granted before the screen opens, so the upload tap can start the
        // picker that is read next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        ExamActivity exam = open(ExamActivity.class, "id", 72, "mode", 0);
        ((EditText) page(exam, 0).findViewById(R.id.edit_input_answer)).setText("S=ah/2");
        tap(page(exam, 0).findViewById(R.id.btn_upload));
        // The picker's intent is kept so the picked file can be delivered as the result of that
        // same request.
        Intent pick = shadowOf(exam).getNextStartedActivityForResult().intent;
        File picture = tmp.newFile("triangle.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 40x30 PNG is written so the picked file holds image data.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(exam).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The upload is waited for until the server has recorded it. Flow.settle then lets its
        // reply reach the screen.
        TestServer.awaitMain(() -> server.lastRequest("appmobimg/addimg") != null);
        Flow.settle();
        // The upload carries the signed-in user's id from the login done in setUp.
        assertEquals("1001", server.lastRequest("appmobimg/addimg").fields.get("userid"));
        assertEquals(View.VISIBLE, page(exam, 0).findViewById(R.id.con_answer_img).getVisibility());

        tap(exam.findViewById(R.id.btn_answer_card));
        tap(page(exam, 1).findViewById(R.id.submit));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_custom_dialog_sure));
        JsonObject answer = sentAnswers(server.lastRequest("appExam/exam_submit_new")).get(0).getAsJsonObject();
        assertEquals("http://img.example/a1.jpg", answer.get("image").getAsString());
        // The typed text is sent as a one-element user_choice array beside the image address.
        assertEquals("[\"S=ah/2\"]", answer.get("user_choice").toString());
    }
}
