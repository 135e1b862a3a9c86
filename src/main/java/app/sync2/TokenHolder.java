/*
 * Keeps an ApiClient for later use. Both constructor branches store it, and the mode is not kept.
 */
package app.sync2;

import app.receiver.ApiClient;

public final class TokenHolder {
    public final ApiClient token;

    public TokenHolder(ApiClient apiClient, int mode) {
        if(mode != 1) {
            this.token = apiClient;
            return;
        }
        this.token = apiClient;
    }
}
