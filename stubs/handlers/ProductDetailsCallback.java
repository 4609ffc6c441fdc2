// Stand-in for the Flutter engine PlatformViewsChannel2 handler holder (its controller) that the code names under this alias.
package handlers;

public class ProductDetailsCallback {
    public Object controller;
}
