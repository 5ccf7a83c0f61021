// Stand-in for com.google.firebase.firestore.FirebaseFirestore (firebase-firestore): the document database, held in memory for the life of the process.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** Document path ("users/abc", "presets/abc/presetList/x") -> its fields as Firestore values. */
    private final Map<String, Map<String, Object>> documents = new HashMap<>();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        // Creates the store on first call with no FirebaseApp set up, whereas Firestore's
        // getInstance throws IllegalStateException when the default app has not been initialized.
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, checkPath(collectionPath, true));
    }

    /** Splits and checks a slash-separated path: a collection has an odd number of segments, a document an even one. */
    static String checkPath(String path, boolean collection) {
        if (path == null || path.isEmpty()) throw new IllegalArgumentException("Provided path must not be empty.");
        String[] segments = path.split("/", -1);
        for (String segment : segments) {
            if (segment.isEmpty()) throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
        }
        if ((segments.length % 2 == 1) != collection) {
            throw new IllegalArgumentException(collection
                    ? "Invalid collection reference. Collection references must have an odd number of segments, but " + path + " has " + segments.length
                    : "Invalid document reference. Document references must have an even number of segments, but " + path + " has " + segments.length);
        }
        return path;
    }

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : copyMap(data);
    }

    synchronized void write(String path, Map<String, Object> data) {
        // Stores the document with no size check, whereas Firestore rejects documents over its
        // per-document size limit.
        documents.put(path, copyMap(data));
    }

    /** Applies field paths ("a" or "a.b") to an existing document; false when there is none. */
    synchronized boolean update(String path, Map<String, Object> fields) {
        Map<String, Object> data = documents.get(path);
        if (data == null) return false;
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            String[] parts = entry.getKey().split("\\.");
            Map<String, Object> target = data;
            for (int i = 0; i < parts.length - 1; i++) {
                Object child = target.get(parts[i]);
                if (!(child instanceof Map)) {
                    child = new HashMap<String, Object>();
                    target.put(parts[i], child);
                }
                target = (Map<String, Object>) child;
            }
            target.put(parts[parts.length - 1], copyValue(entry.getValue()));
        }
        return true;
    }

    /** Removes one document; its subcollections stay, as in Firestore. */
    synchronized void delete(String path) {
        documents.remove(path);
    }

    static Map<String, Object> copyMap(Map<String, Object> map) {
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) copy.put(entry.getKey(), copyValue(entry.getValue()));
        return copy;
    }

    static Object copyValue(Object value) {
        if (value instanceof Map) return copyMap((Map<String, Object>) value);
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object element : (List<Object>) value) copy.add(copyValue(element));
            return copy;
        }
        return value;
    }
}
