/*
 * Keeps one first-launch flag in private SharedPreferences; isFirstTimeLaunch reports true until
 * setFirstTimeLaunch(false) has been stored.
 */
package com.seltavik.numberconverterplus;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    int mode = Context.MODE_PRIVATE;
    Context context;
    SharedPreferences.Editor editor;
    SharedPreferences prefs;

    public PrefManager(Context context) {
        this.context = context;
        prefs = this.context.getSharedPreferences("androidhive-welcome", mode);
        // The editor is made once and reused; commit writes synchronously and its success result
        // is ignored.
        editor = prefs.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean("IsFirstTimeLaunch", isFirstTime);
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        return prefs.getBoolean("IsFirstTimeLaunch", true);
    }
}
