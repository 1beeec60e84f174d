package app.ids

import java.util.UUID

/**
 * A function chosen by kind: 0 gives a new random UUID string on every call, any other kind gives
 * null.
 */
class UuidFactory(
    val kind: Int,
) : () -> Any? {
    companion object {
        /**
         * Shared instances, so compare by reference or by kind.
         */
        @JvmField // 静态变量
        val RANDOM_UUID = UuidFactory(0) // 随机uuid
        @JvmField
        val NULL_VALUE = UuidFactory(1) // 空
        @JvmField
        val EMPTY_VALUE = UuidFactory(2) // 空
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                UUID.randomUUID().toString()
            }
            1 -> {
                null
            }
            else -> {
                null
            }
        }
    }
}
