// Stand-in for the value that the engagement SDK's database log message names, under this alias (no caller shows its class or members).
package common;

public class QueryCallback {}
