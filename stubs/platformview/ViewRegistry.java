// Stand-in for the Flutter engine platform-views registry (views by id, the JNI) that the code names under this alias.
package platformview;

import android.util.SparseArray;

import io.flutter.embedding.engine.FlutterJNI;

public class ViewRegistry {
    public final SparseArray<Object> views = new SparseArray<>();
    public FlutterJNI jni;
}
