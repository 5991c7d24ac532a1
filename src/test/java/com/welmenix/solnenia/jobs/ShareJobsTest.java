/*
 * Checks sharing from the Me tab and from a lesson, and saving a lesson's poster, under
 * Robolectric. Each test starts with a StubServer serving reply files from a temporary folder, a
 * logged-in user, granted storage permissions, and a local MockWebServer holding a single poster
 * image response. sheet lays out the latest popup's channel list so its rows exist, channels reads
 * their labels, and choose clicks one row's share button. tap moves the shadow clock forward a
 * second before each click. sharedLink reads the share content of the lesson's dialog by
 * reflection to check the link it carries.
 */
package com.welmenix.solnenia.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.Flow;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.TestServer;
import com.welmenix.solnenia.WebPages;
import com.welmenix.solnenia.popup.SharePopupWindow;
import com.welmenix.solnenia.ui.activity.MainActivity;
import com.welmenix.solnenia.ui.activity.common.PosterActivity;
import com.welmenix.solnenia.ui.activity.lesson.BaseLessonActivity;
import com.welmenix.solnenia.ui.activity.lesson.LessonVideoListInfoActivity;
import com.umeng.socialize.media.UMediaObject;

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
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 19: share the app or a lesson over the Umeng stand-in, and the lesson's poster. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Serves the poster image; only one response is queued in setUp.
     */
    private final MockWebServer images = new MockWebServer();
    private File replies;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        images.enqueue(new MockResponse().setBody(new Buffer().write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10})));
        images.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        replies = folder.newFolder();
        // Replies that TestServer.reply writes into this folder are what the stub server answers
        // with, by path.
        server = TestServer.serve(replies);
        // The default login is the user whose uid 1001 and school 3 appear in the expected links
        // below.
        Flow.loggedIn(null);
        // Storage permissions are granted up front so the poster save is not held up by a runtime
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        images.shutdown();
    }

    /** The share sheet shown last: its channel rows, laid out. */
    private static RecyclerView sheet() {
        // Always reads the most recently shown popup, so each reopening of the share sheet needs a
        // fresh call.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.rv_share);
        // Width is exact at 720 and height is at most 1280; laying out at the measured height
        // makes the RecyclerView bind its rows so getChildAt returns them. Rows beyond that height
        // would not be created.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list;
    }

    /**
     * Collects the label of each laid-out row in child order, which is the displayed channel
     * order.
     */
    private static List<String> channels(RecyclerView sheet) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < sheet.getChildCount(); i++) {
            names.add(((TextView) sheet.getChildAt(i).findViewById(R.id.txt_share_name)).getText().toString());
        }
        return names;
    }

    private static void choose(RecyclerView sheet, int position) {
        // Clicks the btn_share view inside the row rather than the row itself, then lets the
        // resulting work run.
        sheet.getChildAt(position).findViewById(R.id.btn_share).performClick();
        Flow.settle();
    }

    private static void tap(View view) {
        // Moves the shadow clock forward one second before each click, so successive taps are at
        // least a second apart.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        Flow.settle();
    }

    @Test
    public void shareTheAppFromMe() throws Exception {
        MainActivity main = Flow.main();
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(4).performClick();
        // Settles after choosing bottom-bar item 4 so that tab's share button exists before it is
        // tapped.
        Flow.settle();
        tap(main.findViewById(R.id.btn_share));
        RecyclerView sheet = sheet();
        // no WeChat or QQ client here: those channels are left out
        assertEquals(Arrays.asList("新浪微博", "复制链接"), channels(sheet));
        // Clicks without settling so the loading dialog can be seen still open; idling the main
        // looper afterwards lets the reply arrive and close it.
        sheet.getChildAt(0).findViewById(R.id.btn_share).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // the stand-in answers that the client is not installed, and the loading dialog closes
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        tap(main.findViewById(R.id.btn_share));
        // Position 1 is the copy-link channel; it copies the registration link and shows a toast.
        choose(sheet(), 1);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is REG_PAGE_URL with the user's uid, school_id and c_mark=1.
        assertEquals(WebPages.REG_PAGE_URL + "?uid=1001&school_id=3&c_mark=1",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Follows BaseLessonActivity.shareDialog, then SharePopupWindow.content, then that object's
     * media field, and returns the UMediaObject's URL. A renamed field throws
     * NoSuchFieldException, and a null along the way throws NullPointerException.
     */
    private static String sharedLink(Activity lesson) throws Exception {
        Field dialog = BaseLessonActivity.class.getDeclaredField("shareDialog");
        dialog.setAccessible(true);
        Field content = SharePopupWindow.class.getDeclaredField("content");
        content.setAccessible(true);
        Object shared = content.get(dialog.get(lesson));
        Field media = shared.getClass().getDeclaredField("media");
        media.setAccessible(true);
        return ((UMediaObject) media.get(shared)).toUrl();
    }

    @Test
    public void shareALessonAndSaveItsPoster() throws Exception {
        TestServer.reply(replies, "v2/applesson/lessondetail", WatchJobsTest.ok("{\"lid\":\"7\",\"title\":\"机械制图\"}"));
        // The poster reply points at /poster/7.png on the local image server.
        TestServer.reply(replies, "v2/trail/img", WatchJobsTest.ok("{\"img\":\"" + images.url("/poster/7.png") + "\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LessonVideoListInfoActivity.class).putExtra("lesson_id", "7");
        Activity lesson = Robolectric.buildActivity(LessonVideoListInfoActivity.class, intent).setup().get();
        Flow.settle();
        // The lesson's share button is visible once its detail has loaded.
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.btn_share).getVisibility());
        tap(lesson.findViewById(R.id.btn_share));
        RecyclerView sheet = sheet();
        // On a lesson's sheet the second channel makes a poster instead of copying a link.
        assertEquals(Arrays.asList("新浪微博", "生成海报"), channels(sheet));
        // The lesson link is TRAIL_PAGE_URL carrying uid, sid and lid.
        assertEquals(WebPages.TRAIL_PAGE_URL + "?uid=1001&sid=3&lid=7", sharedLink(lesson));

        choose(sheet, 1);
        Activity poster = Flow.next(lesson);
        StubServer.Request asked = server.lastRequest("v2/trail/img");
        // The poster request carries lesson 7, user 1001 and school 3.
        assertEquals(Arrays.asList("7", "1001", "3"), Arrays.asList(asked.fields.get("lid"), asked.fields.get("uid"), asked.fields.get("sid")));
        // Clears earlier toasts so the wait below ends on the save toast and not on an older one.
        ShadowToast.reset();
        tap(poster.findViewById(R.id.btn_save));
        // The toast only comes after the image is fetched, so the test waits for it on the main
        // looper before asserting.
        TestServer.awaitMain(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        // Confirms the saved image was the one fetched from the path in the poster reply.
        assertEquals("/poster/7.png", images.takeRequest().getPath());
    }

    @Test
    public void aPosterWithNoImageIsNotSavedAndAUserWithoutSchoolGetsNone() throws Exception {
        // The poster reply carries an empty image address.
        TestServer.reply(replies, "v2/trail/img", WatchJobsTest.ok("{\"img\":\"\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PosterActivity.class).putExtra("lid", "7");
        Activity poster = Robolectric.buildActivity(PosterActivity.class, intent).setup().get();
        Flow.settle();
        tap(poster.findViewById(R.id.btn_save));
        // With no image to save, tapping save shows no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());

        // Clears recorded requests so the null check below only sees what the second poster screen
        // sends.
        server.clearRequests();
        // This user has no school field, and the poster screen then makes no image request.
        Flow.loggedIn("{\"id\":\"1002\",\"uid\":\"1002\",\"token\":\"t-1002\",\"nickname\":\"小王\"}");
        Robolectric.buildActivity(PosterActivity.class, intent).setup();
        Flow.settle();
        assertNull(server.lastRequest("v2/trail/img"));
    }
}
