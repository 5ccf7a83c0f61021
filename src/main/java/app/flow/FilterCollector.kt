/*
 * Forwards values that pass predicate downstream. The first rejected value aborts collection with
 * FilterAbortException, which carries this collector.
 */
package app.flow

import app.abort.FilterAbortException

class FilterCollector<T>(
        val predicate: suspend (T) -> Boolean,
        val downstream: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if ((predicate(value))) downstream.emit(value) else throw FilterAbortException(this)
    }
}
