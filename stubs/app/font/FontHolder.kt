// Stands for androidx.core's ResourcesCompat.FontCallback (g1.b_2) under the name app.font.FontHolder.
package app.font

typealias FontHolder = g1.b_2
