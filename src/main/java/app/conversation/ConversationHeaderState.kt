package app.conversation

import android.net.Uri

/**
 * Model for conversation's header state.
 *
 * @property title Title text shown in the header.
 * @property description Description text shown in the header.
 * @property logo Uri to the logo image shown in the header.
 * @property backgroundColor Background color of the header using resolved color integer.
 * @property statusBarColor Background color of the Status bar using resolved color integer.
 */
data class ConversationHeaderState(
    val title: String = "",
    val description: String? = null,
    val logo: Uri? = null,
    val backgroundColor: Int? = null,
    val statusBarColor: Int? = null
)
