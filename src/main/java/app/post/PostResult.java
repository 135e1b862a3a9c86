package app.post;

/** The outcome of saving or updating a post: the server's result word and whether it counts as done. */
public final class PostResult {
    public final String result;
    public final boolean isSuccess;

    public PostResult(String result, boolean isSuccess) {
        this.result = result;
        this.isSuccess = isSuccess;
    }
}
