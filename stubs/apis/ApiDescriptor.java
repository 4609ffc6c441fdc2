// Stand-in for a Play-services Api descriptor that the code names under this alias.
package apis;

public class ApiDescriptor {
}
