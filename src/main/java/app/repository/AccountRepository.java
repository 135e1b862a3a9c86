package app.repository;

/**
 * A pending Custom Tabs launch, as the browser connection reads it: the helper that holds the
 * browser binding, the context to launch from and the page to open.
 */
public final class AccountRepository {
    public final Object tabsHelper;
    public final Object context;
    public final Object uri;

    public AccountRepository(Object tabsHelper, Object context, Object uri) {
        this.tabsHelper = tabsHelper;
        this.context = context;
        this.uri = uri;
    }
}
