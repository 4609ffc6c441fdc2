// CameraX encoder's codec callback (holding its encoder) under the name DispatchTask gives it: the stand-in b3.w_2.
package app.dispatch4

typealias SessionHolder = b3.w_2
