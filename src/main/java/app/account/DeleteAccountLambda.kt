/*
 * Deletes the signed-in account's stored data and its auth user, reporting progress through a flow
 * collector. invokeSuspend first emits a loading state and fails at once when no user was
 * supplied. Otherwise it reads the user's presets document and deletes each listed preset through
 * the repository. It then removes the per-uid documents in four collections, deletes the auth
 * user, logs out, and emits the current user that remains.
 */
package app.account

import com.lannobex.timer.firebase.Response
import kotlinx.coroutines.flow.FlowCollector
import com.lannobex.timer.firebase.FirebaseRepository
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.tasks.await

class DeleteAccountLambda(
    val initialUser: FirebaseUser?,
    val repository: FirebaseRepository,
) {

    suspend fun invokeSuspend(collector: FlowCollector<Response>): Unit {
        collector.emit(ResponseLoading())
        val maybeUser = initialUser
        if ((maybeUser) == null) {
            // With no user there is nothing to delete, so both failure arguments are null and no
            // Firestore call is made.
            collector.emit(ResponseFailure(null, null))
            return
        }
        val user = maybeUser
        val repo = repository
        val uid = user.uid
        run {
            val collection = repo.firestore.collection("presets")
            // Preset ids must be read here, before the presets document itself is deleted below.
            val snapshot: DocumentSnapshot = collection.document(uid).get().await()
            val exists = snapshot.exists()
            if (exists) {
                val list: List<Map<String, Any>> =
                    snapshot.get("presetList") as List<Map<String, Any>>
                run {
                    // All ids are collected first, and only then is any preset deleted.
                    val presetIds = ArrayList<String>()
                    val iterator = list.iterator()
                    var hasNext = iterator.hasNext()
                    while (hasNext) {
                        val preset = iterator.next()
                        val presetId = preset["id"] as String
                        presetIds.add(presetId)
                        hasNext = iterator.hasNext()
                    }
                    var idIterator = presetIds.iterator()
                    hasNext = idIterator.hasNext()
                    while (hasNext) {
                        val id = idIterator.next()
                        repo.deletePresetItemFromFirestore(id)
                        hasNext = idIterator.hasNext()
                    }
                }
            }
        }
        run {
            // Each await finishes one delete before the next starts. A failed task throws, which
            // skips the remaining steps, and no result is emitted.
            repo.firestore.collection("users").document(uid).delete().await()
            repo.firestore.collection("presets").document(uid).delete().await()
            repo.firestore.collection("collections").document(uid).delete().await()
            repo.firestore.collection("statistics")
                .document(uid)
                .delete()
                .await()
            // The auth user is deleted only after all of its documents are gone.
            user.delete().await()
            repo.logoutUser()
            // Emits whatever current user the auth instance reports after logout.
            collector.emit(FetchResult(repo.auth.currentUser))
        }
    }
}
