// Stands for Kotlin's Result helpers under the obfuscated name a.a_2: Y = throwOnFailure,
// B = createFailure.
package a;

public final class a_2 {
    private a_2() {
    }

    public static void Y(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object B(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
