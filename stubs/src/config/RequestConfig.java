package config;

/**
 * Stand-in for the Google Mobile Ads SDK's request configuration (the ads service is not rebuilt
 * here): the two child-treatment tags, -1 when unspecified.
 */
public final class RequestConfig {
    public final int primaryValue;
    public final int secondaryValue;

    public RequestConfig(int primaryValue, int secondaryValue) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }
}
