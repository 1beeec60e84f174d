// Stands for Kotlin's collection helpers under R8's names: A0 = the size of a collection, or 10
// for another iterable (a list's starting capacity).
package e4;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    public static int A0(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
