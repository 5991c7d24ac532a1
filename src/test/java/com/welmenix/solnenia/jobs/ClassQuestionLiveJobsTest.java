package com.welmenix.solnenia.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welmenix.solnenia.Flow;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.TestServer;
import com.welmenix.solnenia.ui.activity.MainActivity;
import com.welmenix.solnenia.ui.activity.question.QuestionSubmitActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Jobs 31–34 and 40: questions to teachers, my classes and homework, the live schedule, the exam plan. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClassQuestionLiveJobsTest {
    @Rule
    public TemporaryFolder replies = new TemporaryFolder();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
                server = TestServer.serve(replies.getRoot());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Flow.loggedIn(null);
        // The device's network, named as a phone names it (Robolectric's default one has no type name).
        android.net.NetworkInfo wifi = org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED);
        org.robolectric.util.ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
    }

    private void reply(String path, String data) throws Exception {
        TestServer.reply(replies.getRoot(), path, "{\"returnCode\":200,\"msg\":\"\",\"data\":" + data + "}");
    }

    private static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        Flow.settle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String started(Activity from) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    private File picture(String name) throws Exception {
        File file = replies.newFile(name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static View page(Activity activity, int index) {
        return ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(index).getView();
    }

    @Test
    public void explore() throws Exception {
        reply("appmobimg/addimg", "{\"photos\":[\"http://img/q1.jpg\"]}");
        reply("v2/qa/put_question", "null");
        reply("v2/appaccount/deleteImg", "null");
        reply("v2/qa/index", "{\"count\":2,\"list\":[{\"id\":71,\"title\":\"函数怎么求导\",\"lesson\":{\"id\":\"201\",\"title\":\"高一数学\"},\"video\":{\"id\":\"9\",\"title\":\"第一讲\"}},{\"id\":72,\"title\":\"为什么\"}]}");
        reply("v2/qa/info", "{\"question\":{\"id\":71,\"title\":\"函数怎么求导\",\"content\":\"不会\",\"pictures\":[\"http://img/a.jpg\",\"\"],\"lesson\":{\"title\":\"高一数学\"},\"video\":{\"title\":\"第一讲\"}},\"replies\":[{\"id\":1,\"content\":\"看书\",\"type\":2},{\"id\":2,\"content\":\"还是不会\",\"type\":1}]}");
        reply("v2/qa/examine_minutely", "null");
        reply("v2/appaccount/class_list", "{\"list\":[{\"class_id\":\"41\",\"title\":\"高一(3)班\",\"head_teacher\":\"王老师\",\"start_time\":\"2026-09-01\",\"end_time\":\"2027-07-01\"},{\"class_id\":\"42\",\"title\":\"高一(4)班\"}]}");
        reply("v3/Grade/learn", "{\"count\":2,\"page\":1,\"pagesize\":12,\"data\":[{\"slid\":\"201\",\"title\":\"数学\",\"live_status\":\"0\",\"cid\":\"51\"},{\"slid\":\"202\",\"title\":\"英语\",\"live_status\":\"0\",\"cid\":\"52\"}]}");
        reply("appExam/homework_list", "[{\"timeline\":\"2026-12-01\",\"title\":\"作业一\",\"report\":2,\"homework_id\":\"81\"},{\"timeline\":\"2026-12-02\",\"title\":\"作业二\",\"report\":0,\"homework_id\":\"82\"}]");
        reply("appExam/homework_info", "{\"report\":2,\"stuAnswer\":\"答案\",\"content\":\"写作文\",\"title\":\"作业一\",\"eval\":\"不错\"}");
        reply("appExam/class_exam_list", "[{\"exam_id\":91,\"title\":\"月考\",\"num\":0,\"status\":0},{\"exam_id\":92,\"title\":\"期中\",\"num\":1,\"status\":2,\"rid\":5}]");
        reply("v2/applesson/livebytime", "[{\"livedate\":\"2026-12-16\",\"livelist\":[{\"slid\":\"301\",\"title\":\"直播一\",\"live_status\":\"1\"},{\"slid\":\"302\",\"title\":\"直播二\",\"live_status\":\"0\"}]}]");
        reply("v2/applesson/livebymonth", "{\"dates\":{\"2026-12-16\":2,\"2026-12-20\":1,\"2026-12-21\":0}}");
        reply("v2/kw/index", "{\"plans\":[{\"id\":1,\"name\":\"期末\"},{\"id\":2,\"name\":\"会考\"}]}");
        reply("v2/kw/lessons", "{\"lessons\":[{\"id\":1,\"title\":\"数学\",\"lesson_id\":\"201\",\"score\":80,\"status\":1,\"passed\":1},{\"id\":2,\"title\":\"英语\",\"lesson_id\":\"202\",\"status\":0}]}");
        reply("v2/kw/score", "{\"list\":[{\"id\":1,\"title\":\"数学\",\"score\":88,\"date\":1797840000},{\"id\":2,\"title\":\"英语\",\"score\":70,\"date\":1797840000}]}");

        // 31
        Activity ask = Robolectric.buildActivity(QuestionSubmitActivity.class,
                QuestionSubmitActivity.createIntent(RuntimeEnvironment.getApplication(), "第一讲", "201", "v9", 75, false)).setup().get();
        ViewGroup grid = ask.findViewById(R.id.con_question_pic_upload);
        View add = ask.findViewById(R.id.btn_add_new_pic);
        tap(add);
        Intent pick = shadowOf(ask).getNextStartedActivityForResult().intent;
        shadowOf(ask).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("a.png"))));
        TestServer.awaitMain(() -> server.lastRequest("appmobimg/addimg") != null);
        Flow.settle();
        System.out.println("upload " + server.lastRequest("appmobimg/addimg").fields.keySet());
        ((EditText) ask.findViewById(R.id.edit_question)).setText("函数怎么求导呢");
        ((EditText) ask.findViewById(R.id.edit_question_context)).setText("看不懂");
        tap(ask.findViewById(R.id.btn_submit_question));
        System.out.println("put " + (server.lastRequest("v2/qa/put_question") == null ? null : server.lastRequest("v2/qa/put_question").fields) + " finishing " + ask.isFinishing() + " toast " + ShadowToast.getTextOfLatestToast());

        org.robolectric.android.controller.ActivityController<QuestionSubmitActivity> lc = Robolectric.buildActivity(QuestionSubmitActivity.class,
                QuestionSubmitActivity.createIntent(RuntimeEnvironment.getApplication(), "第一讲", "201", "v9", 75, true)).setup();
        Activity left = lc.get();
        tap(left.findViewById(R.id.btn_submit_question));
        System.out.println("empty toast " + ShadowToast.getTextOfLatestToast());
        tap(left.findViewById(R.id.btn_add_new_pic));
        pick = shadowOf(left).getNextStartedActivityForResult().intent;
        shadowOf(left).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("b.png"))));
        Flow.settle();
        server.clearRequests();
        left.finish();
        lc.pause().stop().destroy();
        Flow.settle();
        System.out.println("deleted " + (server.lastRequest("v2/appaccount/deleteImg") == null ? null : server.lastRequest("v2/appaccount/deleteImg").fields));
        while (shadowOf(left).getNextStartedActivity() != null) { }

        // 32
        MainActivity main = Flow.main();
        tap(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(4));
        tap(main.findViewById(R.id.btn_my_question));
        Activity mine = Flow.next(main);
        RecyclerView qs = page(mine, 0).findViewById(R.id.rv_my_question);
        System.out.println("questions " + qs.getAdapter().getItemCount() + " " + server.lastRequest("v2/qa/index").fields + " frags " + ((FragmentActivity) mine).getSupportFragmentManager().getFragments().size());
        tap(qs.getChildAt(0));
        Activity info = Flow.next(mine);
        System.out.println("info " + text(info, R.id.txt_question) + " " + text(info, R.id.txt_title_lesson) + " replies " + ((RecyclerView) info.findViewById(R.id.rv_question_answer)).getAdapter().getItemCount() + " imgs " + ((ViewGroup) info.findViewById(R.id.con_question_img)).getChildCount());
        tap(info.findViewById(R.id.btn_examine_minutely));
        Intent follow = shadowOf(info).getNextStartedActivityForResult().intent;
        Activity more = Robolectric.buildActivity(follow.getComponent().getClassName().endsWith("Activity") ? com.welmenix.solnenia.ui.activity.question.QuestionExamineMinutelyActivity.class : null, follow).setup().get();
        System.out.println("follow title " + text(more, R.id.txt_title));
        ((EditText) more.findViewById(R.id.edit_question_context)).setText("还是不懂");
        tap(more.findViewById(R.id.btn_submit_question));
        System.out.println("examine " + server.lastRequest("v2/qa/examine_minutely").fields + " result " + shadowOf(more).getResultCode());

        // 33
        server.clearRequests();
        Flow.settle();
        tap(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(0));
        View study = main.getSupportFragmentManager().getFragments().get(0).getView();
        tap(study.findViewById(R.id.btn_more_class));
        Activity classes = Flow.next(main);
        RecyclerView cl = page(classes, 0).findViewById(R.id.recylerview);
        System.out.println("classes " + cl.getAdapter().getItemCount() + " " + server.lastRequest("v2/appaccount/class_list").fields);
        while (shadowOf(classes).getNextStartedActivity() != null) { }
        tap(cl.getChildAt(0));
        System.out.println("class tap -> " + started(classes));
        Activity klass = Flow.next(classes);
        System.out.println("class " + text(klass, R.id.txt_class_name) + " frags " + ((FragmentActivity) klass).getSupportFragmentManager().getFragments().size()
                + " learn " + server.lastRequest("v3/Grade/learn") + " hw " + server.lastRequest("appExam/homework_list") + " ex " + server.lastRequest("appExam/class_exam_list"));
        ViewPager vp = klass.findViewById(R.id.vp_class_con_list);
        vp.setCurrentItem(1);
        Flow.settle();
        for (int i = 0; i < ((FragmentActivity) klass).getSupportFragmentManager().getFragments().size(); i++) {
            View v = page(klass, i);
            RecyclerView r = v.findViewById(R.id.recylerview);
            System.out.println("frag " + i + " " + ((FragmentActivity) klass).getSupportFragmentManager().getFragments().get(i).getClass().getSimpleName() + " items " + (r == null ? -1 : r.getAdapter().getItemCount()));
        }

        // 34
        tap(study.findViewById(R.id.btn_live_list));
        Activity lives = Flow.next(main);
        System.out.println("lives frags " + ((FragmentActivity) lives).getSupportFragmentManager().getFragments().size() + " " + server.lastRequest("v2/applesson/livebytime").fields);

        // 40
        tap(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(4));
        tap(main.findViewById(R.id.btn_my_exam_plan));
        Activity plan = Flow.next(main);
        System.out.println("plan frags " + ((FragmentActivity) plan).getSupportFragmentManager().getFragments().size() + " " + server.lastRequest("v2/kw/lessons"));
        tap(plan.findViewById(R.id.btn_submit_question));
        Activity score = Flow.next(plan);
        System.out.println("scores " + ((RecyclerView) score.findViewById(R.id.rv_exam_plan_score)).getAdapter().getItemCount());
    }
}
