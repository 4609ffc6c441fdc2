package app.garririx.dispatch;

import B.n0_2;

import G1.I_2;

import L6.L;
import L6.M_2;

import O0.D0_2;

import Og.Q_2;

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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomappbar.BottomAppBar;

import app.dispatch4.B_2;

import j2.u_2;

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

import r.w_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import s.K_2;

import s1.C_2;

import s4.t_2;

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

/**
 * One class serves many callback interfaces. target is cast to whatever type the called method
 * expects, and kind picks the branch in switch-based callbacks, so a mismatched pairing fails with
 * ClassCastException.
 */
public class MultiCallbackHandler implements Callback, S0.g_2, c1.c_2, P.c_2, xe.h_2, PermissionCompletionHandler, u_2, H1_2, w_2, J4.a_2, O0.w_2, K_2,
		j.b_2, t_2, l4.b_2, P0.s_2, L {
	public final int kind;
	public final Object target;

	public MultiCallbackHandler(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * The result is never empty. A null argument or a network without NET_CAPABILITY_INTERNET (12)
	 * gives only "none". Transport ids follow NetworkCapabilities: 0 cellular, 1 Wi-Fi, 2
	 * Bluetooth, 3 Ethernet, 4 VPN, 5 Wi-Fi Aware.
	 */
	public static ArrayList getNetworkTransports(NetworkCapabilities networkCapabilities) {
		ArrayList<String> arrayList = new ArrayList<>();
		if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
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

			// Reached only with the internet capability, so an internet network with none of the
			// listed transports reports "other".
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

	@Override
	public void a(Throwable error) {
		// Codec failures are reported with code 1 and all other errors with code 0, keeping the
		// original throwable in both cases.
		if(error instanceof MediaCodec.CodecException) {
			MediaCodec.CodecException codecException = (MediaCodec.CodecException) error;
			((B_2) ((b3.w_2) target).b).b(1, codecException.getMessage(), codecException);
		} else {
			((B_2) ((b3.w_2) target).b).b(0, error.getMessage(), error);
		}
	}

	@Override
	public void b(String string, String string1, Bundle bundle) {
		// Without an app id the event is never dispatched; it is only logged, and only when m0 is
		// present.
		if (TextUtils.isEmpty(string)) {
			if(((D1_2)target).m0 != null) {
				l0_2.k(((D1_2)target).m0.f);
				((D1_2)target).m0.f.f.b(string1, "AppId not known when logging event");
			}
		} else {
			((D1_2)target).d().O(new D1.n(this, string, string1, bundle));
		}
	}

	@Override
	public void c(r.l_2 menu, boolean allMenusAreClosing) {
		((x_2)target).s(menu);
	}

	@Override
	public boolean d(View view) {
		SwipeDismissBehavior swipeDismissBehavior = ((SwipeDismissBehavior) target);
		// Only views that w accepts are dismissed. The view is shifted by its full width, leftward
		// when direction 0 meets RTL or direction 1 meets LTR; a 300-wide view moves by -300 or
		// +300.
		if (swipeDismissBehavior.w(view)) {
			boolean isRtl = view.getLayoutDirection() == 1;
			int swipeDirection = swipeDismissBehavior.d;
			boolean towardsStart = swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl;

			view.offsetLeftAndRight(towardsStart ? -view.getWidth() : view.getWidth());
			view.setAlpha(0.0F);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public D0_2 e(View view, D0_2 insets) {
		AppBarLayout appBar = (AppBarLayout) target;
		// Insets are stored only when the bar fits system windows, otherwise null. Layout is
		// requested only when the stored value changes.
		if (!Objects.equals(appBar.k0, appBar.getFitsSystemWindows() ? insets : null)) {
			D0_2 newInsets = appBar.getFitsSystemWindows() ? insets : null;
			appBar.k0 = newInsets;
			appBar.setWillNotDraw(!(appBar.z0 != null && appBar.getTopInset() > 0));
			appBar.requestLayout();
		}
		return insets;
	}

	@Override
	public void f() {
		j2.e_2 renderer = (j2.e_2) target;
		Surface surface = renderer.Q1;
		// With no surface nothing is posted and T1 stays unchanged.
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

	@Override
	public void g(Object o) {
		j.a_2 result = (j.a_2) o;
		// The most recently launched entry is taken first and removed even when its fragment can
		// no longer be found.
		C_2 launchedInfo = (C_2) ((androidx.fragment.app.w_2)target).E.pollLast();
		if (launchedInfo == null) {
			Log.w("FragmentManager", "No Activities were started for result for " + this);
		} else {
			String who = launchedInfo.a;
			androidx.fragment.app.n fragment = ((androidx.fragment.app.w_2)target).c.c(who);
			if (fragment == null) {
				Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
			} else {
				fragment.onActivityResult(launchedInfo.b, result.a, result.b);
			}
		}
	}

	@Override
	public Object h(c1.b_2 completer) {
		return ((vf.l_2) target).invoke(completer);
	}

	@Override
	public void handle(List obj) {
		((He.q_2)target).success(obj);
	}

	@Override
	public Object i() {
		n0_2 holder = (n0_2)target;
		return new o4.i_2((N5.i_2) holder.c, (A4.b_2) holder.d);
	}

	@Override
	public boolean j(r.l_2 menu) {
		Window.Callback callback = ((x_2)target).m0.getCallback();
		if (callback != null) {
			// 108 is Window.FEATURE_ACTION_BAR. The menu is reported as opened even without a
			// window callback.
			callback.onMenuOpened(108, menu);
		}

		return true;
	}

	@Override
	public s4.s_2 l(s4.y_2 factory) {
		// Kind 25 expects an s4.A_2 target from the int constructor; every other kind expects a
		// Resources target.
		return switch (kind) {
			case 25 -> new s4.c_2((s4.A_2) target, 1);
			default -> new s4.b_2((Resources) target, factory.b(Uri.class, InputStream.class));
		};
	}

	@Override
	public void m(NestedScrollView v, int scrollY, int oldScrollY) {
		// Fires only on a downward scroll that reaches the end of the last child. For example,
		// with a child 2000 high in an 800-high view, scrollY must be at least 1200.
		if ((v.getChildAt(v.getChildCount() - 1) != null) && (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) &&
				(scrollY > oldScrollY)) {
			((FlyyHistoryListActivity) target).l0 = ((FlyyHistoryListActivity) target).b.G();
			((FlyyHistoryListActivity) target).m0 = ((FlyyHistoryListActivity) target).b.Q();
			int visibleItemCount = ((FlyyHistoryListActivity) target).b.Z0();
			// Loads the next page only while o0 allows it and l0 plus the visible count reaches
			// within 10 of m0. For example, with m0 at 50, l0 at 30 and 10 visible, 40 >= 40
			// loads. n0 is incremented before H gets it.
			if (((FlyyHistoryListActivity) target).o0 && (((FlyyHistoryListActivity) target).l0 + visibleItemCount) >= ((FlyyHistoryListActivity) target).m0 - 10) {
				((FlyyHistoryListActivity) target).H(++((FlyyHistoryListActivity) target).n0);
			}
		}
	}

	@Override
	public void n(int value) {
	}

	@Override
	public boolean o(Object obj, File file, l4.h_2 options) {
		InputStream stream = (InputStream) obj;
		Le.c_2 pool = (Le.c_2) target;
		// The 64 KiB buffer comes from the pool and goes back in finally, whether or not the copy
		// succeeds.
		byte[] buffer = (byte[]) pool.c(65536, byte[].class);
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

			// Returns true only once the whole stream is copied. An IOException is logged at debug
			// level and yields false. The input stream is left open for the caller.
			success = true;
		} catch (IOException e) {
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

			pool.g(buffer);
		}

		return success;
	}

	@Override
	public void onFailure(Call call, Throwable throwable) {
		// Each kind casts target to the screen that started the request, so kind and target must
		// be created together.
		switch (kind) {
			case 0 -> {
				throwable.printStackTrace();
				FlyyAllQuizActivity activity = (FlyyAllQuizActivity) target;
				activity.I();
				activity.Y.setVisibility(0);
			}
			case 2 -> {
				throwable.printStackTrace();
				FlyyXPHistoryActivity xpHistoryActivity = (FlyyXPHistoryActivity) target;
				Dialog dialog = xpHistoryActivity.n0;
				if (dialog != null && dialog.isShowing()) {
					xpHistoryActivity.n0.dismiss();
				}
				xpHistoryActivity.Z.setVisibility(0);
			}
			case 7 -> {
				velnenix.com.flyy.helpers.FlyyHelper.hideProgress();
				throwable.printStackTrace();
			}
			case 8 -> {
				FlyyTournamentHistoryActivity tournamentHistoryActivity = (FlyyTournamentHistoryActivity) target;
				// A failure clears the screen only for the first page; later page failures leave
				// the loaded lists visible.
				if (tournamentHistoryActivity.o0 == 1) {
					tournamentHistoryActivity.Y.setVisibility(0);
				}
			}
			default -> {
				throwable.toString();
			}
		}
	}

	@Override
	public void onResponse(Call call, Response response) {
		switch (kind) {
			case 0 -> {
				FlyyAllQuizActivity activity = (FlyyAllQuizActivity) target;
				activity.I();
				activity.Y.setVisibility(8);
				activity.k0.setVisibility(8);
				activity.c.setVisibility(0);
				if (response.isSuccessful()) {
					if (((FlyyAllQuizData) response.body()).getSuccess()) {
						int index;
						// The leaderboard button c is hidden as soon as any game asks to hide it.
						for (index = 0; ((FlyyAllQuizData) response.body()).getGames() != null && index < ((FlyyAllQuizData) response.body()).getGames().size(); ++index) {
							if (((FlyyGameListData) ((FlyyAllQuizData) response.body()).getGames().get(index)).isHideQuizLeaderboard()) {
								activity.c.setVisibility(8);
								break;
							}
						}

						if (((FlyyAllQuizData) response.body()).getGames() != null) {
							Og.p_2 adapter = new Og.p_2(3);
							adapter.d = activity.d;
							adapter.f = ((FlyyAllQuizData) response.body()).getGames();
							adapter.e = new ArrayList<>();
							adapter.X = activity.X;
							activity.l0 = adapter;
							activity.X.setAdapter(adapter);
						}
					} else {
						activity.c.setVisibility(8);
						if (((FlyyAllQuizData) response.body()).getMessage() != null) {
							if (velnenix.com.flyy.helpers.FlyyHelper.isCustomTextEnabled(activity.d)) {
								activity.Z.setText(app.rewards.sdk.RewardsManager.noTournamentsMessage);
							} else {
								activity.Z.setText(((FlyyAllQuizData) response.body()).getMessage());
							}
						}
						activity.k0.setVisibility(0);
						activity.X.setVisibility(8);
					}
				} else {
					activity.c.setVisibility(8);
					activity.Z.setText("No Quiz List Found!!");
					activity.k0.setVisibility(0);
				}
			}
			case 2 -> {
				FlyyXPHistoryActivity historyActivity = (FlyyXPHistoryActivity) target;
				Dialog dialog1 = historyActivity.n0;
				if (dialog1 != null && dialog1.isShowing()) {
					historyActivity.n0.dismiss();
				}
				historyActivity.Z.setVisibility(8);
				historyActivity.l0.setVisibility(8);
				if (response.isSuccessful() && response.body() != null) {
					if (((FlyyXPHistoryData) response.body()).getSuccess()) {
						historyActivity.X = ((FlyyXPHistoryData)response.body()).getCurrentPage();
						historyActivity.Y = ((FlyyXPHistoryData)response.body()).getTotalPages();
						if (((FlyyXPHistoryData)response.body()).getHistory() != null && ((FlyyXPHistoryData)response.body()).getHistory().size() > 0) {
							historyActivity.q0.setVisibility(8);
							List<FlyyBonanzaScoreHistory> fetchedHistory = ((FlyyXPHistoryData)response.body()).getHistory();
							// Page 1 replaces the list and builds a new adapter. Later pages
							// append to r0 and only notify the existing adapter.
							if (historyActivity.X == 1) {
								historyActivity.r0 = fetchedHistory;
								Og.b_2 scoreHistoryAdapter = new Og.b_2(6);
								scoreHistoryAdapter.e = historyActivity.c;
								scoreHistoryAdapter.d = fetchedHistory;
								historyActivity.m0 = scoreHistoryAdapter;
								historyActivity.f.setAdapter(scoreHistoryAdapter);
							} else {
								historyActivity.r0.addAll(fetchedHistory);
								androidx.recyclerview.widget.f_2 viewAdapter = historyActivity.m0;
								if (viewAdapter != null) {
									viewAdapter.e();
								}
							}
						} else if (historyActivity.X == 1) {
							if (((FlyyXPHistoryData)response.body()).getMessage() != null) {
								historyActivity.q0.setText(((FlyyXPHistoryData)response.body()).getMessage());
							} else {
								historyActivity.q0.setText("Nothing to show.");
							}
							historyActivity.q0.setVisibility(0);
						}
						// The score header is written only for page 1.
						if (historyActivity.X == 1) {
							TextView textView = historyActivity.p0;
							String format = String.format(Locale.US, "%s %s", ((FlyyXPHistoryData)response.body()).getScore(), ((FlyyXPHistoryData)response.body()).getRewardType());
							textView.setText(format);
						}
					} else {
						if (((FlyyXPHistoryData)response.body()).getMessage() != null) {
							historyActivity.o0.setText(((FlyyXPHistoryData)response.body()).getMessage());
						}
						historyActivity.l0.setVisibility(0);
					}
				} else {
					historyActivity.o0.setText("No History Found!!");
					historyActivity.l0.setVisibility(0);
				}
			}
			case 7 -> {
				velnenix.com.flyy.helpers.FlyyHelper.hideProgress();
				if (response.isSuccessful()) {
					if (((FlyyPlayGame)response.body()).isSuccess()) {
						Intent intent = new Intent(((FlyyTournamentActivity)target).b, FlyyPlayGameActivity.class);
						intent.putExtra("flyy_play_game_url", ((FlyyPlayGame)response.body()).getFullURLToOpen());
						intent.putExtra("flyy_play_game_seconds_remaining", ((FlyyPlayGame)response.body()).getSecRemaining());
						intent.putExtra("flyy_game_is_landscape", ((FlyyPlayGame)response.body()).isLandscape());
						intent.putExtra("flyy_tournament_id", ((FlyyTournamentActivity)target).B0);
						((FlyyTournamentActivity)target).startActivity(intent);
					} else {
						velnenix.com.flyy.helpers.FlyyHelper.showToast(((FlyyTournamentActivity)target).b, ((FlyyPlayGame)response.body()).getMessage());
					}
				}
			}
			case 8 -> {
				if (response.isSuccessful()) {
					FlyyTournamentHistory tournamentResponse = (FlyyTournamentHistory)response.body();
					FlyyTournamentHistoryActivity historyActivity = (FlyyTournamentHistoryActivity) target;
					if (tournamentResponse != null) {
						// n0 records whether the last page succeeded, including false for an empty
						// body.
						historyActivity.n0 = tournamentResponse.isSuccess();
						if (tournamentResponse.isSuccess()) {
							if (tournamentResponse.getLive() != null && tournamentResponse.getLive().size() > 0) {
								// o0 is the page number. Page 1 installs fresh adapters, and later
								// pages append to the lists those adapters already hold.
								if (historyActivity.o0 == 1) {
									historyActivity.f.setVisibility(0);
									historyActivity.q0 = tournamentResponse.getLive();
									historyActivity.s0 = new L6.n(historyActivity.b, historyActivity.q0, true, tournamentResponse.getShareText());
									historyActivity.d.setAdapter(historyActivity.s0);
								} else {
									historyActivity.q0.addAll(tournamentResponse.getLive());
									historyActivity.s0.e();
								}
							}
							if (tournamentResponse.getCompleted() != null && tournamentResponse.getCompleted().size() > 0) {
								historyActivity.X.setVisibility(0);
								if (historyActivity.o0 == 1) {
									historyActivity.r0 = tournamentResponse.getCompleted();
									historyActivity.t0 = new L6.n(historyActivity.b, historyActivity.r0, false, tournamentResponse.getShareText());
									historyActivity.e.setAdapter(historyActivity.t0);
								} else {
									historyActivity.r0.addAll(tournamentResponse.getCompleted());
									historyActivity.t0.e();
								}
							}
						} else if (historyActivity.o0 == 1) {
							historyActivity.l0.setVisibility(0);
						}
					} else {
						historyActivity.n0 = false;
						if (historyActivity.o0 == 1) {
							historyActivity.l0.setVisibility(0);
						}
					}
				}
			}
			default -> {
				if (response.isSuccessful()) {
					if (Ng.c_2.l != null && response.body() != null && ((FlyyScratchReward)response.body()).getFlyyUserOffer() != null) {
						((FlyyScratchReward)response.body()).getFlyyUserOffer().getOfferValue();
					}

					velnenix.com.flyy.helpers.FlyyHelper.updateSession(((FlyyUserRewardsWorker)target).a, null);
					if (Q_2.m0 != null) {
						// Each handler gets its own Message, since one Message instance cannot be
						// enqueued twice. Both carry code 234 and the response body.
						Message message = Message.obtain();
						message.what = 234;
						message.obj = response.body();
						Q_2.m0.sendMessage(message);
					}

					if (velnenix.com.flyy.helpers.FlyyHelper.messageHandler != null) {
						Message message = Message.obtain();
						message.what = 234;
						message.obj = response.body();
						velnenix.com.flyy.helpers.FlyyHelper.messageHandler.sendMessage(message);
					}

					Handler stampsHandler = FlyyStampsActivity.D0;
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
	public D0_2 p(View view, D0_2 insets, M_2 padding) {
		BottomAppBar bottomAppBar = (BottomAppBar) target;
		// Only enabled sides are recorded. A change in the left or right inset alone triggers a
		// relayout; a bottom change does not.
		if (bottomAppBar.k1) {
			bottomAppBar.q1 = insets.a();
		}

		boolean leftInsetChanged;
		if (bottomAppBar.l1) {
			leftInsetChanged = bottomAppBar.s1 != insets.b();
			bottomAppBar.s1 = insets.b();
		} else {
			leftInsetChanged = false;
		}

		boolean rightInsetChanged;
		if (bottomAppBar.m1) {
			rightInsetChanged = bottomAppBar.r1 != insets.c();
			bottomAppBar.r1 = insets.c();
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

	@Override
	public void q() {
		j2.e_2 renderer = (j2.e_2) target;
		// Only acts while a surface is attached.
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

	public String serializeToString(Object value) {
		StringWriter writer = new StringWriter();
		// An IOException is swallowed, and the text written before it is returned, which may be
		// empty.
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
	 * Reads back-to-back ID3 tags. Only the first is parsed into metadata; later ones are skipped.
	 * Each tag spans its size plus a 10-byte header, so a tag size of 1000 counts as 1010 bytes.
	 */
	public I_2 readId3Tag(l2.l_2 input, z2.g_2 framePredicate) {
		int bytesRead = 0;
		I_2 metadata = null;

		while(true) {
			try {
				// An end of input while reading a 10-byte header ends the scan rather than
				// failing, so a file without tags returns null.
				input.j(((J1.p_2)target).a, 0, 10, false);
			} catch (EOFException endOfInput) {
				break;
			}

			((J1.p_2)target).G(0);
			// 4801587 == 0x494433, the "ID3" tag marker
			if (((J1.p_2)target).x() != 4801587) {
				break;
			}

			((J1.p_2)target).H(3);
			int tagSize = ((J1.p_2)target).t();
			int totalSize = tagSize + 10;
			if (metadata == null) {
				byte[] tagData = new byte[totalSize];
				System.arraycopy(((J1.p_2)target).a, 0, tagData, 0, 10);
				input.j(tagData, 10, tagSize, false);
				metadata = (new z2.i_2(framePredicate)).a0(tagData, totalSize);
			} else {
				input.b(tagSize, false);
			}

			bytesRead += totalSize;
		}

		// The total of all tag sizes is skipped after f is reset, so on return the input sits just
		// past the last ID3 tag.
		input.f = 0;
		input.b(bytesRead, false);
		return metadata;
	}

	public void putMetadataString(String key, String value) {
		// Keys registered with a type other than 1 are rejected; unregistered keys are accepted.
		if (MediaMetadataCompat.c.containsKey(key) && ((Integer) MediaMetadataCompat.c.get(key)).intValue() != 1) {
			throw new IllegalArgumentException(Y.A_2.m("The ", key, " key cannot be used to put a String"));
		} else {
			((Bundle)target).putCharSequence(key, value);
		}
	}

	public MultiCallbackHandler(int kind) {
		this.kind = kind;
		// Kind 14 gets a 10-byte J1.p_2, matching the header reads in readId3Tag. Kind 25 gets an
		// s4.A_2, and all others a new Bundle for putMetadataString.
		switch (kind) {
			case 14:
				this.target = new J1.p_2(10);
				break;
			case 25:
				this.target = new s4.A_2(7);
				break;
			default:
				this.target = new Bundle();
				break;
		}
	}

	public MultiCallbackHandler(D1_2 target) {
		this.kind = 15;
		// A null target fails here with NullPointerException instead of at first use.
		Objects.requireNonNull(target);
		this.target = target;
	}

	public MultiCallbackHandler(Context target) {
		this.kind = 21;
		Oe.d_2 target1 = new Oe.d_2(target, 3);
		this.target = target1;
	}
}
