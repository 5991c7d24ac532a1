/*
 * Runs the me tab's screens end to end under Robolectric. Each test signs a user in through Flow
 * and writes JSON replies into a temporary folder that the server started in setUp reads. It then
 * taps and types into real views and checks what the screens show, the session in
 * UserSessionManager, and the form fields the server recorded. Taps, picker results and dialog
 * confirmations go through small helpers that advance the shadow clock and call Flow.settle before
 * any assertion. A test can overwrite a reply file partway through, which is how it stages a
 * refusal or failure followed by a success.
 */
package com.welmenix.solnenia.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.AppState;
import com.welmenix.solnenia.Flow;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.TestServer;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.ui.activity.MainActivity;
import com.welmenix.solnenia.ui.activity.account.LoginActivity;
import com.welmenix.solnenia.ui.activity.me.BindEmailActivity;
import com.welmenix.solnenia.ui.activity.me.BindPhoneActivity;
import com.welmenix.solnenia.ui.activity.me.CanModifyBindPhoneActivity;
import com.welmenix.solnenia.ui.activity.me.EditPersonInfoActivity;
import com.welmenix.solnenia.ui.activity.me.FeedbackActivity;
import com.welmenix.solnenia.ui.activity.me.ModifyEmailActivity;
import com.welmenix.solnenia.ui.activity.me.ModifyPasswordActivity;
import com.welmenix.solnenia.ui.activity.me.MyMessageActivity;
import com.welmenix.solnenia.ui.activity.me.SelectSchoolActivity;
import com.welmenix.solnenia.ui.dialog.UpdateDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The me tab's jobs (35-39, 42, 43), each run from the launcher and the user's taps against
 * the server stand-in with the replies each test writes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeJobsTest {
    /**
     * Holds one reply file per request path, plus the picture files the pickers return. JUnit
     * makes a fresh folder before each test and deletes it after, so no reply carries over to the
     * next test.
     */
    @Rule
    public TemporaryFolder replies = new TemporaryFolder();

    /**
     * Records every request it receives. lastRequest returns null until a path has been hit, which
     * the refusal tests rely on to prove that nothing was sent.
     */
    private StubServer server;
    /**
     * Set only by fromMeTab or by a test that launches the main screen itself. Tests that build a
     * single screen with Robolectric leave it null, so they must not read from it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The server reads from the folder given here, so a reply written later, even partway
        // through a test, is what the next request to that path gets.
        server = TestServer.serve(replies.getRoot());
        // Grants camera and storage access up front, so the avatar and feedback picture flows
        // reach the picker without a runtime permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Wraps the data in the success envelope. For example, reply(path, "null") writes
     * {"returnCode":200,"msg":"","data":null}. A failure needs another returnCode, so those tests
     * call TestServer.reply directly.
     */
    private void reply(String path, String data) throws Exception {
        TestServer.reply(replies.getRoot(), path, "{\"returnCode\":200,\"msg\":\"\",\"data\":" + data + "}");
    }

    /** The user's tap, past the app's shared 500 ms double-tap window (replies are awaited where needed). */
    private static void tap(View view) {
        // One second is past the 500 ms window, so two taps in a row both count as taps. A shorter
        // step would fall inside the window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Unlike LessonSteps.tap, this does not first check that the view is shown, so it can also
        // tap views inside dialogs and lists as they are.
        view.performClick();
        Flow.settle();
    }

    /**
     * Sets the text directly, with no key events. Any text watchers on the field still run,
     * because setText notifies them.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the path has been hit at least once, then returns the fields of the latest
     * request to it.
     */
    private Map<String, String> sent(String path) {
        // This does not wait for a new request. If the path was hit earlier, it returns those
        // older fields at once, so a test that sends to the same path twice waits on the screen
        // first and then calls lastRequest itself.
        TestServer.awaitMain(() -> server.lastRequest(path) != null);
        return server.lastRequest(path).fields;
    }

    /** The launcher, the me tab, a tap on one of its entries, and the screen it opens. */
    private Activity fromMeTab(int entry) {
        main = Flow.main();
        // Child 4 of the bottom bar is the me tab. The index must follow the order of the bar's
        // children.
        tap(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(4));
        tap(main.findViewById(entry));
        // Flow.next(main) takes the activity that the entry tap started from main.
        return Flow.next(main);
    }

    /** Taps "是" in the app's confirmation dialog. */
    private static void confirm() {
        // The dialog created most recently. Asserting that it is showing catches a tap that opened
        // no new dialog and left an older, dismissed one as the latest.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(R.id.btn_custom_dialog_sure));
    }

    /** The picture the system picker hands back, as a file. */
    private File picture(String name) throws Exception {
        // Created in the replies folder, so JUnit deletes the file after the test.
        File file = replies.newFile(name);
        // A 40 by 30 solid-colour bitmap is enough to produce a PNG the app can decode. Nothing
        // asserts on its size or colour.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void picked(Activity activity, File file) {
        // Takes the pending startActivityForResult intent and answers it with RESULT_OK and a file
        // Uri, as the system picker would. If the tap started nothing for a result, this line
        // throws.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Flow.settle();
    }

    // [35] The avatar picked and uploaded, the fields edited and saved, and the user read back.
    @Test
    public void profileEditedSavedAndReadBack() throws Exception {
        Flow.loggedIn(null);
        // The upload's res URL is what the save must later send as the photo field.
        reply("appupload/photo", "{\"res\":\"http://img.example/head-1001.png\"}");
        reply("v2/appuserinfo/userinformationsub", "null");
        // The user read the app makes after saving. Its nickname is the name the me tab must show
        // at the end.
        reply("appuserinfo/userinformation", "{\"id\":\"1001\",\"token\":\"sample-token-1001\",\"nickname\":\"林间\","
                + "\"username\":\"林小\",\"sex\":\"0\",\"address\":\"海港路1号\",\"tel\":\"13800000000\"}");
        EditPersonInfoActivity edit = (EditPersonInfoActivity) fromMeTab(R.id.img_user_head);
        // Before any edit, the screen is filled from the signed-in session.
        assertEquals("小林", text(edit, R.id.username));
        assertEquals("示范学校", text(edit, R.id.txt_school));

        tap(edit.findViewById(R.id.img_head));
        picked(edit, picture("head.png"));
        // The upload runs in the background, so the test waits for its success toast before
        // editing. That way the save sends the uploaded URL.
        TestServer.awaitMain(() -> "头像上传成功,请保存".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        type(edit, R.id.username, "林间");
        type(edit, R.id.realname, "林小");
        type(edit, R.id.address, "海港路1号");
        // Choosing woman must send sex as "0", which is checked below.
        tap(edit.findViewById(R.id.woman));
        // The right view in the title bar is the save action.
        tap(edit.getRightView());

        // The form fields map to other field names: username is sent as nickname, realname as
        // uname, and address as addr.
        Map<String, String> fields = sent("v2/appuserinfo/userinformationsub");
        assertEquals("林间", fields.get("nickname"));
        assertEquals("林小", fields.get("uname"));
        assertEquals("0", fields.get("sex"));
        assertEquals("海港路1号", fields.get("addr"));
        assertEquals("http://img.example/head-1001.png", fields.get("photo"));
        TestServer.awaitMain(edit::isFinishing);
        TestServer.awaitMain(() -> "林间".equals(text(main, R.id.txt_user_name)));
        assertEquals("海港路1号", UserSessionManager.getInstance().getUserInfo().getAddress());
        // The school is neither on the form nor in the read reply, so it must survive from the
        // session the user signed in with.
        assertEquals("示范学校", UserSessionManager.getInstance().getUserInfo().getSchool());
    }

    // [35] A user with no school picks one on the profile screen, and saving sends it.
    @Test
    public void profileSchoolChosenWhenTheUserHasNone() throws Exception {
        // A user with an empty school and school_id -1. For this user, the school picker row must
        // be visible.
        Flow.loggedIn("{\"id\":\"1002\",\"token\":\"t-1002\",\"nickname\":\"阿周\",\"sex\":\"0\","
                + "\"school\":\"\",\"school_id\":\"-1\"}");
        reply("v2/appuserinfo/userinformationsub", "null");
        // Built directly rather than through the me tab, so main stays null in this test.
        EditPersonInfoActivity edit = Robolectric.buildActivity(EditPersonInfoActivity.class).setup().get();
        Flow.settle();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.con_select_school).getVisibility());
        tap(edit.findViewById(R.id.school_click));
        // Tapping the row must start SelectSchoolActivity for a result. Its answer carries the
        // school's name and id as extras.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(SelectSchoolActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("select_school_name", "北岸分校").putExtra("select_school_id", "8"));
        assertEquals("北岸分校", text(edit, R.id.txt_school));
        tap(edit.getRightView());
        // The save sends the id from the picker result as school_id, not the name.
        assertEquals("8", sent("v2/appuserinfo/userinformationsub").get("school_id"));
    }

    // [35] QQ and Weibo bound through the Umeng stand-in's account, WeChat unbound after "是".
    @Test
    public void socialAccountsBoundAndUnbound() throws Exception {
        // remark holds the WeChat binding, so the WeChat row starts out shown as bound.
        Flow.loggedIn("{\"id\":\"1001\",\"token\":\"t-1001\",\"nickname\":\"小林\",\"school\":\"示范学校\","
                + "\"school_id\":\"3\",\"sex\":\"1\",\"remark\":\"wx-1001\"}");
        reply("appuserinfo/third_bind", "null");
        reply("appuserinfo/unbind", "null");
        Activity edit = fromMeTab(R.id.img_user_head);
        assertEquals("已绑定", text(edit, R.id.wechat));

        tap(edit.findViewById(R.id.qq));
        Map<String, String> bind = sent("appuserinfo/third_bind");
        // Type 2 is QQ. The openid is the one the third-party login returns in this test setup.
        assertEquals("2", bind.get("type"));
        assertEquals("qq-openid-0001", bind.get("openid"));
        TestServer.awaitMain(() -> "已绑定".equals(text(edit, R.id.qq)));
        tap(edit.findViewById(R.id.sina));
        TestServer.awaitMain(() -> "已绑定".equals(text(edit, R.id.sina)));
        // Calling sent here would hand back the earlier QQ request at once. So the test waits for
        // the Weibo label to change and only then reads lastRequest for the Weibo openid.
        assertEquals("sina-openid-0001", server.lastRequest("appuserinfo/third_bind").fields.get("openid"));
        // The QQ binding is kept in remarkQq on the session user.
        assertEquals("qq-openid-0001", UserSessionManager.getInstance().getUserInfo().getRemarkQq());

        tap(edit.findViewById(R.id.wechat));
        // Unbinding asks for confirmation first, and the request goes out only after the confirm
        // tap.
        confirm();
        // Type 1 is WeChat. After unbinding, the session's remark is cleared to null.
        assertEquals("1", sent("appuserinfo/unbind").get("type"));
        TestServer.awaitMain(() -> "未绑定".equals(text(edit, R.id.wechat)));
        assertNull(UserSessionManager.getInstance().getUserInfo().getRemark());
    }

    // [36] The password changed from the profile screen: the old one and the new one twice.
    @Test
    public void passwordChanged() throws Exception {
        Flow.loggedIn(null);
        reply("appuserinfo/pwdchange", "null");
        Activity edit = fromMeTab(R.id.img_user_head);
        tap(edit.findViewById(R.id.psw_click));
        // Flow.next(edit) takes the password screen that the profile screen opened.
        Activity change = Flow.next(edit);
        type(change, R.id.password, "secret1");
        type(change, R.id.new_password, "secret22");
        type(change, R.id.confirm_password, "secret22");
        tap(change.findViewById(R.id.submit));
        // The old password is sent as oldpassword, and the new one is sent twice, as password and
        // password1.
        Map<String, String> fields = sent("appuserinfo/pwdchange");
        assertEquals("secret1", fields.get("oldpassword"));
        assertEquals("secret22", fields.get("password"));
        assertEquals("secret22", fields.get("password1"));
        TestServer.awaitMain(change::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    // [36] A missing old password, a mismatch and a short password are refused before any request.
    @Test
    public void passwordMistakesRefused() throws Exception {
        Flow.loggedIn(null);
        Activity change = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        // Each row is old password, new password, confirmation, expected toast. Row 3 has abc and
        // abcd, which differ, so the mismatch message wins over the short one. Only row 4 has two
        // equal values (five characters) and reaches the strength message.
        String[][] cases = {{"", "secret22", "secret22", "请输入原密码"},
                {"secret1", "secret22", "secret23", "两次密码输入不一致"},
                {"secret1", "abc", "abcd", "两次密码输入不一致"},
                {"secret1", "abc12", "abc12", "客官,你这个密码弱爆了"}};
        // One screen is reused for every row. Each row overwrites all three fields, so nothing
        // carries over from the row before.
        for (String[] c : cases) {
            type(change, R.id.password, c[0]);
            type(change, R.id.new_password, c[1]);
            type(change, R.id.confirm_password, c[2]);
            tap(change.findViewById(R.id.submit));
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // None of the four rows reached the server, and the screen is still open.
        assertNull(server.lastRequest("appuserinfo/pwdchange"));
        assertFalse(change.isFinishing());
    }

    // [36] An email bound (code to the code path), the user read back, then the email changed.
    @Test
    public void emailBoundThenChanged() throws Exception {
        Flow.loggedIn(null);
        reply("appuserlogin_v2/createcode", "null");
        reply("appuserinfo/telemilebind", "null");
        reply("appuserinfo/userinformation", "{\"id\":\"1001\",\"token\":\"t-1001\",\"nickname\":\"小林\","
                + "\"email\":\"lin@example.com\",\"tel\":\"13800000000\",\"sex\":\"1\"}");
        Activity edit = fromMeTab(R.id.img_user_head);
        // With no email in the session, the email row offers to bind one and opens
        // BindEmailActivity.
        assertEquals("去绑定", text(edit, R.id.email));
        tap(edit.findViewById(R.id.email));
        Activity bind = Flow.next(edit);
        assertTrue(bind instanceof BindEmailActivity);
        tap(bind.findViewById(R.id.send));
        assertEquals("请输入邮箱", ShadowToast.getTextOfLatestToast());
        // The bind screen takes the email in the field with the id phone.
        type(bind, R.id.phone, "lin@example.com");
        tap(bind.findViewById(R.id.send));
        String title = sent("appuserlogin_v2/createcode").get("title");
        // The test checks only that the code request's title is neither empty nor the raw address
        // typed in.
        assertFalse(title.isEmpty() || title.equals("lin@example.com"));
        assertNull(server.lastRequest("appuserinfo/pwdchange"));
        type(bind, R.id.password, "secret1");
        type(bind, R.id.emailcode, "4321");
        tap(bind.findViewById(R.id.submit));
        Map<String, String> fields = sent("appuserinfo/telemilebind");
        assertEquals("lin@example.com", fields.get("title"));
        assertEquals("4321", fields.get("code"));
        assertEquals("secret1", fields.get("pwd"));
        // Binding finishes both the bind screen and the profile screen. The session gains the
        // email from the user read reply.
        TestServer.awaitMain(() -> bind.isFinishing() && edit.isFinishing()
                && UserSessionManager.getInstance().getUserInfo().getEmail() != null);

        // main is still alive, so the profile is reopened from it as a fresh screen.
        tap(main.findViewById(R.id.img_user_head));
        Activity edit2 = Flow.next(main);
        assertEquals("lin@example.com", text(edit2, R.id.email));
        tap(edit2.findViewById(R.id.email));
        Activity modify = Flow.next(edit2);
        // With an email bound, the same row opens ModifyEmailActivity instead of the bind screen.
        assertTrue(modify instanceof ModifyEmailActivity);
        type(modify, R.id.phone, "lin2@example.com");
        type(modify, R.id.password, "secret1");
        type(modify, R.id.emailcode, "9876");
        tap(modify.findViewById(R.id.submit));
        TestServer.awaitMain(modify::isFinishing);
        // Changing the email reuses telemilebind, so the latest request carries the new address as
        // title.
        assertEquals("lin2@example.com", server.lastRequest("appuserinfo/telemilebind").fields.get("title"));
    }

    // [36] The bound phone changed: a code to the old number, the server's leave, then the new number.
    @Test
    public void boundPhoneChanged() throws Exception {
        Flow.loggedIn(null);
        reply("v2/appuserchange/get_code_2_update_user_tel", "null");
        reply("v2/appaccount/canupdatebindphone", "{\"status\":1}");
        reply("appuserlogin_v2/createcode", "null");
        reply("v2/appaccount/updatebindphone", "{\"status\":1,\"phone\":\"13900000001\"}");
        Activity edit = fromMeTab(R.id.img_user_head);
        tap(edit.findViewById(R.id.phone));
        Activity check = Flow.next(edit);
        // The check screen shows the number already bound. A code goes to that number, and the new
        // number is entered only on the next screen.
        assertEquals("13800000000", text(check, R.id.phone));
        tap(check.findViewById(R.id.send));
        // For the tel field, the test asserts only that it is not empty.
        assertFalse(sent("v2/appuserchange/get_code_2_update_user_tel").get("tel").isEmpty());
        type(check, R.id.smscode, "1111");
        tap(check.findViewById(R.id.btn_next));
        assertEquals("1111", sent("v2/appaccount/canupdatebindphone").get("code"));
        // With status 1 from canupdatebindphone, the check screen finishes and starts the screen
        // for the new number.
        TestServer.awaitMain(check::isFinishing);

        Activity modify = Flow.next(check);
        type(modify, R.id.phone, "13900000001");
        tap(modify.findViewById(R.id.send));
        sent("appuserlogin_v2/createcode");
        type(modify, R.id.smscode, "2222");
        tap(modify.findViewById(R.id.submit));
        Map<String, String> fields = sent("v2/appaccount/updatebindphone");
        assertEquals("13900000001", fields.get("phone"));
        // oldphone is the number the check screen showed, sent along with the new number and its
        // code.
        assertEquals("13800000000", fields.get("oldphone"));
        assertEquals("2222", fields.get("code"));
        TestServer.awaitMain(modify::isFinishing);
        // After status 1, the session's tel becomes the new number.
        assertEquals("13900000001", UserSessionManager.getInstance().getUserInfo().getTel());
    }

    // [36] A number of the wrong length is refused, a refused check stays, a phone is bound.
    @Test
    public void phoneMistakesRefusedAndPhoneBound() throws Exception {
        Flow.loggedIn("{\"id\":\"1003\",\"token\":\"t-1003\",\"nickname\":\"小周\",\"school\":\"示范学校\","
                + "\"school_id\":\"3\",\"sex\":\"1\"}");
        reply("appuserlogin_v2/createcode", "null");
        reply("appuserinfo/telemilebind", "null");
        Activity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        // Seven digits are refused on the screen, so no code request is made.
        type(bind, R.id.phone, "1390000");
        tap(bind.findViewById(R.id.send));
        assertEquals("输入手机号有误", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("appuserlogin_v2/createcode"));
        // An eleven-digit number is accepted and the code request goes out.
        type(bind, R.id.phone, "13900000002");
        tap(bind.findViewById(R.id.send));
        sent("appuserlogin_v2/createcode");
        type(bind, R.id.smscode, "3333");
        tap(bind.findViewById(R.id.submit));
        // Binding a phone uses the same telemilebind path as binding an email, with the number as
        // title.
        assertEquals("13900000002", sent("appuserinfo/telemilebind").get("title"));
        TestServer.awaitMain(bind::isFinishing);
        assertEquals("13900000002", UserSessionManager.getInstance().getUserInfo().getTel());

        // With status 0, the check fails: a toast shows and the screen stays open.
        reply("v2/appaccount/canupdatebindphone", "{\"status\":0}");
        Activity check = Robolectric.buildActivity(CanModifyBindPhoneActivity.class).setup().get();
        type(check, R.id.smscode, "1111");
        tap(check.findViewById(R.id.btn_next));
        TestServer.awaitMain(() -> "验证失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(check.isFinishing());
    }

    // [37] The cache cleared (the e-book folder emptied, the size shown before and after), then log-out.
    @Test
    public void cacheClearedThenLoggedOut() throws Exception {
        Flow.loggedIn(null);
        // A 3 MiB file in the e-book folder makes the total size show in MB, so clearing has a
        // visible effect.
        File book = new File(AppState.ebooksDir, "lesson-7.pdf");
        java.nio.file.Files.write(book.toPath(), new byte[3 * 1024 * 1024]);
        Activity setting = fromMeTab(R.id.btn_set);
        String before = text(setting, R.id.txt_total_size);
        assertTrue(before, before.endsWith("MB"));
        tap(setting.findViewById(R.id.btn_clear_cache));
        // Clearing happens only after the confirm tap, which then deletes the file.
        confirm();
        assertFalse(book.exists());
        assertNotEquals(before, text(setting, R.id.txt_total_size));
        // After clearing, the shown size has changed and no longer ends with MB.
        assertFalse(text(setting, R.id.txt_total_size).endsWith("MB"));

        tap(setting.findViewById(R.id.logout));
        // Logging out ends the session, closes the settings screen and clears the name on the main
        // screen.
        assertFalse(UserSessionManager.getInstance().isLoggedIn());
        assertTrue(setting.isFinishing());
        assertEquals("", text(main, R.id.txt_user_name));
    }

    // [37] Deleting the account: refused by the server the user stays, confirmed the session ends.
    @Test
    public void accountDeletedAfterConfirmation() throws Exception {
        Flow.loggedIn(null);
        // Written without reply so that returnCode 300 and the server's msg come through. The app
        // shows that msg as a toast and keeps the session.
        TestServer.reply(replies.getRoot(), "v2/appaccount/remove", "{\"returnCode\":300,\"msg\":\"有未完成订单\",\"data\":null}");
        Activity setting = fromMeTab(R.id.btn_set);
        tap(setting.findViewById(R.id.btn_remove_account));
        confirm();
        sent("v2/appaccount/remove");
        TestServer.awaitMain(() -> "有未完成订单".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(UserSessionManager.getInstance().isLoggedIn());

        // Overwriting the same reply file with a success lets the second attempt end the session
        // and close the screen.
        reply("v2/appaccount/remove", "null");
        tap(setting.findViewById(R.id.btn_remove_account));
        confirm();
        TestServer.awaitMain(setting::isFinishing);
        assertFalse(UserSessionManager.getInstance().isLoggedIn());
    }

    // [38] Institution messages listed and one opened; system messages listed.
    @Test
    public void messagesListedAndOpened() throws Exception {
        Flow.loggedIn(null);
        reply("v2/appuserinfo/messages", "{\"total\":2,\"page\":1,\"list\":[{\"id\":1,\"title\":\"停课通知\","
                + "\"content\":\"周五停课一天\",\"timeline\":1700000000},{\"id\":2,\"title\":\"考试安排\",\"content\":\"下周一考试\",\"timeline\":1700100000}]}");
        reply("v2/appuserinfo/xitong", "{\"total\":1,\"page\":1,\"list\":[{\"id\":9,\"title\":\"版本说明\",\"content\":\"新功能\",\"timeline\":1700000000}]}");
        Activity messages = fromMeTab(R.id.btn_my_message);
        // The institution list asks for page 1 first.
        assertEquals("1", sent("v2/appuserinfo/messages").get("page"));
        RecyclerView list = messages.findViewById(R.id.recyclerview);
        // Both the adapter count and the laid-out children must reach 2 before getChildAt(1)
        // returns a row.
        TestServer.awaitMain(() -> list.getAdapter().getItemCount() >= 2 && list.getChildCount() >= 2);
        // Child 1 is the second message, so the detail screen shows that message's title and
        // content.
        tap(list.getChildAt(1));
        Activity detail = Flow.next(messages);
        assertEquals("考试安排", text(detail, R.id.txt_title));
        assertEquals("下周一考试", text(detail, R.id.txt_content));

        ((androidx.viewpager.widget.ViewPager) messages.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Switching the pager to page 1 makes the system messages list load its own page 1.
        Flow.settle();
        assertEquals("1", sent("v2/appuserinfo/xitong").get("page"));
    }

    // [38] Logged out, the messages screen asks for log-in and requests nothing.
    @Test
    public void messagesNeedLogIn() throws Exception {
        // No Flow.loggedIn call here, so the screen starts with no user signed in.
        Activity messages = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        Flow.settle();
        assertTrue(messages.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(messages).getNextStartedActivity().getComponent().getClassName());
        assertNull(server.lastRequest("v2/appuserinfo/messages"));
    }

    // [39] The school's config asked at the start shows 积分 (had_kw 1); the points history paged (a full
    // page of 12, then the rest), and the rules page.
    @Test
    public void pointsHistoryPagedAndRules() throws Exception {
        Flow.loggedIn(null);
        // Twelve entries make a full page, so scrolling asks for another page.
        reply("v2/appuserinfo/credits", credits(12));
        Activity points = fromMeTab(R.id.btn_my_integral);
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_my_integral).getVisibility());
        // The configs request was made at startup, so it is read without waiting.
        assertEquals("3", server.lastRequest("v2/appschools/configs").fields.get("school_id"));
        assertEquals("1", sent("v2/appuserinfo/credits").get("page"));
        // The total of 120 comes from the reply's jifen field, not from adding up the entries.
        assertEquals("120", text(points, R.id.txt_total_jifen));
        // page 2 fails, and the retry asks for page 2 again
        TestServer.reply(replies.getRoot(), "v2/appuserinfo/credits", "{\"returnCode\":500,\"msg\":\"忙\",\"data\":null}");
        RecyclerView list = points.findViewById(R.id.rv_jifen);
        // Scrolling to position 12, just past the twelve loaded entries, triggers the load of the
        // next page.
        list.scrollToPosition(12);
        TestServer.awaitMain(() -> PackageOrderJobsTest.text(PackageOrderJobsTest.screen(points), "加载失败，请点我重试") != null);
        // The failed load asked for page 2.
        assertEquals("2", server.lastRequest("v2/appuserinfo/credits").fields.get("page"));
        // Three more entries bring the count to the reply's total of 15. The awaited adapter count
        // of 16 is one more than that.
        reply("v2/appuserinfo/credits", credits(3));
        // The retry text is found in the decor view, and its parent receives the tap.
        tap((View) PackageOrderJobsTest.text(points.getWindow().getDecorView(), "加载失败，请点我重试").getParent());
        PackageOrderJobsTest.screen(points);
        TestServer.awaitMain(() -> list.getAdapter().getItemCount() == 16);
        // The retry asks for page 2 again, not page 3.
        assertEquals("2", server.lastRequest("v2/appuserinfo/credits").fields.get("page"));

        tap(points.findViewById(R.id.btn_rule));
        Activity rules = Flow.next(points);
        // The rules screen's WebView loads a URL ending in jifen.
        assertTrue(shadowOf((android.webkit.WebView) rules.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("jifen"));
    }

    // [39] A school without points (had_kw 0) shows no 积分 entry.
    @Test
    public void noPointsEntryWhenTheSchoolHasNone() throws Exception {
        Flow.loggedIn(null);
        // Written before the main screen starts, because the configs request is made at startup.
        reply("v2/appschools/configs", "{\"had_kw\":0,\"qq\":\"10001\"}");
        main = Flow.main();
        tap(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(4));
        assertEquals(View.GONE, main.findViewById(R.id.btn_my_integral).getVisibility());
    }

    /**
     * Builds a credits reply with count entries, each worth 5 points, with timelines 1700000000 +
     * i. jifen stays 120 and total stays 15 whatever count is, so only the page size drives
     * paging: credits(12) and then credits(3) add up to the total of 15.
     */
    private static String credits(int count) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // A comma goes before every entry except the first, so the list is valid JSON.
            list.append(i == 0 ? "" : ",").append("{\"title\":\"签到\",\"jifen\":5,\"timeline\":").append(1700000000 + i).append('}');
        }
        return "{\"jifen\":120,\"total\":15,\"page\":1,\"list\":[" + list + "]}";
    }

    // [42] The help page; the consult button says QQ is missing, then opens a chat once QQ is installed
    // (the school's number, from its config asked at the start).
    @Test
    public void helpPageAndQqConsult() throws Exception {
        Flow.loggedIn(null);
        Activity help = fromMeTab(R.id.btn_help);
        // The help screen's WebView loads a URL ending in help.
        assertTrue(shadowOf((android.webkit.WebView) help.findViewById(R.id.wv_context)).getLastLoadedUrl().endsWith("help"));
        tap(help.findViewById(R.id.btn_online_ask));
        // With QQ not installed, nothing starts and a toast says so.
        assertNull(shadowOf(help).getNextStartedActivity());
        assertEquals(help.getString(R.string.txt_not_have_qq_app), ShadowToast.getTextOfLatestToast());

        android.content.pm.PackageInfo qq = new android.content.pm.PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Registering a package under QQ's package name is enough for the app to find QQ, so the
        // next tap starts the chat intent.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        tap(help.findViewById(R.id.btn_online_ask));
        Intent chat = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=10001&version=1", chat.getDataString());
    }

    // [42] Feedback with its type, text, contact and two uploaded pictures.
    @Test
    public void feedbackSentWithPictures() throws Exception {
        Flow.loggedIn(null);
        // The upload reply lists two URLs although only one picture is picked. The submit joins
        // them with a comma into the photo field.
        reply("appmobimg/addimg", "{\"photos\":[\"http://img.example/f1.png\",\"http://img.example/f2.png\"]}");
        reply("v2/appaccount/addOpinion", "1");
        // A phone's network has a type name (the host's has none); the app sends it along.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // NetworkInfo has no public setter for its type name, so the private field is written by
        // reflection.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(wifi);
        Activity feedback = fromMeTab(R.id.btn_feedback);
        // The lesson problem option is sent as ctype 2.
        tap(feedback.findViewById(R.id.rb_lesson_problem));
        type(feedback, R.id.edit_input_problem, "  视频卡顿  ");
        type(feedback, R.id.edit_input_contact, "13800000000");
        tap(feedback.findViewById(R.id.btn_add_new_pic));
        picked(feedback, picture("shot.png"));
        // The submit must wait for the upload, so that the photo URLs are known when the feedback
        // is sent.
        sent("appmobimg/addimg");
        Flow.settle();
        tap(feedback.findViewById(R.id.btn_submit_feedback));
        Map<String, String> fields = sent("v2/appaccount/addOpinion");
        assertEquals("2", fields.get("ctype"));
        // The spaces around the typed text are trimmed before sending.
        assertEquals("视频卡顿", fields.get("content"));
        assertEquals("13800000000", fields.get("contact"));
        assertEquals("http://img.example/f1.png,http://img.example/f2.png", fields.get("photo"));
        assertEquals("WIFI", fields.get("web_environment"));
        // On success, the form gives way to a success panel, whose confirm button closes the
        // screen.
        TestServer.awaitMain(() -> feedback.findViewById(R.id.con_feedback_success).getVisibility() == View.VISIBLE);
        tap(feedback.findViewById(R.id.btn_sure_feedback));
        assertTrue(feedback.isFinishing());
    }

    // [42] A feedback text of spaces only is refused and nothing is sent.
    @Test
    public void emptyFeedbackRefused() throws Exception {
        Flow.loggedIn(null);
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Spaces only trim to nothing, so the submit is refused and the form panel stays visible.
        type(feedback, R.id.edit_input_problem, "   ");
        tap(feedback.findViewById(R.id.btn_submit_feedback));
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("v2/appaccount/addOpinion"));
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.con_feedback).getVisibility());
    }

    // [43] About us shows the version; the check finds it current, then a newer one below whose
    // lowest allowed code the update is forced, and the dialog opens the download.
    @Test
    public void aboutUsVersionAndUpdateCheck() throws Exception {
        Flow.loggedIn(null);
        // With code 1 in the reply, the check reports that the app is current.
        reply("checkVersioninfo", "{\"Android_u\":{\"code\":1,\"mincode\":1,\"url\":\"https://dl.example/s-1.apk\"}}");
        AppCompatActivity about = (AppCompatActivity) fromMeTab(R.id.btn_about_us);
        assertTrue(text(about, R.id.version), text(about, R.id.version).endsWith(" V1.0"));
        tap(about.findViewById(R.id.check_update));
        TestServer.awaitMain(() -> "当前是最新版本,无需更新".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // Code 3 is newer, and mincode 2 is the lowest code still allowed, so the dialog hides its
        // ignore button.
        reply("checkVersioninfo", "{\"Android_u\":{\"code\":3,\"mincode\":2,\"url\":\"https://dl.example/s-3.apk\"}}");
        tap(about.findViewById(R.id.check_update));
        TestServer.awaitMain(() -> about.getSupportFragmentManager().findFragmentByTag("update") != null);
        // The dialog fragment is found by its update tag, and settling lets its dialog be created
        // before getDialog is read.
        Flow.settle();
        Dialog update = ((UpdateDialog) about.getSupportFragmentManager().findFragmentByTag("update")).getDialog();
        assertEquals(View.GONE, update.findViewById(R.id.ignore).getVisibility());
        tap(update.findViewById(R.id.update_now));
        // update_now opens the reply's url in an ACTION_VIEW intent.
        Intent open = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://dl.example/s-3.apk", open.getDataString());
    }
}
