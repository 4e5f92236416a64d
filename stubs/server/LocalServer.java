// Stand-in for the app's backend (the *.example hosts), which cannot be had: a local HTTP server on the JDK's
// com.sun.net.httpserver, bound to the loopback address. Endpoints are told apart by the last segment of the path,
// so any base URL the app uses (api, service, fortune-api, upload) reaches the same server. Parameters come from
// the query, a form body or a JSON body. Every answer is the app's envelope {"code":1,"content":…,"tip":…}
// ("msg" repeats tip for the ReturnJson readers); code != 1 is an error told by tip, 102 = no more pages.
// What users send (accounts, clicks, network errors, schedules, cities, test users, videos, files) is kept in
// memory per user id ("uid") and returned; content it cannot compute (news, ad config, weather, fortune and
// almanac texts) comes from data.json beside this file. Tests: start(0), getBaseUrl(), stop(); the start command: main.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class LocalServer {
    private static final int PAGE_SIZE = 10;
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, Route> routes = new HashMap<>();
    /** What users sent, under "kind/uid". */
    private final Map<String, List<JsonObject>> kept = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** The last SMS code sent to each phone (with its zone code unless 86). */
    private final Map<String, String> sentCodes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final Random random = new Random();
    private byte[] image;

    private interface Route {
        Object answer(Map<String, String> p, byte[] body) throws Refusal;
    }

    /** An answer with code != 1. */
    private static final class Refusal extends Exception {
        final int code;

        Refusal(int code, String tip) {
            super(tip);
            this.code = code;
        }
    }

    private LocalServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(LocalServer.class.getResourceAsStream("data.json"), UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        shellRoutes();
        accountRoutes();
        calendarRoutes();
        weatherRoutes();
        fortuneRoutes();
        videoRoutes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the port, 0 for a free one. */
    public static LocalServer start(int port) throws IOException {
        return new LocalServer(port);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The SMS code the phone last received, as its owner would read it; null when none was sent. */
    public String smsCode(String phone) {
        return sentCodes.get(phone);
    }

    public void stop() {
        http.stop(0);
    }

    /** Runs the server until the process ends: port as the argument (default 0), base URL on stdout. */
    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).getBaseUrl());
    }

    private void shellRoutes() {
        // Audit mode is on only for a channel and version that data.json lists; an error answer means off.
        routes.put("checkonline", (p, b) -> {
            for (JsonElement e : data.getAsJsonArray("audit")) {
                if (str(e, "channel").equals(p.get("channel")) && str(e, "version").equals(p.get("version"))) return "1";
            }
            throw new Refusal(0, "非审核模式");
        });
        routes.put("adconfig", (p, b) -> data("adconfig"));
        routes.put("maindata", (p, b) -> with(data("maindata"), "city", p.get("city")));
        routes.put("yijilist", (p, b) -> data("yijilist"));
        routes.put("infotabs", (p, b) -> data("infotabs"));
        routes.put("infolist", (p, b) -> page(filter("news", "typeid", need(p, "typeid")), p));
        routes.put("mainfind", (p, b) -> data("mainfind"));
        routes.put("metools", (p, b) -> data("metools"));
        routes.put("hxmetools", (p, b) -> data("hxmetools"));
        routes.put("shoplist", (p, b) -> data("shoplist"));
        routes.put("beautyimages", (p, b) -> page(filter("beauty", null, null), p));
        routes.put("beauties", (p, b) -> page(filter("beauty", null, null), p));
        // The pictures of one set: as many as its "num" says.
        routes.put("beautydetail", (p, b) -> {
            List<JsonObject> set = filter("beauty", "wpid", need(p, "wpid"));
            if (set.isEmpty()) throw new Refusal(0, "图集不存在");
            JsonArray images = new JsonArray();
            for (int i = 1; i <= set.get(0).get("num").getAsInt(); i++) {
                JsonObject img = set.get(0).deepCopy();
                img.addProperty("imgurl", "http://resource.example/beauty/" + p.get("wpid") + "_" + i + ".png");
                images.add(img);
            }
            return images;
        });
        routes.put("advertmain", (p, b) -> data("advertmain"));
        routes.put("zymaindata", (p, b) -> data("zymaindata"));
        routes.put("subscribelist", (p, b) -> data("subscribelist"));
        routes.put("forbiddencities", (p, b) -> data("forbiddencities"));
        // Traffic limits by the last digit of the plate, weekdays only.
        routes.put("forbiddencard", (p, b) -> {
            JsonObject o = new JsonObject();
            o.addProperty("today", limit(LocalDate.now()));
            o.addProperty("tommorow", limit(LocalDate.now().plusDays(1)));
            o.addProperty("url", "http://api.example/forbidden?cityid=" + need(p, "cityid"));
            return o;
        });
        routes.put("huaxialist", (p, b) -> {
            JsonArray nodes = JsonParser.parseString(need(p, "nodes")).getAsJsonArray(), found = new JsonArray();
            for (JsonElement node : nodes) filter("huaxia", "id", node.getAsString()).forEach(found::add);
            return found;
        });
        routes.put("inserclicklog", (p, b) -> keep("click", p).size());
        routes.put("uploadneterror", (p, b) -> keep("neterror", p).size());
        routes.put("kept", (p, b) -> kept(need(p, "kind"), uid(p)));
        routes.put("checkupdate", (p, b) -> {
            JsonObject update = data("update").getAsJsonObject();
            if (num(p, "versioncode", 0) >= update.get("versioncode").getAsInt()) throw new Refusal(0, "已是最新版本");
            return update;
        });
        routes.put("upload", (p, b) -> {
            String name = ids.incrementAndGet() + "";
            files.put(name, filePart(b));
            String url = "http://upload.example/files/" + name;
            return returnJson(url, url);
        });
        // Downloadable resource files of one kind ("abi"), e.g. the ruler font lbcfont.
        routes.put("videoso", (p, b) -> filter("videoso", "abi", need(p, "abi")));
    }

    private void accountRoutes() {
        // A new code for the phone, "sent" to it (see smsCode); the app checks what the user types against it.
        routes.put("verifycode", (p, b) -> {
            int code = 1000 + random.nextInt(9000);
            sentCodes.put(need(p, "phone"), String.valueOf(code));
            return code;
        });
        // Sent once the app has checked the code: the phone's user, made on first login.
        routes.put("phonelogin", (p, b) -> {
            String phone = need(p, "phone");
            JsonObject user = account(phone);
            return user != null ? user : newUser(phone, null);
        });
        routes.put("checkaccount", (p, b) -> {
            JsonObject user = account(need(p, "account"));
            if (user == null || !need(p, "password").equals(passwords.get(p.get("account")))) throw new Refusal(0, "账号或密码错误");
            return user;
        });
        routes.put("register", (p, b) -> {
            if (account(need(p, "phone")) != null) throw new Refusal(0, "该手机号已注册");
            return newUser(p.get("phone"), need(p, "password"));
        });
        routes.put("updatepassword", (p, b) -> {
            if (account(need(p, "phone")) == null) throw new Refusal(0, "账号不存在");
            passwords.put(p.get("phone"), need(p, "password"));
            return "修改成功";
        });
        routes.put("writeoutaccount", (p, b) -> {
            JsonObject user = user(p);
            users.remove(uid(p));
            passwords.remove(str(user, "account"));
            return "注销成功";
        });
        routes.put("userinfo", (p, b) -> user(p));
        routes.put("saveuser", (p, b) -> {
            JsonObject user = user(p);
            p.forEach((k, v) -> {
                if (!k.equals("uid") && !k.equals("account")) user.addProperty(k, v);
            });
            return returnJson("保存成功", uid(p));
        });
        routes.put("bindpushtoken", (p, b) -> with(user(p), "getuiId", need(p, "token")));
    }

    private void calendarRoutes() {
        // Schedules (kind 1), to-dos (2) and birthdays (3): each kept item gets a server id, given back in order.
        routes.put("updateappschedule2", (p, b) -> {
            JsonArray result = new JsonArray();
            for (JsonElement e : JsonParser.parseString(need(p, "data")).getAsJsonArray()) result.add(keepEntity(p, e.getAsJsonObject()));
            return result;
        });
        routes.put("updateschedule", (p, b) -> {
            JsonArray result = new JsonArray();
            result.add(keepEntity(p, JsonParser.parseString(need(p, "data")).getAsJsonObject()));
            return result;
        });
        routes.put("delschedule", (p, b) -> {
            long id = Long.parseLong(need(p, "idfromserver"));
            if (!kept("schedule" + need(p, "kind"), uid(p)).removeIf(e -> e.get("idfromserver").getAsLong() == id)) {
                throw new Refusal(0, "日程不存在");
            }
            return "删除成功";
        });
        routes.put("schedulelist", (p, b) -> kept("schedule" + need(p, "kind"), uid(p)));
        // Sky events of one month from data.json, one item per day (content: that day's events as a JSON list).
        routes.put("skydata", (p, b) -> {
            List<JsonObject> month = filter("skydata", "year", need(p, "year"));
            month.removeIf(o -> !str(o, "month").equals(p.get("month")));
            return month;
        });
        // The almanac of the day, computed by the lunar library the app's almanac database is made from.
        routes.put("yellowcalendar", (p, b) -> {
            JsonObject o = data("yellowcalendar").getAsJsonObject();
            LocalDate day = date(p.get("time"));
            com.nlf.calendar.Lunar l = com.nlf.calendar.Solar.fromYmd(day.getYear(), day.getMonthValue(), day.getDayOfMonth()).getLunar();
            JsonElement hl = o.get("hl");
            with(with(hl, "time", day.toString()), "weekday", WEEK[day.getDayOfWeek().ordinal()]);
            with(with(hl, "zytime", l.getMonthInChinese() + "月" + l.getDayInChinese()), "bznf", l.getYearInGanZhi() + "年 " + l.getMonthInGanZhi() + "月 " + l.getDayInGanZhi() + "日");
            with(with(hl, "jrsy", String.join(" ", l.getDayYi())), "jrsj", String.join(" ", l.getDayJi()));
            with(with(with(hl, "csw", l.getDayPositionCaiDesc()), "xsw", l.getDayPositionXiDesc()), "fsw", l.getDayPositionFuDesc());
            with(with(hl, "ygr1", l.getDayPositionYangGuiDesc()), "ygr2", l.getDayPositionYinGuiDesc());
            with(with(hl, "jsyq", String.join(" ", l.getDayJiShen())), "xsyj", String.join(" ", l.getDayXiongSha()));
            with(with(hl, "pzbj", l.getPengZuGan() + "\n" + l.getPengZuZhi()), "zs", l.getDayTianShen());
            return o;
        });
        routes.put("jrtitle", (p, b) -> data("jrtitle"));
        // Biorhythm of each day in the month of searchdata (default today): days since birth modulo 23, 28 and 33.
        routes.put("bodylife", (p, b) -> {
            LocalDate birth = date(need(p, "birthday")), day = date(p.get("searchdata"));
            JsonObject o = new JsonObject();
            o.addProperty("birth", millis(birth));
            o.addProperty("testday", millis(day));
            o.addProperty("between", 20);
            JsonArray list = new JsonArray();
            for (LocalDate d = day.withDayOfMonth(1); d.getMonth() == day.getMonth(); d = d.plusDays(1)) {
                long n = ChronoUnit.DAYS.between(birth, d);
                JsonObject j = new JsonObject();
                j.addProperty("date", millis(d));
                j.addProperty("power", Math.floorMod(n, 23));
                j.addProperty("passion", Math.floorMod(n, 28));
                j.addProperty("intelligence", Math.floorMod(n, 33));
                list.add(j);
            }
            o.add("list", list);
            return o;
        });
    }

    private void weatherRoutes() {
        routes.put("hotcity", (p, b) -> data("cities"));
        routes.put("searchcity", (p, b) -> {
            String key = need(p, "key");
            JsonArray found = new JsonArray();
            for (JsonElement c : data.getAsJsonArray("cities")) if (str(c, "fullName").contains(key)) found.add(c);
            return found;
        });
        routes.put("mycity", (p, b) -> {
            List<JsonObject> cities = new ArrayList<>(kept("city", uid(p)));
            cities.sort(Comparator.comparingInt(c -> c.get("sort").getAsInt()));
            return cities;
        });
        routes.put("addcity", (p, b) -> {
            List<JsonObject> cities = kept("city", uid(p));
            String code = need(p, "citycode");
            if (cities.stream().anyMatch(c -> str(c, "namecode").equals(code))) throw new Refusal(0, "城市已添加");
            JsonObject city = new JsonObject();
            city.addProperty("id", ids.incrementAndGet());
            city.addProperty("name", need(p, "city"));
            // the place the app asks weather for, as it saves a city itself
            city.add("location", GSON.toJsonTree(Map.of("city", need(p, "city"), "areacode", code)));
            city.addProperty("namecode", code);
            city.addProperty("sort", cities.stream().mapToInt(c -> c.get("sort").getAsInt() + 1).max().orElse(0));
            cities.add(city);
            return returnJson("添加成功", city.get("id"));
        });
        routes.put("deletecity", (p, b) -> {
            String id = need(p, "cityid");
            if (!kept("city", uid(p)).removeIf(c -> str(c, "id").equals(id))) throw new Refusal(0, "城市不存在");
            return returnJson("删除成功", id);
        });
        // The two cities with sort values top and down trade places.
        routes.put("switchcity", (p, b) -> {
            String top = need(p, "top"), down = need(p, "down");
            for (JsonObject c : kept("city", uid(p))) {
                String sort = str(c, "sort");
                if (sort.equals(top)) c.addProperty("sort", Integer.parseInt(down));
                else if (sort.equals(down)) c.addProperty("sort", Integer.parseInt(top));
            }
            return returnJson("编辑成功", top + "," + down);
        });
        // The app sets the detail's area itself (the location it asked for).
        routes.put("mainweatherdata", (p, b) -> {
            JsonObject o = new JsonObject();
            o.add("weather", weather(need(p, "city")));
            o.add("yuzhan", data("yuzhan"));
            return o;
        });
        routes.put("weather2", (p, b) -> {
            JsonObject w = weather(need(p, "city")), o = new JsonObject();
            for (String k : new String[]{"area", "wd", "wdqj", "tq", "img", "weatherIcon"}) o.add(k, w.get(k));
            return o;
        });
        // The weather of the city, with the hourly and air cards of the Zhouyi weather page.
        routes.put("zyweather", (p, b) -> {
            JsonObject w = weather(need(p, "city"));
            data("zyweather").getAsJsonObject().entrySet().forEach(e -> w.add(e.getKey(), e.getValue()));
            return w;
        });
        routes.put("mainhydata", (p, b) -> {
            LocalDate day = date(p.get("date"));
            return with(data("huangli"), "weekday", WEEK[day.getDayOfWeek().ordinal()]);
        });
        routes.put("advisoriesdetail", (p, b) -> {
            if (num(p, "page", 0) > 0) throw new Refusal(102, "没有更多了");
            JsonObject o = new JsonObject();
            o.add("advisories", data("advisories"));
            o.add("list", GSON.toJsonTree(filter("news", "typeid", "1")));
            return with(o, "citycode", need(p, "citycode"));
        });
    }

    private void fortuneRoutes() {
        // The texts of one animal (kind 1) or constellation (kind 2), under the part of that kind.
        routes.put("gpfortune", (p, b) -> {
            String part = "1".equals(need(p, "kind")) ? "animal" : "constellation", name = need(p, "name");
            JsonElement texts = data("gpfortune").getAsJsonObject().getAsJsonObject(part).get(name);
            if (texts == null) throw new Refusal(0, "没有" + name + "的运势");
            with(texts, "time", LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy年M月d日")));
            JsonObject o = new JsonObject();
            o.add(part, with(texts, "imgUrl", "http://resource.example/fortune/" + part + ".png"));
            return o;
        });
        routes.put("gptestlist", (p, b) -> filter("gptests", "kind", need(p, "kind")));
        routes.put("testuserlist", (p, b) -> kept("testuser", uid(p)));
        // A record with a known testid is replaced; otherwise it is added under a new one. Answers the testid.
        routes.put("uploadrecord", (p, b) -> {
            List<JsonObject> list = kept("testuser", uid(p));
            String testId = p.getOrDefault("testid", "");
            JsonObject record = keep("testuser", p);
            boolean replaced = list.removeIf(r -> r != record && str(r, "testid").equals(testId));
            long id = replaced ? Long.parseLong(testId) : ids.incrementAndGet();
            record.addProperty("testid", id);
            record.addProperty("isdefault", list.size() == 1 ? 1 : 0);
            return id;
        });
        routes.put("setdefaultuser", (p, b) -> {
            String testId = need(p, "testid");
            List<JsonObject> list = kept("testuser", uid(p));
            if (list.stream().noneMatch(r -> str(r, "testid").equals(testId))) throw new Refusal(0, "测试用户不存在");
            list.forEach(r -> r.addProperty("isdefault", str(r, "testid").equals(testId) ? 1 : 0));
            return envelope(1, testId, "设置成功");
        });
        routes.put("delgpuser", (p, b) -> {
            String testId = need(p, "testid");
            if (!kept("testuser", uid(p)).removeIf(r -> str(r, "testid").equals(testId))) throw new Refusal(0, "测试用户不存在");
            return envelope(1, testId, "删除成功");
        });
    }

    private void videoRoutes() {
        // Videos are public: one list, newest first, each with the uid of its sender.
        routes.put("insertvideo", (p, b) -> {
            JsonObject video = JsonParser.parseString(need(p, "content")).getAsJsonObject();
            video.addProperty("id", ids.incrementAndGet());
            video.addProperty("czcount", 0);
            video.addProperty("lookcount", 0);
            JsonObject user = users.get(str(video, "uid"));
            if (user != null) video.add("userhead", user.get("userhead"));
            kept("video", "all").add(0, video);
            return returnJson("发布成功", "发布成功");
        });
        // One user's videos (idstr) unless the list is of all (type -1 or no idstr).
        routes.put("videolist", (p, b) -> {
            String user = p.getOrDefault("idstr", "0");
            boolean all = "-1".equals(p.get("type")) || num(p, "idstr", 0) <= 0;
            List<JsonObject> videos = new ArrayList<>(kept("video", "all"));
            if (!all) videos.removeIf(v -> !str(v, "uid").equals(user));
            return page(videos, p);
        });
        routes.put("recommendvideo", (p, b) -> {
            List<JsonObject> videos = new ArrayList<>(kept("video", "all"));
            videos.sort(Comparator.comparingInt(v -> -v.get("lookcount").getAsInt()));
            return videos.subList(0, Math.min(PAGE_SIZE, videos.size()));
        });
        routes.put("addvideoclick", (p, b) -> returnJson("成功", count(video(p), "lookcount")));
        routes.put("czvideo", (p, b) -> {
            JsonObject video = video(p);
            String replyId = p.get("vrid");
            JsonObject target = video;
            if (replyId != null) {
                target = kept("reply", str(video, "id")).stream().filter(r -> str(r, "id").equals(replyId)).findFirst()
                        .orElseThrow(() -> new Refusal(0, "评论不存在"));
            }
            return returnJson("点赞成功", count(target, "czcount"));
        });
        routes.put("videoreplylist", (p, b) -> page(kept("reply", str(video(p), "id")), p));
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String path = ex.getRequestURI().getPath();
        String[] segments = path.split("/");
        String name = segments.length == 0 ? "" : segments[segments.length - 1].toLowerCase(Locale.ROOT);
        if (path.contains("/files/") && files.containsKey(name)) {
            send(ex, 200, "application/octet-stream", files.get(name));
            return;
        }
        if (name.endsWith(".ttf")) {
            send(ex, 200, "font/ttf", font());
            return;
        }
        if (name.matches(".+\\.(png|jpe?g|gif|webp)")) {
            send(ex, 200, "image/png", image());
            return;
        }
        // WeChat's OAuth API (sns/oauth2/access_token, sns/userinfo) in its own form: sign-in is a stand-in, no
        // WeChat app gives a code here, so each call is refused as WeChat refuses an unknown code or token.
        // The calls are kept (kind wechat, uid 0).
        if (path.startsWith("/sns/")) {
            keep("wechat", params(ex, body));
            JsonObject error = new JsonObject();
            error.addProperty("errcode", name.equals("access_token") ? 40029 : 40001);
            error.addProperty("errmsg", name.equals("access_token") ? "invalid code" : "invalid credential");
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(error).getBytes(UTF_8));
            return;
        }
        Route route = routes.get(name);
        JsonObject answer;
        try {
            if (route == null) throw new Refusal(404, "no endpoint " + path);
            Object content = route.answer(params(ex, body), body);
            answer = content instanceof Tipped ? envelope(1, ((Tipped) content).content, ((Tipped) content).tip)
                    : envelope(1, content, "成功");
        } catch (Refusal r) {
            answer = envelope(r.code, null, r.getMessage());
        } catch (RuntimeException e) {
            answer = envelope(0, null, "参数错误: " + e.getMessage());
        }
        send(ex, route == null ? 404 : 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static JsonObject envelope(int code, Object content, String tip) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.add("content", GSON.toJsonTree(content));
        o.addProperty("tip", tip);
        o.addProperty("msg", tip);
        return o;
    }

    /** A success told by its own tip: the body then reads as a ReturnJson {code, msg, tip, content}. */
    private static final class Tipped {
        final String tip;
        final Object content;

        Tipped(String tip, Object content) {
            this.tip = tip;
            this.content = content;
        }
    }

    private static Tipped returnJson(String msg, Object content) {
        return new Tipped(msg, content);
    }

    private static Map<String, String> params(HttpExchange ex, byte[] body) {
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json")) {
            JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject().entrySet().forEach(e ->
                    p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
        } else if (type.contains("form-urlencoded")) {
            form(new String(body, UTF_8), p);
        }
        return p;
    }

    private static void form(String text, Map<String, String> p) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
    }

    /** The first file of a multipart body, or the whole body. */
    private static byte[] filePart(byte[] body) {
        String text = new String(body, java.nio.charset.StandardCharsets.ISO_8859_1);
        if (!text.startsWith("--")) return body;
        String boundary = text.substring(0, text.indexOf("\r\n"));
        int start = text.indexOf("\r\n\r\n") + 4;
        return text.substring(start, text.indexOf("\r\n" + boundary, start)).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /** The ruler font: lbcfont.ttf beside this class, a copy of DejaVu Sans. */
    private static byte[] font() throws IOException {
        try (java.io.InputStream in = LocalServer.class.getResourceAsStream("lbcfont.ttf")) {
            return in.readAllBytes();
        }
    }

    private synchronized byte[] image() throws IOException {
        if (image == null) {
            BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) img.setRGB(x, y, 0xB0BEC5);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            image = out.toByteArray();
        }
        return image;
    }

    private JsonObject weather(String city) {
        JsonObject w = data("weather").getAsJsonObject();
        w.addProperty("area", city);
        w.addProperty("updatetime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm")));
        JsonArray hours = w.getAsJsonArray("nearweather"), days = w.getAsJsonArray("wltqlist");
        // Hours as the app reads them: "<day of month>日<hour>时", from the current hour on; days from today on.
        for (int i = 0; i < hours.size(); i++) {
            with(hours.get(i), "time", LocalDateTime.now().plusHours(i).format(DateTimeFormatter.ofPattern("d日H时")));
        }
        for (int i = 0; i < days.size(); i++) {
            LocalDate d = LocalDate.now().plusDays(i);
            with(with(days.get(i), "time", d.toString()), "formatTime", d.format(DateTimeFormatter.ofPattern("MM/dd")));
        }
        return w;
    }

    private static String limit(LocalDate day) {
        int i = day.getDayOfWeek().ordinal();
        return i > 4 ? "不限行" : (i + 1) + "和" + (i + 6) % 10;
    }

    private JsonObject user(Map<String, String> p) throws Refusal {
        JsonObject user = users.get(uid(p));
        if (user == null) throw new Refusal(0, "用户不存在");
        return user;
    }

    private JsonObject account(String account) {
        return users.values().stream().filter(u -> str(u, "account").equals(account)).findFirst().orElse(null);
    }

    private JsonObject newUser(String phone, String password) {
        long uid = ids.incrementAndGet();
        JsonObject user = new JsonObject();
        user.addProperty("uid", uid);
        user.addProperty("account", phone);
        user.addProperty("username", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        user.addProperty("userhead", "http://resource.example/head/" + uid + ".png");
        users.put(String.valueOf(uid), user);
        if (password != null) passwords.put(phone, password);
        return user;
    }

    private long keepEntity(Map<String, String> p, JsonObject e) throws Refusal {
        List<JsonObject> list = kept("schedule" + need(p, "kind"), uid(p));
        long old = e.has("idfromserver") && !e.get("idfromserver").isJsonNull() ? e.get("idfromserver").getAsLong() : 0;
        long id = old > 0 && list.removeIf(x -> x.get("idfromserver").getAsLong() == old) ? old : ids.incrementAndGet();
        e.addProperty("idfromserver", id);
        e.addProperty("uid", Long.parseLong(uid(p)));
        list.add(e);
        return id;
    }

    private JsonObject video(Map<String, String> p) throws Refusal {
        String vid = need(p, "vid");
        return kept("video", "all").stream().filter(v -> str(v, "id").equals(vid)).findFirst()
                .orElseThrow(() -> new Refusal(0, "视频不存在"));
    }

    private static int count(JsonObject o, String key) {
        synchronized (o) {
            int n = o.get(key).getAsInt() + 1;
            o.addProperty(key, n);
            return n;
        }
    }

    private JsonObject keep(String kind, Map<String, String> p) {
        JsonObject item = new JsonObject();
        p.forEach(item::addProperty);
        item.addProperty("time", System.currentTimeMillis());
        kept(kind, uid(p)).add(item);
        return item;
    }

    private List<JsonObject> kept(String kind, String uid) {
        return kept.computeIfAbsent(kind + "/" + uid, k -> new CopyOnWriteArrayList<>());
    }

    private JsonElement data(String key) {
        return data.get(key).deepCopy();
    }

    /** The items of a data.json list whose key has the value (all items for a null key). */
    private List<JsonObject> filter(String list, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (key == null || str(e, key).equals(value)) found.add(e.getAsJsonObject().deepCopy());
        }
        return found;
    }

    /** Page "page" (from 0) of PAGE_SIZE items; past the end, code 102. */
    private static List<JsonObject> page(List<JsonObject> all, Map<String, String> p) throws Refusal {
        int from = num(p, "page", 0) * PAGE_SIZE;
        if (from >= all.size()) throw new Refusal(102, "没有更多了");
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    private static JsonObject with(JsonElement o, String key, String value) {
        o.getAsJsonObject().addProperty(key, value);
        return o.getAsJsonObject();
    }

    private static String str(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static String uid(Map<String, String> p) {
        return p.getOrDefault("uid", "0");
    }

    private static int num(Map<String, String> p, String key, int fallback) {
        String v = p.get(key);
        return v == null || v.isEmpty() ? fallback : Integer.parseInt(v.trim());
    }

    private static String need(Map<String, String> p, String key) throws Refusal {
        String v = p.get(key);
        if (v == null || v.isEmpty()) throw new Refusal(0, "缺少参数 " + key);
        return v;
    }

    /** A date as Y-M-D (no zero padding needed) or milliseconds; today when absent. */
    private static LocalDate date(String text) {
        if (text == null || text.isEmpty()) return LocalDate.now();
        if (!text.contains("-")) return java.time.Instant.ofEpochMilli(Long.parseLong(text)).atZone(ZoneId.systemDefault()).toLocalDate();
        String[] ymd = text.trim().split("[- ]");
        return LocalDate.of(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
    }

    private static long millis(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
