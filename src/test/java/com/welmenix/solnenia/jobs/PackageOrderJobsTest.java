package com.welmenix.solnenia.jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welmenix.solnenia.Flow;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.TestServer;
import com.welmenix.solnenia.ui.activity.MainActivity;
import com.welmenix.solnenia.ui.activity.lessonpkg.LessonpkgInfoActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 20–23: the packages tab, a package and its order, the cart, and buying. */
@RunWith(RobolectricTestRunner.class)
public class PackageOrderJobsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File replies;
    private StubServer server;

    @Before
    public void start() throws Exception {
        replies = folder.newFolder();
        server = TestServer.serve(replies);
        Flow.loggedIn(null);
    }

    private void reply(String path, String data) throws Exception {
        TestServer.reply(replies, path, "{\"returnCode\":200,\"msg\":\"\",\"data\":" + data + "}");
    }

    static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        Flow.settle();
    }

    /** The view showing exactly this text, or null. */
    static TextView text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first list on screen that shows rows, after a layout of the window. */
    static RecyclerView list(View root) {
        if (root.getParent() == null || !(root.getParent() instanceof View)) {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
        }
        if (root instanceof RecyclerView && root.isShown() && ((RecyclerView) root).getChildCount() > 0
                && root.getGlobalVisibleRect(new android.graphics.Rect())) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private MainActivity packagesTab() {
        MainActivity main = Flow.main();
        tap(main.findViewById(R.id.lessonpkg));
        return main;
    }

    @Test
    public void packagesTabListsEachTypeAndOpensAPackage() throws Exception {
        MainActivity main = packagesTab();
        ViewPager types = main.findViewById(R.id.vp_total_lesson_package);
        assertEquals(3, types.getAdapter().getCount());
        assertEquals("同步课程", types.getAdapter().getPageTitle(1));
        View root = main.getWindow().getDecorView();
        assertNotNull(text(root, "高一全科提升包"));
        assertNotNull(text(root, "英语专项训练包"));
        assertEquals("0", server.lastRequest("v2/lessonpkg/index").fields.get("type_id"));

        reply("v2/lessonpkg/exist", "{\"is_existed\":1}");
        RecyclerView packages = list(root);
        tap(packages.getChildAt(1));
        assertEquals("62", server.lastRequest("v2/lessonpkg/exist").fields.get("pkg_id"));
        android.content.Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LessonpkgInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(62, next.getIntExtra("pkg_id", 0));
    }
}
