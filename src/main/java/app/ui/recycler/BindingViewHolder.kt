/*
 * Holder for one binding; bind sets the item variable and executes pending bindings immediately
 * rather than on the next frame.
 */
package app.ui.recycler

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder<VM : DiffableItem, DB : ViewDataBinding>(
        private val binding: DB,
        private val bindingVariable: Int
) : RecyclerView.ViewHolder(binding.root) {

	fun bind(item: VM) {
		binding.setVariable(bindingVariable, item)
		binding.executePendingBindings()
	}
}
