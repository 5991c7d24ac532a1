package com.welmenix.solnenia.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solnenia.commonutil.SpUtils;
import com.welmenix.solnenia.AppState;
import com.welmenix.solnenia.Flow;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.TestServer;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.tool.OpenLessonTool;
import com.welmenix.solnenia.ui.activity.BaseMainActivity;
import com.welmenix.solnenia.ui.activity.MainActivity;
import com.welmenix.solnenia.ui.activity.account.LoginActivity;
import com.welmenix.solnenia.ui.activity.lesson.LessonLiveDetailActivity;
import com.welmenix.solnenia.ui.activity.lesson.LessonLiveListInfoActivity;
import com.welmenix.solnenia.ui.activity.lesson.LessonVideoDetailActivity;
import com.welmenix.solnenia.ui.activity.lesson.LessonVideoListInfoActivity;
import com.welmenix.solnenia.ui.activity.lesson.SearchActivity;
import com.welmenix.solnenia.ui.fragment.lesson.TotalLessonFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 11–14 and 18: browse, search, open, preview and collect lessons, from the program's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LessonJobsTest {
    private static final String BOUGHT_LIVE = "{\"isbuy\":1,\"islive\":\"52\"}";
    private static final String OPEN_VIDEO = "{\"isbuy\":0,\"islive\":\"26\"}";

    @Rule
    public TemporaryFolder replies = new TemporaryFolder();
    private File dir;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        System.out.println("TIME setup " + System.currentTimeMillis());
        dir = replies.getRoot();
        server = TestServer.serve(dir);
        Flow.loggedIn(null);
        AppState.pendingCount = 0;
        // the app's one fast-click clock outlives a test, while the system clock starts again
        java.lang.reflect.Field last = com.solnenia.commonutil.ClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE);
    }

    private void reply(String path, String json) throws Exception {
        TestServer.reply(dir, path, "{\"returnCode\":200,\"msg\":\"\",\"data\":" + json + "}");
    }

    private Map<String, String> fields(String path) {
        StubServer.Request request = server.lastRequest(path);
        assertNotNull("no request to " + path, request);
        return request.fields;
    }

    /** A list of lessons as the list and search replies give them, ids from first on. */
    private static String lessons(int first, int count, String cid) {
        StringBuilder json = new StringBuilder("[");
        for (int i = first; i < first + count; i++) {
            json.append(i > first ? "," : "").append("{\"id\":\"").append(i).append("\",\"title\":\"课").append(i)
                    .append("\",\"price\":9.0,\"photo\":\"\",\"teacher\":\"王老师\",\"cid\":\"").append(cid).append("\",\"trail\":1}");
        }
        return json.append("]").toString();
    }

    /** A user's tap, past the app's shared fast-click window. */
    private static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap whose requests are answered before the test goes on. */
    private static void tapAndSettle(View view) {
        tap(view);
        Flow.settle();
    }

    private static void tapRow(ListView list, int position) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        shadowOf(list).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapRowAndSettle(ListView list, int position) {
        tapRow(list, position);
        Flow.settle();
    }

    /** The clickable row that shows the text. */
    private static View row(View root, String text) {
        View view = find(root, text);
        assertNotNull("nothing shows " + text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** MainActivity from the launcher with its lessons tab shown. */
    private View lessonsTab(MainActivity main) {
        tapAndSettle(main.findViewById(R.id.lesson));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TotalLessonFragment) return f.getView();
        }
        throw new AssertionError("no lessons tab");
    }

    private static RecyclerView grid(View tab) {
        return (RecyclerView) ((ViewGroup) ((ViewGroup) tab.findViewById(R.id.dropDownMenu)).getChildAt(2)).getChildAt(0);
    }

    private static void openDropDown(View tab, int index) {
        ViewGroup bar = (ViewGroup) ((ViewGroup) tab.findViewById(R.id.dropDownMenu)).getChildAt(0);
        tap(bar.getChildAt(index));
    }

    private static TextView dropDownTab(View tab, int index) {
        ViewGroup bar = (ViewGroup) ((ViewGroup) tab.findViewById(R.id.dropDownMenu)).getChildAt(0);
        return (TextView) ((ViewGroup) bar.getChildAt(index)).getChildAt(0);
    }

    // [11] + [13]: the lessons tab lists the lessons in two columns; a tap checks the lesson and opens it.
    @Test
    public void lessonsTabListsLessonsAndATapOpensTheChosenOne() throws Exception {
        detailReplies("26");
        MainActivity main = Flow.main();
        View tab = lessonsTab(main);
        RecyclerView grid = grid(tab);
        assertEquals(4, grid.getAdapter().getItemCount());
        assertNotNull(find(grid, "物理实验精讲"));
        Map<String, String> query = fields("v2/appshowinfo/list_course");
        assertEquals("1", query.get("page"));
        assertEquals("0", query.get("sort"));
        assertNull(query.get("ctype"));

        tapAndSettle(grid.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("203", fields("v2/appaccount/isbuyandislive").get("lid"));
        Activity detail = Flow.next(main);
        assertEquals(LessonVideoDetailActivity.class, detail.getClass());
        assertEquals("物理实验精讲", text(detail, R.id.txt_lesson_name));
    }

    private static ViewGroup popup(View tab, int index) {
        ViewGroup container = (ViewGroup) ((ViewGroup) tab.findViewById(R.id.dropDownMenu)).getChildAt(2);
        return (ViewGroup) ((ViewGroup) container.getChildAt(2)).getChildAt(index);
    }

    // [11] the sort and the three-level category tree: each choice reloads page 1 with its field.
    @Test
    public void sortAndCategoryChoicesReloadTheGrid() throws Exception {
        View tab = lessonsTab(Flow.main());
        openDropDown(tab, 1);
        ViewGroup tree = popup(tab, 1);
        tapRow(tree.findViewById(R.id.lv_left), 1);
        tapRow(tree.findViewById(R.id.lv_center), 1);
        assertEquals(3, ((ListView) tree.findViewById(R.id.lv_right)).getCount());
        server.clearRequests();
        tapRowAndSettle(tree.findViewById(R.id.lv_right), 1);
        assertEquals("111", fields("v2/appshowinfo/list_course").get("ctype"));
        assertEquals("1", fields("v2/appshowinfo/list_course").get("page"));
        assertEquals("必修一", dropDownTab(tab, 1).getText().toString());

        openDropDown(tab, 1);
        tapRowAndSettle(tree.findViewById(R.id.lv_left), 2);
        assertEquals("2", fields("v2/appshowinfo/list_course").get("ctype"));
        assertEquals("初中", dropDownTab(tab, 1).getText().toString());

        openDropDown(tab, 0);
        tapAndSettle(popup(tab, 0).getChildAt(1));
        assertEquals("1", fields("v2/appshowinfo/list_course").get("sort"));
        assertEquals("2", fields("v2/appshowinfo/list_course").get("ctype"));
        assertEquals("人气排序", dropDownTab(tab, 0).getText().toString());
    }

    // [11] the filter: each bit the user sets goes into the request and AppState, and reset clears them.
    @Test
    public void filterBitsSetAndClearedReloadTheGrid() throws Exception {
        View tab = lessonsTab(Flow.main());
        openDropDown(tab, 2);
        ViewGroup filter = popup(tab, 2);
        filter.findViewById(R.id.rb_select_live).performClick();
        filter.findViewById(R.id.cb_already_buy).performClick();
        filter.findViewById(R.id.cb_not_all).performClick();
        tapAndSettle(filter.findViewById(R.id.btn_sure));
        assertEquals(4 | 2 | 32, AppState.pendingCount);
        Map<String, String> query = fields("v2/appshowinfo/list_course");
        assertEquals("52", query.get("cid"));
        assertEquals("1", query.get("tid"));
        assertEquals("1", query.get("trail"));
        assertEquals("0", query.get("recommend"));
        assertEquals(0xFF2E8CF0, dropDownTab(tab, 2).getCurrentTextColor());

        openDropDown(tab, 2);
        filter.findViewById(R.id.rb_select_video).performClick();
        filter.findViewById(R.id.cb_already_buy).performClick();
        filter.findViewById(R.id.cb_free).performClick();
        tapAndSettle(filter.findViewById(R.id.btn_sure));
        assertEquals(8 | 16 | 32, AppState.pendingCount);
        query = fields("v2/appshowinfo/list_course");
        assertEquals("26", query.get("cid"));
        assertNull(query.get("tid"));
        assertEquals("1", query.get("recommend"));

        openDropDown(tab, 2);
        tap(filter.findViewById(R.id.btn_clean));
        tapAndSettle(filter.findViewById(R.id.btn_sure));
        assertEquals(0, AppState.pendingCount);
        query = fields("v2/appshowinfo/list_course");
        assertNull(query.get("cid"));
        assertEquals("0", query.get("trail"));
        assertEquals("0", query.get("recommend"));
        assertEquals(0xFF333333, dropDownTab(tab, 2).getCurrentTextColor());
    }

    // [11] paging: a full page of 10 asks for the next when the last row shows; a short page ends it.
    @Test
    public void aFullPageLoadsTheNextWhenScrolledToTheEnd() throws Exception {
        reply("v2/appshowinfo/list_course", lessons(1, 10, "26"));
        View tab = lessonsTab(Flow.main());
        RecyclerView grid = grid(tab);
        assertEquals(10, grid.getAdapter().getItemCount());
        reply("v2/appshowinfo/list_course", lessons(11, 3, "52"));
        grid.smoothScrollToPosition(9);
        Flow.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Flow.settle();
        assertEquals("2", fields("v2/appshowinfo/list_course").get("page"));
        assertEquals(13, grid.getAdapter().getItemCount());

        server.clearRequests();
        grid.smoothScrollToPosition(12);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Flow.settle();
        assertNull(server.lastRequest("v2/appshowinfo/list_course"));
    }

    // [12] search from the lessons tab: an empty keyword is refused, a keyword lists its lessons page by page,
    // a result opens its lesson, and the keyword is kept in the history the next search screen shows.
    @Test
    public void searchFindsLessonsPagesOpensOneAndKeepsTheKeyword() throws Exception {
        MainActivity main = Flow.main();
        tap(lessonsTab(main).findViewById(R.id.btn_find));
        ActivityController<SearchActivity> controller =
                Robolectric.buildActivity(SearchActivity.class, started(main, SearchActivity.class)).setup();
        SearchActivity search = controller.get();
        EditText input = search.findViewById(R.id.search_key);
        tap(search.findViewById(R.id.cancel));
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("v2/appshowinfo/list_course_search"));

        reply("v2/appshowinfo/list_course_search", "{\"sum\":13,\"datainfo\":" + lessons(301, 12, "26") + "}");
        input.setText("数学");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Flow.settle();
        Map<String, String> query = fields("v2/appshowinfo/list_course_search");
        assertEquals("数学", query.get("kw"));
        assertEquals("1", query.get("page"));
        assertEquals("共找到13门相关课程", text(search, R.id.num));
        RecyclerView results = search.findViewById(R.id.rv_search);
        assertNotNull(find(results, "课301"));

        reply("v2/appshowinfo/list_course_search", "{\"sum\":13,\"datainfo\":" + lessons(313, 1, "52") + "}");
        results.scrollToPosition(results.getAdapter().getItemCount() - 1);
        Flow.settle();
        assertEquals("2", fields("v2/appshowinfo/list_course_search").get("page"));
        results.scrollToPosition(results.getAdapter().getItemCount() - 1);
        Flow.settle();
        assertNotNull(find(results, "课313"));

        reply("v2/appaccount/isbuyandislive", OPEN_VIDEO);
        results.scrollToPosition(0);
        Flow.settle();
        tapAndSettle(results.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("301", fields("v2/appaccount/isbuyandislive").get("lid"));
        started(search, LessonVideoDetailActivity.class);

        controller.pause().stop().destroy();
        assertEquals("[\"数学\"]", SpUtils.get(search, "search_key", ""));
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Flow.settle();
        server.clearRequests();
        tapAndSettle(row(again.getWindow().getDecorView(), "数学"));
        assertEquals("数学", ((EditText) again.findViewById(R.id.search_key)).getText().toString());
        assertEquals("数学", fields("v2/appshowinfo/list_course_search").get("kw"));
    }

    // [13] the purchase check routes: bought lessons to their list screens (with the video), others to detail.
    @Test
    public void theBoughtAndLiveCheckRoutesToFourScreens() throws Exception {
        long t0 = System.currentTimeMillis();
        MainActivity main = Flow.main();
        System.out.println("TIME main " + (System.currentTimeMillis() - t0));
        Object[][] routes = {
                {BOUGHT_LIVE, LessonLiveListInfoActivity.class, "v7"},
                {"{\"isbuy\":0,\"islive\":\"52\"}", LessonLiveDetailActivity.class, null},
                {"{\"isbuy\":1,\"islive\":\"26\"}", LessonVideoListInfoActivity.class, "v7"},
                {OPEN_VIDEO, LessonVideoDetailActivity.class, null}};
        for (Object[] route : routes) {
            reply("v2/appaccount/isbuyandislive", (String) route[0]);
            new OpenLessonTool(main).setLessonId("201").setVideoId("v7").openLesson();
            Flow.settle();
            Intent intent = started(main, (Class<?>) route[1]);
            assertEquals("201", intent.getStringExtra("lesson_id"));
            assertEquals(route[2], intent.getStringExtra("video_id"));
        }
        System.out.println("TIME end " + (System.currentTimeMillis() - t0));
    }

    // [13] no screen opens without log-in or when the server refuses the check; a later try goes through.
    @Test
    public void openingNeedsLogInAndAnAnswer() throws Exception {
        MainActivity main = Flow.main();
        OpenLessonTool tool = new OpenLessonTool(main).setLessonId("201");
        tool.openLesson();
        Flow.settle();
        assertNull(shadowOf(main).getNextStartedActivity());

        UserSessionManager.getInstance().clearSession();
        tool.openLesson();
        Flow.settle();
        assertEquals("请登录!", ShadowToast.getTextOfLatestToast());
        started(main, LoginActivity.class);
        server.clearRequests();

        Flow.loggedIn(null);
        reply("v2/appaccount/isbuyandislive", OPEN_VIDEO);
        tool.openLesson();
        Flow.settle();
        started(main, LessonVideoDetailActivity.class);
    }

    // [13] the link uschool://openlesson?lid= handed to the main screen opens the lesson the same way.
    @Test
    public void theOpenLessonLinkOpensTheLesson() throws Exception {
        Flow.main();
        reply("v2/appaccount/isbuyandislive", BOUGHT_LIVE);
        Intent push = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(BaseMainActivity.Ra, "uschool://openlesson?lid=204");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        Flow.settle();
        assertEquals("204", fields("v2/appaccount/isbuyandislive").get("lid"));
        assertEquals("204", started(main, LessonLiveListInfoActivity.class).getStringExtra("lesson_id"));
    }

    private void detailReplies(String cls) throws Exception {
        reply("v2/appaccount/isbuyandislive", "{\"isbuy\":0,\"islive\":\"" + cls + "\"}");
        reply("v2/applesson/lessondetail", "{\"lid\":\"203\",\"title\":\"物理实验精讲\",\"photo\":\"\",\"buy_count\":12,"
                + "\"price\":99.0,\"limits_to_day\":0,\"teacher\":[{\"tid\":7,\"tname\":\"赵老师\",\"thead\":\"\"}]}");
        reply("v2/applesson/iscollection", "{\"status\":0}");
    }

    /** From the start: the lessons tab, a tap on 物理实验精讲, the screen the check routes to. */
    private Activity openFromTheLessonsTab() {
        MainActivity main = Flow.main();
        tapAndSettle(grid(lessonsTab(main)).findViewHolderForAdapterPosition(2).itemView);
        return Flow.next(main);
    }

    // [14] preview an unbought video lesson: detail, the course-info page, trial items play and end in
    // the buy tip, others ask to buy; the teacher chip, buy now and the cart.
    @Test
    public void anUnboughtVideoLessonPreviewsTrialsAndOffersToBuy() throws Exception {
        detailReplies("26");
        reply("v2/applesson/vchapter", "[{\"vcid\":1,\"vcname\":\"第一章\",\"vcvideo\":["
                + "{\"vid\":\"v1\",\"title\":\"试看一节\",\"vtime\":\"10:00\",\"video_polyv_id\":\"p1\",\"show_type\":0},"
                + "{\"vid\":\"v2\",\"title\":\"第二节\",\"vtime\":\"12:00\",\"video_polyv_id\":\"p2\",\"show_type\":1}]}]");
        reply("apporder/buy_now", "{\"uid\":\"1001\",\"jifen\":0,\"lesson_detail\":[]}");
        reply("apporder/in_cart", "{}");
        reply("v2/appschools/teacherdetail", "{\"tname\":\"赵老师\",\"content\":\"物理教研组\",\"thead\":\"\"}");
        Activity detail = openFromTheLessonsTab();
        assertEquals(LessonVideoDetailActivity.class, detail.getClass());
        assertEquals("已有12人购买", text(detail, R.id.txt_buy_num));
        assertEquals("购买后永久有效", text(detail, R.id.txt_lesson_date));
        assertEquals("视频", text(detail, R.id.txt_lesson_cls));
        assertEquals("203", fields("v2/applesson/vchapter").get("lid"));
        com.welmenix.solnenia.ui.view.common.BaseWebView web = detail.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("h5/course_info?id=203&type=1"));

        View root = detail.getWindow().getDecorView();
        tap(row(root, "试看一节"));
        com.easefun.polyvsdk.video.PolyvVideoView player = detail.findViewById(R.id.polyv_video_view);
        assertTrue(player.isPlaying());
        assertEquals("试看一节", text(detail, R.id.txt_video_lesson_name));
        player.seekTo(58000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof com.welmenix.solnenia.ui.dialog.BuyFreeVideoTipDialog && tip.isShowing());
        tap(tip.findViewById(R.id.btn_not_buy));

        tap(row(root, "第二节"));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertNotNull(find(ask.getWindow().getDecorView(), "购买后即可观看"));
        tapAndSettle(ask.findViewById(R.id.btn_custom_dialog_sure));
        assertEquals("203", fields("apporder/buy_now").get("lid"));
        started(detail, com.welmenix.solnenia.ui.activity.order.ConfirmOrderActivity.class);

        tapAndSettle(detail.findViewById(R.id.btn_add_shop_car));
        assertEquals("203", fields("apporder/in_cart").get("lid"));
        assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast());

        tap(row(root, "赵老师"));
        Activity teacher = Flow.next(detail);
        assertEquals("7", fields("v2/appschools/teacherdetail").get("tid"));
        assertEquals("物理教研组", text(teacher, R.id.txt_detail));
    }

    // [14] an unbought live lesson lists its sessions and asks to buy.
    @Test
    public void anUnboughtLiveLessonListsSessionsAndAsksToBuy() throws Exception {
        detailReplies("52");
        reply("v2/applesson/liveDetailList", "[{\"vid\":\"l1\",\"title\":\"第一次直播\",\"live_status\":\"2\"},"
                + "{\"vid\":\"l2\",\"title\":\"第二次直播\",\"live_status\":\"0\"}]");
        Activity detail = openFromTheLessonsTab();
        assertEquals(LessonLiveDetailActivity.class, detail.getClass());
        assertEquals("直播", text(detail, R.id.txt_lesson_cls));
        tap(row(detail.getWindow().getDecorView(), "第二次直播"));
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "购买后即可观看"));
    }

    private static int icon(Activity activity) {
        return shadowOf(((android.widget.ImageView) activity.findViewById(R.id.btn_collect)).getDrawable()).getCreatedFromResId();
    }

    // [18] collect and un-collect from the lesson page.
    @Test
    public void theLessonPageCollectsAndUncollects() throws Exception {
        detailReplies("26");
        Activity detail = openFromTheLessonsTab();
        assertEquals(R.drawable.icon_lesson_no_collect, icon(detail));
        reply("v2/appaccount/collectsub", "{\"status\":1}");
        tapAndSettle(detail.findViewById(R.id.btn_collect));
        assertEquals("203", fields("v2/appaccount/collectsub").get("lid"));
        assertEquals("1", fields("v2/appaccount/collectsub").get("type_id"));
        assertEquals(R.drawable.icon_lesson_collect, icon(detail));
        reply("v2/appaccount/collectsub", "{\"status\":0}");
        tapAndSettle(detail.findViewById(R.id.btn_collect));
        assertEquals(R.drawable.icon_lesson_no_collect, icon(detail));
    }

    private static String collected(String id, String title) {
        return "{\"id\":\"c" + id + "\",\"info\":{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"teacher\":\"赵老师\",\"photo\":\"\"}}";
    }

    // [18] my collections: the video and live tabs list what was collected; a tap opens the lesson.
    @Test
    public void myCollectionsListVideoAndLiveLessonsAndOpenThem() throws Exception {
        reply("v2/appwstucollect/get_list", "[" + collected("203", "物理实验精讲") + "," + collected("204", "化学方程式专题") + "]");
        MainActivity main = Flow.main();
        tap(main.findViewById(R.id.me));
        tap(main.findViewById(R.id.btn_my_collect));
        Activity collect = Flow.next(main);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("v2/appwstucollect/get_list")
                && "1".equals(r.fields.get("type_id"))));
        View root = collect.getWindow().getDecorView();
        assertNotNull(find(root, "化学方程式专题"));

        reply("v2/appwstucollect/get_list", "[" + collected("205", "直播答疑课") + "]");
        ((com.google.android.material.tabs.TabLayout) collect.findViewById(R.id.tabs)).getTabAt(1).select();
        Flow.settle();
        assertEquals("3", fields("v2/appwstucollect/get_list").get("type_id"));
        reply("v2/appaccount/isbuyandislive", BOUGHT_LIVE);
        tapAndSettle(row(root, "直播答疑课"));
        assertEquals("205", fields("v2/appaccount/isbuyandislive").get("lid"));
        started(collect, LessonLiveListInfoActivity.class);
    }
}
