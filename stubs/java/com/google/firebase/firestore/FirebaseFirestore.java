// Stand-in for Firebase Cloud Firestore (not served here): documents are read from a local JSON
// data file, {"collection":{"document":{fields}}}, named by -Dfirestore.data.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
