/*
 * Decrypts the data field of a JSON envelope marked secure and returns the rewritten JSON text. If
 * the text does not parse, secure is not true, data is missing or empty, or decryption yields
 * nothing, the input string is returned unchanged.
 */
package com.welmenix.solnenia.net.base;

import android.text.TextUtils;

import com.welmenix.solnenia.AppState;
import com.solnenia.commonutil.RsaUtils;
import com.solnenia.commonutil.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SecureJsonDecoder {
	
	public static String decode(String response) {
	    JSONObject jsonObject = null;
	    try {
	        jsonObject = new JSONObject(response);
	    } catch (JSONException e) {
	        e.printStackTrace();
	    }
	
	    // Secure counts as true either as a JSON boolean or as the string "true". A missing data
	    // key throws JSONException here, which is caught below and leaves response as it was.
	    try {
	        if(jsonObject!=null && (jsonObject.optBoolean("secure", false) 
	        		|| jsonObject.optString("secure", "").equals("true"))){ // 判断 secure 为 true 的情况        	
	            String data = jsonObject.getString("data");
	            if (!StringUtils.isEmpty(data)) {
	                String decryptedData = RsaUtils.decrypt(data, AppState.PUBLIC_KEY);
	                if(!TextUtils.isEmpty(decryptedData)){
	                    // JSONTokener.nextValue turns the decrypted text into an object, array or
	                    // scalar, so data holds structured JSON rather than a quoted string.
	                    jsonObject.put("data", new JSONTokener(decryptedData).nextValue());
	                    response = jsonObject.toString(); 
	                }
	            } 
	        }
	    } catch (JSONException exception) {
	        exception.printStackTrace();
        }
        return response;
	}
}
