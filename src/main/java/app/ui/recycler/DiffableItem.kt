/*
 * Items judge identity and content equality themselves for DiffUtil.
 */
package app.ui.recycler

interface DiffableItem {
    fun isSameItem(other: DiffableItem): Boolean
    fun isSameContent(item: DiffableItem): Boolean
}
