/* Stand-in for Firebase Realtime Database's DatabaseError (com.google.firebase.database): the reason the local JSON tree could not be read or written. */
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
