package contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Barcode scan contract (AddLibraryItemActivity, type 5): asks a barcode scanner app for one scan
 * through the ZXing scan intent and returns the scanned text, or null when the scan is cancelled or
 * no scanner app is installed (then nothing is launched and null comes back at once).
 * The input is the caller's scan request (an Intent is used as it is).
 */
public final class ResultContract extends ActivityResultContract<Object, String> {
    public static final String ACTION_SCAN = "com.google.zxing.client.android.SCAN";
    public static final String EXTRA_RESULT = "SCAN_RESULT";

    public final int type;

    public ResultContract(int type) {
        this.type = type;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (input instanceof Intent) {
            return (Intent) input;
        }
        return new Intent(ACTION_SCAN);
    }

    @Override
    public SynchronousResult<String> getSynchronousResult(Context context, Object input) {
        Intent intent = createIntent(context, input);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return new SynchronousResult<>(null);
        }
        return null;
    }

    @Override
    public String parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getStringExtra(EXTRA_RESULT);
    }
}
