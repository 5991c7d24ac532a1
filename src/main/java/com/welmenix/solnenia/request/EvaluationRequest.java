/*
 * Sends a float value, the evaluation text, a lid and an order string, all four put
 * unconditionally.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class EvaluationRequest extends ParamsBuilder {

    public float value;

    public String evaluation;

    public String lid;

    public String order;

    @Override
    protected void addParams() {
        params.put("value", value);
        params.put("evaluation", evaluation);
        params.put("lid", lid);
        params.put("order", order);
    }

}
