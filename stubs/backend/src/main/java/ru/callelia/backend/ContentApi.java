/*
 * Replacement for the app's backend, for tests and local runs (not the real service): the content API of
 * ru.callelia.appatomopenpart (POST /api/openapp/..., its paths start at the host root), its media files
 * under /media/ (images; videos as an empty MP4), and the SBP bank dictionaries GET
 * /qr/proxyapp/c2bmembers.json and /sub/proxyapp/c2bmembers.json (with ETag / If-None-Match), held in memory.
 */
package ru.callelia.backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static ru.callelia.backend.Backend.ApiError;
import static ru.callelia.backend.Backend.Raw;
import static ru.callelia.backend.Backend.Req;
import static ru.callelia.backend.Backend.o;

/**
 * Serves in-memory content, stories, likes and vote answers through the routes that register adds.
 * Likes and answers are filled only by setunsetlike and setanswer, keyed as tel_id|id. Replies are
 * built as fresh maps, so per-user state never alters the seeded items or stories.
 */
final class ContentApi {
    /** A 1x1 PNG, the image behind every /media/*.png path and bank logo. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
    /** An MP4 of one second with no tracks (ftyp, moov with mvhd only), behind every /media/*.mp4 path. */
    static final byte[] MP4 = Base64.getDecoder().decode("AAAAGGZ0eXBpc29tAAACAGlzb21tcDQxAAAAdG1vb3YAAABsbXZoZAAAAAAAAAAAAAAAAAAAA+gAAAPoAAEAAAEAAAAAAAAAAAAA"
            + "AAABAAAAAAAAAAAAAAAAAAAAAQAAAAAAAAAAAAAAAAAAQAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAE=");

    /** Content items: id, content_type (2 interesting, 3 video instructions, 4 events), title, sub_title, text. */
    final List<Map<String, Object>> items = new ArrayList<>();
    final List<Map<String, Object>> stories = new ArrayList<>();
    final Set<String> likes = new HashSet<>(); // tel_id|content_id
    final Map<String, String> answers = new HashMap<>(); // tel_id|vote_id -> client_answer
    /** Banks: schema, package_name, bankName, sub (also in the subscription list). */
    final List<String[]> banks = List.of(
            new String[]{"bank100000000001", "ru.example.bank.one", "Первый банк", "1"},
            new String[]{"bank100000000002", "ru.example.bank.two", "Банк Второй", "1"},
            new String[]{"bank100000000003", "ru.example.bank.three", "Третий банк", "0"});

    ContentApi() {
        item("1", "2", "Как сэкономить на электроэнергии", "Пять простых советов", "Выключайте свет и приборы из сети.");
        item("2", "2", "Двухтарифный счётчик", "Кому он выгоден", "Ночной тариф дешевле дневного.");
        item("3", "3", "Как передать показания", "Видеоинструкция", "Откройте раздел «Счётчики» и введите значения.");
        item("4", "4", "День открытых дверей", "В офисе на Садовой", "Ответим на вопросы о начислениях.");
        items.get(3).put("event_dates", o("start", "2027-01-20 10:00:00", "end", "2027-01-20 16:00:00"));
        stories.add(o("id", "10", "icon", "/media/story10.png", "path", "/media/story10.png", "title", "Оплата по СБП",
                "sub_title", "Без комиссии", "yandex_metrika", "story10", "links", o("type_link", "1", "stories_link", "1"),
                "vote", vote("v10", "Удобно ли платить по СБП?", List.of("Да", "Нет")), "share_link", ""));
        stories.add(o("id", "11", "icon", "/media/story11.png", "path", "/media/story11.png", "title", "Передайте показания",
                "sub_title", "С 15 по 25 число", "yandex_metrika", "story11", "links", o("type_link", "1", "stories_link", "3"),
                "vote", vote("v11", "Когда вам удобно передавать показания?", List.of()), "share_link", ""));
    }

    private void item(String id, String type, String title, String subTitle, String text) {
        items.add(o("id", id, "content_type", type, "title", title, "sub_title", subTitle, "icon", "/media/content" + id + ".png",
                "path", "/media/content" + id + ".png", "text", text, "event_dates", o("start", null, "end", null)));
    }

