package util;

/**
 * Stand-in for the media player's handler interface (media3's internal player code is not public).
 */
public interface EventHandler {
}
