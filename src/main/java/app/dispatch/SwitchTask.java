/*
 * Wraps one deferred call as a Kotlin Function0 whose invoke picks a branch by the integer kind.
 * Each branch passes the four stored objects, cast to the types it expects, to an in-app,
 * trigger-evaluator or Segment helper. Two branches do their own work inline. Kind 2 moves a
 * WorkManager job into a foreground service and posts its notification. Kind 5 scans every
 * installed package against a configured package list, APK digests and permission groups, fills
 * caller-supplied sets and reads and writes shared caches in CacheHolder. Any Throwable from a
 * branch leaves invoke unwrapped, checked exceptions included.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;
import android.view.View;

import androidx.work.impl.foreground.SystemForegroundService;

import com.moengage.core.internal.integrations.segment.SegmentIntegrationHelper;
import com.moengage.inapp.internal.DeliveryLogger;
import com.moengage.inapp.internal.ViewHandler;
import com.moengage.inapp.internal.model.configmeta.InAppConfigMeta;
import com.moengage.inapp.internal.model.meta.InAppCampaign;
import com.moengage.trigger.evaluator.internal.Evaluator;
import com.moengage.trigger.evaluator.internal.ModuleCacheManager;
import com.moengage.trigger.evaluator.internal.models.CampaignFailureReason;
import com.moengage.trigger.evaluator.internal.models.CampaignModule;
import com.moengage.trigger.evaluator.internal.models.EnrichedEvent;
import com.moengage.trigger.evaluator.internal.models.EvaluationTriggerPoint;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

import platform.bridge.AppScanner;
import platform.bridge.CacheHolder;
import platform.bridge.FoundEntry;
import platform.bridge.PackageCache;
import platform.bridge.PermissionEntry;
import platform.bridge.ResultCollector;
import platform.bridge.ResultGroup;
import platform.bridge.ScanOutcome;
import platform.bridge.Strings;
import app.callbacks2.CallbackDispatcher;
import kotlin.jvm.internal.Intrinsics;
import collections.ArrayUtils;
import collections.CollectionUtils;
import androidx.core.content.ContextCompat;
import foreground.NotificationIntents;
import kotlin.jvm.functions.Function0;
import callbacks2.ParserFunction;
import androidx.work.impl.model.WorkSpecKt;
import config.ScanConfig;
import threats.SuspiciousPackage;
import processing.RunningWork;
import processing.WorkProcessor;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import kotlin.io.CloseableKt;
import androidx.work.Logger;
import androidx.work.ForegroundInfo;
import workutil.ForegroundUpdater;
import androidx.work.impl.utils.WakeLocks;

/**
 * Callers choose the constructor and kind together, because both decide which field each argument
 * lands in and so which cast invoke applies to it.
 */
public final class SwitchTask implements Function0 {

    /**
     * Stores each value under the field of the same ordinal, so firstValue goes to firstArg and
     * secondValue to secondArg.
     */
    public SwitchTask(SegmentIntegrationHelper helper, String firstValue, Object secondValue, String thirdValue, int kind) {
        this.kind = kind;
        this.owner = helper;
        this.firstArg = firstValue;
        this.secondArg = secondValue;
        this.thirdArg = thirdValue;
    }

