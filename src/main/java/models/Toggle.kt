/*
 * Holds one enabled flag; toString prints it under the label "Bravavex".
 */
package models

data class Toggle(val enabled: Boolean) {
    override fun toString(): String = "Bravavex(enabled=$enabled)"
}
