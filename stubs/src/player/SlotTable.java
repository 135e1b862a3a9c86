package player;

/**
 * Stand-in for a small lookup table of the given kind (an internal of the camera code TypedHolder
 * merges).
 */
public final class SlotTable {
    public final int kind;

    public SlotTable(int kind) {
        this.kind = kind;
    }
}
