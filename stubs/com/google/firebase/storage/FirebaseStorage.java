/* Stand-in for Firebase Storage (com.google.firebase.storage), which no registry here serves: files are kept in the folder "storage" beside the database stand-in's file (system property "firebase.stub.file", default: <java.io.tmpdir>/invitationcard-server/database.json). */
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    private static FirebaseStorage instance;

    private final File folder;

    private FirebaseStorage(File folder) {
        this.folder = folder;
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            File defaultFile = new File(System.getProperty("java.io.tmpdir"), "invitationcard-server/database.json");
            File databaseFile = new File(System.getProperty("firebase.stub.file", defaultFile.getPath()));
            instance = new FirebaseStorage(new File(databaseFile.getParentFile(), "storage"));
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(folder);
    }
}
