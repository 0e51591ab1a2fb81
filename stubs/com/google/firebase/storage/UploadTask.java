/* Stand-in for Firebase Storage's UploadTask (com.google.firebase.storage): hands on to a play-services Task that ends when the copy into the local storage folder has ended; its listeners run on the main thread. */
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

public class UploadTask {
    private final Task<TaskSnapshot> task;

    UploadTask(Task<TaskSnapshot> task) {
        this.task = task;
    }

    public Task<TaskSnapshot> addOnFailureListener(OnFailureListener listener) {
        return task.addOnFailureListener(listener);
    }

    public static class TaskSnapshot {
        TaskSnapshot() {
        }
    }
}
