package app.account

import com.lannobex.timer.firebase.Response

/** Emitted first by each Firebase flow, before its result. */
class ResponseLoading : Response(null)

/** The result of a Firebase flow; data is null where only success counts. */
data class FetchResult<T>(@JvmField val data: T) : Response(null)

/** A failed Firebase flow: the Firebase error code (or a LINK_ code) and the message. */
data class ResponseFailure(@JvmField val errorCode: String? = null, @JvmField val errorMessage: String? = null) : Response(null)
