/*
 * Calling the instance runs five repository store calls in a fixed order, taking the constructor's
 * values unchanged and returning nothing.
 */
package app.account

import com.lannobex.timer.firebase.FirebaseRepository
import com.lannobex.timer.utils.data.CollectionItem
import com.lannobex.timer.utils.data.PresetItem
import com.lannobex.timer.utils.data.PresetListItem

/**
 * Stores the samples of a new account in Firestore: the three presets, their list entries and
 * the sample collection.
 */
class SharedPresetCollector(
    private val repository: FirebaseRepository,
    private val sharedRequest1: PresetItem,
    private val sharedRequest2: PresetItem,
    private val sharedRequest3: PresetItem,
    private val sharedRequests: ArrayList<PresetListItem>,
    private val sharedContents: ArrayList<CollectionItem>,
) {
    operator fun invoke() {
        repository.storePresetItemToFirestore(sharedRequest1)
        repository.storePresetItemToFirestore(sharedRequest2)
        repository.storePresetItemToFirestore(sharedRequest3)
        // The lists are passed as values of single-entry maps, under the keys "presetList" and
        // "collections".
        repository.storePresetListToFirestore(hashMapOf<String, Any>("presetList" to sharedRequests))
        repository.storeCollectionsToFirestore(hashMapOf<String, Any>("collections" to sharedContents))
    }
}
