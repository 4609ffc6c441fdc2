/*
 * Serves two screens with untyped fields that are cast according to kind. For kind 0, target is
 * the offer, value the AppCompatActivity, view a KonfettiView, second the owning Activity and
 * third a Dialog. For other kinds, target is the quiz activity, value the chosen option letter,
 * view the option card, second its icon and third its label. Passing objects of other types for a
 * kind fails at the cast.
 */
package app.garririx.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.card.MaterialCardView;

import nl.dionsegijn.konfetti.KonfettiView;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyUserOffer;
import velnenix.com.flyy.model.quiz.QuizResult;
import velnenix.com.flyy.views.quiz.FlyyQuizQuestionActivity;

/**
 * Kind 0 finishes a partly scratched card or closes the dialog; any other kind
 * records a quiz answer and marks the chosen and correct options.
 */
public final class ScratchOrAnswerListener
implements View.OnClickListener {
   public final KeyEvent.Callback second;
   public final View view;
   public final Object target;
   public final KeyEvent.Callback third;
   public final Object value;
   public final int kind;

   public ScratchOrAnswerListener(Object target, Object value, View view, KeyEvent.Callback second, KeyEvent.Callback third, int kind) {
      this.kind = kind;
      this.target = target;
      this.value = value;
      this.view = view;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void onClick(View view) {
      KeyEvent.Callback third = this.third;
      KeyEvent.Callback second = this.second;
      View boundView = this.view;
      Object value = this.value;
      Object target = this.target;
      switch (kind) {
         case 0:
            // With no active scratch handler, the click can only cancel the dialog.
            if (FlyyHelper.scratchHandler != null) {
               label36: {
                  double d1 = FlyyHelper.dimAmount;
                  // Finishing needs dimAmount strictly between 0 and 1 and an unscratched offer;
                  // for example, 0.4 finishes the card, while 0, 1 or an already scratched offer
                  // falls through to the cancel step.
                  if (d1 > 0.0D) {
                     if (d1 < 1.0D) {
                        FlyyUserOffer offer = (FlyyUserOffer)target;
                        if (!offer.getScratched()) {
                           // Setting dimAmount to 1 first means a later click fails the range
                           // check and cancels the dialog, as long as nothing lowers the value
                           // again.
                           FlyyHelper.dimAmount = 1.0D;
                           FlyyHelper.scratchHandler.finish();
                           FlyyHelper.finishScratch((AppCompatActivity)value, offer, (KonfettiView)boundView);
                           // Breaking out of the label skips the cancel step, so this click leaves
                           // the dialog open.
                           break label36;
                        }
                     }
                  }

                  Activity owner = (Activity)second;
                  // The dialog is cancelled only while the owning activity exists and is not
                  // finishing.
                  if (owner != null && !owner.isFinishing()) {
                     ((Dialog)third).cancel();
                     break label36;
                  }
               }
            } else {
               Activity owner = (Activity)second;
               if (owner != null && !owner.isFinishing()) {
                  ((Dialog)third).cancel();
               }
            }
            break;
         default:
            FlyyQuizQuestionActivity activity = (FlyyQuizQuestionActivity)target;
            // The submit button is enabled and themed on each option tap, so a submit is possible
            // once any answer is picked.
            activity.submitButton.setEnabled(true);
            String optionVal;
            if (FlyyHelper.isDarkTheme(activity.activity)) {
               FlyyHelper.applyBackgroundColor(activity.submitButton, "_flyy_sp_current_dark_theme_button_bg_color");
               FlyyHelper.applyTextColor(activity.submitButton, "_flyy_sp_current_dark_theme_heading_text_color");
            } else {
               FlyyHelper.applyDefaultTheme(activity.submitButton);
            }

            // Each tap appends a QuizResult pairing the current question's key with the chosen
            // option letter.
            activity.answerList.add(new QuizResult(String.valueOf(activity.correctAnswer.getKey()), optionVal = (String)value));
            // Compares the correct answer's value with the chosen letter; for example, a correct
            // value "B" and a chosen "B" count as correct.
            boolean correct = activity.correctAnswer.getValue().equals(optionVal);
            MaterialCardView card = (MaterialCardView)boundView;
            ImageView icon = (ImageView)second;
            View marker = (View)third;
            if (correct) {
               // correctAnswers goes up only for a correct choice.
               ++activity.correctAnswers;
               activity.highlightOption(true, card, (TextView)marker, icon);
            } else {
               // On a wrong pick, the chosen card is marked false and the card for the correct
               // letter A to D is marked true; a value outside A to D highlights nothing, not even
               // the wrong choice.
               String correctAnswer = activity.correctAnswer.getValue();
               switch (correctAnswer) {
                  case "A":
                     activity.highlightOption(false, card, (TextView)marker, icon);
                     activity.highlightOption(true, activity.optionAView, activity.optionALabel, activity.optionAIcon);
                     break;
                  case "B":
                     activity.highlightOption(false, card, (TextView)marker, icon);
                     activity.highlightOption(true, activity.optionBView, activity.optionBLabel, activity.optionBIcon);
                     break;
                  case "C":
                     activity.highlightOption(false, card, (TextView)marker, icon);
                     activity.highlightOption(true, activity.optionCView, activity.optionCLabel, activity.optionCIcon);
                     break;
                  case "D":
                     activity.highlightOption(false, card, (TextView)marker, icon);
                     activity.highlightOption(true, activity.optionDView, activity.optionDLabel, activity.optionDIcon);
               }
            }
      }
   }
}
