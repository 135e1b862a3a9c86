/*
 * Contract of three suspending calls, each taking a Kotlin continuation and returning Object,
 * keyed by a group name or an Android notification id.
 */
package summary;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface SummaryNotificationHandler {
    Object clearNotificationOnSummaryClick(String group, Continuation<? super Unit> continuation);

    Object updatePossibleDependentSummaryOnDismiss(int androidNotificationId, Continuation<? super Unit> continuation);

    Object updateSummaryNotificationAfterChildRemoved(String group, boolean dismissed, Continuation<? super Unit> continuation);
}
