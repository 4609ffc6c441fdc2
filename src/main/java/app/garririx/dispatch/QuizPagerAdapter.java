/*
 * Feeds a ViewPager with a prize page and, unless the game data hides the quiz leaderboard, a
 * leaderboard page. Both fragments are built once in the constructor and share one argument
 * Bundle. In each update pass the pager calls startUpdate, then any of instantiateItem,
 * destroyItem and setPrimaryItem, and then finishUpdate. The middle calls record attach, add,
 * detach and lifecycle caps in one FragmentTransaction, begun lazily and kept in
 * currentTransaction. finishUpdate commits that transaction synchronously and clears it.
 * currentPrimary is the single page allowed to reach RESUMED with its menu visible; every other
 * page is capped at STARTED.
 */
package app.garririx.dispatch;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.Gson;

import velnenix.com.flyy.model.quiz.FlyyQuizGameData;
import velnenix.com.flyy.views.quiz.FlyyLeaderboardFragment;
import velnenix.com.flyy.views.quiz.FlyyPrizeFragment;

public final class QuizPagerAdapter extends PagerAdapter {
    /**
     * Begun by whichever item call comes first in a pass; it is null again after finishUpdate.
     */
    public FragmentTransaction currentTransaction = null;
    /**
     * Null before the first setPrimaryItem and again after its page is destroyed.
     */
    public Fragment currentPrimary = null;

    public final FragmentManager fragmentManager;

    /**
     * Holds one or two entries, indexed by pager position, so getCount and instantiateItem must
     * agree on its length.
     */
    public final Fragment[] fragments;

    /**
     * Always has two entries; when the leaderboard is hidden, getCount is 1 and only index 0 is
     * ever asked for.
     */
    public final String[] titles;
    /**
     * Set while a commit runs, so a finishUpdate reentered during it skips committing and only
     * clears the transaction field.
     */
    public boolean inProgress;

    public QuizPagerAdapter(FragmentManager fragmentManager,
                            int gameId, boolean isLive, LeaderboardListener prizeListener, String startIn,
                            String endIn, RankListener rankListener, ShareListener shareListener, FlyyQuizGameData responseData) {
        this.fragmentManager = fragmentManager;

        titles = new String[]{"PRIZE", "LEADERBOARD"};

        // The listeners are assigned straight to fields rather than passed through the Bundle.
        FlyyPrizeFragment prizeFragment = new FlyyPrizeFragment(0);  //prizeFragment
        prizeFragment.leaderboardListener = prizeListener;
        prizeFragment.rankListener = rankListener;
        prizeFragment.shareListener = shareListener;
        Fragment leaderboardFragment = new FlyyLeaderboardFragment();

        // The same Bundle instance goes to both fragments: game id, live flag, the start and end
        // strings, and the game data as JSON under "response".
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

        // The leaderboard fragment is still built and given arguments even when it is left out of
        // the array.
        if (responseData.isHideQuizLeaderboard()) {
            fragments = new Fragment[]{prizeFragment};
        } else {
            fragments = new Fragment[]{prizeFragment, leaderboardFragment};
        }
    }//constructor

    @Override
    public final void startUpdate(ViewGroup container) {
        // The container id is part of each page's fragment tag, so a pager without an id (-1) is
        // rejected.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        // Detaching keeps the fragment in the manager under its tag, so a later instantiateItem
        // re-attaches it instead of adding it again.
        currentTransaction.detach(fragment);

        // Forgetting the primary lets the next setPrimaryItem treat any page as newly selected.
        if (fragment.equals(currentPrimary)) {
            currentPrimary = null;
        }
    }//destroyItem

    @Override
    public final void finishUpdate(ViewGroup container) {
        FragmentTransaction transaction = currentTransaction;
        if (transaction != null) {
            if (!inProgress) {
                try {
                    inProgress = true;
                    // The transaction is executed right away and synchronously, not queued for
                    // later; it throws if it was added to the back stack.
                    transaction.commitNowAllowingStateLoss();
                } finally {
                    inProgress = false;
                }
            }

            // Cleared even when a nested call skipped the commit, so the next pass begins a new
            // transaction.
            currentTransaction = null;
        }
    }

    // The members below complete the pager the way androidx FragmentPagerAdapter does: page i is
    // fragments[i], added once under the tag "android:switcher:<pager id>:<i>" and re-attached
    // afterwards; only the primary page is resumed.

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        // With container id 5 and position 1, the tag is "android:switcher:5:1".
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // A fragment already registered under this tag is re-attached, and fragments[position] is
        // not used for this position.
        if (fragment != null) {
            currentTransaction.attach(fragment);
        } else {
            fragment = fragments[position];
            currentTransaction.add(container.getId(), fragment, tag);
        }
        // Pages other than the primary are hidden from the menu and capped at STARTED.
        if (fragment != currentPrimary) {
            fragment.setMenuVisibility(false);
            currentTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
        }
        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Selecting the current primary again does nothing and opens no transaction.
        if (fragment != currentPrimary) {
            if (currentTransaction == null) {
                currentTransaction = fragmentManager.beginTransaction();
            }
            if (currentPrimary != null) {
                currentPrimary.setMenuVisibility(false);
                currentTransaction.setMaxLifecycle(currentPrimary, Lifecycle.State.STARTED);
            }
            fragment.setMenuVisibility(true);
            currentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            currentPrimary = fragment;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
