/*
 * Loads the signed-in user's profile document from the Firestore "users" collection and reports
 * progress to the given flow collector. It emits a loading response first, then either the
 * document as a User or a failure after signing the user out.
 */
package app.account

import com.lannobex.timer.firebase.FirebaseRepository
import com.lannobex.timer.firebase.Response
import com.lannobex.timer.firebase.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await

class LoadCurrentUser(
    private val repository: FirebaseRepository,
) {

    suspend operator fun invoke(
        scope: FlowCollector<Response>,
    ) {
        scope.emit(ResponseLoading())

        val user = repository.getUser()
        // With no signed-in user, only the loading response is emitted and nothing follows it.
        if (user == null) return

        val uid = user.uid

        val document = repository.firestore
            .collection("users")
            .document(uid)
            .get()
            .await()

        val userData = document.toObject(User::class.java)

        val result = if (userData != null) {
            FetchResult<User>(userData)
        } else {
            // A missing profile document, or one that cannot be converted to User, signs the user
            // out before the failure is emitted.
            repository.logoutUser()
            ResponseFailure(null, null)
        }

        scope.emit(result)
    }
}
