// Stand-in for WorkManager's start-stop token (a: the work it starts) that the code names under this alias.
package K3;

public class j_2 {
    public final H_2 a;

    public j_2(H_2 work) {
        this.a = work;
    }
}
