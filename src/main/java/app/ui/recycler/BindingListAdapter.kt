/*
 * ListAdapter base that diffs DiffableItem lists and binds each item to one data binding variable;
 * subclasses give createBinding and bindingVariable, onCreateViewHolder wraps the binding in a
 * BindingViewHolder, and onBindViewHolder casts back to it.
 */
package app.ui.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BindingListAdapter<IVM : DiffableItem, B : ViewDataBinding>(
        diffItemCallback: DiffUtil.ItemCallback<IVM> = DiffCallback()
) : ListAdapter<IVM, RecyclerView.ViewHolder>(diffItemCallback) {
	// Data binding variable id the item is bound to
	abstract val bindingVariable: Int

	/**
	 * With stable ids on, a StableItem supplies its own id and other items fall back to their
	 * position, e.g. a plain item at position 3 gives 3L.
	 */
	override fun getItemId(position: Int) = when {
        hasStableIds() -> (getItem(position) as? StableItem)?.id ?: position.toLong()
		else           -> RecyclerView.NO_ID
    }

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		val binding = createBinding(inflater, parent, viewType)
		return BindingViewHolder<IVM, B>(binding, bindingVariable)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
            (holder as BindingViewHolder<IVM, B>).bind(getItem(position))

	abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): B
}
