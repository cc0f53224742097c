/*
 * Registers three owner routes on the server, all reading and changing items held in the shared
 * Store. An item belongs to an owner when its owner_id equals the id of a user whose kind is
 * "user"; otherwise the pools route answers success false and the other two answer "Unknown pool".
 * Closing merges the chosen period into each date's lock through Api.lockOf and Api.setLock, and
 * opening removes it, so opening one half of a fully closed day leaves the other half locked.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.Api.EVENING;
import static backend.Api.FREE;
import static backend.Api.FULL;
import static backend.Api.MORNING;
import static backend.Api.lang;
import static backend.Api.msg;
import static backend.Api.str;

/** An owner's items and their locked days: list, close periods, open a period again. */
final class Owner {

    private Owner() {
    }

    static void register(BackendServer server) {
        Store store = server.store;

        Api.route(server, "api/owner/pools", r -> {
            String lang = lang(r);
            JsonObject owner = owner(store, r.param("user_id"));
            JsonArray payload = new JsonArray();
            if (owner != null) {
                for (JsonObject item : Api.items(store, null)) {
                    if (str(item, "owner_id").equals(str(owner, "id"))) {
                        JsonObject p = new JsonObject();
                        p.addProperty("id", str(item, "id"));
                        p.addProperty("type", str(item, "type"));
                        p.addProperty("property_name", Api.text(item, "name", lang));
                        p.add("calendar", Details.calendarJson(item));
                        payload.add(p);
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("success", owner != null);
            o.addProperty("msg", owner != null ? "" : msg(lang, "Unknown owner", "مالك غير معروف"));
            o.add("payload", payload);
            return o;
        });

        // full_day closes the day; morning/evening lock that half, and both halves make the day closed.
        Api.route(server, "api/owner/close_periods", r -> {
            String lang = lang(r);
            JsonObject item = ownItem(store, r);
            String period = r.param("period", "");
            List<String> dates = Api.dates(r.param("dates"));
            if (item == null) {
                return Api.message(false, msg(lang, "Unknown pool", "مسبح غير معروف"));
            }
            if (dates == null || dates.isEmpty() || !List.of("full_day", "morning", "evening").contains(period)) {
                return Api.message(false, msg(lang, "Choose the period and the dates", "اختر الفترة والتواريخ"));
            }
            for (String date : dates) {
                int lock = Api.lockOf(item, date);
                int half = period.equals("morning") ? MORNING : EVENING;
                Api.setLock(item, date, period.equals("full_day") || lock == FULL || (lock != FREE && lock != half)
                        ? FULL : half);
            }
            return Api.message(true, msg(lang, "The periods have been closed", "تم إغلاق الفترات"));
        });

        // Opens the dates in periods and the date when: full_day (or none) the whole day, else that half.
        Api.route(server, "api/owner/open_period", r -> {
            String lang = lang(r);
            JsonObject item = ownItem(store, r);
            String period = r.param("period", "full_day");
            List<String> dates = Api.dates(r.param("periods"));
            if (item == null) {
                return Api.message(false, msg(lang, "Unknown pool", "مسبح غير معروف"));
            }
            if (dates != null && Api.date(r.param("when")) != null) {
                dates.add(Api.date(r.param("when")).toString());
            }
            if (dates == null || dates.isEmpty()) {
                return Api.message(false, msg(lang, "Choose the dates", "اختر التواريخ"));
            }
            for (String date : dates) {
                int lock = Api.lockOf(item, date);
                if (period.equals("morning")) {
                    Api.setLock(item, date, lock == FULL || lock == EVENING ? EVENING : FREE);
                } else if (period.equals("evening")) {
                    Api.setLock(item, date, lock == FULL || lock == MORNING ? MORNING : FREE);
                } else {
                    Api.setLock(item, date, FREE);
                }
            }
            return Api.message(true, msg(lang, "The period has been opened", "تم فتح الفترة"));
        });
    }

    /** The owner ("user" kind) with that id, or null. */
    private static JsonObject owner(Store store, String id) {
        JsonObject user = Api.user(store, id);
        return user != null && str(user, "kind").equals("user") ? user : null;
    }

    /** The item entity_id when it belongs to the owner user_id, else null. */
    private static JsonObject ownItem(Store store, BackendServer.Request r) {
        JsonObject owner = owner(store, r.param("user_id"));
        JsonObject item = Api.item(store, r.param("entity_id"));
        return owner != null && item != null && str(item, "owner_id").equals(str(owner, "id")) ? item : null;
    }
}
