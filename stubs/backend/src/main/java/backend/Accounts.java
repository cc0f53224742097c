package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Random;

import static backend.Api.lang;
import static backend.Api.msg;
import static backend.Api.str;

/** Countries, login, registration, phone checks, verify codes, passwords, profile, logout. */
final class Accounts {

    private static final Random RANDOM = new SecureRandom();

    private Accounts() {
    }

    static void register(BackendServer server) {
        Store store = server.store;

        Api.route(server, "api/countries", r -> {
            JsonArray payload = new JsonArray();
            for (JsonObject c : Api.objects(store.list("countries"))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(c, "id"));
                o.addProperty("code", str(c, "code"));
                o.addProperty("image", Api.url(server, str(c, "image")));
                o.addProperty("length", str(c, "length"));
                payload.add(o);
            }
            return Api.success("payload", payload);
        });

        // type "client" or "user" (owner); country_id, when given, must match too.
        Api.route(server, "api/login", r -> {
            JsonObject u = Api.userByMobile(store, r.param("type", "client"), r.param("mobile", ""));
            String country = r.param("country_id", "");
            if (u == null || !str(u, "password").equals(r.param("password", ""))
                    || (!country.isEmpty() && !str(u, "country_id").equals(country))) {
                return registerResponse(false, "Wrong mobile number or password", null);
            }
            return registerResponse(true, "Logged in", u);
        });

        Api.route(server, "api/register", r -> {
            String mobile = r.param("mobile", "");
            String password = r.param("password", "");
            String name = r.param("name", "");
            String email = r.param("email", "");
            if (mobile.isEmpty() || password.isEmpty() || name.isEmpty() || email.isEmpty()) {
                return registerResponse(false, "Please fill in all fields", null);
            }
            if (Api.userByMobile(store, "client", mobile) != null) {
                return registerResponse(false, "This number is already registered", null);
            }
            JsonObject u = new JsonObject();
            u.addProperty("id", store.nextId("users"));
            u.addProperty("kind", "client");
            u.addProperty("name", name);
            u.addProperty("user_name", "");
            u.addProperty("email", email);
            u.addProperty("mobile", mobile);
            u.addProperty("password", password);
            u.addProperty("country_id", r.param("country_id", ""));
            u.addProperty("role", "client");
            store.list("users").add(u);
            return registerResponse(true, "Registered", u);
        });

        // type "1" client, "2" owner; payload true when the number is registered.
        Api.route(server, "api/check_phone", r -> {
            boolean found = Api.userByMobile(store, kind(r.param("type")), r.param("mobile", "")) != null;
            JsonObject o = new JsonObject();
            o.addProperty("payload", found);
            o.addProperty("msg", found ? "This number is already registered" : "This number is not registered");
            return o;
        });

        Api.route(server, "api/verify", r -> {
            String mobile = r.param("mobile", "");
            JsonObject o = new JsonObject();
            o.addProperty("success", !mobile.isEmpty());
            if (mobile.isEmpty()) {
                o.addProperty("code", 0);
                return o;
            }
            int code = 100000 + RANDOM.nextInt(900000);
            JsonObject issued = store.find("verify_codes", "mobile", mobile);
            if (issued == null) {
                issued = new JsonObject();
                issued.addProperty("mobile", mobile);
                store.list("verify_codes").add(issued);
            }
            issued.addProperty("code", code);
            o.addProperty("code", code);
            return o;
        });

        Api.route(server, "api/reset_password", r -> {
            JsonObject u = Api.userByMobile(store, kind(r.param("type")), r.param("mobile", ""));
            String password = r.param("password", "");
            if (u == null) {
                return registerResponse(false, "This number is not registered", null);
            }
            if (password.isEmpty()) {
                return registerResponse(false, "Enter the new password", null);
            }
            u.addProperty("password", password);
            return registerResponse(true, "Password changed", u);
        });

        // Empty fields keep their values; the mobile must stay unique among users of the same kind.
        Api.route(server, "api/update_profile", r -> {
            String lang = lang(r);
            JsonObject u = Api.user(store, r.param("user_id"));
            if (u == null) {
                return registerResponse(false, msg(lang, "Unknown user", "مستخدم غير معروف"), null);
            }
            JsonObject other = Api.userByMobile(store, str(u, "kind"), r.param("mobile", ""));
            if (other != null && other != u) {
                return registerResponse(false, msg(lang, "This number is already registered", "هذا الرقم مسجل مسبقا"), null);
            }
            for (String f : new String[] {"name", "email", "mobile", "password"}) {
                if (!r.param(f, "").isEmpty()) {
                    u.addProperty(f, r.param(f));
                }
            }
            return registerResponse(true, msg(lang, "Profile updated", "تم تحديث الملف الشخصي"), u);
        });

        Api.route(server, "api/logout", r -> Api.message(true, msg(lang(r), "Logged out", "تم تسجيل الخروج")));
    }

    /** The user kind of a check_phone/reset_password type: "2" owner, else client. */
    private static String kind(String type) {
        return "2".equals(type) ? "user" : "client";
    }

    private static JsonObject registerResponse(boolean success, String msg, JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("msg", msg);
        o.add("data", user == null ? null : Api.userJson(user));
        return o;
    }
}
