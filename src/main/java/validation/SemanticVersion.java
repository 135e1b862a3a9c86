/*
 * Version number with major, minor and patch parts and a pre-release label, ordered by a lazily
 * built number that packs the three numeric parts. Equality and hashing use the same three parts,
 * so the label affects only toString.
 */
package validation;

import com.google.android.gms.internal.ads.jb1;

import text.StringUtils;

import java.math.BigInteger;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SemanticVersion implements Comparable<SemanticVersion> {

    /**
     * Constants for 0.1.0, 0.0.0 and 1.0.0, all with an empty label.
     */
    public static final SemanticVersion ZERO_MINOR_ONE = new SemanticVersion(0, 1, 0, "");
    private static final SemanticVersion ZERO = new SemanticVersion(0, 0, 0, "");
    private static final SemanticVersion ONE = new SemanticVersion(1, 0, 0, "");

    public final int major;
    public final int minor;
    public final int patch;
    public final String preRelease;

    public final Lazy bigInteger;

    public SemanticVersion(
        int major,
        int minor,
        int patch,
        String preRelease
    ) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.preRelease = preRelease;

        // major, minor and patch as one number, 32 bits each: 1.2.3 orders before 1.10.0.
        bigInteger = LazyKt.lazy(() -> BigInteger.valueOf(major).shiftLeft(32).or(BigInteger.valueOf(minor))
                .shiftLeft(32).or(BigInteger.valueOf(patch)));
    }

    @Override
    public int compareTo(SemanticVersion other) {
        // Ordering uses only the packed numbers, so two versions 1.0.0 with different labels
        // compare as equal, consistent with equals.
        jb1.h(other, "other");
        BigInteger instance = (BigInteger) bigInteger.getValue();
        jb1.g(instance, "<get-bigInteger>(...)");
        BigInteger other2 = (BigInteger) other.bigInteger.getValue();
        jb1.g(other2, "<get-bigInteger>(...)");
        return instance.compareTo(other2);
    }

    @Override
    public boolean equals(Object other) {

        if (!(other instanceof SemanticVersion)) return false;

        SemanticVersion sv = (SemanticVersion) other;

        return major == sv.major &&
            minor == sv.minor &&
            patch == sv.patch;
    }

    @Override
    public int hashCode() {
        // Hash for 1.2.3: 17*31+1 = 528, 528*31+2 = 16370, 16370*31+3 = 507473.
        int result = 17;
        result = 31 * result + major;
        result = 31 * result + minor;
        result = 31 * result + patch;

        return result;
    }

    @Override
    public String toString() {

        String string = "";
        // A blank or empty label adds nothing; otherwise a suffix built from the label and a dash
        // is appended after the patch number.
        if (!StringUtils.isBlank(preRelease)) {
            string = jb1.y(preRelease, "-");
        }

        return new StringBuilder()
            .append(major)
            .append('.')
            .append(minor)
            .append('.').append(patch).append(string).toString();
    }
}
