/*
 * Holds a single mutable static int resource id field.
 */
package app.res;

public abstract class ResourceIds {
    public static int item_touch_helper_previous_elevation = 2131363377;
}
