package callbacks;

/** callback.SearchCallback under the name TagPeopleActivity uses (type 7: SearchView filters its people as the text changes). */
public final class SearchCallback extends callback.SearchCallback {
    public SearchCallback(int type, Object target) {
        super(type, target);
    }
}
