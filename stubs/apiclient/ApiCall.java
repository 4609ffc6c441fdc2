// Stand-in for a Play-services GoogleApiClient pending API call that the code names under this alias.
package apiclient;

public class ApiCall {
}
