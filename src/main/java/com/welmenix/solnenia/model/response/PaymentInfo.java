/*
 * Gson payment response holding a status code and an alipay string. The wxpay object is kept as a
 * raw LinkedTreeMap, so its fields are read by key.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

public class PaymentInfo {
    @SerializedName("status")
    public int status;
    @SerializedName("alipay")
    public String alipay;
    @SerializedName("wxpay")
    public LinkedTreeMap<String, Object> wxpay;
}
