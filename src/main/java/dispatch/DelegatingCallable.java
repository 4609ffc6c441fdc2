/*
 * Defers one of four static calls that take two strings until invoke runs, choosing the target by
 * the type code fixed at construction and passing first and second in that order. Types 0, 1 and 2
 * each pick their own call, and any other value, including negatives, falls through to
 * CoreInternalHelper.d.
 */
package dispatch;

import com.moengage.core.internal.CoreInternalHelper;
import com.moengage.core.internal.storage.database.DatabaseUtilsKt;
import com.moengage.inapp.internal.testinapp.TestInAppEventHelper;
import com.moengage.pushbase.internal.UtilsKt;

import kotlin.jvm.functions.Function0;

public final class DelegatingCallable implements Function0 {

	public final int type;
	public final String first;
	public final String second;

	public DelegatingCallable(int type, String first, String second){
		this.type = type;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke() {
		switch (type) {
			case 0:
				return TestInAppEventHelper.i(first, second);
			case 1:
				return UtilsKt.y(first, second);
			case 2:
				return DatabaseUtilsKt.c(first, second);
			default:
				return CoreInternalHelper.d(first, second);
		}
	}
}
