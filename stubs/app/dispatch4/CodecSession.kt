// The CameraX encoder under the name DispatchTask gives it: the encoder stand-in B_2.
package app.dispatch4

typealias CodecSession = B_2
