// Stand-in for JPush's JPushMessage (the result of an alias, tag or mobile-number operation; never produced here).
package cn.jpush.android.api;

public class JPushMessage {
}
