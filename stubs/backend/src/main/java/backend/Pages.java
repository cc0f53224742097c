/*
 * Registers routes that list every notification, give the about and terms pages by id, give the
 * first contact entry, save add-building requests with an id from Store.nextId, and serve any
 * images/ path as a 160 by 120 single-colour PNG.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.List;

import javax.imageio.ImageIO;

import static backend.Api.lang;
import static backend.Api.msg;
import static backend.Api.str;
import static backend.Api.text;

/** Notifications, the about/terms/contact pages, add-building requests and the placeholder images. */
final class Pages {

    private Pages() {
    }

    static void register(BackendServer server) {
        Store store = server.store;

        // The call carries only lang, so every stored notification is listed.
        Api.route(server, "api/notifications", r -> {
            String lang = lang(r);
            JsonArray payload = new JsonArray();
            for (JsonObject n : Api.objects(store.list("notifications"))) {
                JsonObject o = new JsonObject();
                o.addProperty("name", text(n, "name", lang));
                o.addProperty("date", str(n, "date"));
                o.addProperty("is_clickable", n.get("is_clickable").getAsInt());
                o.addProperty("entity_id", str(n, "entity_id"));
                payload.add(o);
            }
            JsonObject o = Api.success("payload", payload);
            o.addProperty("msg", payload.size() == 0 ? msg(lang, "No notifications", "لا توجد إشعارات") : "");
            return o;
        });

        for (String page : new String[] {"about", "terms"}) {
            Api.route(server, "api/pages/" + page, r -> {
                JsonObject p = store.find("pages", "id", page);
                JsonObject payload = new JsonObject();
                payload.addProperty("title", text(p, "title", lang(r)));
                payload.addProperty("content", text(p, "content", lang(r)));
                return Api.success("payload", payload);
            });
        }

        Api.route(server, "api/pages/contact", r -> Api.success("payload", Api.pick(Api.objects(store.list("contact")),
                lang(r), "phone", "email", "website", "address", "whatsapp", "facebook", "instagram", "linkedin").get(0)));

        Api.route(server, "api/add_building", r -> {
            String lang = lang(r);
            JsonObject request = new JsonObject();
            request.addProperty("id", store.nextId("building_requests"));
            request.addProperty("user_id", r.param("user_id", ""));
            for (String f : List.of("name", "mobile", "address", "details")) {
                if (r.param(f, "").trim().isEmpty()) {
                    return Api.message(false, msg(lang, "Please fill in all fields", "الرجاء تعبئة جميع الحقول"));
                }
                request.addProperty(f, r.param(f).trim());
            }
            store.list("building_requests").add(request);
            return Api.message(true, msg(lang, "Your request has been sent, we will contact you soon",
                    "تم إرسال طلبك، سنتواصل معك قريبا"));
        });

        // Any images/<name>: a solid PNG whose colour comes from the name.
        server.route("images/", r -> {
            System.setProperty("java.awt.headless", "true");
            BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
            int rgb = r.path.hashCode() & 0xffffff;
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    image.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return new BackendServer.Reply(200, "image/png", out.toByteArray());
        });
    }
}
