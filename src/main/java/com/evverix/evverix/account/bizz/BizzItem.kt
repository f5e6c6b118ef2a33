/*
 * Read-only wrapper whose properties read through to the wrapped Bizz on every access instead of
 * copying values.
 */
package com.evverix.evverix.account.bizz

import com.evverix.evverix.model.gson.Bizz

class BizzItem(private val bizz: Bizz) {

    val reference: String?
        get() = bizz.reference

    val serialNoShort: String?
        get() = bizz.serialNoShort

    val contractNo: String?
        get() = bizz.contractNo

}
