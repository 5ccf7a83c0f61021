package app.account

import app.data.ErrorFormatter
import com.google.firebase.auth.FirebaseAuthException
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class ErrorMappingContinuation(
    private val variant: Int,
) {
    // Variants 0..13 turn auth errors into a failure response; all others recover from data store I/O errors.
    suspend operator fun <T> invoke(collector: FlowCollector<T>, cause: Throwable) {
        if (variant !in 0..13) {
            // Any cause other than IOException is rethrown, so only data store I/O failures are
            // turned into an emitted value.
            if (cause !is IOException) throw cause
            collector.emit(ErrorFormatter.recover(cause, "DataStoreRepository") as T)
        } else {
            // Non-auth causes still yield a failure response, with a null code and only the
            // message.
            collector.emit(
                ResponseFailure(
                    (cause as? FirebaseAuthException)?.errorCode,
                    cause.message,
                ) as T,
            )
        }
    }
}
