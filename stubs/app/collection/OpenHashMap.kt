// Stands for androidx.collection's MutableScatterMap under the name app.collection.OpenHashMap, with
// the members that the library keeps internal: keys, values and metadata (one byte a slot, eight
// slots a long; 0x80 empty, 0xFE deleted, below 0x80 a used slot holding 7 bits of its key's hash;
// the last long has 7 slots and an end marker), findInsertIndex (the key's slot, or the inverse of
// the slot reserved for it) and removeAt. Slots are probed one by one from the key's hash.
package app.collection

class OpenHashMap {
    var keys: Array<Any?> = arrayOfNulls(0)
    var values: Array<Any?> = arrayOfNulls(0)
    var metadata: LongArray = LongArray(0)
    private var capacity = 0
    private var size = 0

    init {
        allocate(7)
    }

    private fun allocate(slots: Int) {
        capacity = slots
        keys = arrayOfNulls(slots)
        values = arrayOfNulls(slots)
        metadata = LongArray((slots + 1) / 8 + 1) { EMPTY_GROUP }
        setByte(slots, END)
    }

    private fun byteAt(slot: Int): Int = (metadata[slot shr 3] ushr ((slot and 7) shl 3)).toInt() and 0xFF

    private fun setByte(slot: Int, value: Int) {
        val shift = (slot and 7) shl 3
        val index = slot shr 3
        metadata[index] = (metadata[index] and (0xFFL shl shift).inv()) or (value.toLong() shl shift)
    }

    private fun hashOf(key: Any?): Int {
        val hash = (key?.hashCode() ?: 0) * -0x3361d2af
        return hash xor (hash ushr 16)
    }

    fun findInsertIndex(key: Any?): Int {
        val hash = hashOf(key)
        val tag = hash and 0x7F
        var slot = (hash ushr 7) and capacity
        var free = -1
        for (probe in 0 until capacity) {
            val b = byteAt(slot)
            if (b == EMPTY) {
                if (free < 0) free = slot
                break
            }
            if (b == DELETED) {
                if (free < 0) free = slot
            } else if (b == tag && keys[slot] == key) {
                return slot
            }
            slot = (slot + 1) and capacity
        }
        if (free < 0 || size + 1 > capacity - capacity / 8) {
            grow()
            return findInsertIndex(key)
        }
        setByte(free, tag)
        size++
        return free.inv()
    }

    private fun grow() {
        val oldKeys = keys
        val oldValues = values
        val oldCapacity = capacity
        val oldMetadata = metadata
        allocate(capacity * 2 + 1)
        size = 0
        for (slot in 0 until oldCapacity) {
            val b = (oldMetadata[slot shr 3] ushr ((slot and 7) shl 3)).toInt() and 0xFF
            if (b < 0x80) {
                val index = findInsertIndex(oldKeys[slot]).inv()
                keys[index] = oldKeys[slot]
                values[index] = oldValues[slot]
            }
        }
    }

    private fun indexOf(key: Any?): Int {
        val hash = hashOf(key)
        val tag = hash and 0x7F
        var slot = (hash ushr 7) and capacity
        for (probe in 0 until capacity) {
            val b = byteAt(slot)
            if (b == EMPTY) return -1
            if (b == tag && keys[slot] == key) return slot
            slot = (slot + 1) and capacity
        }
        return -1
    }

    operator fun get(key: Any?): Any? {
        val index = indexOf(key)
        return if (index < 0) null else values[index]
    }

    fun remove(key: Any?): Any? {
        val index = indexOf(key)
        return if (index < 0) null else removeAt(index)
    }

    fun removeAt(index: Int): Any? {
        val old = values[index]
        setByte(index, DELETED)
        keys[index] = null
        values[index] = null
        size--
        return old
    }

    private companion object {
        const val EMPTY = 0x80
        const val DELETED = 0xFE
        const val END = 0xFF
        const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L
    }
}
