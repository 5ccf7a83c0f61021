package coroutines

import app.coroutines.PreferenceValueMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * DataStoreRepository's `data.map { preferences[key] ?: default }` flows: each value of [upstream]
 * goes through PreferenceValueMapper, whose case [caseIndex] picks the key and its default.
 */
class KeyedFlow(private val upstream: Flow<Any?>, private val caseIndex: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect wraps its own collector, so the flow can be collected more than once.
        upstream.collect(PreferenceValueMapper(collector, caseIndex))
    }
}
