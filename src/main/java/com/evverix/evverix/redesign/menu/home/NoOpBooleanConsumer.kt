/*
 * RxJava consumer that accepts Boolean results, null included, and discards them without any
 * effect.
 */
package com.evverix.evverix.redesign.menu.home

import io.reactivex.functions.Consumer

internal object NoOpBooleanConsumer : Consumer<Boolean> {
    override fun accept(t: Boolean?) {

    }
}
