// Stands for a Compose foundation node (identity not known) under the obfuscated name y.L_2, with the
// value y.z_2 that a traversal collects from it (y).
package y

interface L_2 {
    val y: z_2
}

class z_2
