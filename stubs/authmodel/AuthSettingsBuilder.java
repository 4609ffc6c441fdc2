// Stand-in for the builder of Firebase request settings (renamed AuthSettingsBuilder).
package authmodel;

public class AuthSettingsBuilder {
}
