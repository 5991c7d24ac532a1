/*
 * Sends the int pkgId under the key pkg_id and nothing more.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class PkgRequest extends ParamsBuilder {

    public int pkgId;

    @Override
    protected void addParams() {
        params.put("pkg_id", pkgId);
    }


}
