// Stands for a library's (Int) -> Any? function that R8 merged into RoomLambda's else branch; the
// tree shows only its call.
package app.util

fun interface IntMapper {
    fun map(value: Int): Any?
}
