/*
 * Wraps one SharedPreferences file, opened in MODE_PRIVATE by the name given to the constructor,
 * behind the SharedPreferences interface. Writes go through separate put and set helpers. Each
 * helper opens an editor, writes one value and calls apply(), so the value is visible in memory at
 * once while the disk write happens in the background. The string, string-set and int getters
 * return the caller's default when initCheck fails or when the read throws, for example when the
 * key holds a value of another type.
 */
package com.dorrovex.conciergeapp.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public class DBBase implements SharedPreferences {

    private final SharedPreferences mSet;
    private final Context mCtx;
    DBBase(Context ctx, String name) {
        mCtx = ctx;
        mSet = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
     }

    /**
     * True only when both the context and the preferences object are non-null.
     */
    private synchronized boolean initCheck() {
        return mCtx != null&& mSet != null;
    }

    @Override
    public Map<String, ?> getAll() {
        // Unlike the typed getters, this returns null rather than a default when initCheck fails.
        if ( initCheck() ) return mSet.getAll();
        return null;
    }

    @Override
    public String getString(String s, String s1) {
        if ( initCheck() ) {
            try {
                // SharedPreferences throws ClassCastException when the key holds another type, and
                // the catch turns that into the default.
                return mSet.getString(s, s1);
            } catch( Exception e ) {
                return s1;
            }
        }
        return s1;
    }

    public void putString(String key, String value) {
        if ( initCheck() ) {
           SharedPreferences.Editor edit = mSet.edit();
            edit.putString(key,value);
            edit.apply();
        }
    }

    @Override
    public Set<String> getStringSet(String s, Set<String> set) {
        if ( initCheck() ) {
            try {
                return mSet.getStringSet(s, set);
            } catch( Exception e ) {
                return set;
            }
        }
        return set;
    }

    @Override
    public int getInt(String s, int i) {
        if ( initCheck() ) {
            try {
                return mSet.getInt(s, i);
            } catch( Exception e ) {
                return i;
            }
        }
        return i;
    }

    public void putInt(String key, int value) {
        if ( initCheck() ) {
            SharedPreferences.Editor edit = mSet.edit();
            edit.putInt(key,value);
            edit.apply();
        }
    }

    @Override
    public long getLong(String s, long l) {
        // No catch here, so a non-long value under the key throws to the caller.
        if ( initCheck() ) return mSet.getLong(s, l);
        return l;
    }

    public void setLong(String k, long v) {
        if ( initCheck() ) {
            Editor editor = mSet.edit();
            editor.putLong(k, v);
            editor.apply();
        }
    }

    @Override
    public float getFloat(String s, float f) {
        // Reads with no initCheck and no catch.
        return mSet.getFloat(s, f);
    }

    public void setFloat(String key, float v) {
        if ( initCheck() ) {
            Editor editor = mSet.edit();
            editor.putFloat(key, v);
            editor.apply();
        }
    }

    @Override
    public boolean getBoolean(String s, boolean b) {
        if ( initCheck() ) return mSet.getBoolean(s, b);
        return b;
    }

    public void setBoolean(String k, boolean v) {
        if ( initCheck() ) {
            Editor editor = mSet.edit();
            editor.putBoolean(k, v);
            editor.apply();
        }
    }

    @Override
    public boolean contains(String s) {
        return mSet.contains(s);
    }

    /**
     * Returns null, so values are written through putString, putInt, setLong, setFloat or
     * setBoolean.
     */
    @Override
    public Editor edit() {
        return null;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        if ( initCheck() ) {
            mSet.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
        }
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        if ( initCheck() ) {
            mSet.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
        }
    }

    /**
     * Removes every key in this preferences file and applies asynchronously.
     */
    public void clearAll() {
        SharedPreferences.Editor edit = mSet.edit();
        edit.clear();
        edit.apply();
    }
}
