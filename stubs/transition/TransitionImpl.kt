// androidx.fragment's FragmentTransitionImpl (served) under the name DispatchTask gives it.
package transition

typealias TransitionImpl = androidx.fragment.app.FragmentTransitionImpl
