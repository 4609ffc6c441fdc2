// Stand-in for the engagement SDK's TemplateAlignment (its content is not part of the stand-in SDK): the type that the merged dispatchers cast their values to.
package com.moengage.inapp.internal.model.enums;

public class TemplateAlignment {
}
