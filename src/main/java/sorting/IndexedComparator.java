package sorting;

import java.util.Comparator;

import au.com.dortelio.domain.model.UserModel;

/** Orders the staff to tag by name, ignoring case; other items by their text. */
public final class IndexedComparator implements Comparator<Object> {
    public final int id;

    public IndexedComparator(int id) {
        this.id = id;
    }

    @Override
    public int compare(Object first, Object second) {
        return String.CASE_INSENSITIVE_ORDER.compare(nameOf(first), nameOf(second));
    }

    private static String nameOf(Object item) {
        if (item instanceof UserModel) {
            String name = ((UserModel) item).name;
            return name == null ? "" : name;
        }
        return String.valueOf(item);
    }
}
