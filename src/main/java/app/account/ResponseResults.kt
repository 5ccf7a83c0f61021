package app.account

import com.lannobex.timer.firebase.Response

/** Emitted first by each Firebase flow, before its result. */
class ResponseLoading : Response(null)

/** The result of a Firebase flow; data is null where only success counts. */
data class FetchResult<T>(@JvmField val data: T) : Response(null)

/** A failed Firebase flow: the Firebase error code (or a LINK_ code) and the message. */
data class ResponseFailure(@JvmField val errorCode: String? = null, @JvmField val errorMessage: String? = null) : Response(null)

/**
 * A finished response read like a kotlin.Result (FragmentAccountEmail): loading calls neither
 * branch; a failure arrives as an exception whose message is its error code (or else its message).
 */
inline fun <R> Response.fold(onSuccess: (Any?) -> R, onFailure: (Throwable) -> R): R? = when (this) {
    is FetchResult<*> -> onSuccess(data)
    is ResponseFailure -> onFailure(Exception(errorCode ?: errorMessage))
    else -> null
}
