// Stand-in for androidx.media MediaBrowserServiceCompat.ServiceBinderImpl's getMediaItem and search runnables.
package media;

import android.os.Bundle;
import android.support.v4.os.ResultReceiver;

import ipc.MessengerCallbacks;
import version.OffersCountCallback;

public class SearchRequest implements Runnable {
    public final OffersCountCallback impl;
    public final MessengerCallbacks callbacks;
    public final String query;
    public final Bundle extras;
    public final ResultReceiver receiver;

    /** getMediaItem(mediaId, receiver, callbacks). */
    public SearchRequest(OffersCountCallback impl, MessengerCallbacks callbacks, String query, ResultReceiver receiver) {
        this(impl, callbacks, query, null, receiver);
    }

    /** search(query, extras, receiver, callbacks). */
    public SearchRequest(OffersCountCallback impl, MessengerCallbacks callbacks, String query, Bundle extras, ResultReceiver receiver) {
        this.impl = impl;
        this.callbacks = callbacks;
        this.query = query;
        this.extras = extras;
        this.receiver = receiver;
    }

    /**
     * run is empty in this stub, so the receiver never gets a result, unlike the library's item
     * and search runnables.
     */
    @Override
    public void run() {
    }
}
