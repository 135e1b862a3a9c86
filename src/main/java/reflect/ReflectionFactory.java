/*
 * Each public method returns the same KClass. The four other names all delegate to
 * getOrCreateKotlinClass.
 */
package reflect;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** The Kotlin class of a Java class, from Kotlin's Reflection (as view-model lazies need). */
public final class ReflectionFactory {
    /**
     * The class has no instances and is used only through its static methods.
     */
    private ReflectionFactory() {
    }

    public static <T> KClass<T> getOrCreateKotlinClass(Class<T> type) {
        // Kotlin's Reflection returns an untyped KClass for the given Class, so it is cast back to
        // KClass<T>.
        return (KClass<T>) Reflection.getOrCreateKotlinClass(type);
    }

    public static <T> KClass<T> getKotlinClass(Class<T> type) {
        return getOrCreateKotlinClass(type);
    }

    public static <T> KClass<T> kotlinClass(Class<T> type) {
        return getOrCreateKotlinClass(type);
    }

    public static <T> KClass<T> classOf(Class<T> type) {
        return getOrCreateKotlinClass(type);
    }

    public static <T> KClass<T> createKotlinClass(Class<T> type) {
        return getOrCreateKotlinClass(type);
    }
}
