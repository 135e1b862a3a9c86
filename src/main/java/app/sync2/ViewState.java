package app.sync2;

import app.receiver.TaggedHolder;

import store.ObjectToken;

public final class ViewState {

    public final ht.i0_2 state;

    public final ObjectToken objectToken;

    public final TaggedHolder channelHolder;

    /**
     * objectToken must be non-null. state is read from it once here and does not follow later
     * reassignment of objectToken.state.
     */
    public ViewState(TaggedHolder channelHolder, ObjectToken objectToken) {
        this.objectToken = objectToken;
        this.channelHolder = channelHolder;
        this.state = objectToken.state;
    }
}
