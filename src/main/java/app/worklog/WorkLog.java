package app.worklog;

/** Log tags of the background-work classes: "WM-" + the name, cut to Android's 23-character tag limit. */
public final class WorkLog {
    private static final int MAX_TAG_LENGTH = 23;
    private static final String PREFIX = "WM-";

    private WorkLog() {
    }

    public static String tagWithPrefix(String tag) {
        String full = PREFIX + tag;
        return full.length() > MAX_TAG_LENGTH ? full.substring(0, MAX_TAG_LENGTH) : full;
    }
}
