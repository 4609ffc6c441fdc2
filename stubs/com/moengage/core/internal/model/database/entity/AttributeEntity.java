// Stand-in for the engagement SDK's stored user-attribute row (only its type is used here).
package com.moengage.core.internal.model.database.entity;

public class AttributeEntity {
}
