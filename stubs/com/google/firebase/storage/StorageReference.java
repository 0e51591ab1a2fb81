/* Stand-in for Firebase Storage's StorageReference (com.google.firebase.storage): a file under the local storage folder that FirebaseStorage names. */
package com.google.firebase.storage;

import android.content.ContentResolver;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {
    private final File file;

    StorageReference(File file) {
        this.file = file;
    }

    public StorageReference child(String path) {
        return new StorageReference(new File(file, path));
    }

    /**
     * Copies the whole file on the calling thread before returning, unlike Firebase Storage, which
     * uploads in the background.
     */
    public UploadTask putFile(Uri uri) {
        try (InputStream in = ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                ? FirebaseApp.getInstance().getApplicationContext().getContentResolver().openInputStream(uri)
                : new FileInputStream(uri.getPath())) {
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (Exception e) {
            return new UploadTask(Tasks.<UploadTask.TaskSnapshot>forException(e));
        }
        return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot()));
    }

    /**
     * Gives a file Uri of the local copy, unlike Firebase Storage's https download URL.
     */
    public Task<Uri> getDownloadUrl() {
        if (!file.exists()) {
            return Tasks.forException(new FileNotFoundException(file.getPath()));
        }
        return Tasks.forResult(Uri.fromFile(file));
    }
}
