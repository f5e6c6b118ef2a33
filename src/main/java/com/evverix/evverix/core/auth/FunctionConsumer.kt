package com.evverix.evverix.core.auth

/**
 * Adapts a Kotlin function to the consumer interface; the function's return value is discarded.
 */
internal class FunctionConsumer(private val function: (Any?) -> Any?) : f.c.g0.f_2<Any?> {
    override fun accept(t: Any?) {
        function(t)
    }
}
