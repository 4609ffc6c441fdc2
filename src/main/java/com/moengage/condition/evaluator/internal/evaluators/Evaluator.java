package com.moengage.condition.evaluator.internal.evaluators;

import com.moengage.condition.evaluator.internal.model.AttributeFilter;

import kotlinx.serialization.json.JsonElement;

/**
 * input is the JSON value being tested against the filter.
 */
public interface Evaluator {
    /**
     * Returns true when filter and input are satisfying
     * the criteria else false.
     */
    boolean evaluate(AttributeFilter filter, JsonElement input);

}
