/*
 * Describes one step as a type string plus untyped actions. Two steps are equal only when both the
 * type and the action list match, and the list comparison relies on each element's equals.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

class Step(
    private val actions: List<Any>,
    val type: String
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Step) return false

        if (actions != other.actions) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = actions.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "Step(actions=$actions, type=$type)"
    }
}
