// Stand-in for the freeRASP configuration (its config id and the lists of keys, values, groups and extras it hashes) that the code names under this alias.
package config;

public class ScanConfig {
    public String configId;
    public String[] keys;
    public String[] values;
    public String[][] groups;
    public String[] extras;
}
