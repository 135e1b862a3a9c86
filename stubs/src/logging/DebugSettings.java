package logging;

/**
 * Stand-in for OneSignal's debug settings interface (the push service is not rebuilt here).
 */
public interface DebugSettings {
    LogLevel getLogLevel();

    void setLogLevel(LogLevel level);
}
