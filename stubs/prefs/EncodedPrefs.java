// Stand-in for a freeRASP stored-setting entry (its store and value bytes) that the code names under this alias.
package prefs;

public class EncodedPrefs {
    public Object store;
    public byte[] value;
}
