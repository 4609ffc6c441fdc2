// Stand-in for WorkManager's generational work id (a: the work-spec id, b: its generation; its fields are private
// there) that the code names under this alias.
package S3;

public class j_2 {
    public final String a;
    public final int b;

    public j_2(String workSpecId, int generation) {
        this.a = workSpecId;
        this.b = generation;
    }

    @Override
    public String toString() {
        return a + "#" + b;
    }
}
