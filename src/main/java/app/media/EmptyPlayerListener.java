package app.media;

import androidx.media3.common.Player;

/**
 * Every player callback is implemented as a no-op, so registering this listener reacts to no event
 * at all. Player.Listener's methods all default to doing nothing.
 */
public final class EmptyPlayerListener implements Player.Listener {
}
