package com.welmenix.solnenia;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.model.response.ClassInfo;
import com.welmenix.solnenia.ui.activity.MainActivity;
import com.welmenix.solnenia.ui.activity.question.MyQuestionActivity;
import com.welmenix.solnenia.ui.activity.question.QuestionInfoActivity;
import com.welmenix.solnenia.ui.activity.question.QuestionSubmitActivity;
import com.welmenix.solnenia.ui.activity.schoolClass.HomeworkCheckActivity;
import com.welmenix.solnenia.ui.activity.schoolClass.SchoolClassActivity;
import com.welmenix.solnenia.ui.activity.schoolClass.SchoolClassListActivity;
import com.welmenix.solnenia.ui.activity.studycentre.StudyCentreLessonActivity;
import com.welmenix.solnenia.ui.activity.studycentre.StudyCentreLiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StudySmokeTmpTest {
    private void idle() throws Exception {
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20); }
    }

    private <T extends Activity> void open(Class<T> c, Intent i) throws Exception {
        i.setClass(RuntimeEnvironment.getApplication(), c);
        Robolectric.buildActivity(c, i).setup().get();
        idle();
        System.out.println("SMOKE opened " + c.getSimpleName());
    }

    @Test
    public void smoke() throws Exception {
        StubServer server = TestServer.serve();
        UserSessionManager.getInstance().setUserInfo(new Gson().fromJson("{\"token\":\"t1\",\"id\":\"1\",\"nickname\":\"Li\"}", UserInfo.class));
        Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        for (StubServer.Request r : server.requests()) System.out.println("SMOKE request " + r.path);
        open(StudyCentreLessonActivity.class, new Intent());
        open(StudyCentreLiveActivity.class, new Intent());
        open(SchoolClassListActivity.class, new Intent());
        ClassInfo info = new ClassInfo();
        open(SchoolClassActivity.class, new Intent().putExtra(SchoolClassActivity.EXTRA_DATA, info));
        open(HomeworkCheckActivity.class, new Intent().putExtra(HomeworkCheckActivity.EXTRA_ID, "3"));
        open(MyQuestionActivity.class, new Intent());
        open(QuestionInfoActivity.class, new Intent().putExtra(QuestionInfoActivity.EXTRA_QUESTION_ID, 5));
        open(QuestionSubmitActivity.class, new Intent().putExtra("title", "t").putExtra("lesson_id", "1").putExtra("video_id", "2"));
        for (StubServer.Request r : server.requests()) System.out.println("SMOKE all " + r.path);
    }
}
