package flow;

/** Builds a view model's state flow, under the name some view models call (see FlowFactory). */
public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    public static DiaryCache create(Object value) {
        return FlowFactory.stateFlow(value);
    }
}
