package app.documents;

/** callback.SearchCallback under the name the DormeVia screen uses (type 2: its search needs no action). */
public final class SearchCallback extends callback.SearchCallback {
    public SearchCallback(int type, Object target) {
        super(type, target);
    }
}
