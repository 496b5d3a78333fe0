/*
 * Holds, immutably, what an image viewer displays: the image location as a string, texts, a logo
 * Uri and bar colours. The title defaults to an empty string, while every other field defaults to
 * null.
 */
package ui.imageviewer

import android.net.Uri

data class ImageViewerState(val uri : String? = null,
                            val title : String? ="",
                            val description : String? = null,
                            val logo : Uri? = null,
                            val toolbarColor : Int? = null,
                            val statusBarColor : Int? = null)
