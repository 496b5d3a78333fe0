/*
 * Wraps an ordered list of Step. Equality and hash are delegated to the list, so step order and
 * each Step's own equals decide the result.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

class Stage(
    val steps: List<Step>
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stage) return false

        if (steps != other.steps) return false

        return true
    }

    override fun hashCode(): Int {
        return steps.hashCode()
    }

    override fun toString(): String {
        return "Stage(steps=$steps)"
    }
}
