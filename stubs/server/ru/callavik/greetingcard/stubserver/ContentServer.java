/*
 * Stand-in for the app's REST content server (PostcardApi at "/", AdminApi at "/admin/"), for the tests
 * and the start. A JDK HttpServer on 127.0.0.1 that answers every endpoint from the data file
 * stub-server/content.json beside it (on the test classpath), in the net.response envelope
 * {"failed", "errors", "data"} with the JSON names of the app's models. Categories, their postcards
 * (generated from a count and a title pattern), the home feed, the menu, holidays (dates fixed or counted
 * from today), names, anniversaries, rules, the config and the store page all come from that file;
 * favourites are kept per userId and uploads are parsed and kept in memory while it runs. Images are
 * placeholder PNGs (one solid shape each) from stub-server/images.
 * Run: java -cp target/test-classes:<gson jar> ru.callavik.greetingcard.stubserver.ContentServer [port]
 */
package ru.callavik.greetingcard.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.MonthDay;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds the whole catalogue once in the constructor, then answers requests through one
 * synchronized handler. The category and postcard maps do not change after construction.
 * Favourites and uploads are the only state that requests change, and they change under the
 * instance's lock, which uploads() also takes.
 */
public class ContentServer {

    /**
     * Classpath prefix under which resource() finds content.json and image() finds the placeholder
     * images.
     */
    private static final String RES = "/stub-server/";
    /**
     * Port used by main when it is given no argument.
     */
    private static final int DEFAULT_PORT = 8089;
    /** Page size when a request names no limit (a phone's columns x 12). */
    private static final int DEFAULT_LIMIT = 24;
    /**
     * Month names in the nominative, indexed by month minus one; they title the holiday groups and
     * the months list.
     */
    private static final String[] MONTHS = {"Январь", "Февраль", "Март", "Апрель", "Май", "Июнь", "Июль",
            "Август", "Сентябрь", "Октябрь", "Ноябрь", "Декабрь"};
    /**
     * Genitive month names for a holiday's date title: day 8 of month 3 gives "8 " followed by
     * MONTHS_OF[2].
     */
    private static final String[] MONTHS_OF = {"января", "февраля", "марта", "апреля", "мая", "июня", "июля",
            "августа", "сентября", "октября", "ноября", "декабря"};
    /**
     * Finds each name="value" pair in a Content-Disposition line. For example, name="file";
     * filename="a.png" gives name→file and filename→a.png. A value cannot contain a double quote.
     */
    private static final Pattern PARAM = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    /** A file part of an upload. */
    public record UploadedFile(String field, String fileName, String contentType, int size) {
    }

    /** One author upload as received. */
    public record Upload(String senderName, String senderEmail, List<UploadedFile> files) {
    }

    /**
     * A category node. Its id is its 1-based place in creation order, and its full slug is its key
     * in categories. own holds only the postcards generated for it.
     */
    private static final class Cat {
        final int id;
        final String slug, title, shortTitle, icon;
        final List<Card> own = new ArrayList<>();
        /**
         * Children and tags are kept as slugs and resolved through cat() only when a request needs
         * them. A slug may therefore name a category that appears later in the data file, but a
         * slug that exists nowhere fails that request with a 500.
         */
        final List<String> children = new ArrayList<>(), tags = new ArrayList<>();

        Cat(int id, String slug, String title, String shortTitle, String icon) {
            this.id = id;
            this.slug = slug;
            this.title = title;
            this.shortTitle = shortTitle;
            this.icon = icon;
        }
    }

