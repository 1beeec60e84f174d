// Stands for Media3's ParsableByteArray under the name app.util.ByteReader.
package app.util

typealias ByteReader = androidx.media3.common.util.ParsableByteArray
