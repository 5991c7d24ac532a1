// Stand-in for the RTC SDK's RtcStatus (only named in listener signatures by the app).
package rtc.model;

public class RtcStatus {
}
