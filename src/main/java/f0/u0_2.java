package f0;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Minified helper: string concatenation of three parts, and the owner lazy of by viewModels(). */
public final class u0_2 {

    private u0_2() {
    }

    /** first + second + third. */
    public static String F(String first, String second, String third) {
        return first + second + third;
    }

    /** first + second + third. */
    public static String P(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * The owner lazy of by viewModels(): lazy(NONE) over the owner producer. The second argument
     * numbered the compiler's wrapper lambda, whose body only calls the producer.
     */
    public static <T> Lazy<T> K(Function0<? extends T> ownerProducer, int kind) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
    }
}
