// Stand-in for a library callback source interface (renamed CallbackSource).
package binding;

public interface CallbackSource {
}
