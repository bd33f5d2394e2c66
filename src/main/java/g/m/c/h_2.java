package g.m.c;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and equality checks under the short name the decompiled callers use; each
 * overload hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class h_2 {
    private h_2() {
    }

    public static void a() {
        Intrinsics.throwNpe();
    }

    public static void a(String paramName) {
        Intrinsics.checkNotNullParameter(null, paramName);
    }

    public static void a(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int a(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static String a(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    public static void b(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
