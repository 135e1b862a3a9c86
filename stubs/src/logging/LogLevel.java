package logging;

/**
 * Stand-in for OneSignal's log levels (the push service is not rebuilt here).
 */
public enum LogLevel {
    NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
}
