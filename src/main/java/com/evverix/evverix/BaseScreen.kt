/*
 * An empty fragment base that adds nothing to BindingFragment beyond fixing its type bounds.
 */
package com.evverix.evverix

import androidx.databinding.ViewDataBinding

open class BaseScreen<VM : app.databinding.base.LifecycleViewModel, B : ViewDataBinding> : app.databinding.base.BindingFragment<VM, B>() {

}
