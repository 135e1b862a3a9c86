package popup;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import jaltenia.JalteNiaAdapter;
import jaltenia.JalteNiaViewHolder;

/** A choice in a row's options menu (kind 2: a JalteNia row): the adapter gets the option, then the menu closes. */
public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    public final JalteNiaAdapter adapter;
    public final JalteNiaViewHolder holder;
    public final ListPopupWindow popup;
    public final int kind;

    public PopupItemClickListener(JalteNiaAdapter adapter, JalteNiaViewHolder holder, ListPopupWindow popup, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object option = position >= 0 && position < adapter.options.size() ? adapter.options.get(position) : null;
        adapter.onOptionSelected(holder, position, option);
        popup.dismiss();
    }
}
