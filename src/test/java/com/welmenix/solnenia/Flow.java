package com.welmenix.solnenia;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.GsonUtils;
import com.solnenia.commonutil.SpUtils;
import com.welmenix.solnenia.manager.LoadingManager;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.ui.activity.MainActivity;
import com.welmenix.solnenia.ui.activity.WelComeActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part in the job tests: a user who already agreed and read the guide, the app started
 * from its launcher, and each screen the app starts brought up as the system would.
 */
public final class Flow {
    /** Tasks on the app's io scheduler (its requests to the server stand-in) not yet run to their end. */
    private static final AtomicInteger ioTasks = new AtomicInteger();
    private static final ExecutorService ioThreads = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "app-io");
        thread.setDaemon(true);
        return thread;
    });
    /** The app's requests that wait for the test to wait, and whether the test waits now. */
    private static final List<Runnable> heldTasks = new ArrayList<>();
    private static boolean answering;
    /**
     * Schedulers.io() as the app gets it in the tests. Its tasks are counted, so that settle can
     * tell when every request has had its reply (a reply reaches the main looper before its task
     * ends), and they run only while the test waits (settle, TestServer.awaitMain): as on a phone,
     * a screen is up and drawn before the replies to its first requests come in, however busy the
     * machine.
     */
    private static final Scheduler countedIo = Schedulers.from(task -> {
        ioTasks.incrementAndGet();
        Runnable counted = () -> {
            try {
                task.run();
            } finally {
                ioTasks.decrementAndGet();
            }
        };
        synchronized (heldTasks) {
            if (!answering) {
                heldTasks.add(counted);
                return;
            }
        }
        ioThreads.execute(counted);
    });

    private Flow() {
    }

    /** A stored session as log-in leaves it: the given user (the sample user when null), agreement and guide done. */
    public static UserInfo loggedIn(String userJson) {
        UserInfo user = GsonUtils.fromJson(userJson != null ? userJson
                : "{\"id\":\"1001\",\"uid\":\"1001\",\"token\":\"sample-token-1001\",\"nickname\":\"小林\","
                + "\"school\":\"示范学校\",\"school_id\":\"3\",\"sex\":\"1\",\"tel\":\"13800000000\"}", UserInfo.class);
        UserSessionManager.getInstance().init(RuntimeEnvironment.getApplication());
        UserSessionManager.getInstance().setUserInfo(user);
        SpUtils.put(RuntimeEnvironment.getApplication(), "agree", true);
        SpUtils.put(RuntimeEnvironment.getApplication(), "guide", true);
        return user;
    }

    /** From the launcher to the main screen, for a stored session with a school. */
    public static MainActivity main() {
        WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return (MainActivity) next(welcome);
    }

    /** The screen the given one started last, created and resumed, after the app's replies have come in. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), intent);
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Forgets the app's last tap: ClickUtil keeps it in a static, which outlives a test while the
     * host's clock starts again, so an earlier tap would swallow the next one.
     */
    public static void noEarlierTap() {
        ReflectionHelpers.setStaticField(ClickUtil.class, "lastClickTime", Long.MIN_VALUE);
    }

    /**
     * A new app process, as far as the statics that outlive a test in this JVM go: no earlier tap, a new
     * event bus (screens of earlier tests stay subscribed to the old one), no loading dialog of an
     * earlier screen, no request of an earlier test still held.
     */
    public static void freshProcess() {
        noEarlierTap();
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setField(LoadingManager.getInstance(), "dialog", null);
        RxJavaPlugins.setIoSchedulerHandler(io -> countedIo);
        synchronized (heldTasks) {
            ioTasks.addAndGet(-heldTasks.size());
            heldTasks.clear();
            answering = false;
        }
    }

    /** Lets the app's requests run while the test waits (true), or holds them until it waits again. */
    static void answering(boolean on) {
        synchronized (heldTasks) {
            answering = on;
            if (on && !heldTasks.isEmpty()) {
                // one after the other, in the order the app made them
                List<Runnable> held = new ArrayList<>(heldTasks);
                heldTasks.clear();
                ioThreads.execute(() -> held.forEach(Runnable::run));
            }
        }
    }

    /** Waits until the app's requests to the server stand-in have their replies and the screens have taken them. */
    public static void settle() {
        TestServer.awaitMain(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return ioTasks.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
        });
    }
}
