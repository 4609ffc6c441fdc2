// Stand-in for the media_store_plus plugin's SaveStatus (the Flutter plugin is not served by the registry):
// what saving a file did.
package document.saf;

public enum SaveStatus {
    CREATED,
    REPLACED,
    DUPLICATED
}
