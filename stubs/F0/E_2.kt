// Stands for an analytics listener event of Media3's ExoPlayer (merged lambdas, chosen by kind)
// under the obfuscated name F0.E_2.
package F0

class E_2(@JvmField val kind: Int)
