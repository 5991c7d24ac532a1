// Stand-in for the Polyv live SDK's PolyvMarqueeUtils (only declared as a field type by the app).
package com.easefun.polyv.businesssdk.sub.marquee;

public class PolyvMarqueeUtils {
}
