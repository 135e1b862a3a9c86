/*
 * Holds the ReportRequestFactory that PrivateNoteActivity queries for notes, and a notes flow that
 * is the same object as mutableNotes, so the screen observes whatever mutableNotes holds.
 */
package au.com.dortelio.ui.privatenotes.list;

import app.ui.base.BaseViewModel;

import ht.i0_2;
import ht.j0_2;

import app.sync2.ReportRequestFactory;

public final class PrivateNoteViewModel extends BaseViewModel {
    public final ReportRequestFactory repository;
    public final i0_2 mutableNotes;
    public final i0_2 notes;

    public PrivateNoteViewModel(ReportRequestFactory repository) {
        this.repository = repository;
        this.mutableNotes = j0_2.a(0, null, 7);
        this.notes = this.mutableNotes;
    }
}
