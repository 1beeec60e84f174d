// Stands for androidx.sqlite's SQLiteConnection under the name ActionFunction uses.
package app.sqlite

typealias DbConnection = androidx.sqlite.SQLiteConnection
