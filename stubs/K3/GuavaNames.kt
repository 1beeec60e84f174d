// Guava names of DelegatingHolder kind 5: an immutable copy of a collection.
package K3

import com.google.common.collect.ImmutableList

object P_2 {
    @JvmStatic fun k(source: Collection<Any?>): ImmutableList<Any?> = ImmutableList.copyOf(source)
}
