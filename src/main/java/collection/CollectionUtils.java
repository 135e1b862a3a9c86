package collection;

import java.util.List;

import reactive.ValueConsumer;

/** List helpers for AddMessageActivity. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Hands each element of list to consumer, in list order. */
    public static void process(List list, ValueConsumer consumer) {
        for (Object item : list) {
            consumer.accept(item);
        }
    }
}
