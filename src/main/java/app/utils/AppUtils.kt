/*
 * Declares an empty class whose only member is an empty companion object.
 */
package app.utils

class AppUtils {
    companion object
}