    /**
     * A generated postcard. Its id counts from 1 across all categories. image is the file name
     * that posts/big looks up, and storage is a label chosen from the id.
     */
    private record Card(int id, String slug, String title, String image, String storage, Cat cat) {
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject data;
    /**
     * Insertion-ordered and keyed by full slug. Plain, anniversary and name categories all go in
     * here, so get-by and category reach every one of them.
     */
    private final Map<String, Cat> categories = new LinkedHashMap<>();
    /**
     * Postcards by full slug, e.g. the third card of category "x" is "x/otkrytka-3".
     */
    private final Map<String, Card> cards = new LinkedHashMap<>();
    /**
     * Each id n sits under key n, because ids are taken as the map size plus one.
     */
    private final Map<Integer, Card> cardsById = new HashMap<>();
    /**
     * Keyed by image name without its extension, e.g. "card-7", which is the form posts/big gives
     * after cutting the extension.
     */
    private final Map<String, Card> cardsByImage = new HashMap<>();
    /**
     * Anniversary categories in data-file order, listed by the anniversary endpoint.
     */
    private final List<Cat> anniversaries = new ArrayList<>();
    /**
     * Maps a request path (no leading slash) to its prepared answer; all the paths of one list
     * share the same JsonObject.
     */
    private final Map<String, JsonObject> nameLists = new HashMap<>();
    /**
     * userId to postcard ids in the order they were added; entries are created only by
     * toggleFavorite.
     */
    private final Map<String, Set<Integer>> favorites = new HashMap<>();
    private final List<Upload> uploads = new ArrayList<>();
    /**
     * Set by start. config() and stop() read it, so they need start to have run first.
     */
    private HttpServer server;

