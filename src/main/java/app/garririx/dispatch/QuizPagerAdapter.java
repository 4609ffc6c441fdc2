package app.garririx.dispatch;

import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import pager.PagerAdapterBase;

import velnenix.com.flyy.model.quiz.FlyyQuizGameData;
import velnenix.com.flyy.views.quiz.FlyyLeaderboardFragment;
import velnenix.com.flyy.views.quiz.FlyyPrizeFragment;

public final class QuizPagerAdapter extends PagerAdapterBase {
    public BackStackRecord currentTransaction = null;
    public Fragment currentPrimary = null;

    public final FragmentManager fragmentManager;

    public final Fragment[] fragments;

    public final String[] titles;
    public boolean inProgress;

    public QuizPagerAdapter(FragmentManager fragmentManager,
                            int gameId, boolean isLive, LeaderboardListener prizeListener, String startIn,
                            String endIn, RankListener rankListener, ShareListener shareListener, FlyyQuizGameData responseData) {
        this.fragmentManager = fragmentManager;

        // Both titles are always present, even when the leaderboard page is left out.
        titles = new String[]{"PRIZE", "LEADERBOARD"};

        FlyyPrizeFragment prizeFragment = new FlyyPrizeFragment(0);  //prizeFragment
        prizeFragment.l0 = prizeListener;
        prizeFragment.k0 = rankListener;
        prizeFragment.m0 = shareListener;
        Fragment leaderboardFragment = new FlyyLeaderboardFragment();

        // Both fragments get the same Bundle instance. The quiz data travels inside it as a Gson
        // JSON string under "response".
        Bundle bundle = new Bundle();
        bundle.putInt("game_id", gameId);
        bundle.putBoolean("is_live", isLive);
        bundle.putString("start_in", startIn);
        bundle.putString("end_in", endIn);
        Gson gson = new Gson();
        String json = gson.toJson(responseData);
        bundle.putString("response", json);

        prizeFragment.setArguments(bundle);
        leaderboardFragment.setArguments(bundle);

        // When the leaderboard is hidden, only the prize page is shown.
        if (responseData.isHideQuizLeaderboard()) {
            fragments = new Fragment[]{prizeFragment};
        } else {
            fragments = new Fragment[]{prizeFragment, leaderboardFragment};
        }
    }//constructor

    @Override
    public final void checkPagerId(ViewPager container) {
        // -1 is View.NO_ID. Fragment pages need a real container id, so a pager without one is
        // rejected.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public final void detachFragment(Fragment fragment) {
        // One transaction is created lazily and gathers every detach until the next commit.
        if (currentTransaction == null) {
            FragmentManager manager = fragmentManager;
            manager.getClass();
            currentTransaction = new BackStackRecord(manager);
        }
        currentTransaction.detach(fragment);

        // A detached fragment can no longer be the primary item.
        if (fragment.equals(currentPrimary)) {
            currentPrimary = null;
        }
    }//detachFragment

    @Override
    public final void commitCurrentTransaction() {
        BackStackRecord transaction = currentTransaction;
        if (transaction != null) {
            if (!inProgress) {
                try {
                    // The flag is reset in finally, so an exception thrown during execution does
                    // not leave the guard stuck at true.
                    inProgress = true;
                    if (transaction.mAddToBackStack) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    // The transaction is executed right away and synchronously, not queued for
                    // later.
                    transaction.mManager.execSingleAction(transaction, true);
                } finally {
                    inProgress = false;
                }
            }

            currentTransaction = null;
        }
    }
}
