/*
 * Unchecked exception carrying only a message text, with no fields of its own.
 */
package com.evverix.evverix.core.auth

class MessageException(message: String) : RuntimeException(message)
