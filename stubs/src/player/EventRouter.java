package player;

import util.EventHandler;

/**
 * Stand-in for the media player's event forwarder (media3's internal player code is not public):
 * the handler its events are posted on.
 */
public final class EventRouter {
    public final EventHandler handler;

    public EventRouter(EventHandler handler) {
        this.handler = handler;
    }
}
