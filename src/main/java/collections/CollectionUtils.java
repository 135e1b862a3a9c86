package collections;

/** Collection helpers the Kotlin stdlib gives (collectionSizeOrDefault). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of items when it is a Collection, else defaultSize (10 when not given). */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return sizeOrDefault(items, 10);
    }
}
