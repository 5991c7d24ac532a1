package com.welmenix.solnenia.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.AppState;
import com.welmenix.solnenia.Flow;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.TestServer;
import com.welmenix.solnenia.ui.activity.MainActivity;
import com.welmenix.solnenia.ui.fragment.lesson.TotalLessonFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user's steps the lesson job tests share: a signed-in user, replies, taps, and the lessons tab. */
abstract class LessonSteps {
    static final String BOUGHT_LIVE = "{\"isbuy\":1,\"islive\":\"52\"}";
    static final String OPEN_VIDEO = "{\"isbuy\":0,\"islive\":\"26\"}";

    @Rule
    public TemporaryFolder replies = new TemporaryFolder();
    StubServer server;

    @Before
    public void signedIn() throws Exception {
        server = TestServer.serve(replies.getRoot());
        Flow.loggedIn(null);
        AppState.lessonFilter = 0;
    }

    void reply(String path, String json) throws Exception {
        TestServer.reply(replies.getRoot(), path, "{\"returnCode\":200,\"msg\":\"\",\"data\":" + json + "}");
    }

    Map<String, String> fields(String path) {
        StubServer.Request request = server.lastRequest(path);
        assertNotNull("no request to " + path, request);
        return request.fields;
    }

    /** Waits until the server got a request to the path with the field's value. */
    void awaitRequest(String path, String field, String value) {
        await(() -> server.requests().stream().anyMatch(r -> r.path.equals(path) && value.equals(r.fields.get(field))));
    }

    static void await(BooleanSupplier done) {
        TestServer.awaitMain(done);
    }

    /** Lessons as the list and search replies give them, ids from first on. */
    static String lessons(int first, int count, String cid) {
        StringBuilder json = new StringBuilder("[");
        for (int i = first; i < first + count; i++) {
            json.append(i > first ? "," : "").append("{\"id\":\"").append(i).append("\",\"title\":\"课").append(i)
                    .append("\",\"price\":9.0,\"photo\":\"\",\"teacher\":\"王老师\",\"cid\":\"").append(cid).append("\",\"trail\":1}");
        }
        return json.append("]").toString();
    }

    /** The replies that show 物理实验精讲 (203) unbought, as a video ("26") or live ("52") lesson. */
    void unboughtLesson(String cid) throws Exception {
        reply("v2/appaccount/isbuyandislive", "{\"isbuy\":0,\"islive\":\"" + cid + "\"}");
        reply("v2/applesson/lessondetail", "{\"lid\":\"203\",\"title\":\"物理实验精讲\",\"photo\":\"\",\"buy_count\":12,"
                + "\"price\":99.0,\"limits_to_day\":0,\"teacher\":[{\"tid\":7,\"tname\":\"赵老师\",\"thead\":\"\"}]}");
        reply("v2/applesson/iscollection", "{\"status\":0}");
    }

    /** A user's tap, past the app's shared fast-click window, then the replies come in. */
    static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        assertTrue("tapped a hidden view", view.isShown());
        view.performClick();
        Flow.settle();
    }

    static void tapRow(ListView list, int position) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        shadowOf(list).performItemClick(position);
        Flow.settle();
    }

    /** The clickable row that shows the text. */
    static View row(View root, String text) {
        View view = find(root, text);
        assertNotNull("nothing shows " + text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the screen the activity starts, and checks which it is. */
    static Intent started(Activity from, Class<?> screen) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The main screen's lessons tab, shown by the user's tap, with the replies to all its page-1 loads in
     * (it asks more than once: when shown, and when its categories arrive).
     */
    static View lessonsTab(MainActivity main) {
        tap(main.findViewById(R.id.lesson));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TotalLessonFragment) {
                View tab = f.getView();
                await(() -> grid(tab).getAdapter().getItemCount() > 0);
                return tab;
            }
        }
        throw new AssertionError("no lessons tab");
    }

    /** The DropDownMenu's parts: 0 the tab bar, 2 the content (the grid, the mask, the panels). */
    private static ViewGroup menu(View tab, int part) {
        return (ViewGroup) ((ViewGroup) tab.findViewById(R.id.dropDownMenu)).getChildAt(part);
    }

    static RecyclerView grid(View tab) {
        return (RecyclerView) menu(tab, 2).getChildAt(0);
    }

    static ViewGroup panel(View tab, int index) {
        return (ViewGroup) ((ViewGroup) menu(tab, 2).getChildAt(2)).getChildAt(index);
    }

    static void openDropDown(View tab, int index) {
        tap(menu(tab, 0).getChildAt(index));
    }

    static TextView dropDownTab(View tab, int index) {
        return (TextView) ((ViewGroup) menu(tab, 0).getChildAt(index)).getChildAt(0);
    }

    /** From the start: the lessons tab, a tap on 物理实验精讲, and the screen the check routes to. */
    static Activity openFromTheLessonsTab() {
        MainActivity main = Flow.main();
        tap(grid(lessonsTab(main)).findViewHolderForAdapterPosition(2).itemView);
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        return Flow.next(main);
    }
}
