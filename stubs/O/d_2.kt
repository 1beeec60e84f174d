// Compose runtime's MutableVector, as DelegatingHolder kind 13 (a weak cache) builds one over an array.
package O

import androidx.compose.runtime.collection.MutableVector
import java.lang.ref.Reference

fun d_2(content: Array<Reference<*>?>): MutableVector<Reference<*>> = MutableVector(content.size)
