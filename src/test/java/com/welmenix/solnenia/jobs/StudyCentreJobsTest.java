/*
 * Robolectric tests for the study-centre tab and the screens it opens, run against a stub server
 * that answers from JSON reply files in a per-test temporary folder. Each test writes the replies
 * it needs, opens MainActivity through Flow, then checks views and the request fields the server
 * recorded. The view tree is walked by hand to find coach marks and pagers, list sizes are read
 * from adapters or child counts, and taps move the shadow clock one second ahead before clicking.
 * Reply files can be rewritten mid-test, and the next request to that path picks up the new body.
 */
package com.welmenix.solnenia.jobs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.MonthView;
import com.solnenia.commonView.guide.core.GuideView;
import com.welmenix.solnenia.Flow;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.TestServer;
import com.welmenix.solnenia.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 7–10: the study centre tab, my lessons and lives, my study road, daily sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StudyCentreJobsTest {
    /**
     * JUnit gives each test a fresh folder, so reply files written by one test never reach
     * another.
     */
    @Rule
    public TemporaryFolder replies = new TemporaryFolder();
    /**
     * Set in setUp and read by sent and by the lastRequest calls in every test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each one starts with a new server on an empty reply folder
        // and the state Flow.loggedIn sets up.
        server = TestServer.serve(replies.getRoot());
        Flow.loggedIn(null);
    }

    /**
     * Splices data raw into a returnCode 200 envelope, so data must be valid JSON: reply(p, "[]")
     * writes {"returnCode":200,"msg":"","data":[]}. Failing bodies need TestServer.reply with the
     * full envelope.
     */
    private void reply(String path, String data) throws Exception {
        TestServer.reply(replies.getRoot(), path, "{\"returnCode\":200,\"msg\":\"\",\"data\":" + data + "}");
    }

    /**
     * Moving the clock a second first keeps two taps in a row from landing on the same instant;
     * Flow.settle runs before the caller asserts.
     */
    private static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        Flow.settle();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so each start is seen once;
     * the result is the class name relative to the package, such as
     * ".ui.activity.me.SignActivity", or null when nothing was started.
     */
    private static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    /**
     * Relies on the study tab being the first fragment the main activity's manager holds.
     */
    private static View studyTab(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().get(0).getView();
    }

    /**
     * For a RecyclerView the adapter's item count is used, which includes items not yet laid out;
     * any other list must be a ViewGroup, counted by its children.
     */
    private static int count(View root, int section, int list) {
        View view = root.findViewById(section).findViewById(list);
        return view instanceof RecyclerView ? ((RecyclerView) view).getAdapter().getItemCount() : ((ViewGroup) view).getChildCount();
    }

    /**
     * Counts the adapter's data list rather than getItemCount, so extra rows the adapter adds,
     * such as a load-more footer, are left out.
     */
    private static int rows(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Depth-first search returning the first GuideView or null; the loop condition rechecks
     * instanceof, so leaf views end at once.
     */
    private static GuideView guide(View view) {
        if (view instanceof GuideView) return (GuideView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            GuideView found = guide(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Keeps one entry per recorded request to path, in order, with duplicates, and null where a
     * request lacks the field.
     */
    private List<String> sent(String path, String field) {
        List<String> values = new ArrayList<>();
        for (StubServer.Request request : server.requests()) {
            if (request.path.equals(path)) values.add(request.fields.get(field));
        }
        return values;
    }

    /**
     * Item slids and titles count up from `from`: lessons(2, 700) gives slids "700" and "701".
     * Every item carries expiretime 9999999999, which the my-lessons test expects shown as 永久.
     */
    private static String lessons(int n, int from) {
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < n; i++) {
            items.append(i == 0 ? "[" : ",").append("{\"slid\":\"").append(from + i).append("\",\"title\":\"课").append(from + i)
                    .append("\",\"study_rate\":30,\"video_title\":\"第一讲\",\"expiretime\":\"9999999999\",\"live_status\":\"1\"}");
        }
        return items.append("]").toString();
    }

    // [7] The default tab from the sample data: each section filled, the taps going on, the guide once.
    @Test
    public void studyTabFillsItsSectionsAndItsTapsGoOn() throws Exception {
        // The opening check answers not bought, and every opened lesson can later be identified by
        // the lid it sent here.
        reply("v2/appaccount/isbuyandislive", "{\"isbuy\":0,\"islive\":\"51\"}");
        reply("v2/lessonpkg/exist", "{\"is_existed\":1}");
        MainActivity main = Flow.main();
        View tab = studyTab(main);
        // Searched across the whole window's decor view rather than only the tab.
        GuideView marks = guide(main.getWindow().getDecorView());
        assertTrue("coach marks on the first start", marks != null);
        long now = android.os.SystemClock.uptimeMillis();
        // A down and an up at the same point and time form one tap on the coach marks; after
        // settling they are gone.
        marks.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        marks.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        Flow.settle();
        assertNull(guide(main.getWindow().getDecorView()));
        assertEquals("1", text(tab, R.id.txt_message_no));
        assertEquals(2, count(tab, R.id.view_study_trail, R.id.con_item));
        assertEquals(2, count(tab, R.id.con_study_centre_lesson, R.id.con_lesson_item_list));
        assertEquals(1, count(tab, R.id.con_study_centre_live, R.id.con_live_item_list));
        assertTrue(!shown(tab, R.id.con_study_centre_school_today_live) && !shown(tab, R.id.con_select_lesson));
        assertEquals(1, count(tab, R.id.con_study_centre_school_class, R.id.rv_class_list));
        for (int grid : new int[]{R.id.view_try_see_lesson_list, R.id.view_free_lesson_list, R.id.view_recommond_lesson_list}) {
            assertEquals(4, count(tab, grid, R.id.rv_lesson));
        }
        // Compared as sets, so the three grids may request types 1, 2 and 3 in any order and more
        // than once.
        assertEquals(new HashSet<>(Arrays.asList("1", "2", "3")), new HashSet<>(sent("v2/appschools/lessons", "type")));
        assertTrue(sent("v2/lessonpkg/index", "app_recommend").contains("1"));
        assertEquals(2, count(tab, R.id.view_recommond_lessonpkg, R.id.rv_recommend_lessonpkg));

        // The second lesson row is tapped; the lid sent to the buy check, 202, proves which item
        // opened.
        tap(((ViewGroup) tab.findViewById(R.id.con_lesson_item_list)).getChildAt(1));
        assertEquals(".ui.activity.lesson.LessonVideoDetailActivity", started(main));
        assertEquals("202", server.lastRequest("v2/appaccount/isbuyandislive").fields.get("lid"));
        tap(((RecyclerView) tab.findViewById(R.id.view_free_lesson_list).findViewById(R.id.rv_lesson)).getChildAt(2));
        assertEquals(".ui.activity.lesson.LessonVideoDetailActivity", started(main));
        assertEquals("203", server.lastRequest("v2/appaccount/isbuyandislive").fields.get("lid"));
        // The banner's first child is a RecyclerView whose first child is the visible page.
        tap(((RecyclerView) ((ViewGroup) tab.findViewById(R.id.cb_banner)).getChildAt(0)).getChildAt(0));
        assertEquals("201", server.lastRequest("v2/appaccount/isbuyandislive").fields.get("lid"));
        assertEquals(".ui.activity.lesson.LessonVideoDetailActivity", started(main));
        tap(((RecyclerView) tab.findViewById(R.id.rv_recommend_lessonpkg)).getChildAt(0));
        assertEquals(".ui.activity.lessonpkg.LessonpkgInfoActivity", started(main));
        assertEquals("61", server.lastRequest("v2/lessonpkg/exist").fields.get("pkg_id"));
        tap(tab.findViewById(R.id.btn_sign));
        assertEquals(".ui.activity.me.SignActivity", started(main));
        tap(tab.findViewById(R.id.btn_message));
        assertEquals(".ui.activity.me.MyMessageActivity", started(main));
        tap(tab.findViewById(R.id.view_recommond_lessonpkg).findViewById(R.id.btn_more));
        // The packages' more button switches the main pager to page 2 instead of starting an
        // activity.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());

        // A second MainActivity in the same test shows no coach marks, so the shown-once state
        // outlives the first activity.
        MainActivity again = Flow.main();
        assertNull("coach marks only once", guide(again.getWindow().getDecorView()));
    }

    // [7] What the sections make of other replies: no own lives or lessons, empty grids, failures, bought and delisted items.
    @Test
    public void studyTabSectionsFollowTheirReplies() throws Exception {
        // No own lives or videos, plus two school sessions, one with live_status 0 and one with 1.
        reply("v2/appschools/lives", "{\"lives\":[],\"videos\":[],\"school\":[{\"slid\":\"302\",\"title\":\"班会\",\"live_status\":\"0\",\"live_time\":1797840000,\"end_time\":1797843600},"
                + "{\"slid\":\"303\",\"title\":\"班会\",\"live_status\":\"1\",\"live_time\":1797840000,\"end_time\":1797843600}]}");
        // hasmsg 150 is expected as "99+", so counts over 99 are capped in the badge.
        reply("v2/appaccount/tips", "{\"todayhassigned\":1,\"hasmsg\":150,\"todayhaslive\":0}");
        reply("appExam/class_list", "[]");
        // Written directly because reply only builds returnCode 200 envelopes; this failure hides
        // the packages section.
        TestServer.reply(replies.getRoot(), "v2/lessonpkg/index", "{\"returnCode\":500,\"msg\":\"维护中\",\"data\":null}");
        // Bought, so tapping the second school session opens its list page with lesson_id 303.
        reply("v2/appaccount/isbuyandislive", "{\"isbuy\":1,\"islive\":\"52\"}");
        MainActivity main = Flow.main();
        View tab = studyTab(main);
        assertEquals("99+", text(tab, R.id.txt_message_no));
        assertEquals(2, count(tab, R.id.con_study_centre_school_today_live, R.id.con_live_item_list));
        assertTrue(shown(tab, R.id.con_select_lesson));
        assertTrue(!shown(tab, R.id.con_study_centre_lesson) && !shown(tab, R.id.con_study_centre_live));
        assertTrue(!shown(tab, R.id.con_study_centre_school_class) && !shown(tab, R.id.view_recommond_lessonpkg));

        tap(((ViewGroup) tab.findViewById(R.id.con_study_centre_school_today_live).findViewById(R.id.con_live_item_list)).getChildAt(1));
        Intent bought = shadowOf(main).getNextStartedActivity();
        assertEquals(".ui.activity.lesson.LessonLiveListInfoActivity", bought.getComponent().getShortClassName());
        assertEquals("303", bought.getStringExtra("lesson_id"));

        // Second pass: empty lesson grids and a delisted package.
        reply("v2/appschools/lessons", "{\"page\":1,\"count\":0,\"data\":[]}");
        reply("v2/lessonpkg/exist", "{\"is_existed\":0}");
        // Reply files live at path plus ".json"; deleting this one takes away the failing reply,
        // so the packages list has a row to tap.
        new java.io.File(replies.getRoot(), "v2/lessonpkg/index.json").delete();
        main = Flow.main();
        tab = studyTab(main);
        assertTrue(!shown(tab, R.id.view_try_see_lesson_list) && !shown(tab, R.id.view_free_lesson_list) && !shown(tab, R.id.view_recommond_lesson_list));
        tap(((RecyclerView) tab.findViewById(R.id.rv_recommend_lessonpkg)).getChildAt(0));
        // is_existed 0 gives the 课程已下架 toast and starts nothing.
        assertEquals("课程已下架", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // [8] My studying lessons and my lives: paged, load more, pull to refresh, a tap opens the lesson.
    @Test
    public void myLessonsAndLivesPageRefreshAndOpen() throws Exception {
        // Twelve studying lessons and three lives, numbered from 500 and 600.
        reply("v2/applesson/my_lesson_studying_new", lessons(12, 500));
        reply("v2/applesson/my_line_new", lessons(3, 600));
        reply("v2/appaccount/isbuyandislive", "{\"isbuy\":0,\"islive\":\"51\"}");
        MainActivity main = Flow.main();
        View tab = studyTab(main);
        tap(tab.findViewById(R.id.con_study_centre_lesson).findViewById(R.id.btn_more_lesson));
        // Flow.next gives the activity that main started.
        Activity mine = Flow.next(main);
        RecyclerView list = mine.findViewById(R.id.recylerview);
        assertEquals(12, rows(list));
        assertEquals("永久", text(list.getChildAt(0), R.id.txt_expiry_date));
        // Scrolling to the last item triggers load more; the same reply is served again for page
        // 2, so 12 rows become 24.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Flow.settle();
        assertEquals("2", server.lastRequest("v2/applesson/my_lesson_studying_new").fields.get("page"));
        assertEquals(24, rows(list));
        reply("v2/applesson/my_lesson_studying_new", lessons(2, 700));
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(mine.findViewById(R.id.recylerview).getParent(), "mListener")).onRefresh();
        Flow.settle();
        assertEquals("1", server.lastRequest("v2/applesson/my_lesson_studying_new").fields.get("page"));
        assertEquals(2, rows(list));
        // The second row is lesson 701, the lid the buy check must receive.
        tap(list.getChildAt(1).findViewById(R.id.content_view));
        assertEquals("701", server.lastRequest("v2/appaccount/isbuyandislive").fields.get("lid"));
        assertEquals(".ui.activity.lesson.LessonVideoDetailActivity", started(mine));

        tap(tab.findViewById(R.id.con_study_centre_live).findViewById(R.id.btn_more_live));
        Activity lives = Flow.next(main);
        list = lives.findViewById(R.id.recylerview);
        assertEquals(3, rows(list));
        assertEquals("正在直播", text(list.getChildAt(0), R.id.txt_time));
        // Three lives make a short page, so scrolling to the end sends no second request and only
        // page "1" is recorded.
        list.scrollToPosition(2);
        Flow.settle();
        assertEquals("a short page ends the list", java.util.Collections.singletonList("1"), sent("v2/applesson/my_line_new", "page"));
        tap(list.getChildAt(2).findViewById(R.id.content_view));
        assertEquals("602", server.lastRequest("v2/appaccount/isbuyandislive").fields.get("lid"));
    }

    // [9] My study road: the year's total and per-lesson times (a year of over 596 hours too), then the day tab with no list.
    @Test
    public void studyRoadShowsTotalsAndTimelinePerTab() throws Exception {
        // Totals traced: 2165400 s / 3600 = 601.5 hours; 3725 s shows as 1H, 1675 s (27.9 min) as
        // 27M, 2160000 s as 600H.
        reply("v2/appuserinfo/study", "{\"seconds\":2165400,\"list\":[{\"id\":1,\"seconds\":3725,\"title\":\"数学\"},{\"id\":2,\"seconds\":1675,\"title\":\"英语\"},"
                + "{\"id\":3,\"seconds\":2160000,\"title\":\"制图\"}]}");
        MainActivity main = Flow.main();
        tap(studyTab(main).findViewById(R.id.btn_more_study_trail));
        FragmentActivity road = (FragmentActivity) Flow.next(main);
        // Fragment 0 is the year tab, whose load sends type "year".
        View year = road.getSupportFragmentManager().getFragments().get(0).getView();
        assertTrue(sent("v2/appuserinfo/study", "type").contains("year"));
        assertEquals("今年学习时长 601.5小时", text(year, R.id.txt_total_time_info) + " " + text(year, R.id.txt_total_time) + text(year, R.id.txt_unit));
        RecyclerView rows = year.findViewById(R.id.rv_list);
        assertEquals("数学 时长:1H", text(rows.getChildAt(0), R.id.txt_title) + " " + text(rows.getChildAt(0), R.id.txt_time));
        assertEquals("英语 时长:27M", text(rows.getChildAt(1), R.id.txt_title) + " " + text(rows.getChildAt(1), R.id.txt_time));
        assertEquals("制图 时长:600H", text(rows.getChildAt(2), R.id.txt_title) + " " + text(rows.getChildAt(2), R.id.txt_time));

        // The next load answers zero seconds with no list; pager item 2 is the day tab, which
        // sends type "day" and shows 0 hours.
        reply("v2/appuserinfo/study", "{\"seconds\":0}");
        ((ViewPager) road.findViewById(R.id.vp_study_road)).setCurrentItem(2);
        Flow.settle();
        View day = road.getSupportFragmentManager().getFragments().get(2).getView();
        assertEquals("day", server.lastRequest("v2/appuserinfo/study").fields.get("type"));
        assertEquals("今日学习时长 0小时", text(day, R.id.txt_total_time_info) + " " + text(day, R.id.txt_total_time) + text(day, R.id.txt_unit));
    }

    /**
     * The same depth-first search as guide, used to reach the calendar's month pager.
     */
    private static ViewPager pager(View view) {
        if (view instanceof ViewPager) return (ViewPager) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager found = pager(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Finds the month page whose left edge equals the pager's scroll offset, the one in view,
     * draws it on a 720x720 bitmap and counts circles drawn; signdays [1,2,3] gives 3. Returns -1
     * when no page lines up.
     */
    private static int marks(Activity sign) {
        ViewPager months = pager(sign.findViewById(R.id.view_calendar));
        for (int i = 0; i < months.getChildCount(); i++) {
            MonthView month = (MonthView) months.getChildAt(i);
            if (month.getLeft() != months.getScrollX()) continue;
            Canvas canvas = new Canvas(Bitmap.createBitmap(720, 720, Bitmap.Config.ARGB_8888));
            month.draw(canvas);
            return shadowOf(canvas).getCirclePaintHistoryCount();
        }
        return -1;
    }

    // [10] Daily sign-in: the month's signed days and streak, the sign button and its result; signed already, no second sign.
    @Test
    public void signInMarksTheMonthAndSigns() throws Exception {
        reply("v2/appaccount/signhistory", "{\"todayhassigned\":0,\"signdays\":[1,2,3],\"signdayno\":3}");
        reply("v2/appaccount/sign", "{\"status\":1}");
        MainActivity main = Flow.main();
        tap(studyTab(main).findViewById(R.id.btn_sign));
        Activity sign = Flow.next(main);
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from zero, hence the +1 in the expected title.
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", text(sign.getWindow().getDecorView(), R.id.txt_month));
        Calendar first = Calendar.getInstance();
        // clear() zeroes every field, so the value is local midnight on the first of the month;
        // the app must send it in epoch seconds.
        first.clear();
        first.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1);
        assertEquals(String.valueOf(first.getTimeInMillis() / 1000), server.lastRequest("v2/appaccount/signhistory").fields.get("month"));
        assertEquals("3天", text(sign.getWindow().getDecorView(), R.id.txt_sign_day));
        assertEquals(3, marks(sign));

        // Replaced before the tap, so the history reloaded after signing shows four days and four
        // circles.
        reply("v2/appaccount/signhistory", "{\"todayhassigned\":1,\"signdays\":[1,2,3,4],\"signdayno\":4}");
        // Clearing lets lastRequest see only requests made after this point.
        server.clearRequests();
        tap(sign.findViewById(R.id.btn_sign));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertEquals("4天", text(sign.getWindow().getDecorView(), R.id.txt_sign_day));
        assertEquals(4, marks(sign));
        server.clearRequests();
        // The history now answers todayhassigned 1, so a second tap must send no sign request.
        tap(sign.findViewById(R.id.btn_sign));
        assertNull("signed today: nothing sent", server.lastRequest("v2/appaccount/sign"));
    }
}
