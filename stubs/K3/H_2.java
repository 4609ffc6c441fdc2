// Stand-in for WorkManager's worker wrapper (a: its work spec; private there) that the code names under this alias.
package K3;

import androidx.work.impl.model.WorkSpec;

public class H_2 {
    public final WorkSpec a;

    public H_2(WorkSpec spec) {
        this.a = spec;
    }
}
