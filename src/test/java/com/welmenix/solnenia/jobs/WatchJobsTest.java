/*
 * Robolectric tests for watching a bought lesson: the video list page with its chapter playlist,
 * and the live list page with replays and the live-room entry. setUp writes shared replies for a
 * lesson with two teachers, no collection, an empty history and no ebooks; tests add the chapter
 * or session list and the buy check they need. openLesson goes the way a user does, through
 * OpenLessonTool from the main screen, while launch starts a lesson screen directly with lesson_id
 * 7. Play records and some checks are sent on other threads, so tests wait on recorded requests
 * with TestServer.awaitMain before asserting.
 */
package com.welmenix.solnenia.jobs;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welmenix.solnenia.Flow;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.TestServer;
import com.welmenix.solnenia.tool.OpenLessonTool;
import com.welmenix.solnenia.ui.activity.MainActivity;
import com.welmenix.solnenia.polyv.activity.PolyvLivePlayerActivity;
import com.welmenix.solnenia.ui.activity.lesson.LessonLiveDetailActivity;
import com.welmenix.solnenia.ui.activity.lesson.LessonLiveListInfoActivity;
import com.welmenix.solnenia.ui.activity.lesson.LessonVideoListInfoActivity;
import com.welmenix.solnenia.ui.activity.question.QuestionSubmitActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import com.easefun.polyvsdk.PolyvBitRate;

