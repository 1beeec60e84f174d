// Stands for Guava names under the names of package app.collect: SingleSet(x) = ImmutableSet.of(x);
// CollectionHints.sizeHint = a builder's initial size, read and discarded by its caller.
package app.collect

import com.google.common.collect.ImmutableSet

fun SingleSet(element: Int): Set<Int> = ImmutableSet.of(element)

object CollectionHints {
    val sizeHint: Int = 4
}
