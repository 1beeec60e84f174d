// Stands for androidx.collection's MutableScatterSet under the name app.collection.OpenHashSet (it
// holds one).
package app.collection

import androidx.collection.MutableScatterSet

class OpenHashSet {
    private val set = MutableScatterSet<Any?>()

    fun add(element: Any?): Boolean = set.add(element)

    fun remove(element: Any?): Boolean = set.remove(element)

    fun isEmpty(): Boolean = set.isEmpty()
}
