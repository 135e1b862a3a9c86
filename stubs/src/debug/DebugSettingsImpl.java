package debug;

import logging.DebugSettings;
import logging.LogLevel;

/**
 * Stand-in for OneSignal's debug settings (the push service is not rebuilt here): it keeps the log
 * level it is given.
 */
public final class DebugSettingsImpl implements DebugSettings {
    private LogLevel logLevel = LogLevel.WARN;

    @Override
    public LogLevel getLogLevel() {
        return logLevel;
    }

    @Override
    public void setLogLevel(LogLevel level) {
        this.logLevel = level;
    }
}
