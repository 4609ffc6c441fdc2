/*
 * Packs thirty different two-argument static calls into one Function0 type; they span in-app view,
 * widget, data-tracking, reporting and user-attribute classes. The constructor stores the index
 * and both values untyped. Only invoke casts them, to the pair of types the chosen case expects,
 * and then returns the callee's result. A caller must therefore pair each index with values of
 * exactly those types, because a mismatch is not seen until invoke runs.
 */
package app.dispatch;

import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;

import com.moengage.core.internal.data.DataTrackingHandler;
import com.moengage.core.internal.data.device.DeviceAddHandler;
import com.moengage.core.internal.data.reports.BatchHelper;
import com.moengage.core.internal.data.reports.ReportsHandler;
import com.moengage.core.internal.data.reports.SyncHandler;
import com.moengage.core.internal.data.userattributes.UserAttributeHandler;
import com.moengage.core.internal.data.userattributes.UserIdentityHandler;
import com.moengage.core.internal.model.Attribute;
import com.moengage.core.internal.model.ViewDimension;
import com.moengage.core.internal.model.network.data.DeviceAddResponse;
import com.moengage.core.internal.model.reports.SyncMeta;
import com.moengage.core.internal.notifier.appstate.AppStateData;
import com.moengage.core.model.AppStatus;
import com.moengage.inapp.internal.ViewBuilder;
import com.moengage.inapp.internal.ViewHandler;
import com.moengage.inapp.internal.engine.BaseViewEngine;
import com.moengage.inapp.internal.engine.HtmlNudgeViewEngine;
import com.moengage.inapp.internal.engine.NativeViewEngine;
import com.moengage.inapp.internal.engine.ViewEngineUtilsKt;
import com.moengage.inapp.internal.engine.builder.WidgetBuilder;
import com.moengage.inapp.internal.engine.builder.nudges.NudgeBuilder;
import com.moengage.inapp.internal.engine.builder.nudges.VideoNudgeBuilder;
import com.moengage.inapp.internal.engine.builder.widgets.ButtonWidget;
import com.moengage.inapp.internal.engine.builder.widgets.ImageWidget;
import com.moengage.inapp.internal.engine.builder.widgets.RatingWidget;
import com.moengage.inapp.internal.engine.builder.widgets.TextWidget;
import com.moengage.inapp.internal.html.InAppWebView;
import com.moengage.inapp.internal.model.CampaignsPayload;
import com.moengage.inapp.internal.model.InAppWidget;
import com.moengage.inapp.internal.model.Spacing;
import com.moengage.inapp.internal.model.enums.ViewAlignment;
import com.moengage.inapp.internal.model.meta.InAppCampaign;
import com.moengage.inapp.internal.model.style.ButtonStyle;
import com.moengage.inapp.internal.model.style.ImageStyle;
import com.moengage.inapp.internal.observers.InAppAppStateObserver;
import com.moengage.inapp.model.enums.InAppPosition;

import java.util.ArrayList;

import org.json.JSONArray;

import kotlin.jvm.functions.Function0;

/**
 * Adapter for methods that take a target and one argument; the target and the
 * argument are cast according to {@code caseIndex}.
 */
public final class MultiTargetTask implements Function0 {

    /**
     * Indexes 0 to 28 pick an explicit case. Every other value, negative ones included, runs the
     * InAppAppStateObserver default, so a wrong index still calls something rather than failing.
     */
    public final int caseIndex;
    /**
     * Declared as Object so one class can cover many receivers. For most cases it is an instance
     * of the class whose static method is called, but for 9 it is a View and for 10 a
     * ViewAlignment.
     */
    public final Object target;
    public final Object argument;

    /**
     * Unlike the other adapters, this one takes the index first. No type check is made at
     * construction, so storing a wrong pairing succeeds and only the later cast fails.
     */
    public MultiTargetTask(int caseIndex, Object target, Object argument) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        // Each cast throws ClassCastException when the stored object is of another type. A null
        // target or argument passes the cast and reaches the callee as null.
        switch (caseIndex) {
            case 0: return ViewBuilder.X((ViewBuilder) target, (CampaignsPayload) argument);
            case 1: return ViewHandler.D((ViewHandler) target, (ArrayList) argument);
            case 2: return ViewHandler.j((ViewHandler) target, (InAppCampaign) argument);
            case 3: return DataTrackingHandler.d((DataTrackingHandler) target, (AppStatus) argument);
            // Cases 4, 22 and 26 all take a String argument. They differ only in the receiver
            // type, so the index alone tells them apart.
            case 4: return DataTrackingHandler.j((DataTrackingHandler) target, (String) argument);
            case 5: return BaseViewEngine.d((BaseViewEngine) target, (Spacing) argument);
            case 6: return HtmlNudgeViewEngine.n((HtmlNudgeViewEngine) target, (ViewDimension) argument);
            case 7: return HtmlNudgeViewEngine.r((HtmlNudgeViewEngine) target, (Spacing) argument);
            case 8: return NativeViewEngine.p((NativeViewEngine) target, (InAppWidget) argument);
            case 9: return ViewEngineUtilsKt.V((View) target, (View) argument);
            // The argument is cast to the boxed Integer. An int passed to the constructor is
            // autoboxed into an Integer and so passes this cast, while any other numeric box would
            // not.
            case 10: return ViewEngineUtilsKt.D((ViewAlignment) target, (Integer) argument);
            case 11: return DeviceAddHandler.c((DeviceAddHandler) target, (DeviceAddResponse) argument);
            case 12: return WidgetBuilder.g((WidgetBuilder) target, (ViewDimension) argument);
            case 13: return NudgeBuilder.e((NudgeBuilder) target, (InAppPosition) argument);
            case 14: return NudgeBuilder.d((NudgeBuilder) target, (ViewDimension) argument);
            case 15: return VideoNudgeBuilder.J((VideoNudgeBuilder) target, (MediaPlayer) argument);
            case 16: return ButtonWidget.d((ButtonWidget) target, (InAppWidget) argument);
            case 17: return ButtonWidget.f((ButtonWidget) target, (ButtonStyle) argument);
            case 18: return ButtonWidget.a((ButtonWidget) target, (Spacing) argument);
            case 19: return ImageWidget.j((ImageWidget) target, (ImageStyle) argument);
            case 20: return RatingWidget.d((RatingWidget) target, (ViewDimension) argument);
            case 21: return TextWidget.f((TextWidget) target, (Spacing) argument);
            case 22: return BatchHelper.g((BatchHelper) target, (String) argument);
            case 23: return ReportsHandler.g((ReportsHandler) target, (JSONArray) argument);
            case 24: return SyncHandler.a((SyncHandler) target, (SyncMeta) argument);
            case 25: return InAppWebView.b((InAppWebView) target, (KeyEvent) argument);
            case 26: return UserAttributeHandler.F((UserAttributeHandler) target, (String) argument);
            case 27: return UserAttributeHandler.H((UserAttributeHandler) target, (Attribute) argument);
            case 28: return UserIdentityHandler.q((UserIdentityHandler) target, (Attribute) argument);
            default: return InAppAppStateObserver.a((InAppAppStateObserver) target, (AppStateData) argument);
        }
    }
}
