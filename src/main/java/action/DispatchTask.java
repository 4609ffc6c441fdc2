/*
 * Stores an opcode with a target and an argument, both typed as Object, and acts as a no-argument
 * Kotlin function. invoke() casts the pair to the types the chosen branch needs, and most branches
 * hand them to a static method of the target's class and return its result. Branches 3, 15 and 18
 * do their own work. Branch 3 looks for known patterns and reports hits to a StringsImpl detector,
 * branch 15 returns or builds an enum serial descriptor, and branch 18 maps JSON alternative names
 * to element indexes. An opcode paired with objects of other types fails at the cast with
 * ClassCastException.
 */
package action;

import N.p_2;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import platform.bridge.ScanOutcome;
import platform.bridge.Strings;
import platform.bridge.StringsImpl;

import android.content.Context;
import android.os.Bundle;

import com.aheaditec.talsec_security.security.Natives;
import com.moengage.core.internal.model.DeviceAttribute;
import com.moengage.core.internal.model.analytics.UserSession;
import com.moengage.core.internal.model.database.entity.AttributeEntity;
import com.moengage.core.internal.notifier.action.ActionData;
import com.moengage.core.internal.notifier.action.ActionNotifier;
import com.moengage.core.internal.notifier.appstate.AppStateData;
import com.moengage.core.internal.notifier.appstate.AppStateNotifier;
import com.moengage.core.internal.notifier.state.UserStateData;
import com.moengage.core.internal.notifier.state.UserStateNotifier;
import com.moengage.core.internal.remoteconfig.RemoteConfigHandler;
import com.moengage.core.internal.repository.CoreRepository;
import com.moengage.core.internal.repository.local.LocalRepositoryImpl;
import com.moengage.pushbase.internal.action.ActionHandler;
import com.moengage.pushbase.internal.action.RedirectionHandler;
import com.moengage.pushbase.internal.observers.PushBaseAppStateObserver;
import com.moengage.pushbase.internal.repository.ActionParser;
import com.moengage.pushbase.model.NotificationPayload;
import com.moengage.pushbase.model.action.NavigationAction;
import com.moengage.pushbase.model.action.TrackAction;
import com.moengage.pushbase.push.PushMessageListener;
import com.moengage.trigger.evaluator.internal.CampaignHandler;
import com.moengage.trigger.evaluator.internal.CampaignModuleCache;
import com.moengage.trigger.evaluator.internal.CampaignPathManager;
import com.moengage.trigger.evaluator.internal.models.CampaignPathInfo;
import com.moengage.trigger.evaluator.internal.models.EnrichedEvent;
import com.moengage.trigger.evaluator.internal.models.EvaluationTriggerPoint;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.EnumDescriptor;
import dg.v_2;

import kotlinx.serialization.json.internal.JsonNamesMapKt;

import if_.h_2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.FileReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

// Runs one of several bodies, chosen by opcode, on the stored target and argument.
public final class DispatchTask implements Function0 {

    /**
     * Never changes after construction, so an instance always runs the same branch; values other
     * than 0 to 28 all reach the default branch.
     */
    public final int opcode;

    /**
     * Typed as Object because each branch needs a different class; invoke() casts it just before
     * use, and in branches 5 and 18 it is a name or a descriptor rather than a handler.
     */
    public final Object target;

    /**
     * Also typed as Object and cast per branch; in branch 3 it must be an Android Context, and in
     * branch 18 a Json instance.
     */
    public final Object argument;

