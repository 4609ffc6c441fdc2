// Stand-in for emoji2 EmojiEditableFactory (package-private) (an optimized-build alias of a library internal).
package p1;

import android.text.Editable;

public final class a_2 extends Editable.Factory {
    public static final Object a = new Object();
    public static volatile a_2 b;
    public static Class c;
}
