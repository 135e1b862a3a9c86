package components;

/**
 * Stand-in for Firebase's component provider (Firebase is not rebuilt here).
 */
public interface ValueProvider {
    Object get();
}
