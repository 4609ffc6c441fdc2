// Stand-in for androidx DataStoreFactory (an optimized-build alias of a library internal).
package T8;

public final class r_2 {
    public final Object serializer;
    public final Object corruptionHandler;
    public final Object scope;
    public final Object produceFile;

    private r_2(Object serializer, Object corruptionHandler, Object scope, Object produceFile) {
        this.serializer = serializer;
        this.corruptionHandler = corruptionHandler;
        this.scope = scope;
        this.produceFile = produceFile;
    }

    /** Creates the data store from its serializer, corruption handler, scope and file. */
    public static r_2 b(Object serializer, Object corruptionHandler, Object scope, Object produceFile) {
        return new r_2(serializer, corruptionHandler, scope, produceFile);
    }
}
