// Stands for what ElementMapper calls under R8's names: Room's private lambdas of kinds 14 to 16
// (RoomRawQuery's default binder, TransactorKt's execSQL step, TriggerBasedInvalidationTracker's
// invalidated-tables read), and DrawScope's size (e, packed as e0.f reads it) and
// drawCircle(brush)$default (F).
package app.coroutine

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.sqlite.SQLiteStatement
import app.db.room.privateLambda

object RoomRawQuery {
    fun a(statement: SQLiteStatement): Any? = privateLambda(Class.forName("androidx.room.RoomRawQuery"), "_init_\$lambda\$0", statement)
}

object TransactorKt {
    fun a(statement: SQLiteStatement): Any? = privateLambda(Class.forName("androidx.room.TransactorKt"), "execSQL\$lambda\$0", statement)
}

object TriggerBasedInvalidationTracker {
    fun c(statement: SQLiteStatement): Any? =
        privateLambda(Class.forName("androidx.room.TriggerBasedInvalidationTracker"), "checkInvalidatedTables\$lambda\$14", statement)
}

internal fun DrawScope.e(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

internal fun DrawScope.Companion.F(scope: DrawScope, brush: Brush, radius: Float, mask: Int) =
    if (mask and 2 != 0) scope.drawCircle(brush) else scope.drawCircle(brush, radius)