    public DispatchTask(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        Object argument = this.argument;

        switch (this.opcode) {
            // Branches 0 to 2 and most of those after branch 3 only forward the cast pair to a
            // static method and return its result unchanged.
            case 0:{
                return ActionHandler.y((ActionHandler) target, (TrackAction) argument);
            }

            case 1:{
                return (Object) RedirectionHandler.f((RedirectionHandler) target, (NavigationAction) argument);
            }

            case 2:{
                return (Object) PushBaseAppStateObserver.b((PushBaseAppStateObserver) target, (AppStateData) argument);
            }

            case 3:{
                // Looks for the known patterns in the files directory path, then in the lines of a file,
                // and at last asks the native check; reports whatever it finds.
                Strings detector = (StringsImpl) target;
                // The context supplies both the files directory path, which is scanned first, and
                // the package name handed to the native check.
                Context context = (Context) argument;
                String str = context.getFilesDir().getAbsolutePath();
                byte[] pathCheckBytes = {};
                StringsImpl.v(pathCheckBytes, new byte[]{});
                Intrinsics.checkNotNullExpressionValue(str, new String(pathCheckBytes, StandardCharsets.UTF_8).intern());
                // Lowercased with Locale.ROOT so the result doesn't depend on the device language;
                // because contains() below is case-sensitive, a pattern holding an uppercase
                // letter can never match the path.
                final String strLowerCase = str.toLowerCase(Locale.ROOT);
                byte[] lowerCaseCheckBytes = {};
                StringsImpl.v(lowerCaseCheckBytes, new byte[]{});
                Intrinsics.checkNotNullExpressionValue(strLowerCase, new String(lowerCaseCheckBytes, StandardCharsets.UTF_8).intern());
                // The same static pattern list serves both the path scan and the file scan, and
                // its order decides which pattern wins and which index is reported.
                List patterns = StringsImpl.j;

                boolean pathMatched = false;
                // Stops at the first pattern found anywhere in the lowercased path.
                for (Object pattern : patterns) {
                    if (StringsKt.contains(strLowerCase, (String) pattern, false)) {
                        pathMatched = true;
                        break;
                    }
                }

                // A path hit is reported with the lowercased path as its value and settles the
                // result, so the file and native checks are skipped.
                if (pathMatched) {
                    byte[] pathKeyBytes = {};
                    StringsImpl.v(pathKeyBytes, new byte[]{});
                    detector.q(new String(pathKeyBytes, StandardCharsets.UTF_8).intern(), strLowerCase);
                }

                boolean detected;
                if (!pathMatched) {
                    boolean fileMatched;
                    try {
                        byte[] fileNameBytes = {};
                        StringsImpl.v(fileNameBytes, new byte[]{});
                        String fileName = new String(fileNameBytes, StandardCharsets.UTF_8).intern();
                        // If the file can't be opened or read, the exception is caught below and
                        // counts as no file match, which sends control on to the native check.
                        BufferedReader reader = new BufferedReader(new FileReader(fileName));
                        String globalDetectedPattern = null;
                        try {
                            // The sequence reads lines lazily, so reading stops at the first line
                            // with a hit instead of loading the whole file.
                            Iterator lines = kotlin.io.TextStreamsKt.lineSequence(reader).iterator();
                            // Lines are taken in file order and patterns in list order within each
                            // line, so the first pattern found in the earliest matching line wins;
                            // unlike the path, lines are not lowercased.
                            while (globalDetectedPattern == null && lines.hasNext()) {
                                String line = (String) lines.next();
                                for (Object pattern : patterns) {
                                    if (StringsKt.contains(line, (String) pattern, false)) {
                                        globalDetectedPattern = (String) pattern;
                                        break;
                                    }
                                }
                            }

                            // The report carries the pattern's position in the list, not the line
                            // itself; for a hit on the third pattern the value is 2.
                            if (globalDetectedPattern != null) {
                                byte[] fileKeyBytes = {};
                                StringsImpl.v(fileKeyBytes, new byte[]{});
                                detector.q(new String(fileKeyBytes, StandardCharsets.UTF_8).intern(),
                                        String.valueOf(patterns.indexOf(globalDetectedPattern)));
                            }
                        } catch (Throwable t) {
                            // closeFinally closes the reader and attaches any close failure to t
                            // as a suppressed exception before t is rethrown.
                            kotlin.io.CloseableKt.closeFinally(reader, t);
                            throw t;
                        }
                        fileMatched = globalDetectedPattern != null;
                        reader.close();
                    } catch (Exception e) {
                        byte[] readErrorBytes = {};
                        StringsImpl.v(readErrorBytes, new byte[]{});
                        new String(readErrorBytes, StandardCharsets.UTF_8).intern();
                        e.toString();
                        fileMatched = false;
                    }

                    // The native check runs only when neither the path nor the file matched.
                    if (!fileMatched) {
                        String packageName = context.getPackageName();
                        byte[] packageNameCheckBytes = {};
                        StringsImpl.v(packageNameCheckBytes, new byte[]{});
                        Intrinsics.checkNotNullExpressionValue(packageName, new String(packageNameCheckBytes, StandardCharsets.UTF_8).intern());
                        kotlin.random.Random random = kotlin.random.Random.Default;
                        // seed and mask come from fresh random ints on every call; the native call
                        // gets both, and the same values are used below to unmask and verify its
                        // answer.
                        byte seed = h_2.i0(random.nextInt());
                        byte mask = h_2.i0(random.nextInt());

                        byte[] xorResult = Natives.a.p(packageName, seed, mask);

                        byte[] errorKeyBytes = {};
                        StringsImpl.v(errorKeyBytes, new byte[]{});
                        String errorKey = new String(errorKeyBytes, StandardCharsets.UTF_8).intern();
                        byte[] decoded;
                        // A null answer is reported under errorKey and leaves no verdict, so
                        // detected ends false.
                        if (xorResult == null) {
                            byte[] missingResultBytes = {};
                            StringsImpl.v(missingResultBytes, new byte[]{});
                            detector.n(errorKey, new String(missingResultBytes, StandardCharsets.UTF_8).intern());
                            decoded = null;
                        } else {
                            // Each returned byte is XORed with mask to undo the masking.
                            ArrayList xorList = new ArrayList<>(xorResult.length);
                            for (byte item : xorResult) {
                                xorList.add(Byte.valueOf((byte) (item ^ mask)));
                            }

                            // After unmasking, the last byte is a checksum and the bytes before it
                            // are the payload; for unmasked bytes [1, 0x11] the payload is [1] and
                            // the checksum is 0x11.
                            decoded = CollectionsKt.toByteArray(CollectionsKt.dropLast(xorList, 1));
                            byte lastNumber = ((Number) CollectionsKt.last(xorList)).byteValue();
                            // The expected checksum is seed XORed with every payload byte; with
                            // seed 0x10 and payload [0x01] the last byte must be 0x11. A one-byte
                            // answer has an empty payload, so seed itself must equal that byte.
                            if (xorResult.length != 1) {
                                for (int i = 0; i < decoded.length; i++) {
                                    seed ^= decoded[i];
                                }
                            }

                            // A checksum mismatch is reported and drops the answer. Payloads equal
                            // to detector.g or detector.h are each reported with their own message
                            // and dropped, while one equal to detector.f is dropped without a
                            // report.
                            if (lastNumber != seed) {
                                byte[] checksumErrorBytes = {};
                                StringsImpl.v(checksumErrorBytes, new byte[]{});
                                detector.n(errorKey, new String(checksumErrorBytes, StandardCharsets.UTF_8).intern());
                                decoded = null;
                            } else if (Arrays.equals(decoded, detector.g)) {
                                byte[] firstErrorBytes = {};
                                StringsImpl.v(firstErrorBytes, new byte[]{});
                                detector.n(errorKey, new String(firstErrorBytes, StandardCharsets.UTF_8).intern());
                                decoded = null;
                            } else if (Arrays.equals(decoded, detector.h)) {
                                byte[] secondErrorBytes = {};
                                StringsImpl.v(secondErrorBytes, new byte[]{});
                                detector.n(errorKey, new String(secondErrorBytes, StandardCharsets.UTF_8).intern());
                                decoded = null;
                            } else if (Arrays.equals(decoded, detector.f)) {
                                decoded = null;
                            }
                        }

                        Boolean nativeResult = null;
                        if (decoded != null) {
                            // A usable verdict is exactly one byte, 0 or 1; any other payload is
                            // reported under errorKey, and nativeResult is still taken from its
                            // first byte.
                            if (decoded.length != 1 || (decoded[0] != 0 && decoded[0] != 1)) {
                                byte[] invalidResultBytes = {};
                                StringsImpl.v(invalidResultBytes, new byte[]{});
                                detector.n(errorKey, new String(invalidResultBytes, StandardCharsets.UTF_8).intern());
                            }

                            // Only the value 1 counts as true.
                            nativeResult = decoded[0] == 1;
                        }

                        // Only a true native verdict is reported and marks detection; a false
                        // verdict or no verdict leaves detected false.
                        if (nativeResult != null && nativeResult) {
                            byte[] nativeKeyBytes = {};
                            StringsImpl.v(nativeKeyBytes, new byte[]{});
                            String nativeKey = new String(nativeKeyBytes, StandardCharsets.UTF_8).intern();
                            byte[] nativeValueBytes = {};
                            StringsImpl.v(nativeValueBytes, new byte[]{});
                            detector.q(nativeKey, new String(nativeValueBytes, StandardCharsets.UTF_8).intern());
                            detected = true;
                        } else {
                            detected = false;
                        }
                    } else {
                        detected = true;
                    }
                } else {
                    detected = true;
                }

                // The first flag is true when no check found anything; the other two are always
                // passed as true.
                return new ScanOutcome(!detected, true, true);
            }

            case 4:{
                return ActionParser.a((ActionParser) target, (String) argument);
            }

            case 5:{
                // Builds a sealed polymorphic descriptor named by the target string, with no type
                // parameters; the builder lambda is a Zf.d_2 made from the SealedClassSerializer
                // argument and 0.
                return SerialDescriptorsKt.buildSerialDescriptor((String) target, kotlinx.serialization.descriptors.PolymorphicKind.SEALED.INSTANCE, new kotlinx.serialization.descriptors.SerialDescriptor[0], new Zf.d_2((kotlinx.serialization.SealedClassSerializer) argument, 0));
            }

            case 6:{
                return ActionNotifier.c((ActionNotifier) target, (ActionData) argument);
            }

            case 7:{
                return (Object) AppStateNotifier.a((AppStateNotifier) target, (AppStateData) argument);
            }

            case 8:{
                return UserStateNotifier.j((UserStateNotifier) target, (Map) argument);
            }

            case 9:{
                return UserStateNotifier.d((UserStateNotifier) target, (UserStateData) argument);
            }

            case 10:{
                return UserStateNotifier.m((UserStateNotifier) target, (UserSession) argument);
            }

            case 11:{
                return UserStateNotifier.i((UserStateNotifier) target, (String) argument);
            }

            case 12:{
                return PushMessageListener.g((PushMessageListener) target, (NotificationPayload) argument);
            }

            case 13:{
                return PushMessageListener.b((PushMessageListener) target, (Bundle) argument);
            }

            case 14:{
                return PushMessageListener.f((PushMessageListener) target, (String) argument);
            }

            case 15:{
                v_2 enumHolder = (v_2) target;
                PluginGeneratedSerialDescriptor result = enumHolder.b;
                // A descriptor already held in the holder's field b is returned as is; a new one
                // is built only when b is null, and the new one is not written back to b.
                if (result == null) {
                    Enum[] values = enumHolder.a;
                    // The descriptor is named by the argument and sized to the enum constants.
                    // Each constant is added under its name(), in the order of field a, as a
                    // required element, so for constants RED and GREEN the indexes are 0 and 1.
                    result = new EnumDescriptor((String) argument, values.length);
                    for (Enum value : values) {
                        result.addElement(value.name(), false);
                    }
                }
                return result;
            }

            case 16:{
                return RemoteConfigHandler.i((RemoteConfigHandler) target, (String) argument);
            }

            case 17:{
                return RemoteConfigHandler.d((RemoteConfigHandler) target, (JSONObject) argument);
            }

            case 18:{
                // Maps every alternative name of each element to the element's index; a name used twice fails.
                Map result = new LinkedHashMap<>();
                kotlinx.serialization.json.Json ctx = (kotlinx.serialization.json.Json) argument;
                kotlinx.serialization.json.JsonConfiguration config = ctx.getConfiguration();
                kotlinx.serialization.descriptors.SerialDescriptor descriptor = (kotlinx.serialization.descriptors.SerialDescriptor) target;
                JsonNamesMapKt.namingStrategy(descriptor, ctx);
                int count = descriptor.getElementsCount();

                for (int i = 0; i < count; i++) {
                    Iterable annotations = descriptor.getElementAnnotations(i);
                    ArrayList matching = new ArrayList<>();
                    for (Object element : annotations) {
                        if (element instanceof kotlinx.serialization.json.JsonNames) {
                            matching.add(element);
                        }
                    }

                    // An element counts only if it carries exactly one JsonNames annotation; with
                    // none or several it adds nothing, and the element's own serial name is never
                    // put into the map.
                    kotlinx.serialization.json.JsonNames nameAnnotation = (kotlinx.serialization.json.JsonNames) (matching.size() == 1 ? matching.get(0) : null);
                    if (nameAnnotation != null) {
                        String[] names = nameAnnotation.names();
                        if (names != null) {
                            for (String name : names) {
                                // prefix only shapes the error message: enum descriptors say enum
                                // value, and every other kind says property.
                                String prefix = Intrinsics.areEqual(descriptor.getKind(), kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE) ? "enum value" : "property";
                                // Duplicates fail whether they come from two elements or repeat
                                // within one element's list; if elements 0 and 2 both list a, the
                                // exception names both elements and the descriptor.
                                if (result.containsKey(name)) {
                                    String message = "The suggested name '" + name + "' for " + prefix + " " + descriptor.getElementName(i)
                                            + " is already one of the names for " + prefix + " "
                                            + descriptor.getElementName(((Number) MapsKt.getValue(result, name)).intValue()) + "" + descriptor;
                                    Intrinsics.checkNotNullParameter(message, "message");
                                    throw new kotlinx.serialization.SerializationException(message);
                                }

                                // Because of the check above, put never overwrites an earlier
                                // index.
                                result.put(name, i);
                            }
                        }
                    }
                }

                // With no names at all, the shared empty map is returned; otherwise the
                // LinkedHashMap keeps names in element order.
                return result.isEmpty() ? MapsKt.emptyMap() : result;
            }

            case 19:{
                return (Object) CoreRepository.g((CoreRepository) target, (String) argument);
            }

            case 20:{
                return (Object) LocalRepositoryImpl.p((LocalRepositoryImpl) target, (AttributeEntity) argument);
            }

            case 21:{
                return (Object) LocalRepositoryImpl.w((LocalRepositoryImpl) target, (DeviceAttribute) argument);
            }

            case 22:{
                return (Object) CampaignHandler.L((CampaignHandler) target, (EnrichedEvent) argument);
            }

            case 23:{
                return CampaignHandler.S((CampaignHandler) target, (List) argument);
            }

            case 24:{
                return (Object) CampaignHandler.r((CampaignHandler) target, (Set) argument);
            }

            case 25:{
                return (Object) CampaignHandler.N((CampaignHandler) target, (ArrayList) argument);
            }

            case 26:{
                return (Object) CampaignModuleCache.a((CampaignModuleCache) target, (CampaignPathInfo) argument);
            }

            case 27:{
                return (Object) CampaignModuleCache.b((CampaignModuleCache) target, (String) argument);
            }

            case 28:{
                return (Object) CampaignPathManager.d((CampaignPathManager) target, (LinkedHashSet) argument);
            }

            // Opcode 29 and any value outside 0 to 28 land here.
            default:{
                return (Object) CampaignPathManager.A((CampaignPathManager) target, (EvaluationTriggerPoint) argument);
            }}
    }

}
