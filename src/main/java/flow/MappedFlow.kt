package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * `upstream.catch(action)` for Java callers (DataStoreRepository), which cannot name `catch`.
 */
class MappedFlow(
    upstream: Flow<Any?>,
    action: suspend (FlowCollector<Any?>, Throwable) -> Unit,
) : Flow<Any?> by upstream.catch(action)
