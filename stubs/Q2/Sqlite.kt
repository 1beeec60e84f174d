// Stands for androidx.sqlite's SQLiteConnection (a_2) and SQLiteStatement (c_2) under R8's names.
package Q2

typealias a_2 = androidx.sqlite.SQLiteConnection

typealias c_2 = androidx.sqlite.SQLiteStatement
