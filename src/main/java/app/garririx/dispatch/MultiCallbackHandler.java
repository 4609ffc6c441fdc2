/*
 * Adapts one object to many single-method callback interfaces: each instance wraps a target and a
 * kind number, and each callback casts target to the type that callback expects before forwarding
 * or acting on it. Several methods (network requests, model-loader building) branch on kind to
 * choose both the behaviour and the target type, so a handler built with one kind only works with
 * the callbacks that kind's target supports; casting to any other type throws ClassCastException.
 * The constructors taking an int, a D1_2 or a Context set kind themselves and build or check the
 * target. Other callbacks ignore kind and rely only on the target's type.
 */
package app.garririx.dispatch;

import B.n0_2;

import androidx.media3.common.Metadata;

import com.google.android.material.internal.ViewUtils;

import androidx.core.view.WindowInsetsCompat;

import Y.y_2;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaCodec;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import widgets.AppBarLayout;
import widgets.BottomAppBar;
import widgets.SwipeDismissBehavior;

import app.dispatch4.B_2;

import j2.u_2;

import androidx.media3.common.util.ParsableByteArray;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import l6.D1_2;
import l6.H1_2;
import l6.l0_2;

import m.x_2;

import me.carda.awesome_notifications.core.completion_handlers.PermissionCompletionHandler;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import s.K_2;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;

import velnenix.com.flyy.model.FlyyScratchReward;
import velnenix.com.flyy.model.bonanza.FlyyBonanzaScoreHistory;
import velnenix.com.flyy.model.bonanza.FlyyXPHistoryData;
import velnenix.com.flyy.model.quiz.FlyyAllQuizData;
import velnenix.com.flyy.model.quiz.FlyyGameListData;
import velnenix.com.flyy.model.tournament.FlyyPlayGame;
import velnenix.com.flyy.model.tournament.FlyyTournamentHistory;
import velnenix.com.flyy.views.FlyyStampsActivity;
import velnenix.com.flyy.views.quiz.FlyyAllQuizActivity;
import velnenix.com.flyy.views.quiz.FlyyHistoryListActivity;
import velnenix.com.flyy.views.quiz.FlyyXPHistoryActivity;
import velnenix.com.flyy.views.tournaments.FlyyPlayGameActivity;
import velnenix.com.flyy.views.tournaments.FlyyTournamentActivity;
import velnenix.com.flyy.views.tournaments.FlyyTournamentHistoryActivity;
import velnenix.com.flyy.workers.FlyyUserRewardsWorker;

