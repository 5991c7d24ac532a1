// Stand-in for the RTC SDK's StreamInfo (only named in listener signatures by the app).
package rtc.model;

public class StreamInfo {
}
