/*
 * Wraps an ApiService, fixed at construction, in a BaseTask subclass.
 */
package app.sync;

import api.ApiService;

import app.common.BaseTask;

public final class ContextHolder extends BaseTask
{

    public final ApiService binding;

    public ContextHolder(ApiService binding) {
        this.binding = binding;
    }
}
