// Stand-in for WorkManager's execution listener (a: a work finished, with whether to reschedule it) that the code
// names under this alias.
package K3;

public interface b_2 {
    void a(S3.j_2 id, boolean reschedule);
}
