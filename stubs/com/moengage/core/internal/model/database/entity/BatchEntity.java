// Stand-in for the engagement SDK's BatchEntity (a stored batch of reports).
package com.moengage.core.internal.model.database.entity;

public class BatchEntity {
    public final long id;

    public BatchEntity(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "BatchEntity(" + id + ")";
    }
}
