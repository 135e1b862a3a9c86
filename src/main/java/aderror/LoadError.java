package aderror;

/** An ad that failed to load: the code and message the ad stand-in reports. */
public class LoadError {
    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
