// Stand-in for the RTC SDK's RoomEventListener (room, stream and device callbacks; EmptyRoomEventListener implements it).
package rtc.callback;

import rtc.model.RtcStatus;
import rtc.model.StreamInfo;

public interface RoomEventListener {
    void onJoinRoomResult(int ret, String roomId, String userId, String streamId);
    void onRejoinRoomResult(String roomid);
    void onLeaveRoomResult(int ret, String roomId, String userId);
    void onRejoiningRoom(String roomid);
    void onPeerReconnect(int ret, StreamInfo stremaInfo);
    void onPeerLostConnection(int ret, StreamInfo streamInfo);
    void onError(int ret);
    void onWarning(int ret);
    void onAddStreams(int ret, String errMsg);
    void onDelStreams(int ret, String errMsg);
    void onRemoteUserJoin(String userId);
    void onRemoteUserLeave(String userId, int reason);
    void onLocalPublish(int ret, String errMsg, StreamInfo streamInfo);
    void onLocalUnPublish(int ret, String errMsg, StreamInfo streamInfo);
    void onLocalUnPublishOnly(int ret, String errMsg, StreamInfo streamInfo);
    void onLocalStreamMuteRsp(int ret, String streamId, int kind, int muteType, boolean bMix);
    void onRemoteStreamMuteRsp(int ret, String roomId, String userId, int kind, int muteType, boolean muteStatus);
    void onSubscribeResult(int ret, String errMsg, StreamInfo streamInfo);
    void onUnSubscribeResult(int ret, String errMsg, StreamInfo streamInfo);
    void onRemotePublish(StreamInfo info);
    void onRemoteUnPublish(StreamInfo info);
    void onRemoteRTCStatus(RtcStatus info);
    void onNetWorkQuality(String streamId, int txQuality, int rxQuality, int errCode);
    void onSendRTCStatus(RtcStatus info);
    void onRecordStart(int ret, String recordId);
    void onFirstLocalVideoFrame();
    void onStartLocalRenderFailed(String streamId);
    void onRecordStop(int ret);
    void onRecordStatusNotify(int recordType, int recordStatus, String roomid, String strDetail, String strError, String strTime, String sysInfo);
    void onRelayStatusNotify(int mixType, int relayStage, String roomId, String relayUrl, String relayStatDetail, String relayInfo, String[] relayExtra);
    void onRemoteAudioLevel(String streamId, int Level);
    void onLocalAudioLevel(int Level);
    void onQueryMix(int ret, String mixid, int mixtype, String mixinfo, String extrainfo);
    void onMessageNotify(int ret, String msg);
    void onServerBroadcastMessage(String client, String msg);
    void onRemoteTrackNotify(String userid, int stream_type, int video_type, boolean islive);
    void onAudioDeviceChanged(int event);
    void onLogOffNotify(int ret, String msg);
    void onLogOffUsers(int ret, String userids);
    void onKickoff(int ret);
    void onAudioFileFinish();
    void onServerDisconnect();
}
