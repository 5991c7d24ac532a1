/*
 * Reads only the integer status key; Gson ignores any other keys in the JSON.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

/*
{
"status": 1
}
*/
public class StatusCheck {
    @SerializedName("status")
    public int status;
}
