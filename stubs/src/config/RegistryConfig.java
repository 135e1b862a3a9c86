package config;

/**
 * Stand-in for the settings of a library's class registry (a library internal TypedHolder merges).
 */
public final class RegistryConfig {
}
