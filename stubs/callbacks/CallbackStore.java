// Stands in for the callback store that the optimized build's Dependencies holder keeps (its library is not known here); no member of it is called.
package callbacks;

public interface CallbackStore {
}
