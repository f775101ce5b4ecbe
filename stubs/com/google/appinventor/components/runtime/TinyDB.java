// Stand-in for App Inventor's TinyDB, with GetValue only: values are JSON text in the preferences
// file of its namespace, TinyDB1, and JSON arrays come back as lists.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;

import gnu.lists.LList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

public class TinyDB extends AndroidNonvisibleComponent {

    private final SharedPreferences preferences;

    public TinyDB(ComponentContainer container) {
        super(container.$form());
        preferences = container.$context().getSharedPreferences("TinyDB1", Context.MODE_PRIVATE);
    }

    public Object GetValue(String tag, Object valueIfTagNotThere) throws JSONException {
        String value = preferences.getString(tag, null);
        return value == null ? valueIfTagNotThere : fromJson(new JSONTokener(value).nextValue());
    }

    private static Object fromJson(Object value) throws JSONException {
        if (!(value instanceof JSONArray)) {
            return value;
        }
        LList list = new LList();
        for (int i = 0; i < ((JSONArray) value).length(); i++) {
            list.add(fromJson(((JSONArray) value).get(i)));
        }
        return list;
    }
}
