/*
 * Session storage in the private "sidikmu" SharedPreferences file. createLoginSession writes both
 * keys in one apply. getUserDetails reads them back into a new map on each call, with null for any
 * key never written.
 */
package dmu.sidikmu;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * Keeps the logged-in student's username and nis in the app's SharedPreferences.
 */
public class SessionManager {

    SharedPreferences pref;

    public SessionManager(Context context) {
        pref = context.getSharedPreferences("sidikmu", Context.MODE_PRIVATE);
    }

    public void createLoginSession(String username, String nis) {
        pref.edit().putString("username", username).putString("nis", nis).apply();
    }

    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<>();
        user.put("username", pref.getString("username", null));
        user.put("nis", pref.getString("nis", null));
        return user;
    }
}
