// Stand-in for the engagement SDK's RemoteLogSource (its content is not part of the stand-in SDK): the type that the merged dispatchers cast their values to.
package com.moengage.core.internal.model.logging;

public class RemoteLogSource {
}
