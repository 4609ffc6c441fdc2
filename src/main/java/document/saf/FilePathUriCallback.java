/*
 * Receives the outcome of a media scan and reports the scanned URI to the handler's result field
 * through success. The URI is sent as a trimmed string, or as null when the scan gave none.
 */
package document.saf;

import Ge.j_2;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class FilePathUriCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final DocumentMethodHandler handler;

    public FilePathUriCallback(DocumentMethodHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        String uriString = null;
        Log.d("uriFromFilePath", String.valueOf(uri != null ? uri.toString() : null));
        j_2 result = this.handler.result;
        // result is a late-initialized property. If the handler never assigned it, the callback
        // throws here instead of reporting anything.
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result");
            throw null;
        }
        // A null URI, or a null toString, leaves uriString null. Otherwise leading and trailing
        // whitespace is removed before reporting.
        if (uri != null) {
            String text = uri.toString();
            if (text != null) {
                uriString = kotlin.text.StringsKt.trim((CharSequence) text).toString();
            }
        }
        result.success(uriString);
    }
}
