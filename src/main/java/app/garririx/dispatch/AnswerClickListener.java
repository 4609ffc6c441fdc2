/*
 * Handles a view click in one of two modes fixed by the constructor used. In quiz mode, the click
 * records the chosen option, enables and themes the submit button, and marks the chosen option,
 * plus the correct option when the answer is wrong. In handler mode, the first click finds a
 * public method with the stored name that takes a View. It searches the view's context and then
 * each ContextWrapper base context below it, caches the method and its receiver, and every click
 * then invokes that method reflectively.
 */
package app.garririx.dispatch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.quiz.QuizResult;
import velnenix.com.flyy.views.quiz.FlyyCustomQuizQuestionActivity;

/**
 * Click listener with two modes, chosen by the constructor used:
 * <ul>
 *   <li>0: records the chosen option of the current quiz question and marks
 *       the chosen and the correct option.</li>
 *   <li>1: resolves a method named {@code handlerName} taking a {@link View}
 *       on the view's context chain (android:onClick) and invokes it.</li>
 * </ul>
 */
public final class AnswerClickListener implements View.OnClickListener {

    /**
     * Only the two constructors set this, to 0 or 1, and every value other than 0 goes to the
     * reflective handler branch.
     */
    public final int mode; // 0 = quiz answer, 1 = android:onClick handler
    /**
     * mode 0: the quiz activity. mode 1: the context the handler was found on.
     */
    public Context context;
    /**
     * mode 0: the chosen option. mode 1: the handler method name.
     */
    public final String handlerName;
    /**
     * mode 0: the option layout. mode 1: the view the attribute is defined on.
     */
    public final View view;
    /**
     * mode 0: the option icon. mode 1: the resolved handler method.
     */
    public Object target;

    /**
     * The option string is compared with the current answer's value, which the wrong-answer branch
     * matches against "A" to "D".
     */
    public AnswerClickListener(FlyyCustomQuizQuestionActivity context, String option, LinearLayout optionLayout, ImageView optionIcon) {
        this.mode = 0;
        this.context = context;
        this.handlerName = option;
        this.view = optionLayout;
        this.target = optionIcon;
    }

    /**
     * Leaves context and target null, and the first click fills them in.
     */
    public AnswerClickListener(View anchorView, String methodName) {
        this.mode = 1;
        this.handlerName = methodName;
        this.view = anchorView;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                FlyyCustomQuizQuestionActivity quiz = (FlyyCustomQuizQuestionActivity) context;
                // Stores the clicked view's id as the selection; a wrong answer resets it to -1
                // further down.
                quiz.selectedId = v.getId();
                quiz.submitButton.setEnabled(true);
                FlyyCustomQuizQuestionActivity themeContext = quiz.activity;
                // With a custom theme, the background must be a GradientDrawable or the cast
                // throws, and Color.parseColor throws IllegalArgumentException on a color string
                // it cannot parse.
                if (FlyyHelper.hasCustomTheme(themeContext)) {
                    ((GradientDrawable) quiz.submitButton.getBackground())
                            .setColor(Color.parseColor(FlyyHelper.getThemeColor(themeContext, FlyyHelper.buttonColorKey)));
                    String textColorKey = FlyyHelper.buttonTextColorKey;
                    quiz.submitText.setTextColor(Color.parseColor(FlyyHelper.getThemeColor(themeContext, textColorKey)));
                    quiz.nextIcon.setColorFilter(Color.parseColor(FlyyHelper.getThemeColor(themeContext, textColorKey)));
                } else {
                    FlyyHelper.applyDefaultButtonBackground(quiz.submitButton);
                }
                // The result is appended before correctness is checked, so every click on an
                // option adds one entry, keyed by the current answer's key.
                quiz.answerList.add(new QuizResult(String.valueOf(quiz.selectedAnswer.getKey()), handlerName));
                // Correctness is plain string equality; for example, answer value "B" and chosen
                // option "B" count as correct.
                boolean correct = quiz.selectedAnswer.getValue().equals(handlerName);
                ImageView optionIcon = (ImageView) target;
                LinearLayout optionLayout = (LinearLayout) view;
                // On a correct answer only the chosen option is marked, and the selected id is
                // kept.
                if (correct) {
                    quiz.correctAnswers++;
                    quiz.markAnswer(true, optionLayout, optionIcon);
                } else {
                    // wrong answer: mark the chosen option and reveal the correct one
                    switch (quiz.selectedAnswer.getValue()) {
                        // Each case marks the chosen option wrong and the option named by the
                        // answer value right; for example, choosing "A" when the answer is "C"
                        // marks A wrong and C right.
                        case "A":
                            quiz.markAnswer(false, optionLayout, optionIcon);
                            quiz.markAnswer(true, quiz.optionALayout, quiz.optionAIcon);
                            break;
                        case "B":
                            quiz.markAnswer(false, optionLayout, optionIcon);
                            quiz.markAnswer(true, quiz.optionBLayout, quiz.optionBIcon);
                            break;
                        case "C":
                            quiz.markAnswer(false, optionLayout, optionIcon);
                            quiz.markAnswer(true, quiz.optionCLayout, quiz.optionCIcon);
                            break;
                        case "D":
                            quiz.markAnswer(false, optionLayout, optionIcon);
                            quiz.markAnswer(true, quiz.optionDLayout, quiz.optionDIcon);
                            break;
                        // An answer value outside "A" to "D" marks nothing, not even the chosen
                        // option.
                        default:
                            break;
                    }
                    quiz.selectedId = -1;
                }
                return;
            }
            default:
                lookup:
                {
                    // A null target means the method is not resolved yet; after one successful
                    // lookup the cached Method is reused and the walk is skipped.
                    if (target == null) {
                        Context context = view.getContext();

                        // Walks from the view's context through the base contexts; for example, a
                        // theme wrapper around an activity is checked first, then the activity
                        // itself.
                        while (context != null) {
                            try {
                                if (!context.isRestricted()) {
                                    // getMethod sees only public methods, inherited ones included,
                                    // so NoSuchMethodException just moves the search on to the
                                    // next context.
                                    Method method = context.getClass().getMethod(this.handlerName, View.class);
                                    if (method != null) {
                                        target = method;
                                        // The context where the method was found becomes the
                                        // receiver for invoke below.
                                        this.context = context;
                                        break lookup;
                                    }
                                }
                            } catch (NoSuchMethodException ignored) {
                            }

                            // A context that is not a ContextWrapper has no base context, so the
                            // walk ends there and the exception below is thrown.
                            if (!(context instanceof ContextWrapper)) {
                                context = null;
                            } else {
                                context = ((ContextWrapper) context).getBaseContext();
                            }
                        }

                        int id = view.getId();
                        // The resource entry name is added only when the view has an id, since -1
                        // is View.NO_ID.
                        String idText = id == -1 ? "" : " with id '" + view.getContext().getResources().getResourceEntryName(id) + "'";
                        throw new IllegalStateException("Could not find method " + this.handlerName + "(View) in a parent or ancestor Context for android:onClick attribute defined on view " + view.getClass() + idText);
                    }
                }

                try {
                    Method method = (Method) target;

                    // The clicked view is passed as the argument, and it need not be the view the
                    // lookup started from.
                    method.invoke(context, v);

                    return;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Could not execute non-public method for android:onClick", e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException("Could not execute method for android:onClick", e);
                }
        }
    }
}
