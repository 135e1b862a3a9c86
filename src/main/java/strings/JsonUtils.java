package strings;

import java.util.List;
import java.util.regex.Matcher;

/** Text helpers the screens share: splitting on a pattern's matches and closing a toString. */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** Adds the text from start up to the current match and gives the index after the match. */
    public static int addUntilMatch(Matcher matcher, CharSequence input, int start, List list) {
        list.add(input.subSequence(start, matcher.start()).toString());
        return matcher.end();
    }

    /** Adds the text from start to the end. */
    public static void addRemainder(CharSequence input, int start, List list) {
        list.add(input.subSequence(start, input.length()).toString());
    }

    public static int appendMatch(Matcher matcher, CharSequence input, int start, List list) {
        return addUntilMatch(matcher, input, start, list);
    }

    public static void appendTail(CharSequence input, int start, List list) {
        addRemainder(input, start, list);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
