/*
 * Holds static helpers that each apply one setting, important-while-foreground or a required
 * network request, to a JobInfo.Builder.
 */
package runtime;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

public abstract class JobBuilderHelper
{
    public static void setImportantWhileForeground(final JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }
    
    public static void setRequiredNetwork(final JobInfo.Builder builder, final NetworkRequest request) {
        builder.setRequiredNetwork(request);
    }
}
