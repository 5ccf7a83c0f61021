package callbacks

import android.util.Log

/** Success listeners of FirebaseRepository's Firestore writes: each logs that its write went through. */
enum class PresetCallbacks(private val method: String) {
    STORE_PRESET_ITEM("storePresetItemToFirestore()"),
    DELETE_PRESET_ITEM("deletePresetItemFromFirestore()"),
    STORE_PRESET_LIST("storePresetListToFirestore()"),
    STORE_STATISTIC_DATA("storeStatisticDataToFirestore()"),
    STORE_COLLECTIONS("storeCollectionsToFirestore()"),
    STORE_USER("storeUserToFirestore()");

    /**
     * A Void? can only hold null, so the result is ignored. The log names the write under the
     * FirebaseRepository tag.
     */
    fun invoke(result: Void?) {
        Log.d("FirebaseRepository", "$method\nDocumentSnapshot successfully written")
    }
}
