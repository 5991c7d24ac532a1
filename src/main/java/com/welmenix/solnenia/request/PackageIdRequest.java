/*
 * Sends a single int pkg_id, which defaults to 0 when it is not set.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class PackageIdRequest extends ParamsBuilder {

    public int pkgId;

    @Override
    protected void addParams() {
        params.put("pkg_id", pkgId);
    }

}
