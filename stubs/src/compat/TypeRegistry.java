package compat;

/**
 * Stand-in for a library's type table of the given kind and size (a library internal TypedHolder
 * merges).
 */
public final class TypeRegistry {
    public final int kind;
    public final int size;

    public TypeRegistry(int kind, int size) {
        this.kind = kind;
        this.size = size;
    }
}
