/*
 * Adapts a Kotlin function to an RxJava Consumer, dropping its return value.
 */
package com.evverix.evverix.core.auth

import io.reactivex.functions.Consumer

internal class FunctionConsumer(private val function: (Any?) -> Any?) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function(t)
    }
}
