package callback;

/**
 * What a SearchView reports its search to: type picks the screen kind (EditorActionListener runs
 * the search for it) and target is that screen.
 */
public class SearchCallback {
    public final int type;
    public final Object target;

    public SearchCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