public class MultiCallbackHandler implements Callback, NestedScrollView.OnScrollChangeListener, m0.j_2, P.c_2, xe.h_2, PermissionCompletionHandler, u_2, H1_2, MenuPresenter.Callback, J4.a_2, androidx.core.view.OnApplyWindowInsetsListener, K_2,
		androidx.activity.result.ActivityResultCallback, ModelLoaderFactory, Encoder, P0.s_2, ViewUtils.OnApplyWindowInsetsListener {
	/**
	 * Selects the branch in build, onFailure and onResponse; the other callbacks never read it.
	 */
	public final int kind;
	/**
	 * Holds the object the callbacks act on; its runtime type must match the cast each invoked
	 * callback makes.
	 */
	public final Object target;

	/**
	 * Stores both values unchecked, so a wrong pairing of target and kind only shows up as a
	 * ClassCastException when a callback runs.
	 */
	public MultiCallbackHandler(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Labels come out in a fixed order (wifi, ethernet, vpn, mobile, bluetooth), so a Wi-Fi
	 * network with a VPN on top gives ["wifi", "vpn"]. The list is never empty: null capabilities,
	 * or capabilities without capability 12, give ["none"].
	 */
	public static ArrayList getNetworkTransports(NetworkCapabilities networkCapabilities) {
		ArrayList<String> arrayList = new ArrayList<>();
		if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
			// Transports 1 and 5 both report as "wifi", so a network with both adds the label only
			// once.
			if (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(5)) {
				arrayList.add("wifi");
			}

			if (networkCapabilities.hasTransport(3)) {
				arrayList.add("ethernet");
			}

			if (networkCapabilities.hasTransport(4)) {
				arrayList.add("vpn");
			}

			if (networkCapabilities.hasTransport(0)) {
				arrayList.add("mobile");
			}

			if (networkCapabilities.hasTransport(2)) {
				arrayList.add("bluetooth");
			}

			// When capability 12 is present but no known transport matched, "other" is added, so
			// "none" below is reached only when that check fails.
			if (arrayList.isEmpty() && networkCapabilities.hasCapability(12)) {
				arrayList.add("other");
			}

			if (arrayList.isEmpty()) {
				arrayList.add("none");
			}

			return arrayList;
		} else {
			arrayList.add("none");
			return arrayList;
		}
	}

	/**
	 * Codec failures are passed on with code 1 and all other throwables with code 0; both keep the
	 * throwable's message and the throwable itself.
	 */
	@Override
	public void a(Throwable error) {
		if(error instanceof MediaCodec.CodecException) {
			MediaCodec.CodecException codecException = (MediaCodec.CodecException) error;
			((B_2) ((b3.w_2) target).b).b(1, codecException.getMessage(), codecException);
		} else {
			((B_2) ((b3.w_2) target).b).b(0, error.getMessage(), error);
		}
	}

	/**
	 * An empty or null first argument cannot be dispatched, so the event name is reported through
	 * m0.f.f instead, and only when m0 exists. Otherwise the work is wrapped in a D1.n holding
	 * this handler and all three arguments, and handed to d().O.
	 */
	@Override
	public void b(String string, String string1, Bundle bundle) {
		if (TextUtils.isEmpty(string)) {
			if(((D1_2)target).m0 != null) {
				l0_2.k(((D1_2)target).m0.f);
				((D1_2)target).m0.f.f.b(string1, "AppId not known when logging event");
			}
		} else {
			((D1_2)target).d().O(new D1.n(this, string, string1, bundle));
		}
	}

	/**
	 * Passes the closed menu to the x_2 target's s method; allMenusAreClosing is not used.
	 */
	@Override
	public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
		((x_2)target).s(menu);
	}

	/**
	 * Returns false and leaves the view alone when w rejects it. Otherwise the view is shifted one
	 * full width sideways and made fully transparent. In left-to-right layout with d == 1 it moves
	 * left by its width; with d == 0 it moves right.
	 */
	@Override
	public boolean d(View view) {
		SwipeDismissBehavior swipeDismissBehavior = ((SwipeDismissBehavior) target);
		if (swipeDismissBehavior.w(view)) {
			boolean isRtl = view.getLayoutDirection() == 1;
			int swipeDirection = swipeDismissBehavior.d;
			// A layout direction of 1 is right-to-left, which mirrors which d value produces the
			// negative (leftward) shift.
			boolean towardsStart = swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl;

			view.offsetLeftAndRight(towardsStart ? -view.getWidth() : view.getWidth());
			view.setAlpha(0.0F);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Keeps insets only when the app bar fits system windows and null otherwise, so turning that
	 * flag off clears the stored value on the next pass. Relayout happens only when the stored
	 * value actually changes. The insets are always returned unconsumed.
	 */
	@Override
	public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
		AppBarLayout appBar = (AppBarLayout) target;
		if (!Objects.equals(appBar.k0, appBar.getFitsSystemWindows() ? insets : null)) {
			WindowInsetsCompat newInsets = appBar.getFitsSystemWindows() ? insets : null;
			appBar.k0 = newInsets;
			// Drawing is enabled only when z0 is set and there is a positive top inset to draw
			// into.
			appBar.setWillNotDraw(!(appBar.z0 != null && appBar.getTopInset() > 0));
			appBar.requestLayout();
		}
		return insets;
	}

	/**
	 * Does nothing until a surface exists. Then it posts a Pe.j_2 carrying the surface and the
	 * current elapsed-realtime to the dispatcher's handler, if it has one, and sets T1 whether or
	 * not that post happened.
	 */
	@Override
	public void f() {
		j2.e_2 renderer = (j2.e_2) target;
		Surface surface = renderer.Q1;
		if (surface != null) {
			y_2 eventDispatcher = renderer.F1;
			Handler handler = (Handler) eventDispatcher.a;
			if (handler != null) {
				long elapsedRealtime = SystemClock.elapsedRealtime();
				handler.post(new Pe.j_2(eventDispatcher, surface, elapsedRealtime));
			}

			renderer.T1 = true;
		}
	}

	/**
	 * Requests are taken from the end of E, so the most recently launched request is matched
	 * first. A result with no pending request, or whose fragment id no longer resolves through
	 * c.c, is logged and dropped.
	 */
	@Override
	public void onActivityResult(Object o) {
		androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) o;
		permissions.PermissionRequest launchedInfo = ((permissions.FragmentManagerState)target).E.pollLast();
		if (launchedInfo == null) {
			Log.w("FragmentManager", "No Activities were started for result for " + this);
		} else {
			String who = launchedInfo.fragmentId;
			androidx.fragment.app.Fragment fragment = ((permissions.FragmentManagerState)target).c.c(who);
			if (fragment == null) {
				Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
			} else {
				// The stored request code travels with the result so the fragment can tell apart
				// its own launches.
				fragment.onActivityResult(launchedInfo.requestCode, result.getResultCode(), result.getData());
			}
		}
	}

	/**
	 * Forwards the completer to the Function1 target and returns its result unchanged.
	 */
	@Override
	public Object q(m0.i_2 completer) {
		return ((kotlin.jvm.functions.Function1) target).invoke(completer);
	}

	/**
	 * Completes the Flutter method call by sending the list back as the success value.
	 */
	@Override
	public void handle(List obj) {
		((io.flutter.plugin.common.MethodChannel.Result)target).success(obj);
	}

	/**
	 * Builds a new o4.i_2 from the n0_2 target's c and d fields on every call; nothing is cached.
	 */
	@Override
	public Object i() {
		n0_2 holder = (n0_2)target;
		return new o4.i_2((N5.i_2) holder.c, (A4.b_2) holder.d);
	}

	/**
	 * Tells the window callback, if there is one, that a menu opened, and reports the submenu as
	 * handled even when no callback exists.
	 */
	@Override
	public boolean onOpenSubMenu(MenuBuilder menu) {
		Window.Callback callback = ((x_2)target).m0.getCallback();
		if (callback != null) {
			callback.onMenuOpened(108, menu);
		}

		return true;
	}

	/**
	 * Kind 25 wraps the s4.A_2 target, which the int constructor creates for that kind. Every
	 * other kind expects a Resources target and turns resource ids into Uri lookups through the
	 * factory's Uri-to-InputStream loader.
	 */
	@Override
	public ModelLoader build(MultiModelLoaderFactory factory) {
		return switch (kind) {
			case 25 -> new s4.c_2((s4.A_2) target, 1);
			default -> new ResourceLoader((Resources) target, factory.build(Uri.class, InputStream.class));
		};
	}

	@Override
	public void teardown() {
	}

	/**
	 * Loads the next page only while scrolling down once the last child's bottom edge is in view.
	 * Inside that, it checks whether the first visible position plus the visible count reaches
	 * within 10 of the total item count. For example, 20 items with 8 visible from position 3
	 * gives 11 >= 10, so page is incremented and then loaded. hasMore stops further requests.
	 */
	@Override
	public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
		if ((v.getChildAt(v.getChildCount() - 1) != null) && (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) &&
				(scrollY > oldScrollY)) {
			((FlyyHistoryListActivity) target).visibleCount = ((FlyyHistoryListActivity) target).layoutManager.getChildCount();
			((FlyyHistoryListActivity) target).totalCount = ((FlyyHistoryListActivity) target).layoutManager.getItemCount();
			int visibleItemCount = ((FlyyHistoryListActivity) target).layoutManager.findFirstVisibleItemPosition();
			if (((FlyyHistoryListActivity) target).hasMore && (((FlyyHistoryListActivity) target).visibleCount + visibleItemCount) >= ((FlyyHistoryListActivity) target).totalCount - 10) {
				((FlyyHistoryListActivity) target).loadPage(++((FlyyHistoryListActivity) target).page);
			}
		}
	}

	@Override
	public void n(int value) {
	}

	/**
	 * Copies the stream into the file through a 64 KiB array borrowed from the pool, and returns
	 * the array in finally on both paths. The method returns true only when the copy reached end
	 * of stream. The input stream is left open for the caller.
	 */
	@Override
	public boolean encode(Object obj, File file, Options options) {
		InputStream stream = (InputStream) obj;
		ArrayPool pool = (ArrayPool) target;
		byte[] buffer = pool.get(65536, byte[].class);
		boolean success = false;

		OutputStream outputStream = null;
		try {
			outputStream = new FileOutputStream(file);

			while (true) {
				int read = stream.read(buffer);
				if (read == -1) {
					outputStream.close();
					break;
				}

				outputStream.write(buffer, 0, read);
			}

			success = true;
		} catch (IOException e) {
			// Level 3 is debug, so failures are logged only when debug logging is enabled for this
			// tag; the method then returns false.
			if (Log.isLoggable("StreamEncoder", 3)) {
				Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
			}
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException ignored) {
				}
			}

			pool.put(buffer);
		}

		return success;
	}

	/**
	 * Each kind restores its own screen: kinds 0 and 2 clear loading state and show the error
	 * layout, kind 7 hides the shared progress indicator, and kind 8 shows the error only for the
	 * first page, so a failed later page keeps the rows already loaded.
	 */
	@Override
	public void onFailure(Call call, Throwable throwable) {
		switch (kind) {
			case 0 -> {
				throwable.printStackTrace();
				FlyyAllQuizActivity activity = (FlyyAllQuizActivity) target;
				activity.hideLoading();
				activity.errorLayout.setVisibility(0);
			}
			case 2 -> {
				throwable.printStackTrace();
				FlyyXPHistoryActivity xpHistoryActivity = (FlyyXPHistoryActivity) target;
				Dialog dialog = xpHistoryActivity.progressDialog;
				if (dialog != null && dialog.isShowing()) {
					xpHistoryActivity.progressDialog.dismiss();
				}
				xpHistoryActivity.loadingLayout.setVisibility(8);
				xpHistoryActivity.errorLayout.setVisibility(0);
			}
			case 7 -> {
				velnenix.com.flyy.helpers.FlyyHelper.hideProgress();
				throwable.printStackTrace();
			}
			case 8 -> {
				FlyyTournamentHistoryActivity tournamentHistoryActivity = (FlyyTournamentHistoryActivity) target;
				if (tournamentHistoryActivity.page == 1) {
					tournamentHistoryActivity.errorLayout.setVisibility(0);
				}
			}
			default -> {
				throwable.toString();
			}
		}
	}

	/**
	 * Branches on kind in the same way as onFailure, and each branch assumes the response body
	 * type and target activity paired with that kind.
	 */
	@Override
	public void onResponse(Call call, Response response) {
		switch (kind) {
			// Loading, error and empty views are reset before the body is checked, and the
			// leaderboard button starts visible. It is hidden if any game asks to hide it, if the
			// server reports failure, or if the HTTP call was unsuccessful.
			case 0 -> {
				FlyyAllQuizActivity activity = (FlyyAllQuizActivity) target;
				activity.hideLoading();
				activity.errorLayout.setVisibility(8);
				activity.emptyLayout.setVisibility(8);
				activity.leaderboardButton.setVisibility(0);
				if (response.isSuccessful()) {
					if (((FlyyAllQuizData) response.body()).getSuccess()) {
						int index;
						// Stops at the first game that hides the leaderboard; a null game list
						// skips the loop entirely.
						for (index = 0; ((FlyyAllQuizData) response.body()).getGames() != null && index < ((FlyyAllQuizData) response.body()).getGames().size(); ++index) {
							if (((FlyyGameListData) ((FlyyAllQuizData) response.body()).getGames().get(index)).isHideQuizLeaderboard()) {
								activity.leaderboardButton.setVisibility(8);
								break;
							}
						}

						if (((FlyyAllQuizData) response.body()).getGames() != null) {
							// The adapter gets the games as extraItems and an empty items list,
							// and is installed as a new adapter on each successful response.
							app.holder.MultiTypeAdapter adapter = new app.holder.MultiTypeAdapter(3);
							adapter.activity = activity;
							adapter.extraItems = ((FlyyAllQuizData) response.body()).getGames();
							adapter.items = new ArrayList<>();
							adapter.pendingItem = activity.quizList;
							activity.quizAdapter = adapter;
							activity.quizList.setAdapter(adapter);
						}
					} else {
						activity.leaderboardButton.setVisibility(8);
						if (((FlyyAllQuizData) response.body()).getMessage() != null) {
							// With custom text enabled, the shared no-tournaments message replaces
							// the server's message, but only when the server sent one.
							if (velnenix.com.flyy.helpers.FlyyHelper.isCustomTextEnabled(activity)) {
								activity.emptyText.setText(app.rewards.sdk.RewardsManager.noTournamentsMessage);
							} else {
								activity.emptyText.setText(((FlyyAllQuizData) response.body()).getMessage());
							}
						}
						activity.emptyLayout.setVisibility(0);
						activity.quizList.setVisibility(8);
					}
				} else {
					activity.leaderboardButton.setVisibility(8);
					activity.emptyText.setText("No Quiz List Found!!");
					activity.emptyLayout.setVisibility(0);
				}
			}
			// Pages in XP history: page 1 replaces the list and installs a fresh adapter, while
			// later pages append to the existing list and refresh the adapter. An empty result
			// shows the server message, or "Nothing to show.", only on page 1.
			case 2 -> {
				FlyyXPHistoryActivity historyActivity = (FlyyXPHistoryActivity) target;
				Dialog dialog1 = historyActivity.progressDialog;
				if (dialog1 != null && dialog1.isShowing()) {
					historyActivity.progressDialog.dismiss();
				}
				historyActivity.loadingLayout.setVisibility(8);
				historyActivity.errorLayout.setVisibility(8);
				if (response.isSuccessful() && response.body() != null) {
					if (((FlyyXPHistoryData) response.body()).getSuccess()) {
						historyActivity.currentPage = ((FlyyXPHistoryData)response.body()).getCurrentPage();
						historyActivity.totalPages = ((FlyyXPHistoryData)response.body()).getTotalPages();
						if (((FlyyXPHistoryData)response.body()).getHistory() != null && ((FlyyXPHistoryData)response.body()).getHistory().size() > 0) {
							historyActivity.emptyText.setVisibility(8);
							List<FlyyBonanzaScoreHistory> fetchedHistory = ((FlyyXPHistoryData)response.body()).getHistory();
							if (historyActivity.currentPage == 1) {
								historyActivity.history = fetchedHistory;
								app.holder.FlyyMultiTypeAdapter scoreHistoryAdapter = new app.holder.FlyyMultiTypeAdapter(6);
								scoreHistoryAdapter.context = historyActivity.context;
								scoreHistoryAdapter.items = fetchedHistory;
								historyActivity.historyAdapter = scoreHistoryAdapter;
								historyActivity.historyList.setAdapter(scoreHistoryAdapter);
							} else {
								historyActivity.history.addAll(fetchedHistory);
								androidx.recyclerview.widget.RecyclerView.Adapter viewAdapter = historyActivity.historyAdapter;
								if (viewAdapter != null) {
									viewAdapter.notifyDataSetChanged();
								}
							}
						} else if (historyActivity.currentPage == 1) {
							if (((FlyyXPHistoryData)response.body()).getMessage() != null) {
								historyActivity.emptyText.setText(((FlyyXPHistoryData)response.body()).getMessage());
							} else {
								historyActivity.emptyText.setText("Nothing to show.");
							}
							historyActivity.emptyText.setVisibility(0);
						}
						if (historyActivity.currentPage == 1) {
							TextView textView = historyActivity.scoreText;
							// Header text is set from the first page only, as score then reward
							// type separated by a space; a score of 120 with type "XP" reads "120
							// XP". Locale.US keeps the formatting stable across device locales.
							String format = String.format(Locale.US, "%s %s", ((FlyyXPHistoryData)response.body()).getScore(), ((FlyyXPHistoryData)response.body()).getRewardType());
							textView.setText(format);
						}
					} else {
						if (((FlyyXPHistoryData)response.body()).getMessage() != null) {
							historyActivity.errorText.setText(((FlyyXPHistoryData)response.body()).getMessage());
						}
						historyActivity.errorLayout.setVisibility(0);
					}
				} else {
					historyActivity.errorText.setText("No History Found!!");
					historyActivity.errorLayout.setVisibility(0);
				}
			}
			// Progress is hidden before any check. On success the game URL, remaining seconds,
			// orientation flag and this activity's tournament id are passed as extras to the play
			// screen. A server-side failure shows its message as a toast. An unsuccessful HTTP
			// status does nothing further.
			case 7 -> {
				velnenix.com.flyy.helpers.FlyyHelper.hideProgress();
				if (response.isSuccessful()) {
					if (((FlyyPlayGame)response.body()).isSuccess()) {
						Intent intent = new Intent(((FlyyTournamentActivity)target).context, FlyyPlayGameActivity.class);
						intent.putExtra("flyy_play_game_url", ((FlyyPlayGame)response.body()).getFullURLToOpen());
						intent.putExtra("flyy_play_game_seconds_remaining", ((FlyyPlayGame)response.body()).getSecRemaining());
						intent.putExtra("flyy_game_is_landscape", ((FlyyPlayGame)response.body()).isLandscape());
						intent.putExtra("flyy_tournament_id", ((FlyyTournamentActivity)target).tournamentId);
						((FlyyTournamentActivity)target).startActivity(intent);
					} else {
						velnenix.com.flyy.helpers.FlyyHelper.showToast(((FlyyTournamentActivity)target).context, ((FlyyPlayGame)response.body()).getMessage());
					}
				}
			}
			// hasMore follows the server success flag, and a null body also sets it to false,
			// which stops the scroll paging. Page 1 installs new live and completed adapters;
			// later pages append to the existing lists. This means a later page assumes page 1
			// already created the adapter it notifies.
			case 8 -> {
				if (response.isSuccessful()) {
					FlyyTournamentHistory tournamentResponse = (FlyyTournamentHistory)response.body();
					FlyyTournamentHistoryActivity historyActivity = (FlyyTournamentHistoryActivity) target;
					if (tournamentResponse != null) {
						historyActivity.hasMore = tournamentResponse.isSuccess();
						if (tournamentResponse.isSuccess()) {
							if (tournamentResponse.getLive() != null && tournamentResponse.getLive().size() > 0) {
								if (historyActivity.page == 1) {
									// The live section is revealed only on page 1, while the
									// completed section below is revealed on any page that has
									// completed entries.
									historyActivity.liveLayout.setVisibility(0);
									historyActivity.liveTournaments = tournamentResponse.getLive();
									historyActivity.liveAdapter = new app.navigation.menu.MultiViewAdapter(historyActivity.activity, historyActivity.liveTournaments, true, tournamentResponse.getShareText());
									historyActivity.liveList.setAdapter(historyActivity.liveAdapter);
								} else {
									historyActivity.liveTournaments.addAll(tournamentResponse.getLive());
									historyActivity.liveAdapter.notifyDataSetChanged();
								}
							}
							if (tournamentResponse.getCompleted() != null && tournamentResponse.getCompleted().size() > 0) {
								historyActivity.completedLayout.setVisibility(0);
								if (historyActivity.page == 1) {
									historyActivity.completedTournaments = tournamentResponse.getCompleted();
									historyActivity.completedAdapter = new app.navigation.menu.MultiViewAdapter(historyActivity.activity, historyActivity.completedTournaments, false, tournamentResponse.getShareText());
									historyActivity.completedList.setAdapter(historyActivity.completedAdapter);
								} else {
									historyActivity.completedTournaments.addAll(tournamentResponse.getCompleted());
									historyActivity.completedAdapter.notifyDataSetChanged();
								}
							}
						} else if (historyActivity.page == 1) {
							historyActivity.emptyLayout.setVisibility(0);
						}
					} else {
						historyActivity.hasMore = false;
						if (historyActivity.page == 1) {
							historyActivity.emptyLayout.setVisibility(0);
						}
					}
				}
			}
			// Used by the rewards worker. After a successful call the session is updated, the body
			// is sent as message 234 to each registered offer and message handler, and the stamps
			// screen is pinged if its handler is set.
			default -> {
				if (response.isSuccessful()) {
					if (app.rewards.sdk.RewardsManager.rewardListener != null && response.body() != null && ((FlyyScratchReward)response.body()).getFlyyUserOffer() != null) {
						((FlyyScratchReward)response.body()).getFlyyUserOffer().getOfferValue();
					}

					velnenix.com.flyy.helpers.FlyyHelper.updateSession(((FlyyUserRewardsWorker)target).a, null);
					if (velnenix.com.flyy.helpers.FlyyHelper.offerMessageHandler != null) {
						// A separate Message is obtained for each handler because a Message cannot
						// be queued to two handlers at once.
						Message message = Message.obtain();
						message.what = 234;
						message.obj = response.body();
						velnenix.com.flyy.helpers.FlyyHelper.offerMessageHandler.sendMessage(message);
					}

					if (velnenix.com.flyy.helpers.FlyyHelper.messageHandler != null) {
						Message message = Message.obtain();
						message.what = 234;
						message.obj = response.body();
						velnenix.com.flyy.helpers.FlyyHelper.messageHandler.sendMessage(message);
					}

					Handler stampsHandler = FlyyStampsActivity.pendingRefresh;
					if (stampsHandler != null) {
						stampsHandler.sendEmptyMessage(132654);
					}
				}
			}
		}
	}

	@Override
	public void onSuccess(Object o) {
	}

	@Override
	public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
		BottomAppBar bottomAppBar = (BottomAppBar) target;
		if (bottomAppBar.k1) {
			bottomAppBar.q1 = insets.getSystemWindowInsetBottom();
		}

		boolean leftInsetChanged;
		if (bottomAppBar.l1) {
			leftInsetChanged = bottomAppBar.s1 != insets.getSystemWindowInsetLeft();
			bottomAppBar.s1 = insets.getSystemWindowInsetLeft();
		} else {
			leftInsetChanged = false;
		}

		boolean rightInsetChanged;
		if (bottomAppBar.m1) {
			rightInsetChanged = bottomAppBar.r1 != insets.getSystemWindowInsetRight();
			bottomAppBar.r1 = insets.getSystemWindowInsetRight();
		} else {
			rightInsetChanged = false;
		}

		if (!leftInsetChanged && !rightInsetChanged) {
			return insets;
		}

		Animator animator = bottomAppBar.b1;
		if (animator != null) {
			animator.cancel();
		}

		animator = bottomAppBar.a1;
		if (animator != null) {
			animator.cancel();
		}

		bottomAppBar.I();
		bottomAppBar.H();
		return insets;
	}

	/**
	 * Calls U0 with 0 and 1 only when the renderer already has a surface.
	 */
	@Override
	public void q() {
		j2.e_2 renderer = (j2.e_2) target;
		if (renderer.Q1 != null) {
			renderer.U0(0, 1);
		}
	}

	@Override
	public void r(int value) {
	}

	@Override
	public void s(int position, float offset) {
	}

	/**
	 * Writes value through an m8.e_2 configured with the four settings of the m8.d_2 target. An
	 * IOException is swallowed, so the caller gets whatever text had been written before the
	 * failure, possibly empty.
	 */
	public String serializeToString(Object value) {
		StringWriter writer = new StringWriter();
		try {
			m8.e_2 jsonWriter = new m8.e_2(writer, ((m8.d_2)target).a, ((m8.d_2)target).b, ((m8.d_2)target).c, ((m8.d_2)target).d);
			jsonWriter.h(value);
			jsonWriter.j();
			jsonWriter.b.flush();
		} catch (IOException ignored) {
		}

		return writer.toString();
	}

	/**
	 * Walks back-to-back ID3 tags at the current peek position. Each 10-byte header is peeked into
	 * the target buffer, only the first tag is decoded, and later tags are skipped. At the end the
	 * peek position sits just past all tags. Two tags of 1000 and 500 body bytes advance it by
	 * 1010 + 510 = 1520.
	 */
	public Metadata readId3Tag(androidx.media3.extractor.ExtractorInput input, androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate framePredicate) throws IOException {
		int bytesRead = 0;
		Metadata metadata = null;

		while(true) {
			try {
				// End of input before a full header simply ends the scan instead of failing the
				// read.
				input.peekFully(((ParsableByteArray)target).getData(), 0, 10, false);
			} catch (EOFException endOfInput) {
				break;
			}

			((ParsableByteArray)target).setPosition(0);
			// 4801587 == 0x494433, the "ID3" tag marker
			if (((ParsableByteArray)target).readUnsignedInt24() != 4801587) {
				break;
			}

			((ParsableByteArray)target).skipBytes(3);
			int tagSize = ((ParsableByteArray)target).readSynchSafeInt();
			// The stored size excludes the 10-byte header, so it is added back to get the whole
			// tag length.
			int totalSize = tagSize + 10;
			if (metadata == null) {
				// The header already peeked is copied in front of the body so the decoder receives
				// the complete tag.
				byte[] tagData = new byte[totalSize];
				System.arraycopy(((ParsableByteArray)target).getData(), 0, tagData, 0, 10);
				input.peekFully(tagData, 10, tagSize, false);
				metadata = (new androidx.media3.extractor.metadata.id3.Id3Decoder(framePredicate)).decode(tagData, totalSize);
			} else {
				input.advancePeekPosition(tagSize, false);
			}

			bytesRead += totalSize;
		}

		// Peeking past each tag moved the peek position, so it is reset and then advanced by
		// exactly the summed tag lengths.
		input.resetPeekPosition();
		input.advancePeekPosition(bytesRead, false);
		return metadata;
	}

	/**
	 * The value is stored as a CharSequence in the Bundle target, which the int constructor
	 * supplies for kinds other than 14 and 25.
	 */
	public void putMetadataString(String key, String value) {
		// Keys registered with a type other than text are rejected (the real builder throws
		// IllegalArgumentException for them); unregistered keys are accepted.
		new MediaMetadataCompat.Builder().putString(key, value);
		((Bundle)target).putCharSequence(key, value);
	}

	/**
	 * Builds a target suited to the kind, so instances from this constructor need no external
	 * object.
	 */
	public MultiCallbackHandler(int kind) {
		this.kind = kind;
		// Kind 14 gets a 10-byte ParsableByteArray, matching the header reads in readId3Tag. Kind 25 gets an
		// s4.A_2, and all others a new Bundle for putMetadataString.
		switch (kind) {
			case 14:
				this.target = new ParsableByteArray(10);
				break;
			case 25:
				this.target = new s4.A_2(7);
				break;
			default:
				this.target = new Bundle();
				break;
		}
	}

	/**
	 * Fixes kind at 15 and rejects a null target immediately with NullPointerException rather than
	 * at the first callback.
	 */
	public MultiCallbackHandler(D1_2 target) {
		this.kind = 15;
		Objects.requireNonNull(target);
		this.target = target;
	}

	/**
	 * Fixes kind at 21 and wraps the context in a new Oe.d_2 built with 3, so the context itself
	 * is never the target.
	 */
	public MultiCallbackHandler(Context target) {
		this.kind = 21;
		Oe.d_2 target1 = new Oe.d_2(target, 3);
		this.target = target1;
	}
}
