// Guava names of DelegatingHolder kind 5: an immutable copy of a collection.
package K3

import com.google.common.collect.ImmutableList

typealias p0_2 = Collection<Any?>

object P_2 {
    @JvmStatic fun k(source: p0_2): ImmutableList<Any?> = ImmutableList.copyOf(source)
}
