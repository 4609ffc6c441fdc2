// Stand-in for the part of media3 DrmSession that an error-state session implements (renamed SessionContract).
package drmsession;

/**
 * Unlike media3's DrmSession, it declares no methods.
 */
public interface SessionContract {
}
