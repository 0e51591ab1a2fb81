/* Stand-in for Firebase Realtime Database's DatabaseException (com.google.firebase.database): thrown for a DatabaseError or a value that can't be read into the asked type. */
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    DatabaseException(String message) {
        super(message);
    }

    DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
