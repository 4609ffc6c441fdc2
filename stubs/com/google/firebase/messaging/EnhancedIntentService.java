// Stand-in for firebase-messaging's EnhancedIntentService (Firebase Messaging is not served): a service whose subclass
// handles each intent it is given.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;

public abstract class EnhancedIntentService extends Service {
    public abstract void handleIntent(Intent intent);
}
