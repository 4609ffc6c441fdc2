/*
 * Launches the app's Flutter UI through the stock FlutterActivity, adding no behavior of its own.
 */
package com.fenviria.pharmarack_retailer.pharmarack_retailer;

import io.flutter.embedding.android.FlutterActivity;

public final class MainActivity extends FlutterActivity {
}