    @Override
    public final Object invoke() {
        // The catch spans every branch, so checked exceptions such as file reads in kind 5 can
        // leave a Function0 whose invoke declares none.
        try {
            // Kinds 0 to 7 have their own branch, and every other value, negative ones included,
            // runs the default branch.
            switch (this.kind) {
                case 0:
                    // Owner must be a DeliveryLogger here, otherwise the cast throws
                    // ClassCastException.
                    return DeliveryLogger.b((DeliveryLogger)this.owner, (InAppCampaign)secondArg, (String)firstArg, (List)thirdArg);
                case 1:
                    return ViewHandler.V((InAppConfigMeta)this.owner, (ViewHandler)secondArg, (Context)firstArg, (View)thirdArg);
                case 2:
                    // Kind 2 expects owner as ForegroundUpdater, secondArg as the work UUID,
                    // firstArg as the ForegroundInfo and thirdArg as the Context used for the
                    // notify intent.
                    ForegroundUpdater updater = (ForegroundUpdater)owner;
                    UUID uuid = (UUID)secondArg;
                    ForegroundInfo notificationInfo = (ForegroundInfo)firstArg;
                    Context serviceContext = (Context)thirdArg;
                    String workSpecId = uuid.toString();
                    // The work's current spec is read by its string id, and a null result means
                    // the work no longer exists.
                    WorkSpec workEntry = updater.specStore.getWorkSpec(workSpecId);
                    // Only unfinished work may be promoted. A missing or finished spec skips
                    // everything below and throws the IllegalStateException.
                    if(workEntry != null && !workEntry.state.isFinished()) {
                        WorkProcessor processor = updater.processor;
                        // Holding the processor lock keeps the enqueued and foreground maps and
                        // the wake lock field consistent with other processor operations.
                        synchronized(processor.lock) {
                            Logger.get().info(WorkProcessor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                            // Removing the entry from enqueued and putting it into foreground
                            // below moves it from one map to the other. If it was not enqueued, no
                            // service is started, but the notify intent below is still sent.
                            RunningWork running = (RunningWork)processor.enqueued.remove(workSpecId);
                            if(running != null) {
                                // One wake lock serves all foreground work. It is created and
                                // acquired only when none is held yet, so a second promotion
                                // reuses it.
                                if(processor.wakeLock == null) {
                                    PowerManager.WakeLock wakeLock = WakeLocks.newWakeLock(processor.context, "ProcessorForegroundLck");
                                    processor.wakeLock = wakeLock;
                                    wakeLock.acquire();
                                }

                                processor.foreground.put(workSpecId, running);
                                // The start intent carries the generational id of the running
                                // entry, not of the spec read above, together with the
                                // notification info.
                                Intent startIntent = NotificationIntents.startForegroundIntent(processor.context, WorkSpecKt.generationalId(running.entry), notificationInfo);
                                Context processorContext = processor.context;
                                // From API 26 a service meant to run in the foreground is started
                                // through startForegroundService, which obliges it to call
                                // startForeground promptly. Older releases use a plain
                                // startService.
                                if(Build.VERSION.SDK_INT >= 26) {
                                    ContextCompat.startForegroundService(processorContext, startIntent);
                                } else {
                                    processorContext.startService(startIntent);
                                }
                            }
                        }

                        // The notify intent names the work by the generational id of the spec read
                        // at the top, so id and generation match that stored state.
                        WorkGenerationalId taskContext = WorkSpecKt.generationalId(workEntry);
                        Context notifyContext = serviceContext;
                        String intentTag = NotificationIntents.TAG;
                        // ACTION_NOTIFY with these extras asks SystemForegroundService to show or
                        // update this work's notification, using the ForegroundInfo's id, service
                        // type and Notification.
                        Intent notifyIntent = new Intent(serviceContext, SystemForegroundService.class);
                        notifyIntent.setAction("ACTION_NOTIFY");
                        notifyIntent.putExtra("KEY_NOTIFICATION_ID", notificationInfo.getNotificationId());
                        notifyIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", notificationInfo.getForegroundServiceType());
                        notifyIntent.putExtra("KEY_NOTIFICATION", notificationInfo.getNotification());
                        notifyIntent.putExtra("KEY_WORKSPEC_ID", taskContext.getWorkSpecId());
                        notifyIntent.putExtra("KEY_GENERATION", taskContext.getGeneration());
                        // Sent on the Context from thirdArg, whether or not the work was found in
                        // the enqueued map.
                        notifyContext.startService(notifyIntent);
                        return null;
                    } else {
                        throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                case 3:
                    // Kinds 3 and 4 both go to SegmentIntegrationHelper. Kind 4 requires secondArg
                    // to be a JSONObject, while kind 3 passes it as a plain Object.
                    return SegmentIntegrationHelper.b((SegmentIntegrationHelper)this.owner, (String)firstArg, secondArg, (String)thirdArg);
                case 4:
                    return SegmentIntegrationHelper.a((SegmentIntegrationHelper)this.owner, (String)firstArg, (JSONObject)secondArg, (String)thirdArg);
                case 5:
                    // Kind 5 takes owner as a PackageManager, secondArg as the AppScanner,
                    // firstArg as the set that gathers ResultCollectors and thirdArg as the set of
                    // SuspiciousPackage results. The flags request each package's metadata and
                    // requested permissions, which the permission check below reads.
                    List<PackageInfo> installed = ((PackageManager) owner).getInstalledPackages(PackageManager.GET_META_DATA | PackageManager.GET_PERMISSIONS);
                    byte[] installedLabel = {};
                    AppScanner.decode(installedLabel, new byte[]{});
                    // Each decode call fills a byte array in place, and the string built from it
                    // serves here only as the message of the null check.
                    Intrinsics.checkNotNullExpressionValue(installed, new String(installedLabel, StandardCharsets.UTF_8).intern());
                    AppScanner scanner = (AppScanner) secondArg;
                    LinkedHashSet<ResultCollector> collectors = (LinkedHashSet<ResultCollector>) firstArg;
                    PackageManager pm = (PackageManager) owner;
                    Set<SuspiciousPackage> results = (LinkedHashSet<SuspiciousPackage>) thirdArg;
                    // For each package the scan skips excluded names, then skips packages whose
                    // update time matches the cached one, then tries a package-list match, an APK
                    // digest match and a permission-group match, in that order.
                    for (PackageInfo pkg : installed) {
                        String name = pkg.packageName;
                        byte[] nameLabel = {};
                        AppScanner.decode(nameLabel, new byte[]{});
                        Intrinsics.checkNotNullExpressionValue(name, new String(nameLabel, StandardCharsets.UTF_8).intern());
                        byte[] excludedName = {};
                        CacheHolder.decode(excludedName, new byte[]{});
                        new String(excludedName, StandardCharsets.UTF_8).intern();
                        // CacheHolder.excluded and updateTimes are shared static caches. A null
                        // one raises Kotlin's uninitialized-property exception, so both must be
                        // set before the scan runs.
                        PackageCache cache = CacheHolder.excluded;
                        if (cache == null) {
                            byte[] excludedMissing = {};
                            CacheHolder.decode(excludedMissing, new byte[]{});
                            Intrinsics.throwUninitializedPropertyAccessException(new String(excludedMissing, StandardCharsets.UTF_8).intern());
                            throw null;
                        }
                        // Excluded packages are never examined and never get an update time
                        // cached.
                        if (cache.contains(name)) {
                            continue;
                        }
                        long update = pkg.lastUpdateTime;
                        byte[] timesName = {};
                        CacheHolder.decode(timesName, new byte[]{});
                        new String(timesName, StandardCharsets.UTF_8).intern();
                        cache = CacheHolder.updateTimes;
                        if (cache == null) {
                            byte[] timesMissing = {};
                            CacheHolder.decode(timesMissing, new byte[]{});
                            Intrinsics.throwUninitializedPropertyAccessException(new String(timesMissing, StandardCharsets.UTF_8).intern());
                            throw null;
                        }
                        // Times are compared as decimal strings. A package last updated at 1234
                        // with "1234" cached is skipped, as unchanged since a scan that gave it no
                        // label.
                        if (Intrinsics.areEqual(cache.get(name), String.valueOf(update))) {
                            continue;
                        }
                        // A fresh collector per package gathers the entries explaining a match. It
                        // is kept only if the package ends up with a label and the collector is
                        // not empty.
                        ResultCollector collector = new ResultCollector();
                        List<String> listedPackages = null;
                        // With no config holder, all three lists below stay null and only the
                        // scanner's own checkPackage can label the package.
                        CallbackDispatcher dispatcher = scanner.configHolder;
                        if (dispatcher != null) {
                            String[] configuredPackages = ((ScanConfig) dispatcher.target).keys;
                            if (configuredPackages != null) {
                                listedPackages = ArrayUtils.asList(configuredPackages);
                            }
                        }
                        String matchLabel = null;
                        boolean matched = false;
                        // idx is the package's position in the configured keys. With keys ["a.b",
                        // "c.d"], a package named c.d yields 1; a package not in the list, or a
                        // null or empty list, yields -1.
                        int idx = listedPackages == null || listedPackages.isEmpty() ? -1 : listedPackages.indexOf(pkg.packageName);
                        if (idx >= 0) {
                            byte[] indexName = {};
                            AppScanner.decode(indexName, new byte[]{});
                            // The entry records the match position as a string, so the example
                            // above stores "1".
                            FoundEntry indexEntry = new FoundEntry(
                                    new String(indexName, StandardCharsets.UTF_8).intern(),
                                    String.valueOf(idx));
                            collector.add(indexEntry);
                            matched = true;
                        } else {
                            // Digest matching is tried only when the package is not in the keys
                            // list.
                            Collection<String> apkHashes = null;
                            if (dispatcher != null) {
                                String[] hashes = ((ScanConfig) dispatcher.target).values;
                                if (hashes != null) {
                                    apkHashes = ArrayUtils.asList(hashes);
                                }
                            }
                            // Needs a non-empty hash list and an APK path from
                            // applicationInfo.sourceDir. Without them, matching moves on to
                            // permissions.
                            if (apkHashes != null && !apkHashes.isEmpty()) {
                                ApplicationInfo ai = pkg.applicationInfo;
                                if (ai != null) {
                                    String apkPath = ai.sourceDir;
                                    if (apkPath != null) {
                                        File apkFile = new File(apkPath);
                                        // digest of the APK file, null when it cannot be computed
                                        String apkHash;
                                        try {
                                            byte[] algoBytes = new byte[7];
                                            algoBytes[0] = 61;
                                            algoBytes[1] = 18;
                                            algoBytes[2] = 99;
                                            algoBytes[3] = 27;
                                            algoBytes[4] = 39;
                                            algoBytes[5] = -91;
                                            algoBytes[6] = 114;
                                            AppScanner.decode(algoBytes, new byte[]{});
                                            // The algorithm name is decoded from the byte array
                                            // above. An unknown name makes getInstance throw, and
                                            // the catch below turns that into a null digest.
                                            MessageDigest digest = MessageDigest.getInstance(new String(algoBytes, StandardCharsets.UTF_8).intern());
                                            FileInputStream fis = new FileInputStream(apkFile);
                                            try {
                                                // The file is read in 8192-byte chunks, and only the
                                                // bytes each read returns are fed to the digest, so
                                                // a short final chunk is hashed correctly.
                                                byte[] buffer = new byte[8192];
                                                int read;
                                                while ((read = fis.read(buffer)) != -1) {
                                                    digest.update(buffer, 0, read);
                                                }
                                            } catch (Throwable readError) {
                                                CloseableKt.closeFinally(fis, readError);
                                                throw readError;
                                            }
                                            fis.close();
                                            byte[] rawHash = digest.digest();
                                            byte[] hashLabel = {};
                                            AppScanner.decode(hashLabel, new byte[]{});
                                            Intrinsics.checkNotNullExpressionValue(rawHash, new String(hashLabel, StandardCharsets.UTF_8).intern());
                                            // ParserFunction(7) turns each digest byte into text,
                                            // and the pieces are joined with no separator to form
                                            // the string compared against the configured values.
                                            apkHash = ArrayUtils.joinToString(rawHash, "", new ParserFunction(7), 30);
                                        } catch (Exception digestError) {
                                            apkHash = null;
                                        }
                                        if (CollectionUtils.contains(apkHashes, apkHash)) {
                                            byte[] hashName = {};
                                            AppScanner.decode(hashName, new byte[]{});
                                            FoundEntry hashEntry = new FoundEntry(
                                                    new String(hashName, StandardCharsets.UTF_8).intern(),
                                                    apkHash);
                                            collector.add(hashEntry);
                                            matched = true;
                                        }
                                    }
                                }
                            }
                            // Permission groups are consulted only when neither the index nor the
                            // digest produced a match.
                            if (!matched) {
                                String[] perms = pkg.requestedPermissions;
                                // requestedPermissionsFlags runs parallel to requestedPermissions,
                                // so position i of each describes the same permission.
                                int[] permFlags = pkg.requestedPermissionsFlags;
                                List<List<String>> permGroups = null;
                                if (dispatcher != null) {
                                    // Each configured group becomes a list. A null inner array
                                    // fails checkNotNull and stops the scan.
                                    String[][] groups = ((ScanConfig) dispatcher.target).groups;
                                    if (groups != null) {
                                        ArrayList<List<String>> groupsList = new ArrayList<List<String>>(groups.length);
                                        for (String[] grp : groups) {
                                            Intrinsics.checkNotNull(grp);
                                            groupsList.add(ArrayUtils.asList(grp));
                                        }
                                        permGroups = groupsList;
                                    }
                                }
                                boolean handled = false;
                                String permResult = null;
                                // Group matching needs non-empty groups and both permission
                                // arrays. Without them, only the later checkPackage call can
                                // produce a label.
                                if (permGroups != null && !permGroups.isEmpty() && perms != null && permFlags != null) {
                                    ArrayList<String> grantedPerms = new ArrayList<String>();
                                    int permIdx = 0;
                                    for (String perm : perms) {
                                        // Keeps only permissions the package currently holds. For
                                        // example, perms [A, B] with flags [granted, 0] give {A}.
                                        if ((permFlags[permIdx++] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                                            grantedPerms.add(perm);
                                        }
                                    }
                                    Set<String> grantedSet = CollectionUtils.toSet(grantedPerms);
                                    // Groups are tried in configured order, skipping empty ones.
                                    // Only the first group whose every permission is granted is
                                    // recorded, because the loop breaks after it.
                                    for (List<String> group : permGroups) {
                                        if (group.isEmpty()) {
                                            continue;
                                        }
                                        boolean allGranted = true;
                                        if (!group.isEmpty()) {
                                            for (String p : group) {
                                                if (!grantedSet.contains(p)) {
                                                    allGranted = false;
                                                    break;
                                                }
                                            }
                                        }
                                        if (!allGranted) {
                                            continue;
                                        }
                                        byte[] groupName = {};
                                        AppScanner.decode(groupName, new byte[]{});
                                        PermissionEntry permEntry = new PermissionEntry(
                                                new String(groupName, StandardCharsets.UTF_8).intern(),
                                                group);
                                        // The permission entry is added before checkPackage, so
                                        // the scanner sees it in the collector when deciding.
                                        collector.add(permEntry);
                                        // A true result labels the package through the permission
                                        // path. A false one leaves handled unset, so the call
                                        // below runs again with the same collector.
                                        if (scanner.checkPackage(pm, pkg, collector)) {
                                            byte[] groupResult = {};
                                            AppScanner.decode(groupResult, new byte[]{});
                                            permResult = new String(groupResult, StandardCharsets.UTF_8);
                                            handled = true;
                                        }
                                        break;
                                    }
                                }
                                // asked again when no permission group settled the result
                                if (!handled && scanner.checkPackage(pm, pkg, collector)) {
                                    byte[] checkResult = {};
                                    AppScanner.decode(checkResult, new byte[]{});
                                    permResult = new String(checkResult, StandardCharsets.UTF_8);
                                }
                                // permResult stays null when no checkPackage call returned true,
                                // which leaves the package unlabelled.
                                if (permResult != null) {
                                    matchLabel = permResult.intern();
                                }
                            }
                        }
                        // Index and digest matches always get the same decoded label, replacing
                        // anything set earlier.
                        if (matched) {
                            byte[] matchName = {};
                            AppScanner.decode(matchName, new byte[]{});
                            matchLabel = new String(matchName, StandardCharsets.UTF_8).intern();
                        }
                        if (matchLabel != null) {
                            // A labelled package whose collector holds no entries is still
                            // reported in results but adds nothing to collectors.
                            if (!collector.entries.isEmpty()) {
                                collectors.add(collector);
                            }
                            results.add(new SuspiciousPackage(pkg, matchLabel));
                        } else {
                            // Only unlabelled packages get their update time cached. Labelled
                            // packages are therefore scanned again on every run, while unchanged
                            // unlabelled ones are skipped next time.
                            update = pkg.lastUpdateTime;
                            byte[] storeName = {};
                            CacheHolder.decode(storeName, new byte[]{});
                            new String(storeName, StandardCharsets.UTF_8).intern();
                            cache = CacheHolder.updateTimes;
                            if (cache == null) {
                                byte[] storeMissing = {};
                                CacheHolder.decode(storeMissing, new byte[]{});
                                Intrinsics.throwUninitializedPropertyAccessException(new String(storeMissing, StandardCharsets.UTF_8).intern());
                                throw null;
                            }
                            cache.put(name, String.valueOf(update));
                        }
                    }
                    // One ResultGroup wraps the whole collectors set, and it is appended to the
                    // scanner's groups only when at least one collector was gathered.
                    if (!collectors.isEmpty()) {
                        byte[] groupLabel = {};
                        Strings.decode(groupLabel, new byte[]{});
                        new String(groupLabel, StandardCharsets.UTF_8).intern();
                        scanner.resultGroups.add(new ResultGroup(collectors));
                    }
                    // The first flag is true when this scan labelled no package, and the other two
                    // are always true here.
                    return new ScanOutcome(results.isEmpty(), true, true);
                case 6:
                    // Kinds 6 to 8 forward to the trigger evaluator and its module cache. The
                    // default branch expects firstArg as a CampaignFailureReason and thirdArg as a
                    // Set.
                    return Evaluator.h((Evaluator)this.owner, (EnrichedEvent)secondArg, (String)firstArg, (JSONObject)thirdArg);
                case 7:
                    return ModuleCacheManager.l((ModuleCacheManager)this.owner, (CampaignModule)secondArg, (String)firstArg, (EvaluationTriggerPoint)thirdArg);
                default:
                    return ModuleCacheManager.o((ModuleCacheManager)this.owner, (CampaignModule)secondArg, (CampaignFailureReason)firstArg, (Set)thirdArg);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes the second value before the first, the reverse of the constructor above. Callers must
     * pass values in this order for the casts in invoke to hold.
     */
    public SwitchTask(Object owner, Object second, Object first, Object third, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.secondArg = second;
        this.firstArg = first;
        this.thirdArg = third;
    }

    /**
     * Each slot holds whatever the chosen kind expects, so the field names say nothing about the
     * value's type; the cast in each branch does.
     */
    public final Object firstArg;
    public final Object owner;
    public final Object secondArg;
    public final Object thirdArg;
    public final int kind;

    /**
     * The unchecked cast to T is erased at runtime, which lets a checked Throwable be thrown from
     * a method that declares none. The method never returns, and its RuntimeException return type
     * only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
