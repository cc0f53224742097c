package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Api.lang;
import static backend.Api.msg;
import static backend.Api.str;

/** One item: details, favourite, reviews, price, availability, calendar, report; payment methods. */
final class Details {

    private Details() {
    }

    static void register(BackendServer server) {
        Store store = server.store;

        // Each call counts a view.
        Api.route(server, "api/item", r -> {
            JsonObject item = Api.item(store, r.param("item_id"));
            if (item == null) {
                JsonObject o = Api.success("payload", JsonNull.INSTANCE);
                o.addProperty("success", false);
                return o;
            }
            item.addProperty("views", String.valueOf((long) Api.number(str(item, "views"), 0) + 1));
            return Api.success("payload", Api.entity(server, item, r.param("user_id"), lang(r)));
        });

        // Toggles the favourite of (item, user): 201 added, 202 removed.
        Api.route(server, "api/favourite", r -> {
            JsonObject item = Api.item(store, r.param("item_id"));
            JsonObject user = Api.user(store, r.param("user_id"));
            if (item == null || user == null) {
                return reviewsResponse(false, item == null ? "Unknown item" : "Please log in first", 0, new JsonArray());
            }
            JsonObject favourite = Api.favourite(store, str(user, "id"), str(item, "id"));
            if (favourite != null) {
                store.list("favourites").remove(favourite);
                return reviewsResponse(true, "Removed from favourites", 202, new JsonArray());
            }
            favourite = new JsonObject();
            favourite.addProperty("user_id", str(user, "id"));
            favourite.addProperty("item_id", str(item, "id"));
            store.list("favourites").add(favourite);
            return reviewsResponse(true, "Added to favourites", 201, new JsonArray());
        });

        Api.route(server, "api/reviews", r -> {
            String itemId = r.param("item_id", "");
            List<JsonObject> reviews = new ArrayList<>();
            for (JsonObject review : Api.objects(store.list("reviews"))) {
                if (str(review, "item_id").equals(itemId)) {
                    reviews.add(review);
                }
            }
            return reviewsResponse(true, "", 0, Api.pick(reviews, lang(r), "name", "comment", "rate", "date"));
        });

        // The weekend price on Friday and Saturday; morning/evening "1" when the item offers that period.
        Api.route(server, "api/price", r -> {
            String lang = lang(r);
            JsonObject item = Api.item(store, r.param("item_id"));
            LocalDate date = Api.date(r.param("date"));
            JsonObject o = new JsonObject();
            o.addProperty("success", item != null && date != null);
            if (item == null || date == null) {
                o.addProperty("msg", item == null ? msg(lang, "Unknown item", "عنصر غير معروف")
                        : msg(lang, "Choose a date", "اختر التاريخ"));
                o.add("payload", JsonNull.INSTANCE);
                return o;
            }
            JsonObject payload = new JsonObject();
            payload.addProperty("price", str(item, Api.isWeekend(date) ? "price_weekend" : "price"));
            payload.addProperty("morning", str(item, "is_morning").equals("0") ? "0" : "1");
            payload.addProperty("evening", str(item, "is_evening").equals("0") ? "0" : "1");
            o.addProperty("msg", "");
            o.add("payload", payload);
            return o;
        });

        // closed: fully closed days; half: half-closed days with the locked half.
        Api.route(server, "api/availability", r -> {
            JsonObject item = Api.item(store, r.param("item_id"));
            JsonArray closed = new JsonArray();
            JsonArray half = new JsonArray();
            for (JsonObject day : item == null ? List.<JsonObject>of() : calendar(item)) {
                int lock = day.get("lock").getAsInt();
                if (lock == Api.FULL) {
                    closed.add(str(day, "date"));
                } else {
                    JsonObject h = new JsonObject();
                    h.addProperty("date", str(day, "date"));
                    h.addProperty("lock", lock == Api.MORNING ? "morning" : "evening");
                    half.add(h);
                }
            }
            JsonObject payload = new JsonObject();
            payload.add("closed", closed);
            payload.add("half", half);
            JsonObject o = Api.success("payload", payload);
            o.addProperty("success", item != null);
            return o;
        });

        Api.route(server, "api/calendar", r -> {
            JsonObject item = Api.item(store, r.param("item_id"));
            JsonObject o = Api.success("payload", item == null ? new JsonArray() : calendarJson(item));
            o.addProperty("success", item != null);
            return o;
        });

        Api.route(server, "api/report", r -> {
            String lang = lang(r);
            JsonObject item = Api.item(store, r.param("item_id"));
            JsonObject user = Api.user(store, r.param("user_id"));
            String comment = r.param("comment", "").trim();
            if (item == null || user == null) {
                return Api.message(false, msg(lang, "Please log in first", "الرجاء تسجيل الدخول أولا"));
            }
            if (comment.isEmpty()) {
                return Api.message(false, msg(lang, "Please write your report", "الرجاء كتابة البلاغ"));
            }
            JsonObject report = new JsonObject();
            report.addProperty("id", store.nextId("reports"));
            report.addProperty("item_id", str(item, "id"));
            report.addProperty("user_id", str(user, "id"));
            report.addProperty("comment", comment);
            store.list("reports").add(report);
            return Api.message(true, msg(lang, "Thank you, your report has been sent", "شكرا لك، تم إرسال البلاغ"));
        });

        Api.route(server, "api/payment_methods", r -> {
            JsonArray methods = Api.pick(Api.objects(store.list("payment_methods")), lang(r), "id", "title", "image",
                    "display");
            for (int i = 0; i < methods.size(); i++) {
                JsonObject m = methods.get(i).getAsJsonObject();
                m.addProperty("image", Api.url(server, str(m, "image")));
            }
            JsonObject payload = new JsonObject();
            payload.add("payment_methods", methods);
            return Api.success("payload", payload);
        });
    }

    /** The item's locked days sorted by date. */
    static List<JsonObject> calendar(JsonObject item) {
        List<JsonObject> days = Api.objects(item.getAsJsonArray("calendar"));
        days.sort(Comparator.comparing(day -> str(day, "date")));
        return days;
    }

    /** The item's locked days as Color models {date, lock}. */
    static JsonArray calendarJson(JsonObject item) {
        JsonArray out = new JsonArray();
        for (JsonObject day : calendar(item)) {
            JsonObject c = new JsonObject();
            c.addProperty("date", str(day, "date"));
            c.addProperty("lock", day.get("lock").getAsInt());
            out.add(c);
        }
        return out;
    }

    private static JsonObject reviewsResponse(boolean success, String msg, int statusCode, JsonArray payload) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("msg", msg);
        o.addProperty("status_code", statusCode);
        o.add("payload", payload);
        return o;
    }
}
