// Stand-in for a library service type looked up in a registry (unidentified), named under this alias.
package services;

public class ServiceProvider {
}
