package app.data.preset

import androidx.lifecycle.LiveDataScope
import com.lannobex.timer.firebase.Response
import kotlinx.coroutines.flow.FlowCollector

/** Hands each response of a Firebase flow on to the LiveData the view model returns. */
class ResponseCollector(private val scope: LiveDataScope<Response>) : FlowCollector<Response> {
    override suspend fun emit(value: Response) {
        // Forwards in order; emit suspends until the LiveData scope has taken the value.
        scope.emit(value)
    }
}
