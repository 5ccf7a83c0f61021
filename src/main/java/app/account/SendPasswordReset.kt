/*
 * Sends a password reset email to the given address, emitting a loading response and then a result
 * carrying the current user, which may be null.
 */
package app.account

import com.lannobex.timer.firebase.FirebaseRepository
import com.lannobex.timer.firebase.Response
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await

class SendPasswordReset(
    private val repository: FirebaseRepository,
    private val email: String,
) {

    suspend operator fun invoke(
        scope: FlowCollector<Response>,
    ) {
        scope.emit(ResponseLoading())

        // A failed request makes await throw, so no result follows the loading response.
        repository.auth.sendPasswordResetEmail(
            email,
        ).await()

        scope.emit(FetchResult<FirebaseUser?>(
            repository.getUser()
        ))
    }
}
