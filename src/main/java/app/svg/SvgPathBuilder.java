/*
 * Builds one SVG path element: an absolute move to the start point, then the contents of data,
 * which begins with the relative cubic command, all emitted with the stroke width by toString.
 */
package app.svg;

public final class SvgPathBuilder {
    public static final Character RELATIVE_CUBIC_CMD = 'c';
    public static final Character ABSOLUTE_MOVE_CMD = 'M';
    public final Integer strokeWidth;
    public final RoundedPoint start;
    public RoundedPoint current;
    public final StringBuilder data;

    public SvgPathBuilder(RoundedPoint start, Integer strokeWidth) {
        this.strokeWidth = strokeWidth;
        this.start = start;
        this.current = start;
        this.data = new StringBuilder();
        data.append(RELATIVE_CUBIC_CMD);
    }

    @Override
    public String toString() {
        // For example, start 3,4, width 2 and data "c" give <path stroke-width="2" d="M3,4c"/>.
        return "<path stroke-width=\"" + strokeWidth + "\" d=\"" + ABSOLUTE_MOVE_CMD + start + data + "\"/>";
    }
}
