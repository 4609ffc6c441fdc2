/*
 * Adapts a RemoteConfigManager to Play services task listeners: a failed task hands its exception,
 * and a successful one its result cast to Boolean, to two static RemoteConfigManager methods.
 */
package firebase.perf.support;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigCallback implements OnSuccessListener, OnFailureListener {

  public final RemoteConfigManager configManager;

  public RemoteConfigCallback(RemoteConfigManager remoteConfigManager) {
    this.configManager = remoteConfigManager;
  }

  @Override
  public void onFailure(Exception exception) {
    RemoteConfigManager.a(this.configManager, exception);
  }

  @Override
  public void onSuccess(Object result) {
    // A non-Boolean result throws ClassCastException here.
    RemoteConfigManager.b(this.configManager, (Boolean) result);
  }
}
