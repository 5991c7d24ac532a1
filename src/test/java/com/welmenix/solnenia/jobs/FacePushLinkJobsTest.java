/*
 * Robolectric tests for three areas: the face check a video can demand together with identity
 * completion, tapped push notifications, and deep links with web pages. Each test starts from
 * setUp, which gives it a fresh reply folder, a TestServer serving that folder and a logged-in
 * session. A test writes canned JSON per endpoint path with reply, drives screens through taps and
 * Flow, and then asserts on the requests the server recorded and on the dialogs, toasts and
 * activities that appeared. A face screen started for a result is handled in two calls that must
 * come in order on the same pair of activities: runFaceScreen runs it, then handBack delivers its
 * result.
 */
package com.welmenix.solnenia.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.welmenix.solnenia.ApiConfig;
import com.welmenix.solnenia.Flow;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.TestServer;
import com.welmenix.solnenia.jpush.MyJPushMessageReceiver;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.tool.OpenLessonTool;
import com.welmenix.solnenia.ui.activity.CheckImageActivity;
import com.welmenix.solnenia.ui.activity.MainActivity;
import com.welmenix.solnenia.ui.activity.account.UserAgreementActivity;
import com.welmenix.solnenia.ui.activity.common.CommonToolbarWebVeiwActivity;
import com.welmenix.solnenia.ui.activity.faceplatform.FaceDetectCheckActivity;
import com.welmenix.solnenia.ui.activity.faceplatform.FaceLivenessCheckActivity;
import com.welmenix.solnenia.ui.activity.faceplatform.FaceLivenessCollectActivity;
import com.welmenix.solnenia.ui.activity.me.InfoPerfectActivity;
import com.welmenix.solnenia.ui.dialog.facePlatform.VideoFaceCompareDialog;
import com.welmenix.solnenia.ui.dialog.facePlatform.VideoFaceCompareFailDialog;
import com.welmenix.solnenia.ui.dialog.facePlatform.VideoFaceCompareSuccessDialog;
import com.welmenix.solnenia.util2.UriRouter;

import cn.jpush.android.api.JPushMessage;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 41 (face check, identity completion), 44 (push messages) and 45 (deep links and web pages). */
@RunWith(RobolectricTestRunner.class)
public class FacePushLinkJobsTest {
    /**
     * Each test gets its own temporary directory, so replies written by one test cannot leak into
     * another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Folder that TestServer serves from; reply writes into it, and rewriting a path mid-test, as
     * with v2/face/checked, changes the answer for later requests.
     */
    private File replies;
    /**
     * Server created in setUp; tests read the fields of the last request to a path through
     * lastRequest, which returns null when that path was never requested.
     */
    private StubServer server;

    /**
     * Wraps raw JSON in the success envelope, for example ok("{\"result\":true}") gives
     * {"returnCode":200,"msg":"","data":{"result":true}}; data is pasted in unescaped, so it must
     * already be valid JSON.
     */
    private static String ok(String data) {
        return "{\"returnCode\":200,\"msg\":\"\",\"data\":" + data + "}";
    }

    /**
     * Runs before each test: the reply folder must exist before TestServer.serve is given it, and
     * the session is set so screens that need log-in can be reached.
     */
    @Before
    public void setUp() throws Exception {
        replies = folder.newFolder();
        server = TestServer.serve(replies);
        Flow.loggedIn(null);
    }

    /**
     * Delegates to TestServer with this test's folder, so each call only affects the current
     * test's server.
     */
    private void reply(String path, String json) throws Exception {
        TestServer.reply(replies, path, json);
    }

