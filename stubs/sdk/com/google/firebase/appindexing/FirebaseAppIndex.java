/*
 * Stand-in for Firebase App Indexing's index (not rebuilt here): update keeps the newest entry of
 * each URL in memory (nothing is sent) and completes at once.
 */
package com.google.firebase.appindexing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAppIndex {

    private static FirebaseAppIndex instance;

    /**
     * Page name by URL.
     */
    private final Map<String, String> index = new HashMap<>();

    private FirebaseAppIndex() {
    }

    public static synchronized FirebaseAppIndex getInstance() {
        if (instance == null) {
            instance = new FirebaseAppIndex();
        }
        return instance;
    }

    public synchronized Task<Void> update(Indexable... indexables) {
        for (Indexable indexable : indexables) {
            index.put(indexable.url, indexable.name);
        }
        return Tasks.forResult(null);
    }
}
