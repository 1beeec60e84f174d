// Stands for Room's file facade androidx.room.util.SQLiteStatementUtil, which Kotlin cannot name:
// ActionFunction calls its getColumnIndexOrThrow through it.
package app.download

import androidx.sqlite.SQLiteStatement

internal object SQLiteStatementUtil {
    fun getColumnIndexOrThrow(statement: SQLiteStatement, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(statement, name)
}
