package playback;

import containers.ContainerHolder;

/**
 * Stand-in for the media player's public wrapper (media3's internal player code is not public; the name is the one TaskRunnable uses): the player it forwards to.
 */
public final class PlayerWrapper implements ContainerHolder {
    public final PlayerImpl player;

    public PlayerWrapper(PlayerImpl player) {
        this.player = player;
    }
}
