/*
 * Delegates both DiffUtil checks to the old item: isSameItem matches identity, and isSameContent
 * decides whether a matched item is rebound.
 */
package app.ui.recycler

import androidx.recyclerview.widget.DiffUtil

open class DiffCallback<IVM : DiffableItem> : DiffUtil.ItemCallback<IVM>() {
    override fun areContentsTheSame(oldItem: IVM, newItem: IVM): Boolean =
            oldItem.isSameContent(newItem)

    override fun areItemsTheSame(oldItem: IVM, newItem: IVM): Boolean =
            oldItem.isSameItem(newItem)
}
