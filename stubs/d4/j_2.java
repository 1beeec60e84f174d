// Stands for Kotlin's Result.exceptionOrNull (on a Result's boxed value) under the obfuscated
// name d4.j_2.a.
package d4;

public final class j_2 {
    private j_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
