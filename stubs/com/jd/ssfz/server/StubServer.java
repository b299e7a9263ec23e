// Stand-in for the app's server (not to be had): the JDK's HTTP server on localhost, for one signed-in
// user (sign-in is not rebuilt): a team tree, real-name records, voice codes (printed here, as the
// call is a device's) and uploads. Answers are {"code": 1 on success else 0, "msg", "data"}.
package com.jd.ssfz.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    public static class User {
        public String userid, name, phone, parent, real_name, id_number, id_car_cove1, id_car_cove2, strip;
        public int status;
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final HttpServer http;

    /** User 1 is signed in and has 23 members; 2 has 3, 25 has 2, 28 has 1; even ids passed real-name. */
    public StubServer(int port) throws IOException {
        for (int id = 1; id <= 30; id++) {
            User user = new User();
            user.userid = "" + id;
            user.name = id == 1 ? "张三" : "会员" + id;
            user.phone = String.format("138000000%02d", id);
            user.parent = id == 1 ? null : id <= 24 ? "1" : id <= 27 ? "2" : id <= 29 ? "25" : "28";
            user.status = id > 1 && id % 2 == 0 ? 2 : 0;
            users.put(user.userid, user);
        }
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = "" + ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> params = new HashMap<>();
        for (String pair : type.startsWith("multipart/") ? new String[0] : new String(body, UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) params.put(URLDecoder.decode(kv[0], UTF_8), URLDecoder.decode(kv[1], UTF_8));
        }
        User me = users.get("1");
        String path = ex.getRequestURI().getPath(), domain = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        switch (path) {
            case "/api/user/myTeam":
                User user = users.get(params.getOrDefault("type", "").isEmpty() ? "1" : params.get("type"));
                if (user == null) reply(ex, 0, "用户不存在", null);
                else reply(ex, 1, "", team(user, Integer.parseInt(params.getOrDefault("page", "1"))));
                return;
            case "/api/user/getRealInfo":
                reply(ex, 1, "", me);
                return;
            case "/api/sms/voice":
                String code = String.format("%06d", (int) (Math.random() * 1e6));
                codes.put(params.get("phone"), code);
                System.out.println("voice code for " + params.get("phone") + ": " + code);
                reply(ex, 1, "语音验证码已发送", null);
                return;
            case "/api/upload/image":
                String url = "upload/" + (uploads.size() + 1);
                uploads.put("/" + url, part(body, type, "icon"));
                reply(ex, 1, "", Map.of("url", url));
                return;
            case "/api/user/realName":
                if (!params.getOrDefault("code", "").equals(codes.get(me.phone))) {
                    reply(ex, 0, "验证码错误", null);
                    return;
                }
                me.real_name = params.get("real_name");
                me.id_number = params.get("id_number");
                me.id_car_cove1 = url(domain, params.get("id_car_cove1"));
                me.id_car_cove2 = url(domain, params.get("id_car_cove2"));
                me.strip = url(domain, params.get("strip"));
                me.status = 1;
                codes.remove(me.phone);
                reply(ex, 1, "提交成功，请等待审核", null);
                return;
        }
        byte[] file = uploads.get(path);
        ex.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
        if (file != null) ex.getResponseBody().write(file);
        ex.close();
    }

    private Map<String, ?> team(User user, int page) {
        List<User> members = children(user.userid);
        int[] f = figures(user.userid, 1, new int[3]);
        int from = Math.min((page - 1) * 10, members.size());
        return Map.of("name", user.name, "phone", user.phone, "query", user.parent == null ? "无" : users.get(user.parent).name,
                "number", "" + f[0], "three_amount", "" + f[1], "num", "" + f[2], "level", f[0] >= 10 ? "V2" : f[0] > 0 ? "V1" : "V0",
                "array", members.subList(from, Math.min(from + 10, members.size())));
    }

    private static String url(String domain, String relative) {
        return relative == null ? null : domain + relative;
    }

    private List<User> children(String userid) {
        List<User> children = new ArrayList<>();
        for (User user : users.values()) if (userid.equals(user.parent)) children.add(user);
        return children;
    }

    /** Counts the members below userid: all, those down to three levels, those whose real name passed. */
    private int[] figures(String userid, int level, int[] f) {
        for (User child : children(userid)) {
            f[0]++;
            f[1] += level <= 3 ? 1 : 0;
            f[2] += child.status == 2 ? 1 : 0;
            figures(child.userid, level + 1, f);
        }
        return f;
    }

    private static byte[] part(byte[] body, String type, String name) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head > 0 && part.substring(0, head).contains("name=\"" + name + "\"")) {
                return part.substring(head + 4, part.length() - 2).getBytes(ISO_8859_1);
            }
        }
        return null;
    }

    private static void reply(HttpExchange ex, int code, String msg, Object data) throws IOException {
        Map<String, Object> answer = new HashMap<>(Map.of("code", code, "msg", msg));
        answer.put("data", data);
        byte[] bytes = new Gson().toJson(answer).getBytes(UTF_8);
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
