// Kotlin's Intrinsics under its obfuscated name kotlin.jvm.internal.k_2: a = areEqual.
package kotlin.jvm.internal;

public final class k_2 {
    private k_2() {}

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
