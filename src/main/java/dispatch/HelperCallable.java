/*
 * Wraps one TestInAppHelper instance and a type code so that a chosen static TestInAppHelper call
 * can run later through invoke, which returns whatever that call returns. Codes 0 to 15 each map
 * to their own method, and every other code, such as 16 or -1, runs TestInAppHelper.r.
 */
package dispatch;

import com.moengage.inapp.internal.testinapp.TestInAppHelper;

import kotlin.jvm.functions.Function0;

public final class HelperCallable implements Function0 {

	public final int type;
	public final TestInAppHelper helper;

	/**
	 * The helper comes before the type in this constructor, so arguments must be passed in that
	 * order.
	 */
	public HelperCallable(TestInAppHelper helper, int type){
		this.type = type;
		this.helper = helper;
	}

	@Override
	public final Object invoke() {
		switch (type) {
			case 0:
				return TestInAppHelper.t(helper);
			case 1:
				return TestInAppHelper.b(helper);
			case 2:
				return TestInAppHelper.o(helper);
			case 3:
				return TestInAppHelper.p(helper);
			case 4:
				return TestInAppHelper.g(helper);
			case 5:
				return TestInAppHelper.u(helper);
			case 6:
				return TestInAppHelper.k(helper);
			case 7:
				return TestInAppHelper.c(helper);
			case 8:
				return TestInAppHelper.e(helper);
			case 9:
				return TestInAppHelper.s(helper);
			case 10:
				return TestInAppHelper.j(helper);
			case 11:
				return TestInAppHelper.v(helper);
			case 12:
				return TestInAppHelper.q(helper);
			case 13:
				return TestInAppHelper.a(helper);
			case 14:
				return TestInAppHelper.n(helper);
			case 15:
				return TestInAppHelper.w(helper);
			default:
				return TestInAppHelper.r(helper);
		}
	}
}
