// Stand-in for Firebase Performance's metric message (y: a new builder; t, u, v: set its trace, network-request or
// gauge metric) (Firebase Performance is not served), named under this alias.
package M8;

public class t_2 {
    public o_2 trace;
    public A_2 networkRequest;
    public r_2 gauge;

    public static s_2 y() {
        return new s_2();
    }

    public static void t(t_2 metric, o_2 trace) {
        metric.trace = trace;
    }

    public static void u(t_2 metric, A_2 networkRequest) {
        metric.networkRequest = networkRequest;
    }

    public static void v(t_2 metric, r_2 gauge) {
        metric.gauge = gauge;
    }
}
