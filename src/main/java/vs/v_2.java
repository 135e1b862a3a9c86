/*
 * Gives the KClass for a Java Class, the form in which the view-model lazy factories take the
 * model type.
 */
package vs;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Minified helper: Kotlin class references (Reflection.getOrCreateKotlinClass). */
public final class v_2 {

    private v_2() {
    }

    /** Reflection.getOrCreateKotlinClass. */
    public static <T> KClass<T> a(Class<T> javaClass) {
        return (KClass<T>) Reflection.getOrCreateKotlinClass(javaClass);
    }
}
