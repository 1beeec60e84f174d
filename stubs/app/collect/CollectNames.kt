// Stands for Guava names under the names of package app.collect: FrozenListBuilder =
// ImmutableList.Builder, SingleSet(x) = ImmutableSet.of(x); CollectionHints.sizeHint = a builder's
// initial size, read and discarded by its caller.
package app.collect

import com.google.common.collect.ImmutableSet

typealias FrozenListBuilder = com.google.common.collect.ImmutableList.Builder<Any?>

fun SingleSet(element: Int): Set<Int> = ImmutableSet.of(element)

object CollectionHints {
    val sizeHint: Int = 4
}
