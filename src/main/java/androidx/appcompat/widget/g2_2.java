package androidx.appcompat.widget;

/**
 * Minified name of PopupMenu.OnMenuItemClickListener: every g2_2 is one, so it can be handed to
 * PopupMenu.setOnMenuItemClickListener.
 */
public interface g2_2 extends PopupMenu.OnMenuItemClickListener {
}
