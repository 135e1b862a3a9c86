package containers;

/**
 * Stand-in for the owner of the media player's component listener (media3's internal player code is not public; the name is the one TaskRunnable uses).
 */
public interface ContainerHolder {
}
