package imageload

/** A collection of key-value parameter pairs. */
internal class Parameters private constructor(
    private val map: Map<String, Entry>
) : Iterable<Pair<String, Parameters.Entry>> {

    /** Create an empty [Parameters] instance. */
    constructor() : this(emptyMap())

    /**
     * Only entries with a non-null cacheKey are kept. For example, {a=(1,"x"), b=(2,null)} gives
     * {a="x"}.
     */
    val cacheKeys: Map<String, String>
        get() = when {
            // An empty map returns the shared empty map and skips the filter.
            map.isEmpty() -> emptyMap()
            else -> map.filterValues { it.cacheKey != null }.mapValues { it.value.cacheKey!! }
        }

    /**
     * Returns null both for a missing key and for an entry whose value is null.
     */
    operator fun get(key: String): Any? = map[key]?.value

    override fun equals(other: Any?) = this === other || (other is Parameters && map == other.map)

    override fun hashCode() = map.hashCode()

    override fun iterator(): Iterator<Pair<String, Entry>> {
        // Iterates over a separate list of pairs, so callers cannot change the map through it.
        return map.map { (key, value) -> key to value }.iterator()
    }

    override fun toString() = "Parameters(map=$map)"

    /**
     * A parameter value with an optional cache key.
     */
    internal data class Entry(val value: Any?, val cacheKey: String?)

    /** Holds a mutable copy of parameter entries. */
    internal class ParametersBuilder private constructor(internal val map: MutableMap<String, Entry>) {
        /** Create a [ParametersBuilder] that is initialized to be empty. */
        constructor() : this(mutableMapOf())

        /** Create a [ParametersBuilder] from [parameters]. */
        constructor(parameters: Parameters) : this(parameters.map.toMutableMap())
    }

    companion object {
        /**
         * Exposed as a static field to Java. All empty instances compare equal to it.
         */
        @JvmField
        val EMPTY = Parameters()
    }
}
