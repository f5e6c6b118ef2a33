/*
 * Accepts a Boolean result and discards it, so a subscription needs no success handling.
 */
package com.evverix.evverix.redesign.menu.club

import io.reactivex.functions.Consumer

object NoOpBooleanConsumer : Consumer<Boolean> {
    override fun accept(success: Boolean?) {
        // no op
    }
}
