// Stands for the Room library's own lambdas that R8 merged into RoomLambda (ids 2 to 5), under the
// names the merged class calls them by; the two whose bodies are private to Room hand on to them.
package app.db.room

import androidx.room.AmbiguousColumnResolver
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

/** The candidate check of AmbiguousColumnResolver.resolve: keeps the better solution. */
internal fun AmbiguousColumnResolver.c(bestSolution: Ref.ObjectRef<*>, matches: List<*>): Any? =
    privateLambda(AmbiguousColumnResolver::class.java, "resolve\$lambda\$19", bestSolution, matches)

/** CoroutinesRoom's query body: runs the callable on the connection's thread. */
internal fun CoroutinesRoom.Companion.a(callable: Callable<*>, connection: SQLiteConnection): Any? = callable.call()

/** RoomSQLiteQuery.toRoomRawQuery's binder: binds the query's arguments to the statement. */
internal fun RoomSQLiteQuery.Companion.b(query: RoomSQLiteQuery, statement: SQLiteStatement): Any? =
    query.bindTo(statement)

/** RoomConnectionManager's open callback: keeps the opened database. */
internal fun setSupportDatabase(manager: Any, database: SupportSQLiteDatabase): Any? =
    privateLambda(Class.forName("androidx.room.RoomConnectionManager"), "_init_\$lambda\$1", manager, database)

internal fun privateLambda(owner: Class<*>, name: String, vararg args: Any): Any? =
    owner.declaredMethods.first { it.name == name }.apply { isAccessible = true }.invoke(null, *args)
