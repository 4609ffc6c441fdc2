// Stand-in for the engagement SDK's trigger-evaluator event: a tracked event's name and attributes.
package com.moengage.trigger.evaluator.internal.models;

import org.json.JSONObject;

public final class EnrichedEvent {
    public final String name;
    public final JSONObject attributes;

    public EnrichedEvent(String name, JSONObject attributes) {
        this.name = name;
        this.attributes = attributes;
    }

    @Override
    public String toString() {
        return "EnrichedEvent(" + name + ", " + attributes + ")";
    }
}
