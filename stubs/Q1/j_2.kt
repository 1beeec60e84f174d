// Media3's BitmapLoader under its obfuscated name.
package Q1

typealias j_2 = androidx.media3.common.util.BitmapLoader
