// Stand-in for a Firebase custom-token result (renamed TokenResult).
package authmodel;

public class TokenResult {
    public String token;
}
