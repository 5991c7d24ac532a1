/*
 * Robolectric tests, on a fixed 360x640 dp xhdpi screen, for the lessons tab grid, its sort,
 * category and filter drop-downs, paging, the search screen, and opening a lesson through the
 * purchase check. The helpers, replies and server come from LessonSteps: each test sets canned
 * replies per endpoint path, drives the UI with taps and scrolls, waits for the expected request,
 * then reads that request's fields and the activities that were started. Several tests call
 * server.clearRequests before a step so that a later wait or null check sees only the requests
 * that step sent.
 */
package com.welmenix.solnenia.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 11–13: the lessons tab, search, and opening a lesson through the purchase check. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LessonJobsTest extends LessonSteps {

    // [11] + [13] the lessons tab lists the lessons two by two; a tap checks the lesson and opens it.
    @Test
    public void lessonsTabListsLessonsAndATapOpensTheChosenOne() throws Exception {
        // The purchase check for the lesson about to be tapped answers with an unbought lesson, so
        // the detail screen opens.
        unboughtLesson("26");
        MainActivity main = Flow.main();
        RecyclerView grid = grid(lessonsTab(main));
        // The grid reply holds four lessons laid out two per row.
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals(2, ((androidx.recyclerview.widget.GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertNotNull(find(grid, "物理实验精讲"));
        // The first load asks for page 1 with sort 0 and leaves out ctype while no category is
        // chosen.
        Map<String, String> query = fields("v2/appshowinfo/list_course");
        assertEquals("1", query.get("page"));
        assertEquals("0", query.get("sort"));
        assertNull(query.get("ctype"));

        // The item at position 2, the third in the grid, is lesson 203, and its title reappears on
        // the detail screen.
        tap(grid.findViewHolderForAdapterPosition(2).itemView);
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("203", fields("v2/appaccount/isbuyandislive").get("lid"));
        Activity detail = Flow.next(main);
        assertEquals(LessonVideoDetailActivity.class, detail.getClass());
        assertEquals("物理实验精讲", text(detail, R.id.txt_lesson_name));
    }

    // [11] the sort and the three-level category tree: each choice reloads page 1 with its field.
    @Test
    public void sortAndCategoryChoicesReloadTheGrid() throws Exception {
        View tab = lessonsTab(Flow.main());
        // Drop-down 1 is the three-level category tree; choosing row 1 on the left and row 1 in
        // the centre fills the right list with three entries.
        openDropDown(tab, 1);
        ViewGroup tree = panel(tab, 1);
        tapRow(tree.findViewById(R.id.lv_left), 1);
        tapRow(tree.findViewById(R.id.lv_center), 1);
        assertEquals(3, ((ListView) tree.findViewById(R.id.lv_right)).getCount());
        // Choosing a leaf reloads from page 1 with that leaf's ctype, 111 here, and puts the
        // leaf's name on the tab.
        tapRow(tree.findViewById(R.id.lv_right), 1);
        awaitRequest("v2/appshowinfo/list_course", "ctype", "111");
        assertEquals("1", fields("v2/appshowinfo/list_course").get("page"));
        assertEquals("必修一", dropDownTab(tab, 1).getText().toString());

        openDropDown(tab, 1);
        // Choosing a left-level row alone is enough: it reloads with ctype 2 and names the tab
        // after that level.
        tapRow(tree.findViewById(R.id.lv_left), 2);
        awaitRequest("v2/appshowinfo/list_course", "ctype", "2");
        assertEquals("初中", dropDownTab(tab, 1).getText().toString());

        openDropDown(tab, 0);
        // The second sort row asks for sort 1, while the ctype 2 chosen before is kept in the same
        // request.
        tap(panel(tab, 0).getChildAt(1));
        awaitRequest("v2/appshowinfo/list_course", "sort", "1");
        assertEquals("2", fields("v2/appshowinfo/list_course").get("ctype"));
        assertEquals("人气排序", dropDownTab(tab, 0).getText().toString());
    }

    // [11] the filter: the bits the user sets (live/video 4/8, free 2, recommended 16, trial 32) go into
    // AppState and the request; reset clears them.
    @Test
    public void filterBitsSetAndClearedReloadTheGrid() throws Exception {
        View tab = lessonsTab(Flow.main());
        openDropDown(tab, 2);
        ViewGroup filter = panel(tab, 2);
        tap(find(filter, "直播"));
        tap(find(filter, "免费"));
        tap(find(filter, "可试看"));
        tap(find(filter, "确定"));
        awaitRequest("v2/appshowinfo/list_course", "cid", "52");
        // 直播 (4), 免费 (2) and 可试看 (32) give 4|2|32 = 38; the request shows this as cid 52, tid 1,
        // trail 1 and recommend 0.
        assertEquals(4 | 2 | 32, AppState.lessonFilter);
        Map<String, String> query = fields("v2/appshowinfo/list_course");
        assertEquals("1", query.get("tid"));
        assertEquals("1", query.get("trail"));
        assertEquals("0", query.get("recommend"));
        // While any filter bit is set the filter tab's text turns 0xFF2E8CF0.
        assertEquals(0xFF2E8CF0, dropDownTab(tab, 2).getCurrentTextColor());

        openDropDown(tab, 2);
        // Starting from 38: 视频 replaces 直播 (4 becomes 8), a second 免费 tap clears bit 2, and 推荐
        // adds 16, so the result is 8|16|32 = 56.
        tap(find(filter, "视频"));
        tap(find(filter, "免费"));
        tap(find(filter, "推荐"));
        tap(find(filter, "确定"));
        awaitRequest("v2/appshowinfo/list_course", "cid", "26");
        assertEquals(8 | 16 | 32, AppState.lessonFilter);
        query = fields("v2/appshowinfo/list_course");
        // With 免费 cleared, tid is left out of the request, and recommend becomes 1.
        assertNull(query.get("tid"));
        assertEquals("1", query.get("recommend"));

        // Requests are cleared first so the wait for trail 0 cannot match an older request.
        server.clearRequests();
        openDropDown(tab, 2);
        tap(find(filter, "重置"));
        tap(find(filter, "确定"));
        awaitRequest("v2/appshowinfo/list_course", "trail", "0");
        // Reset brings the bits to 0: cid is left out, recommend and trail are 0, and the tab text
        // returns to 0xFF333333.
        assertEquals(0, AppState.lessonFilter);
        query = fields("v2/appshowinfo/list_course");
        assertNull(query.get("cid"));
        assertEquals("0", query.get("recommend"));
        assertEquals(0xFF333333, dropDownTab(tab, 2).getCurrentTextColor());
    }

    // [11] paging: a full page of 10 asks for the next when its last row shows; a short page ends it.
    @Test
    public void aFullPageLoadsTheNextWhenScrolledToTheEnd() throws Exception {
        // A full page of 10 rows, which is what makes the grid ask for more once its last row
        // shows.
        reply("v2/appshowinfo/list_course", lessons(1, 10, "26"));
        RecyclerView grid = grid(lessonsTab(Flow.main()));
        assertEquals(10, grid.getAdapter().getItemCount());
        // The next page holds only 3 rows, starting at lesson 11.
        reply("v2/appshowinfo/list_course", lessons(11, 3, "52"));
        grid.smoothScrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> grid.getAdapter().getItemCount() == 13);
        // Scrolling to row 9 asked for page 2, and its 3 rows bring the grid to 13.
        assertEquals("2", fields("v2/appshowinfo/list_course").get("page"));

        // After a short page no further request is expected, so clearing first lets the null check
        // below prove that scrolling to row 12 asked for nothing.
        server.clearRequests();
        grid.smoothScrollToPosition(12);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Flow.settle();
        assertNull(server.lastRequest("v2/appshowinfo/list_course"));
    }

    // [12] search from the lessons tab: an empty keyword is refused, a keyword lists its lessons page by
    // page, a result opens its lesson, and the keyword is kept for the next search screen.
    @Test
    public void searchFindsLessonsPagesOpensOneAndKeepsTheKeyword() throws Exception {
        MainActivity main = Flow.main();
        tap(lessonsTab(main).findViewById(R.id.btn_find));
        // The search screen is built from the intent main started and kept as a controller, so it
        // can be destroyed later to save its keywords.
        ActivityController<SearchActivity> controller =
                Robolectric.buildActivity(SearchActivity.class, started(main, SearchActivity.class)).setup();
        SearchActivity search = controller.get();
        // With the keyword box empty, the search button only shows the keyword prompt.
        tap(search.findViewById(R.id.cancel));
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());

        // sum 13 drives the count text while this first page holds 12 rows, 301 to 312.
        reply("v2/appshowinfo/list_course_search", "{\"sum\":13,\"datainfo\":" + lessons(301, 12, "26") + "}");
        EditText input = search.findViewById(R.id.search_key);
        input.setText("数学");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> "共找到13门相关课程".equals(text(search, R.id.num)));
        Map<String, String> query = fields("v2/appshowinfo/list_course_search");
        assertEquals("数学", query.get("kw"));
        assertEquals("1", query.get("page"));
        RecyclerView results = search.findViewById(R.id.rv_search);
        BaseQuickAdapter<?, ?> found = (BaseQuickAdapter<?, ?>) results.getAdapter();

        reply("v2/appshowinfo/list_course_search", "{\"sum\":13,\"datainfo\":" + lessons(313, 1, "52") + "}");
        // Scrolling to the last loaded row asks for page 2, whose single row, 313, brings the list
        // to the 13 that sum promised.
        results.scrollToPosition(found.getItemCount() - 1);
        await(() -> found.getData().size() == 13);
        assertEquals("2", fields("v2/appshowinfo/list_course_search").get("page"));

        reply("v2/appaccount/isbuyandislive", OPEN_VIDEO);
        results.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The first result is lesson 301, and OPEN_VIDEO routes it to the video detail screen.
        tap(results.findViewHolderForAdapterPosition(0).itemView);
        started(search, LessonVideoDetailActivity.class);
        assertEquals("301", fields("v2/appaccount/isbuyandislive").get("lid"));

        // Destroying the search screen stores the keywords in SpUtils under search_key as a JSON
        // array, here ["数学"].
        controller.pause().stop().destroy();
        assertEquals("[\"数学\"]", SpUtils.get(search, "search_key", ""));
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        server.clearRequests();
        // A new search screen lists the stored keyword; tapping it fills the box and searches
        // again with that keyword.
        tap(row(again.getWindow().getDecorView(), "数学"));
        await(() -> server.lastRequest("v2/appshowinfo/list_course_search") != null);
        assertEquals("数学", fields("v2/appshowinfo/list_course_search").get("kw"));
        assertEquals("数学", ((EditText) again.findViewById(R.id.search_key)).getText().toString());
    }

    // [13] the purchase check routes: bought lessons to their list screens (with the video), others to detail.
    @Test
    public void theBoughtAndLiveCheckRoutesToFourScreens() throws Exception {
        SearchActivity host = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Each row holds the purchase-check answer, the screen it must open, and the video_id that
        // screen must receive; only the two bought routes carry the video id v7 on, the detail
        // routes get null.
        Object[][] routes = {
                {BOUGHT_LIVE, LessonLiveListInfoActivity.class, "v7"},
                {"{\"isbuy\":0,\"islive\":\"52\"}", LessonLiveDetailActivity.class, null},
                {"{\"isbuy\":1,\"islive\":\"26\"}", LessonVideoListInfoActivity.class, "v7"},
                {OPEN_VIDEO, LessonVideoDetailActivity.class, null}};
        for (Object[] route : routes) {
            reply("v2/appaccount/isbuyandislive", (String) route[0]);
            new OpenLessonTool(host).setLessonId("201").setVideoId("v7").openLesson();
            Intent intent = started(host, (Class<?>) route[1]);
            assertEquals("201", intent.getStringExtra("lesson_id"));
            assertEquals(route[2], intent.getStringExtra("video_id"));
        }
    }

    // [13] no screen opens when the server refuses the check or without log-in; a later try goes through.
    @Test
    public void openingNeedsAnAnswerAndLogIn() throws Exception {
        SearchActivity host = Robolectric.buildActivity(SearchActivity.class).setup().get();
        OpenLessonTool tool = new OpenLessonTool(host).setLessonId("201");
        // Writes the full response body itself, with returnCode 500 and the message the app is
        // expected to show as a toast.
        TestServer.reply(replies.getRoot(), "v2/appaccount/isbuyandislive", "{\"returnCode\":500,\"msg\":\"课程已下架\"}");
        tool.openLesson();
        await(() -> "课程已下架".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(host).getNextStartedActivity());

        // With the session cleared, openLesson shows the log-in toast and starts the log-in screen
        // without calling the purchase check.
        UserSessionManager.getInstance().clearSession();
        server.clearRequests();
        tool.openLesson();
        assertEquals("请登录!", ShadowToast.getTextOfLatestToast());
        started(host, LoginActivity.class);
        assertNull(server.lastRequest("v2/appaccount/isbuyandislive"));

        // After logging back in, the same tool object goes through on its next try.
        Flow.loggedIn(null);
        reply("v2/appaccount/isbuyandislive", OPEN_VIDEO);
        tool.openLesson();
        started(host, LessonVideoDetailActivity.class);
    }

    // [13] the link uschool://openlesson?lid= handed to the main screen opens that lesson the same way.
    @Test
    public void theOpenLessonLinkOpensTheLesson() throws Exception {
        reply("v2/appaccount/isbuyandislive", BOUGHT_LIVE);
        // The link is handed to the main screen as its push URL extra; BOUGHT_LIVE routes lesson
        // 204 to the live list screen.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(BaseMainActivity.EXTRA_PUSH_URL, "uschool://openlesson?lid=204");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        assertEquals("204", started(main, LessonLiveListInfoActivity.class).getStringExtra("lesson_id"));
    }
}
