// Stand-in for the freeRASP configuration (its config id) that the code names under this alias.
package config;

public class ScanConfig {
    public String configId;
}
