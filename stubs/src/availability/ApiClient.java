package availability;

/**
 * Stand-in for a Play services API client (Play services are not rebuilt here): the services
 * version it needs, after making sure it is set up.
 */
public interface ApiClient {
    void ensureReady();

    int getRequiredVersion();
}
