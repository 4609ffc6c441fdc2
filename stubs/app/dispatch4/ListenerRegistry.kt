// CameraX encoder's buffer provider (its state observers) under the name DispatchTask gives it: the stand-in f0.x_2.
package app.dispatch4

typealias ListenerRegistry = f0.x_2