import java.io.File;
import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 15 and 16: a bought video lesson and a bought live lesson, from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class WatchJobsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * A new subfolder made in setUp for each test; every reply file is written into it.
     */
    private File replies;
    private StubServer server;

    /**
     * Wraps data in a returnCode 200 envelope; data must already be valid JSON.
     */
    static String ok(String data) {
        return "{\"returnCode\":200,\"msg\":\"\",\"data\":" + data + "}";
    }

    @Before
    public void setUp() throws Exception {
        replies = folder.newFolder();
        server = TestServer.serve(replies);
        Flow.loggedIn(null);
        // A non-empty mdUrl; the last test swaps it for "" to reach the no-address case.
        TestServer.reply(replies, "v2/applesson/lessondetail", ok("{\"lid\":\"7\",\"title\":\"机械制图\",\"mdUrl\":\"2150001\","
                + "\"teacher\":[{\"tid\":1,\"tname\":\"王老师\"},{\"tid\":2,\"tname\":\"李老师\"}]}"));
        TestServer.reply(replies, "v2/applesson/iscollection", ok("{\"status\":0}"));
        TestServer.reply(replies, "v2/applesson/view_history", ok("null"));
        TestServer.reply(replies, "v2/applesson/ebooks", ok("[]"));
    }

    /**
     * `live` becomes islive in the buy check; the lesson is always bought here. The start follows
     * the server's answer, so the test waits for a started intent before taking the activity.
     */
    private Activity openLesson(String live, String videoId) throws Exception {
        TestServer.reply(replies, "v2/appaccount/isbuyandislive", ok("{\"isbuy\":1,\"islive\":\"" + live + "\"}"));
        MainActivity main = Flow.main();
        new OpenLessonTool(main).setLessonId("7").setVideoId(videoId).openLesson();
        TestServer.awaitMain(() -> shadowOf(main).peekNextStartedActivity() != null);
        return Flow.next(main);
    }

    /** The play record the app sent last names this video (it goes out on its own thread). */
    private void awaitPlayRecord(String vid) {
        // The null check comes first because lastRequest is called a second time to read the vid.
        TestServer.awaitMain(() -> server.lastRequest("v2/applesson/view_history") != null
                && vid.equals(server.lastRequest("v2/applesson/view_history").fields.get("vid")));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void tap(Activity activity, int id) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
        Flow.settle();
    }

    /**
     * v0 has no video_polyv_id, so the playlist holds only v1, v2 and v3: three popup entries, and
     * next from v3 wraps to v1.
     */
    private static final String CHAPTERS = "[{\"vcid\":1,\"vcname\":\"第一章\",\"vcvideo\":["
            + "{\"vid\":\"v1\",\"title\":\"投影\",\"video_polyv_id\":\"p1\",\"vtime\":\"10:00\"},"
            + "{\"vid\":\"v0\",\"title\":\"讲义说明\"},"
            + "{\"vid\":\"v2\",\"title\":\"三视图\",\"video_polyv_id\":\"p2\"}]},"
            + "{\"vcid\":2,\"vcname\":\"第二章\",\"vcvideo\":[{\"vid\":\"v3\",\"title\":\"剖视\",\"video_polyv_id\":\"p3\"}]}]";

    /**
     * The popup window most recently shown, as recorded by the shadow application.
     */
    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The popup menu shown last: its items are the content view's children. */
    private static void choose(int index) {
        // Idling the main looper after the click runs the handlers the menu posts; index 2 gives
        // 1.5x for speed and gaoQing for definition.
        ViewGroup menu = (ViewGroup) popup().getContentView();
        menu.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void watchABoughtVideoLesson() throws Exception {
        TestServer.reply(replies, "v2/applesson/vchapter", ok(CHAPTERS));
        // Opened on v2, so 三视图 plays and the play record names vid v2 and slid 7.
        Activity lesson = openLesson("26", "v2");
        assertTrue(lesson instanceof LessonVideoListInfoActivity);
        assertEquals("7", server.lastRequest("v2/applesson/vchapter").fields.get("lid"));
        assertEquals("三视图", text(lesson, R.id.txt_lesson_name));
        assertEquals("v2", server.lastRequest("v2/applesson/view_history").fields.get("vid"));
        assertEquals("7", server.lastRequest("v2/applesson/view_history").fields.get("slid"));

        // next and previous wrap around the playlist; the row without a video is not in it
        TextView third = row(lesson, R.id.elv_list, 3).findViewById(R.id.txt_lesson_name);
        assertEquals(lesson.getColor(R.color.appbasecolor), third.getCurrentTextColor());
        tap(lesson, R.id.iv_video_next);
        assertEquals("剖视", text(lesson, R.id.txt_lesson_name));
        // the chapter list follows the player past that row
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        third = row(lesson, R.id.elv_list, 3).findViewById(R.id.txt_lesson_name);
        assertEquals(lesson.getColor(R.color.color333333), third.getCurrentTextColor());
        // Traced: v3 next wraps to v1 (投影), then back from v1 wraps to v3 (剖视).
        tap(lesson, R.id.iv_video_next);
        assertEquals("投影", text(lesson, R.id.txt_lesson_name));
        tap(lesson, R.id.iv_video_back);
        assertEquals("剖视", text(lesson, R.id.txt_lesson_name));
        awaitPlayRecord("v3");

        // the playlist popup
        tap(lesson, R.id.btn_change_video);
        // The popup's first child is the playlist; item 1 is v2, which plays again.
        ListView list = (ListView) ((ViewGroup) popup().getContentView()).getChildAt(0);
        assertEquals(3, list.getAdapter().getCount());
        list.performItemClick(null, 1, 1);
        Flow.settle();
        assertEquals("三视图", text(lesson, R.id.txt_lesson_name));

        // speed and definition, once the player is ready
        tap(lesson, R.id.btn_speed_play);
        choose(2);
        assertEquals("1.5x", text(lesson, R.id.btn_speed_play));
        tap(lesson, R.id.btn_definition);
        choose(2);
        assertEquals(PolyvBitRate.gaoQing.getName(), text(lesson, R.id.btn_definition));

        // the question button takes the current video and its position
        tap(lesson, R.id.fab_lesson_question_port);
        // The intent carries v2 because the popup switched back to it.
        Intent question = shadowOf(lesson).getNextStartedActivity();
        assertEquals(QuestionSubmitActivity.class.getName(), question.getComponent().getClassName());
        assertEquals("v2", question.getStringExtra("video_id"));
        assertEquals("7", question.getStringExtra("lesson_id"));
    }

    /** A row of a list as the user sees it, laid out first. */
    private static View row(Activity activity, int listId, int position) {
        AbsListView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    @Test
    public void boughtLiveLessonReplaysEndedSessionsAndEntersTheLiveRoom() throws Exception {
        // s1 and s2 are ended sessions with videos (live_status 2), s3 has status 1 and no video,
        // s4 has status 0.
        TestServer.reply(replies, "v2/applesson/liveDetailList", ok("["
                + "{\"vid\":\"s1\",\"title\":\"第一讲\",\"video_polyv_id\":\"p1\",\"live_status\":\"2\"},"
                + "{\"vid\":\"s2\",\"title\":\"第二讲\",\"video_polyv_id\":\"p2\",\"live_status\":\"2\"},"
                + "{\"vid\":\"s3\",\"title\":\"第三讲\",\"live_status\":\"1\"},"
                + "{\"vid\":\"s4\",\"title\":\"第四讲\",\"live_status\":\"0\"}]"));
        // Opened on s2; next goes to s1, so the replay list holds only the two sessions with
        // videos and wraps.
        Activity lesson = openLesson("52", "s2");
        assertTrue(lesson instanceof LessonLiveListInfoActivity);
        assertEquals("7", server.lastRequest("v2/applesson/liveDetailList").fields.get("lid"));
        // the ended session named by the intent replays in the video player
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.con_play).getVisibility());
        assertEquals("第二讲", text(lesson, R.id.txt_lesson_name));
        tap(lesson, R.id.iv_video_next);
        assertEquals("第一讲", text(lesson, R.id.txt_lesson_name));

        // a session not yet started says so and shows the live entry instead
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        row(lesson, R.id.lv_live, 3).performClick();
        Flow.settle();
        assertEquals("暂未开始", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, lesson.findViewById(R.id.con_play).getVisibility());
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.con_entry_live).getVisibility());

        // The entry re-checks lesson 7, then the live player shows the lesson title and the
        // teacher names joined by a comma.
        tap(lesson, R.id.btn_entry_live);
        TestServer.awaitMain(() -> shadowOf(lesson).peekNextStartedActivity() != null);
        assertEquals("7", server.lastRequest("v2/appaccount/isbuyandislive").fields.get("lid"));
        Activity live = Flow.next(lesson);
        assertTrue(live instanceof PolyvLivePlayerActivity);
        assertEquals("机械制图", text(live, R.id.txt_title));
        assertEquals("王老师,李老师", text(live, R.id.txt_teacher));
        assertEquals(View.GONE, live.findViewById(R.id.view_second_layout).getVisibility());
    }

    /** The screen as OpenLessonTool starts it for a bought lesson. */
    private ActivityController<? extends Activity> launch(Class<? extends Activity> type, String videoId) {
        // A null videoId starts the screen with nothing chosen, so the player stays hidden.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("lesson_id", "7").putExtra("video_id", videoId);
        // setup runs the activity through its start-up lifecycle before Flow.settle.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        Flow.settle();
        return controller;
    }

    private static void rotate(ActivityController<? extends Activity> controller, String orientation) {
        // The "+" adds the qualifier to the current ones; configurationChange then delivers the
        // new configuration to the activity.
        RuntimeEnvironment.setQualifiers("+" + orientation);
        controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        Flow.settle();
    }

    @Test
    public void aTappedChapterVideoPlaysInFullScreenAndAutoNextStopsAtTheLast() throws Exception {
        TestServer.reply(replies, "v2/applesson/vchapter", ok(CHAPTERS));
        ActivityController<? extends Activity> controller = launch(LessonVideoListInfoActivity.class, null);
        Activity lesson = controller.get();
        assertEquals(View.GONE, lesson.findViewById(R.id.con_play).getVisibility());
        // the chapter list: the first chapter is open, and a tapped video plays
        row(lesson, R.id.elv_list, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.con_play).getVisibility());
        assertEquals("投影", text(lesson, R.id.txt_lesson_name));

        // Full screen only requests landscape; the layout changes once rotate delivers the
        // configuration.
        tap(lesson, R.id.btn_fullscreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, lesson.getRequestedOrientation());
        rotate(controller, "land");
        assertEquals(View.GONE, lesson.findViewById(R.id.tab_lesson).getVisibility());
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.btn_lock).getVisibility());
        tap(lesson, R.id.btn_lock);
        assertEquals(View.GONE, lesson.findViewById(R.id.con_play_bottom_tool_bar).getVisibility());
        assertEquals(View.GONE, lesson.findViewById(R.id.con_land_top_bar).getVisibility());
        tap(lesson, R.id.btn_lock);
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.con_play_bottom_tool_bar).getVisibility());
        // back in full screen returns to portrait rather than leaving
        lesson.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, lesson.getRequestedOrientation());
        assertTrue(!lesson.isFinishing());
        rotate(controller, "port");
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.tab_lesson).getVisibility());
        assertEquals(View.GONE, lesson.findViewById(R.id.btn_lock).getVisibility());

        // a video that plays to its end goes on to the next, but not past the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Flow.settle();
        assertEquals("切换中，请稍候……", ShadowToast.getTextOfLatestToast());
        assertEquals("三视图", text(lesson, R.id.txt_lesson_name));
        tap(lesson, R.id.iv_video_next);
        assertEquals("剖视", text(lesson, R.id.txt_lesson_name));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Flow.settle();
        assertEquals("剖视", text(lesson, R.id.txt_lesson_name));
        awaitPlayRecord("v3");
    }

    private void awaitAnswer(String path) {
        // A recorded request does not mean its answer was handled, so Flow.settle runs after the
        // wait.
        TestServer.awaitMain(() -> server.lastRequest(path) != null);
        Flow.settle();
    }

    @Test
    public void theLiveRoomNeedsABoughtLiveLessonWithALiveAddress() throws Exception {
        TestServer.reply(replies, "v2/applesson/liveDetailList", ok("[]"));
        // Not bought although islive is 52: the entry sends the check and starts nothing.
        TestServer.reply(replies, "v2/appaccount/isbuyandislive", ok("{\"isbuy\":0,\"islive\":\"52\"}"));
        Activity lesson = launch(LessonLiveListInfoActivity.class, null).get();
        tap(lesson, R.id.btn_entry_live);
        awaitAnswer("v2/appaccount/isbuyandislive");
        assertNull(shadowOf(lesson).peekNextStartedActivity());
        // and the lesson, opened again, goes to its detail page to be bought
        server.clearRequests();
        // Opened again while not bought, the lesson goes to LessonLiveDetailActivity with no
        // video_id.
        new OpenLessonTool(lesson).setLessonId("7").setVideoId("s1").openLesson();
        awaitAnswer("v2/appaccount/isbuyandislive");
        Intent detail = shadowOf(lesson).getNextStartedActivity();
        assertEquals(LessonLiveDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertNull(detail.getStringExtra("video_id"));

        server.clearRequests();
        // Bought, but islive 26: the entry still starts nothing.
        TestServer.reply(replies, "v2/appaccount/isbuyandislive", ok("{\"isbuy\":1,\"islive\":\"26\"}"));
        tap(lesson, R.id.btn_entry_live);
        awaitAnswer("v2/appaccount/isbuyandislive");
        assertNull(shadowOf(lesson).peekNextStartedActivity());

        // With an empty mdUrl the entry only toasts 无直播课 and never sends the buy check; the
        // earlier clear keeps older requests out of that check.
        TestServer.reply(replies, "v2/applesson/lessondetail", ok("{\"lid\":\"7\",\"title\":\"机械制图\",\"mdUrl\":\"\"}"));
        server.clearRequests();
        Activity noAddress = launch(LessonLiveListInfoActivity.class, null).get();
        tap(noAddress, R.id.btn_entry_live);
        assertEquals("无直播课", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("v2/appaccount/isbuyandislive"));
    }
}
