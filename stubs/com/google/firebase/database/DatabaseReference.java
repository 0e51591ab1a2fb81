/* Stand-in for Firebase Realtime Database's DatabaseReference (com.google.firebase.database): a path in the local JSON tree that FirebaseDatabase keeps in its file. */
package com.google.firebase.database;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = TextUtils.join("/", segments(path));
    }

    public DatabaseReference child(String path) {
        return new DatabaseReference(database, this.path + "/" + path);
    }

    /**
     * The priority argument is ignored and the write happens at once on the calling thread; only
     * the listener call is posted. Firebase keeps the priority with the value.
     */
    public void setValue(Object value, Object priority, final CompletionListener listener) {
        DatabaseError error = null;
        try {
            database.write(path, toJson(value));
        } catch (Exception e) {
            error = new DatabaseError(e.toString());
        }
        final DatabaseError result = error;
        database.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(result, DatabaseReference.this);
            }
        });
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(path, listener);
    }

    static String[] segments(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys.toArray(new String[0]);
    }

    private static Object toJson(Object value) throws ReflectiveOperationException, JSONException {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object item : (List<?>) value) {
                array.put(toJson(item));
            }
            return array;
        }
        JSONObject object = new JSONObject();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.putOpt(String.valueOf(entry.getKey()), toJson(entry.getValue()));
            }
            return object;
        }
        // Objects are written only through public getters and is-methods, so public fields are
        // left out, unlike Firebase, which also writes public fields.
        for (Method method : value.getClass().getMethods()) {
            String name = method.getName();
            String property = null;
            if (name.startsWith("get") && name.length() > 3 && !name.equals("getClass")) {
                property = name.substring(3);
            } else if (name.startsWith("is") && name.length() > 2) {
                property = name.substring(2);
            }
            if (property != null && method.getParameterTypes().length == 0 && !Modifier.isStatic(method.getModifiers())) {
                object.putOpt(DataSnapshot.key(property), toJson(method.invoke(value)));
            }
        }
        return object;
    }

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }
}
