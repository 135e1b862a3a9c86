package bottles;

/**
 * Hilt's injector entry point of BottlesFragment (its Hilt base casts the fragment component to it); the
 * screen has no injected fields, so it declares nothing. FragmentComponentImpl implements it.
 */
public interface BottlesFragment_GeneratedInjector {
}
