package device

/**
 * Every field is nullable, so partial screen data can be recorded.
 */
data class ScreenInfo(
    val layoutSize: Int?,
    val width: Int?,
    val height: Int?,
    val density: Int?,
    val orientation: String?,
    val screenFormat: String?,
)
