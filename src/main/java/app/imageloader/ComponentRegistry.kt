/*
 * Holds the interceptors, mappers, fetchers and decoders used for image loading, in read-only
 * lists. Mappers and fetchers are each stored with the Class of input they accept. The Builder
 * collects components into mutable lists and can be seeded from an existing registry. build copies
 * each list, so later builder changes never reach a registry that was already built.
 */
package app.imageloader

import app.tasks.Runner
import decode.Decoder
import fetch.Fetcher
import map.Mapper

class ComponentRegistry private constructor(
    internal val interceptors: List<Runner>,
    internal val mappers: List<Pair<Mapper<*, *>, Class<*>>>,
    internal val fetchers: List<Pair<Fetcher<*>, Class<*>>>,
    internal val decoders: List<Decoder>
) {

    constructor() : this(emptyList(), emptyList(), emptyList(), emptyList())

    class Builder() {
        private val interceptors = mutableListOf<Runner>()
        private val mappers = mutableListOf<Pair<Mapper<*, *>, Class<*>>>()
        private val fetchers = mutableListOf<Pair<Fetcher<*>, Class<*>>>()
        private val decoders = mutableListOf<Decoder>()

        // Copies the given registry's lists, so new components are appended after them and that
        // registry stays unchanged.
        constructor(registry: ComponentRegistry) : this() {
            interceptors += registry.interceptors
            mappers += registry.mappers
            fetchers += registry.fetchers
            decoders += registry.decoders
        }

        /** Enable using [fetcher] to fetch [T] data. */
        fun <T : Any> add(fetcher: Fetcher<T>, type: Class<T>): Builder {
            // Entries keep their insertion order, and duplicates are not checked.
            fetchers += Pair(fetcher, type)
            return this
        }

        /** Enable using [mapper] to map [T] data. */
        fun <T : Any> add(mapper: Mapper<T, *>, type: Class<T>): Builder {
            mappers += Pair(mapper, type)
            return this
        }


        fun build(): ComponentRegistry {
            return ComponentRegistry(
                interceptors = interceptors.toList(),
                mappers = mappers.toList(),
                fetchers = fetchers.toList(),
                decoders = decoders.toList()
            )
        }
    }
}
