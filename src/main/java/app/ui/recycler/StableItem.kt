package app.ui.recycler

/**
 * Use this interface to enable stable ids.
 * Also see [RecyclerView.Adapter.setHasStableIds],
 * [RecyclerView.Adapter.getItemId] and [isSameItem]
 */
interface StableItem : DiffableItem {
    val id: Long

    /**
     * Throws ClassCastException when compared with an item that is not a StableItem.
     */
    override fun isSameItem(other: DiffableItem) = id == (other as StableItem).id
}
