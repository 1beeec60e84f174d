// Stands for Media3's internal ExoPlayerImplInternal under the obfuscated name T1.A_2, with the
// members that the decompiled code reads: l = the renderer holders (e = the renderer), H = the
// analytics collector.
package T1

class A_2(@JvmField val l: Array<Holder>, @JvmField val H: U1.d_2) {
    class Holder(@JvmField val e: Any?)
}
