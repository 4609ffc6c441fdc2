/*
 * Converts between small int codes and fixed names, and bundles short string-building, hashing and
 * map-filling steps into single static calls. Each parse method walks the codes returned by
 * OrdinalValues.values, gives each code its name and returns the first code whose name equals the
 * input. When nothing matches, a NoSuchFieldException is thrown unchecked. The name methods go the
 * other way, from code to name. The remaining helpers do no checking of their own, and their int
 * sums and products wrap silently on overflow.
 */
package app.dispatch;

import com.moengage.core.internal.model.ViewDimension;
import com.moengage.inapp.internal.model.CampaignPayload;
import core.message.IntCodes;

import java.util.HashMap;

// Mappings between int-coded enum values and their names, plus small string and hash helpers.
public abstract class StringMappers {
    public static int parseBrightness(String str) {
        try {
            // Code 1 is named Brightness.light and 2 Brightness.dark. Any other code in the list
            // reaches throw null, whose NullPointerException is caught below and rethrown as is. A
            // null input never matches, because the test is str2.equals(str).
            for (int method : enums.OrdinalValues.values(2)) {
                String str2;
                if (method != 1) {
                    if (method != 2) {
                        throw null;
                    }
                    str2 = "Brightness.dark";
                } else {
                    str2 = "Brightness.light";
                }
                if (str2.equals(str)) {
                    return method;
                }
            }
            // Reached when no name matched, e.g. for "Brightness.Dark" with a capital D, since
            // equals is case-sensitive.
            throw new NoSuchFieldException(text.Strings.concat("No such Brightness: ", str));
        } catch (Throwable e) {
            // Checked and unchecked throwables alike leave through sneakyThrow, so the method
            // needs no throws clause.
            throw sneakyThrow(e);
        }
}

