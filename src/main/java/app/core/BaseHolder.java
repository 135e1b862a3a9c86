package app.core;

/** A holder identified by an id given once at construction. */
public class BaseHolder {
    public final int id;

    public BaseHolder(int id) {
        this.id = id;
    }
}
