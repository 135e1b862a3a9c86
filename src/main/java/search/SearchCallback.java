package search;

/** callback.SearchCallback under the name ParentTagChildrenActivity uses (type 6: SearchView filters its children as the text changes). */
public final class SearchCallback extends callback.SearchCallback {
    public SearchCallback(int type, Object target) {
        super(type, target);
    }
}
