package adapter;

/** The fragment component's injector for CalendarFragment (no injected fields: only looked up). */
public interface BaseHiltFragment_GeneratedInjector {
}
