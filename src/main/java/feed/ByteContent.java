/*
 * Final-field record of one cached feed body: its raw bytes, the URL hash and charset that key it,
 * a timestamp and a version. The byte array is stored by reference, not copied.
 */
package feed;

import com.google.android.gms.internal.ads.jb1;

public final class ByteContent {

    public final int urlHash;

    public final byte[] byteArray;

    public final long timestamp;

    public final int version;

    public final String charset;

    public ByteContent(int urlHash, byte[] byteArray, long timestamp, int version, String charset) {
        jb1.h(byteArray, "byteArray");
        jb1.h(charset, "charset");
        this.urlHash = urlHash;
        this.byteArray = byteArray;
        this.timestamp = timestamp;
        this.version = version;
        this.charset = charset;
    }
}
