package refs;

import java.lang.ref.Reference;

/**
 * Stand-in for a weak-reference array of a library internal: the references and how many are used.
 */
public final class ReferenceArray {
    public Reference[] items;
    public int count;
}
