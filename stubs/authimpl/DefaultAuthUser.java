// Stand-in for Firebase's internal user implementation (renamed DefaultAuthUser).
package authimpl;

public class DefaultAuthUser extends authmodel.AuthUser {
    public String appName;
}
