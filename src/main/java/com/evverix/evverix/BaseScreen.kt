package com.evverix.evverix

import androidx.databinding.ViewDataBinding

/**
 * Common parent type for screens. It adds nothing beyond its superclass.
 */
open class BaseScreen<VM : f.b.d.d_2, B : ViewDataBinding> : f.b.d.g_2<VM, B>() {

}
