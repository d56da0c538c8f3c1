// Stand-in for the platform server (a game's and sign-in server): answers every path the app calls on loopback.
package com.quanelin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMManager;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A loopback HTTP server. Each path answers with its body from server/answers.json, whatever the
 * method; GET / answers "ok" (the start screen's probe) and /domains the list holding this server's
 * url; any other path is a 404. A test can replace one path's answer, those included. In a body, ${url} becomes this server's url,
 * ${room_id} the room_id of the request (8001 when it has none), and ${aes:TEXT} the TEXT encrypted
 * with the app's urlKey (AES/ECB/PKCS5, Base64) as the real service sends stream urls. The room
 * whose id is N talks in the IM group "room_N": a chat text (group_msg, popMsg) or a gift
 * (pop_prop) that the server accepts is handed to that group.
 */
public class PlatformServer {
    private static final String DEFAULT_ROOM_ID = "8001";
    private static final Pattern AES = Pattern.compile("\\$\\{aes:([^}]*)\\}");

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, Answer> overrides = new ConcurrentHashMap<>();
    private final List<RecordedRequest> recorded = new CopyOnWriteArrayList<>();
    private final Map<String, BlockingQueue<RecordedRequest>> untaken = new ConcurrentHashMap<>();

    public PlatformServer() {
        try (Reader reader = new InputStreamReader(PlatformServer.class.getResourceAsStream("/server/answers.json"), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                answers.put(entry.getKey(), entry.getValue().toString());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    public void start() throws IOException {
        server.start(InetAddress.getLoopbackAddress(), 0);
    }

    /** http://127.0.0.1:PORT, no trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    public void answer(String path, String jsonBody) {
        answer(path, 200, jsonBody);
    }

    public void answer(String path, int httpCode, String body) {
        overrides.put(path, new Answer(httpCode, body));
    }

    /** Drops the answers set by tests and the recorded requests. */
    public void reset() {
        overrides.clear();
        recorded.clear();
        untaken.clear();
    }

    /** Every request sent to path so far, oldest first. */
    public List<RecordedRequest> requests(String path) {
        List<RecordedRequest> list = new ArrayList<>();
        for (RecordedRequest request : recorded) {
            if (path.equals(pathOf(request))) {
                list.add(request);
            }
        }
        return list;
    }

    /** The oldest request to path not taken yet, waiting up to 10 seconds for it; null if none came. */
    public RecordedRequest takeRequest(String path) throws InterruptedException {
        return queue(path).poll(10, TimeUnit.SECONDS);
    }

    private BlockingQueue<RecordedRequest> queue(String path) {
        return untaken.computeIfAbsent(path, p -> new LinkedBlockingQueue<>());
    }

    private static String pathOf(RecordedRequest request) {
        String path = request.getPath();
        int query = path.indexOf('?');
        return query < 0 ? path : path.substring(0, query);
    }

    private MockResponse answer(RecordedRequest request) {
        String path = pathOf(request);
        // Read before the request is handed to a test, which may consume its body.
        String requestBody = request.getBody().clone().readUtf8();
        recorded.add(request);
        queue(path).add(request);
        Answer answer = overrides.get(path);
        if (answer == null) {
            if (path.equals("/")) {
                return new MockResponse().setBody("ok");
            }
            if (path.equals("/domains")) {
                return json(200, "[\"" + url() + "\"]");
            }
            if (!answers.containsKey(path)) {
                return json(404, "{\"code\":404,\"msg\":\"not found\"}");
            }
            answer = new Answer(200, answers.get(path));
        }
        JsonObject params = requestBody.startsWith("{") ? JsonParser.parseString(requestBody).getAsJsonObject() : new JsonObject();
        String roomId = params.has("room_id") && params.get("room_id").getAsInt() != 0 ? params.get("room_id").getAsString() : DEFAULT_ROOM_ID;
        String body = fill(answer.body, roomId);
        if (answer.code == 200) {
            sendRoomMessage(path, body, params, roomId);
        }
        return json(answer.code, body);
    }

    private static MockResponse json(int httpCode, String body) {
        return new MockResponse().setResponseCode(httpCode).setHeader("Content-Type", "application/json;charset=UTF-8").setBody(body);
    }

    private String fill(String body, String roomId) {
        body = body.replace("${url}", url()).replace("${room_id}", roomId);
        Matcher matcher = AES.matcher(body);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(out, Matcher.quoteReplacement(encrypt(matcher.group(1))));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    /** Encrypts as the app's AESUtil.decrypt expects, with MyApplication.urlKey as the key. */
    private static String encrypt(String text) {
        try {
            String key = (String) Class.forName("com.quanelin.myframe.MyApplication").getField("urlKey").get(null);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Builds the room message the app parses (com.quanelin.im.model.CustomMsg*: type 0 text,
     * 2 pop message, 1 gift) from the signed-in member (the member/detail answer) and hands it to
     * the in-process IM group of the room, when the answer is a success (code 0).
     */
    private void sendRoomMessage(String path, String answer, JsonObject params, String roomId) {
        JsonObject msg = new JsonObject();
        switch (path) {
            case "/live-ns/deal/group_msg":
                msg.addProperty("type", 0);
                msg.addProperty("text", params.get("msg").getAsString());
                break;
            case "/live-ns/deal/popMsg":
                msg.addProperty("type", 2);
                msg.addProperty("text", params.get("msg").getAsString());
                break;
            case "/live-ns/deal/pop_prop":
                int propId = params.get("prop_id").getAsInt();
                JsonObject gift = new JsonObject();
                gift.addProperty("name", "礼物");
                for (JsonElement item : parsedAnswer("/live-ns/prop/listProp").getAsJsonArray("data")) {
                    if (item.getAsJsonObject().get("id").getAsInt() == propId) {
                        gift = item.getAsJsonObject();
                    }
                }
                String name = gift.get("name").getAsString();
                msg.addProperty("type", 1);
                msg.addProperty("desc", "送出了" + name);
                msg.addProperty("top_title", name);
                msg.addProperty("icon", gift.has("icon") ? gift.get("icon").getAsString() : "");
                msg.addProperty("animated_url", gift.has("animated_url") ? gift.get("animated_url").getAsString() : "");
                msg.addProperty("num", params.get("num").getAsInt());
                break;
            default:
                return;
        }
        if (JsonParser.parseString(answer).getAsJsonObject().get("code").getAsInt() != 0) {
            return;
        }
        JsonObject member = parsedAnswer("/platform-ns/v1.0/member/detail").getAsJsonObject("data");
        JsonObject sender = new JsonObject();
        sender.addProperty("user_id", member.get("id").getAsString());
        sender.addProperty("nick_name", member.get("nick_name").getAsString());
        sender.addProperty("head_img", member.get("head_img").getAsString());
        sender.addProperty("head_image", member.get("head_img").getAsString());
        sender.addProperty("user_level", member.get("vip").getAsInt());
        sender.addProperty("officer", params.has("officer") ? params.get("officer").getAsInt() : 0);
        sender.addProperty("guardType", params.has("guardType") ? params.get("guardType").getAsInt() : 0);
        msg.add("sender", sender);
        msg.addProperty("room_id", roomId);
        msg.addProperty("officer", sender.get("officer").getAsInt());
        msg.addProperty("guardType", sender.get("guardType").getAsInt());
        V2TIMManager.getInstance().sendGroupCustomMessage(msg.toString().getBytes(StandardCharsets.UTF_8), "room_" + roomId);
    }

    /** The current answer of path (a test's own if set), placeholders filled. */
    private JsonObject parsedAnswer(String path) {
        Answer answer = overrides.get(path);
        return JsonParser.parseString(fill(answer != null ? answer.body : answers.get(path), DEFAULT_ROOM_ID)).getAsJsonObject();
    }

    private static final class Answer {
        final int code;
        final String body;

        Answer(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }
}