    /** A vote: with answers a choice (user_vote "1": title and answers show), without a question (user_vote "0": a text field). */
    private static Map<String, Object> vote(String id, String question, List<String> answers) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < answers.size(); i++) list.add(o("id", String.valueOf(i + 1), "text", answers.get(i)));
        String type = id.isEmpty() ? "" : answers.isEmpty() ? "0" : "1";
        return o("id", id, "title", question, "question", question, "text", "", "user_vote", type, "answers", list, "chosen", "");
    }

    private static Map<String, Object> wrap(Object items, String contentId, String contentType) {
        return o("result", true, "items", items, "content_id", contentId, "content_type", contentType, "errorCode", 0, "errorText", "");
    }

    /**
     * Only the last seeded item is flagged as new: with the constructor's four items, id "4" gets
     * new_label "1" and the rest get "0".
     */
    private Map<String, Object> card(Map<String, Object> it, String tel) {
        return o("id", it.get("id"), "title", it.get("title"), "sub_title", it.get("sub_title"), "icon", it.get("icon"),
                "image_url", it.get("icon"), "like", likes.contains(tel + "|" + it.get("id")) ? "1" : "0",
                "new_label", it.get("id").equals(items.get(items.size() - 1).get("id")) ? "1" : "0", "content_type", it.get("content_type"));
    }

    private Map<String, Object> withAnswer(Map<String, Object> v, String tel) {
        Map<String, Object> m = new LinkedHashMap<>(v);
        String a = answers.get(tel + "|" + v.get("id"));
        m.put("chosen", a == null ? "" : a);
        m.put("text", m.get("chosen"));
        return m;
    }

    void register(Backend b) {
        String A = "/api/openapp/";
        b.route("POST", A + "getlistcontent/?", false, r -> {
            String type = r.need("content_type"), tel = r.s("tel_id");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> it : items) if (it.get("content_type").equals(type)) out.add(card(it, tel));
            return wrap(out, "", type);
        });
        b.route("POST", A + "findcontent/?", false, r -> {
            // A null or blank query becomes "", which splits into one empty word that every text
            // contains, so an empty search returns all items.
            String[] words = (r.s("query") == null ? "" : r.s("query")).trim().toLowerCase().split("\\s+");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> it : items) {
                String text = (it.get("title") + " " + it.get("sub_title") + " " + it.get("text")).toLowerCase();
                if (java.util.Arrays.stream(words).allMatch(text::contains)) out.add(card(it, r.s("tel_id")));
            }
            return wrap(out, "", "");
        });
        b.route("POST", A + "getcontentinfo/?", false, r -> {
            String id = r.need("content_id"), tel = r.s("tel_id");
            Map<String, Object> it = items.stream().filter(x -> x.get("id").equals(id)).findFirst()
                    .orElseThrow(() -> new ApiError(404, "Материал не найден"));
            Map<String, Object> info = o("content_type", it.get("content_type"), "path", it.get("path"), "title", it.get("title"),
                    "sub_title", it.get("sub_title"), "yandex_metrika", "content" + id, "like", likes.contains(tel + "|" + id) ? "1" : "0",
                    "description", o("topText", it.get("text"), "bottomText", "", "list", List.of()), "event_dates", it.get("event_dates"),
                    "extended_content", o("video", it.get("content_type").equals("3") ? "/media/content" + id + ".mp4" : "", "pdf_file", "",
                            "photos", o("count_of_photo", 1, "photo_item_paths", o("1", it.get("path"))),
                            "links", o("type_link", "", "stories_link", ""), "votes", vote("", "", List.of())),
                    "share_link", "");
            return wrap(List.of(info), id, (String) it.get("content_type"));
        });
        b.route("POST", A + "setunsetlike/?", false, r -> {
            String id = r.need("content_id"), tel = r.need("tel_id"), action = r.need("action_type");
            if (action.equals("1")) likes.add(tel + "|" + id);
            else if (action.equals("0")) likes.remove(tel + "|" + id);
            else throw new ApiError(400, "action_type: 1 или 0");
            return o("result", true, "action_type", action, "content_id", id, "errorCode", 0, "errorText", "");
        });
        b.route("POST", A + "setanswer/?", false, r -> {
            String vote = r.need("vote_id"), tel = r.need("tel_id"), answer = r.need("client_answer");
            boolean known = stories.stream().anyMatch(s -> ((Map<?, ?>) s.get("vote")).get("id").equals(vote));
            if (!known) throw new ApiError(404, "Опрос не найден");
            answers.put(tel + "|" + vote, answer);
            return wrap(o("vote_id", vote, "vote_type", "1", "client_answer", answer), "", "");
        });
        b.route("POST", A + "getmainstories/?", false, r -> {
            String tel = r.s("tel_id");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : stories) {
                Map<String, Object> m = new LinkedHashMap<>(s);
                m.put("like", likes.contains(tel + "|" + s.get("id")) ? "1" : "0");
                @SuppressWarnings("unchecked") Map<String, Object> v = (Map<String, Object>) s.get("vote");
                m.put("vote", withAnswer(v, tel));
                out.add(m);
            }
            return wrap(out, "", "1");
        });
        b.route("POST", A + "getdatabutton/?", false, r -> wrap(o("icon", "/media/button.png", "color", "#1E88E5"), "", ""));
        b.route("GET", "/media/[^/]+\\.png", false, r -> new Raw(200, "image/png", PNG, Map.of()));
        b.route("GET", "/media/[^/]+\\.mp4", false, r -> new Raw(200, "video/mp4", MP4, Map.of()));
        Backend.Handler banksList = r -> {
            // One handler serves both paths and tells them apart by route pattern. The /sub/ list
            // keeps only banks whose fourth field is "1", here the first two. The ETag is 16
            // characters of URL-safe Base64 SHA-256 of the body, so it changes with the list or
            // the base in logoURL.
            boolean sub = r.m.pattern().pattern().startsWith("/sub/");
            List<Object> dict = new ArrayList<>();
            for (String[] bk : banks)
                if (!sub || bk[3].equals("1"))
                    dict.add(o("schema", bk[0], "package_name", bk[1], "bankName", bk[2], "logoURL", r.base + "/media/" + bk[0] + ".png"));
            byte[] body = Backend.GSON.toJson(o("version", "1.0", "dictionary", dict)).getBytes(StandardCharsets.UTF_8);
            String etag = "\"" + Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(body)).substring(0, 16) + "\"";
            if (etag.equals(r.header("If-None-Match"))) return new Raw(304, "application/json", new byte[0], Map.of("ETag", etag));
            return new Raw(200, "application/json; charset=utf-8", body, Map.of("ETag", etag));
        };
        b.route("GET", "/qr/proxyapp/c2bmembers.json", false, banksList);
        b.route("GET", "/sub/proxyapp/c2bmembers.json", false, banksList);
    }
}
