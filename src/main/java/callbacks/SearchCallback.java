package callbacks;

/** callback.SearchCallback under the name TagPeopleActivity uses (type 7: EditorActionListener filters its people). */
public final class SearchCallback extends callback.SearchCallback {
    public SearchCallback(int type, Object target) {
        super(type, target);
    }
}
