package app.animation;

import androidx.recyclerview.widget.DefaultItemAnimator;

/** The item animator of a board column's card list (the default RecyclerView animations). */
public final class ColumnItemAnimator extends DefaultItemAnimator {
}
