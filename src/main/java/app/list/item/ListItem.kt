/*
 * Immutable record pairing an id with a value and an optional item type.
 */
package app.list.item

class ListItem(
    val id: Int,
    val value: Int,
    val itemType: String = ""
)
