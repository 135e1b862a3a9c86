package flow;

/** The view models' flow builders under the name some of them call (see FlowFactory). */
public final class FlowFactories {
    private FlowFactories() {
    }

    public static DiaryCache mutableStateFlow(Object value) {
        return FlowFactory.stateFlow(value);
    }

    public static DiaryRepository mutableSharedFlow(int replay, Object onBufferOverflow, int mask) {
        return FlowFactory.sharedFlow(replay, onBufferOverflow, mask);
    }
}
