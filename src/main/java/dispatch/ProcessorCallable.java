/*
 * Defers a single-argument static TestInAppEventProcessor call on the stored processor until
 * invoke runs, choosing it by the type code. Codes 0 to 6 select their own methods, any other code
 * runs TestInAppEventProcessor.m, and the chosen call's result is returned unchanged.
 */
package dispatch;

import com.moengage.inapp.internal.testinapp.TestInAppEventProcessor;

import kotlin.jvm.functions.Function0;

public final class ProcessorCallable implements Function0 {

	public final int type;
	public final TestInAppEventProcessor processor;

	public ProcessorCallable(TestInAppEventProcessor processor, int type){
		this.type = type;
		this.processor = processor;
	}

	@Override
	public final Object invoke() {
		switch (type) {
			case 0:
				return TestInAppEventProcessor.e(processor);
			case 1:
				return TestInAppEventProcessor.l(processor);
			case 2:
				return TestInAppEventProcessor.a(processor);
			case 3:
				return TestInAppEventProcessor.c(processor);
			case 4:
				return TestInAppEventProcessor.i(processor);
			case 5:
				return TestInAppEventProcessor.h(processor);
			case 6:
				return TestInAppEventProcessor.k(processor);
			default:
				return TestInAppEventProcessor.m(processor);
		}
	}
}
