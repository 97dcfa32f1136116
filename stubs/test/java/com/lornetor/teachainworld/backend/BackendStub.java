// Stand-in for the app's backend (not available): a local MockWebServer answering with JSON its caller gives.
package com.lornetor.teachainworld.backend;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Answers each request by its path key: the request path after the base URL, without any
 * {@code ;JSESSIONID=…} matrix part and without the query, e.g. {@code a/login} or
 * {@code a/user/userMessage/view}. The reply body for a key is, in this order:
 * <ol>
 *   <li>for a GET, the bytes last uploaded (PUT) to that key, e.g. {@code oss/<objectName>};</li>
 *   <li>the JSON given with {@link #reply(String, String)};</li>
 *   <li>the file {@code <folder>/<key>.json} (UTF-8; the key's slashes are subfolders, e.g.
 *       {@code a/user/userMessage/view.json}), when the stub was made with a folder;</li>
 *   <li>otherwise HTTP 404 with {@code {"success":false,"errorCode":"404","msg":"no reply for <key>","body":null}}.</li>
 * </ol>
 * A PUT stores its body under its key and answers 200 with an empty body. Every request is
 * recorded. The stub holds no data of its own.
 */
public class BackendStub {

    /** One request as the app sent it. */
    public static final class Request {
        public final String method;
        /** The full path with matrix part and query, e.g. {@code /a/login;JSESSIONID=1?x=y}. */
        public final String path;
        /** The path key, e.g. {@code a/login}. */
        public final String key;
        /** The query without the '?', or null. */
        public final String query;
        /** The body as UTF-8 text ("" when empty). */
        public final String body;

        Request(String method, String path, String key, String query, String body) {
            this.method = method;
            this.path = path;
            this.key = key;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (body.isEmpty() ? "" : " " + body);
        }
    }

    private static final class Upload {
        final byte[] bytes;
        final String contentType;

        Upload(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final File folder;
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    private final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    private final List<Request> requests = new ArrayList<>();
    private final LinkedList<Request> untaken = new LinkedList<>();

    /** Replies only from {@link #reply(String, String)}. */
    public BackendStub() {
        this(null);
    }

    /** Replies from {@link #reply(String, String)}, then from {@code <folder>/<key>.json}. */
    public BackendStub(File folder) {
        this.folder = folder;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    public void start() throws IOException {
        server.start();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** The base URL, ending with "/". */
    public String baseUrl() {
        return server.url("/").toString();
    }

    /** Sets (or replaces) the JSON body answered for the path key. */
    public void reply(String key, String json) {
        replies.put(key, json);
    }

    /** Forgets every reply, upload and request, so one server can serve test after test. */
    public synchronized void reset() {
        replies.clear();
        uploads.clear();
        requests.clear();
        untaken.clear();
    }

    /** All requests so far, oldest first. */
    public synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The oldest request with this path key not yet taken, or null; it does not wait. */
    public synchronized Request takeRequest(String key) {
        for (Iterator<Request> it = untaken.iterator(); it.hasNext(); ) {
            Request request = it.next();
            if (request.key.equals(key)) {
                it.remove();
                return request;
            }
        }
        return null;
    }

    /** Points the app at a backend: sets teachain.baseUrl and teachain.ossUrl (baseUrl + "oss/"). */
    public static void pointAppAt(String baseUrl) {
        System.setProperty("teachain.baseUrl", baseUrl);
        System.setProperty("teachain.ossUrl", baseUrl + "oss/");
    }

    private MockResponse answer(RecordedRequest recorded) {
        String path = recorded.getPath();
        int q = path.indexOf('?');
        String query = q < 0 ? null : path.substring(q + 1);
        String key = (q < 0 ? path : path.substring(0, q)).replaceAll(";[^/]*", "").substring(1);
        byte[] body = recorded.getBody().readByteArray();
        Request request = new Request(recorded.getMethod(), path, key, query,
                new String(body, StandardCharsets.UTF_8));
        synchronized (this) {
            requests.add(request);
            untaken.add(request);
        }

        if ("PUT".equals(recorded.getMethod())) {
            uploads.put(key, new Upload(body, recorded.getHeader("Content-Type")));
            return new MockResponse().setResponseCode(200);
        }
        Upload upload = "GET".equals(recorded.getMethod()) ? uploads.get(key) : null;
        if (upload != null) {
            MockResponse response = new MockResponse().setBody(new Buffer().write(upload.bytes));
            if (upload.contentType != null) {
                response.setHeader("Content-Type", upload.contentType);
            }
            return response;
        }
        String json = replies.get(key);
        if (json == null && folder != null) {
            File file = new File(folder, key + ".json");
            if (file.isFile()) {
                try {
                    json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        if (json == null) {
            return json(404, "{\"success\":false,\"errorCode\":\"404\",\"msg\":\"no reply for " + key
                    + "\",\"body\":null}");
        }
        return json(200, json);
    }

    private static MockResponse json(int code, String json) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(json);
    }
}
