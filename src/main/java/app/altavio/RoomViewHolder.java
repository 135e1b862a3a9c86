/*
 * Row holder for the room list. It keeps the row's radio button and name view for binding, and
 * sends clicks on the whole row layout to a MultiClickListener built with the code 21, this holder
 * and the owning TalleTraAdapter.
 */
package app.altavio;

import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import app.talletra.TalleTraAdapter;
import databinding.ItemRoomBinding;
import app.ui.clicks2.MultiClickListener;

import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.jb1;

public final class RoomViewHolder extends RecyclerView.ViewHolder {
    public static final int ROOM_VIEW_TYPE = 0;
    public final RadioButton roomRadio;
    public final CustomClickTextView roomName;

    public RoomViewHolder(TalleTraAdapter adapter, ItemRoomBinding binding) {
        super(binding.getRoot());

        RadioButton radioButton = (RadioButton) binding.itemRoomCb;
        jb1.g(radioButton, "itemRoomCb");
        roomRadio = radioButton;

        CustomClickTextView textView = (CustomClickTextView) binding.itemRoomTv;
        jb1.g(textView, "itemRoomTv");
        roomName = textView;
        LinearLayout linearLayout = (LinearLayout) binding.itemRoomLayout;
        // The listener is attached once per holder, so it stays with the holder as it is rebound
        // to other rooms.
        linearLayout.setOnClickListener(new MultiClickListener(21,this,adapter));


    }
}
