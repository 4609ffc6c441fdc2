// Stand-in for the FirebaseApp (its name) that the code names under this alias.
package core;

public class ApiRequest {
    public final String name;

    public ApiRequest(String name) {
        this.name = name;
    }
}
