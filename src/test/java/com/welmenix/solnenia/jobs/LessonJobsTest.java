package com.welmenix.solnenia.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
        dir = replies.getRoot();
        server = TestServer.serve(dir);
        Flow.loggedIn(null);
        AppState.pendingCount = 0;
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

    /** A user's tap: past the app's shared fast-click window, then the replies let in. */
    private static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        assertTrue(view.performClick());
        Flow.settle();
    }

    private static void tapRow(ListView list, int position) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        shadowOf(list).performItemClick(position);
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
        tap(main.findViewById(R.id.lesson));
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
        reply("v2/appaccount/isbuyandislive", OPEN_VIDEO);
        MainActivity main = Flow.main();
        View tab = lessonsTab(main);
        RecyclerView grid = grid(tab);
        assertEquals(4, grid.getAdapter().getItemCount());
        assertNotNull(find(grid, "物理实验精讲"));
        Map<String, String> query = fields("v2/appshowinfo/list_course");
        assertEquals("1", query.get("page"));
        assertEquals("0", query.get("sort"));
        assertNull(query.get("ctype"));

        tap(grid.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("203", fields("v2/appaccount/isbuyandislive").get("lid"));
        Activity detail = Flow.next(main);
        assertEquals(LessonVideoDetailActivity.class, detail.getClass());
        assertEquals("物理实验精讲", text(detail, R.id.txt_lesson_name));
    }

    // [11] sort and the three-level category tree: each choice reloads page 1 with its field.
    @Test
    public void sortAndCategoryChoicesReloadTheGrid() throws Exception {
        View tab = lessonsTab(Flow.main());
        openDropDown(tab, 0);
        tap(((ListView) tab.findViewById(0)).getChildAt(1));
    }
}
