/* Stand-in for Firebase Realtime Database's ValueEventListener (com.google.firebase.database): told the value at a path of the local JSON tree on the main thread, at once and after each change under it. */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
