package app.garririx.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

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

   /**
    * The types depend on kind. Kind 0 needs offer, activity, KonfettiView, Activity and Dialog.
    * Other kinds need quiz activity, option string, card, image and view. A mismatch throws
    * ClassCastException on click.
    */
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
            if (FlyyHelper.scratchHandler != null) {
               label36: {
                  double d1 = FlyyHelper.dimAmount;
                  // Finishes the card only when K_3 is strictly between 0 and 1 and the offer is
                  // unscratched. K_3 is set to 1, so a second tap closes the dialog instead.
                  if (d1 > 0.0D) {
                     if (d1 < 1.0D) {
                        FlyyUserOffer offer = (FlyyUserOffer)target;
                        if (!offer.getScratched()) {
                           FlyyHelper.dimAmount = 1.0D;
                           FlyyHelper.scratchHandler.b();
                           FlyyHelper.finishScratch((AppCompatActivity)value, offer, (KonfettiView)boundView);
                           break label36;
                        }
                     }
                  }

                  Activity owner = (Activity)second;
                  // A null or finishing owner leaves the dialog open.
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
            activity.b.setEnabled(true);
            String optionVal;
            if (FlyyHelper.isDarkTheme(activity.F0)) {
               FlyyHelper.applyBackgroundColor(activity.b, "_flyy_sp_current_dark_theme_button_bg_color");
               FlyyHelper.applyTextColor(activity.b, "_flyy_sp_current_dark_theme_heading_text_color");
            } else {
               FlyyHelper.applyDefaultTheme(activity.b);
            }

            // The answer is recorded before grading, so each tap adds a QuizResult, repeats
            // included.
            activity.Q0.add(new QuizResult(activity.P0.getKey(), optionVal = (String)value));
            boolean correct = activity.P0.getValue().equals(optionVal);
            MaterialCardView card = (MaterialCardView)boundView;
            ImageView icon = (ImageView)second;
            View marker = (View)third;
            if (correct) {
               // X0 goes up only for a correct choice.
               ++activity.X0;
               activity.H(true, card, icon, marker);
            } else {
               String correctAnswer = activity.P0.getValue();
               // The answer must be exactly "A" to "D". Any other value marks nothing, not even
               // the wrong choice, and null throws.
               switch (correctAnswer) {
                  case "A":
                     activity.H(false, card, icon, marker);
                     activity.H(true, activity.o0, activity.A0, activity.s0);
                     break;
                  case "B":
                     activity.H(false, card, icon, marker);
                     activity.H(true, activity.p0, activity.B0, activity.t0);
                     break;
                  case "C":
                     activity.H(false, card, icon, marker);
                     activity.H(true, activity.q0, activity.C0, activity.u0);
                     break;
                  case "D":
                     activity.H(false, card, icon, marker);
                     activity.H(true, activity.r0, activity.D0, activity.v0);
               }
            }
      }
   }
}
