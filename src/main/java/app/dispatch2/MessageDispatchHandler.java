/*
 * One Handler class serves many unrelated receivers. The int type fixed at construction picks a
 * branch in handleMessage, and target holds the object that branch casts to and acts on. Branches
 * deliver queued local broadcasts from a registry, unpack media-browser IPC commands from the
 * message Bundle and hand them to the service as tasks, queue codec input while keeping the first
 * error, refresh several reward screens, run a session callback, and by default forward dialog
 * button clicks. For type 1, sendMessageAtTime writes the caller's uid and pid into the message
 * data as it is queued, and the connect command later reads them back.
 */
package app.dispatch2;

import media.ConnectRequest;
import media.ResultCallback;
import media.ScratchCardListener;
import media.SearchRequest;
import media.SubscribeRequest;

import tasks.InvalidateRunnable;

import app.callbacks3.FlyyCallbackHandler;

import common.ProductDetailsCallback;
import selection.SelectionUtils;

import ipc.MessengerCallbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaCodec;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import media.MediaBrowserServiceCompat;
import androidx.preference.PreferenceFragmentCompat;

import app.holder.RewardsAdapter2;
import app.stamps.ui.StampsAdapter;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;

import session.BundleUtils;
import session.SessionController;
import session.SessionHolder;

import android.support.v4.os.ResultReceiver;

import receivers.SafeResultReceiver;

import version.OffersCountCallback;

import connection.ConnectionTask;

import codec.CodecWrapper;
import codec.InputBuffer;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyWalletModel;
import velnenix.com.flyy.model.scratch.SharedGiftsObject;
import velnenix.com.flyy.model.scratch.StampsObject;
import velnenix.com.flyy.views.FlyyGiftCardsActivity;
import velnenix.com.flyy.views.FlyyRewardsActivity;
import velnenix.com.flyy.views.FlyyStampsActivity;
import velnenix.com.flyy.views.FlyyWalletActivity;
import velnenix.com.flyy.views.polls.FlyyPollsActivity;
import velnenix.com.flyy.views.quiz.FlyyCustomQuizQuestionActivity;
import velnenix.com.flyy.views.raffle.FlyyRaffleActivity;
import velnenix.com.flyy.views.scratch.FlyyWinRewardsAndGiftsActivity;
import velnenix.com.flyy.views.tournaments.FlyyTournamentListActivity;

/**
 * Handler whose behaviour is selected by {@code type}; {@code target} is the object the messages act on.
 */
public final class MessageDispatchHandler extends Handler {
    /**
     * Selects the handleMessage branch, and only type 1 alters sendMessageAtTime. Values outside 0
     * to 13 fall into the dialog-click default branch.
     */
    public final int type;
    /**
     * Each branch casts this to its own expected class, so a target that does not match type
     * throws ClassCastException at dispatch. It is public and not final, so it may be set after
     * construction. The single-argument constructor leaves it null, which type 1 treats as a
     * signal to drop all queued work.
     */
    public Object target;

    /**
     * Uses the no-argument Handler constructor, which binds to the calling thread's Looper, so it
     * must be called on a thread that has one. The same applies to the activity constructor below.
     */
    public MessageDispatchHandler(int i) {
        this.type = i;
    }

    public MessageDispatchHandler(AppCompatActivity appCompatActivity, int i) {
        this.type = i;
        this.target = appCompatActivity;
    }

    /**
     * Binds to an explicit looper, so this form works from any thread.
     */
    public MessageDispatchHandler(Object obj, Looper looper, int i) {
        super(looper);
        this.type = i;
        this.target = obj;
    }

