/*
 * Shared base for the exam job tests, run under Robolectric on a 360x640 dp xhdpi screen. Before
 * each test, setUp makes a fresh temporary folder, starts the stub server on it and signs a user
 * in. reply then writes a test's JSON for a path into that folder. The static helpers act for a
 * user: tap, open and idle advance the main looper and call Flow.settle, so replies are handled
 * before the next assertion. row, page, find and choices locate views, while started and message
 * read what a tap produced.
 */
package com.welmenix.solnenia.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.welmenix.solnenia.Flow;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.TestServer;
import com.welmenix.solnenia.ui.view.test.TestChoiceItemView;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import stubserver.StubServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the exam job tests share: the server stand-in with the replies a test writes, a signed-in
 * user, and a user's taps on the screens the app starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class ExamScreens {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    File dir;
    StubServer server;

    /**
     * Exam 71 has status 0 and exam 72 has status 3. Tests edit this text with String.replace, so
     * the substrings they search for must stay exactly as written.
     */
    static final String EXAMS = "{'returnCode':200,'msg':'','data':["
            + "{'title':'第一章测试','time':30,'total':100,'exam_id':71,'rid':0,'num':0,'exam_all_ques_num':4,'status':0},"
            + "{'title':'第二章测试','time':45,'total':100,'exam_id':72,'rid':0,'num':1,'exam_all_ques_num':6,'status':3}]}";
    /**
     * The four questions are of types 1, 2, 4 and 5, so pager position 4 is the answer card. Tests
     * replace "'time':1800" to shorten the paper.
     */
    static final String PAPER = "{'returnCode':200,'msg':'','data':{'rid':901,'time':1800,'title':'第一章测试','list':["
            + "{'id':11,'type':1,'score':25,'title':'1+1=?','option':['1','2','3'],'answer':['B']},"
            + "{'id':12,'type':2,'score':25,'title':'偶数有','option':['2','3','4','6'],'answer':['A','C','D']},"
            + "{'id':13,'type':4,'score':25,'title':'0是偶数','answer':['A']},"
            + "{'id':14,'type':5,'score':25,'title':'写出勾股定理','answer':['a²+b²=c²']}]}}";

    @Before
    public void setUp() throws Exception {
        // A new folder per test keeps one test's replies from being served to the next.
        dir = tmp.newFolder();
        server = TestServer.serve(dir);
        Flow.loggedIn(null);
    }

    void reply(String path, String json) throws Exception {
        // Every single quote becomes a double quote, including any apostrophe inside the text, so
        // replies can be written with single quotes in Java strings.
        TestServer.reply(dir, path, json.replace('\'', '"'));
    }

    static String ok(String data) {
        return "{'returnCode':200,'msg':'','data':" + data + "}";
    }

    /** A user's tap: a second after the last one (ClickUtil), then the replies come in. */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A view that is attached but not shown also passes, so views on pager pages that are not
        // current can still be tapped.
        assertTrue("tapped view is not shown", view.isShown() || view.getParent() != null);
        view.performClick();
        Flow.settle();
    }

    /** The row of a list as laid out on the screen. */
    static View row(RecyclerView list, int position) {
        // Measuring and laying out at 720x1280 px, which is 360x640 dp at xhdpi, makes the list
        // bind its visible rows. A position below that height has no holder and fails the assert.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, holder != null);
        return holder.itemView;
    }

    /**
     * Depth-first search, root before children and children in order, so indexes such as get(1)
     * follow the layout order.
     */
    static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** A screen as the app starts it, with the replies in. */
    static <T extends Activity> T open(Class<T> type, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Extras come in key, value pairs, and each value must be Serializable or the cast throws.
        // An odd count reads past the end of the array.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra((String) extras[i], (java.io.Serializable) extras[i + 1]);
        // setup() takes the screen through create, start and resume and makes it visible before
        // the replies are settled.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Flow.settle();
        return activity;
    }

    static Intent started(Activity from, Class<?> type) {
        // getNextStartedActivity takes the intent off the queue, so each call sees the next
        // started screen. Only the class name is compared.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static String message(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The exam's page at a position of the pager. */
    static View page(Activity exam, int position) {
        ViewPager pager = exam.findViewById(R.id.vp_test_item);
        // Pages are found by a tag equal to their position as an Integer. The result is null for a
        // page the pager has not created.
        return pager.findViewWithTag(position);
    }

    static List<TestChoiceItemView> choices(Activity exam, int position) {
        return find(page(exam, position), TestChoiceItemView.class);
    }

    static JsonArray sentAnswers(StubServer.Request submit) {
        // The submit request sends its answers as JSON text in the submit_answer form field.
        return JsonParser.parseString(submit.fields.get("submit_answer")).getAsJsonArray();
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        Flow.settle();
    }
}
