// Stand-in for the engagement SDK's Job (its content is not part of the stand-in SDK): the type that the merged dispatchers cast their values to.
package com.moengage.core.internal.executor;

public class Job {
}
