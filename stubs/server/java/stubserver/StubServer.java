package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A plain stand-in for the school's server, which can't be had here. It answers each request path
 * with the JSON reply file of that path (path + ".json") in its data folders, the first folder that
 * has one winning; a reply whose "secure" is true gets its "data" encrypted with the server's
 * private key. A path with no file gets an error envelope. It keeps every request it got. It holds
 * no app logic.
 *
 * Start: StubServer PORT DATA_FOLDER [MORE_FOLDERS...]
 */
public class StubServer {
    /** The private half of the key whose public half is AppState.PUBLIC_KEY (PKCS#8, Base64). */
    private static final String PRIVATE_KEY = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBAO2De1qnRnAv7XqtWjppQHU4zyVO1rXlb7I4/b561F9it1VeVbxGVaTP0IbDfeHFCum605jDTh63Qw/xo6x9umroAkd/Hg2jDlAAM9R8XlLwpcs8qXISrwMO7PHMMSVBFbWS7Mo7YGAwcZ5gjePzbh/x17Hx0Yamg5DrVxBxCxe/AgMBAAECgYBr+wHCxhfU+0UpJ9TEh4Nhh7FNUdl1mti8GwLpbWhN8VBORHQQA53+LuirzAbX9MAwYNrAMdK7Ti/z+LSjwAlWnuub1dtfcoVP4HuKb45rDI/F+DaryttyUCkzMuwii77FaXMlxO6IOeFSyuswJXIa8L0yugE6GhUvJSj9gKJ8CQJBAPeEBdWkzYUh0/VEoBW4bZ4dYl/me8qWY2O1t7Ej0dIgm2fp/SMMRCdHto8iF9XeDWfkw6WXKkAk2o/3ZYQX22sCQQD1p7B+0iiIWwJa9zjGAyynWuSa6BjIYciUM6qx3YhuIT8uPs5dsIYyENHPzlJejQTYL9phMWYFMzeqDMZG/H39AkEA48ZU8DSHBRsKSU1r3FEqXzU/UG10Qgx/TkTt1E/YSPzExq3ny5cAKP2vnKyNLrz3rUIyYXJo6TqA/7d1bkfeHQJAb9P4iqMNBJW5isOEOs/zIfREoSgLMB0jfCPRDss0cj38TwcUVp4nWN9DRAA+iwBTNj8CgMBGGxPnwSezk1kZ2QJAZ38baWpVyv4lsml8SfUdsU2Ecox30ovSsIOWauez1vSCE94/Qcjp4XzZnr/ZvREIVIo6dfD0EBB8EzMAkkXhhw==";

    /** One request as the server got it. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> headers;
        /** Form fields, query parameters, and the names of multipart parts (value: the part's text). */
        public final Map<String, String> fields;

        Request(String method, String path, Map<String, String> headers, Map<String, String> fields) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.fields = fields;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());
    private volatile List<File> dataDirs;

    public StubServer(File... dataDirs) {
        setDataDirs(dataDirs);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /** The folders replies are read from, the first that has a path's file winning. */
    public void setDataDirs(File... dirs) {
        dataDirs = Arrays.asList(dirs);
    }

    public void start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
    }

    /** Scheme, host and port, as the app's "solnenia.server" setting takes it. */
    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void clearRequests() {
        requests.clear();
    }

    /** The last request to a path (without its leading "/"), or null. */
    public Request lastRequest(String path) {
        List<Request> all = requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equals(path)) return all.get(i);
        }
        return null;
    }

    private MockResponse answer(RecordedRequest recorded) {
        String target = recorded.getPath();
        int q = target.indexOf('?');
        String path = (q < 0 ? target : target.substring(0, q)).replaceAll("^/+", "");
        Map<String, String> headers = new LinkedHashMap<>();
        for (String name : recorded.getHeaders().names()) {
            headers.put(name.toLowerCase(), recorded.getHeader(name));
        }
        Map<String, String> fields = new LinkedHashMap<>();
        if (q >= 0) parseForm(target.substring(q + 1), fields);
        String type = recorded.getHeader("Content-Type");
        byte[] body = recorded.getBody().readByteArray();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), fields);
        } else if (type != null && type.startsWith("multipart/")) {
            parseMultipart(new String(body, StandardCharsets.ISO_8859_1), fields);
        }
        requests.add(new Request(recorded.getMethod(), path, headers, fields));

        for (File dir : dataDirs) {
            File file = new File(dir, path + ".json");
            if (file.isFile()) {
                try {
                    return json(reply(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
                } catch (Exception e) {
                    return json(error(500, "bad reply file " + file + ": " + e));
                }
            }
        }
        return json(error(404, "no reply for " + path));
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
    }

    private static String error(int code, String msg) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("returnCode", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", null);
        return envelope.toString();
    }

    /** The file's text, with "data" encrypted where "secure" is true; a file that is no JSON object goes as it is. */
    private static String reply(String text) throws Exception {
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(text);
        } catch (RuntimeException notJson) {
            return text;
        }
        if (!parsed.isJsonObject()) return text;
        JsonObject envelope = parsed.getAsJsonObject();
        JsonElement secure = envelope.get("secure");
        JsonElement data = envelope.get("data");
        if (secure != null && secure.isJsonPrimitive() && "true".equals(secure.getAsString())
                && data != null && !data.isJsonNull()) {
            envelope.addProperty("data", encrypt(data.toString()));
        }
        return envelope.toString();
    }

    private static String encrypt(String text) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] input = text.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < input.length; i += 117) {
            out.write(cipher.doFinal(input, i, Math.min(117, input.length - i)));
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static void parseForm(String form, Map<String, String> fields) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Each part's name with its text (a file part's bytes as Latin-1 text). */
    private static void parseMultipart(String body, Map<String, String> fields) {
        for (String part : body.split("\r\n--")) {
            int nameAt = part.indexOf("name=\"");
            int split = part.indexOf("\r\n\r\n");
            if (nameAt < 0 || split < 0) continue;
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            fields.put(name, part.substring(split + 4).replaceAll("\r\n$", ""));
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: StubServer PORT DATA_FOLDER [MORE_FOLDERS...]");
            System.exit(2);
        }
        File[] dirs = new File[args.length - 1];
        for (int i = 1; i < args.length; i++) dirs[i - 1] = new File(args[i]);
        StubServer stub = new StubServer(dirs);
        stub.start(Integer.parseInt(args[0]));
        System.out.println("server stand-in at " + stub.url() + " answering from " + Arrays.toString(dirs));
        Thread.currentThread().join();
    }
}
