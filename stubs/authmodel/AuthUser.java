// Stand-in for FirebaseUser (renamed AuthUser): Firebase is not served by the registry.
package authmodel;

public abstract class AuthUser {
}
