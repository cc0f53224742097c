/*
 * Keeps the app's small persistent settings (session flag, login profile fields, tokens, language,
 * theme, coordinates, counters and a favourites list) in one private SharedPreferences file, with
 * a getter and setter per key. Every method opens the file named by PREFS_NAME through the Context
 * it is given, so the single instance holds no state of its own and the preference file is the
 * only shared state. Setters write with apply(), which updates the in-memory copy at once so a
 * later getter in the same process sees the value, while the disk write runs in the background.
 * Lists are joined into one string with a fixed separator and split back on read;
 * clearSharedPreferences wipes everything except the entry value.
 */
package com.velleren.poolbhr.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class SharedPrefsHelper {

    private static SharedPrefsHelper instance;
    /**
     * Creates the single instance on first call; synchronized so two threads calling at once
     * cannot each build one, though the object carries no fields beyond this reference, so any
     * instance would read and write the same file.
     */
    public static synchronized SharedPrefsHelper getInstance() {
        if (instance == null) {
            instance = new SharedPrefsHelper();
        }
        return instance;
    }
    public void setEntityId(Context context, String entityId) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(ENTITY_ID, entityId);
        editor.apply();
    }
    /**
     * Stores the given string under the ADV key as is; Adv_Check reads it back and returns null
     * until something has been stored.
     */
    public void Adv_Cancel(String action, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(ADV, action);
        editor.apply();
    }
    public String Adv_Check(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(ADV, null);

    }
    /**
     * The value under ENTR is the one key that clearSharedPreferences carries across a wipe.
     */
    public void EntryCancel(String action, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(ENTR, action);
        editor.apply();
    }
    /**
     * Returns "0" rather than null when the key is absent, so callers can compare the result
     * without a null check; clearSharedPreferences relies on this default when it re-saves the
     * value.
     */
    public String EntryCheck(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(ENTR, "0");

    }

    /**
     * Returns null, not an empty string, until setEntityId has run; the login getters further down
     * default to "" instead, so each kind needs its own check.
     */
    public String getEntityId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(ENTITY_ID, null);
    }
    public void setRole(Context context, String role) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(ROLE, role);
        editor.apply();
    }
    public String getRole(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(ROLE, null);
    }
    /**
     * getPos and getGoogleAds default to 0 when nothing has been saved, so a stored 0 and a
     * missing value read the same.
     */
    public void setPos(Context context, int pos) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(POS, pos);
        editor.apply();
    }
    public int getPos(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getInt(POS,0);
    }
    public void setGoogleAds(Context context, int ads) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(GOOGLE_ADS, ads);
        editor.apply();
    }
    public int getGoogleAds (Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getInt(GOOGLE_ADS,0);
    }

    public void setType(Context context, String type) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(TYPE, type);
        editor.apply();
    }
    public String getType(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(TYPE, null);
    }

    /**
     * Latitude and longitude are kept as strings under inline literal keys rather than constants;
     * the setter and getter of each must keep the same literal or saved coordinates stop being
     * found.
     */
    public void setLatti(Context context, String latitude) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("latti", latitude);
        editor.apply();
    }
    public String getLatti(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString("latti", null);
    }


    public void setLongi(Context context, String longitude) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("longi", longitude);
        editor.apply();
    }
    public String getLongi(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString("longi", null);
    }
    /**
     * Private so that getInstance is the only way to obtain the helper.
     */
    private SharedPrefsHelper() {
    }

    /**
     * The login getters return an empty string, not null, when the key was never written or after
     * clearSharedPreferences.
     */
    public String getLoginUserName(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(USER_NAME, "");
    }

    public String getLoginUserPassword(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(USER_PASSWORD, "");
    }

    public String getLoginUserEmail(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(USER_EMAIL, "");
    }

    public String getLoginUserPhone(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(USER_PHONE, "");
    }

    public String getLoginUserImage(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(USER_IMAGE, "");
    }

    public String getLoginUserId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(USER_ID, "");
    }



    public void setLoginUserPassword(Context context, String userPassword) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(USER_PASSWORD, userPassword).apply();
    }

    public void setLoginUserName(Context context, String userName) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(USER_NAME, userName).apply();
    }

    public void setLoginUserEmail(Context context, String userEmail) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(USER_EMAIL, userEmail).apply();
    }

    public void setLoginUserId(Context context, String userId) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(USER_ID, userId).apply();
    }

    /**
     * setLoginUserPassword and setPassword both write USER_PASSWORD, and getLoginUserPassword and
     * getUserPassword both read it, so either pair sees values written by the other.
     */
    public void setPassword(Context context, String password) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(USER_PASSWORD, password).apply();
    }

    public String getUserPassword(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(USER_PASSWORD, "");
    }



    /**
     * The count is stored as a string, not an int, and reads back as "" when unset.
     */
    public void setCartCount(Context context, String count) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(CART_COUNT, count).apply();
    }

    public String getCartCount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(CART_COUNT, "");
    }


    public void setLoginUserPhone(Context context, String userPhone) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(USER_PHONE, userPhone).apply();
    }

    /**
     * False until setLoggedIn(true) is called, and false again after a wipe.
     */
    public boolean getLoggedIn(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(IS_LOGGED_IN, false);
    }

    public void setLoggedIn(Context context, boolean isLoggedIn) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putBoolean(IS_LOGGED_IN, isLoggedIn).apply();
    }


    public void setLoginUserImage(Context context, String userPhoto) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString( USER_IMAGE, userPhoto).apply();
    }

    /**
     * Does nothing when key or list is null, leaving any earlier value in place. The list is
     * copied into an array of exactly its size so toArray fills that array, then joined with the
     * same separator putFavListString uses; for example ["a","b"] becomes "a", separator, "b", and
     * an empty list is stored as an empty string.
     */
    public void saveList(String key, ArrayList<String> list,final Context context) {
        if (key == null) {
            return;
        }
        if (list == null) {
            return;
        }
        String[] s = new String[list.size()];
        s = list.toArray(s);
        SharedPreferences settings =context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // extract as String
        String sDate  = TextUtils.join("\u201a\u2017\u201a", s);
        editor.putString(key, sDate);
        editor.apply();
    }
    /**
     * A null list leaves the saved favourites unchanged; an empty list overwrites them with an
     * empty string, which getFavListString turns back into an empty list.
     */
    public void putFavListString(ArrayList<String> list, Context context) {
        if (list == null) {
            return;
        }
        String[] mList = new String [list.size()];
        mList = list.toArray(mList);
        SharedPreferences sharedPreferences =context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // An element that itself contains the separator comes back from getFavListString as
        // several elements, since the read side splits on every occurrence.
        String ids = TextUtils.join("\u201a\u2017\u201a",mList);
        editor.putString(FAV_LIST, ids);
        editor.apply();
    }

    /**
     * Reverses putFavListString by splitting the stored string on the same separator; the result
     * is copied into a new ArrayList because the Arrays.asList view is fixed-size, so callers can
     * add or remove items.
     */
    public ArrayList<String> getFavListString(Context context ) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        // A missing key yields "", and TextUtils.split returns an empty array for empty text, so
        // an unset list comes back as an empty list rather than one empty element.
        String list = sharedPreferences.getString(FAV_LIST,"");
        // split on the same separator that putFavListString joins with
        return new ArrayList<String>(Arrays.asList(TextUtils.split(list, "\u201a\u2017\u201a")));
    }
    /**
     * Each constant is the key under which one value lives in the file; changing a string leaves
     * values saved under the old key unread by the new code.
     */
    private static final String POS = "POSITION";
    private static final String GOOGLE_ADS = "google_ads";
    private static final String TYPE = "TYPE";
    private static final String ENTITY_ID = "ENTITY_ID";
    private static final String IS_LOGGED_IN = "IS_LOGGED_IN";
    private static final String ADV = "ADv";
    private static final String ENTR = "entry";

    private static final String APP_THEME = "APP_THEME";
    /**
     * Name of the single preference file every method opens; changing it starts from an empty
     * file, so all earlier saved values are no longer seen.
     */
    private static final String PREFS_NAME = "layalina.MY_FILE";

    private static final String CART_COUNT = "CART_COUNT";


    private static final String USER_NAME = "USER_NAME";
    private static final String USER_EMAIL = "USER_EMAIL";
    private static final String USER_PASSWORD = "USER_PASSWORD";
    private static final String USER_PHONE = "USER_PHONE";
    private static final String USER_IMAGE = "USER_IMAGE";
    private static final String USER_ID = "USER_ID";
    private static final String FAV_LIST = "FAV_LIST";
    private static final String ROLE = "ROLE";
    private static final String CLIENT_AVAILABLE = "CLIENT_AVAILABLE";

    private static final String LANG = "LANG";
    private static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    private static final String USER_TOKEN = "USER_TOKEN";


    public void putLanguage(Context context, String lang) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(LANG, lang).apply();
    }
    /**
     * Defaults to "ar" when no language has been saved, including right after
     * clearSharedPreferences.
     */
    public String getLanguage(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(LANG, "ar");
    }



    public void addAccessToken(Context context, String accessToken) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(ACCESS_TOKEN, accessToken).apply();
    }
    /**
     * The access token and the user token both read back as "" when unset.
     */
    public String getAccessToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(ACCESS_TOKEN, "");
    }


    public void setUserToken(Context context, String token) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(USER_TOKEN, token).apply();
    }
    public String getUserToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(USER_TOKEN, "");
    }

    public void setAppTheme(Context context, String theme) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(APP_THEME, theme).apply();
    }
    /**
     * Defaults to "def" when no theme has been saved.
     */
    public String getAppTheme(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(APP_THEME, "def");
    }

    /**
     * Empties the whole preference file but keeps the entry value, so every other getter returns
     * its default afterwards.
     */
    public void clearSharedPreferences(Context context){
        final SharedPreferences.Editor preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        // Read before the wipe because reading it afterwards would only give the "0" default.
        String entry = SharedPrefsHelper.getInstance().EntryCheck(context);
        preferences.clear();
        // commit() finishes the clear synchronously before EntryCancel writes, so the restored
        // value is not removed by the clear.
        preferences.commit();
        // Example: entry "1" and a logged-in user before the call leave only entry "1" afterwards;
        // if entry was never set, the key now holds "0" explicitly.
        SharedPrefsHelper.getInstance().EntryCancel(entry,context);
    }

}
