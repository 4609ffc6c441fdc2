/*
 * Exposes one shared static instance, created once when the class loads.
 */
package app.defaults;

import Z7.f_2;

public abstract class AppDefaults {

    public static final f_2 defaultInstance = new f_2(11);
}
