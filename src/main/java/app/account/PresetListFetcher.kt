/*
 * Reads the preset summary list, kept as a "presetList" array field on the owner's document in the
 * presets collection. It emits the list as a FetchResult of PresetListItem objects after a loading
 * response. When getUser returns null, only the loading response is emitted.
 */
package app.account

import com.lannobex.timer.firebase.FirebaseRepository
import com.lannobex.timer.firebase.Response
import com.lannobex.timer.utils.data.PresetListItem
import com.google.firebase.Timestamp
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await

class PresetListFetcher(
    private val repository: FirebaseRepository,
    private val uid: String?,
) {
    suspend operator fun invoke(
        onResponse: FlowCollector<Response>
    ) {
        onResponse.emit(ResponseLoading())

        val user = repository.getUser()
        if (user != null) {
            // Without an explicit uid, the signed-in user's own presets are read
            val ref = repository.firestore.collection("presets")
                .document(uid ?: user.uid)

            val doc = ref.get().await()
            // A missing document and a document without the field both give null here. Either case
            // leads to an empty list result rather than an error.
            val presetList = if (doc.exists()) {
                doc.get("presetList") as List<Map<String, Any>>?
            } else null

            if (presetList != null) {
                // Entries without a timestamp get Timestamp.now() at read time, so their shown
                // time changes from one fetch to the next. A missing id, name, color or
                // milliseconds still makes its cast throw.
                val list = presetList.map {
                    PresetListItem(
                        id = it["id"] as String,
                        name = it["name"] as String,
                        color = (it["color"] as Number).toInt(),
                        milliseconds = it["milliseconds"] as Long,
                        timestamp = (it["timestamp"] ?: Timestamp.now()) as Timestamp
                    )
                }

                onResponse.emit(FetchResult(list))
            } else {
                onResponse.emit(FetchResult(emptyList<Any>()))
            }
        }
    }
}
