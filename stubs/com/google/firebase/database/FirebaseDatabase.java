/* Stand-in for Firebase Realtime Database (com.google.firebase.database), which no registry here serves: one JSON tree kept in a single file, named by the system property "firebase.stub.file" (default: <java.io.tmpdir>/invitationcard-server/database.json), read on first use and written back after each change. */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final File file;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<ValueEventListener, String> listeners = new LinkedHashMap<>();
    private JSONObject root;

    private FirebaseDatabase(File file) {
        this.file = file;
    }

    /**
     * Unlike Firebase, whose getInstance() fails unless a default FirebaseApp has been initialized
     * first, this builds the instance without any app.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            File defaultFile = new File(System.getProperty("java.io.tmpdir"), "invitationcard-server/database.json");
            instance = new FirebaseDatabase(new File(System.getProperty("firebase.stub.file", defaultFile.getPath())));
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    synchronized void addListener(String path, ValueEventListener listener) {
        // The map is keyed by listener, so adding the same listener at a second path replaces its
        // first path, while Firebase keeps the listener on each reference it was added to.
        listeners.put(listener, path);
        dispatch(path, listener);
    }

    synchronized void removeListener(String path, ValueEventListener listener) {
        listeners.remove(listener, path);
    }

    synchronized void write(String path, Object value) throws IOException, JSONException {
        String[] keys = DatabaseReference.segments(path);
        if (keys.length == 0) {
            root = value instanceof JSONObject ? (JSONObject) value : new JSONObject();
        } else {
            JSONObject parent = root();
            for (int i = 0; i < keys.length - 1; i++) {
                Object next = parent.opt(keys[i]);
                if (!(next instanceof JSONObject)) {
                    next = new JSONObject();
                    parent.put(keys[i], next);
                }
                parent = (JSONObject) next;
            }
            if (value == null) {
                parent.remove(keys[keys.length - 1]);
            } else {
                parent.put(keys[keys.length - 1], value);
            }
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(root.toString(2).getBytes(StandardCharsets.UTF_8));
        }
        // Every listener at, above or below the written path gets a new snapshot after each write,
        // even when the stored value is the same as before, while Firebase fires only when the
        // data actually changes.
        for (Map.Entry<ValueEventListener, String> entry : listeners.entrySet()) {
            String listened = entry.getValue();
            if (isUnder(path, listened) || isUnder(listened, path)) {
                dispatch(listened, entry.getKey());
            }
        }
    }

    void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private void dispatch(String path, final ValueEventListener listener) {
        try {
            final DataSnapshot snapshot = new DataSnapshot(read(path));
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onDataChange(snapshot);
                }
            });
        } catch (IOException | JSONException e) {
            final DatabaseError error = new DatabaseError(e.toString());
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onCancelled(error);
                }
            });
        }
    }

    private Object read(String path) throws IOException, JSONException {
        Object node = root();
        for (String key : DatabaseReference.segments(path)) {
            if (node instanceof JSONObject) {
                node = ((JSONObject) node).opt(key);
            } else if (node instanceof JSONArray && key.matches("\\d+")) {
                node = ((JSONArray) node).opt(Integer.parseInt(key));
            } else {
                node = null;
            }
        }
        if (node instanceof JSONObject) {
            return new JSONObject(node.toString());
        }
        if (node instanceof JSONArray) {
            return new JSONArray(node.toString());
        }
        return node;
    }

    private JSONObject root() throws IOException, JSONException {
        if (root == null && file.exists()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            root = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        }
        if (root == null) {
            root = new JSONObject();
        }
        return root;
    }

    private static boolean isUnder(String path, String parent) {
        return parent.isEmpty() || path.equals(parent) || path.startsWith(parent + "/");
    }
}
