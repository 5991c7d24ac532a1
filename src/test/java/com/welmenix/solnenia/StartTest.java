/*
 * Walks one run through the start screens in order: the welcome screen's agreement dialog, the
 * guide pages, the login form and the five main tabs. Each next screen is built from the intent
 * the previous one started, after its class is asserted. screenshot settles pending requests
 * before saving each PNG. The login step checks the request the server received and the stored
 * session. Each tab is clicked, checked as the current page and cleared of its coach-mark guide.
 */
package com.welmenix.solnenia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.solnenia.commonutil.SpUtils;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.ui.activity.GuideActivity;
import com.welmenix.solnenia.ui.activity.MainActivity;
import com.welmenix.solnenia.ui.activity.WelComeActivity;
import com.welmenix.solnenia.ui.activity.account.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the real App and launcher in Robolectric against the server stand-in with its sample
 * data, going on as a new user would, with a PNG of each screen it reaches under target/screens.
 * Robolectric is the host here; the test does the host's part (and the user's taps) and no more.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {
    /**
     * Listed in the order of the bottom bar's children and the pager's pages; the names also go
     * into the screenshot file names.
     */
    private static final String[] TABS = {"study", "exam", "packages", "lessons", "me"};

    private static void idle(int seconds) {
        // Advances the main looper's clock by the given seconds and runs whatever falls due; 0
        // runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Lets the app's requests answer, then draws the window into target/screens/NAME.png. */
    static void screenshot(Activity activity, String name) throws Exception {
        Flow.settle();
        View root = activity.getWindow().getDecorView();
        // 720 by 1280 pixels is the configured 360dp by 640dp at the xhdpi factor of two.
        int w = 720, h = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A dialog has its own window, so the activity's decor view does not include it; it is
        // drawn on top separately.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View decor = dialog.getWindow().getDecorView();
            // The dialog gets four fifths of the width and at most the full height. It is then
            // centred: shifted w / 10 = 72 pixels across and half the spare height down, over a
            // dimming wash of alpha 100.
            decor.measure(View.MeasureSpec.makeMeasureSpec(w * 4 / 5, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
            decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
            Canvas canvas = new Canvas(bitmap);
            canvas.drawARGB(100, 0, 0, 0);
            canvas.translate(w / 10f, (h - decor.getMeasuredHeight()) / 2f);
            decor.draw(canvas);
        }
        File out = new File("target/screens/" + name + ".png");
        // Creates target/screens on first use, since FileOutputStream cannot create missing
        // folders.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /**
     * Depth-first search that returns the first GuideView in the tree, or null if there is none.
     */
    private static View findGuide(View view) {
        if (view instanceof com.solnenia.commonView.guide.core.GuideView) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findGuide(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a coach-mark guide away as a user would, tapping about the screen until it is gone. */
    private static void tapThroughGuide(Activity activity) {
        // Each round taps a grid of 8 columns (x 45 to 675) by 16 rows (y 40 to 1240), which is
        // 128 taps. The guide is looked up again before every tap, so the method returns as soon
        // as the guide is gone; after 10 rounds the test fails.
        for (int round = 0; round < 10; round++) {
            for (int y = 40; y < 1280; y += 80) {
                for (int x = 45; x < 720; x += 90) {
                    View guide = findGuide(activity.getWindow().getDecorView());
                    if (guide == null) return;
                    long now = android.os.SystemClock.uptimeMillis();
                    // A down and an up at the same point and time make one tap.
                    guide.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                    guide.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, x, y, 0));
                    idle(0);
                }
            }
        }
        throw new AssertionError("the guide stays");
    }

    @Test
    public void newUserAgreesReadsTheGuideLogsInAndSeesTheFiveTabs() throws Exception {
        StubServer server = TestServer.serve();

        WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        // Two seconds of looper time let the welcome screen reach the point where the agreement
        // dialog shows.
        idle(2);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue("agreement dialog", agreement != null && agreement.isShowing());
        screenshot(welcome, "01-agreement");
        agreement.findViewById(R.id.btn_custom_dialog_sure).performClick();
        idle(0);
        assertEquals(true, SpUtils.get(welcome, "agree", false));

        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        screenshot(guide, "02-guide");
        ViewPager pages = guide.findViewById(R.id.vp_guide);
        // Jumps straight to the last guide page without animation.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        idle(0);
        // Pager children need not be in page order, so every child is clicked to reach the last
        // page's click handler.
        for (int i = 0; i < pages.getChildCount(); i++) {
            pages.getChildAt(i).performClick();
        }

        next = shadowOf(guide).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.name)).setText("13800000000");
        ((android.widget.EditText) login.findViewById(R.id.password)).setText("secret1");
        ((android.widget.CheckBox) login.findViewById(R.id.btn_agree_user_rule)).setChecked(true);
        screenshot(login, "03-login");
        login.findViewById(R.id.login).performClick();
        // Login replies asynchronously, so the test waits on the main looper until a next screen
        // has been started.
        TestServer.awaitMain(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("13800000000", server.lastRequest("appuserlogin/postlogin").fields.get("title"));
        assertTrue(UserSessionManager.getInstance().isLoggedIn());

        next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        assertEquals(TABS.length, pager.getAdapter().getCount());
        for (int i = 0; i < TABS.length; i++) {
            bar.getChildAt(i).performClick();
            idle(1);
            assertEquals(i, pager.getCurrentItem());
            // Tab numbering continues the earlier screenshots: tab 0 is saved as 04-tab-study.
            screenshot(main, String.format("%02d-tab-%s", 4 + i, TABS[i]));
            tapThroughGuide(main);
        }
    }
}
