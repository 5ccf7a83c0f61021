/*
 * Applies transform to value and emits the result. Both value and collector must be set
 * beforehand.
 */
package app.flow

internal class TransformLambda(
    val transform: suspend (Any?) -> Any?,
) {

    lateinit var collector: FlowCollector<Any?>
    var value: Any? = null

    suspend fun invokeSuspend(): Unit {
        val result = transform(value)
        collector.emit(result)
    }
}
