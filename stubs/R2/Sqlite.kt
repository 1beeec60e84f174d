// androidx.sqlite's SupportSQLiteDatabase under the obfuscated name of the Room lambdas merged into
// app/ui's lambda classes.
package R2

typealias a_2 = androidx.sqlite.db.SupportSQLiteDatabase
