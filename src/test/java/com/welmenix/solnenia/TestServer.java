package com.welmenix.solnenia;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The server stand-in that the tests' app talks to: started once, before the app reads its
 * "solnenia.server" setting.
 */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    /**
     * The server, answering from the given folders and then the start's sample data, with no requests
     * kept, for a run that starts afresh (Flow.freshProcess).
     */
    public static synchronized StubServer serve(File... replyDirs) throws IOException {
        if (server == null) {
            server = new StubServer();
            server.start(0);
            System.setProperty("solnenia.server", server.url());
        }
        File[] dirs = new File[replyDirs.length + 1];
        System.arraycopy(replyDirs, 0, dirs, 0, replyDirs.length);
        dirs[replyDirs.length] = new File("stubs/server/data");
        server.setDataDirs(dirs);
        server.clearRequests();
        Flow.freshProcess();
        return server;
    }

    /** Writes the reply file of a path into a folder. */
    public static void reply(File dir, String path, String json) throws IOException {
        File file = new File(dir, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Runs the main looper until the condition holds (the app's replies arrive on it), for at most 10 s;
     * the app's requests are answered only while this waits (Flow.answering).
     */
    public static void awaitMain(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        Flow.answering(true);
        try {
            while (!done.getAsBoolean()) {
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the app");
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        } finally {
            Flow.answering(false);
        }
    }
}
