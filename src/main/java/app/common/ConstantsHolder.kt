/*
 * Declares only an empty companion object, so it holds no constants.
 */
package app.common

class ConstantsHolder {
    companion object {
    }
}
