/*
 * Wraps the app's default SharedPreferences in typed getters and setters for booleans and ints.
 */
package com.draleria.aim.crosshair.aim.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class DataBuilder {

    private SharedPreferences pref;
    /**
     * One editor is kept and reused. Each setter writes one key and calls apply, which updates the
     * in-memory values at once, so a getter that follows sees the new value while the disk write
     * runs in the background.
     */
    private SharedPreferences.Editor prefEditor;
    public Context ctx;

    public DataBuilder(Context target) {
        this.ctx = target;
        pref = PreferenceManager.getDefaultSharedPreferences(ctx);
        prefEditor = pref.edit();
    }

    public void setBoolean(String key, boolean boo) {
        prefEditor.putBoolean(key, boo);
        prefEditor.apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return pref.getBoolean(key, def);
    }

    public void setInteger(String key, int integer) {
        prefEditor.putInt(key, integer);
        prefEditor.apply();
    }

    public int getInteger(String key, int def) {
        return pref.getInt(key, def);
    }
}
