package runtime;

/**
 * Stand-in for Jetpack Compose's disposable-effect scope (Compose is not on the class path; the
 * name is the one DispatchLambda uses).
 */
public final class DisposableScope {
}
