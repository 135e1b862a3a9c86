package app.meeting;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChildNotesBinding;

/**
 * A staff meeting agenda row (item_meeting_agenda): its binding's slots are, in id order, the
 * description (the staff member), the time and the title (the agenda item).
 */
public final class MeetingAgendaViewHolder extends RecyclerView.ViewHolder {
    public final TextView staffView;
    public final TextView timeView;
    public final TextView agendaView;

    public MeetingAgendaViewHolder(ChildNotesBinding binding) {
        super(binding.getRoot());
        this.staffView = (TextView) binding.slot1;
        this.timeView = (TextView) binding.slot2;
        this.agendaView = (TextView) binding.slot3;
    }
}
