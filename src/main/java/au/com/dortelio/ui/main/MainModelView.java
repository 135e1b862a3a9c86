/*
 * Holds an EventRequests repository and a TaggedHolder, plus one object from j0_2.a(0, null, 7)
 * stored as both mutableState and state; MainActivity observes state and hands submissions to this
 * model.
 */
package au.com.dortelio.ui.main;

import app.ui.base.BaseViewModel;

import app.receiver.TaggedHolder;

import ht.i0_2;
import ht.j0_2;

import app.sync2.EventRequests;

public final class MainModelView extends BaseViewModel {
    public final EventRequests repository;
    public final TaggedHolder session;
    public final i0_2 mutableState;
    public final i0_2 state;

    public MainModelView(EventRequests eventRequests, TaggedHolder taggedHolder) {
        this.repository = eventRequests;
        this.session = taggedHolder;
        i0_2 events = j0_2.a(0, null, 7);
        this.mutableState = events;
        this.state = events;
    }
}
