package s3;

import java.io.IOException;

/**
 * Stand-in for Play Core's split-install exception (o_2 is the minified name MultiDexInstaller
 * uses; Play Core's split installer is not served): a failure with its error code.
 */
public final class o_2 extends IOException {
    public final int errorCode;

    public o_2(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
