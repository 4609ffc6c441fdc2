// Stand-in for a Play services listener type (unidentified) that the code names under this alias.
package handlers;

public class VerifyProductCallbackHolder {
}
