/*
 * Loads timer collections from Firestore and emits them as a list of CollectionItem. invokeSuspend
 * emits a loading state and stops with nothing further when the repository has no user. Otherwise
 * it reads one document from the collections collection, chosen by the given uid or by the user's
 * own uid. The document's collections field, a list of maps, is converted entry by entry, and each
 * entry's presetItemList becomes the PresetItemCollection list attached to its item.
 */
package app.account

import com.lannobex.timer.firebase.Response
import kotlinx.coroutines.flow.FlowCollector
import com.lannobex.timer.firebase.FirebaseRepository
import com.lannobex.timer.utils.data.CollectionItem
import com.lannobex.timer.utils.data.PresetItemCollection
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.tasks.await

class LoadCollectionsLambda(
    val repository: FirebaseRepository,
    val uid: String?,
) {

    suspend fun invokeSuspend(collector: FlowCollector<Response>): Unit {
        collector.emit(ResponseLoading())
        val repo = repository
        val user = repo.getUser()
        if ((user) == null) {
            // Without a user the flow ends after the loading state, and no failure is emitted.
            return
        }
        val collection = repo.firestore.collection("collections")
        // Falls back to the signed-in user's own document.
        val pathString = uid ?: user.uid
        val snapshot: DocumentSnapshot = collection.document(pathString).get().await()
        // A missing document and a missing field both give null, and both lead to the same empty
        // result.
        val data: Any? = if ((snapshot.exists())) snapshot.get("collections") else null
        if ((data) == null) {
            collector.emit(FetchResult(emptyList<CollectionItem>()))
            return
        }
        // Every cast below throws if the stored shape differs. For example, an absent key yields
        // null, and a non-null cast of null throws.
        val list = (data as List<Map<String, Any>>)
        val destination = ArrayList<CollectionItem>()
        val iterator = list.iterator()
        var hasNext = iterator.hasNext()
        while (hasNext) {
            val entry = iterator.next()
            val presetItemList: List<Map<String, Any>> =
                entry["presetItemList"] as List<Map<String, Any>>
            val presetItems = ArrayList<PresetItemCollection>()
            val presetIterator = presetItemList.iterator()
            var hasNextPreset = presetIterator.hasNext()
            while (hasNextPreset) {
                val presetEntry = presetIterator.next()
                val presetId: String = (presetEntry["id"] as String)
                // Going through Number accepts any stored numeric type, so a Long 3 becomes Int 3.
                // millisecondsNext, however, must already be stored as a Long.
                val repetitions: Int = ((presetEntry["repetitions"] as Number).toInt())
                val millisecondsNext: Long = (presetEntry["millisecondsNext"] as Long)
                val presetItem = PresetItemCollection(presetId, repetitions, millisecondsNext)
                presetItems.add(presetItem)
                hasNextPreset = presetIterator.hasNext()
            }
            val id = (entry["id"] as String)
            val name = (entry["name"] as String)
            val color: Int = ((entry["color"] as Number).toInt())
            val milliseconds: Long = (entry["milliseconds"] as Long)
            val soundCountWork: Int = ((entry["soundCountWork"] as Number).toInt())
            val soundCountRest: Int = ((entry["soundCountRest"] as Number).toInt())
            val soundFinalWork: Int = ((entry["soundFinalWork"] as Number).toInt())
            val soundFinalRest: Int = ((entry["soundFinalRest"] as Number).toInt())
            // The boolean flags are cast directly, so they must be stored as booleans.
            val collectionColor: Boolean = (entry["collectionColor"] as Boolean)
            val collectionSound: Boolean = (entry["collectionSound"] as Boolean)
            val collectionItem = CollectionItem(
                (id),
                (name),
                color,
                milliseconds,
                soundCountWork,
                soundCountRest,
                soundFinalWork,
                soundFinalRest,
                collectionColor,
                collectionSound,
                (presetItems as List<PresetItemCollection>)
            )
            destination.add(collectionItem)
            hasNext = iterator.hasNext()
        }
        // The items keep the order of the stored list.
        collector.emit((FetchResult(destination as List<CollectionItem>)))
    }
}
