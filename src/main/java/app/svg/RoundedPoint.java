/*
 * Snaps a FloatPoint to integer coordinates so points compare by rounded position. equals and
 * hashCode use both values, and toString gives "x,y".
 */
package app.svg;

public final class RoundedPoint {
    public final Integer x;
    public final Integer y;

    public RoundedPoint(FloatPoint p) {
        // Math.round rounds halves upward, so 2.5 becomes 3 and -2.5 becomes -2.
        this.x = Math.round(p.x);
        this.y = Math.round(p.y);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RoundedPoint that = (RoundedPoint) o;
        // Boxed Integers are compared with equals, since == would compare references.
        return x.equals(that.x) && y.equals(that.y);
    }

    @Override
    public int hashCode() {
        int result = x.hashCode();
        result = 31 * result + y.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return x + "," + y;
    }
}
