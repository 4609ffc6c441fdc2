/*
 * A Retrofit callback for the raffle page. It copies the raffle's fields into FlyyRaffleActivity's
 * state and text views, then starts the countdown. Success and failure both close the loading
 * dialog first. An unsuccessful reply, a missing body or a missing raffle shows a toast and
 * changes nothing else on the page.
 */
package app.observer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.raffle.FlyyRaffleData;
import velnenix.com.flyy.model.raffle.FlyyRaffleInfoData;
import velnenix.com.flyy.views.raffle.FlyyRaffleActivity;

/**
 * Kind 4: the raffle page's GET get_raffle/{id}. It closes the loading dialog, keeps the raffle,
 * its start and end dates and whether it has yet to go live (isEnded: the countdown then runs to
 * the start, otherwise to the end), shows its title and starts the countdown.
 */
public final class ActivityHolder implements Callback<FlyyRaffleData> {
    public final FlyyRaffleActivity activity;
    public final int kind;

    public ActivityHolder(FlyyRaffleActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<FlyyRaffleData> call, Response<FlyyRaffleData> response) {
        dismissLoading();
        FlyyRaffleData data = response.body();
        if (!response.isSuccessful() || data == null || data.getRaffle() == null) {
            // The server's own message is preferred; when there is no body or no message, the
            // generic error string is used.
            String message = data != null && data.getMessage() != null ? data.getMessage() : activity.getString(R.string.something_went_wrong);
            FlyyHelper.showToast(activity, message);
            return;
        }
        FlyyRaffleInfoData info = data.getRaffle();
        activity.raffleInfo = info;
        activity.startDateString = info.getStarts_at();
        activity.endDateString = info.getEnds_at();
        // isEnded is the inverse of is_live, so a live raffle has isEnded false.
        activity.isEnded = !info.isIs_live();
        if (info.getTitle() != null) {
            activity.titleText.setText(info.getTitle());
        }
        activity.entryCountText.setText(String.valueOf(info.getTickets()));
        // A rank of 0 or below means the user has no rank: rank 3 shows "#3" and rank 0 shows "-".
        activity.rankText.setText(info.getRank() > 0 ? "#" + info.getRank() : "-");
        if (info.getPrizes() != null && !info.getPrizes().isEmpty()) {
            // Only the first prize is shown, formatted and followed by the currency label.
            activity.prizeValueText.setText(FlyyHelper.formatAmount(info.getPrizes().get(0).getPrize()) + " " + info.getCurrency_label());
        }
        activity.drawDateText.setText(info.getEnds_at());
        if (info.getPreviousWinners() != null && info.getPreviousWinners().getLeaderboardList() != null) {
            activity.winnersCountText.setText(info.getPreviousWinners().getLeaderboardList().size() + " winners of " + info.getPreviousWinners().getTitle());
        }
        // isLoaded becomes true only for a successful reply that includes a raffle, after every
        // field above has been set.
        activity.isLoaded = true;
        FlyyRaffleActivity.startCountdown(activity);
    }

    @Override
    public void onFailure(Call<FlyyRaffleData> call, Throwable t) {
        dismissLoading();
        FlyyHelper.showToast(activity, activity.getString(R.string.something_went_wrong));
    }

    private void dismissLoading() {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }
}
