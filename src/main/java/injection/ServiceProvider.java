package injection;

/**
 * The application's injector: the root component implements it, and Hilt_MyApplication checks
 * that its component is one. MyApplication has no injected fields, so it declares no members.
 */
public interface ServiceProvider {
}
