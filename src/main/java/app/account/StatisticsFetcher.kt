/*
 * Reads the owner's statistics document, which holds a "statistics" array of day entries. After a
 * loading response, it emits that array as a FetchResult of StatisticData, each holding the
 * StatisticItem list recorded for its datestamp. When getUser returns null, only the loading
 * response is emitted.
 */
package app.account

import com.lannobex.timer.firebase.FirebaseRepository
import com.lannobex.timer.firebase.Response
import com.lannobex.timer.utils.data.StatisticData
import com.lannobex.timer.utils.data.StatisticItem
import com.google.firebase.Timestamp
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await

class StatisticsFetcher(
    private val repository: FirebaseRepository,
    private val uid: String?,
) {
    suspend operator fun invoke(
        onResponse: FlowCollector<Response>
    ) {
        onResponse.emit(ResponseLoading())

        val user = repository.getUser()

        if (user != null) {
            // Without an explicit uid, the signed-in user's own statistics are read
            val ref = repository.firestore.collection("statistics")
                .document(uid ?: user.uid)

            val doc = ref.get().await()
            // No document, or no statistics field on it, yields null and therefore an empty list
            // result instead of an error.
            val statisticsList = if (doc.exists()) {
                doc.get("statistics") as List<Map<String, Any>>?
            } else null

            if (statisticsList != null) {
                val list = statisticsList.map {
                    // Each day entry must carry a statisticItemList, or the cast throws. A missing
                    // item timestamp is not defaulted, unlike in PresetListFetcher, and fails too,
                    // as does a missing millisecondsWork or millisecondsRest. Only an item's id
                    // may be absent, which gives a null id.
                    val statisticItemList = (it["statisticItemList"] as List<Map<String, Any>>)
                        .map { item ->
                            StatisticItem(
                                id = item["id"] as String?,
                                timestamp = item["timestamp"] as Timestamp,
                                millisecondsWork = item["millisecondsWork"] as Long,
                                millisecondsRest = item["millisecondsRest"] as Long,
                            )
                        }

                    StatisticData(
                        datestamp = it["datestamp"] as String,
                        statisticItemList = statisticItemList
                    )
                }

                onResponse.emit(FetchResult(list))
            } else {
                onResponse.emit(FetchResult(data = emptyList<Any>()))
            }
        }
    }
}
