package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static backend.Api.lang;
import static backend.Api.str;
import static backend.Api.text;

/** Sections and item lists: paging, sorting, date search, filter, offers, name search. */
final class Browse {

    static final int PAGE_SIZE = 10;

    private Browse() {
    }

    static void register(BackendServer server) {
        Store store = server.store;

        Api.route(server, "api/sections", r -> {
            JsonArray sections = new JsonArray();
            for (JsonObject s : Api.objects(store.list("sections"))) {
                JsonObject o = new JsonObject();
                o.addProperty("section_id", str(s, "id"));
                o.addProperty("section_name", text(s, "name", lang(r)));
                o.addProperty("section_image", Api.url(server, str(s, "image")));
                sections.add(o);
            }
            return Api.success("sections", sections);
        });

        // page from 1, 10 a page; a page past the end is empty.
        Api.route(server, "api/items", r -> {
            String section = r.param("section_id", "");
            List<JsonObject> items = section.isEmpty() ? new ArrayList<>() : Api.items(store, section);
            int page = Math.max(1, (int) Api.number(r.param("page", "1"), 1));
            int from = Math.min(items.size(), (page - 1) * PAGE_SIZE);
            return Api.offers(server, items.subList(from, Math.min(items.size(), from + PAGE_SIZE)),
                    Api.showDate(store, section), r.param("user_id"), lang(r));
        });

        Api.route(server, "api/arrange_types", r ->
                Api.success("payload", Api.pick(Api.objects(store.list("arrange_types")), lang(r), "id", "name")));

        Api.route(server, "api/items/sorted", r -> {
            String section = r.param("section_id", "");
            List<JsonObject> items = Api.items(store, section);
            Comparator<JsonObject> order = order(r.param("arrange_id", ""), r.param("lat", ""), r.param("lng", ""));
            if (order != null) {
                items.sort(order);
            }
            return Api.offers(server, items, Api.showDate(store, section), r.param("user_id"), lang(r));
        });

        Api.route(server, "api/items/date_search", r -> {
            String section = r.param("section_id", "");
            LocalDate date = Api.date(r.param("date"));
            if (date == null) {
                return noItems(server, Api.showDate(store, section));
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject item : Api.items(store, section)) {
                if (Api.isFree(item, date.toString(), r.param("period", ""))) {
                    items.add(item);
                }
            }
            return Api.offers(server, items, Api.showDate(store, section), r.param("user_id"), lang(r));
        });

        Api.route(server, "api/filter_data", r -> {
            String lang = lang(r);
            JsonArray groups = new JsonArray();
            for (JsonObject g : Api.objects(store.list("filter_groups"))) {
                JsonObject o = new JsonObject();
                o.addProperty("name", text(g, "name", lang));
                o.addProperty("image", Api.url(server, str(g, "image")));
                o.add("properties", Api.pick(Api.objects(g.getAsJsonArray("properties")), lang, "id", "name"));
                groups.add(o);
            }
            JsonObject o = Api.success("payload", groups);
            o.add("regions", Api.pick(Api.objects(store.list("regions")), lang, "id", "name"));
            return o;
        });

        // Every given criterion must hold; missing or empty ones are ignored.
        Api.route(server, "api/filter", r -> {
            String region = r.param("region_id", "");
            double from = Api.number(r.param("price_from", ""), Double.NEGATIVE_INFINITY);
            double to = Api.number(r.param("price_to", ""), Double.POSITIVE_INFINITY);
            String name = r.param("name", "");
            List<String> wanted = new ArrayList<>();
            for (String id : r.param("properties", "").split(",")) {
                if (!id.trim().isEmpty()) {
                    wanted.add(id.trim());
                }
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject item : Api.items(store, null)) {
                double price = Api.number(str(item, "price"), 0);
                if ((region.isEmpty() || str(item, "region_id").equals(region)) && price >= from && price <= to
                        && (name.isEmpty() || matches(item, name)) && properties(item).containsAll(wanted)) {
                    items.add(item);
                }
            }
            return Api.offers(server, items, 0, r.param("user_id"), lang(r));
        });

        // Items with an offer, of the section when given, free on the date when given.
        Api.route(server, "api/offers", r -> {
            String section = r.param("section_id", "");
            String date = r.param("date", "");
            if (!date.isEmpty() && Api.date(date) == null) {
                return noItems(server, Api.showDate(store, section));
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject item : Api.items(store, section)) {
                if (item.get("check_offer").getAsBoolean() && !str(item, "price_before").isEmpty()
                        && (date.isEmpty() || Api.isFree(item, Api.date(date).toString(), ""))) {
                    items.add(item);
                }
            }
            return Api.offers(server, items, Api.showDate(store, section), r.param("user_id"), lang(r));
        });

        Api.route(server, "api/search", r -> {
            String name = r.param("name", "");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject item : Api.items(store, null)) {
                if (!name.isEmpty() && matches(item, name)) {
                    items.add(item);
                }
            }
            return Api.offers(server, items, 0, r.param("user_id"), lang(r));
        });

        // Items in region city_id free on date; missing values are ignored.
        Api.route(server, "api/home_search", r -> {
            String region = r.param("city_id", "");
            LocalDate date = Api.date(r.param("date"));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject item : Api.items(store, null)) {
                if ((region.isEmpty() || str(item, "region_id").equals(region))
                        && (date == null || Api.isFree(item, date.toString(), ""))) {
                    items.add(item);
                }
            }
            return Api.offers(server, items, 0, null, lang(r));
        });
    }

    /** An OffersResponse with success false, for a date that is no yyyy-MM-dd date. */
    private static JsonObject noItems(BackendServer server, int showDate) {
        JsonObject o = Api.offers(server, new ArrayList<>(), showDate, null, "en");
        o.addProperty("success", false);
        return o;
    }

    /** Whether the item's name (any language) or unit code contains the text, ignoring case. */
    static boolean matches(JsonObject item, String text) {
        String wanted = text.trim().toLowerCase(Locale.ROOT);
        for (String name : new String[] {text(item, "name", "en"), text(item, "name", "ar"), str(item, "code")}) {
            if (name.toLowerCase(Locale.ROOT).contains(wanted)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> properties(JsonObject item) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : item.getAsJsonArray("properties")) {
            ids.add(e.getAsString());
        }
        return ids;
    }

    /** The order of an arrange type: 1 price up, 2 price down, 3 nearest, 4 most viewed, 5 top rated; else null. */
    private static Comparator<JsonObject> order(String arrangeId, String lat, String lng) {
        Comparator<JsonObject> price = Comparator.comparingDouble(i -> Api.number(str(i, "price"), 0));
        switch (arrangeId) {
            case "1":
                return price;
            case "2":
                return price.reversed();
            case "3":
                double la = Api.number(lat, Double.NaN);
                double lo = Api.number(lng, Double.NaN);
                if (Double.isNaN(la) || Double.isNaN(lo)) {
                    return null;
                }
                return Comparator.comparingDouble(i -> Math.hypot(Api.number(str(i, "lat_loca"), 0) - la,
                        Api.number(str(i, "long_loca"), 0) - lo));
            case "4":
                return Comparator.comparingDouble((JsonObject i) -> Api.number(str(i, "views"), 0)).reversed();
            case "5":
                return Comparator.comparingDouble((JsonObject i) ->
                        Api.number(str(i.getAsJsonObject("rate"), "total_rate"), 0)).reversed();
            default:
                return null;
        }
    }
}
