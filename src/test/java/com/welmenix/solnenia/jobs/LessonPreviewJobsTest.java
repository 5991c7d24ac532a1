/*
 * Robolectric tests, on a fixed 360x640 dp xhdpi screen, for the detail screens of unbought video
 * and live lessons, collecting a lesson, and the my-collections screen. Built on LessonSteps, each
 * test sets canned replies, opens a lesson from the lessons tab or walks through the me tab, then
 * checks on-screen text, dialogs, started activities and the fields of the last request to each
 * endpoint. Two small helpers read the collect icon's drawable resource and find the view of a
 * fragment by its type.
 */
package com.welmenix.solnenia.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.google.android.material.tabs.TabLayout;
import com.welmenix.solnenia.Flow;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.activity.MainActivity;
import com.welmenix.solnenia.ui.activity.lesson.LessonLiveDetailActivity;
import com.welmenix.solnenia.ui.activity.lesson.LessonLiveListInfoActivity;
import com.welmenix.solnenia.ui.activity.lesson.LessonVideoDetailActivity;
import com.welmenix.solnenia.ui.activity.order.ConfirmOrderActivity;
import com.welmenix.solnenia.ui.dialog.BuyFreeVideoTipDialog;
import com.welmenix.solnenia.ui.fragment.me.MyCollectBoFragment;
import com.welmenix.solnenia.ui.fragment.me.MyCollectLessonFragment;
import com.welmenix.solnenia.ui.view.common.BaseWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 14 and 18: preview an unbought lesson, collect it, and my collections. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LessonPreviewJobsTest extends LessonSteps {

    // [14] an unbought video lesson: its detail and course-info page; a trial item plays and ends in the
    // buy tip, another asks to buy; buy now, the cart, and the teacher chip.
    @Test
    public void anUnboughtVideoLessonPreviewsTrialsAndOffersToBuy() throws Exception {
        unboughtLesson("26");
        // In the chapter reply, v1 with show_type 0 plays as a trial, while v2 with show_type 1
        // asks the user to buy.
        reply("v2/applesson/vchapter", "[{\"vcid\":1,\"vcname\":\"第一章\",\"vcvideo\":["
                + "{\"vid\":\"v1\",\"title\":\"试看一节\",\"vtime\":\"10:00\",\"video_polyv_id\":\"p1\",\"show_type\":0},"
                + "{\"vid\":\"v2\",\"title\":\"第二节\",\"vtime\":\"12:00\",\"video_polyv_id\":\"p2\",\"show_type\":1}]}]");
        reply("apporder/buy_now", "{\"uid\":\"1001\",\"jifen\":0,\"lesson_detail\":[]}");
        reply("apporder/in_cart", "{}");
        reply("v2/appschools/teacherdetail", "{\"tname\":\"赵老师\",\"content\":\"物理教研组\",\"thead\":\"\"}");
        Activity detail = openFromTheLessonsTab();
        assertEquals(LessonVideoDetailActivity.class, detail.getClass());
        View root = detail.getWindow().getDecorView();
        // Waits for both the buy count and the chapter rows, since they arrive from separate
        // requests.
        await(() -> "已有12人购买".equals(text(detail, R.id.txt_buy_num)) && find(root, "第二节") != null);
        assertEquals("购买后永久有效", text(detail, R.id.txt_lesson_date));
        assertEquals("视频", text(detail, R.id.txt_lesson_cls));
        assertEquals("203", fields("v2/applesson/vchapter").get("lid"));
        BaseWebView page = detail.findViewById(R.id.webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("h5/course_info?id=203&type=1"));

        tap(row(root, "试看一节"));
        PolyvVideoView player = detail.findViewById(R.id.polyv_video_view);
        assertTrue(player.isPlaying());
        assertEquals("试看一节", text(detail, R.id.txt_video_lesson_name));
        // Seeks to 58 s and runs 3 s of looper time; by then playback of the trial item is
        // expected to have ended in the buy tip.
        player.seekTo(58000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof BuyFreeVideoTipDialog && tip.isShowing());
        float dp = detail.getResources().getDisplayMetrics().density;
        // The tip must be at least 320 dp wide in pixels, 640 at xhdpi's density of 2, with the
        // message in at most two lines and each button on one line.
        assertTrue(tip.getWindow().getDecorView().getWidth() >= 320 * dp);
        assertTrue(((TextView) tip.findViewById(R.id.txt_msg)).getLineCount() <= 2);
        assertEquals(1, ((TextView) tip.findViewById(R.id.btn_not_buy)).getLineCount());
        assertEquals(1, ((TextView) tip.findViewById(R.id.btn_buy_now)).getLineCount());
        tap(tip.findViewById(R.id.btn_not_buy));

        tap(row(root, "第二节"));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertNotNull(find(ask.getWindow().getDecorView(), "购买后即可观看"));
        // Confirming the buy prompt sends buy_now for lesson 203 and opens the order confirmation.
        tap(ask.findViewById(R.id.btn_custom_dialog_sure));
        started(detail, ConfirmOrderActivity.class);
        assertEquals("203", fields("apporder/buy_now").get("lid"));
        // Clearing makes the next assertion depend on a buy_now request sent by the buy-now button
        // itself, not the one left from the dialog.
        server.clearRequests();
        tap(detail.findViewById(R.id.btn_by_now));
        started(detail, ConfirmOrderActivity.class);
        assertEquals("203", fields("apporder/buy_now").get("lid"));

        tap(detail.findViewById(R.id.btn_add_shop_car));
        await(() -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("203", fields("apporder/in_cart").get("lid"));

        // The teacher row opens the teacher screen, which requests tid 7 and shows the reply's
        // content.
        tap(row(root, "赵老师"));
        Activity teacher = Flow.next(detail);
        assertEquals("7", fields("v2/appschools/teacherdetail").get("tid"));
        assertEquals("物理教研组", text(teacher, R.id.txt_detail));
    }

    // [14] an unbought live lesson lists its sessions, and a session asks to buy.
    @Test
    public void anUnboughtLiveLessonListsSessionsAndAsksToBuy() throws Exception {
        unboughtLesson("52");
        reply("v2/applesson/liveDetailList", "[{\"vid\":\"l1\",\"title\":\"第一次直播\",\"live_status\":\"2\"},"
                + "{\"vid\":\"l2\",\"title\":\"第二次直播\",\"live_status\":\"0\"}]");
        Activity detail = openFromTheLessonsTab();
        assertEquals(LessonLiveDetailActivity.class, detail.getClass());
        View root = detail.getWindow().getDecorView();
        await(() -> "直播".equals(text(detail, R.id.txt_lesson_cls)) && find(root, "第二次直播") != null);
        tap(row(root, "第二次直播"));
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "购买后即可观看"));
    }

    /**
     * Reads the resource id the collect button's drawable was created from, so waits can compare
     * it with R.drawable ids.
     */
    private static int collectIcon(Activity detail) {
        return shadowOf(((ImageView) detail.findViewById(R.id.btn_collect)).getDrawable()).getCreatedFromResId();
    }

    // [18] the lesson page shows whether the lesson is collected, and un-collects and collects it.
    @Test
    public void theLessonPageUncollectsAndCollects() throws Exception {
        unboughtLesson("26");
        // status 1 marks the lesson as collected, so the page first shows the collected icon.
        reply("v2/applesson/iscollection", "{\"status\":1}");
        Activity detail = openFromTheLessonsTab();
        await(() -> collectIcon(detail) == R.drawable.icon_lesson_collect);
        assertEquals("203", fields("v2/applesson/iscollection").get("lid"));

        // Each tap sends collectsub with type_id 1 for the lesson, and the icon follows the status
        // the server answers.
        reply("v2/appaccount/collectsub", "{\"status\":0}");
        tap(detail.findViewById(R.id.btn_collect));
        await(() -> collectIcon(detail) == R.drawable.icon_lesson_no_collect);
        assertEquals("203", fields("v2/appaccount/collectsub").get("lid"));
        assertEquals("1", fields("v2/appaccount/collectsub").get("type_id"));

        reply("v2/appaccount/collectsub", "{\"status\":1}");
        tap(detail.findViewById(R.id.btn_collect));
        await(() -> collectIcon(detail) == R.drawable.icon_lesson_collect);
    }

    /**
     * Builds one collection entry, for example collected("203", "物理实验精讲") gives an entry with id
     * c203 and an info id of 203; title goes in unescaped, so it must contain no quote or
     * backslash.
     */
    private static String collected(String id, String title) {
        return "{\"id\":\"c" + id + "\",\"info\":{\"id\":\"" + id + "\",\"title\":\"" + title
                + "\",\"teacher\":\"赵老师\",\"photo\":\"\"}}";
    }

    /**
     * Returns the view of the first attached fragment of the given type, failing the test when
     * none is attached.
     */
    private static View tabPage(Activity activity, Class<? extends Fragment> type) {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    // [18] my collections from the Me tab: the video and live tabs list what was collected; a tap opens it.
    @Test
    public void myCollectionsListVideoAndLiveLessonsAndOpenThem() throws Exception {
        // Both entries are in the one reply, and the two tabs request it at the same time with
        // type_id 1 and 3, so each tab is checked for a different title.
        reply("v2/appwstucollect/get_list", "[" + collected("203", "物理实验精讲") + "," + collected("205", "直播答疑课") + "]");
        MainActivity main = Flow.main();
        tap(main.findViewById(R.id.me));
        tap(main.findViewById(R.id.btn_my_collect));
        Activity collect = Flow.next(main);
        awaitRequest("v2/appwstucollect/get_list", "type_id", "1");
        awaitRequest("v2/appwstucollect/get_list", "type_id", "3");
        await(() -> find(tabPage(collect, MyCollectLessonFragment.class), "物理实验精讲") != null);

        ((TabLayout) collect.findViewById(R.id.tabs)).getTabAt(1).select();
        await(() -> find(tabPage(collect, MyCollectBoFragment.class), "直播答疑课") != null);
        // The tap sends the purchase check with the info id 205, not the entry id c205, and
        // BOUGHT_LIVE routes it to the live list screen.
        reply("v2/appaccount/isbuyandislive", BOUGHT_LIVE);
        tap(row(tabPage(collect, MyCollectBoFragment.class), "直播答疑课"));
        assertEquals("205", started(collect, LessonLiveListInfoActivity.class).getStringExtra("lesson_id"));
    }
}