    /**
     * Runs the task at once when already on this handler's looper thread, so it finishes before
     * the caller continues. Otherwise it posts the task to the end of the queue, to run later on
     * that thread.
     */
    public void runOnHandlerThread(Runnable runnable) {
        if (Thread.currentThread() == getLooper().getThread()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        InputBuffer inputBuffer;
        switch (this.type) {
            case 0:
                // Only what == 1 means pending broadcasts; any other code goes to the base Handler
                // behaviour.
                if (message.what != 1) {
                    super.handleMessage(message);
                    return;
                }
                ReceiverRegistry receiverRegistry = (ReceiverRegistry) this.target;
                // Keeps looping until a pass finds the queue empty, so broadcasts added while a
                // batch was being delivered are handled by this same message.
                while (true) {
                    int size;
                    ProductDetailsCallback[] pending;
                    // Take the pending broadcasts under the lock, deliver them outside it
                    synchronized (receiverRegistry.lock) {
                        size = receiverRegistry.pendingBroadcasts.size();
                        if (size <= 0) {
                            return;
                        }
                        // Copying to an array and clearing inside the lock lets receivers run
                        // without holding it, so onReceive can enqueue new broadcasts without
                        // blocking on the lock.
                        pending = new ProductDetailsCallback[size];
                        receiverRegistry.pendingBroadcasts.toArray(pending);
                        receiverRegistry.pendingBroadcasts.clear();
                    }
                    for (int i = 0; i < size; i++) {
                        ProductDetailsCallback packetAvailabilityListener2 = pending[i];
                        int size2 = ((ArrayList) packetAvailabilityListener2.receivers).size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            ReceiverEntry entry = (ReceiverEntry) ((ArrayList) packetAvailabilityListener2.receivers).get(i2);
                            // The dead flag is read at delivery time, so an entry marked dead
                            // after its batch was copied is still skipped.
                            if (!entry.dead) {
                                entry.receiver.onReceive(receiverRegistry.context, (Intent) packetAvailabilityListener2.intent);
                            }
                        }
                    }
                }
            case 1:
                // Type 1: target is the media browser service. When it is null, the branch skips
                // all commands and clears every queued callback and message instead.
                MediaBrowserServiceCompat mediaBrowserCompat = (MediaBrowserServiceCompat) this.target;
                if (mediaBrowserCompat != null) {
                    Bundle data = message.getData();
                    int command = message.what;
                    OffersCountCallback mediaBrowserServiceImpl2 = mediaBrowserCompat.b;
                    switch (command) {
                        case 1: {
                            Bundle bundle = data.getBundle("data_root_hints");
                            // Runs before the bundle is passed to a task, as in commands 3, 6, 8
                            // and 9.
                            BundleUtils.ensureClassLoader(bundle);
                            String packageName = data.getString("data_package_name");
                            // pid and uid are the values sendMessageAtTime wrote when this message
                            // was queued, not the current thread's.
                            int pid = data.getInt("data_calling_pid");
                            int uid = data.getInt("data_calling_uid");
                            // Each command wraps replyTo in a new MessengerCallbacks so the task
                            // can answer the client, always with the fixed argument 5.
                            MessengerCallbacks callbacks = new MessengerCallbacks(message.replyTo, 5);
                            MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) mediaBrowserServiceImpl2.service;
                            // The calling package has to belong to the calling uid
                            if (packageName != null) {
                                // The connect is posted only if packageName is among the packages
                                // of the calling uid. For example, a uid owning packages a and b
                                // with packageName b is accepted, while packageName c or a null
                                // packageName reaches the throw below.
                                String[] packagesForUid = service.getPackageManager().getPackagesForUid(uid);
                                for (String candidate : packagesForUid) {
                                    if (candidate.equals(packageName)) {
                                        service.f.runOnHandlerThread(new ConnectRequest(mediaBrowserServiceImpl2, callbacks, packageName, pid, uid, bundle));
                                        return;
                                    }
                                }
                            }
                            // Thrown on the handler thread, so a connect that fails the check
                            // stops inside handleMessage and no task is queued.
                            throw new IllegalArgumentException("Package/uid mismatch: uid=" + uid + " package=" + packageName);
                        }
                        case 2: {
                            MessengerCallbacks callbacks = new MessengerCallbacks(message.replyTo, 5);
                            MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) mediaBrowserServiceImpl2.service;
                            // Command 2 needs only the reply messenger; false and 1 are fixed
                            // arguments to ConnectionTask.
                            service.f.runOnHandlerThread(new ConnectionTask(mediaBrowserServiceImpl2, callbacks, false, 1));
                            break;
                        }
                        case 3: {
                            Bundle bundle = data.getBundle("data_options");
                            BundleUtils.ensureClassLoader(bundle);
                            String mediaId = data.getString("data_media_item_id");
                            IBinder binder = data.getBinder("data_callback_token");
                            MessengerCallbacks callbacks = new MessengerCallbacks(message.replyTo, 5);
                            MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) mediaBrowserServiceImpl2.service;
                            // Command 3 carries a media id, a callback token binder and an options
                            // bundle; command 4 below sends the same id and token without options.
                            service.f.runOnHandlerThread(new SubscribeRequest(mediaBrowserServiceImpl2, callbacks, mediaId, binder, bundle, 0));
                            break;
                        }
                        case 4: {
                            String mediaId = data.getString("data_media_item_id");
                            IBinder binder = data.getBinder("data_callback_token");
                            MessengerCallbacks callbacks = new MessengerCallbacks(message.replyTo, 5);
                            MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) mediaBrowserServiceImpl2.service;
                            service.f.runOnHandlerThread(new ScratchCardListener(mediaBrowserServiceImpl2, callbacks, mediaId, binder, 0));
                            break;
                        }
                        case 5: {
                            String mediaId = data.getString("data_media_item_id");
                            ResultReceiver resultReceiver = (ResultReceiver) data.getParcelable("data_result_receiver");
                            MessengerCallbacks callbacks = new MessengerCallbacks(message.replyTo, 5);
                            // A request with an empty id or no result receiver is dropped without
                            // any reply to the client.
                            if (!TextUtils.isEmpty(mediaId) && resultReceiver != null) {
                                MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) mediaBrowserServiceImpl2.service;
                                service.f.runOnHandlerThread(new SearchRequest(mediaBrowserServiceImpl2, callbacks, mediaId, resultReceiver));
                            }
                            break;
                        }
                        case 6: {
                            Bundle bundle = data.getBundle("data_root_hints");
                            BundleUtils.ensureClassLoader(bundle);
                            MessengerCallbacks callbacks = new MessengerCallbacks(message.replyTo, 5);
                            String packageName = data.getString("data_package_name");
                            int pid = data.getInt("data_calling_pid");
                            int uid = data.getInt("data_calling_uid");
                            MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) mediaBrowserServiceImpl2.service;
                            // Unlike command 1, this connect skips the package/uid check and
                            // passes uid before packageName, which selects a different
                            // ConnectRequest constructor.
                            service.f.runOnHandlerThread(new ConnectRequest(mediaBrowserServiceImpl2, callbacks, uid, packageName, pid, bundle));
                            break;
                        }
                        case 7: {
                            MessengerCallbacks callbacks = new MessengerCallbacks(message.replyTo, 5);
                            MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) mediaBrowserServiceImpl2.service;
                            service.f.runOnHandlerThread(new InvalidateRunnable(mediaBrowserServiceImpl2, callbacks, false, 2));
                            break;
                        }
                        case 8: {
                            Bundle bundle = data.getBundle("data_search_extras");
                            BundleUtils.ensureClassLoader(bundle);
                            String query = data.getString("data_search_query");
                            ResultReceiver resultReceiver = (ResultReceiver) data.getParcelable("data_result_receiver");
                            MessengerCallbacks callbacks = new MessengerCallbacks(message.replyTo, 5);
                            // Same rule as command 5: an empty query or a missing receiver ends
                            // the command with no reply.
                            if (!TextUtils.isEmpty(query) && resultReceiver != null) {
                                MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) mediaBrowserServiceImpl2.service;
                                service.f.runOnHandlerThread(new SearchRequest(mediaBrowserServiceImpl2, callbacks, query, bundle, resultReceiver));
                            }
                            break;
                        }
                        case 9: {
                            Bundle bundle = data.getBundle("data_custom_action_extras");
                            BundleUtils.ensureClassLoader(bundle);
                            String action = data.getString("data_custom_action");
                            ResultReceiver resultReceiver = (ResultReceiver) data.getParcelable("data_result_receiver");
                            MessengerCallbacks callbacks = new MessengerCallbacks(message.replyTo, 5);
                            // A custom action needs both a non-empty action name and a result
                            // receiver; the extras bundle may be null.
                            if (!TextUtils.isEmpty(action) && resultReceiver != null) {
                                MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) mediaBrowserServiceImpl2.service;
                                service.f.runOnHandlerThread(new SubscribeRequest(mediaBrowserServiceImpl2, callbacks, action, bundle, resultReceiver));
                            }
                            break;
                        }
                        default:
                            // Unknown commands are logged with the client version taken from arg1
                            // and otherwise ignored.
                            Log.w("MBServiceCompat", "Unhandled message: " + message + "\n  Service version: 2\n  Client version: " + message.arg1);
                            break;
                    }
                    // Returning here keeps the cleanup below for the null-target case only.
                    return;
                }
                // A null token makes this remove every pending callback and message on this
                // handler, whatever its what code.
                removeCallbacksAndMessages(null);
                return;
            case 2:
                if (message.what != 1) {
                    return;
                } else {
                    ((PreferenceFragmentCompat) this.target).getPreferenceManager().getClass();
                    return;
                }
            case 3:
                // Stays null for commands 3 and 4 and for unknown codes, so only InputBuffers
                // taken from message.obj go back to the pool at the end.
                inputBuffer = null;
                CodecWrapper codecWrapper = (CodecWrapper) this.target;
                int operation = message.what;
                // Codes: 1 queues plain input, 2 queues secure input, 3 opens the condition, 4
                // sets codec parameters. Any other code records an IllegalStateException naming
                // the code.
                if (operation != 1) {
                    if (operation == 2) {
                        inputBuffer = (InputBuffer) message.obj;
                        int index = inputBuffer.index;
                        MediaCodec.CryptoInfo cryptoInfo = inputBuffer.cryptoInfo;
                        long presentationTimeUs = inputBuffer.presentationTimeUs;
                        int flags = inputBuffer.flags;
                        try {
                            // Secure queueing is serialized across all CodecWrapper instances by a
                            // static lock, while plain queueing under code 1 takes no lock.
                            synchronized (CodecWrapper.cryptoLock) {
                                codecWrapper.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                            }
                        } catch (RuntimeException e) {
                            // Only the first failure is kept
                            AtomicReference atomicReference = codecWrapper.pendingException;
                            // compareAndSet from null succeeds only once. If it fails because a
                            // value is already stored, the loop ends, and it retries only if the
                            // value reads null again.
                            while (!atomicReference.compareAndSet(null, e) && atomicReference.get() == null) {
                            }
                        }
                    } else if (operation == 3) {
                        // Releases threads waiting on the condition. Because messages run in
                        // order, every input message posted before this one has already been
                        // processed.
                        codecWrapper.condition.open();
                    } else if (operation != 4) {
                        AtomicReference atomicReference2 = codecWrapper.pendingException;
                        // For example, what == 7 stores IllegalStateException("7") unless an error
                        // is already recorded.
                        IllegalStateException exception = new IllegalStateException(String.valueOf(message.what));
                        while (!atomicReference2.compareAndSet(null, exception) && atomicReference2.get() == null) {
                        }
                    } else {
                        Bundle bundle = (Bundle) message.obj;
                        try {
                            // A failure to apply parameters is recorded the same way as a failed
                            // queue call rather than thrown.
                            codecWrapper.codec.setParameters(bundle);
                        } catch (RuntimeException e2) {
                            AtomicReference atomicReference3 = codecWrapper.pendingException;
                            while (!atomicReference3.compareAndSet(null, e2) && atomicReference3.get() == null) {
                            }
                        }
                    }
                } else {
                    inputBuffer = (InputBuffer) message.obj;
                    int index = inputBuffer.index;
                    int size = inputBuffer.size;
                    long presentationTimeUs = inputBuffer.presentationTimeUs;
                    int flags = inputBuffer.flags;
                    try {
                        // Offset is always 0 for plain and secure queueing; size is taken from the
                        // buffer's record.
                        codecWrapper.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
                    } catch (RuntimeException e3) {
                        AtomicReference atomicReference4 = codecWrapper.pendingException;
                        while (!atomicReference4.compareAndSet(null, e3) && atomicReference4.get() == null) {
                        }
                    }
                }
                // Runs even when queueing failed, since the exception was caught above. The pool
                // deque is guarded by its own monitor, so other code touching it must lock it too.
                if (inputBuffer != null) {
                    // Return the buffer parameters to the shared pool
                    ArrayDeque arrayDeque = CodecWrapper.pool;
                    synchronized (arrayDeque) {
                        arrayDeque.add(inputBuffer);
                    }
                    return;
                }
                return;
            case 4:
                super.handleMessage(message);
                FlyyGiftCardsActivity flyyGiftCardsActivity = (FlyyGiftCardsActivity) this.target;
                // message.what is the amount already elapsed, and the text shows countdownTotal
                // minus it. For example, a total of 60 and what 15 formats 45 in countdownFormat.
                flyyGiftCardsActivity.countdownText.setText(FlyyHelper.formatCountdown(flyyGiftCardsActivity.context, flyyGiftCardsActivity.countdownTotal - message.what, flyyGiftCardsActivity.countdownFormat));
                return;
            case 5:
                super.handleMessage(message);
                int rewardsEvent = message.what;
                FlyyRewardsActivity flyyRewardsActivity = (FlyyRewardsActivity) this.target;
                // Code 231 reloads the wallet list only when stored wallet data exists and is
                // non-empty. Code 1242 shows emptyView (0 is View.VISIBLE) when the rewards list
                // adapter has no items.
                if (rewardsEvent == 231) {
                    FlyyWalletModel flyyWalletModel = FlyyHelper.getWalletModel(flyyRewardsActivity.context);
                    if (flyyWalletModel != null && flyyWalletModel.getFlyyWalletData() != null && flyyWalletModel.getFlyyWalletData().size() > 0) {
                        flyyRewardsActivity.walletList.setAdapter(new RewardsAdapter2(flyyRewardsActivity.context, flyyWalletModel.getFlyyWalletData()));
                    }
                } else if (rewardsEvent == 1242 && flyyRewardsActivity.rewardsList.getAdapter().getItemCount() == 0) {
                    flyyRewardsActivity.emptyView.setVisibility(0);
                }
                return;
            case 6:
                super.handleMessage(message);
                int stampsEvent = message.what;
                FlyyStampsActivity flyyStampsActivity = (FlyyStampsActivity) this.target;
                // 123 reloads stamps, 13256 hides the rewards title and list (8 is View.GONE), and
                // 132654 requests the stamp count asynchronously, with the reply going to
                // FlyyCallbackHandler built with 21.
                if (stampsEvent == 123) {
                    MessageDispatchHandler stampsHandler = FlyyStampsActivity.pendingRefresh;
                    flyyStampsActivity.loadStamps(false);
                } else if (stampsEvent == 13256) {
                    flyyStampsActivity.rewardsListTitleView.setVisibility(8);
                    flyyStampsActivity.rewardsRecyclerView.setVisibility(8);
                } else if (stampsEvent == 132654) {
                    ApiClient.getClient(flyyStampsActivity.activity, null, null, false).create(FlyyApi.class).getStampsCount(FlyyHelper.getRequestHeaders(flyyStampsActivity.activity)).enqueue((retrofit2.Callback) new FlyyCallbackHandler(flyyStampsActivity, 21));
                }
                return;
            case 7:
                super.handleMessage(message);
                // Only code 231 refreshes the wallet; other codes end after the base handler.
                if (message.what == 231) {
                    Handler walletHandler = FlyyWalletActivity.handler;
                    ((FlyyWalletActivity) this.target).refreshWallet();
                    return;
                }
                return;
            case 8:
                // Unlike most activity branches, this one skips super.handleMessage. Code 2571129
                // recomputes the button state from the current question data.
                if (message.what == 2571129) {
                    FlyyPollsActivity flyyPollsActivity = (FlyyPollsActivity) this.target;
                    FlyyPollsActivity.updateButtons(flyyPollsActivity, SelectionUtils.stateOf(flyyPollsActivity.questionsData));
                    return;
                }
                return;
            case 9:
                FlyyCustomQuizQuestionActivity flyyCustomQuizQuestionActivity = (FlyyCustomQuizQuestionActivity) this.target;
                super.handleMessage(message);
                // Exceptions from building the result or from finish are printed and swallowed, so
                // the handler thread keeps running.
                try {
                    if (message.what == 126) {
                        Intent intent = new Intent();
                        intent.putExtra("rewards_sc_ref", FlyyCustomQuizQuestionActivity.referralCode);
                        intent.putExtra("refresh_sc_list", message.arg1);
                        // -1 is Activity.RESULT_OK. The result carries the static referral code
                        // and arg1 as the refresh_sc_list extra.
                        flyyCustomQuizQuestionActivity.setResult(-1, intent);
                        flyyCustomQuizQuestionActivity.finish();
                        return;
                    }
                    return;
                } catch (Exception e6) {
                    e6.printStackTrace();
                    return;
                }
            case 10:
                super.handleMessage(message);
                if (message.what == 121232) {
                    int raffleId = FlyyRaffleActivity.DEFAULT_ID;
                    ((FlyyRaffleActivity) this.target).getClass();
                    return;
                }
                return;
            case 11:
                super.handleMessage(message);
                int giftsEvent = message.what;
                FlyyWinRewardsAndGiftsActivity flyyWinRewardsAndGiftsActivity = (FlyyWinRewardsAndGiftsActivity) this.target;
                // Code 2: obj is a stamp id. The first stamp whose id matches it, ignoring case,
                // gets its count raised by one and only that row is redrawn. The screen is then
                // refreshed whether or not a match was found.
                if (giftsEvent == 2) {
                    StampsAdapter stampsAdapter = (StampsAdapter) flyyWinRewardsAndGiftsActivity.stampsList.getAdapter();
                    if (stampsAdapter != null) {
                        Object obj = message.obj;
                        if (obj != null) {
                            String stampId = (String) obj;
                            ArrayList arrayList = stampsAdapter.items;
                            if (arrayList != null && arrayList.size() > 0) {
                                for (int position = 0; position < arrayList.size(); position++) {
                                    if (((StampsObject) arrayList.get(position)).getId().equalsIgnoreCase(stampId)) {
                                        ((StampsObject) arrayList.get(position)).setCount(((StampsObject) arrayList.get(position)).getCount() + 1);
                                        stampsAdapter.notifyItemRangeChanged(position, 1, null);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    flyyWinRewardsAndGiftsActivity.refresh(false);
                    return;
                } else if (giftsEvent == 123) {
                    Handler giftsHandler = FlyyWinRewardsAndGiftsActivity.handler;
                    // Code 123 refreshes the screen and then dismisses the dialog if one is held.
                    flyyWinRewardsAndGiftsActivity.refresh(false);
                    Dialog customAlertDialog = flyyWinRewardsAndGiftsActivity.dialog;
                    if (customAlertDialog != null) {
                        customAlertDialog.dismiss();
                        return;
                    }
                    return;
                } else if (giftsEvent == 125) {
                    // Code 125 requires a non-null obj; its toString gives the shared-gift id to
                    // remove.
                    String obj2 = message.obj.toString();
                    // Entries met in the forward scan whose id matches, ignoring case, are
                    // removed, with a full adapter refresh after each removal.
                    for (int index = 0; index < flyyWinRewardsAndGiftsActivity.sharedGifts.size(); index++) {
                        if (((SharedGiftsObject) flyyWinRewardsAndGiftsActivity.sharedGifts.get(index)).getId().equalsIgnoreCase(obj2) && flyyWinRewardsAndGiftsActivity.sharedGifts.size() > 0) {
                            flyyWinRewardsAndGiftsActivity.sharedGifts.remove(index);
                            flyyWinRewardsAndGiftsActivity.sharedGiftsAdapter.notifyDataSetChanged();
                        }
                    }
                    // When no shared gifts remain, emptyView is set to View.GONE (8).
                    if (flyyWinRewardsAndGiftsActivity.sharedGifts.size() == 0) {
                        flyyWinRewardsAndGiftsActivity.emptyView.setVisibility(8);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 12:
                if (message.what == 1) {
                    SessionController controller;
                    SessionHolder holder;
                    Handler handler;
                    // Reads controller, holder and handler together under the holder's lock so
                    // they form one consistent snapshot. The callback work itself runs after the
                    // lock is released.
                    synchronized (((SessionHolder) this.target).lock) {
                        controller = (SessionController) ((SessionHolder) this.target).controllerRef.get();
                        holder = (SessionHolder) this.target;
                        handler = holder.handler;
                    }
                    // Proceeds only while the controller still exists, still points at this holder
                    // and a handler is set. A holder its controller no longer uses does nothing.
                    if (!(controller == null || holder != controller.getHolder() || handler == null)) {
                        // The caller info from obj is set only for this block and reset to null
                        // afterwards.
                        controller.setCallerInfo((ResultCallback) message.obj);
                        SessionHolder currentHolder = (SessionHolder) this.target;
                        if (currentHolder.pending) {
                            currentHolder.pending = false;
                            // Once the pending work runs here, any further what == 1 messages
                            // already queued on that handler are removed so it does not run again.
                            handler.removeMessages(1);
                            controller.runPending();
                        }
                        controller.setCallerInfo(null);
                    }
                    return;
                }
                return;
            case 13:
                super.handleMessage(message);
                // Code 98978 reloads the tournament list; other codes end after the base handler.
                if (message.what == 98978) {
                    Handler tournamentHandler = FlyyTournamentListActivity.handler;
                    ((FlyyTournamentListActivity) this.target).loadTournaments();
                    return;
                }
                return;
            default:
                // -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and
                // BUTTON_NEUTRAL. target is a WeakReference to the dialog, so the listener in obj
                // gets null if the dialog has been collected. Code 1 dismisses the DialogInterface
                // carried in obj.
                int which = message.what;
                if (which == -3 || which == -2 || which == -1) {
                    ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) ((WeakReference) this.target).get(), message.what);
                    return;
                } else if (which == 1) {
                    ((DialogInterface) message.obj).dismiss();
                    return;
                } else {
                    return;
                }
        }
    }

    /** Records the caller's uid and pid in the message data before it is queued. */
    @Override
    public boolean sendMessageAtTime(Message message, long j) {
        // Only type 1 adds data. This runs on the sending thread, so Binder.getCallingUid and
        // getCallingPid describe the IPC caller when the send happens while serving a binder call.
        switch (this.type) {
            case 1:
                Bundle data = message.getData();
                // Sets the loader so that parcelables in the data, such as data_result_receiver,
                // are unmarshalled with this app's class loader when read later.
                data.setClassLoader(SafeResultReceiver.class.getClassLoader());
                data.putInt("data_calling_uid", Binder.getCallingUid());
                int callingPid = Binder.getCallingPid();
                // A pid of 0 or less keeps any pid the sender already put in the data; if there is
                // none, -1 is stored. For example, pid 0 with no existing key gives -1, so the
                // reader always finds the key.
                if (callingPid > 0) {
                    data.putInt("data_calling_pid", callingPid);
                } else if (!data.containsKey("data_calling_pid")) {
                    data.putInt("data_calling_pid", -1);
                }
                return super.sendMessageAtTime(message, j);
            default:
                return super.sendMessageAtTime(message, j);
        }
    }
}
