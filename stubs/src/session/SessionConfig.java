package session;

/**
 * Stand-in for CameraX's session configuration (CameraX is not on the class path).
 */
public final class SessionConfig {
    public final SessionConfigImpl impl;

    public SessionConfig(SessionConfigImpl impl) {
        this.impl = impl;
    }
}
