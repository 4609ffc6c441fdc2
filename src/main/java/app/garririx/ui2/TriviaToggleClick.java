/*
 * Handles clicks on the trivia card. Mode 0 only posts a DelayedAction with code 19 to the view's
 * message queue, so it runs after the current event finishes. Other modes flip the card unless the
 * activity is finished. The flipping flag picks the direction and is toggled on each flip. The
 * shared front and back animator sets are re-targeted before each start. A flip with flipping true
 * also saves the trivia view for the game id when it has not been answered.
 */
package app.garririx.ui2;

import app.callbacks2.MultiTypeCallback;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;

import actions.DelayedAction;

import android.view.View;

import velnenix.com.flyy.model.FlyySaveTriviaData;
import velnenix.com.flyy.views.FlyyTriviaActivity;

public final class TriviaToggleClick implements View.OnClickListener {

    public final FlyyTriviaActivity activity;
    public final int mode;

    public TriviaToggleClick(FlyyTriviaActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            default:
                FlyyTriviaActivity flyyTriviaActivity = activity;
                if (!flyyTriviaActivity.finished) {

                    if (flyyTriviaActivity.flipping) {
                        // Targets must be set again on each flip because the same two sets serve
                        // both directions, with the layouts swapped.
                        flyyTriviaActivity.frontAnimatorSet.setTarget(flyyTriviaActivity.frontLayout);
                        flyyTriviaActivity.backAnimatorSet.setTarget(flyyTriviaActivity.backLayout);
                        // The front and back sets are started together so both halves of the flip
                        // run at once.
                        flyyTriviaActivity.frontAnimatorSet.start();
                        flyyTriviaActivity.backAnimatorSet.start();
                        flyyTriviaActivity.flipping = false;
                        if (!flyyTriviaActivity.isAlreadyAnswered) {
                            // Milliseconds are divided down to whole seconds; for example,
                            // 12,345,678 ms becomes 12,345.
                            Long currentTime = System.currentTimeMillis() / 1000;
                            FlyySaveTriviaData saveTriviaData = new FlyySaveTriviaData(currentTime);
                            // The request is enqueued, so the flip does not wait for it. The reply
                            // goes to MultiTypeCallback with the activity and code 24. This class
                            // only reads isAlreadyAnswered and never sets it.
                            ApiClient.createRetrofit(flyyTriviaActivity.activity, null, null, false).create(FlyyApi.class).saveTriviaData(flyyTriviaActivity.gid, saveTriviaData).enqueue(new MultiTypeCallback(flyyTriviaActivity, 24));
                            // save data
                        }
                    } else {
                        flyyTriviaActivity.frontAnimatorSet.setTarget(flyyTriviaActivity.backLayout);
                        flyyTriviaActivity.backAnimatorSet.setTarget(flyyTriviaActivity.frontLayout);
                        flyyTriviaActivity.backAnimatorSet.start();
                        flyyTriviaActivity.frontAnimatorSet.start();
                        flyyTriviaActivity.flipping = true;
                    }
                }

                break;
            case 0:
                view.post(new DelayedAction(this, 19));

        }

    }
}
