/*
 * Handles debounced taps on the tournament screen, choosing among four actions by an id fixed at
 * construction. The actions are sharing a result message with an image, going back, opening
 * tournament history, or asking the server to start the tournament game. Each action reads its
 * inputs from the activity's fields at tap time, so those fields must already be set. The play
 * request runs asynchronously, and its response is handed to a callback handler built from the
 * activity.
 */
package app.tournament.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.garririx.dispatch.MultiCallbackHandler;
import app.garririx.ui.ApiClient;
import app.garririx.ui.DebouncedClickListener;
import app.garririx.ui.FlyyApi;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.views.tournaments.FlyyTournamentActivity;
import velnenix.com.flyy.views.tournaments.FlyyTournamentHistoryActivity;

public final class TournamentClickListener extends DebouncedClickListener {
    /**
     * Any value other than 0, 1 or 2 falls through to the play request.
     */
    public final int actionId;
    public final FlyyTournamentActivity activity;

    public TournamentClickListener(FlyyTournamentActivity flyyTournamentActivity, int actionId) {
        this.actionId = actionId;
        this.activity = flyyTournamentActivity;
    }

    // 0: share result, 1: back, 2: open history, otherwise: start the game
    @Override
    public final void onSafeClick(View view) {
        switch (this.actionId) {
            case 0:
                FlyyTournamentActivity flyyTournamentActivity = this.activity;
                // The tournament data is preferred; the result object is read only when that data
                // is null, so it must be non-null then. Each placeholder is replaced by its value;
                // for example, "Scored {score}, rank {rank}" with score 120 and rank 3 becomes
                // "Scored 120, rank 3".
                if (flyyTournamentActivity.tournamentData != null) {
                    FlyyHelper.shareWithImage(flyyTournamentActivity.context, "", flyyTournamentActivity.shareImage,
                            flyyTournamentActivity.shareMessageTemplate
                                    .replace("{score}", String.valueOf(flyyTournamentActivity.tournamentData.getYourScore()))
                                    .replace("{rank}", String.valueOf(flyyTournamentActivity.tournamentData.getYourRank()))
                                    .replace("{prize}", String.valueOf(flyyTournamentActivity.tournamentData.getYourPrize()))
                                    .replace("{prize_type}", flyyTournamentActivity.tournamentData.getYourPrizeType()));
                    return;
                } else {
                    FlyyHelper.shareWithImage(flyyTournamentActivity.context, "", flyyTournamentActivity.shareImage,
                            flyyTournamentActivity.shareMessageTemplate
                                    .replace("{score}", String.valueOf(flyyTournamentActivity.tournamentResult.getYourScore()))
                                    .replace("{rank}", String.valueOf(flyyTournamentActivity.tournamentResult.getYourRank()))
                                    .replace("{prize}", String.valueOf(flyyTournamentActivity.tournamentResult.getYourPrize()))
                                    .replace("{prize_type}", flyyTournamentActivity.tournamentResult.getYourPrizeType()));
                }
                return;

            case 1:
                this.activity.onBackPressed();
                return;

            case 2:
                FlyyTournamentActivity flyyTournamentActivity2 = this.activity;
                // The history screen receives the activity's prize type as an intent extra.
                Intent intent = new Intent(flyyTournamentActivity2.context, FlyyTournamentHistoryActivity.class);
                intent.putExtra("flyy_prize_type", flyyTournamentActivity2.prizeType);
                flyyTournamentActivity2.startActivity(intent);
                return;

            default:
                FlyyTournamentActivity flyyTournamentActivity3 = this.activity;
                Context activity = flyyTournamentActivity3.context;
                // The loading dialog is shown before any network work. Then the API key, user id
                // and user token read through the helper are sent with the tournament id.
                FlyyHelper.showLoadingDialog(activity, "Loading Game...");
                String partner = FlyyHelper.getApiKey(activity);
                int flyyTournamentId = flyyTournamentActivity3.tournamentId;
                String contactNumber = FlyyHelper.getUserId(activity);
                String userToken = FlyyHelper.getUserToken(activity);
                // Enqueueing returns at once, so the click handler finishes before the response
                // arrives; the response goes to a handler built from the activity and the code 7.
                ApiClient.createRetrofit(activity, null, null, false).create(FlyyApi.class).
                        playTournament(partner, flyyTournamentId, contactNumber, userToken).
                        enqueue(new MultiCallbackHandler(flyyTournamentActivity3, 7));
                return;

        }
    }
}
