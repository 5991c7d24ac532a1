/*
 * Robolectric tests that run the app's network calls against a local StubServer: each test writes
 * a canned reply for a path into a temporary folder, sends a call from ApiClient's service through
 * a HttpPresenter subclass, and waits on the main looper for the observer to finish. The tests
 * then check the request the server recorded (headers and form fields), the parsed reply, the
 * latest toast, the session and EventBus posts. The UserSessionManager singleton is the shared
 * state between calls: logIn stores a user in it, later requests read it, and setUp and tearDown
 * clear it so no test starts logged in.
 */
package com.welmenix.solnenia.net;

import android.content.Context;

import com.welmenix.solnenia.TestServer;
import com.welmenix.solnenia.data.event.ClearStudyEvent;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.net.base.HttpPresenter;
import com.welmenix.solnenia.request.LoginRequest;
import com.welmenix.solnenia.request.SchoolRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NetworkCoreTest {
    /**
     * Each test gets a fresh folder, so a reply written for a path in one test is not served in
     * another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StubServer server;
    private File replies;
    private Context context;
    private Presenter presenter;

    /** A presenter as the app's are: its calls go through HttpPresenter.load. */
    static class Presenter extends HttpPresenter {
        Presenter(Context context) {
            super(context);
        }

        /**
         * Lets the test send calls through load, the same path the app's presenters use, so
         * HandleErrorObserver's error handling runs as it does in the app.
         */
        void call(Observable<?> upstream, HandleErrorObserver observer) {
            load(upstream, observer);
        }
    }

    @Before
    public void setUp() throws Exception {
        replies = folder.newFolder();
        server = TestServer.serve(replies);
        context = RuntimeEnvironment.getApplication();
        // init runs before clearSession, so each test starts with no stored user even if an
        // earlier test logged in.
        UserSessionManager.getInstance().init(context);
        UserSessionManager.getInstance().clearSession();
        presenter = new Presenter(context);
    }

    @After
    public void tearDown() {
        // Clears the user stored by logIn so it does not stay in the singleton after the test.
        UserSessionManager.getInstance().clearSession();
    }

    /** Subscribes as the presenters do and waits until the observer has its answer or its error. */
    private <T> AtomicReference<T> load(Observable<T> call) {
        // Stays null when the call fails, because only onSuccess sets it; the failure tests assert
        // exactly that.
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Boolean> done = new AtomicReference<>(false);
        HandleErrorObserver<T> observer = new HandleErrorObserver<T>() {
            @Override
            public void onSuccess(T t) {
                result.set(t);
            }

            @Override
            public void onComplete() {
                // The super calls keep HandleErrorObserver's own handling, whose toasts and
                // session changes the tests below check.
                super.onComplete();
                done.set(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                done.set(true);
            }
        };
        presenter.call(call, observer);
        // done is set only in onComplete or onError, so the result is read only after the observer
        // has finished.
        TestServer.awaitMain(done::get);
        return result;
    }

    private static LoginRequest loginRequest() {
        LoginRequest request = new LoginRequest();
        request.title = "xiaoming";
        request.pwd = "secret";
        return request;
    }

    private UserInfo logIn() throws Exception {
        TestServer.reply(replies, "appuserlogin/postlogin", "{\"returnCode\":200,\"msg\":\"ok\",\"data\":"
                + "{\"id\":\"42\",\"token\":\"tok-42\",\"nickname\":\"小明\",\"school_id\":\"7\",\"school\":\"一中\"}}");
        // The parsed user is stored as the session, so later requests carry its token "tok-42", id
        // "42" and school "7".
        ApiResponse<UserInfo> reply = load(ApiClient.getService().postLogin(loginRequest().build())).get();
        UserSessionManager.getInstance().setUserInfo(reply.getData());
        return reply.getData();
    }

    @Test
    public void loggedOutRequestCarriesCommonHeadersAndNoUser() throws Exception {
        logIn();
        StubServer.Request sent = server.lastRequest("appuserlogin/postlogin");
        assertEquals("POST", sent.method);
        // With no session the token header is "-1" and there is no uid header or field.
        assertEquals("-1", sent.headers.get("token"));
        assertEquals("1", sent.headers.get("platform"));
        assertEquals("1", sent.headers.get("appsource"));
        assertEquals("rsa", sent.headers.get("enctype"));
        assertNull(sent.headers.get("uid"));
        assertEquals("xiaoming", sent.fields.get("title"));
        assertEquals("secret", sent.fields.get("pwd"));
        assertFalse(sent.fields.containsKey("uid"));
    }

    @Test
    public void loggedInRequestCarriesTokenAndUserFields() throws Exception {
        UserInfo user = logIn();
        assertEquals("小明", user.getNickname());
        assertTrue(UserSessionManager.getInstance().isLoggedIn());

        TestServer.reply(replies, "v2/appaccount/joinschools",
                "{\"returnCode\":200,\"msg\":\"\",\"data\":{\"sid\":\"9\",\"sname\":\"二中\"}}");
        SchoolRequest request = new SchoolRequest();
        request.schoolId = "9";
        // The reply's sname "二中" arrives in the subjectName field.
        assertEquals("二中", load(ApiClient.getService().joinSchools(request.build())).get().getData().subjectName);

        StubServer.Request sent = server.lastRequest("v2/appaccount/joinschools");
        // The token, uid and sid come from the stored login ("7" from its school_id), while
        // school_id "9" comes from the request; the user id also appears under uid, userid and
        // user_id.
        assertEquals("tok-42", sent.headers.get("token"));
        assertEquals("42", sent.headers.get("uid"));
        assertEquals("7", sent.headers.get("sid"));
        assertEquals("42", sent.fields.get("uid"));
        assertEquals("42", sent.fields.get("userid"));
        assertEquals("42", sent.fields.get("user_id"));
        assertEquals("9", sent.fields.get("school_id"));
    }

    @Test
    public void failedCodeShowsServerMessage() throws Exception {
        TestServer.reply(replies, "appuserlogin/postlogin", "{\"returnCode\":300,\"msg\":\"密码错误\",\"data\":null}");
        // returnCode 300 is not a success, so onSuccess never runs, the result stays null, and the
        // server's msg is shown as a toast.
        assertNull(load(ApiClient.getService().postLogin(loginRequest().build())).get());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }

    public static class ClearStudyCounter {
        int count;

        @Subscribe
        public void onEvent(ClearStudyEvent event) {
            count++;
        }
    }

    @Test
    public void expiredSessionPostsClearStudyAndEmptiesToken() throws Exception {
        logIn();
        // returnCode 100 is the expired-session case this test drives.
        TestServer.reply(replies, "appuserinfo/userinformation", "{\"returnCode\":100,\"msg\":\"登录失效\",\"data\":null}");
        ClearStudyCounter counter = new ClearStudyCounter();
        EventBus.getDefault().register(counter);
        // The counter is unregistered in finally, so it is not left on the default bus if load
        // throws.
        try {
            load(ApiClient.getService().getUserInformation(loginRequest().build()));
        } finally {
            EventBus.getDefault().unregister(counter);
        }
        // An expired session gives exactly one event, an empty token and the server's msg as a
        // toast.
        assertEquals(1, counter.count);
        assertEquals("", UserSessionManager.getInstance().getToken());
        assertEquals("登录失效", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secureReplyIsDecrypted() throws Exception {
        // secure:true marks the data for decryption. The long nickname makes the encrypted text
        // longer, so a decryption that stopped early would fail the endsWith check below.
        TestServer.reply(replies, "appuserlogin/postlogin", "{\"returnCode\":200,\"msg\":\"\",\"secure\":true,\"data\":"
                + "{\"id\":\"5\",\"token\":\"t5\",\"nickname\":\"一个很长的名字，长到要分成好几个RSA块才能加密完的那种名字，再长一点，再长一点点，再长一点点点\"}}");
        ApiResponse<UserInfo> reply = load(ApiClient.getService().postLogin(loginRequest().build())).get();
        assertTrue(reply.isSecure());
        assertEquals("5", reply.getData().getId());
        assertTrue(reply.getData().getNickname().endsWith("再长一点点点"));
    }

    @Test
    public void replyThatIsNotJsonGivesParseErrorMessage() throws Exception {
        // The body is not JSON, so parsing fails, and the error path toasts a fixed message
        // instead of the body.
        TestServer.reply(replies, "appuserlogin/postlogin", "<html>502 Bad Gateway</html>");
        assertNull(load(ApiClient.getService().postLogin(loginRequest().build())).get());
        assertEquals("服务器开小差了!", ShadowToast.getTextOfLatestToast());
    }
}
