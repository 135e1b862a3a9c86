package runtime;

/**
 * Stand-in for Jetpack Compose's providable composition local (Compose is not on the class path;
 * the name is the one DispatchLambda uses).
 */
public abstract class ProvidableLocal {
}
