// Stands in for customview AbsSavedState's empty-state subclass (a library internal): the state that stands for "no super state".
package savedstate;

public final class EmptySavedState extends BaseSavedState {
}
