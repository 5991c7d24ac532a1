/*
 * Robolectric tests that drive the account screens end to end against the shared stub server. Each
 * test writes reply files into its own temporary folder, reaches or builds a screen, then taps
 * views. It checks the requests the server recorded, the latest toast, the intents the screens
 * started and the stored session. setUp points the server at the new folder, clears the session
 * and only then registers the event collector, so events reach the list in posting order. tearDown
 * unregisters the collector, so the default bus never keeps one from an earlier test. Every tap
 * first advances the shadow clock and ends with Flow.settle, so replies have been applied before
 * anything is asserted.
 */
package com.welmenix.solnenia.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solnenia.commonView.RandomCodeView;
import com.solnenia.commonutil.SpUtils;
import com.welmenix.solnenia.Flow;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.TestServer;
import com.welmenix.solnenia.data.event.CategoriesChangedEvent;
import com.welmenix.solnenia.data.event.CourseUpdatedEvent;
import com.welmenix.solnenia.data.event.LoginEvent;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.ui.activity.GuideActivity;
import com.welmenix.solnenia.ui.activity.MainActivity;
import com.welmenix.solnenia.ui.activity.WelComeActivity;
import com.welmenix.solnenia.ui.activity.account.BindAccountActivity;
import com.welmenix.solnenia.ui.activity.account.ForgetPassword1Activity;
import com.welmenix.solnenia.ui.activity.account.ForgetPassword2Activity;
import com.welmenix.solnenia.ui.activity.account.ForgetPassword3Activity;
import com.welmenix.solnenia.ui.activity.account.LoginActivity;
import com.welmenix.solnenia.ui.activity.account.PrivacyPolicyActivity;
import com.welmenix.solnenia.ui.activity.account.UserAgreementActivity;
import com.welmenix.solnenia.ui.activity.me.SelectSchoolActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1–6: agreement and guide, log-in, third-party log-in and binding, forgotten password, school choice, campus switch. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * A user reply with two %s slots, school name first and school_id second. Tests that pass two
     * empty strings expect school choice to open next. Tests that pass a school name and "3"
     * expect the main screen.
     */
    private static final String USER = "{\"id\":\"1002\",\"uid\":\"1002\",\"token\":\"t-1002\",\"nickname\":\"小周\",\"school\":\"%s\",\"school_id\":\"%s\"}";

    /**
     * A new folder for each test; serve lists it ahead of the sample data folder, so a reply
     * written here is used in place of the sample one for the same path.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    /**
     * The single server returned by TestServer.serve; serve clears its requests, so
     * lastRequest(path) stays null until this test's app sends that path.
     */
    private StubServer server;
    /**
     * Shared by every subscriber method; tests read it by index, because the first event of a test
     * lands at index 0.
     */
    private final Events events = new Events();

    /** Collects the events the account steps post. */
    public static class Events {
        /**
         * Filled in the order EventBus delivers events; the campus test clears it to check that a
         * refused switch posts nothing.
         */
        final List<Object> got = new ArrayList<>();

        @Subscribe
        public void on(LoginEvent e) {
            got.add(e);
        }

        @Subscribe
        public void on(CategoriesChangedEvent e) {
            got.add(e);
        }

        @Subscribe
        public void on(CourseUpdatedEvent e) {
            got.add(e);
        }
    }

    /**
     * serve must run before the session is initialised, because it sets the server property on
     * first use and calls Flow.freshProcess. clearSession leaves each test logged out unless it
     * calls Flow.loggedIn.
     */
    @Before
    public void setUp() throws Exception {
        server = TestServer.serve(dir.getRoot());
        UserSessionManager.getInstance().init(RuntimeEnvironment.getApplication());
        UserSessionManager.getInstance().clearSession();
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        // Without this the default bus would keep this test's collector and fill it during later
        // tests.
        EventBus.getDefault().unregister(events);
    }

    /**
     * Writes <path>.json under this test's folder, where the server looks first.
     */
    private void reply(String path, String json) throws Exception {
        TestServer.reply(dir.getRoot(), path, json);
    }

    /**
     * The success envelope, with returnCode 200 and an empty msg. Refusal tests write their own
     * envelope, for example code 201 carrying the message the screen should toast.
     */
    private static String ok(String data) {
        return "{\"returnCode\":200,\"msg\":\"\",\"data\":" + data + "}";
    }

    /** A user's tap, past ClickUtil's shared 500 ms window, then the replies come in. */
    private static void tap(View view) {
        // One second is well past the 500 ms window, so back-to-back taps on the same view still
        // count. The refusal test taps the log-in button four times in a row.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        // Runs the app's pending work so server replies have been handled before the caller
        // asserts.
        Flow.settle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Peeks without consuming, so asking twice gives the same answer. Returns the class name for
     * an explicit intent, the action for an implicit one, and null when nothing was started.
     */
    private static String started(Activity from) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    /** The launcher for a user who agreed and read the guide, and the screen it goes on to. */
    private static Activity fromLauncher() {
        // Both preferences set, so the launcher shows neither the agreement dialog nor the guide.
        SpUtils.put(RuntimeEnvironment.getApplication(), "agree", true);
        SpUtils.put(RuntimeEnvironment.getApplication(), "guide", true);
        WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        // Two seconds of main-looper time run the launcher's delayed step. The destroyed-launcher
        // test expects that step to open nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // With the session cleared in setUp this is LoginActivity; with a session lacking a school
        // it is SelectSchoolActivity.
        return Flow.next(welcome);
    }

    /**
     * The cast holds only while no session exists, which setUp's clearSession ensures unless the
     * test logs in first.
     */
    private static LoginActivity loginScreen(String name, String password, boolean agree) {
        LoginActivity login = (LoginActivity) fromLauncher();
        type(login, R.id.name, name);
        type(login, R.id.password, password);
        ((android.widget.CheckBox) login.findViewById(R.id.btn_agree_user_rule)).setChecked(agree);
        return login;
    }

    // [1]
    @Test
    public void firstStartRefusingShowsSecondDialogWhoseChoicesViewTheTermsAgainOrLeave() {
        // No agreement preference is set here, so the launcher shows the agreement dialog once its
        // delay has run.
        WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog agreement = ShadowDialog.getLatestDialog();
        TextView message = agreement.findViewById(R.id.txt_custom_dialog_msg);
        // The message text holds two clickable spans; the assertions fix their order as user
        // agreement first, privacy policy second.
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        links[0].onClick(message);
        // getNextStartedActivity consumes the intent, so the next check sees the privacy screen
        // and not this one again.
        assertEquals(UserAgreementActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        links[1].onClick(message);
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());

        // Refusing the first dialog opens a different dialog instead of closing the launcher.
        tap(agreement.findViewById(R.id.btn_custom_dialog_cancel));
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(agreement, second);
        assertEquals("温馨提示", ((TextView) second.findViewById(R.id.txt_custom_dialog_title)).getText().toString());
        // Confirming the second dialog closes it and shows the agreement again; its title is
        // checked only by its prefix.
        tap(second.findViewById(R.id.btn_custom_dialog_sure));
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing() && !second.isShowing());
        assertTrue(((TextView) again.findViewById(R.id.txt_custom_dialog_title)).getText().toString().startsWith("欢迎来到"));

        // Refusing twice in a row finishes the launcher. The agreement preference stays false, and
        // since both link intents were consumed above, null here means nothing started after the
        // refusals.
        tap(again.findViewById(R.id.btn_custom_dialog_cancel));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_custom_dialog_cancel));
        assertTrue(welcome.isFinishing());
        assertFalse((Boolean) SpUtils.get(welcome, "agree", false));
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    // [1] the guide's last page sends a logged-in user without a school to the school choice
    // [1] a launcher left within its first second opens nothing afterwards
    @Test
    public void aLauncherLeftAtOnceOpensNothingLater() {
        // The launcher is destroyed before its delayed step runs, which happens during the idle
        // below.
        SpUtils.put(RuntimeEnvironment.getApplication(), "agree", true);
        SpUtils.put(RuntimeEnvironment.getApplication(), "guide", true);
        WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class).setup().pause().stop().destroy().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(started(welcome));
    }

    @Test
    public void guideShownOnceThenGoesOnBySession() {
        // A logged-in user with an empty school. With the guide preference false, the launcher
        // opens the guide.
        Flow.loggedIn(String.format(USER, "", ""));
        SpUtils.put(RuntimeEnvironment.getApplication(), "guide", false);
        WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        GuideActivity guide = (GuideActivity) Flow.next(welcome);
        // The guide stores its own preference as soon as it opens, so the guide is shown only
        // once.
        assertTrue((Boolean) SpUtils.get(guide, "guide", false));
        ViewPager pages = guide.findViewById(R.id.vp_guide);
        // A tap on the first page starts nothing; only the last page goes on.
        pages.getChildAt(0).performClick();
        assertNull(started(guide));
        // Jumps to the last page without animation and settles. Every attached page is then
        // clicked, because a page's child index in a ViewPager is not tied to its position.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        Flow.settle();
        for (int i = 0; i < pages.getChildCount(); i++) pages.getChildAt(i).performClick();
        // The user has no school, so the last page opens school choice.
        assertEquals(SelectSchoolActivity.class.getName(), started(guide));
    }

    // [2]
    @Test
    public void passwordLogInStoresTheSessionAndGoesOnToSchoolChoice() throws Exception {
        // A success whose user has no school.
        reply("appuserlogin/postlogin", ok(String.format(USER, "", "")));
        LoginActivity login = loginScreen("13900000002", "secret2", true);
        tap(login.findViewById(R.id.login));
        // The form sends the account as "title" and the password as "pwd".
        assertEquals("13900000002", server.lastRequest("appuserlogin/postlogin").fields.get("title"));
        assertEquals("secret2", server.lastRequest("appuserlogin/postlogin").fields.get("pwd"));
        assertTrue(UserSessionManager.getInstance().isLoggedIn());
        assertEquals("t-1002", UserSessionManager.getInstance().getToken());
        // The log-in event comes first and the categories event second.
        assertTrue(events.got.get(0) instanceof LoginEvent && events.got.get(1) instanceof CategoriesChangedEvent);
        assertEquals(SelectSchoolActivity.class.getName(), started(login));
    }

    // [2] the screen's own checks, in order, send nothing; a refused log-in shows the server's message
    @Test
    public void logInRefusedWithoutAgreementOrFieldsAndShowsTheServersMessage() throws Exception {
        // The screen checks fields in a fixed order: account, then password, then agreement. Each
        // failed check only shows a toast.
        LoginActivity login = loginScreen("", "secret2", true);
        tap(login.findViewById(R.id.login));
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.name, "13900000002");
        type(login, R.id.password, "");
        tap(login.findViewById(R.id.login));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.password, "secret2");
        ((android.widget.CheckBox) login.findViewById(R.id.btn_agree_user_rule)).setChecked(false);
        tap(login.findViewById(R.id.login));
        assertEquals("请仔细阅读并同意用户协议与隐私策略", ShadowToast.getTextOfLatestToast());
        // A third-party button checks the agreement too, before any request.
        tap(login.findViewById(R.id.btn_login_qq));
        assertEquals("请仔细阅读并同意用户协议与隐私策略", ShadowToast.getTextOfLatestToast());
        // None of the refused taps reached the server.
        assertNull(server.lastRequest("appuserlogin/postlogin"));
        assertNull(server.lastRequest("appuserBind/login"));

        // A non-200 code: the screen toasts the server's msg, stays open and stores no session.
        reply("appuserlogin/postlogin", "{\"returnCode\":201,\"msg\":\"账号或密码错误\",\"data\":null}");
        ((android.widget.CheckBox) login.findViewById(R.id.btn_agree_user_rule)).setChecked(true);
        tap(login.findViewById(R.id.login));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSessionManager.getInstance().isLoggedIn());
        assertFalse(login.isFinishing());
        assertNull(started(login));
    }

    // [3] an unknown account completes a new one; a known one logs straight in
    @Test
    public void thirdPartyLogInOpensBindingWhoseFormsLogIn() throws Exception {
        // data null means the third-party account is unknown, which opens the binding screen.
        reply("appuserBind/login", ok("null"));
        LoginActivity login = loginScreen("", "", true);
        tap(login.findViewById(R.id.btn_login_weixin));
        // This button sends state "1"; the other third-party button sends "2" below.
        assertEquals("weixin-openid-0001", server.lastRequest("appuserBind/login").fields.get("openid"));
        assertEquals("1", server.lastRequest("appuserBind/login").fields.get("state"));
        // Binding is started for a result, which the login screen receives further down.
        BindAccountActivity bind = (BindAccountActivity) Flow.next(login);

        // The first pager page is the form that completes a new account.
        ViewGroup perfect = (ViewGroup) ((ViewPager) bind.findViewById(R.id.viewpager_bind_account)).getChildAt(0);
        ((EditText) perfect.findViewById(R.id.txt_username)).setText("小周");
        ((EditText) perfect.findViewById(R.id.txt_tel)).setText("1390000000");
        // Ten digits are refused with a length toast before any code request.
        tap(perfect.findViewById(R.id.btn_verification_code));
        assertEquals("手机长度不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) perfect.findViewById(R.id.txt_tel)).setText("13900000002");
        tap(perfect.findViewById(R.id.btn_verification_code));
        // Only presence of the phone field is checked, not its value.
        assertTrue(server.lastRequest("appuserlogin_v2/createcode").fields.containsKey("title"));
        ((EditText) perfect.findViewById(R.id.txt_verification_code)).setText("4321");
        // finishAccount answers with a user who has a school.
        reply("appuserBind/finishAccount", ok(String.format(USER, "示范学校", "3")));
        tap(perfect.findViewById(R.id.btn_start_study));
        StubServer.Request sent = server.lastRequest("appuserBind/finishAccount");
        // type carries 1, the same value this button sent as state at log-in.
        assertEquals("小周|13900000002|4321|weixin-openid-0001|1", sent.fields.get("nickname") + "|" + sent.fields.get("title")
                + "|" + sent.fields.get("code") + "|" + sent.fields.get("openid") + "|" + sent.fields.get("type"));
        // A completed binding finishes with RESULT_OK and posts a log-in event.
        assertTrue(bind.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertTrue(events.got.get(0) instanceof LoginEvent);

        // Handing the OK result back to the login screen makes it open main.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(), started(login));

        // Logs out so the same test can try a known account.
        UserSessionManager.getInstance().clearSession();
        // A user in data means the account is known: log-in goes straight to main with no binding
        // screen.
        reply("appuserBind/login", ok(String.format(USER, "示范学校", "3")));
        LoginActivity again = loginScreen("", "", true);
        tap(again.findViewById(R.id.btn_login_qq));
        assertEquals("2", server.lastRequest("appuserBind/login").fields.get("state"));
        assertEquals(MainActivity.class.getName(), started(again));
    }

    // [3] the second tab binds an existing account; a short password is refused first
    @Test
    public void bindingAnExistingAccountSendsItsForm() throws Exception {
        // Built directly with the open id and bind type extras, instead of through a log-in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindAccountActivity.class)
                .putExtra(BindAccountActivity.EXTRA_OPEN_ID, "sina-openid-0001").putExtra(BindAccountActivity.EXTRA_BIND_TYPE, 3);
        BindAccountActivity bind = Robolectric.buildActivity(BindAccountActivity.class, intent).setup().get();
        ViewPager pager = bind.findViewById(R.id.viewpager_bind_account);
        // Switches to the second tab, the existing-account form, and settles so its page exists.
        pager.setCurrentItem(1, false);
        Flow.settle();
        View tab = pager.getChildAt(1);
        ((EditText) tab.findViewById(R.id.txt_account)).setText("zhou");
        ((EditText) tab.findViewById(R.id.txt_password)).setText("12345");
        // A five-character password is refused before any request.
        tap(tab.findViewById(R.id.btn_start_study));
        assertEquals("密码最短6个字符", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("appuserBind/bindAccount"));
        reply("appuserBind/bindAccount", ok(String.format(USER, "示范学校", "3")));
        ((EditText) tab.findViewById(R.id.txt_password)).setText("123456");
        tap(tab.findViewById(R.id.btn_start_study));
        StubServer.Request sent = server.lastRequest("appuserBind/bindAccount");
        // type echoes the extra, 3.
        assertEquals("zhou|123456|sina-openid-0001|3", sent.fields.get("nickname") + "|" + sent.fields.get("pwd")
                + "|" + sent.fields.get("openid") + "|" + sent.fields.get("type"));
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertTrue(UserSessionManager.getInstance().isLoggedIn());
    }

    // [4]
    @Test
    public void forgottenPasswordInThreeScreens() throws Exception {
        // The code endpoint answers with "602113"; the first screen later accepts only that SMS
        // code.
        reply("appuserlogin_v2/fotcreatecode", ok("\"602113\""));
        reply("appuserlogin/postfogot", ok("null"));
        // Agreement unchecked: the forgotten-password link does not require it.
        LoginActivity login = loginScreen("", "", false);
        tap(login.findViewById(R.id.forget));
        ForgetPassword1Activity first = (ForgetPassword1Activity) Flow.next(login);
        type(first, R.id.name, "13900000002");
        // Reads RandomCodeView's private "code" field by reflection, so the typed picture code
        // matches.
        type(first, R.id.photo_code, ReflectionHelpers.getField(first.findViewById(R.id.randomCodeView), "code"));
        tap(first.findViewById(R.id.send));
        assertEquals("短信验证码发送成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.lastRequest("appuserlogin_v2/fotcreatecode").fields.containsKey("title"));
        // Matches the code returned above, so the first screen goes on.
        type(first, R.id.smscode, "602113");
        tap(first.findViewById(R.id.next));

        // The second screen receives the phone and SMS code from the first.
        ForgetPassword2Activity second = (ForgetPassword2Activity) Flow.next(first);
        type(second, R.id.password1, "newpass");
        type(second, R.id.password2, "newpass");
        tap(second.findViewById(R.id.next));
        StubServer.Request sent = server.lastRequest("appuserlogin/postfogot");
        // The form sends the phone, the SMS code and the password twice.
        assertEquals("13900000002|602113|newpass|newpass", sent.fields.get("title") + "|" + sent.fields.get("code")
                + "|" + sent.fields.get("pwd") + "|" + sent.fields.get("pwdre"));
        assertEquals(ForgetPassword3Activity.class.getName(), started(second));
        // On success the third screen opens and both earlier screens finish.
        assertTrue(second.isFinishing() && first.isFinishing());
    }

    // [4] picture code, SMS code and the two passwords are checked before anything goes on
    @Test
    public void forgottenPasswordRefusesWrongCodesAndWeakOrDifferentPasswords() throws Exception {
        // Built directly, outside the login flow.
        reply("appuserlogin_v2/fotcreatecode", ok("\"602113\""));
        ForgetPassword1Activity first = Robolectric.buildActivity(ForgetPassword1Activity.class).setup().get();
        type(first, R.id.name, "13900000002");
        // A wrong picture code is refused with no request.
        type(first, R.id.photo_code, "@@@@");
        tap(first.findViewById(R.id.send));
        assertEquals("图像验证码输入错误", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("appuserlogin_v2/fotcreatecode"));
        RandomCodeView picture = first.findViewById(R.id.randomCodeView);
        // Sending with the right picture code fetches the SMS code "602113".
        type(first, R.id.photo_code, ReflectionHelpers.getField(picture, "code"));
        tap(first.findViewById(R.id.send));
        // "602114" differs from the fetched code, so it is refused and nothing is started.
        type(first, R.id.smscode, "602114");
        tap(first.findViewById(R.id.next));
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(started(first));

        // The second screen is built with phone and smscode extras, so its checks can be tested
        // alone.
        Intent intent = new Intent(first, ForgetPassword2Activity.class).putExtra("phone", "13900000002").putExtra("smscode", "602113");
        ForgetPassword2Activity second = Robolectric.buildActivity(ForgetPassword2Activity.class, intent).setup().get();
        // Two equal five-character passwords get the weak-password toast.
        type(second, R.id.password1, "12345");
        type(second, R.id.password2, "12345");
        tap(second.findViewById(R.id.next));
        assertEquals("客官,你这个密码弱爆了", ShadowToast.getTextOfLatestToast());
        // Six characters that differ from the first field show the wrong marker; neither case
        // sends a request.
        type(second, R.id.password2, "123456");
        tap(second.findViewById(R.id.next));
        assertEquals(View.VISIBLE, second.findViewById(R.id.wrong).getVisibility());
        assertNull(server.lastRequest("appuserlogin/postfogot"));
    }

    // [5]
    @Test
    public void schoolChoiceOnFirstEntrySearchesAndJoins() throws Exception {
        // Joining answers with school 5.
        reply("v2/appaccount/joinschools", ok("{\"sid\":\"5\",\"sname\":\"北城学校\"}"));
        // No school, so fromLauncher lands on school choice.
        Flow.loggedIn(String.format(USER, "", ""));
        SelectSchoolActivity select = (SelectSchoolActivity) fromLauncher();
        ListView all = select.findViewById(R.id.listView);
        // Three schools, from the sample data, since this test writes no list reply.
        assertEquals(3, all.getAdapter().getCount());
        EditText search = select.findViewById(R.id.edit_search);
        // Setting the text filters the search list at once; one school matches the first text and
        // none matches the second.
        search.setText("北城");
        ListView found = select.findViewById(R.id.lv_search);
        assertEquals(1, found.getAdapter().getCount());
        search.setText("南湖");
        assertEquals(0, found.getAdapter().getCount());
        // The first match for this one-character text is clicked; the request shows it was school
        // 5.
        search.setText("城");
        found.performItemClick(null, 0, 0);
        Flow.settle();
        assertEquals("5", server.lastRequest("v2/appaccount/joinschools").fields.get("school_id"));
        assertEquals(MainActivity.class.getName(), started(select));
        // Re-reads the session so the assertions see the user the join stored.
        UserSessionManager.getInstance().init(select);
        assertEquals("北城学校", UserSessionManager.getInstance().getUserInfo().getSchool());
        assertTrue(UserSessionManager.getInstance().hasSchool());
    }

    // [6] from the study tab: the popup's other school is switched to; from the me tab a refused switch changes nothing
    @Test
    public void campusSwitchFromStudyAndMeTabs() throws Exception {
        // status 1 means the switch is accepted, moving to school 5.
        reply("v2/appaccount/changeschool", ok("{\"status\":1,\"sid\":\"5\",\"sname\":\"北城学校\"}"));
        // null logs in Flow's default user.
        Flow.loggedIn(null);
        MainActivity main = Flow.main();
        View button = main.findViewById(R.id.btn_change_school);
        // The study tab shows the switch button for this user.
        assertEquals(View.VISIBLE, button.getVisibility());
        tap(button);
        // The popup lists schools; position 1 is the one chosen here.
        pickSecondSchool();
        assertEquals("5", server.lastRequest("v2/appaccount/changeschool").fields.get("school_id"));
        // Re-reads the stored user to see the new school id.
        UserSessionManager.getInstance().init(main);
        assertEquals("5", UserSessionManager.getInstance().getUserInfo().getSchoolId());
        // A successful switch posts a course update last.
        assertTrue(events.got.get(events.got.size() - 1) instanceof CourseUpdatedEvent);
        assertEquals("北城学校", ((TextView) main.findViewById(R.id.txt_school_name)).getText().toString());

        // status 0 means refused: nothing changes, even though the reply names a school.
        reply("v2/appaccount/changeschool", ok("{\"status\":0,\"sid\":\"3\",\"sname\":\"示范学校\"}"));
        // Cleared, so any event posted by the refused switch would show.
        events.got.clear();
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(4).performClick();
        Flow.settle();
        tap(main.findViewById(R.id.txt_school));
        RecyclerView list = popupList();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Flow.settle();
        assertEquals("3", server.lastRequest("v2/appaccount/changeschool").fields.get("school_id"));
        // The id is still 5 from the first switch.
        assertEquals("5", UserSessionManager.getInstance().getUserInfo().getSchoolId());
        assertTrue(events.got.isEmpty());
    }

    /**
     * The popup's content has not been laid out, so nothing has created the list's rows yet.
     * Measuring at 720 px wide and up to 1280 px high, then laying out, lets the RecyclerView bind
     * items before it is searched.
     */
    private static RecyclerView popupList() {
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 720, content.getMeasuredHeight());
        return find(content, RecyclerView.class);
    }

    /**
     * Scrolls to the second item and lays out again, so a view holder exists for position 1 before
     * it is clicked.
     */
    private static void pickSecondSchool() {
        RecyclerView list = popupList();
        list.scrollToPosition(1);
        list.layout(0, 0, list.getWidth(), list.getHeight());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Flow.settle();
    }

    /**
     * Depth-first search in child order: returns the first view of the type, including the root
     * itself, or null when none matches.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
