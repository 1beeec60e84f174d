package app.coroutine

import kotlin.coroutines.AbstractCoroutineContextElement

/**
 * Coroutine context element holding a fixed name used for debugging purposes.
 */
public class InvalidationRefreshName : AbstractCoroutineContextElement(KEY) {

    public val name: String = "Room Invalidation Tracker Refresh"

    /**
     * [name] is constant, so any two instances are equal; hashCode stays consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InvalidationRefreshName) {
            return false
        }
        if (name != other.name) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = name.hashCode()

    /**
     * Returns a string representation of the context element.
     */
    override fun toString(): String = "CoroutineName($name)"

    public companion object {
        @JvmField
        public val KEY: NameKey = NameKey()
    }
}
