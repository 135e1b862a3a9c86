/*
 * Adapts a two-argument Kotlin function into a java.util.Comparator, so a function such as a
 * ModelComparator instance can be passed to Java sorting.
 */
package app.sync2;

import au.com.dortelio.entity.UploadTagEntity;
import com.google.android.gms.internal.ads.jb1;
import java.util.Comparator;
import kotlin.jvm.functions.Function2;

public final class FunctionComparator implements Comparator {
    public final int mode;
    public final Function2 function;

    public FunctionComparator(Function2 function2, int mode) {
        this.mode = mode;
        this.function = function2;
    }

    @Override  // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Modes 0, 1, 2 and the default cast the function's result to Number and take intValue, so
        // an Integer -1 becomes -1. A non-numeric result throws ClassCastException. Mode 3 hands
        // the function and both values to UploadTagEntity.compare.
        switch(this.mode) {
            case 0:
                return ((Number)this.function.invoke(first, second)).intValue();
            case 1:
                jb1.h(this.function, "$tmp0");
                return ((Number)this.function.invoke(first, second)).intValue();
            case 2:
                return ((Number)this.function.invoke(first, second)).intValue();
            case 3:
                return UploadTagEntity.compare(this.function, first, second);
            default:
                jb1.h(this.function, "$tmp0");
                return ((Number)this.function.invoke(first, second)).intValue();
        }
    }
}
