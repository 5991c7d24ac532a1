/*
 * Sends a type together with the current date.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;
import com.solnenia.commonutil.DateUtil;

import java.util.Date;

public class DatedTypeRequest extends ParamsBuilder {

    public String type;

    @Override
    protected void addParams() {
        params.put("type", type);
        // The date comes from new Date() at the moment addParams runs, so it follows the device
        // clock, in the pattern yyyy-MM-dd.
        params.put("date", DateUtil.format(new Date(), "yyyy-MM-dd"));
    }

}
