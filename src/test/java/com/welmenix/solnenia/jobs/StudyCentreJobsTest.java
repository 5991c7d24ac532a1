package com.welmenix.solnenia.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welmenix.solnenia.Flow;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.TestServer;
import com.welmenix.solnenia.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 7–10: the study centre tab, my lessons and lives, my study road, daily sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StudyCentreJobsTest {
    @Rule
    public TemporaryFolder replies = new TemporaryFolder();

    private File dir() {
        return replies.getRoot();
    }

    private static View study(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        return main.getSupportFragmentManager().getFragments().get(0).getView();
    }

    private static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        Flow.settle();
    }

    private static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    @Test
    public void studyTabShowsEachSectionAndItsTapsOpenLessonsAndPackages() throws Exception {
        TestServer.reply(dir(), "v2/appaccount/isbuyandislive", "{\"returnCode\":200,\"msg\":\"\",\"data\":{\"isbuy\":0,\"islive\":\"51\"}}");
        TestServer.reply(dir(), "v2/lessonpkg/exist", "{\"returnCode\":200,\"msg\":\"\",\"data\":{\"is_existed\":1}}");
        StubServer server = TestServer.serve(dir());
        Flow.loggedIn(null);
        MainActivity main = Flow.main();
        Flow.settle();
        View tab = study(main);
        ViewGroup lessons = tab.findViewById(R.id.con_study_centre_lesson).findViewById(R.id.con_lesson_item_list);
        ViewGroup lives = tab.findViewById(R.id.con_study_centre_live).findViewById(R.id.con_live_item_list);
        RecyclerView classes = tab.findViewById(R.id.rv_class_list);
        RecyclerView pkgs = tab.findViewById(R.id.rv_recommend_lessonpkg);
        RecyclerView recommended = tab.findViewById(R.id.view_recommond_lesson_list).findViewById(R.id.rv_lesson);
        RecyclerView trial = tab.findViewById(R.id.view_try_see_lesson_list).findViewById(R.id.rv_lesson);
        RecyclerView free = tab.findViewById(R.id.view_free_lesson_list).findViewById(R.id.rv_lesson);
        ViewGroup trail = tab.findViewById(R.id.con_item);
        System.out.println("lessons " + lessons.getChildCount() + " lives " + lives.getChildCount()
                + " classes " + classes.getAdapter().getItemCount() + " pkgs " + pkgs.getAdapter().getItemCount()
                + " rec " + recommended.getAdapter().getItemCount() + " trial " + trial.getAdapter().getItemCount()
                + " free " + free.getAdapter().getItemCount() + " trail " + trail.getChildCount()
                + " children rec " + recommended.getChildCount() + " pkgs " + pkgs.getChildCount());
        for (StubServer.Request r : server.requests()) System.out.println("REQ " + r.path + " " + r.fields);

        tap(lessons.getChildAt(0));
        System.out.println("lesson tap -> " + started(main));
        tap(recommended.getChildAt(1));
        System.out.println("grid tap -> " + started(main) + " " + server.lastRequest("v2/appaccount/isbuyandislive").fields);
        tap(pkgs.getChildAt(0));
        System.out.println("pkg tap -> " + started(main));
        tap(tab.findViewById(R.id.btn_sign));
        System.out.println("sign -> " + started(main));
        tap(tab.findViewById(R.id.btn_message));
        System.out.println("msg -> " + started(main));
        tap(tab.findViewById(R.id.view_recommond_lessonpkg).findViewById(R.id.btn_more));
        System.out.println("pkg tab -> " + ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void explore8910() throws Exception {
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < 12; i++) items.append(i == 0 ? "" : ",").append("{\"slid\":\"").append(500 + i).append("\",\"title\":\"课").append(i).append("\",\"study_rate\":30,\"video_title\":\"第一讲\",\"expiretime\":\"9999999999\",\"live_status\":\"1\"}");
        TestServer.reply(dir(), "v2/applesson/my_lesson_studying_new", "{\"returnCode\":200,\"msg\":\"\",\"data\":[" + items + "]}");
        TestServer.reply(dir(), "v2/applesson/my_line_new", "{\"returnCode\":200,\"msg\":\"\",\"data\":[" + items + "]}");
        TestServer.reply(dir(), "v2/appuserinfo/study", "{\"returnCode\":200,\"msg\":\"\",\"data\":{\"seconds\":5400,\"list\":[{\"id\":1,\"seconds\":3725,\"title\":\"数学\"},{\"id\":2,\"seconds\":1675,\"title\":\"英语\"}]}}");
        TestServer.reply(dir(), "v2/appaccount/signhistory", "{\"returnCode\":200,\"msg\":\"\",\"data\":{\"todayhassigned\":0,\"signdays\":[1,2,3],\"signdayno\":3}}");
        TestServer.reply(dir(), "v2/appaccount/sign", "{\"returnCode\":200,\"msg\":\"\",\"data\":{\"status\":1}}");
        StubServer server = TestServer.serve(dir());
        Flow.loggedIn(null);
        MainActivity main = Flow.main();
        Flow.settle();
        View tab = study(main);
        tap(tab.findViewById(R.id.con_study_centre_lesson).findViewById(R.id.btn_more_lesson));
        Activity lessons = Flow.next(main);
        RecyclerView list = lessons.findViewById(R.id.recylerview);
        System.out.println("lessons " + list.getAdapter().getItemCount() + " children " + list.getChildCount() + " " + server.lastRequest("v2/applesson/my_lesson_studying_new").fields);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Flow.settle();
        System.out.println("after more " + list.getAdapter().getItemCount() + " " + server.lastRequest("v2/applesson/my_lesson_studying_new").fields);
        tap(list.getChildAt(0).findViewById(R.id.content_view));
        System.out.println("tap -> " + started(lessons) + server.lastRequest("v2/appaccount/isbuyandislive"));
        tap(tab.findViewById(R.id.con_study_centre_live).findViewById(R.id.btn_more_live));
        Activity lives = Flow.next(main);
        list = lives.findViewById(R.id.recylerview);
        System.out.println("lives " + list.getAdapter().getItemCount() + " " + server.lastRequest("v2/applesson/my_line_new").fields);
        tap(tab.findViewById(R.id.btn_more_study_trail));
        Activity road = Flow.next(main);
        ViewPager vp = road.findViewById(R.id.vp_study_road);
        System.out.println("road " + vp.getAdapter().getCount() + " " + server.lastRequest("v2/appuserinfo/study").fields);
        View page = ((androidx.fragment.app.FragmentActivity) road).getSupportFragmentManager().getFragments().get(0).getView();
        System.out.println("total " + ((android.widget.TextView) page.findViewById(R.id.txt_total_time)).getText() + ((android.widget.TextView) page.findViewById(R.id.txt_unit)).getText());
        RecyclerView rl = page.findViewById(R.id.rv_list);
        System.out.println("rows " + rl.getAdapter().getItemCount() + " " + (rl.getChildCount() > 0 ? ((android.widget.TextView) rl.getChildAt(0).findViewById(R.id.txt_time)).getText() : ""));
        tap(tab.findViewById(R.id.btn_sign));
        Activity sign = Flow.next(main);
        System.out.println("sign " + ((android.widget.TextView) sign.findViewById(R.id.txt_sign_day)).getText() + " " + ((android.widget.TextView) sign.findViewById(R.id.txt_month)).getText() + server.lastRequest("v2/appaccount/signhistory").fields);
        tap(sign.findViewById(R.id.btn_sign));
        System.out.println("signed " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + server.lastRequest("v2/appaccount/sign"));
    }
}
