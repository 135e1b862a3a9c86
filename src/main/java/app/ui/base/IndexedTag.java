/*
 * EventTag holding an integer kind and any object; BaseFragment makes one with kind 0 and itself.
 */
package app.ui.base;

import listeners.EventTag;

public final class IndexedTag extends EventTag {
    public final int kind;
    public final Object tag;

    public IndexedTag(int kind, Object tag) {
        this.kind = kind;
        this.tag = tag;
    }
}
