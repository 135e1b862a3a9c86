/*
 * Mutable point with float x and y plus a long stamp, all public.
 */
package app.svg;

public final class FloatPoint {
    public float x;
    public float y;
    public long stamp;
}
