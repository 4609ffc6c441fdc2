// Stand-in for the engagement SDK's core local repository (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the value it is given.
package com.moengage.core.internal.repository.local;

import com.moengage.core.internal.model.DeviceAttribute;
import com.moengage.core.internal.model.database.entity.AttributeEntity;

public class LocalRepositoryImpl {

    public static String p(LocalRepositoryImpl p0, AttributeEntity p1) {
        return "LocalRepositoryImpl : " + p1;
    }

    public static String w(LocalRepositoryImpl p0, DeviceAttribute p1) {
        return "LocalRepositoryImpl : " + p1;
    }
}
