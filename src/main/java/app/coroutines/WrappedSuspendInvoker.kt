package app.coroutines

/**
 * Runs [block] as a suspending call and returns its result.
 */
class WrappedSuspendInvoker(private val block: suspend () -> Any?) {
    /**
     * Suspends for as long as block does, and rethrows whatever block throws.
     */
    suspend operator fun invoke(): Any? {
        return block()
    }

}
