package flow;

/** The view models' flow builders under the names some of them call (see FlowFactory). */
public final class Flows {
    private Flows() {
    }

    public static DiaryCache newState(Object value) {
        return FlowFactory.stateFlow(value);
    }

    public static DiaryCache stateFlow(Object value) {
        return FlowFactory.stateFlow(value);
    }

    public static DiaryRepository newEvents(int replay, Object onBufferOverflow, int mask) {
        return FlowFactory.sharedFlow(replay, onBufferOverflow, mask);
    }

    public static DiaryRepository sharedFlow(int replay, Object onBufferOverflow, int mask) {
        return FlowFactory.sharedFlow(replay, onBufferOverflow, mask);
    }
}
