/*
 * Signs in with email and password, emitting a loading response and then whether the signed-in
 * account's email is verified.
 */
package app.account

import com.lannobex.timer.firebase.FirebaseRepository
import com.lannobex.timer.firebase.Response
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await

class SignInWithEmail(
    private val repository: FirebaseRepository,
    private val email: String,
    private val password: String,
) {

    suspend operator fun invoke(
        scope: FlowCollector<Response>,
    ) {
        scope.emit(ResponseLoading())

        val user = repository.auth.signInWithEmailAndPassword(
            email,
            password,
        ).await()

        // The value is null when the result carries no user; a failed sign-in throws from await
        // instead.
        scope.emit(FetchResult<Boolean?>(
            user.user?.isEmailVerified
        ))
    }
}
