/*
 * Packs many argument-free calls into one Function0 type, selected by the integer code given to
 * the constructor. Because type is final, each invoke on a given instance reaches the same target
 * and returns that target's result. Codes 0 to 28 each select a distinct call, and every other
 * value runs StatsTrackerKt.a.
 */
package dispatch;

import app.firebase.core.CoreAction;

import com.moengage.core.internal.inapp.InAppManager;
import com.moengage.core.internal.inbox.InboxManager;
import com.moengage.core.internal.inbox.ui.InboxUIManager;
import com.moengage.core.internal.integrations.MoEIntegrationHelper;
import com.moengage.core.internal.integrations.PartnerUtilsKt;
import com.moengage.inapp.internal.testinapp.TestInAppEventHelper;
import com.moengage.inapp.internal.testinapp.TestInAppHelper;
import com.moengage.pushbase.internal.BigPictureNotificationBuilder;
import com.moengage.pushbase.internal.StatsTrackerKt;

import kotlin.jvm.functions.Function0;

public final class NoArgCallable implements Function0 {

	public final int type;

	public NoArgCallable(int type) {
		this.type = type;
	}

	@Override
	public final Object invoke() {

		// Codes are grouped by target: 0 and 1 go to TestInAppEventHelper, 2 to 5 to
		// TestInAppHelper, 11 to 20 to MoEIntegrationHelper and its Companion, 22 to
		// BigPictureNotificationBuilder, and 23 to 28 plus the default to StatsTrackerKt.
		switch (type) {
			case 0:
				return TestInAppEventHelper.q();
			case 1:
				return TestInAppEventHelper.o();
			case 2:
				return TestInAppHelper.x();
			case 3:
				return TestInAppHelper.l();
			case 4:
				return TestInAppHelper.d();
			case 5:
				return TestInAppHelper.i();
			case 6:
				return InAppManager.a();
			case 7:
				return InboxManager.a();
			case 8:
				// Unlike the other branches, code 8 constructs a new CoreAction with argument 0 on
				// every invoke, so each call returns a fresh object.
				return new CoreAction(0);
			case 9:
				return InboxUIManager.b();
			case 10:
				return InboxUIManager.a();
			case 11:
				return MoEIntegrationHelper.f();
			case 12:
				return MoEIntegrationHelper.g();
			case 13:
				return MoEIntegrationHelper.i();
			case 14:
				return MoEIntegrationHelper.d();
			case 15:
				return MoEIntegrationHelper.e();
			case 16:
				return MoEIntegrationHelper.h();
			case 17:
				return MoEIntegrationHelper.Companion.e();
			case 18:
				return MoEIntegrationHelper.Companion.c();
			case 19:
				return MoEIntegrationHelper.Companion.a();
			case 20:
				return MoEIntegrationHelper.Companion.b();
			case 21:
				return PartnerUtilsKt.a();
			case 22:
				return BigPictureNotificationBuilder.j();
			case 23:
				return StatsTrackerKt.g();
			case 24:
				return StatsTrackerKt.f();
			case 25:
				return StatsTrackerKt.h();
			case 26:
				return StatsTrackerKt.i();
			case 27:
				return StatsTrackerKt.d();
			case 28:
				return StatsTrackerKt.e();
			default:
				return StatsTrackerKt.a();
		}

	}
}
