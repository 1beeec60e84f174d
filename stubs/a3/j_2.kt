// Stands for androidx.work.Data under the obfuscated name a3.j_2.
package a3

typealias j_2 = androidx.work.Data
