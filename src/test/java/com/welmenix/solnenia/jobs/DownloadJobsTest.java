/*
 * Robolectric tests for downloading a bought lesson's ebooks. The files come from a local
 * MockWebServer, and the API answers come from a stub server that reads reply files from a
 * temporary folder. setUp builds a 48 KiB PDF-like byte array, logs in, grants storage
 * permissions, registers free space and writes the purchase, lesson and ebook-list replies. The
 * host's dispatcher serves the bytes whole or from a Range offset, and it throttles them while the
 * shared `slow` flag is set. Helpers open the lesson screen, lay out its ebook list, tap rows and
 * fetch a URL's DownloadTask from the AppDownloadManager singleton. tearDown pauses every task
 * before the host shuts down.
 */
package com.welmenix.solnenia.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solnenia.download.a.DownloadTaskEntity;
import com.solnenia.download.database.SQLiteManager;
import com.solnenia.download.task.DownloadEvent;
import com.solnenia.download.task.DownloadTask;
import com.welmenix.solnenia.AppState;
import com.welmenix.solnenia.Flow;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.TestServer;
import com.welmenix.solnenia.manager.AppDownloadManager;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.tool.OpenLessonTool;
import com.welmenix.solnenia.ui.activity.MainActivity;
import com.welmenix.solnenia.ui.activity.PDFViewActivity;
import com.welmenix.solnenia.ui.activity.lesson.LessonVideoListInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import stubserver.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 17 and 46: lecture notes of a bought lesson downloaded through AppDownloadManager and the
 * download module from a file host on this machine, and opened in the PDF viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final MockWebServer files = new MockWebServer();
    private final byte[] pdf = new byte[48 * 1024];
    /**
     * Volatile because the dispatcher reads it on the mock server's threads while the test thread
     * sets it.
     */
    private volatile boolean slow;
    private File replies;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        byte[] head = "%PDF-1.4\n".getBytes("US-ASCII");
        // The first nine bytes are the "%PDF-1.4\n" header. The rest cycle through the alphabet by
        // index, so index 9 gets 'a' + 9 % 26 = 'j' and any wrong offset on resume changes the
        // content.
        for (int i = 0; i < pdf.length; i++) pdf[i] = (byte) (i < head.length ? head[i] : 'a' + i % 26);
        // The file host: whole files, or the rest from a Range header; a slow body while `slow` is set.
        files.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only zhitu.pdf exists on the host. So gone.pdf, and anything else requested,
                // gets a 404.
                if (!request.getPath().startsWith("/files/zhitu.pdf")) return new MockResponse().setResponseCode(404);
                String range = request.getHeader("Range");
                // For a "bytes=N-" header, stripping every non-digit leaves N. For example,
                // "bytes=5120-" gives 5120 and a 206 body from offset 5120 to the end.
                int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
                MockResponse response = new MockResponse().setResponseCode(range == null ? 200 : 206)
                        .setBody(new Buffer().write(Arrays.copyOfRange(pdf, from, pdf.length)));
                // At 1024 bytes per 40 ms, the 49152-byte file takes about 48 × 40 ms ≈ 1.9 s.
                // That leaves time to pause after the first 4096 bytes.
                return slow ? response.throttleBody(1024, 40, TimeUnit.MILLISECONDS) : response;
            }
        });
        // Port 0 lets the system pick a free loopback port, and url() reads it back from the
        // server.
        files.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        replies = folder.newFolder();
        server = TestServer.serve(replies);
        Flow.loggedIn(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowStatFs.registerStats(AppState.externalFilesDir, 1_000_000, 600_000, 600_000);
        // The three ebooks are a PDF the host serves, a PPT and a PDF the host answers with 404.
        TestServer.reply(replies, "v2/appaccount/isbuyandislive", WatchJobsTest.ok("{\"isbuy\":1,\"islive\":\"26\"}"));
        TestServer.reply(replies, "v2/applesson/lessondetail", WatchJobsTest.ok("{\"lid\":\"7\",\"title\":\"机械制图\"}"));
        TestServer.reply(replies, "v2/applesson/ebooks", WatchJobsTest.ok("[{\"id\":1,\"title\":\"制图讲义\",\"files\":\"" + url("zhitu.pdf")
                + "\"},{\"id\":2,\"title\":\"课件\",\"files\":\"" + url("kejian.PPT") + "\"},{\"id\":3,\"title\":\"旧讲义\",\"files\":\""
                + url("gone.pdf") + "\"}]"));
    }

    @After
    public void tearDown() throws Exception {
        // The download manager is a singleton, so this stops running tasks before the host they
        // read from goes away.
        AppDownloadManager.getInstance().pauseAll();
        files.shutdown();
    }

    private String url(String name) {
        return files.url("/files/" + name).toString();
    }

    /**
     * Index 2 selects the third tab. Measuring and laying the list out at 720×1280 creates the row
     * views that getChildAt and performClick need.
     */
    private static RecyclerView ebooks(Activity lesson) {
        TabLayout tabs = lesson.findViewById(R.id.tab_lesson);
        tabs.getTabAt(2).select();
        Flow.settle();
        RecyclerView list = lesson.findViewById(R.id.rv_lesson_ebook);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    private static void tapRow(RecyclerView list, int position) {
        // Moves the shadow clock a second forward before each click, so back-to-back taps in one
        // test are a second apart as the app's clock sees them.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        list.getChildAt(position).performClick();
        Flow.settle();
    }

    private static DownloadTask task(String url) {
        // The file name is the text after the last slash. So ".../files/zhitu.pdf" gives
        // "zhitu.pdf" and "uploads/jiangyi.pdf" gives "jiangyi.pdf". The tests read the same task
        // that a row tap started through this call.
        return AppDownloadManager.getInstance().createRequest(url, url.substring(url.lastIndexOf('/') + 1)).getTask();
    }

    private Activity lessonScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LessonVideoListInfoActivity.class).putExtra("lesson_id", "7");
        Activity lesson = Robolectric.buildActivity(LessonVideoListInfoActivity.class, intent).setup().get();
        Flow.settle();
        return lesson;
    }

    @Test
    public void downloadLectureNotesAndReadThem() throws Exception {
        MainActivity main = Flow.main();
        new OpenLessonTool(main).setLessonId("7").openLesson();
        // openLesson only starts the lesson screen once the app's own requests return, so this
        // waits on the main looper for the started intent.
        TestServer.awaitMain(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity lesson = Flow.next(main);
        RecyclerView list = ebooks(lesson);
        assertEquals(3, list.getAdapter().getItemCount());
        // The ebook list is asked for with the lesson id 7 in the "slid" field.
        assertEquals("7", server.lastRequest("v2/applesson/ebooks").fields.get("slid"));

        tapRow(list, 0);
        DownloadTask task = task(url("zhitu.pdf"));
        // the task is finished before its FINISHED event reaches the row, which then hides the ring
        View ring = list.getChildAt(0).findViewById(R.id.pro_download);
        // Both conditions are needed, because the row hides its progress ring only when the
        // FINISHED event arrives after the task is done.
        TestServer.awaitMain(() -> task.isFinished() && ring.getVisibility() == View.GONE);
        File file = new File(AppState.ebooksDir, "zhitu.pdf");
        assertArrayEquals(pdf, Files.readAllBytes(file.toPath()));

        // A second tap on a downloaded row opens the saved file in the reader instead of
        // downloading again.
        tapRow(list, 0);
        Intent open = shadowOf(lesson).peekNextStartedActivity();
        assertEquals(PDFViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(file.getPath(), open.getStringExtra("pdf_path"));
        Activity reader = Flow.next(lesson);
        assertEquals("制图讲义", ((android.widget.TextView) reader.findViewById(R.id.txt_title)).getText().toString());
    }

    @Test
    public void theChecksBeforeADownloadAndAFileThatIsNotThere() throws Exception {
        RecyclerView list = ebooks(lessonScreen());
        // The PPT row is rejected with a resource-error toast before any download starts.
        tapRow(list, 1);
        assertEquals("资源有误，请联系校区老师", ShadowToast.getTextOfLatestToast());

        // Cutting available blocks from 600_000 to 128_000 makes the space check fail. The old
        // figures are put back at once so later checks in this test pass it.
        ShadowStatFs.registerStats(AppState.externalFilesDir, 1_000_000, 100_000, 128_000);
        tapRow(list, 0);
        assertEquals("储存容量不足", ShadowToast.getTextOfLatestToast());
        ShadowStatFs.registerStats(AppState.externalFilesDir, 1_000_000, 600_000, 600_000);

        // With write permission denied, the tap shows a dialog, and confirming it requests the
        // permission with code 101. The permission is granted again afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapRow(list, 0);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.btn_custom_dialog_sure).performClick();
        Activity lesson = (Activity) list.getContext();
        assertEquals(101, shadowOf(lesson).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        UserSessionManager.getInstance().clearSession();
        tapRow(list, 0);
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
        // None of the four rejected taps reached the file host, so every check runs before a
        // request is made.
        assertEquals(0, files.getRequestCount());
        Flow.loggedIn(null);

        // a file the host doesn't have fails, and the row says so once, though the list drew it again
        list.getAdapter().bindViewHolder(list.findViewHolderForAdapterPosition(2), 2);
        ShadowToast.reset();
        tapRow(list, 2);
        TestServer.awaitMain(() -> "解析出错".equals(ShadowToast.getTextOfLatestToast()));
        Flow.settle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(task(url("gone.pdf")).isFailed());

        // so does a file with no address, rather than waiting for ever
        TestServer.reply(replies, "v2/applesson/ebooks", WatchJobsTest.ok("[{\"id\":4,\"title\":\"讲义\",\"files\":\"uploads/jiangyi.pdf\"}]"));
        RecyclerView again = ebooks(lessonScreen());
        ShadowToast.reset();
        tapRow(again, 0);
        TestServer.awaitMain(() -> "解析出错".equals(ShadowToast.getTextOfLatestToast()));
        // The task is keyed by the raw relative string, the same text the row passed on.
        assertTrue(task("uploads/jiangyi.pdf").isFailed());
    }

    @Test
    public void pauseAndResumeFromWhereItStopped() throws Exception {
        RecyclerView list = ebooks(lessonScreen());
        slow = true;
        tapRow(list, 0);
        DownloadTask task = task(url("zhitu.pdf"));
        // Waiting past 4096 bytes makes sure the pause lands mid-transfer, below the 49152-byte
        // total.
        TestServer.awaitMain(() -> task.getDownloadedBytes() > 4096);
        tapRow(list, 0);
        assertTrue(task.isPaused());
        long stopped = task.getDownloadedBytes();
        assertTrue(stopped < pdf.length);
        // A paused row keeps its progress ring showing.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.pro_download).getVisibility());

        slow = false;
        tapRow(list, 0);
        TestServer.awaitMain(task::isFinished);
        assertEquals(2, files.getRequestCount());
        // The first recorded request is the original full download, so it is taken and discarded.
        // The second must carry a Range header starting at the paused byte count.
        files.takeRequest();
        assertEquals("bytes=" + stopped + "-", files.takeRequest().getHeader("Range"));
        assertArrayEquals(pdf, Files.readAllBytes(new File(AppState.ebooksDir, "zhitu.pdf").toPath()));
    }

    @Test
    public void aTaskIsRememberedInItsStoreAndGoesOnAfterARestart() throws Exception {
        slow = true;
        DownloadTask task = task(url("zhitu.pdf"));
        List<Integer> events = new ArrayList<>();
        // Subscribing before resume() catches the first WAITING event. Its events must come in the
        // order WAITING, STARTED, PROGRESS, and the last must be PAUSED.
        task.getStateObservable().subscribe(event -> events.add(event.getState()));
        task.resume();
        TestServer.awaitMain(() -> task.getDownloadedBytes() > 4096);
        task.pause(true);
        long stopped = task.getDownloadedBytes();
        Flow.settle();
        assertEquals(Arrays.asList(DownloadEvent.WAITING, DownloadEvent.STARTED, DownloadEvent.PROGRESS), events.subList(0, 3));
        assertEquals(DownloadEvent.PAUSED, (int) events.get(events.size() - 1));

        // A fresh SQLiteManager reads the store directly. It must hold one paused entry with the
        // byte count at the pause and the full 49152-byte total.
        List<DownloadTaskEntity> stored = new SQLiteManager(RuntimeEnvironment.getApplication()).queryAll();
        assertEquals(1, stored.size());
        assertEquals(DownloadTaskEntity.STATE_PAUSED, stored.get(0).getState());
        assertEquals(stopped, stored.get(0).getDownloadBytes());
        assertEquals(pdf.length, stored.get(0).getTotalBytes());

        // the next start of the app finds the task where it stopped
        AppDownloadManager.getInstance().pauseAll();
        // Pausing everything and initialising the manager again plays the part of an app restart.
        // The task then comes back as a new object, rebuilt paused from the store.
        AppDownloadManager.getInstance().init(RuntimeEnvironment.getApplication(), AppState.ebooksDir);
        DownloadTask again = task(url("zhitu.pdf"));
        assertTrue(again != task && again.isPaused());
        assertEquals(stopped, again.getDownloadedBytes());
        slow = false;
        List<Integer> resumed = new ArrayList<>();
        again.getStateObservable().subscribe(event -> resumed.add(event.getState()));
        again.resume();
        // FINISHED is sent once the finished task is stored
        TestServer.awaitMain(() -> resumed.contains(DownloadEvent.FINISHED));
        assertArrayEquals(pdf, Files.readAllBytes(new File(AppState.ebooksDir, "zhitu.pdf").toPath()));
        // After the FINISHED event, the stored entry's state has moved from paused to finished.
        assertEquals(DownloadTaskEntity.STATE_FINISHED,
                new SQLiteManager(RuntimeEnvironment.getApplication()).queryAll().get(0).getState());
    }
}