    /**
     * Moves Robolectric's clock on one second before every click, so each tap lands at least a
     * second after the previous one, then lets Flow settle the work the click started.
     */
    private static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        Flow.settle();
    }

    /** A check or collect screen as the app started it for a result, run until the face stand-in has answered and it closed. */
    private static Activity runFaceScreen(Activity from, Class<?> expected) {
        // Only peeks at the pending start-for-result intent and does not consume it; handBack
        // later takes the same intent with getNextStartedActivityForResult, and consuming it here
        // would leave handBack nothing to answer.
        Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity screen = Flow.next(from);
        // Runs two seconds of main-looper time so the screen's delayed work can proceed, then
        // waits until the screen has begun finishing with its result set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestServer.awaitMain(screen::isFinishing);
        return screen;
    }

    /**
     * Delivers the finished screen's result code and data to the activity that started it, paired
     * with the intent runFaceScreen peeked at; calling it without that earlier peek answers
     * whatever start is next in the queue.
     */
    private static void handBack(Activity to, Activity screen) {
        shadowOf(to).receiveResult(shadowOf(to).getNextStartedActivityForResult().intent,
                shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Flow.settle();
    }

    // [41] a video that asks for a face check: the dialog, the check screen, the server's answer, the result dialogs
    @Test
    public void videoAskingForAFaceCheckLeadsToTheCheckAndItsResult() throws Exception {
        // Lesson 7's chapter holds two videos, and only v2, the one opened below, has a nonzero
        // face_checked value.
        reply("v2/applesson/lessondetail", ok("{\"lid\":\"7\",\"title\":\"机械制图\",\"mdUrl\":\"2150001\"}"));
        reply("v2/appaccount/isbuyandislive", ok("{\"isbuy\":1,\"islive\":\"26\"}"));
        reply("v2/applesson/vchapter", ok("[{\"vcid\":1,\"vcname\":\"第一章\",\"vcvideo\":["
                + "{\"vid\":\"v1\",\"title\":\"投影\",\"video_polyv_id\":\"p1\",\"face_checked\":0},"
                + "{\"vid\":\"v2\",\"title\":\"三视图\",\"video_polyv_id\":\"p2\",\"face_checked\":2}]}]"));
        reply("v2/face/checked", ok("{\"result\":true}"));
        MainActivity main = Flow.main();
        // The purchase check answers isbuy 1, so the tool starts a lesson screen from main instead
        // of the detail page.
        new OpenLessonTool(main).setLessonId("7").setVideoId("v2").openLesson();
        TestServer.awaitMain(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity lesson = Flow.next(main);

        // The first dialog on the lesson screen asks for the face check; its sure button starts
        // the detect screen for a result.
        Dialog need = ShadowDialog.getLatestDialog();
        assertTrue(need.isShowing());
        tap(need.findViewById(R.id.btn_sure));
        Activity check = runFaceScreen(lesson, FaceDetectCheckActivity.class);
        StubServer.Request sent = server.lastRequest("v2/face/checked");
        // Joins the four fields with "|" so one assertion checks lesson id 7, video v2, check_type
        // 1 from the detect screen, and the BASE64 image type.
        assertEquals("7|v2|1|BASE64", sent.fields.get("lesson_id") + "|" + sent.fields.get("video_id") + "|"
                + sent.fields.get("check_type") + "|" + sent.fields.get("img_type"));
        handBack(lesson, check);
        // The server answered result true, so the returned result leads to the success dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof VideoFaceCompareSuccessDialog);

        // refused: the fail dialog's "继续比对" leads through the compare dialog to the liveness check
        reply("v2/face/checked", ok("{\"result\":false}"));
        lesson.startActivityForResult(new Intent(lesson, FaceDetectCheckActivity.class).putExtra("lesson_id", "7"), 3001);
        handBack(lesson, runFaceScreen(lesson, FaceDetectCheckActivity.class));
        Dialog fail = ShadowDialog.getLatestDialog();
        assertTrue(fail instanceof VideoFaceCompareFailDialog);
        // btn_gone on the fail dialog does not close the flow; it opens the compare dialog, whose
        // sure button leads on to the liveness check.
        tap(fail.findViewById(R.id.btn_gone));
        Dialog compare = ShadowDialog.getLatestDialog();
        assertTrue(compare instanceof VideoFaceCompareDialog);
        tap(compare.findViewById(R.id.btn_sure));
        runFaceScreen(lesson, FaceLivenessCheckActivity.class);
        // The liveness screen reports check_type 2, where the detect screen above sent 1.
        assertEquals("2", server.lastRequest("v2/face/checked").fields.get("check_type"));
    }

    // [41] identity completion from the me tab: face collect, the ID number (15 or 18 characters), the server's answer, done
    @Test
    public void identityCompletionSendsTheCollectedFaceAndIdNumber() throws Exception {
        // Grants camera and storage permissions to the application before the flow reaches the
        // face collect screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        reply("v2/face/collect", ok("{\"collected\":false}"));
        MainActivity main = Flow.main();
        // The fifth child of the bottom bar is the me tab this test starts from.
        tap(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(4));
        tap(main.findViewById(R.id.btn_info_perfect));
        Activity info = Flow.next(main);
        assertTrue(info instanceof InfoPerfectActivity);
        // With collected false from the server, the info screen first offers the face collect
        // section.
        assertEquals(View.VISIBLE, info.findViewById(R.id.con_face_collect).getVisibility());
        tap(info.findViewById(R.id.btn_opera));
        handBack(info, runFaceScreen(info, FaceLivenessCollectActivity.class));
        assertEquals(View.VISIBLE, info.findViewById(R.id.con_id_card).getVisibility());

        EditText id = info.findViewById(R.id.edit_id_card);
        // Sixteen characters, neither 15 nor 18, so the screen shows the error toast and sends
        // nothing.
        id.setText("1101011990010112");
        tap(info.findViewById(R.id.btn_opera));
        assertEquals("身份证输入有误,请重新输入", ShadowToast.getTextOfLatestToast());
        // No collect request has gone out yet: neither the collect screen nor the refused ID
        // number sent one.
        assertNull(server.lastRequest("v2/face/collect"));
        // Eighteen characters ending in a lower-case x are accepted and sent along with the
        // collected face image.
        id.setText("11010119900101123x");
        tap(info.findViewById(R.id.btn_opera));
        StubServer.Request sent = server.lastRequest("v2/face/collect");
        assertEquals("BASE64", sent.fields.get("img_type"));
        assertFalse(sent.fields.get("img").isEmpty());
        assertEquals("11010119900101123x", sent.fields.get("id_card"));
        // The server still answers collected false, so the ID card section stays on screen.
        assertEquals(View.VISIBLE, info.findViewById(R.id.con_id_card).getVisibility());

        reply("v2/face/collect", ok("{\"collected\":true}"));
        // Fifteen characters are accepted too, and this time the server's collected true brings up
        // the success section.
        id.setText("110101199001011");
        tap(info.findViewById(R.id.btn_opera));
        assertEquals(View.VISIBLE, info.findViewById(R.id.con_success).getVisibility());
        tap(info.findViewById(R.id.btn_opera));
        assertTrue(info.isFinishing());
        // After the info screen finishes, the user information endpoint is expected to be
        // requested.
        TestServer.awaitMain(() -> server.lastRequest("appuserinfo/userinformation") != null);
    }

    /**
     * Broadcasts a notification-opened intent, adding the URL extra only when url is not null, and
     * asserts that the app then started MainActivity; the returned intent is used to build that
     * main screen in the test.
     */
    private static Intent opened(String url) {
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        if (url != null) push.putExtra("cn.jpush.android.NOTIFICATION_URL", url);
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        Flow.settle();
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return main;
    }

    // [44] a tapped notification opens the main screen, which follows its link; alias and tag results reach the hub
    @Test
    public void tappedNotificationOpensMainWhichFollowsItsLink() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened("uschool://agree/")).setup().get();
        assertEquals(UserAgreementActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main = Robolectric.buildActivity(MainActivity.class, opened("https://example.org/notice/3")).setup().get();
        Intent web = shadowOf(main).getNextStartedActivity();
        // An https link is handed out as ACTION_VIEW with the same URL as its data.
        assertEquals(Intent.ACTION_VIEW + " https://example.org/notice/3", web.getAction() + " " + web.getDataString());
        // An empty URL is not carried over to the main screen's push_url extra.
        assertNull(opened("").getStringExtra("push_url"));

        // Both callbacks get an empty JPushMessage; together they must leave exactly two JPush log
        // lines containing "result", one per callback.
        new MyJPushMessageReceiver().onAliasOperatorResult(main, new JPushMessage());
        new MyJPushMessageReceiver().onTagOperatorResult(main, new JPushMessage());
        assertEquals(2, ShadowLog.getLogsForTag("JPush").stream().filter(l -> l.msg.contains("result")).count());
    }

    // [45] uschool links, other links, pictures and QQ; the web pages load from the server's address
    @Test
    public void deepLinksOpenTheirScreensAndWebPagesLoadFromTheServer() throws Exception {
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        Flow.settle();
        // For a showtoolbarweb link the path and query after the host are appended to the API base
        // URL, so /h5/notice?id=9 loads API_BASE_URL + "h5/notice?id=9".
        assertTrue(UriRouter.handleUri(host, Uri.parse("uschool://showtoolbarweb/h5/notice?id=9")));
        Activity web = Flow.next(host);
        assertTrue(web instanceof CommonToolbarWebVeiwActivity);
        assertEquals(ApiConfig.API_BASE_URL + "h5/notice?id=9", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        Activity agreement = Robolectric.buildActivity(UserAgreementActivity.class).setup().get();
        assertEquals(ApiConfig.API_BASE_URL + "h5/agreement", shadowOf((WebView) agreement.findViewById(R.id.wv_context)).getLastLoadedUrl());

        // isbuy 0 keeps the purchase check from opening a bought screen; only the request and its
        // lid are checked here.
        reply("v2/appaccount/isbuyandislive", ok("{\"isbuy\":0,\"islive\":\"26\"}"));
        assertTrue(UriRouter.handleUri(host, Uri.parse("uschool://openlesson?lid=12")));
        TestServer.awaitMain(() -> server.lastRequest("v2/appaccount/isbuyandislive") != null);
        assertEquals("12", server.lastRequest("v2/appaccount/isbuyandislive").fields.get("lid"));

        // An unknown uschool host is still claimed by handleUri, which passes it on as ACTION_VIEW
        // with the unchanged URI.
        assertTrue(UriRouter.handleUri(host, Uri.parse("uschool://somewhere?x=1")));
        Intent other = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " uschool://somewhere?x=1", other.getAction() + " " + other.getDataString());
        // handleUri returns false for an https link and for a relative path, and openHttpLink
        // returns false for an ftp scheme.
        assertFalse(UriRouter.handleUri(host, Uri.parse("https://example.org/a")));
        assertFalse(UriRouter.handleUri(host, Uri.parse("h5/notice?id=9")));
        assertFalse(UriRouter.openHttpLink(host, Uri.parse("ftp://example.org/a")));

        UriRouter.showImage(host, "http://127.0.0.1/p.png");
        assertEquals(CheckImageActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // With no QQ app installed in the test environment, openQqChat only shows the
        // not-installed toast and starts nothing.
        UriRouter.openQqChat(host, "10001");
        assertEquals(host.getString(R.string.txt_not_have_qq_app), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