    public static int parseSoundType(String str) {
        try {
            // Codes 1, 2 and 3 are named click, tick and alert. As with brightness, a null input
            // matches none of them and ends in the NoSuchFieldException.
            for (int t : enums.OrdinalValues.values(3)) {
                String str2;
                if (t != 1) {
                    if (t != 2) {
                        if (t != 3) {
                            throw null;
                        }
                        str2 = "SystemSoundType.alert";
                    } else {
                        str2 = "SystemSoundType.tick";
                    }
                } else {
                    str2 = "SystemSoundType.click";
                }
                if (str2.equals(str)) {
                    return t;
                }
            }
            throw new NoSuchFieldException(text.Strings.concat("No such SoundType: ", str));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Value 1 has no name and matches only a null input.
    public static int parseHapticFeedbackType(String str) {
        try {
            for (int method : enums.OrdinalValues.values(5)) {
                String str2 = null;
                if (method != 1) {
                    if (method != 2) {
                        if (method != 3) {
                            if (method != 4) {
                                if (method != 5) {
                                    throw null;
                                }
                                str2 = "HapticFeedbackType.selectionClick";
                            } else {
                                str2 = "HapticFeedbackType.heavyImpact";
                            }
                        } else {
                            str2 = "HapticFeedbackType.mediumImpact";
                        }
                    } else {
                        str2 = "HapticFeedbackType.lightImpact";
                    }
                }
                // Example: the input "HapticFeedbackType.lightImpact" first fails against code 1
                // (null name, non-null input), then matches code 2, which is returned.
                if (str2 == null && str == null || str2 != null && str2.equals(str)) {
                    return method;
                }
            }
            throw new NoSuchFieldException(text.Strings.concat("No such HapticFeedbackType: ", str));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * True only for 3, 4 and 6, which workStateName below names SUCCEEDED, FAILED and CANCELLED;
     * every other int, including 5, gives false.
     */
    public static final boolean isFinishedState(int i) {
        return i == 3 || i == 4 || i == 6;
    }

    /**
     * Codes 1 to 3 give false and codes 4 and 5 give true; any other value, such as 6 or 0,
     * reaches throw null and raises a NullPointerException. In networkTypeName's table, 4 is
     * NOT_ROAMING and 5 is METERED.
     */
    public static boolean isRoamingOrMeteredConstraint(int i) {
        if (!(i == 1 || i == 2 || i == 3)) {
            if (i != 4) {
                if (i != 5) {
                    throw null;
                } else {
                    return true;
                }

            } else {
                return true;
            }
        }
        return false;

    }


    /**
     * Adds b and c to the value IntCodes.baseValue returns for a.
     */
    public static int hashCombine3(int a, int b, int c) {
        return IntCodes.baseValue(a) + b + c;
    }

    public static int hashCombine4(int a, int b, int c, int d) {
        return IntCodes.extendedBaseValue(a) + b + c + d;
    }

    /**
     * Adds h to the key's hash and multiplies by m; e.g. key "a" (hash 97), h 1 and m 31 give 98 *
     * 31 = 3038. A null key throws a NullPointerException.
     */
    public static int hashCombineString(int h, int m, String key) {
        return (key.hashCode() + h) * m;
    }

    /**
     * Long.hashCode folds the high and low 32 bits together with XOR, so v 5, h 0 and m 31 give (5
     * + 0) * 31 = 155.
     */
    public static int hashCombineLong(long v, int h, int m) {
        return (Long.hashCode(v) + h) * m;
    }


    public static String concat(String a, String b) {
        return a + b;
    }

    /**
     * Mutates sb and returns everything it now holds, not just the appended part; a null d is
     * written as "null".
     */
    public static String appendWithDimension(StringBuilder sb, String prefix, String k, ViewDimension d) {
        sb.append(prefix);
        sb.append(k);
        sb.append(d);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendLongAndChar(StringBuilder sb, long v, char c) {
        sb.append(v);
        sb.append(c);
        return sb.toString();
    }

    /**
     * right is passed as the first argument to Messages.send, and left followed by tag as the
     * second.
     */
    public static void sendConcatenated(String left, String tag, String right) {
        compat.Messages.send(right, new StringBuilder(left).append(tag).toString());
    }

    /**
     * src must not be null: getCampaignId is called after a and b are already appended, so a
     * failure leaves sb partly extended.
     */
    public static String appendWithCampaignId(StringBuilder sb, String a, String b, CampaignPayload src) {
        sb.append(a);
        sb.append(b);
        sb.append(src.getCampaignId());
        return sb.toString();
    }


    /**
     * The long goes between prefix and partition, so ("id=", ";", 7) builds "id=7;".
     */
    public static StringBuilder newBuilderWithLong(String prefix, String partition, long v) {
        return new StringBuilder(prefix).append(v).append(partition);
    }

    public static void logFiveInts(int nextInt, int nextInt2, int nextInt3, int nextInt4, int nextInt5) {
        compat.SdkLevels.verify(nextInt);
        compat.SdkLevels.verify(nextInt2);
        compat.SdkLevels.verify(nextInt3);
        compat.SdkLevels.verify(nextInt4);
        compat.SdkLevels.verify(nextInt5);
    }


    /**
     * i is stored under key and i2 under str; if both keys are equal, the second put wins and only
     * i2 remains.
     */
    public static void putTwoIntEntries(int i, HashMap hashMap, String key, int i2, String str) {
        hashMap.put(key, Integer.valueOf(i));
        hashMap.put(str, Integer.valueOf(i2));
    }




    public static void applyStateToEvent(state.StateHolder rect, events.EventRecord windowInfo, events.EventRecord windowBounds) {
        // windowInfo is updated from the holder's current value before windowBounds is handed to
        // the handler.
        windowInfo.update(rect.current());
        handlers.EventHandlers.handle(windowBounds);
    }



    /**
     * Any value outside 1 to 4 throws a NullPointerException instead of returning a name.
     */
    public static String orientationName(int value) {
        if (value == 1) return "PORTRAIT_UP";
        if (value == 2) return "PORTRAIT_DOWN";
        if (value == 3) return "LANDSCAPE_LEFT";
        if (value == 4) return "LANDSCAPE_RIGHT";
        throw null;
    }

    /**
     * Unknown codes return the four-letter string "null", not a null reference, so a check for ==
     * null on the result never succeeds.
     */
    public static String networkTypeName(int value) {
        if (value == 1) return "NOT_REQUIRED";
        if (value == 2) return "CONNECTED";
        if (value == 3) return "UNMETERED";
        if (value == 4) return "NOT_ROAMING";
        if (value == 5) return "METERED";
        if (value == 6) return "TEMPORARILY_UNMETERED";
        return "null";
    }

    /**
     * As with network types, unknown codes give the string "null" rather than a null reference.
     */
    public static String workStateName(int value) {
        if (value == 1) return "ENQUEUED";
        if (value == 2) return "RUNNING";
        if (value == 3) return "SUCCEEDED";
        if (value == 4) return "FAILED";
        if (value == 5) return "BLOCKED";
        if (value == 6) return "CANCELLED";
        return "null";
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, and the cast to a type variable is
        // erased, so it never fails at run time. The RuntimeException return type only lets
        // callers write throw sneakyThrow(e); the method never returns normally.
        throw (T) thrown;
    }

}
