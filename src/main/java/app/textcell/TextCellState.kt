package app.textcell

/**
 * UI state of a text cell.
 */
data class TextCellState(
    val messageText: String = "",
    val textColor: Int? = null,
    val backgroundColor: Int? = null,
    val backgroundDrawable: Int? = null
)
