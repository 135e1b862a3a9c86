/*
 * Holds one mutable static int resource id, nullLayout, in an abstract class.
 */
package app.resources;

public abstract class Layout {
    public static int nullLayout = 2130903062;
}
