// Stand-in for the fixed text shown when custom texts are enabled (renamed DisplayTexts).
package texts;

public final class DisplayTexts {
    public static String fallbackMessage = "Nothing to show right now. Please check back later.";
}
