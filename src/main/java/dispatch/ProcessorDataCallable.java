/*
 * Defers a static TestInAppEventProcessor call that receives both the stored processor and the
 * stored tracking data, chosen by the type code. Codes 0, 1 and 2 pick f, b and d, and any other
 * code runs g; the constructor takes processor and data before the type.
 */
package dispatch;

import com.moengage.inapp.internal.model.testinapp.TestInAppEventTrackingData;
import com.moengage.inapp.internal.testinapp.TestInAppEventProcessor;

import kotlin.jvm.functions.Function0;

public final class ProcessorDataCallable implements Function0 {

	public final int type;
	public final TestInAppEventProcessor processor;
	public final TestInAppEventTrackingData data;

	public ProcessorDataCallable(TestInAppEventProcessor processor, TestInAppEventTrackingData data, int type){
		this.type = type;
		this.processor = processor;
		this.data = data;
	}

	@Override
	public final Object invoke() {
		switch (type) {
			case 0:
				return TestInAppEventProcessor.f(processor, data);
			case 1:
				return TestInAppEventProcessor.b(processor, data);
			case 2:
				return TestInAppEventProcessor.d(processor, data);
			default:
				return TestInAppEventProcessor.g(processor, data);
		}
	}
}
