package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * The endpoints of the backend stand-in and the helpers they share. Every
 * handler runs with the store locked. Texts in data.json are plain strings or {"en", "ar"}
 * objects, resolved by the request's lang. Image values are relative ("images/x.png") and are
 * answered as absolute URLs on this server.
 */
final class Api {

    private Api() {
    }

    static void register(BackendServer server) {
        Accounts.register(server);
        Browse.register(server);
        Details.register(server);
        Owner.register(server);
        Pages.register(server);
    }

    /** A {success, msg} answer. */
    static Object message(boolean success, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("msg", msg);
        return o;
    }

    /** Registers a handler that runs with the store locked. */
    static void route(BackendServer server, String path, BackendServer.Handler handler) {
        server.route(path, request -> {
            synchronized (server.store) {
                return handler.handle(request);
            }
        });
    }

    // ---- request values and texts ----

    static String lang(BackendServer.Request r) {
        return "ar".equals(r.param("lang")) ? "ar" : "en";
    }

    /** The English or Arabic text. */
    static String msg(String lang, String en, String ar) {
        return "ar".equals(lang) ? ar : en;
    }

    /** A field as text: "" when missing; an {"en", "ar"} object in the given language. */
    static String text(JsonObject o, String field, String lang) {
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonObject()) {
            JsonObject t = e.getAsJsonObject();
            return t.has(lang) ? t.get(lang).getAsString() : t.get("en").getAsString();
        }
        return e.getAsString();
    }

    static String str(JsonObject o, String field) {
        return text(o, field, "en");
    }

    static double number(String value, double fallback) {
        try {
            return Double.parseDouble(value.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** A yyyy-MM-dd date, or null. */
    static LocalDate date(String value) {
        try {
            return value == null ? null : LocalDate.parse(value.trim());
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    static String url(BackendServer server, String relative) {
        return relative == null || relative.isEmpty() || relative.startsWith("http") ? relative : server.baseUrl() + relative;
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** A copy of the objects with the given fields as text in the given language. */
    static JsonArray pick(List<JsonObject> from, String lang, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonObject o : from) {
            JsonObject p = new JsonObject();
            for (String f : fields) {
                p.addProperty(f, text(o, f, lang));
            }
            out.add(p);
        }
        return out;
    }

    static JsonObject success(String field, JsonElement payload) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add(field, payload);
        return o;
    }

    // ---- users ----

    /** The user with that id (any kind), or null. */
    static JsonObject user(Store store, String id) {
        return id == null || id.isEmpty() ? null : store.find("users", "id", id);
    }

    /** The user of that kind ("client" or "user" = owner) with that mobile, or null. */
    static JsonObject userByMobile(Store store, String kind, String mobile) {
        for (JsonObject u : objects(store.list("users"))) {
            if (str(u, "kind").equals(kind) && str(u, "mobile").equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    /** A User model. */
    static JsonObject userJson(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String f : new String[] {"id", "name", "user_name", "email", "mobile", "password", "role"}) {
            o.addProperty(f, str(u, f));
        }
        return o;
    }

    // ---- items ----

    static JsonObject item(Store store, String id) {
        return id == null || id.isEmpty() ? null : store.find("items", "id", id);
    }

    static List<JsonObject> items(Store store, String sectionId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : objects(store.list("items"))) {
            if (sectionId == null || sectionId.isEmpty() || str(item, "section_id").equals(sectionId)) {
                list.add(item);
            }
        }
        return list;
    }

    static JsonObject favourite(Store store, String userId, String itemId) {
        for (JsonObject f : objects(store.list("favourites"))) {
            if (str(f, "user_id").equals(userId) && str(f, "item_id").equals(itemId)) {
                return f;
            }
        }
        return null;
    }

    private static final String[] ITEM_TEXTS = {"id", "name", "type", "address", "code", "price", "price_weekend",
            "price_before", "views", "family", "mobile", "whatsapp", "payment_show", "description", "condition_rules",
            "check_in_am", "check_out_am", "check_in_pm", "check_out_pm", "check_availability", "is_morning",
            "is_evening", "lat_loca", "long_loca"};

    /** An EntityPayload model. */
    static JsonObject entity(BackendServer server, JsonObject item, String userId, String lang) {
        JsonObject o = new JsonObject();
        for (String f : ITEM_TEXTS) {
            o.addProperty(f, text(item, f, lang));
        }
        JsonArray images = new JsonArray();
        for (JsonElement e : item.getAsJsonArray("images")) {
            JsonObject image = new JsonObject();
            image.addProperty("image", url(server, e.getAsString()));
            image.addProperty("type", "image");
            images.add(image);
        }
        o.add("images", images);
        o.addProperty("total_price", str(item, "price"));
        o.addProperty("check_offer", item.get("check_offer").getAsBoolean());
        JsonObject rate = item.getAsJsonObject("rate");
        if (rate != null) { // an item without ratings is sent without "rate"
            JsonObject r = new JsonObject();
            r.addProperty("total_rate", str(rate, "total_rate"));
            r.addProperty("count_rate", str(rate, "count_rate"));
            o.add("rate", r);
        }
        o.addProperty("is_favorite", favourite(server.store, userId, str(item, "id")) != null ? 1 : 0);
        JsonArray features = new JsonArray();
        for (JsonElement id : item.getAsJsonArray("properties")) {
            JsonObject property = property(server.store, id.getAsString());
            if (property != null) {
                JsonObject feature = new JsonObject();
                feature.addProperty("name", text(property, "name", lang));
                feature.addProperty("image", url(server, str(property, "image")));
                features.add(feature);
            }
        }
        o.add("features", features);
        return o;
    }

    /** A filter property {id, name, image} of any filter group, or null. */
    static JsonObject property(Store store, String id) {
        for (JsonObject group : objects(store.list("filter_groups"))) {
            for (JsonObject p : objects(group.getAsJsonArray("properties"))) {
                if (str(p, "id").equals(id)) {
                    return p;
                }
            }
        }
        return null;
    }

    /** An OffersResponse: the items as EntityPayloads. */
    static JsonObject offers(BackendServer server, List<JsonObject> items, int showDate, String userId, String lang) {
        JsonArray payload = new JsonArray();
        for (JsonObject item : items) {
            payload.add(entity(server, item, userId, lang));
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("show_date", showDate);
        o.add("payload", payload);
        return o;
    }

    /** The section's show_date, 0 for no or an unknown section. */
    static int showDate(Store store, String sectionId) {
        JsonObject section = sectionId == null ? null : store.find("sections", "id", sectionId);
        return section == null ? 0 : section.get("show_date").getAsInt();
    }

    // ---- locked days: item.calendar = [{date, lock}], lock 1 full day, 2 morning, 3 evening ----

    static final int FREE = 0, FULL = 1, MORNING = 2, EVENING = 3;

    static int lockOf(JsonObject item, String date) {
        for (JsonObject day : objects(item.getAsJsonArray("calendar"))) {
            if (str(day, "date").equals(date)) {
                return day.get("lock").getAsInt();
            }
        }
        return FREE;
    }

    /** Sets a day's lock; FREE removes the day. */
    static void setLock(JsonObject item, String date, int lock) {
        JsonArray calendar = item.getAsJsonArray("calendar");
        for (int i = 0; i < calendar.size(); i++) {
            if (str(calendar.get(i).getAsJsonObject(), "date").equals(date)) {
                calendar.remove(i);
                break;
            }
        }
        if (lock != FREE) {
            JsonObject day = new JsonObject();
            day.addProperty("date", date);
            day.addProperty("lock", lock);
            calendar.add(day);
        }
    }

    /** Whether the item is free on the date for period "full_day", "morning", "evening" or "" (any half). */
    static boolean isFree(JsonObject item, String date, String period) {
        int lock = lockOf(item, date);
        boolean morning = !str(item, "is_morning").equals("0") && (lock == FREE || lock == EVENING);
        boolean evening = !str(item, "is_evening").equals("0") && (lock == FREE || lock == MORNING);
        switch (period == null ? "" : period) {
            case "full_day":
                return lock == FREE;
            case "morning":
                return morning;
            case "evening":
                return evening;
            default:
                return morning || evening;
        }
    }

    static boolean isWeekend(LocalDate date) {
        return date.getDayOfWeek() == DayOfWeek.FRIDAY || date.getDayOfWeek() == DayOfWeek.SATURDAY;
    }

    /** The dates of a Java list's toString, e.g. "[2030-01-05, 2030-01-06]"; null when one is no date. */
    static List<String> dates(String list) {
        List<String> dates = new ArrayList<>();
        if (list == null) {
            return dates;
        }
        for (String part : list.replace("[", "").replace("]", "").split(",")) {
            if (part.trim().isEmpty()) {
                continue;
            }
            LocalDate date = date(part);
            if (date == null) {
                return null;
            }
            dates.add(date.toString());
        }
        return dates;
    }
}