    public ContentServer() {
        // A required key that is missing in the data file makes construction throw, so a broken
        // file fails at startup rather than per request.
        data = JsonParser.parseString(new String(resource("content.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // Plain categories are added first, so they get the lowest category and postcard ids;
        // anniversaries and names follow.
        for (JsonElement e : data.getAsJsonArray("categories")) {
            JsonObject item = e.getAsJsonObject();
            String title = item.get("title").getAsString();
            // shortTitle falls back to title when the data file gives none.
            Cat cat = addCategory(item.get("slug").getAsString(), title,
                    item.has("shortTitle") ? item.get("shortTitle").getAsString() : title,
                    item.get("icon").getAsString(), item.get("count").getAsInt(), item.get("card").getAsString());
            // Both arrays are optional; strings() skips an absent one.
            strings(item.getAsJsonArray("children"), cat.children);
            strings(item.getAsJsonArray("tags"), cat.tags);
        }
        JsonObject ann = data.getAsJsonObject("anniversaries");
        for (Map.Entry<String, JsonElement> item : ann.getAsJsonObject("items").entrySet()) {
            String title = item.getValue().getAsString();
            // Each anniversary item becomes its own category. Its slug is the section slug, a
            // slash and the item key; it uses the fixed icon "star" and the section's count and
            // title pattern.
            anniversaries.add(addCategory(ann.get("slug").getAsString() + "/" + item.getKey(), title, title, "star",
                    ann.get("count").getAsInt(), ann.get("card").getAsString()));
        }
        for (JsonElement e : data.getAsJsonArray("names")) {
            JsonObject list = e.getAsJsonObject();
            JsonObject letters = new JsonObject();
            // Under letters, each letter maps to an object of name key to title. Each name becomes
            // its own category with icon "user", and its short item goes into that letter's array.
            for (Map.Entry<String, JsonElement> letter : list.getAsJsonObject("letters").entrySet()) {
                JsonArray names = new JsonArray();
                for (Map.Entry<String, JsonElement> name : letter.getValue().getAsJsonObject().entrySet()) {
                    String title = name.getValue().getAsString();
                    Cat cat = addCategory(list.get("slug").getAsString() + "/" + name.getKey(), title, title, "user",
                            list.get("count").getAsInt(), list.get("card").getAsString());
                    names.add(shortItem(cat));
                }
                letters.add(letter.getKey(), names);
            }
            JsonObject names = new JsonObject();
            names.add("names", letters);
            // The same answer object is registered under every path the list names, so any of them
            // returns it.
            for (JsonElement path : list.getAsJsonArray("paths")) {
                nameLists.put(path.getAsString(), names);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        // A first argument that is not a number throws NumberFormatException before any server
        // starts.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new ContentServer().start(port);
        System.out.println("Content server listening on http://127.0.0.1:" + port + "/");
    }

    public void start(int port) throws IOException {
        // Bound to the loopback address only; backlog 0 lets the system choose the queue length.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // A single context catches every path; handle does all the routing.
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        // Delay 0 closes at once, without waiting for exchanges in progress.
        server.stop(0);
    }

    /** The live data file; a change (e.g. configs.show_update_popup, forcedPopup.show) shows in the next answer. */
    public JsonObject data() {
        // Every request reads this same tree, so edits show up in later answers. config()
        // deep-copies "configs" before writing its own keys, so those keys never land in the tree.
        return data;
    }

    public synchronized List<Upload> uploads() {
        // The copy is taken under the lock, so a caller can iterate over it while more uploads
        // arrive.
        return new ArrayList<>(uploads);
    }

    /**
     * Synchronized, so requests run one at a time and the favourites and uploads collections are
     * never changed by two requests at once.
     */
    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            // Leading slashes are stripped, so "/x" and "x" match alike. A trailing slash is kept,
            // so the exact-match routes fail with one.
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            // The raw query is used so that query() can split on & and = before decoding; an
            // encoded & inside a value therefore stays part of that value.
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            boolean post = "POST".equals(ex.getRequestMethod());
            // Routes are tried in order and the first match wins. get-holidays, posts/big and menu
            // are prefix matches; the rest are exact.
            if (path.equals("configs/android/phone")) {
                ok(ex, config());
            } else if (path.equals("postcards/categories/page/home") || path.equals("postcards/page/mobile-home")) {
                ok(ex, home(q));
            } else if (path.equals("postcards/get-by")) {
                getBy(ex, q);
            } else if (path.equals("postcards/favorite/android")) {
                // Favourites are kept in the order added; reversing them puts the most recently
                // added first before paging.
                List<Integer> ids = new ArrayList<>(favorites(q.get("userId")));
                Collections.reverse(ids);
                List<Card> list = new ArrayList<>();
                // Each lookup finds a card, because toggleFavorite stores only ids that cardsById
                // holds.
                ids.forEach(id -> list.add(cardsById.get(id)));
                ok(ex, page(list, q));
            } else if (path.equals("postcards/favorite") && post) {
                toggleFavorite(ex);
            } else if (path.equals("postcards/rules")) {
                // A missing type becomes the key "null" through String.valueOf. A key that is
                // absent gives 404.
                JsonElement text = data.getAsJsonObject("rules").get(String.valueOf(q.get("type")));
                if (text == null) fail(ex, 404, "Правила не найдены");
                else ok(ex, text);
            } else if (path.equals("postcards/menus/mobile-menu/categories")) {
                ok(ex, menu());
            } else if (path.equals("category")) {
                // slug() normalizes the value; a missing fullSlug becomes "".
                Cat cat = categories.get(slug(q.get("fullSlug")));
                if (cat == null) fail(ex, 404, "Категория не найдена");
                else ok(ex, children(cat));
            } else if (path.startsWith("postcards/categories/get-holidays")) {
                // Every slash is removed from the rest of the path, so "get-holidays/3" gives 3
                // (March) and the bare path gives 0 (the whole year). A part that is not a number
                // throws, and the catch below turns that into a 500.
                String month = path.substring("postcards/categories/get-holidays".length()).replace("/", "");
                int id = month.isEmpty() ? 0 : Integer.parseInt(month);
                if (id < 0 || id > 12) fail(ex, 404, "Нет такого месяца");
                else ok(ex, holidays(id));
            } else if (path.equals("postcards/categories/anniversary")) {
                JsonArray list = new JsonArray();
                anniversaries.forEach(cat -> list.add(shortItem(cat)));
                ok(ex, list);
            } else if (nameLists.containsKey(path)) {
                ok(ex, nameLists.get(path));
            } else if (path.equals("admin/author/postcards/upload") && post) {
                // A missing Content-Type header or a header without a boundary throws in
                // parseUpload, which gives a 500. The upload is then not kept.
                Upload upload = parseUpload(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
                uploads.add(upload);
                JsonObject received = new JsonObject();
                // The reply carries only the count of file parts.
                received.addProperty("files", upload.files().size());
                ok(ex, received);
            } else if (path.equals("store/apps/details")) {
                store(ex, q.get("id"));
            } else if (path.startsWith("posts/big/")) {
                String name = path.substring("posts/big/".length());
                // The extension is cut at the last dot, e.g. "card-7.jpg" gives "card-7", which is
                // postcard id 7.
                Card card = cardsByImage.get(name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
                JsonArray images = data.getAsJsonArray("postImages");
                // The placeholder is picked by id modulo the postImages count: with 5 images, id 7
                // gets index 2. An unknown card gives null, which image() answers with 404.
                image(ex, card == null ? null : "images/" + images.get(card.id() % images.size()).getAsString());
            } else if (path.startsWith("menu/") && path.endsWith(".png")) {
                // "menu/x.png" is served from images/menu-x.png.
                image(ex, "images/menu-" + path.substring("menu/".length()));
            } else {
                fail(ex, 404, "Страница не найдена");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            fail(ex, 500, "Ошибка сервера: " + e);
        }
    }

    // ---- endpoints

    private JsonObject config() {
        // Deep copy, so the links added below never change the data file's tree.
        JsonObject configs = data.getAsJsonObject("configs").deepCopy();
        // Both links point back at this server's own port, so images and storage the app asks for
        // come here whatever port was chosen.
        String self = "http://127.0.0.1:" + server.getAddress().getPort();
        configs.addProperty("storage_link", self);
        configs.addProperty("cdn_link", self);
        // The forced popup is sent as a JSON string inside configs, not as a nested object.
        configs.addProperty("forced_popup", gson.toJson(data.get("forcedPopup")));
        JsonObject config = new JsonObject();
        config.add("translates", data.get("translates"));
        config.add("configs", configs);
        config.add("ads", data.get("ads"));
        return config;
    }

    /** The home categories' lists merged in turn, one postcard of each at a time. */
    private JsonObject home(Map<String, String> q) {
        JsonObject home = data.getAsJsonObject("home");
        List<List<Card>> lists = new ArrayList<>();
        for (JsonElement slug : home.getAsJsonArray("categories")) {
            lists.add(list(cat(slug.getAsString())));
        }
        Set<Card> merged = new LinkedHashSet<>();
        // 0 when the home section names no categories, which gives an empty page.
        int longest = lists.stream().mapToInt(List::size).max().orElse(0);
        // Takes postcard i of each list in turn: lists [a1,a2,a3] and [b1] give a1,b1,a2,a3. The
        // LinkedHashSet keeps only the first place of a postcard that comes through two lists,
        // such as a category listed on home that is also another's child.
        for (int i = 0; i < longest; i++) {
            for (List<Card> list : lists) {
                if (i < list.size()) merged.add(list.get(i));
            }
        }
        JsonObject page = page(new ArrayList<>(merged), q);
        JsonObject category = new JsonObject();
        category.addProperty("title", home.get("title").getAsString());
        // Both titles come from the same field of the home section.
        category.addProperty("shortTitle", home.get("title").getAsString());
        // fullSlug and link are the fixed value "home".
        category.addProperty("fullSlug", "home");
        category.addProperty("link", "home");
        category.add("tags", new JsonArray());
        page.add("category", category);
        return page;
    }

    /** A postcard slug gives type "postcard"; a category slug gives type "category" with a page of its list. */
    private void getBy(HttpExchange ex, Map<String, String> q) throws IOException {
        String slug = slug(q.get("fullSlug"));
        Set<Integer> fav = favorites(q.get("userId"));
        // The postcard is checked first, so a slug that names both a postcard and a category
        // answers as a postcard.
        Card card = cards.get(slug);
        Cat cat = categories.get(slug);
        if (card != null) {
            JsonObject info = new JsonObject();
            info.addProperty("type", "postcard");
            info.add("postcard", card(card, fav));
            ok(ex, info);
        } else if (cat != null) {
            // The category page includes its descendants' postcards, through list().
            JsonObject page = page(list(cat), q);
            page.addProperty("type", "category");
            page.add("category", category(cat, true));
            ok(ex, page);
        } else {
            fail(ex, 404, "Страница не найдена");
        }
    }

    private void toggleFavorite(HttpExchange ex) throws IOException {
        // A body that is not a JSON object, or has no postcardId, throws and gives a 500.
        JsonObject body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject();
        Card card = cardsById.get(body.get("postcardId").getAsInt());
        JsonElement user = body.get("userId");
        if (card == null) {
            fail(ex, 404, "Открытка не найдена");
        } else if (user == null || user.isJsonNull()) {
            fail(ex, 400, "Не указан пользователь");
        } else {
            // The user's set is created on the first toggle and keeps the order ids were added.
            Set<Integer> fav = favorites.computeIfAbsent(user.getAsString(), k -> new LinkedHashSet<>());
            // If remove finds the id, added is false and the add is skipped. Otherwise the add
            // runs and returns true. So a first toggle of id 5 adds it (true), and a second one
            // removes it (false).
            boolean added = !fav.remove(card.id()) && fav.add(card.id());
            JsonObject result = new JsonObject();
            result.addProperty("postcardId", card.id());
            result.addProperty("isFavorite", added);
            ok(ex, result);
        }
    }

    private JsonArray menu() {
        JsonArray menu = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("menu")) {
            JsonObject item = e.getAsJsonObject();
            if (item.has("category")) {
                // A menu item that names a category is sent as that category's full tree.
                menu.add(category(cat(item.get("category").getAsString()), true));
            } else {
                JsonObject link = item.deepCopy();
                // Link ids follow the category ids: with 10 categories and 3 entries already in
                // the menu, the id is 14.
                link.addProperty("id", categories.size() + menu.size() + 1);
                link.addProperty("shortTitle", item.get("title").getAsString());
                link.add("children", new JsonArray());
                link.add("tags", new JsonArray());
                menu.add(link);
            }
        }
        return menu;
    }

    private JsonObject children(Cat cat) {
        JsonArray children = new JsonArray();
        // Direct children only, each as its short item plus its title.
        for (String slug : cat.children) {
            Cat child = cat(slug);
            JsonObject item = shortItem(child);
            item.addProperty("title", child.title);
            children.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("children", children);
        return result;
    }

    /** Month 0 = the whole year; one Holiday (titled by its month) per month with dates, in date order. */
    private JsonObject holidays(int month) {
        // Today is read on each request, so daysFromToday entries move forward day by day.
        LocalDate today = LocalDate.now();
        TreeMap<Integer, List<Cat>> dates = new TreeMap<>();
        for (JsonElement e : data.getAsJsonArray("holidays")) {
            JsonObject item = e.getAsJsonObject();
            // daysFromToday takes precedence over date. date is "MM-dd" and gets the "--" prefix
            // that MonthDay.parse needs.
            MonthDay date = item.has("daysFromToday")
                    ? MonthDay.from(today.plusDays(item.get("daysFromToday").getAsLong()))
                    : MonthDay.parse("--" + item.get("date").getAsString());
            if (month == 0 || date.getMonthValue() == month) {
                // The key is month*100+day, e.g. March 8 gives 308, so the TreeMap orders dates
                // within the year. Holidays on the same date stay in data-file order.
                dates.computeIfAbsent(date.getMonthValue() * 100 + date.getDayOfMonth(), k -> new ArrayList<>())
                        .add(cat(item.get("category").getAsString()));
            }
        }
        // Insertion order follows the sorted keys, so the months come out in calendar order.
        Map<Integer, JsonArray> byMonth = new LinkedHashMap<>();
        dates.forEach((key, cats) -> {
            int m = key / 100, d = key % 100;
            JsonArray dateHolidays = new JsonArray();
            for (Cat cat : cats) {
                List<Card> list = list(cat);
                JsonObject holiday = new JsonObject();
                holiday.addProperty("title", cat.title);
                holiday.addProperty("fullSlug", cat.slug);
                // The image is the first postcard of the holiday's list, children included, or
                // null when the list is empty.
                holiday.addProperty("image", list.isEmpty() ? null : list.get(0).image());
                holiday.addProperty("storage", list.isEmpty() ? null : list.get(0).storage());
                dateHolidays.add(holiday);
            }
            JsonObject date = new JsonObject();
            date.addProperty("dateTitle", d + " " + MONTHS_OF[m - 1]);
            date.addProperty("day", d);
            date.addProperty("month", m);
            date.add("dateHolidays", dateHolidays);
            // Day and month with two digits each, e.g. "08.03".
            date.addProperty("dateShortTitle", String.format("%02d.%02d", d, m));
            byMonth.computeIfAbsent(m, k -> new JsonArray()).add(date);
        });
        JsonArray holidays = new JsonArray();
        byMonth.forEach((m, holidayDates) -> {
            JsonObject holiday = new JsonObject();
            holiday.addProperty("title", MONTHS[m - 1]);
            holiday.add("holidayDates", holidayDates);
            holidays.add(holiday);
        });
        JsonArray months = new JsonArray();
        // The months list always holds all twelve months, whatever month was asked for.
        for (int m = 1; m <= 12; m++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", m);
            item.addProperty("title", MONTHS[m - 1]);
            months.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("months", months);
        result.add("holidays", holidays);
        return result;
    }

    /** The store's app page naming the newest version, as the update check reads it. */
    private void store(HttpExchange ex, String id) throws IOException {
        // A missing id, or one not found under "store", gives an HTML 404.
        JsonObject app = id == null ? null : data.getAsJsonObject("store").getAsJsonObject(id);
        if (app == null) {
            send(ex, 404, "text/html; charset=utf-8", "<html><body>Не найдено</body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // The title and version go into the markup as they are, with no escaping.
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + app.get("title").getAsString()
                + "</title></head><body><h1 itemprop=\"name\">" + app.get("title").getAsString() + "</h1>"
                + "<div>Текущая версия</div><div><span itemprop=\"softwareVersion\">" + app.get("version").getAsString()
                + "</span></div></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange ex, String file) throws IOException {
        // A null name (no card) and a resource that is absent both give a JSON 404. What is found
        // is always sent as image/png.
        InputStream in = file == null ? null : ContentServer.class.getResourceAsStream(RES + file);
        if (in == null) {
            fail(ex, 404, "Изображение не найдено");
            return;
        }
        // try(in) closes the resource stream once its bytes are sent.
        try (in) {
            send(ex, 200, "image/png", in.readAllBytes());
        }
    }

    // ---- multipart

    /** Splits a multipart/form-data body at its boundary: text parts give the sender, parts with a filename are files. */
    private static Upload parseUpload(String contentType, byte[] body) {
        // The boundary may be quoted; it ends at a quote or a semicolon.
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!boundary.find()) throw new IllegalArgumentException("no multipart boundary");
        // ISO-8859-1 maps each byte to one char, so indices into text equal byte offsets into
        // body. That lets the headers and text fields be decoded below as UTF-8 straight from the
        // bytes.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary.group(1);
        Map<String, String> fields = new HashMap<>();
        List<UploadedFile> files = new ArrayList<>();
        int pos = text.indexOf(delimiter);
        // The loop ends at the closing delimiter (the boundary followed by "--") or when no
        // delimiter is found.
        while (pos >= 0 && !text.startsWith("--", pos + delimiter.length())) {
            // The part begins after the CRLF that ends its delimiter line.
            int start = text.indexOf("\r\n", pos) + 2;
            // Content ends just before the CRLF that comes ahead of the next delimiter.
            int end = text.indexOf("\r\n" + delimiter, start);
            int headEnd = text.indexOf("\r\n\r\n", start);
            // On a part with no end or no blank line, parsing stops; the parts read so far are
            // kept.
            if (end < 0 || headEnd < 0 || headEnd > end) break;
            Map<String, String> params = new HashMap<>();
            String type = null;
            for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    Matcher m = PARAM.matcher(line);
                    while (m.find()) params.put(m.group(1), m.group(2));
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring("content-type:".length()).trim();
                }
            }
            // Content starts after the blank line. Its size is in bytes: headEnd 100 and end 1124
            // give from 104 and size 1020.
            int from = headEnd + 4;
            // A part with a filename parameter counts as a file even if the filename is empty.
            // Only its size is kept, not its bytes.
            if (params.containsKey("filename")) {
                files.add(new UploadedFile(params.get("name"), params.get("filename"), type, end - from));
            } else {
                // A later text field with the same name replaces an earlier one.
                fields.put(params.get("name"), new String(body, from, end - from, StandardCharsets.UTF_8));
            }
            // Moves pos to the start of the next delimiter, just past the CRLF before it.
            pos = end + 2;
        }
        // A sender field that is absent gives null.
        return new Upload(fields.get("senderName"), fields.get("senderEmail"), files);
    }

    // ---- catalogue

    private Cat addCategory(String slug, String title, String shortTitle, String icon, int count, String pattern) {
        // The id is the count of categories so far plus one.
        Cat cat = new Cat(categories.size() + 1, slug, title, shortTitle, icon);
        categories.put(slug, cat);
        for (int n = 1; n <= count; n++) {
            // Card ids continue across categories: if 30 exist, the next is 31.
            int id = cardsById.size() + 1;
            // The title fills the pattern: pattern "{title} {n}" with title "X" and n=2 gives "X
            // 2".
            Card card = new Card(id, slug + "/otkrytka-" + n,
                    pattern.replace("{title}", title).replace("{n}", String.valueOf(n)),
                    "card-" + id + (id % 4 == 0 ? ".gif" : ".jpg"), id % 2 == 0 ? "digital-ocean" : "cdn", cat);
            cat.own.add(card);
            cards.put(card.slug(), card);
            cardsById.put(id, card);
            // Keyed without the extension, matching the lookup in the posts/big route.
            cardsByImage.put("card-" + id, card);
        }
        return cat;
    }

    private Cat cat(String slug) {
        Cat cat = categories.get(slug);
        // Thrown while a request runs, so the request gets a 500 naming the slug.
        if (cat == null) throw new IllegalStateException("content.json names an unknown category: " + slug);
        return cat;
    }

    /** A category's own postcards, then those of its children. */
    private List<Card> list(Cat cat) {
        List<Card> list = new ArrayList<>(cat.own);
        // Depth first: each child's whole subtree comes before the next child.
        cat.children.forEach(child -> list.addAll(list(cat(child))));
        return list;
    }

    private Set<Integer> favorites(String userId) {
        // An unknown or missing user gets an empty set that is not stored, so reads never create
        // entries.
        return userId == null ? Collections.emptySet() : favorites.getOrDefault(userId, Collections.emptySet());
    }

    /** PostcardsData for one page of the list; isFavorite is set for the request's userId. */
    private JsonObject page(List<Card> list, Map<String, String> q) {
        // A limit that is not a number throws (500); zero or a negative value falls back to the
        // default.
        int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : DEFAULT_LIMIT;
        if (limit <= 0) limit = DEFAULT_LIMIT;
        // A page below 1 is read as 1. A page past the end gives an empty postcards array but
        // still the totals.
        int page = Math.max(1, q.containsKey("page") ? Integer.parseInt(q.get("page")) : 1);
        Set<Integer> fav = favorites(q.get("userId"));
        JsonArray postcards = new JsonArray();
        // With 50 cards, limit 24 and page 3, the indices run 48 to 49; totalPages is (50+23)/24 =
        // 3.
        for (int i = (page - 1) * limit; i < Math.min(list.size(), page * limit); i++) {
            postcards.add(card(list.get(i), fav));
        }
        JsonObject result = new JsonObject();
        result.add("postcards", postcards);
        result.addProperty("totalPostcards", list.size());
        result.addProperty("totalPages", (list.size() + limit - 1) / limit);
        return result;
    }

    private JsonObject card(Card card, Set<Integer> fav) {
        List<Card> own = card.cat().own;
        // Neighbours come from the card's own category only, not its children; the first card has
        // a null prevPostcard and the last a null nextPostcard.
        int i = own.indexOf(card);
        JsonObject json = new JsonObject();
        json.addProperty("id", card.id());
        json.addProperty("fullSlug", card.slug());
        json.addProperty("title", card.title());
        json.addProperty("image", card.image());
        json.addProperty("isFavorite", fav.contains(card.id()));
        JsonArray cats = new JsonArray();
        cats.add(category(card.cat(), false));
        json.add("categories", cats);
        json.addProperty("nextPostcard", i + 1 < own.size() ? own.get(i + 1).slug() : null);
        json.addProperty("prevPostcard", i > 0 ? own.get(i - 1).slug() : null);
        json.addProperty("storage", card.storage());
        return json;
    }

    /** Category JSON; with tree, also its children (recursively) and tags. */
    private JsonObject category(Cat cat, boolean tree) {
        JsonObject json = new JsonObject();
        json.addProperty("id", cat.id);
        json.addProperty("title", cat.title);
        json.addProperty("metaTitle", cat.title);
        json.addProperty("shortTitle", cat.shortTitle);
        // slug is the last segment of the full slug.
        json.addProperty("slug", cat.slug.substring(cat.slug.lastIndexOf('/') + 1));
        json.addProperty("fullSlug", cat.slug);
        json.addProperty("seoTitle", cat.title);
        json.addProperty("icon", cat.icon);
        json.addProperty("link", "/" + cat.slug);
        List<Card> list = list(cat);
        // The cover is the first postcard of the list, children included, or null when there is
        // none.
        json.addProperty("image", list.isEmpty() ? null : list.get(0).image());
        if (tree) {
            JsonArray children = new JsonArray();
            // Each child is a full tree in turn, with its own children and tags.
            cat.children.forEach(slug -> children.add(category(cat(slug), true)));
            json.add("children", children);
            JsonArray tags = new JsonArray();
            for (String slug : cat.tags) {
                // Tags are category slugs, shown with the tag category's id and shortTitle.
                Cat tag = cat(slug);
                JsonObject tagJson = new JsonObject();
                tagJson.addProperty("id", tag.id);
                tagJson.addProperty("title", tag.shortTitle);
                tagJson.addProperty("fullSlug", tag.slug);
                tags.add(tagJson);
            }
            json.add("tags", tags);
        }
        return json;
    }

    /** {shortTitle, fullSlug}: Anniversary, Name and the base of CategoryChild. */
    private static JsonObject shortItem(Cat cat) {
        JsonObject json = new JsonObject();
        json.addProperty("shortTitle", cat.shortTitle);
        json.addProperty("fullSlug", cat.slug);
        return json;
    }

    // ---- HTTP helpers

    private void ok(HttpExchange ex, JsonElement body) throws IOException {
        JsonObject envelope = new JsonObject();
        // A success envelope has an empty errors array.
        envelope.addProperty("failed", false);
        envelope.add("errors", new JsonArray());
        envelope.add("data", body);
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private void fail(HttpExchange ex, int code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        // A failure envelope has no data key and one error with the message.
        JsonObject envelope = new JsonObject();
        envelope.addProperty("failed", true);
        envelope.add("errors", errors);
        send(ex, code, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // The length is given up front, so the response has a fixed length; closing the stream
        // finishes the exchange.
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                // eq>0 skips pairs with no '=' or an empty name. A repeated name keeps its last
                // value, and URLDecoder turns '+' into a space.
                if (eq > 0) {
                    q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }

    /** A slug as the app may send it ("/a/b/" or "a/b") in the data file's form ("a/b"). */
    private static String slug(String value) {
        // null gives "", which matches no slug that the data file defines.
        return value == null ? "" : value.replaceAll("^/+|/+$", "");
    }

    private static byte[] resource(String name) {
        try (InputStream in = ContentServer.class.getResourceAsStream(RES + name)) {
            // getResourceAsStream gives null when the resource is absent. Both that case and I/O
            // failures become unchecked, so the constructor declares no checked exception.
            if (in == null) throw new IllegalStateException("missing resource " + RES + name);
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void strings(JsonArray array, List<String> into) {
        // A null array (key absent) leaves the list unchanged.
        if (array != null) array.forEach(e -> into.add(e.getAsString()));
    }
}
