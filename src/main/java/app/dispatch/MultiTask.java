/*
 * Defers one of several calls that each take a receiver, an int and one more object, and exposes
 * it as a Function0 that returns the call's result. Selectors 0 to 6 forward to static helpers in
 * the in-app, event, report, user-attribute and push modules. Any other selector builds an array
 * of serial descriptors from an enum descriptor. The three constructors differ only in parameter
 * order, or in fixing the selector to 7.
 */
package app.dispatch;

import android.view.KeyEvent;

import com.moengage.core.internal.data.events.EventHandler;
import com.moengage.core.internal.data.reports.ReportsHandler;
import com.moengage.core.internal.data.userattributes.UserAttributeHandler;
import com.moengage.core.internal.model.Event;
import com.moengage.inapp.internal.Evaluator;
import com.moengage.inapp.internal.engine.HtmlInAppViewEngine;
import com.moengage.inapp.internal.html.InAppWebView;
import com.moengage.inapp.internal.model.meta.CampaignMeta;
import com.moengage.pushbase.internal.UtilsKt;

import java.util.Map;

import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;
import runtime.RequestCallback;

import kotlin.jvm.functions.Function0;

/** Invokes one of several callbacks taking a receiver, an int and an argument, chosen by {@code kind}. */
public final class MultiTask implements Function0 {
    /**
     * Values 0 to 6 pick a forwarding branch; 7 and any other value reach the descriptor branch.
     */
    public final int kind;
    /**
     * In branches 0 to 6 this is passed through as the int argument. In the descriptor branch it
     * is the array length and loop bound, so a negative value makes the array allocation throw
     * NegativeArraySizeException.
     */
    public final int number;
    public final Object receiver;
    public final Object argument;

    public MultiTask(Object receiver, int number, Object argument, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.number = number;
        this.argument = argument;
    }

    @Override // functions.ResultSupplier
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Evaluator.m((Evaluator) this.receiver, (CampaignMeta) this.argument, this.number);
            case 1:
                return HtmlInAppViewEngine.o((HtmlInAppViewEngine) this.receiver, this.number, (KeyEvent) this.argument);
            case 2:
                return EventHandler.f((EventHandler) this.receiver, (Event) this.argument, this.number);
            case 3:
                return ReportsHandler.e((ReportsHandler) this.receiver, (String) this.argument, this.number);
            case 4:
                return InAppWebView.a((InAppWebView) this.receiver, this.number, (KeyEvent) this.argument);
            case 5:
                return UserAttributeHandler.b((UserAttributeHandler) this.receiver, (RequestCallback) this.argument, this.number);
            case 6:
                return UtilsKt.e((String) this.receiver, this.number, (Map) this.argument);
            default:
                // One node per entry, named "<prefix>.<entry name>".
                SerialDescriptor[] taskNodes = new SerialDescriptor[this.number];
                // getElementName is called for each index from 0 to number - 1. Example: number 2
                // with prefix "Mode" and an enum whose elements are A and B yields descriptors
                // named Mode.A and Mode.B, each of OBJECT kind with no child elements and an empty
                // builder.
                for (int i = 0; i < this.number; i++) {
                    taskNodes[i] = SerialDescriptorsKt.buildSerialDescriptor(((String) this.receiver) + "." + ((EnumDescriptor) this.argument).getElementName(i), StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
                }
                return taskNodes;
        }
    }

    /**
     * Fixes kind to 7 for the descriptor branch, storing the prefix as receiver and the enum
     * descriptor as argument.
     */
    public MultiTask(int number, String prefix, EnumDescriptor params) {
        this.kind = 7;
        this.number = number;
        this.receiver = prefix;
        this.argument = params;
    }

    /**
     * Stores the same fields as the first constructor; only the argument and number positions are
     * swapped in the parameter list.
     */
    public MultiTask(Object receiver, Object argument, int number, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.number = number;
    }
}
