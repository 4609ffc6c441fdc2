/*
 * An immutable value passed from a tapped survey option to the survey screen; it records where the
 * option sits on screen and which option it is.
 */
package app.survey.model;

import velnenix.com.flyy.model.FlyyPSQuestionsData;

/**
 * A survey option the user tapped: the tapped view's width ({@code total}) and left edge in the
 * window ({@code current}), both -1 when the option has no place on the rating bar, with the
 * option and the question's option type. The survey moves its rating bar to current + total / 2.
 */
public final class OptionSelection {
    public final int total;
    /**
     * For example, a 200 px wide option whose left edge is at 100 puts the bar at 100 + 200 / 2 =
     * 200.
     */
    public final int current;
    public final FlyyPSQuestionsData.PSOption option;
    public final String type;

    public OptionSelection(int total, int current, FlyyPSQuestionsData.PSOption option, String type) {
        this.total = total;
        this.current = current;
        this.option = option;
        this.type = type;
    }
}
