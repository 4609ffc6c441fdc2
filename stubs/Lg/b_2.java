// Stand-in for WorkManager's generational-id helper (w: the id of a work spec) under the alias the code uses.
package Lg;

import androidx.work.impl.model.WorkSpec;

public final class b_2 {
    public static S3.j_2 w(WorkSpec spec) {
        return new S3.j_2(spec.id, spec.getGeneration());
    }
}
