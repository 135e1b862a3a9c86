package androidx.lifecycle;

/**
 * Minified name of ViewModelProvider.Factory, the return type of the decompiled Hilt classes'
 * default-factory methods. Every m1_2 is a ViewModelProvider.Factory.
 */
public interface m1_2 extends ViewModelProvider.Factory {
}
