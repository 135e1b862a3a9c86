/*
 * Holds one mutable static int resource id, nullId, in an abstract class.
 */
package app.resources;

public abstract class Id {
    public static int nullId = 2131296256;
}
