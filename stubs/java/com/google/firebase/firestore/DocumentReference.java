// Stand-in for Firebase Cloud Firestore's DocumentReference (see FirebaseFirestore): get() reads
// the document from the data file; its Task succeeds only when the document exists.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.Gson;

import java.io.FileNotFoundException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

/**
 * get() reads the document from a local JSON file and fails when it is missing, unlike Firestore,
 * whose Task succeeds with a snapshot holding null data.
 */
public class DocumentReference {
    private final String collectionPath;
    private final String documentPath;

    DocumentReference(String collectionPath, String documentPath) {
        this.collectionPath = collectionPath;
        this.documentPath = documentPath;
    }

    @SuppressWarnings("unchecked")
    public Task<DocumentSnapshot> get() {
        TaskCompletionSource<DocumentSnapshot> source = new TaskCompletionSource<>();
        String dataPath = System.getProperty("firestore.data", "stubs/data/firestore.json");
        try (Reader reader = Files.newBufferedReader(Paths.get(dataPath), StandardCharsets.UTF_8)) {
            Map<String, Object> collection = (Map<String, Object>) new Gson().fromJson(reader, Map.class).get(collectionPath);
            Map<String, Object> document = collection == null ? null : (Map<String, Object>) collection.get(documentPath);
            if (document == null) {
                source.setException(new FileNotFoundException("No document " + collectionPath + "/" + documentPath));
            } else {
                source.setResult(new DocumentSnapshot(document));
            }
        } catch (Exception e) {
            source.setException(e);
        }
        return source.getTask();
    }
}
